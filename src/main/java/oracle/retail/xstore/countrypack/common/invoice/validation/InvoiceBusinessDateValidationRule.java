/*
 * Decides whether the selected transaction's business date is close enough to the station's
 * current business date for an invoice to be issued. The configured maximum number of days sets
 * the window. validate delegates the decision to isValidBusinessDate and uses the same setting
 * only to pick the failure message. A maximum of zero gets a message naming both dates, and a
 * positive maximum gets a message naming the day limit.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

import javax.inject.Inject;

/**
 * This class checks that the transaction business date is the same as station business date or can be printed up to a
 * max date.
 */
public class InvoiceBusinessDateValidationRule extends AbstractValidationRule {
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IValidationResult validate() {
        IValidationResult result = null;
        IPosTransaction trans = this.getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        Date transactionDate = trans.getBusinessDate();
        Date businessDate = _stationState.getCurrentBusinessDate();
        // Read here only to choose the message; isValidBusinessDate reads the setting again on its
        // own.
        int maxDay = _sysConfig.getPrintInvoiceWithinDayMax();
        if (!isValidBusinessDate(businessDate, transactionDate)) {
            IFormattable transactionDateArg = FF.getSimpleFormattable(transactionDate, FormatterType.DATE_SHORT);
            IFormattable businessDateArg = FF.getSimpleFormattable(businessDate, FormatterType.DATE_SHORT);
            if (maxDay == 0) {
                result = SimpleValidationResult.getFailed(FF.getSimpleFormattable(
                        "_countrypack.invoice.ValidationBusinessDateMessage",
                        new IFormattable[] {transactionDateArg, businessDateArg}));
            } else {
                result = SimpleValidationResult.getFailed(FF.getSimpleFormattable(
                        "_countrypack.invoice.ValidationBusinessDateTooLateMessage",
                        new IFormattable[] {FF.getLiteral(Integer.valueOf(maxDay))}));
            }
        } else {
            result = IValidationResult.SUCCESS;
        }
        return result;
    }
    
	/**
	 * A transaction dated after the station date always fails. With a maximum of zero, any station
	 * date after the transaction fails, so only equal dates pass. With a positive maximum, the day
	 * difference from DateUtils.dateDiff must not exceed it: with a maximum of 3, a difference of
	 * 3 passes and a difference of 4 fails. A negative maximum matches neither check, so any date
	 * not after the station date passes.
	 */
	protected boolean isValidBusinessDate(Date argBusinessDate, Date argTransactionDate) {
        if (argBusinessDate.before(argTransactionDate)) {
            return false;
        }
        int maxDay = _sysConfig.getPrintInvoiceWithinDayMax();

        if (argBusinessDate.after(argTransactionDate) && maxDay == 0) {
            return false;
        }
        if (maxDay>0 && DateUtils.dateDiff(CalendarField.DAY, argBusinessDate, argTransactionDate) > maxDay) {
            return false;
        }
        return true;
    }
}
