package oracle.retail.xstore.countrypack.se;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;

/**
 * Encapsulates the data used by the sweden x report detail bean.
 * 
 */
public class XReportDetail extends AbstractQueryResult
{
    /**
     * Generated serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The string indicating the sub-value section of the report.
     */
    private String sectionId_;
    /**
     * The string indicating the sub-value group of the report.
     */
    private String groupId_;
    /**
     * The string indicating the sub-value subgroup of the report.
     */
    private String subgroupId_;
    /**
     * The string indicating the specific sub-value type of the sub-value. This identifies the sub-value.
     */
    private String typeOfMeasure_;
    /**
     * Unknown at this time. Only stubbed out. Recommend setting it to the unit encoded in the sub value display format.
     */
    private String unitOfMeasure_;
    /**
     * Informational text indicating what this sub-value represents.
     */
    private String header_;
    /**
     * The number indicating the value for the passed types of measure.
     */
    private BigDecimal value_ = NumberUtils.ZERO;
    /**
     * The number of decimal places to display. This is used to differentiate the mixed decimal places on the report.
     */
    private Integer decimals_;

    /**
     * Optional qualifier for a type of measure that uniquely identifies it for a specific purpose.
     */
    private String transClassName_;

    /**
     * Default constructor
     */
    public XReportDetail()
    {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IObjectId getObjectIdImpl()
    {
        // These rows carry no identity of their own, so the object id is null.
        return null;
    }

    /**
     * Retrieves the number of decimal places to display. This is used to differentiate display differences.
     * @return the value
     */
    public Integer getDecimals()
    {
        // This may be null. SwedenDetailsCondition then treats the row as not matching any
        // decimals parameter.
        return decimals_;
    }

    /**
     * Retrieves the string indicating the sub-value group.
     * @return the value.
     */
    public String getGroupId()
    {
        return groupId_;
    }

    /**
     * Retrieves the Informational text indicating what this sub-value represents.
     * @return the value
     */
    public String getHeader()
    {
        return header_;
    }

    /**
     * Retrieves the string indicating the sub-value section of the report.
     * @return the value
     */
    public String getSectionId()
    {
        return sectionId_;
    }

    /**
     * Retrieves the string indicating the sub-value subgroup of the report.
     * @return the value
     */
    public String getSubgroupId()
    {
        return subgroupId_;
    }

    /**
     * Gets the trans_class_name descriptor to use in qualifying a type of measure.
     * @return value to use for qualifying a type of measure.
     */
    public String getTransClassName()
    {
        // This returns the raw class name. getTypeOfMeasure is the one that adds it as a prefix.
        return transClassName_;
    }

    /**
     * Retrieves the string indicating the specific sub-value type of the sub-value. This identifies the sub-value.
     * @return the value
     */
    public String getTypeOfMeasure()
    {
        // When a class name is set, the type of measure is qualified with it. For example, class
        // name "SALE" and type "COUNT" give "SALE.COUNT". A null or empty class name returns the
        // type unchanged. SwedenHeadersCondition matches against this qualified form, so a search
        // text can hit the prefix as well as the type.
        String retval = typeOfMeasure_;
        if (!StringUtils.isEmpty(transClassName_))
        {
            retval = transClassName_.concat("." + typeOfMeasure_);
        }
        return retval;
    }

    /**
     * Retrieves the unit used by the subvalue. This is not currently used.
     * @return the value
     */
    public String getUnitOfMeasure()
    {
        return unitOfMeasure_;
    }

    /**
     * Retrieves the number indicating the value for the subvalue.
     * @return the value
     */
    public BigDecimal getValue()
    {
        // This starts at NumberUtils.ZERO, so a row whose value is never set reports zero.
        // setValue(null) replaces that default with null.
        return value_;
    }

    /**
     * Sets the number of decimal places to display. This is used to differentiate display differences.
     * @param argDecimals the value to set
     */
    public void setDecimals(Integer argDecimals)
    {
        decimals_ = argDecimals;
    }

    /**
     * Sets the string indicating the sub-value group.
     * @param argGroupId the value to set
     */
    public void setGroupId(String argGroupId)
    {
        groupId_ = argGroupId;
    }

    /**
     * Sets the Informational text indicating what this sub-value represents.
     * @param argHeader the value to set
     */
    public void setHeader(String argHeader)
    {
        header_ = argHeader;
    }

    /**
     * Sets the string indicating the sub-value section of the report.
     * @param argSectionId the value to set
     */
    public void setSectionId(String argSectionId)
    {
        sectionId_ = argSectionId;
    }

    /**
     * Sets the string indicating the sub-value subgroup of the report.
     * @param argSubgroupId the value to set
     */
    public void setSubgroupId(String argSubgroupId)
    {
        subgroupId_ = argSubgroupId;
    }

    /**
     * Sets the trans_class_name descriptor used for qualifying a type of measure.
     * @param argTransClassName the value used to qualify the type of measure.
     */
    public void setTransClassName(String argTransClassName)
    {
        // Setting this changes what getTypeOfMeasure returns, even though the stored type itself
        // is untouched.
        transClassName_ = argTransClassName;
    }

    /**
     * Sets the string indicating the specific sub-value type of the sub-value. This identifies the sub-value.
     * @param argTypeOfMeasure the value to set
     */
    public void setTypeOfMeasure(String argTypeOfMeasure)
    {
        // The type is stored unqualified; the class name prefix is applied only on read.
        typeOfMeasure_ = argTypeOfMeasure;
    }

    /**
     * Sets the unit used by the subvalue. This is not currently being used.
     * @param argUnitOfMeasure the value to set
     */
    public void setUnitOfMeasure(String argUnitOfMeasure)
    {
        unitOfMeasure_ = argUnitOfMeasure;
    }

    /**
     * Sets the number indicating the value for the subvalue.
     * @param argValue the value to set
     */
    public void setValue(BigDecimal argValue)
    {
        value_ = argValue;
    }

}
