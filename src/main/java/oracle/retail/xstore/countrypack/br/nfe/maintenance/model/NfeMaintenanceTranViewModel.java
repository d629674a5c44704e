/*
 * Presents one POS transaction to a maintenance screen. The header getters read type, sequence,
 * dates, cashier, customer and total live from the held transaction, while two inner list models
 * hold its notes and its line items or till details. setTransaction stores the transaction and
 * refreshes both lists; the getters that read straight from the transaction dereference it, so
 * they need a non-null transaction set first. init only drops the reference, and the lists keep
 * their contents until the next setTransaction. getNfe returns null here, so no NFe queue record
 * travels with this model.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.data2.access.IDataModel;
import dtv.i18n.OutputContextType;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.ejournal.TransactionNoteComparator;
import dtv.pos.framework.reporting.fill.ReportHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.pos.register.DefaultLineItemFilter;
import dtv.pos.till.types.SessionControlTransTypeCode;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.ITransactionNotes;
import dtv.xst.dao.tsn.ISessionControlTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITillControlTransaction;
import dtv.xst.daocommon.ILineItemFilter;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class NfeMaintenanceTranViewModel extends AbstractNfeMaintenanceViewModel
{    
    /**
     * The field-name values follow the getter names without their get prefix (TRAN_RGST_ID is
     * "tranWorkstationId", read by getTranWorkstationId), so the constant name is not a reliable
     * guide to the field.
     */
    static public final String TRAN_TRAN_TYPE = "tranTranType";
    static public final String TRAN_TRAN_ID = "tranTransactionSequence";
    static public final String TRAN_BUS_DATE = "tranBusinessDate";
    static public final String TRAN_RGST_ID = "tranWorkstationId";
    static public final String TRAN_CASHIER_ID = "tranCashierId";
    static public final String TRAN_BEGIN_TIMESTAMP = "tranBeginDatetimestamp";
    static public final String TRAN_END_TIMESTAMP = "tranEndDatetimestamp";
    static public final String TRAN_CUST_ID = "tranCustomerId";
    static public final String TRAN_CUST_NAME = "tranCustomerName";
    static public final String TRAN_ASSOCIATES = "tranAssociates";
    static public final String TRAN_TOTAL = "tranTotal";

    static public final String TRANSACTION = "transaction";

    static public final String TRAN_NOTES_LIST_MODEL = "transactionNotesListModel";
    static public final String DETAIL_LIST_MODEL = "detailListModel";
    
    private IPosTransaction tran_;
    /**
     * Both list models are created once and refilled in place, so their getters return the same
     * objects for the life of this view model.
     */
    private final TransactionNotesListModel transactionNotesListModel_ = new TransactionNotesListModel();
    private final TransactionDetailListModel detailListModel_ = new TransactionDetailListModel();

    public ICombinedListModel<?> getDetailListModel() {
        return detailListModel_;
    }

    @Override
    public IPafNfeQueue getNfe() {
        return null;
    }

    /**
     * The same as getNfe(): this model carries no NFe queue record, whatever the scope.
     */
    @Override
    public IPafNfeQueue getNfe(TransactionScope argTransScope) {
        return getNfe();
    }

    /**
     * Only retail transactions yield commissioned associates here; any other type, and a null
     * transaction, give null.
     */
    public String getTranAssociates() {
        String results = null;
        IPosTransaction t = getTransaction();
        if (t instanceof IRetailTransaction) {
            results = TransactionHelper.getCommissionedAssociatesList(t, false, false, false);
        }
        return results;
    }

    public Date getTranBeginDatetimestamp() {
        return getTransaction().getBeginDateTimestamp();
    }

    public Date getTranBusinessDate() {
        return getTransaction().getBusinessDate();
    }

    public String getTranCashierId() {
        String results = null;
        IParty p = getTransaction().getOperatorParty();
        if (p != null) {
            results = p.getEmployeeId();
        }
        return results;
    }

    public String getTranCustomerId() {
        String results = null;
        IPosTransaction t = getTransaction();
        if (t instanceof IRetailTransaction) {
            IRetailTransaction rt = (IRetailTransaction) t;
            IParty p = rt.getCustomerParty();
            if (p != null) {
                results = p.getCustomerId();
            }
        }
        return results;
    }

    /**
     * Formats the customer's name through ReportHelper's last-first ordering; null for non-retail
     * transactions or when no customer party is attached.
     */
    public String getTranCustomerName() {
        String results = null;
        IPosTransaction t = getTransaction();
        if (t instanceof IRetailTransaction) {
            IRetailTransaction rt = (IRetailTransaction) t;
            IParty p = rt.getCustomerParty();
            if (p != null) {
                results = ReportHelper.getInstance().getLastFirstName(p.getFirstName(), p.getLastName());
            }
        }
        return results;
    }

    public Date getTranEndDatetimestamp() {
        return getTransaction().getEndDateTimestamp();
    }

    public IPosTransaction getTransaction() {
        return tran_;
    }

    public ICombinedListModel<?> getTransactionNotesListModel() {
        return transactionNotesListModel_;
    }

    public BigDecimal getTranTotal() {
        return getTransaction().getTotal();
    }

    public long getTranTransactionSequence() {
        return getTransaction().getTransactionSequence();
    }

    /**
     * The two control-transaction checks come before the generic lookup, so tender and session
     * control transactions show their own type code rendered for the VIEW context rather than the
     * general transaction type. For all other transactions an unknown type code yields null
     * instead of a description.
     */
    public String getTranTranType() {
        IPosTransaction tran = getTransaction();
        if (tran instanceof ITenderControlTransaction) {
            String typeCode = ((ITenderControlTransaction) tran).getTypeCode();
            return TenderControlTransTypeCode.forName(typeCode).toString(OutputContextType.VIEW);
        } else if (tran instanceof ISessionControlTransaction) {
            String typeCode = ((ISessionControlTransaction) tran).getTypeCode();
            return SessionControlTransTypeCode.forName(typeCode).toString(OutputContextType.VIEW);
        } else {
            TransactionType<?> type = TransactionType.forName(tran.getTransactionTypeCode());
            return type != null ? type.getDescription() : null;
        }
    }

    public long getTranWorkstationId() {
        return getTransaction().getWorkstationId();
    }

    @Override
    public void init() {
        tran_ = null;
    }

    public void setDetailListModel(ICombinedListModel<?> argModel) {
    }

    /**
     * Both lists are refreshed from the new transaction at once; passing null empties them, though
     * the detail list clears only if it had loaded a transaction.
     */
    public void setTransaction(IPosTransaction argTran) {
        tran_ = argTran;
        transactionNotesListModel_.updateListItems(tran_);
        detailListModel_.updateListItems(tran_);
    }

    public void setTransactionNotesListModel(ICombinedListModel<?> argModel) {
    }

    /**
     * Registers the eleven header values with their Java types, plus the transaction itself and
     * the two list models, under the name constants above.
     */
    @Override
    protected void defineFields() {
        addField(TRAN_TRAN_TYPE, String.class, 4);
        addField(TRAN_TRAN_ID, Long.class, 4);
        addField(TRAN_BUS_DATE, Date.class, 4);
        addField(TRAN_RGST_ID, Long.class, 4);
        addField(TRAN_CASHIER_ID, String.class, 4);
        addField(TRAN_BEGIN_TIMESTAMP, Date.class, 4);
        addField(TRAN_END_TIMESTAMP, Date.class, 4);
        addField(TRAN_CUST_ID, String.class, 4);
        addField(TRAN_CUST_NAME, String.class, 4);
        addField(TRAN_ASSOCIATES, String.class, 4);
        addField(TRAN_TOTAL, BigDecimal.class, 4);

        addField(TRANSACTION, IPosTransaction.class);

        addField(TRAN_NOTES_LIST_MODEL, ICombinedListModel.class);
        addField(DETAIL_LIST_MODEL, ICombinedListModel.class);
    }

    /**
     * Lists either the filtered line items of a transaction, sorted by TLog sequence, or the
     * detail rows of a till control transaction. It remembers the object id of the last
     * transaction loaded.
     */
    private class TransactionDetailListModel extends DefaultListInputModel {
        private final ILineItemFilter filter_;
        private Object _tranId = null;
        /**
         * Guards against a nested updateListItems call while one is already running; such a call
         * returns without doing anything.
         */
        private boolean _updating = false;

        public TransactionDetailListModel() {
            filter_ = new DefaultLineItemFilter();
            filter_.setItemSortComparator(new LineItemSorter());
        }

        void updateListItems(IPosTransaction argTrans) {
            if (!_updating) {
                _updating = true;
                if (argTrans == null) {
                    if (_tranId != null) {
                        _tranId = null;
                        clearModel();
                    }
                } else if (_tranId == null || !_tranId.equals(argTrans.getObjectId())) {
                    _tranId = argTrans.getObjectId();
                    // Till control transactions show their detail rows as given, unfiltered and
                    // with no selection made. Other transactions go through the line-item filter
                    // and get their first row selected.
                    if (argTrans instanceof ITillControlTransaction) {
                        ITillControlTransaction tillTrans = (ITillControlTransaction) argTrans;
                        getModel().setElements(tillTrans.getTillControlTransactionDetails());
                    } else {
                        getModel().setElements(filter_.filter(argTrans.getRetailTransactionLineItems()));
                        getSelectionModel().selectFirst();
                    }
                }
                _updating = false;
            }
        }

        /**
         * Orders retail line items by ascending TLog sequence, so sequences 3, 1, 2 list as 1, 2,
         * 3. Equal sequences, and any pair that is not two retail line items, compare as equal.
         */
        class LineItemSorter
                implements Comparator<IDataModel> {
            @Override
            public int compare(IDataModel o1, IDataModel o2) {
                if (o1 instanceof IRetailTransactionLineItem && o2 instanceof IRetailTransactionLineItem) {
                    IRetailTransactionLineItem item1 = (IRetailTransactionLineItem) o1;
                    IRetailTransactionLineItem item2 = (IRetailTransactionLineItem) o2;
                    if (item1.getTLogSequence() < item2.getTLogSequence()) {
                        return -1;
                    }
                    if (item1.getTLogSequence() > item2.getTLogSequence()) {
                        return 1;
                    }
                    return 0;
                }
                return 0;
            }
        }

    }

    /**
     * Lists the transaction's notes in TransactionNoteComparator order. Unlike the detail list it
     * keeps no record of the last transaction, so each call reloads the notes.
     */
    private class TransactionNotesListModel extends DefaultListInputModel {
        private final Comparator<ITransactionNotes> _sorter = new TransactionNoteComparator();
        private boolean _updating = false;

        public TransactionNotesListModel() {
            super();
            // single selection
            getSelectionModel().setSelectionMode(0);
        }

        /**
         * A nested call during an update returns at once; the finally block clears the flag even
         * if loading the notes throws.
         */
        void updateListItems(IPosTransaction argTrans) {
            if (_updating) {
                return;
            }
            try {
                _updating = true;
                if (argTrans == null) {
                    clearModel();
                } else {
                    List<ITransactionNotes> notes = argTrans.getTransactionNotes();
                    // Collections.sort reorders the list returned by getTransactionNotes in place
                    // before it is handed to the model.
                    Collections.sort(notes, _sorter);
                    getModel().setElements(notes);
                }
            } finally {
                _updating = false;
            }
        }
    }

}
