package oracle.retail.xstore.countrypack.de.gobd.generate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class to keep the syntax for writing lines to a gobd CSV compliant.
 * 
 */
public class DeGobdLineWriter {

    /** Date format */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /** Field separator */
    private static final String fieldSeparator = ";";
    /** String delimiter */
    private static final String stringDelimiter = "\"";
    /** Decimal Separator */
    private static final String decimalSeparator = ",";
    /** Digit grouping */
    private static final String digitGrouping = ".";
    /** Record separator */
    private static final byte[] recordSeparator = { 13, 10 };

    /** String format for CSV files. */
    protected String stringFormatter_ = "\"%s\"";
    /** Date format for CSV files. */
    protected SimpleDateFormat dateFormatter_ = new SimpleDateFormat(DATE_FORMAT);
    /** DateTime format for CSV files. */
    protected SimpleDateFormat dateTimeFormatter_ = new SimpleDateFormat(DATE_FORMAT + ";HH:mm:ss");
    /** Decimal number formatter with precision 0 for CSV files. */
    protected DecimalFormat number0Formatter_ = getDecimalFormat(0);
    /** Decimal number formatter with precision 2 for CSV files. */
    protected DecimalFormat number2Formatter_ = getDecimalFormat(2);
    /** Decimal number formatter with precision 4 for CSV files. */
    protected DecimalFormat number4Formatter_ = getDecimalFormat(4);
    /** Decimal number formatter with precision 6 for CSV files. */
    protected DecimalFormat number6Formatter_ = getDecimalFormat(6);
    /** Result line */
    private StringBuilder sb_;

    /**
     * Adds a date field to current line. The date is formated using
     * 'dateFormatter_'. If the Date is null, the field is left empty.
     * 
     * @param argDate
     *            - Date
     */
    public void addDate(Date argDate) {
        if (argDate != null) {
            sb_.append(dateFormatter_.format(argDate));
        }
        // Every add method appends the separator after its value, so a finished line ends with
        // ";". A null date leaves the field empty.
        sb_.append(fieldSeparator);
    }

    /**
     * Adds a date field and a time field to current line. The value is formated
     * using 'dateTimeFormatter_'. If the Date is null, both fields are left
     * empty.
     * 
     * @param argDate
     *            - Date
     */
    public void addDateTime(Date argDate) {
        if (argDate != null) {
            // The date-time pattern contains ";", so one call fills a date field and a time field.
            sb_.append(dateTimeFormatter_.format(argDate));
        } else {
            // A null value still emits two separators, so the column count matches the non-null
            // case: ";;".
            sb_.append(fieldSeparator);
        }
        sb_.append(fieldSeparator);
    }

    /**
     * Adds a number field (as a decimal number) to current line. The number is
     * formated using the formatter matching the given scale; null is written
     * as zero.
     * 
     * @param argValue
     *            - Big Decimal number
     * @param argScale
     *            - Precision
     */
    public void addValue(BigDecimal argValue, int argScale) {
        // Unlike the other add methods, a null number is written as zero rather than left empty.
        BigDecimal value = (argValue != null ? argValue : BigDecimal.ZERO);
        // Odd scales round up to the next formatter, so scale 1 writes two decimals and scale 3
        // writes four. Scales above 4 and negative scales use six. Example: 1234.5 at scale 1
        // gives "1.234,50".
        switch (argScale) {
        case 0:
            sb_.append(number0Formatter_.format(value));
            break;
        case 1:
        case 2:
            sb_.append(number2Formatter_.format(value));
            break;
        case 3:
        case 4:
            sb_.append(number4Formatter_.format(value));
            break;
        default:
            sb_.append(number6Formatter_.format(value));
            break;
        }
        sb_.append(fieldSeparator);
    }

    /**
     * Adds a boolean field to current line. A value of true is represented by
     * '1', false by '0'.
     * 
     * @param argValue
     *            - boolean
     */
    public void addValue(boolean argValue) {
        sb_.append(argValue ? "1" : "0").append(fieldSeparator);
    }

    /**
     * Adds a number field (as a long, integer) to current line. The number is
     * formated using 'number0Formatter_'.
     * 
     * @param argValue
     *            - Long
     */
    public void addValue(Long argValue) {
        if (argValue != null) {
            // Grouping applies to whole numbers too: 1234567 gives "1.234.567".
            sb_.append(number0Formatter_.format(argValue));
        }
        sb_.append(fieldSeparator);
    }

    /**
     * Adds a string field to current line. The string is formated using
     * 'stringFormatter_'.
     * 
     * @param argValue
     *            - String to add
     */
    public void addValue(String argValue) {
        if (argValue != null) {
            // A null value leaves the field empty. An empty string gives a quoted empty value,
            // "\"\"".
            sb_.append(String.format(stringFormatter_, argValue.replace(stringDelimiter, stringDelimiter + stringDelimiter)));
        }
        sb_.append(fieldSeparator);
    }

    /**
     * Formats date according to standards and returns string
     * 
     * @param argDate
     *            - date
     * @return {@link String}
     */
    public String formatDate(Date argDate) {
        // argDate must be non-null.
        return dateFormatter_.format(argDate);
    }

    /**
     * Returns column delimiter
     * 
     * @return {@link String}
     */
    public String getColumnDelimiter() {
        return fieldSeparator;
    }

    /**
     * Returns date format for index file
     * 
     * @return {@link String}
     */
    public String getDateFormatForIndex() {
        return DATE_FORMAT.toUpperCase();
    }

    /**
     * Returns decimal symbol
     * 
     * @return {@link String}
     */
    public String getDecimalSymbol() {
        return decimalSeparator;
    }

    /**
     * Returns digit grouping symbol
     * 
     * @return {@link String}
     */
    public String getDigitGroupingSymbol() {
        return digitGrouping;
    }

    /**
     * Returns line
     * 
     * @return {@link String}
     */
    public String getLine() {
        return sb_.toString();
    }

    /**
     * Returns record separator
     * 
     * @return record separator bytes
     */
    public byte[] getRecordSeparator() {
        // Returns the shared static array itself, so callers must not modify it.
        return recordSeparator;
    }

    /**
     * Returns text delimiter
     * 
     * @return {@link String}
     */
    public String getTextDelimiter() {
        return stringDelimiter;
    }

    /**
     * Resets line to be written
     */
    public void startNewLine() {
        // Must be called before any add method or getLine, because sb_ is null until then.
        sb_ = new StringBuilder();
    }

    /**
     * Returns {@link DecimalFormat} instance used to add numbers from POSLogs
     * into CSV file.
     * 
     * @param argPrecision
     *            - Number of digits after comma.
     * @return {@link DecimalFormat}
     */
    protected DecimalFormat getDecimalFormat(int argPrecision) {
        StringBuilder baseFormat = new StringBuilder("#,##0");
        if (argPrecision > 0) {
            // In pattern syntax this character must be the decimal point ".", which digitGrouping
            // currently equals. The actual output symbols are set below. Precision 2 gives
            // "#,##0.00".
            baseFormat.append(digitGrouping);
            for (int i = 0; i < argPrecision; i++) {
                baseFormat.append("0");
            }
        }
        // The pattern is parsed with default-locale symbols, which are then replaced. Example:
        // 1234567.891 at precision 2 gives "1.234.567,89".
        DecimalFormat res = new DecimalFormat(baseFormat.toString());
        // getDecimalFormatSymbols() returns a copy, so the changed symbols must be set back
        DecimalFormatSymbols symbols = res.getDecimalFormatSymbols();
        // Only the first character of each separator is used.
        if (decimalSeparator.length() > 0) {
            symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        }
        if (digitGrouping.length() > 0) {
            symbols.setGroupingSeparator(digitGrouping.charAt(0));
        } else {
            // An empty grouping symbol disables grouping instead of setting it.
            res.setGroupingUsed(false);
        }
        res.setDecimalFormatSymbols(symbols);
        return res;
    }
}
