/*
 * Checks that a Polish invoice party's national tax id matches the FP_TAX_ID property entered on
 * the transaction, but only when the fiscal printer config asks for the fiscal tax id.
 * getTransaction picks the transaction, and validate compares its FP_TAX_ID with the party's tax
 * id after the fiscal helper strips the country prefix. A mismatch fails with a message carrying
 * the entered id, and every other path succeeds.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.pl.taxid;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * ValidationRule that checks if populated tax id is the same as current customer TAX_ID.
 */
public class PlInvoiceCustomerTaxIdValidationRule extends AbstractValidationRule {

    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected InvoiceHelper _invoiceHelper;
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    @Inject
    private FiscalHelper _fiscalHelper;

    /**
     * {@inheritDoc}
     */
    public IValidationResult validate() {
        if (_fiscalPrinterConfig.getPromptForFiscalTaxId()) {
            IPosTransaction trans = getTransaction();
            if (trans != null) {
                String customerTaxId = trans.getStringProperty("FP_TAX_ID");
                if (!StringUtils.isEmpty(customerTaxId)) {
                    IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
                    // Only a party whose country is exactly "PL" is compared, so a missing or
                    // foreign party passes.
                    if (party != null && "PL".equals(party.getCountry())) {
                        // A null national tax id is replaced by an empty string before prefix
                        // removal.
                        String taxCode = party.getNationalTaxId() != null ? party.getNationalTaxId() : "";
                        taxCode = _fiscalHelper.getTaxCodeWithOutPrefix(party.getCountry(), taxCode);
                        if (!customerTaxId.equals(taxCode)) {
                            return SimpleValidationResult.getFailed("_countrypack.pl.invoice.customerTaxIdMismatch", new Object[] { FF.getLiteral(customerTaxId) });
                        }
                    }
                }
            }
        }
        // Reached when prompting is off, there is no retail transaction, FP_TAX_ID is empty, the
        // party is not Polish, or the ids match.
        return IValidationResult.SUCCESS;
    }

    /**
     * @return the selected retail transaction, else the current retail transaction, or null if there is none
     */
    protected IPosTransaction getTransaction() {
        // The selected transaction wins over the one in transaction scope, and each is returned
        // only if it is a retail transaction.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            return _transactionScope.getTransaction();
        }

        return null;
    }

}
