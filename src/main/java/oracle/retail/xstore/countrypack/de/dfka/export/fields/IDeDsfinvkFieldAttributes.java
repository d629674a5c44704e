/*
 * Defines what a field needs to supply to take part in a DSFinV-K export: a link to its parent
 * export file, a field name, a name, a data type and a precision. The nested enum gives each data
 * type a GoBD type label and four flags, which callers read through its getters.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import oracle.retail.xstore.countrypack.de.dfka.export.DeDsfinvkFile;

/**
 * If a class wants to be used in DSFinV-K export it needs to implement this
 * interface.
 */
public interface IDeDsfinvkFieldAttributes {
  public void setParent(DeDsfinvkFile argFile);

  /**
   * Data type of an exported field, with its GoBD type and the flags that
   * control how the value is processed.
   */
  public static enum DsfinvkDataType {
    /**
     * Flags follow the constructor order: precision, callable, date format, translatable. Across
     * all constants, only DOUBLE and BIG_DECIMAL have precision, only DATE and DATETIME carry a
     * date format, TIME alone is not callable and STRING_I18N alone is translatable.
     */
    STRING("AlphaNumeric", false, true, false, false),
    LONG("Numeric", false, true, false, false),
    INTEGER("Numeric", false, true, false, false),
    INTEGER_NOFORMAT("Numeric", false, true, false, false),
    DOUBLE("Numeric", true, true, false, false),
    BIG_DECIMAL("Numeric", true, true, false, false),
    BOOLEAN("Numeric", false, true, false, false),
    DATE("Date", false, true, true, false),
    DATETIME("Date", false, true, true, false),
    TIME("AlphaNumeric", false, false, false, false),
    STRING_I18N("AlphaNumeric", false, true, false, true);

    private String gobdType_;
    private boolean hasPrecision_, addDateFormat, isCallable_;

    /**
     * Stores the arguments as given; isTranslatable_ is declared further down but has no
     * initializer, so the value set here is kept.
     */
    DsfinvkDataType(String argXmlType, boolean argPrecision,
                    boolean argCallMethod, boolean argAddDateFormat, boolean isTranslatable) {
      this.gobdType_ = argXmlType;
      this.hasPrecision_ = argPrecision;
      this.isCallable_ = argCallMethod;
      this.addDateFormat = argAddDateFormat;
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

    private boolean isTranslatable_;

    public boolean isTranslatable() {
      return isTranslatable_;
    }
  }

  DsfinvkDataType getDataType();

  String getFieldName();

  String getName();

  DeDsfinvkFile getParent();

  int getPrecision();
}
