// Stand-in for the absent host: the state of the embedded browser.
package dtv.pos.browser;

public enum BrowserState {
    CLOSED, OPENING, OPEN;
}
