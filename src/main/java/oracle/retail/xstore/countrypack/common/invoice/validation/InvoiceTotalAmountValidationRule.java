/*
 * Fails the selected transaction when a maximum total is configured, the total is at or below it,
 * and the transaction carries a non-empty FP_TAX_ID property. The failure message shows the
 * maximum formatted as money. A missing transaction or an unset maximum passes.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.i18n.FormatterFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * This class rejects a transaction with a tax id whose total is less than or equal to the configured amount
 *
 */
public class InvoiceTotalAmountValidationRule extends AbstractValidationRule {
    @Inject protected InvoiceConfiguration _invoiceConfig;
    @Inject protected FormatterFactory _ffy;

    @Override
    public IValidationResult validate() {
        IPosTransaction trans = this.getScopedValue(ValueKeys.SELECTED_TRANSACTION);

        // The total is compared signed, not by magnitude. With a maximum of 100 and a tax id
        // present, a total of 100 or -50 fails, while 100.01 passes. Without a tax id, any total
        // passes.
        if (trans != null
                && _invoiceConfig.getMaximumTotalToNotAllowInvoice() != null
                && NumberUtils.isLessThanOrEqual(trans.getTotal(), _invoiceConfig.getMaximumTotalToNotAllowInvoice())
                        && !StringUtils.isEmpty(trans.getStringProperty("FP_TAX_ID"))) {
            return SimpleValidationResult.getFailed("_countrypack.invoice.ValidationTotalAmountIssuedBackoffice",
                    new Object[] { FF.getSimpleFormattable(_ffy.getMoneyFormatter().format(
                            _invoiceConfig.getMaximumTotalToNotAllowInvoice(), OutputContextType.VIEW)) });
        }
        return IValidationResult.SUCCESS;
    }
}
