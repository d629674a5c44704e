/*
 * Builds one CSV line at a time. startNewLine begins a line, each add method appends one value
 * followed by a semicolon, and getLine returns the text. A null value leaves an empty column.
 * Numbers use a comma as the decimal sign and a dot for grouping, strings are quoted, and each
 * record ends with CR LF.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeDsfinvkLineWriter {

	private static final String DATE_FORMAT = "yyyy-MM-dd";
	 
    private static final String fieldSeparator = ";";
    private static final String stringDelimiter = "\"";
    private static final String decimalSeparator = ",";
    private static final String digitGrouping = ".";

    /**
     * The same array is returned to every caller of getRecordSeparator.
     */
    private static final byte[] recordSeparator = new byte[] { 13, 10 };

    /**
     * A format string used to display strings. By default, it is "\"%s\"".
     */
    protected String stringFormatter_ = "\"%s\"";

    protected SimpleDateFormat dateFormatter_ = new SimpleDateFormat(DATE_FORMAT);
    protected SimpleDateFormat dateTimeFormatter_ = new SimpleDateFormat("yyyy-MM-dd;HH:mm:ss");

    protected DecimalFormat number0Formatter_ = getDecimalFormat(0);

    /**
     * Current line (record) currently being written.
     */
    private StringBuilder sb_;

    public void addDate(Date argDate){
        if (argDate!=null) sb_.append(dateFormatter_.format(argDate));
        sb_.append(fieldSeparator);
    }

    /**
     * A non-null value fills two columns, date and time, because the pattern itself contains a
     * semicolon. A null value writes ";;" so the column count stays the same.
     */
    public void addDateTime(Date argDate){
        if (argDate!=null) {
            sb_.append(dateTimeFormatter_.format(argDate));
        } else {
            sb_.append(fieldSeparator);
        }
        sb_.append(fieldSeparator);
    }

    public void addValue(BigDecimal argValue, int argScale){
        // A new formatter is built on each call for the given scale; for example 1234.5 at scale 2
        // gives 1.234,50.
        if (argValue!=null) sb_.append(getDecimalFormat(argScale).format(argValue));
        sb_.append(fieldSeparator);
    }

    public void addValue(Boolean argValue){
        if (argValue!=null) sb_.append(argValue?"1":"0");
        sb_.append(fieldSeparator);
    }

    public void addValue(Integer argValue){
        if (argValue!=null) sb_.append(number0Formatter_.format(argValue));
        sb_.append(fieldSeparator);
    }

    public void addValue(Long argValue){
        if (argValue!=null) sb_.append(number0Formatter_.format(argValue));
        sb_.append(fieldSeparator);
    }

    public void addValue(String argValue){
        // Embedded double quotes are doubled before wrapping, so a"b is written "a""b".
        if (argValue!=null) sb_.append(String.format(stringFormatter_, argValue.replace(stringDelimiter, stringDelimiter + stringDelimiter)));
        sb_.append(fieldSeparator);
    }

    public void addValueWithoutFormat(Integer argValue){
        // Writes the Integer's plain text with no grouping: 1234 gives 1234, where addValue gives
        // 1.234.
        if (argValue!=null) sb_.append(argValue);
        sb_.append(fieldSeparator);
    }

    public String formatDate(Date argDate){
        return dateFormatter_.format(argDate);
    }

    public String getColumnDelimiter(){
        return fieldSeparator;
    }

    public String getDateFormatForIndex(){
        // Gives "YYYY-MM-DD", the date pattern in upper case.
        return DATE_FORMAT.toUpperCase();
    }

    public String getDecimalSymbol(){
        return decimalSeparator;
    }

    public String getDigitGroupingSymbol(){
        return digitGrouping;
    }

    public String getLine(){
        return sb_.toString();
    }

    public byte[] getRecordSeparator(){
        return recordSeparator;
    }

    public String getTextDelimiter(){
        return stringDelimiter;
    }

    /**
     * Replaces the builder rather than clearing it; until the first call sb_ is null and every add
     * method throws NullPointerException.
     */
    public void startNewLine(){
        sb_ = new StringBuilder();
    }

    /**
     * Builds a {@link DecimalFormat} object to format a decimal number with the given precision.
     *
     * @param argPrecision the number of positions to show after the decimal point
     * @return the {@link DecimalFormat} object
     */
    protected DecimalFormat getDecimalFormat(int argPrecision) {
        // In a DecimalFormat pattern ',' marks grouping and '.' the decimal point. digitGrouping
        // is "." and so acts as that decimal point here, and the symbols then print '.' for
        // grouping and ',' for decimals. Precision 2 builds "#,##0.00", so 1234.5 is written
        // 1.234,50. Precision 0 builds "#,##0", and 1234.5 rounds half-even to 1.234.
        StringBuilder baseFormat = new StringBuilder("#,##0");
        if (argPrecision > 0) {
            baseFormat.append(digitGrouping);
            for (int i = 0; i < argPrecision; i++) {
                baseFormat.append("0");
            }
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        symbols.setGroupingSeparator(digitGrouping.charAt(0));
        DecimalFormat res = new DecimalFormat(baseFormat.toString(), symbols);
        if (digitGrouping.length() == 0) {
            res.setGroupingUsed(false);
        }
        return res;
    }
}
