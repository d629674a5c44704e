// Stand-in for the absent host: shows the detail of a transaction of the electronic journal.
package dtv.pos.ejournal.component;

import javax.swing.JComponent;

import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.trn.IPosTransaction;

public interface IEJDetailRenderer {
    String getName();

    void setName(String argName);

    JComponent getDisplayComponent();

    JComponent getFocusComponent();

    /** Shows that transaction. */
    void transactionChanged(IPosTransaction argTransaction);

    /** Shows that list of the transaction's details. */
    void listChanged(ICombinedListModel<?> argList);
}
