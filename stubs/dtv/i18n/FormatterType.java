// Stand-in for the absent host: names a formatter of a formattable.
package dtv.i18n;

public final class FormatterType {
    public static final FormatterType DATE_TIME_FULL = forName("DateTimeFull");

    public static final FormatterType MONEY = new FormatterType("Money");
    public static final FormatterType DECIMAL = new FormatterType("Decimal");
    public static final FormatterType DEFAULT = new FormatterType("Default");
    public static final FormatterType INTEGER = new FormatterType("Integer");
    public static final FormatterType DATE_MEDIUM = new FormatterType("DateMedium");
    public static final FormatterType DATE_TIME_MEDIUM = new FormatterType("DateTimeMedium");
    public static final FormatterType MONTH_OF_YEAR_LONG = new FormatterType("MonthOfYearLong");
    public static final FormatterType DATE_TIME_SHORT = new FormatterType("DateTimeShort");
    public static final FormatterType DATE_SHORT = new FormatterType("DateShort");
    public static final FormatterType BASIC_NAME = new FormatterType("BasicName");
    public static final FormatterType TIME_SHORT = new FormatterType("TimeShort");
    public static final FormatterType DATE_YEAR = new FormatterType("DateYear");
    public static final FormatterType DATE_EXP_LONG = new FormatterType("DateExpLong");
    public static final FormatterType DATE_ISO = new FormatterType("DateIso");

    private final String _name;

    private FormatterType(String argName) {
        _name = argName;
    }

    public static FormatterType forName(String argName) {
        return new FormatterType(argName);
    }

    @Override
    public String toString() {
        return _name;
    }

    /** The date pattern of a date formatter type, or null. */
    static String datePattern(FormatterType argType) {
        switch (argType._name) {
            case "DateMedium":
                return "dd MMM yyyy";
            case "DateTimeMedium":
                return "dd MMM yyyy HH:mm";
            case "DateShort":
                return "dd/MM/yyyy";
            case "TimeShort":
                return "HH:mm";
            case "MonthOfYearLong":
                return "MMMM";
            default:
                return null;
        }
    }
}
