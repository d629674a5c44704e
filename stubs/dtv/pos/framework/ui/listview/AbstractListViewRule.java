// Stand-in for the absent host: a rule of a list view's config that shows or hides an entry (a button, a row) for the
// data of the list; its one parameter comes from the config.
package dtv.pos.framework.ui.listview;

public abstract class AbstractListViewRule {
    private String _parameter;

    /** True when the entry is shown for the data. */
    public abstract boolean checkListViewRule(Object argData);

    public String getParameter() {
        return _parameter;
    }

    public void setParameter(String argParameter) {
        _parameter = argParameter;
    }
}
