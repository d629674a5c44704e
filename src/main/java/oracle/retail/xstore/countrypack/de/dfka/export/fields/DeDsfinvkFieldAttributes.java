/*
 * Holds the metadata of one export column: a getter-path name, a data type, an output field name,
 * a precision and an optional owning file.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import oracle.retail.xstore.countrypack.de.dfka.export.DeDsfinvkFile;

//
// Einfacher Data Bag für Metadaten zu einem Exportfeld
//
public class DeDsfinvkFieldAttributes implements IDeDsfinvkFieldAttributes {
    /**
     * Starts null and changes only through setParent; none of the list classes set it.
     */
    private DeDsfinvkFile               parent_ = null;
    private DsfinvkDataType             dataType_;
    private String                      fieldName_;
    private String                      name_;
    private int                         precision_;

    public DeDsfinvkFieldAttributes(String argName, DsfinvkDataType argDataType, String argFieldName, int argPrecision) {
        name_ = argName;
        dataType_ = argDataType;
        fieldName_ = argFieldName;
        precision_ = argPrecision;
        
        // A null field name falls back to the name. All the list classes pass null, so for them
        // getFieldName returns the same value as getName, for example getNumber for both.
        if (fieldName_ != null) {
            fieldName_ = argFieldName;
        } else {
            fieldName_ = argName;
        }
    }

    public DsfinvkDataType getDataType() { return dataType_; }

    public String getFieldName() { return fieldName_; }

    public String getName() { return name_; }

    public DeDsfinvkFile getParent() { return parent_; }

    public int getPrecision() { return precision_; }

    public void setParent(DeDsfinvkFile argParent) { parent_ = argParent; }
}
