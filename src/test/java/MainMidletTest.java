/*
 * Boots the MIDlet in a headless MicroEmulator and reads static fields to check four things:
 * frames advance while running, stop while paused, advance again after resume, and Exit ends the
 * thread and clears the midlet's references.
 */
import org.junit.Test;
import org.microemu.*;
import org.microemu.device.ui.CommandUI;
import static org.junit.Assert.*;

public class MainMidletTest {

    @Test
    public void startPauseResumeExitDestroy() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "MainMidlet"});
        // The one-second wait gives the emulator time to start the app and its game thread before
        // their state is read.
        Thread.sleep(1000);
        MIDletAccess host = MIDletBridge.getMIDletAccess();
        DisplayAccess display = host.getDisplayAccess();
        Thread game = GameCanvas.gameThread;
        assertSame(MainMidlet.core, display.getCurrent());
        int frames = GameCanvas.frames;
        Thread.sleep(300);
        assertTrue(game.isAlive() && GameCanvas.frames > frames);

        host.pauseApp();
        // Waiting lets the loop see the pause before the baseline frame count is taken.
        Thread.sleep(200);
        frames = GameCanvas.frames;
        Thread.sleep(300);
        assertTrue(GameCanvas.paused && GameCanvas.frames == frames);

        host.startApp();
        Thread.sleep(300);
        assertTrue(game.isAlive() && GameCanvas.frames > frames);

        // The canvas's first command is its only one, Exit.
        display.commandAction(((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand(), MainMidlet.core);
        // This waits up to one second for the loop to see the nulled thread field.
        game.join(1000);
        assertTrue(!game.isAlive() && MainMidlet.core == null && MainMidlet.display == null);
        host.destroyApp(true);
    }
}
