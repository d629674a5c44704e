/*
 * Decides whether the current historical voucher's item and recorded tax percentage match the
 * taxation of the current transaction, leaving the comparison to the VAT tax helper. When the
 * CheckOnlyIfUseOriginalTax parameter is set, the comparison is made only if the helper reports
 * that taxed vouchers use their original tax percentage; otherwise the condition passes at once.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.tax.VatTaxHelper;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * Checks that the current historical voucher has the same taxation as the current transaction.
 * 
 */
public class IsSameTaxCondition extends AbstractRunCondition
{

    private static final String PARAM_VOUCHER_CHECK_ONLY_IF_USE_ORIGINAL_TAX =
            "CheckOnlyIfUseOriginalTax";
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private VatTaxHelper _vatTaxHelper;

    private boolean _checkOnlyIfUseOriginalTax = false;


    @Override
    public void setParameter(String argKey, String argValue)
    {
        if (PARAM_VOUCHER_CHECK_ONLY_IF_USE_ORIGINAL_TAX.equalsIgnoreCase(argKey))
        {
            // Converted from the configuration string; the flag stays false when the parameter is
            // never given.
            _checkOnlyIfUseOriginalTax = ConfigUtils.asBool(argValue);
        }
        else
        {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl()
    {
        // With the flag set and original-percentage use switched off, the check is skipped and the
        // operation runs.
        if (_checkOnlyIfUseOriginalTax && !_vatTaxHelper.getTaxedVoucherUseOriginalTaxPercentage())
        {
            return true;
        }
        VoucherSaleLineQueryResult voucherInfo = this
                .getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);

        // The voucher's item is looked up again by id, so its current setup is compared together
        // with the percentage saved on the voucher record.
        IItem voucherItem = ItemLocator.getLocator().lookupItem(voucherInfo.getItemId());

        IPosTransaction currentTrans = _transactionScope.getTransaction();
        return _vatTaxHelper.isSameTaxation(currentTrans, voucherItem, voucherInfo.getPercentage());

    }
}
