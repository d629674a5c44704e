// Stand-in for the absent host: the register's information tabs (messages, ...), and which of them have news to show.
package dtv.pos.framework.ui.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class InfoTabHelper {
    private final Set<String> _updatedTabs = new LinkedHashSet<>();

    /** Marks the tab as having news. */
    public void setTabUpdated(String argTabKey) {
        _updatedTabs.add(argTabKey);
    }

    /** The tabs marked as having news. */
    public Set<String> getUpdatedTabs() {
        return _updatedTabs;
    }
}
