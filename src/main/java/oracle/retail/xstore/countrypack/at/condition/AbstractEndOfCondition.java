package oracle.retail.xstore.countrypack.at.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.iframework.security.StationState;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public class AbstractEndOfCondition extends AbstractRunCondition {

    @Inject
    private CountryHelperAT _countryHelper;
    @Inject
    private StationState _stationState;
    @Inject
    private WorkstationParameterMgr _wpm;

    /**
     * Calendar field compared between the last signature date and the current
     * business date; overridden in the extending classes.
     *
     * @see EndOfMonthCondition#getCalendarCompare()
     * @see EndOfYearCondition#getCalendarCompare()
     */
    protected int getCalendarCompare() {
        // By default only the day of month is compared, so 5 March against 5 April counts as
        // unchanged.
        return Calendar.DATE;
    }

    /**
     * Returns true if the compared calendar field of the current business date
     * differs from the one of the last signature date.
     */
    @Override
    protected boolean shouldRunImpl() {
        GregorianCalendar lastPayloadDate = new GregorianCalendar();
        lastPayloadDate.setTime(_countryHelper.getLastSignatureDate(_wpm));
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.setTime(_stationState.getCurrentBusinessDate());

        // The single field is compared; with MONTH the year is compared too, so 31 Jan 2023 against 1
        // Jan 2024 counts as a different month.
        boolean isDiferentMonth = currentDate.get(getCalendarCompare()) != lastPayloadDate.get(getCalendarCompare())
                || (getCalendarCompare() == Calendar.MONTH
                        && currentDate.get(Calendar.YEAR) != lastPayloadDate.get(Calendar.YEAR));

        return isDiferentMonth;
    }

}
