// Stand-in for the absent host: the configuration of one column of a list view (the older form).
package dtv.pos.framework.ui.listview.config;

public class ListViewColumnConfig {
    private String _icon;

    /** The column's icon, or null. */
    public String getIcon() {
        return _icon;
    }

    public void setIcon(String argIcon) {
        _icon = argIcon;
    }
}
