// Stand-in for the absent host: the model of the electronic journal's transaction detail form.
package dtv.pos.ejournal;

import dtv.xst.dao.trn.IPosTransaction;

public interface IEjournalEditModel {
    /** Clears the model. */
    void init();

    /** The transaction the form shows. */
    IPosTransaction getTransaction();

    void setTransaction(IPosTransaction argTransaction);
}
