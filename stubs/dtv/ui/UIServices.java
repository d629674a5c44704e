// Stand-in for the absent host: runs work on the user interface's thread; the stand-in has none and runs it at once.
package dtv.ui;

public final class UIServices {
    private UIServices() {
    }

    public static void invoke(Runnable argWork) {
        argWork.run();
    }
}
