package oracle.retail.xstore.countrypack.common.hardware.fiscal.taxid;

import dtv.hardware.IHardwareMgr;
import dtv.hardware.types.HardwareType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.form.op.AbstractFiscalTaxIdFormOp;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Prompts the user for a tax id.
 */
public class PromptFiscalTaxIdOp extends AbstractFiscalTaxIdFormOp {
    /**
     * Created lazily by getHwType. It stays null while getFamily or getUse returns null.
     */
    private IHardwareType hwtype_ = null;
    private static final String FAMILY = "FISCAL";
    private static final String USE = "FISCAL";

    @Inject
    protected IHardwareMgr _hardwareMgr;

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // The checks run in order. The configuration flag comes first, so a disabled prompt never
        // queries the hardware.
        if (!_fiscalPrinterConfig.getPromptForFiscalTaxId()) {
            return false;
        }

        // Not applicable only when there is no FISCAL-family device and also no device list for
        // the hardware type. Either one keeps the prompt.
        if (_hardwareMgr.getDevices(FAMILY).length <= 0 && !_hardwareMgr.hasDeviceList(getHwType())) {
            return false;
        }

        boolean invoicingEnabled = _sysConfig.isInvoicingEnabled();
        // When a fiscal invoice replaces the ticket, the tax id prompt for the receipt does not
        // apply.
        if (invoicingEnabled && !_sysConfig.isPrintTicketWithInvoiceEnabled()
                && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
            // not applicable when a fiscal invoice is printed without the ticket
            return false;
        }

        return super.isOperationApplicable();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FiscalTaxIdEditModel createModel() {
        FiscalTaxIdEditModel retval = super.createModel();
        initModel(retval);
        return retval;
    }

    /**
     * Returns the customer tax id.
     *
     * @param argParty the customer party
     * @return (personal) tax id/fiscal code of the customer party
     */
    protected String getCustomerTaxId(IParty argParty) {
        return argParty.getPersonalTaxId();
    }

    /**
     * Returns the hardware family name.
     * 
     * @return family name
     */
    protected String getFamily() {
        return FAMILY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getFiscalTaxIdPropertyName() {
        return "FP_TAX_ID";
    }

    /**
     * @return IHardwareType object
     */
    protected IHardwareType getHwType() {
        // When family or use is null, the type stays null and initialization is tried again on
        // every call.
        if (null == hwtype_) {
            initHardwareType();
        }
        return hwtype_;
    }

    /**
     * Returns the hardware use name.
     * 
     * @return hardware use name
     */
    protected String getUse() {
        return USE;
    }

    /**
     * Initializes the hardware type.
     */
    protected void initHardwareType() {
        if (null == getFamily() || null == getUse()) {
            return;
        }
        hwtype_ = HardwareType.forUse(getFamily(), getUse());
    }

    /**
     * Initializes the model.
     * 
     * @param argModel the model to initialize
     */
    protected void initModel(FiscalTaxIdEditModel argModel) {
        // Precedence for the initial value: the transaction property, then the invoice party, then
        // the transaction customer. A later source is used only while the value is still empty.
        IRetailTransaction tx = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        // fetch the set tax id from the transaction, if any
        String fiscalCode = tx.getStringProperty(getFiscalTaxIdPropertyName(), "");

        // The invoice party is consulted only when invoicing is enabled and a fiscal invoice is
        // being printed.
        if (StringUtils.isEmpty(fiscalCode) && _sysConfig.isInvoicingEnabled()
                && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
            // specific to fiscal invoicing, fetch the set tax id from the scope, if any
            IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
            if (party != null) {
                fiscalCode = getCustomerTaxId(party);
            }
        }
        if (StringUtils.isEmpty(fiscalCode)) {
            // fall back to the customer fiscal code
            IParty party = getTransactionCustomer();
            if (party != null) {
               fiscalCode = getCustomerTaxId(party);
            }
        }
        // Can stay empty when no source has a tax id. The field is REQUIRED, so the user must then
        // enter one.
        argModel.setCustomerFiscalTaxId(fiscalCode);
    }
}
