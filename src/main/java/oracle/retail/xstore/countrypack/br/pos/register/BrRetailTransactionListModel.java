package oracle.retail.xstore.countrypack.br.pos.register;

import dtv.i18n.LocaleManager;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.register.RetailTransactionListModel;
import dtv.util.MutableString;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * List model that adds three string fields describing the fiscal document queued for the current
 * transaction: its label, its CFOP and its NATOP.
 */
@SuppressWarnings("serial")
public class BrRetailTransactionListModel extends RetailTransactionListModel {

    public static final String NFE_MODEL = "nfeModel";

    public static final String NFE_CFOP = "nfeCfop";

    public static final String NFE_NATOP = "nfeNatop";

    /**
     * These label strings are looked up in init, not in the constructor, so they stay null until
     * init has run.
     */
    private MutableString NFE_TEXT;
    private MutableString NFCE_TEXT;
    private MutableString SATE_TEXT;
    private MutableString RETURN_TEXT;
    private MutableString NON_FISCAL_TEXT;
    private MutableString EMPTY_TEXT;

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    private LocaleManager _localeManager;

    @Inject
    protected FiscalHelper _fiscalHelper;

    /**
     * Initializes the model with the current transaction scope.
     */
    public BrRetailTransactionListModel() {
        this(TransactionScope.CURRENT_TRANSACTION, null);
    }

    /**
     * Initializes the model with the current transaction scope.
     *
     * @param argDelegate the delegate
     */
    protected BrRetailTransactionListModel(BasicEditModel argDelegate) {
        this(TransactionScope.CURRENT_TRANSACTION, argDelegate);
    }

    /**
     * Initializes the model with the provided transaction scope.
     *
     * @param argValueKey the transaction scope to use
     */
    protected BrRetailTransactionListModel(ValueKey<? extends IPosTransaction> argValueKey) {
        this(argValueKey, null);
    }

    /**
     * Initializes the model with the provided transaction scope and provided delegate.
     *
     * @param argValueKey the transaction scope to use
     * @param argDelegate the delegate
     */
    protected BrRetailTransactionListModel(ValueKey<? extends IPosTransaction> argValueKey, BasicEditModel argDelegate) {
        super(argValueKey, argDelegate);

        // Each field name is one of the constants above, matching getNfeModel, getNfeCfop and
        // getNfeNatop.
        addField(NFE_MODEL, String.class, 10);
        addField(NFE_CFOP, String.class, 10);
        addField(NFE_NATOP, String.class, 10);

        // This runs after every addField so the field state covers the three fields added here.
        initializeFieldState();
    }

    /**
     * Returns the CFOP for NFE or NFC-e
     *
     * @return CFOP for the transaction
     */
    public String getNfeCfop() {
        // Returns an empty string when there is no transaction or no queue entry.
        IPosTransaction transaction = _transactionScope.getTransaction();
        if (transaction != null) {
            IPafNfeQueue queue = _nfeQueueHelper.getQueue();
            if (queue != null) {
                return queue.getCfopToUse();
            }
        }
        return "";
    }

    /**
     * Returns the label text for NFE or NFC-e
     *
     * @return the NFE name along with the document type
     */
    public String getNfeModel() {
        // With no transaction or queue entry the model stays empty, and getNfeLabelText then
        // decides the label from the line items.
        String model = "";
        boolean isnfeForReturn = false;
        IPosTransaction transaction = _transactionScope.getTransaction();
        if (transaction != null) {
            IPafNfeQueue queue = _nfeQueueHelper.getQueue();
            if (queue != null) {
                model = queue.getModel();
                // A tpNf of 0 marks the document as a return. Any other value is treated as a
                // sale.
                if(queue.getTpNf() == 0) isnfeForReturn = true;
            }
        }
        // Use transaction data
        return getNfeLabelText(model, isnfeForReturn).toString();
    }

    /**
     * Returns the NATOP header text for NFE or NFC-e
     *
     * @return NATOP for the transaction
     */
    public String getNfeNatop() {
        IPosTransaction transaction = _transactionScope.getTransaction();
        if (transaction != null) {
            IPafNfeQueue queue = _nfeQueueHelper.getQueue();
            if (queue != null) {
                return queue.getNatop();
            }
        }
        return "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init() {
        super.init();
        NFE_TEXT = _localeManager.getRegisteredString("_countrypack.br.saletype.nfe");
        NFCE_TEXT = _localeManager.getRegisteredString("_countrypack.br.saletype.nfce");
        SATE_TEXT = _localeManager.getRegisteredString("_countrypack.br.saletype.sat");
        RETURN_TEXT = _localeManager.getRegisteredString("_countrypack.br.saletype.return");
        NON_FISCAL_TEXT = _localeManager.getRegisteredString("_countrypack.br.saletype.nonfiscal");
        EMPTY_TEXT = _localeManager.getRegisteredString("_countrypack.br.saletype.empty");
    }

    /**
     * 
     * Controller method to get label text based on the NFE model type
     * @return MutableString label text
     * @param argModel model type as 2-character source code (ex. "55")
     * @param argIsNfeForReturns whether the NF-e is for a return
     */
    protected MutableString getNfeLabelText(String argModel, boolean argIsNfeForReturns) {
        IPosTransaction transaction = _transactionScope.getTransaction();
    
        // Known model codes map straight to a label. "55" gives the NF-e label, or the return
        // label for a return. "59" gives the SAT label and "65" the NFC-e label.
        switch (argModel) {
        case "55":
            if (argIsNfeForReturns) {
                return RETURN_TEXT;
            } else {
                return NFE_TEXT;
            }
        case "59":
            return SATE_TEXT;
        case "65":
            return NFCE_TEXT;
        default:
            // For an empty or unknown model, the label depends on the non-voided lines. If every
            // item is fiscal, the label is SAT when SAT is enabled in the country configuration,
            // otherwise NFC-e. Mixed items give the non-fiscal label. No transaction, or only
            // voided lines, gives the empty label.
            if (transaction != null && hasAnyNonVoidedItem(transaction)) {
                if (_fiscalHelper.itemsAreAllFiscal(transaction)) {
                    if (CountryConfigurationMgr.getBrSatEnable()) {
                        return SATE_TEXT;
                    } else {
                        return NFCE_TEXT;
                    }
                } else {
                    return NON_FISCAL_TEXT;
                }
            }
            return EMPTY_TEXT;
        }
    }

    /**
     * Returns true at the first sale or return line that is not voided. Returns false when there
     * are no lines or all lines are voided.
     */
    protected boolean hasAnyNonVoidedItem(IPosTransaction argTrans) {
        List<ISaleReturnLineItem> saleReturnLineItems = argTrans.getLineItems(ISaleReturnLineItem.class);
        for (ISaleReturnLineItem item : saleReturnLineItems) {
            if (!item.getVoid()) {
                return true;
            }
        }

        return false;
    }
}
