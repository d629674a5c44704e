/*
 * Builds one CSV line in a buffer. Each add method appends a value followed by a comma: strings
 * wrapped in double quotes, dates as year-month-day, and null as nothing. startNewLine must run
 * before any add, since the buffer starts null. getRecordSeparator appends CRLF and getLine
 * returns the accumulated text.
 */
package oracle.retail.xstore.countrypack.es.csvFile;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Prepares a line for the CSV file
 */
public class EsCsvLineWriter {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private static final String stringDelimiter = "\"";

    private static final String fieldSeparator = ",";

    private SimpleDateFormat dateFormatter_ = new SimpleDateFormat(DATE_FORMAT);

    /**
     * Null until startNewLine is first called; each call replaces it with an empty buffer.
     */
    private StringBuilder sb_;

    public void addDate(Date argDate) {

        if (argDate != null) {
            sb_.append(dateFormatter_.format(argDate));
        }
        sb_.append(fieldSeparator);
    }

    public void addValue(Integer argValue) {

        if (argValue != null) {
            sb_.append(argValue);
        }
        sb_.append(fieldSeparator);
    }

    public void addValue(Long argValue) {

        if (argValue != null) {
            sb_.append(argValue);
        }
        sb_.append(fieldSeparator);
    }

    public void addValue(String argValue) {
        if (argValue != null) {
            sb_.append(String.format("%s%s%s", stringDelimiter, argValue, stringDelimiter));
        }
        sb_.append(fieldSeparator);
    }

    public String getColumnDelimiter() {
        return fieldSeparator;
    }

    public String getLine() {
        return sb_.toString();
    }

    public String getRecordSeparator() {
        // Changes the buffer as well as returning its text, so calling it twice adds two line
        // breaks.
        return sb_.append("\r\n").toString();
    }

    public void startNewLine() {
        sb_ = new StringBuilder();
    }
}
