// Stand-in for the absent host: the register's embedded browser; the stand-in shows no page, it keeps the state a caller sets.
package dtv.pos.browser;

public class DjBrowserManager {
    private BrowserState _state = BrowserState.CLOSED;
    private String _url;

    public void open(String argUrl) {
        _url = argUrl;
        setState(BrowserState.OPEN);
    }

    public void close(boolean argForce) {
        setState(BrowserState.CLOSED);
    }

    public BrowserState getState() {
        return _state;
    }

    protected void setState(BrowserState argNewState) {
        _state = argNewState;
    }

    public String getUrl() {
        return _url;
    }
}
