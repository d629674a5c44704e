// Stand-in for the absent host: the formatters of values, by formatter type (English texts, this machine's locale rules aside).
package dtv.i18n;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatterFactory {
    private static final FormatterFactory INSTANCE = new FormatterFactory();

    public static FormatterFactory getInstance() {
        return INSTANCE;
    }

    /** Money with two decimals. */
    public IFormatter getMoneyFormatter() {
        return getFormatter(FormatterType.MONEY);
    }

    public IFormatter getDateTimeMediumFormatter() {
        return getFormatter(FormatterType.DATE_TIME_MEDIUM);
    }

    public IFormatter getDateShortFormatter() {
        return getFormatter(FormatterType.DATE_SHORT);
    }

    public IFormatter getTimeShortFormatter() {
        return getFormatter(FormatterType.TIME_SHORT);
    }

    public IFormatter getDateMediumFormatter() {
        return getFormatter(FormatterType.DATE_MEDIUM);
    }

    /** Dates by the pattern of their type; numbers as plain decimals (money with two places); anything else as its text. */
    public IFormatter getFormatter(FormatterType argType) {
        String pattern = FormatterType.datePattern(argType);
        return (argValue, argContext) -> {
            if (argValue == null) {
                return "";
            }
            if (argValue instanceof java.util.Date && pattern != null) {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).format(argValue);
            }
            if (argValue instanceof Number && FormatterType.MONEY.toString().equals(argType.toString())) {
                return new BigDecimal(argValue.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
            return String.valueOf(argValue);
        };
    }
}
