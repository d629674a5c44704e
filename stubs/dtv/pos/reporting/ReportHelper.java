// Stand-in for the absent host: formats a report field's value as text.
package dtv.pos.reporting;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import dtv.i18n.OutputContextType;

public class ReportHelper {
    public String format(Object argValue, OutputContextType argContext) {
        if (argValue instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format((Date) argValue);
        }
        if (argValue instanceof BigDecimal) {
            return ((BigDecimal) argValue).toPlainString();
        }
        return (argValue == null) ? null : argValue.toString();
    }

    /** Formats with a formatter: a date pattern for dates, else the plain form. */
    public String format(Object argValue, String argFormatter, OutputContextType argContext) {
        if (argValue instanceof Date && argFormatter != null) {
            try {
                return new SimpleDateFormat(argFormatter).format((Date) argValue);
            }
            catch (IllegalArgumentException ex) {
                return format(argValue, argContext);
            }
        }
        return format(argValue, argContext);
    }
}
