// Stand-in for the absent host: a report parameter holding a date range.
package dtv.pos.framework.reporting.fill;

import dtv.pos.iframework.reporting.IReportParam;
import dtv.util.DateRange;

public class DateRangeReportParam implements IReportParam {
    private final String _name;
    private DateRange _value;

    public DateRangeReportParam(String argName) {
        _name = argName;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public DateRange getValue() {
        return _value;
    }

    @Override
    public void setValue(Object argValue) {
        _value = (DateRange) argValue;
    }

    @Override
    public String toString() {
        return _name + "=" + _value;
    }
}
