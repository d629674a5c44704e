package oracle.retail.xstore.countrypack.common.luxuryreceipt;

/**
 * The LuxuryReceiptReprintField class is a simple value object, for maintaining named data field values used for
 * reprinting receipts
 */
public class LuxuryReceiptReprintField {

    /** The name of the field, used for identifying the value */
    private String fieldName_;

    /**
     * The data field value
     */
    private Object fieldValue_;

    /**
     * The formatter used to format the field
     */
    private String formatter_;

    /**
     * The formatter is left null, meaning the value carries no named formatter.
     */
    public LuxuryReceiptReprintField(String argFieldName, Object argFieldValue) {
        this(argFieldName, argFieldValue, null);
    }

    /**
     * All three values are set only here and there are no setters, so the field's name, value and
     * formatter never change after construction.
     */
    public LuxuryReceiptReprintField(String argFieldName, Object argFieldValue, String argFormatterName) {
        fieldName_ = argFieldName;
        fieldValue_ = argFieldValue;
        formatter_ = argFormatterName;
    }

    public String getFieldName() {
        return fieldName_;
    }

    public Object getFieldValue() {
        return fieldValue_;
    }

    public String getFormatter() {
        return formatter_;
    }
}
