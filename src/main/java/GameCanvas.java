/*
 * Draws a white screen showing a frame counter that a background loop increments and repaints
 * every 50 ms while not paused. All state is static and shared with the midlet and tests: the
 * thread field also acts as the loop's stop flag, which releaseResources clears. The Exit command
 * passes control to the midlet's exit.
 */
import javax.microedition.lcdui.*;

public final class GameCanvas extends Canvas implements CommandListener, Runnable {

    static MainMidlet midlet;
    static volatile Thread gameThread;
    static volatile boolean paused;
    static int frames;

    public GameCanvas(MainMidlet m) {
        midlet = m;
        // The thread is only created here, so the loop runs only once other code starts it.
        gameThread = new Thread(this);
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(this);
    }

    public void run() {
        // The loop stops once releaseResources nulls this field, so stopping can lag by up to one
        // 50 ms sleep.
        while( gameThread != null ) {
            if( !paused ) {
                frames++;
                repaint();
            }
            try {
                Thread.sleep(50);
            }
            catch(InterruptedException e) {}
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        g.drawString("" + frames, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void hideNotify() {
    }

    public void commandAction(Command c, Displayable d) {
        midlet.exit();
    }

    public static void releaseResources() {
        gameThread = null;
        midlet = null;
    }
}
