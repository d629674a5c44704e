/*
 * Carries three optional rounding settings, Level, Precision and Method, written in that order.
 * Each is a nullable wrapper or string, so an unset value leaves its element out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopRoundingType", propOrder = {
        "level",
        "precision",
        "method"
})
public class ShopRoundingType {

    @XmlElement(name = "Level")
    protected String level;
    // Integer keeps an unset precision as null, which is distinct from an explicit 0.
    @XmlElement(name = "Precision")
    protected Integer precision;
    @XmlElement(name = "Method")
    protected String method;

    public String getLevel() {
        return level;
    }

    public void setLevel(String value) {
        this.level = value;
    }

    // Callers that unbox this to int must check for null first.
    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer value) {
        this.precision = value;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String value) {
        this.method = value;
    }

}
