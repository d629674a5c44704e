// Stand-in for the absent host: browser state.
package dtv.pos.browser;

public class BrowserState {
}
