package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single Ranges element. required=true only affects the generated schema, so a null ranges
 * writes nothing and an absent one reads as null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CondensedTredTableResultType", propOrder = {"ranges"})
public class CondensedTredTableResultType
{

    @XmlElement(name = "Ranges", required = true)
    protected TredRangesType ranges;

    /**
     * Gets the value of the ranges property.
     *
     * @return possible object is {@link TredRangesType }
     */
    public TredRangesType getRanges()
    {
        return ranges;
    }

    /**
     * Sets the value of the ranges property.
     *
     * @param value allowed object is {@link TredRangesType }
     */
    public void setRanges(TredRangesType value)
    {
        this.ranges = value;
    }

}
