/*
 * Adds a Mexico check on top of the parent invoice rule. When invoicing is enabled, a transaction
 * whose non-void sale and return lines all have a zero extended amount fails validation.
 */
package oracle.retail.xstore.countrypack.mx.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.validation.ValidateInvoiceHasItemsRule;

public class MxValidateInvoiceHasItemsRule extends ValidateInvoiceHasItemsRule
{
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IValidationResult validate()
    {
        IValidationResult result = super.validate();

        // Runs only when the parent rule passed; a failure from the parent is returned unchanged.
        if (result.isValid() && _sysConfig.isInvoicingEnabled())
        {
            IPosTransaction transaction = getTransaction();

            // Starts true, so a transaction with no such lines, or only voided ones, also fails;
            // compareTo treats 0.00 as zero whatever its scale.
            boolean onlyZeroPriceLines = true;

            List<ISaleReturnLineItem> saleReturnLineItems = transaction.getLineItems(ISaleReturnLineItem.class);
            for (ISaleReturnLineItem item : saleReturnLineItems)
            {
                if (!item.getVoid() && item.getExtendedAmount().compareTo(BigDecimal.ZERO) != 0)
                {
                    onlyZeroPriceLines = false;
                }
            }

            if (onlyZeroPriceLines)
            {
                return SimpleValidationResult.getFailed("_countrypack.invoice.ValidationNoValidLines");
            }
        }
        return result;
    }

}
