/*
 * Makes the inherited date check compare only the calendar year field.
 */
package oracle.retail.xstore.countrypack.at.condition;

import java.util.Calendar;

public class EndOfYearCondition extends AbstractEndOfCondition {

    @Override
    protected int getCalendarCompare() {
        return Calendar.YEAR;
    }

}
