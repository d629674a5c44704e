/*
 * Describes one column of an export file: its name, data type, key role, description, precision
 * and the export file it belongs to, which is attached through setParent. The nested enum gives
 * each value type a type label and four flags that set how values of that type are treated.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdFile;

public interface IDeGobdFieldAttributes {

    String getName();

    GobdDataType getDataType();

    String getFieldName();

    boolean isPrimaryKey();

    String getChildTable();

    boolean isForeignKey();

    String getDescription();

    int getPrecision();

    void setParent(DeGobdFile argParent);

    DeGobdFile getParent();

    String getKeyString();

    /**
     * STRING, TIME and STRING_I18N map to "AlphaNumeric", LONG, BIG_DECIMAL and BOOLEAN to
     * "Numeric", and DATE and DATETIME to "Date". BIG_DECIMAL alone has precision, DATE and
     * DATETIME alone have a date format, STRING_I18N alone is translatable and TIME alone is not
     * callable.
     */
    public enum GobdDataType {
        STRING("AlphaNumeric", false, true, false, false),
        LONG("Numeric", false, true, false, false),
        BIG_DECIMAL("Numeric", true, true, false, false),
        BOOLEAN("Numeric", false, true, false, false),
        DATE("Date", false, true, true, false),
        DATETIME("Date", false, true, true, false),
        TIME("AlphaNumeric", false, false, false, false),
        STRING_I18N("AlphaNumeric", false, true, false, true);

        private String gobdType_;
        private boolean hasPrecision_;
        private boolean addDateFormat;
        private boolean isCallable_;
        private boolean isTranslatable_;

        /**
         * The third argument sets isCallable and the fourth sets the date-format flag, so the
         * argument order differs from the field order above; keep this in mind when adding a
         * constant.
         */
        GobdDataType(String argXmlType, boolean argPrecision, boolean argCallMethod, boolean argAddDateFormat, boolean isTranslatable) {
            gobdType_ = argXmlType;
            hasPrecision_ = argPrecision;
            isCallable_ = argCallMethod;
            addDateFormat = argAddDateFormat;
            isTranslatable_ = isTranslatable;
        }

        public String getGobdType() {
            return gobdType_;
        }

        public boolean hasDateFormat() {
            return addDateFormat;
        }

        public boolean hasPrecision() {
            return hasPrecision_;
        }

        public boolean isCallable() {
            return isCallable_;
        }

        public boolean isTranslatable() {
            return isTranslatable_;
        }
    }
}
