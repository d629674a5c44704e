/*
 * Decides whether the current voucher line needs the affected-voucher handling. It is true when
 * the helper finds a not-issued record for the voucher's serial number and type. It is also true
 * when the last authorization response's amount differs in magnitude from the extended amount of
 * the voucher sale line being returned; otherwise it is false.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.tenderauth.IAuthRequest;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.voucher.TaxedVoucherHelper;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * Check if the voucher was not issued or its authorized amount differs from the returned amount
 * 
 */
public class IsVoucherAffectedCondition extends AbstractRunCondition {

    @Inject
    private TaxedVoucherHelper _taxVoucherHelper;

    @Override
    protected boolean shouldRunImpl() {

        IVoucherLineItem currentVoucher = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        List<VoucherSaleLineQueryResult> result = _taxVoucherHelper.searchForNotIssuedVoucher(currentVoucher.getSerialNumber(),
                currentVoucher.getVoucherTypeCode());

        if (!result.isEmpty()) {
            return true;
        }

        // Stays zero when the original sale line is missing or is not a voucher sale line, so any
        // nonzero authorized amount then counts as a difference.
        BigDecimal returnAmt = BigDecimal.ZERO;

        ISaleReturnLineItem lineToReturn = getScopedValue(ValueKeys.ORIGINAL_SALE_LINE);
        if (lineToReturn instanceof IVoucherSaleLineItem) {
            IVoucherSaleLineItem returningVoucher = (IVoucherSaleLineItem) lineToReturn;
            returnAmt = returningVoucher.getExtendedAmount();
        }

        IAuthRequest currentAuth = getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);
        if (currentAuth != null) {
            // Only the last response counts and signs are dropped, so an authorized -25.00 against
            // a return of 25.00 compares equal and yields false.
            BigDecimal authorizedAmt = currentAuth.getResponses()[currentAuth.getResponses().length - 1].getAmount();
            return (authorizedAmt.abs().compareTo(returnAmt.abs()) != 0);
        }

        return false;
    }
}
