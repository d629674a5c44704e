/*
 * Holds the metadata for one exported column: name, data type, description, precision, key flags
 * and an optional foreign table, all fixed at construction except the parent, which setParent
 * supplies later. The constructor turns the field name into a getter-style name, and getChildTable
 * resolves the foreign table through DeGobdFile.forName on each call.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.fields;

import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdFile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeGobdFieldAttributes implements IDeGobdFieldAttributes
{
    private static final Logger     logger_              = LogManager.getLogger(DeGobdFieldAttributes.class);
    /* constants */
    private static final String     METHOD_PREFIX_OTHERS = "get";
    private static final String     METHOD_PREFIX_BOOLEAN = "is";
    /**
     * Stays null until setParent is called.
     */
    private DeGobdFile              parent_              = null;
    private GobdDataType            dataType_;
    private String                  foreignTable_;
    private String                  description_;
    private String                  fieldName_;
    private String                  name_;
    private int                     precision_;
    private boolean                 isForeignKey_;
    private boolean                 isPrimaryKey_;

    public DeGobdFieldAttributes(String argName, GobdDataType argDataType, String argFieldName, String argDescription,
            int argPrecision, boolean argIsPrimaryKey, boolean argIsForeignKey, String argForeignTable)
    {
        String prefix;
        name_ = argName;
        dataType_ = argDataType;
        fieldName_ = argFieldName;
        description_ = argDescription;
        precision_ = argPrecision;
        isPrimaryKey_ = argIsPrimaryKey;
        isForeignKey_ = argIsForeignKey;
        foreignTable_ = argForeignTable;

        // BOOLEAN columns get the "is" prefix and every other type gets "get", so a STRING field
        // "Code" becomes "getCode" and a BOOLEAN "PostVoid" becomes "isPostVoid".
        prefix = GobdDataType.BOOLEAN.equals(dataType_) ? METHOD_PREFIX_BOOLEAN : METHOD_PREFIX_OTHERS;
        // With no field name, the column name is used instead: LocationId with a null field name
        // becomes getLocationId.
        if (fieldName_ != null)
        {
            fieldName_ = prefix + argFieldName;
        }
        else
        {
            fieldName_ = prefix + argName;
        }
    }

    @Override
    public String getChildTable()
    {
        // Returns the resolved file's own name, not the raw foreignTable_ string; null comes back
        // both when no foreign table is set and when forName finds nothing, and only the second
        // case is logged.
        if (foreignTable_ != null)
        {
            DeGobdFile childFile;

            childFile = DeGobdFile.forName(foreignTable_);
            if (childFile != null)
            {
                return childFile.getName();
            }
            else
            {
                logger_.error("Child file " + foreignTable_ + " not found");
            }
            
        }
        return null;
    }
    @Override
    public GobdDataType getDataType()
    {
        return dataType_;
    }

    @Override
    public String getDescription()
    {
        return description_;
    }
    @Override
    public String getFieldName()
    {
        return fieldName_;
    }

    @Override
    public String getKeyString()
    {
        // Checked in this order so a column flagged both ways gets the combined string rather than
        // the primary-key one; a column with neither flag yields null.
        if (isPrimaryKey_ && isForeignKey_)
        {
            return "_countrypack.de.fieldPrimaryForeignKey";
        }
        else if (isPrimaryKey_)
        {
           return "_countrypack.de.fieldPrimaryKey"; 
        }
        else if (isForeignKey_)
        {    
           return "_countrypack.de.fieldForeignKey";
        }
        return null;
    }
    
    @Override
    public String getName()
    {
        return name_;
    }

    @Override
    public DeGobdFile getParent()
    {
        return parent_;
    }

    @Override
    public int getPrecision()
    {
        return precision_;
    }

    @Override
    public boolean isForeignKey()
    {
        return isForeignKey_;
    }

    @Override
    public boolean isPrimaryKey()
    {
        return isPrimaryKey_;
    }
    
    @Override
    public void setParent(DeGobdFile argParent)
    {
        parent_ = argParent;
    }

}
