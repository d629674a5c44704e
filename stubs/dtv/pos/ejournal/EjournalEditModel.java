// Stand-in for the absent host: the electronic journal's transaction detail form model (the transaction shown).
package dtv.pos.ejournal;

import dtv.pos.framework.form.BasicEditModel;
import dtv.xst.dao.trn.IPosTransaction;

public class EjournalEditModel extends BasicEditModel implements IEjournalEditModel {
    public static final String TRANSACTION = "transaction";

    private IPosTransaction _transaction;

    public EjournalEditModel() {
        addField(TRANSACTION, IPosTransaction.class);
    }

    @Override
    public void init() {
        _transaction = null;
    }

    @Override
    public IPosTransaction getTransaction() {
        return _transaction;
    }

    @Override
    public void setTransaction(IPosTransaction argTransaction) {
        _transaction = argTransaction;
    }
}
