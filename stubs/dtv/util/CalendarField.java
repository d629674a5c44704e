// Stand-in for the absent host: a calendar field, as java.util.Calendar numbers it.
package dtv.util;

import java.util.Calendar;

public enum CalendarField {
    DAY(Calendar.DAY_OF_MONTH),
    MONTH(Calendar.MONTH), MINUTE(Calendar.MINUTE), HOUR(Calendar.HOUR_OF_DAY), SECOND(Calendar.SECOND), MILLISECOND(Calendar.MILLISECOND);

    private final int _calendarField;

    CalendarField(int argCalendarField) {
        _calendarField = argCalendarField;
    }

    public int getCalendarField() {
        return _calendarField;
    }
}
