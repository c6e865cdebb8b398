/*
 * Wraps one GameCanvas in a MIDlet: the constructor stores the display and starts the canvas's
 * game thread, startApp shows the canvas and clears the shared paused flag, pauseApp hides it and
 * sets that flag, and destroyApp releases resources and nulls both static references.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class MainMidlet extends MIDlet {

    public static GameCanvas core;
    
    //==============================================================
    // MIDlet state control

    public static Display display;

    public final void startApp() {
        
        display.setCurrent(core);
        GameCanvas.paused = false;
    }

    public final void pauseApp() {
        
        if( core != null )
            core.hideNotify();
        notifyPaused();
        GameCanvas.paused = true;
    }

    public final void destroyApp(boolean unconditional) {

        // free up resources
        if( core != null )
            GameCanvas.releaseResources();
        // With core null, a repeated destroyApp or exit skips releaseResources.
        core = null;
        if (display != null)
            display.setCurrent(null);
        display = null;
        
        
        notifyDestroyed();
    }

    public final void exit()
    {
        destroyApp(false);
    }

    //==============================================================

    public MainMidlet() {
        
        // get handle to display
        display = Display.getDisplay(this);
 
        // create MIDlet canvas
        try {
            core = new GameCanvas(this);
            GameCanvas.gameThread.start();
        }
        catch(Exception e) {
            e.printStackTrace();
            // An unchecked rethrow makes a failed canvas setup abort MIDlet construction.
            throw new RuntimeException(e.toString());
        }
    }
}
