/*
 * Builds one CSV line in a StringBuilder, one field at a time, writing each field and then a
 * comma, so a line of n fields ends with a trailing comma. Call startNewLine before any add or get
 * call, because sb_ stays null until then. A null value leaves an empty field: addValue("abc")
 * gives "abc", in quotes, then a comma, while addValue((String) null) gives only the comma.
 */
package oracle.retail.xstore.countrypack.common.csvFile;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds a single CSV line field by field.
 */
public class CsvLineWriter {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private final static String stringDelimiter = "\"";
    private final static String fieldSeparator = ",";
    /**
     * Each writer has its own formatter, so every date comes out as, for example, 2024-03-05.
     */
    private SimpleDateFormat dateFormatter_ = new SimpleDateFormat(DATE_FORMAT);

    private StringBuilder sb_;

    public void addDate(Date argDate) {
        if (argDate != null) {
            this.sb_.append(dateFormatter_.format(argDate));
        }

        this.sb_.append(fieldSeparator);
    }

    public void addValue(Integer argValue) {
        if (argValue != null) {
            this.sb_.append(argValue.intValue());
        }

        this.sb_.append(fieldSeparator);
    }

    public void addValue(Long argValue) {
        if (argValue != null) {
            this.sb_.append(argValue.longValue());
        }

        this.sb_.append(fieldSeparator);
    }

    public void addValue(String argValue) {
        if (argValue != null) {
            this.sb_.append(String.format("%s%s%s",
                    stringDelimiter,
                    argValue,
                    stringDelimiter));
        }

        this.sb_.append(fieldSeparator);
    }

    public String getColumnDelimiter() {
        return fieldSeparator;
    }

    public String getLine() {
        return this.sb_.toString();
    }

    public String getRecordSeparator() {
        // This appends CRLF to the buffer itself before returning the whole line, so each call
        // adds another line ending.
        return this.sb_.append("\r\n").toString();
    }

    public void startNewLine() {
        // Discards the previous line; any earlier getLine result keeps its own copy.
        this.sb_ = new StringBuilder();
    }
}
