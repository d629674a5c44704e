// Stand-in for the absent host: the register's main window; the stand-in has none, so its window calls change nothing.
package dtv.pos.framework;

public final class StationController {
    private static final AppFrame FRAME = new AppFrame();

    private StationController() {
    }

    public static AppFrame getAppFrame() {
        return FRAME;
    }

    /** The main window. */
    public static class AppFrame {
        private final FrameComponent _component = new FrameComponent();

        public FrameComponent getFrameComponent() {
            return _component;
        }
    }

    /** The window's on-top state. */
    public static class FrameComponent {
        private boolean _alwaysOnTop;

        public boolean isAlwaysOnTop() {
            return _alwaysOnTop;
        }

        public void setAlwaysOnTop(boolean argOnTop) {
            _alwaysOnTop = argOnTop;
        }

        public void toFront() {
        }
    }
}
