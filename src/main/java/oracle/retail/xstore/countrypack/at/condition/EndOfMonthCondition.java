/*
 * Makes the inherited date check compare months, and thereby years too.
 */
package oracle.retail.xstore.countrypack.at.condition;

import java.util.Calendar;

public class EndOfMonthCondition extends AbstractEndOfCondition {

    @Override
    protected int getCalendarCompare() {
        return Calendar.MONTH;
    }

}
