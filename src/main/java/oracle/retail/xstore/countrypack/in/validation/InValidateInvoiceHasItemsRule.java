package oracle.retail.xstore.countrypack.in.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.validation.ValidateInvoiceHasItemsRule;
import oracle.retail.xstore.countrypack.in.CountryHelperIN;

/**
 * If a voucher sequence is assigned then do not allow invoicing on the transaction. This class inherits from the
 * default rule so that the checks of the parent class are performed first.
 */
public class InValidateInvoiceHasItemsRule extends ValidateInvoiceHasItemsRule
{
    @Inject
    private SysConfigAccessor _sysConfig;

    @Inject
    private CountryHelperIN _countryHelper;

    /**
     * Validation logic that conditionally prevents the use of invoicing on the current transaction.
     * <p>
     * If a voucher sequence is tied to the transaction, or the transaction is a deposit or payment transaction, a
     * non-taxed voucher transaction or a transaction in which all items have a zero amount, then the transaction will
     * be prevented from using invoicing. Validation from the parent class will always be evaluated before these checks.
     *
     * @see oracle.retail.xstore.countrypack.common.invoice.validation.ValidateInvoiceHasItemsRule#validate
     */
    @Override
    public IValidationResult validate()
    {
        //This check must be done first
        IValidationResult result = super.validate();

        // A failing parent result is returned unchanged. The country checks run only when the
        // parent passed and invoicing is enabled. Otherwise the parent result is returned as it
        // is.
        if (result.isValid() && _sysConfig.isInvoicingEnabled())
        {
            // If already assigned to a voucher, then this will always block invoice
            IPosTransaction transaction = getTransaction();
            // A null transaction keeps the parent result. Any single condition blocks invoicing. A
            // non-empty voucher sequence name on the transaction blocks even a taxed merchandise
            // sale.
            if (transaction != null
                && (!StringUtils.isEmpty(transaction.getStringProperty(getSequencePropertyCode()))
                    || _countryHelper.isDepositOrPaymentTransaction(transaction)
                    || _countryHelper.isNonTaxedVoucherTransaction(transaction)
                    || _countryHelper.isAllZeroItemsAmountTransaction(transaction)))
            {
                return SimpleValidationResult.getFailed("_countrypack.invoice.ValidationNoValidLines");
            }
        }
        return result;
    }

    /**
     * @return the property code for the sequence name saved on the transaction property context.
     */
    protected String getSequencePropertyCode()
    {
        // The transaction property holding the assigned voucher sequence name. Overriding this
        // changes which property blocks invoicing.
        return "IN_VOUCHER_SEQUENCE_NAME";
    }
}
