package oracle.retail.xstore.countrypack.hardware.fiscal.pl.taxid;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.taxid.PromptFiscalTaxIdOp;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * This op will populate FP_TAX_ID property with customer's tax id from the current invoice party or from original
 * transaction of the return line.
 * 
 */
public class PlPromptFiscalTaxIdOp extends PromptFiscalTaxIdOp {

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject
    protected InvoiceConfiguration _invoiceConfig;
    @Inject
    private SysConfigAccessor _sysConfig;
    @Inject
    private ReturnManager _returnManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        if (super.isOperationApplicable()) {
            // On the invoice path this method sets the tax id property as a side effect and then
            // returns false. It returns true only when the superclass allows the operation and
            // this path is not taken.
            if (_sysConfig.isInvoicingEnabled() && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
                // For a return of an invoiced transaction, take the tax id from the original transaction
                IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
                if ((trans != null) && _invoiceHelper.isInvoicedReturnTransaction(trans, invoiceReturnMgr_, _returnManager)) {
                    IPosTransaction currOrigTrans = null;
                    // Only the first original transaction is consulted, even if several were
                    // returned against.
                    if (!_returnManager.getAllOrigTransaction().isEmpty()) {
                        currOrigTrans = (IPosTransaction) _returnManager.getAllOrigTransaction().get(0);
                    }
                    // The property must exist and be non-empty on the original transaction;
                    // otherwise nothing is set.
                    if ((currOrigTrans != null) && (currOrigTrans.getProperty(getFiscalTaxIdPropertyName()) != null)
                            && !StringUtils.isEmpty(currOrigTrans.getStringProperty(getFiscalTaxIdPropertyName()))) {
                        setFiscalTaxIdProperty(currOrigTrans.getStringProperty(getFiscalTaxIdPropertyName()));
                    }
                } else {
                    boolean allowedToPrintUntilMaximumTotal = true;
                    IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
                    if ((trans != null) && (party != null)) {
                        // A null maximum never blocks. Otherwise the absolute total is used, so
                        // with a maximum of 100 a total of -80 counts as 80 and blocks a party
                        // that has no organization type code.
                        if ((_invoiceConfig.getMaximumTotalToNotAllowInvoice() != null)
                                && NumberUtils.isLessThanOrEqual(trans.getTotal().abs(), _invoiceConfig.getMaximumTotalToNotAllowInvoice())) {
                            if (StringUtils.isEmpty(party.getOrganizationTypeCode())) {
                                allowedToPrintUntilMaximumTotal = false;
                            }
                        }
                    }

                    // Sets the customer's tax id number automatically unless it is not allowed to print invoice
                    // below the maximum total (aka party's organization type is not selected).
                    if (allowedToPrintUntilMaximumTotal) {
                        // Only parties from PL get their tax id filled in automatically. An empty
                        // tax id leaves the property unchanged.
                        if ((party != null) && "PL".equals(party.getCountry())) {
                            String taxCode = this.getCustomerTaxId(party);
                            if (!StringUtils.isEmpty(taxCode)) {
                                setFiscalTaxIdProperty(taxCode);
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    protected String getCustomerTaxId(IParty argParty) {
        return argParty.getNationalTaxId();
    }

    /**
     * Return lines are only valid when invoicing is enabled and a fiscal invoice is to be printed.
     */
    @Override
    protected boolean isValidLineForTaxId(ISaleReturnLineItem argSaleReturnLine) {
        // Return lines need invoicing enabled and the fiscal invoice flag set to true. Sale lines
        // depend only on the superclass check.
        if (argSaleReturnLine.getReturn()) {
            if (!_sysConfig.isInvoicingEnabled() || !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
                return false;
            }
        }
        return super.isValidLineForTaxId(argSaleReturnLine);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setFiscalTaxIdProperty(String argTaxId) {
        // Let's remove extra prefix characters if any.
        String taxIdWithoutPrefix = _fiscalHelper.getTaxCodeWithOutPrefix("PL", argTaxId);
        // Every path, including the return path, stores the tax id with its PL prefix removed,
        // whatever the party's country. The validation rule relies on this form.
        super.setFiscalTaxIdProperty(taxIdWithoutPrefix);
    }

}
