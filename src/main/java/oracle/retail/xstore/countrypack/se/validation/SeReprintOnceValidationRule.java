/*
 * Blocks a second reprint of a signed fiscal receipt. Validation fails only when all of these
 * hold: the selected transaction is a retail transaction with a signature device id, the selected
 * receipts or reports are fiscal, and a reprint-user property already exists. The failure message
 * shows that property's value together with its creation time, formatted as a medium date-time, or
 * an undefined-date text when no creation date is stored. Every other case returns success.
 */
package oracle.retail.xstore.countrypack.se.validation;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.se.CountryHelperSE;

public class SeReprintOnceValidationRule extends AbstractValidationRule {
    @Inject protected FormattableFactory _ff;
    @Inject private FormatterFactory _formattorFactory;
    @Inject
    protected CountryHelperSE _countryHelperSE;

    @Override
    public IValidationResult validate() {
        IValidationResult completionStatus = IValidationResult.SUCCESS;

        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if (!(tran instanceof IRetailTransaction)) {
            return completionStatus;
        }

        // Unsigned transactions are exempt from the once-only reprint limit.
        if (StringUtils.isEmpty(tran.getStringProperty("SE_FISCAL_SIGDEVICE_ID"))) {
            return completionStatus;
        }

        if (! _countryHelperSE.areSelectedReceiptsFiscal(getScopedValue(ValueKeys.SELECTED_RCPTS),
                getScopedValue(ValueKeys.SELECTED_REPORTS))) {

        	return completionStatus;
        }

        // The presence of this property is what marks an earlier reprint; its value is shown as
        // the user in the failure message.
        IPosTransactionProperty propUser = tran.getProperty("SE_FISCAL_REPRINT_USER");
        if (propUser == null) {
            return completionStatus;
        }

        IFormattable reprintDate;
        if (propUser.getCreateDate() != null) {
            IFormatter dateFormatter = _formattorFactory.getDateTimeMediumFormatter();
            // The creation date is converted through UTC to an instant before the medium date-time
            // formatter renders it for display.
            ZonedDateTime zdt = ZonedDateTime.ofInstant(propUser.getCreateDate().toInstant(), ZoneId.of("UTC"));
            Date date = Date.from(zdt.toInstant());
            reprintDate = _ff.getLiteral(dateFormatter.format(date, OutputContextType.VIEW));

        }
        else {
            reprintDate = _ff.getTranslatable("_countrypack.se.ReprintDateUndefined");
        }

        return SimpleValidationResult.getFailed(_ff.getSimpleFormattable("_countrypack.se.ReprintMessage", reprintDate, _ff.getLiteral(propUser.getPropertyValue())));
    }
}
