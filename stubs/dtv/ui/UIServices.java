// Stand-in for the absent host: ui services.
package dtv.ui;

public class UIServices {
}
