package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DocidentifierTypeType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DocidentifierTypeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Anonymous"/>
 *     &lt;enumeration value="Personalized"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DocidentifierTypeType")
@XmlEnum
public enum DocidentifierTypeType
{

    @XmlEnumValue("Anonymous")
    ANONYMOUS("Anonymous"),
    @XmlEnumValue("Personalized")
    PERSONALIZED("Personalized");
    private final String value;

    DocidentifierTypeType(String v)
    {
        this.value = v;
    }

    public String value()
    {
        return this.value;
    }

    /**
     * Exact, case-sensitive match on the XML text; anything else, including null, throws
     * IllegalArgumentException with the input as its message.
     */
    public static DocidentifierTypeType fromValue(String v)
    {
        for (DocidentifierTypeType c : DocidentifierTypeType.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
