/*
 * Describes one special tax with a required amount and name and an optional rate. All three are
 * stored as given, and no arithmetic or check links the rate to the amount.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecialTaxType", propOrder = {
        "amount",
        "name",
        "rate"
})
public class SpecialTaxType {

    // BigDecimal keeps the decimal digits from the XML exactly. Being marked required does not
    // stop a null here, and a null leaves the element out.
    @XmlElement(name = "Amount", required = true)
    protected BigDecimal amount;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Rate")
    protected BigDecimal rate;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal value) {
        this.rate = value;
    }

}
