package oracle.retail.xstore.countrypack.jp.validation;

import dtv.i18n.FormatterType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.jp.JpUtils;
import oracle.retail.xstore.countrypack.jp.rcptbuilding.conditions.RyoshushoExsistsCondition;

/**
 * This class validates the selected transaction to verify if it can be used to create a deferred ryoshusho.
 */
public class CreateDeferredRyoshushoValidationRule extends AbstractValidationRule {
    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    private SysConfigAccessor _sysConfig;
    protected RyoshushoExsistsCondition _rssExsits;

    /**
     * Validates the transaction.
     */
    @Override
    public IValidationResult validate() {
        // This may be null; validateTransactionType rejects null first, so the later checks never
        // receive a null transaction.
        IPosTransaction trn = getTransaction();

        if (!validateTransactionType(trn)) {
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.jp.ryoshusho.validation.wrongTrnType"));
        }

        // The order of the checks decides which message is shown: a wrong type is reported before
        // an issued ryoshusho, and that before a deferred one.
        if (!validateRyoshushoNotIssued(trn)) {
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.jp.ryoshusho.validation.alreadyIssued"));
        }

        // This check passes flags that differ from validateRyoshushoNotIssued's. The returned link
        // supplies the sequence, business date and workstation shown in the message.
        IPosTransactionLink link = getDeferredRyoshushoLink(trn);
        if (link != null) {
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.jp.ryoshusho.validation.deferredAlreadyIssued",
                    FF.getLiteral(link.getTransactionSequence()),
                    FF.getSimpleFormattable(link.getBusinessDate(), FormatterType.DATE_MEDIUM),
                    FF.getLiteral(link.getWorkstationId())));
        }

        // verify that the transaction is not too old to be issued a ryoshusho.
        Long maxDays = _sysConfig.getJapanMaxTransactionAgeForIssueRyoshushoDays();
        // The configured value must be non-null because it is unboxed to long here. A value of 0
        // selects the same-day message.
        if (!validateTransactionDate(trn, maxDays)) {
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable(maxDays == 0
                    ? "_countrypack.jp.ryoshusho.validation.periodExpiredSameDay"
                    : "_countrypack.jp.ryoshusho.validation.periodExpired", FF.getLiteral(maxDays)));
        }

        return IValidationResult.SUCCESS;
    }

    /**
     * Returns the related transaction link, if present.
     */
    protected IPosTransactionLink getDeferredRyoshushoLink(IPosTransaction argTrn) {
        // The link is read only right after a positive check, with nothing in between; keep the
        // two calls together.
        if (JpUtils.doesRyoshushoExist(argTrn, false, true)) {
            return JpUtils.getLastIdentifiedLink();
        }

        return null;
    }

    /**
     * Returns the selected transaction from the scoped values. If the value is missing, the transaction from the
     * transaction scope is returned.
     */
    protected IPosTransaction getTransaction() {
        // A selected transaction takes precedence over the one in the transaction scope; the
        // result is null when neither is set.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null) {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        } else if (_transactionScope.getTransaction() != null) {
            return _transactionScope.getTransaction();
        }
        return null;
    }

    /**
     * Validates that the Ryoshusho has not yet been issued.
     *
     * @return {@code true} if validation succeed.
     */
    protected boolean validateRyoshushoNotIssued(IPosTransaction argTrn) {
        return !JpUtils.doesRyoshushoExist(argTrn, true, false);
    }

    /**
     * Validates that the current date is within the permitted number of days from the transaction date.
     *
     * @return {@code true} if validation succeed.
     */
    protected boolean validateTransactionDate(IPosTransaction argTrn, long days) {
        // Missing station state or either missing date fails the check rather than passing it.
        if ((_stationState != null) && (argTrn.getBusinessDate() != null)
                && (_stationState.getCurrentBusinessDate() != null)) {
            long diff = DateUtils.dateDiff(CalendarField.DAY, _stationState.getCurrentBusinessDate(), argTrn.getBusinessDate());
            // The comparison is inclusive, so a diff equal to days passes; days of 0 accepts only
            // a diff of 0.
            return diff <= days;
        }

        return false;
    }

    /**
     * Verifies if the transaction is of retail_sale type.
     */
    protected boolean validateTransactionType(IPosTransaction argTrn) {
        if (argTrn == null) {
            return false;
        }

        return TransactionType.RETAIL_SALE.matches(argTrn);
    }

}
