// Stand-in for the absent host: the model of the electronic journal's transaction detail form: the transactions the
// search found and the one shown.
package dtv.pos.ejournal;

import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.trn.IPosTransaction;

public interface IEjournalEditModel extends dtv.pos.iframework.form.IEditModel {
    /** Clears the model. */
    void init();

    /** The transaction the form shows. */
    IPosTransaction getTransaction();

    void setTransaction(IPosTransaction argTransaction);

    /** The summaries of the transactions found, one a row. */
    ICombinedListModel<?> getSummaryListModel();

    void setSummaries(java.util.List<?> argSummaries);
}
