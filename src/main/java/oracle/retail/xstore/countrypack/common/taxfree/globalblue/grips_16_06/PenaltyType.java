/*
 * Binds a penalty through JAXB as two optional decimal elements, Amount then Percentage.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The penalty an early refund costs the traveller, an amount or a percentage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PenaltyType", propOrder = {
        "amount",
        "percentage"
})
public class PenaltyType {

    // BigDecimal keeps the exact decimal text read, such as 2.50, with no binary floating-point
    // rounding.
    @XmlElement(name = "Amount")
    protected BigDecimal amount;
    // Either field may be null, and a null one is not written, so a penalty can carry just one of
    // the two.
    @XmlElement(name = "Percentage")
    protected BigDecimal percentage;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public void setPercentage(BigDecimal value) {
        this.percentage = value;
    }

}
