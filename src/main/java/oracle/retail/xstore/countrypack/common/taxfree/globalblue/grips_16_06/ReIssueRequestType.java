package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type. Elements are written as ShopInfo, NumericDocIdentifier, then
 * TotalGrossAmount in propOrder order, and all three are marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReIssueRequestType", propOrder = {

"shopInfo",

"numericDocIdentifier",

"totalGrossAmount"

})
public class ReIssueRequestType

{

@XmlElement(name = "ShopInfo", required = true)

protected ClientIdentificationType shopInfo;

// A String, so leading zeros such as 0012 survive unchanged. Nothing here checks that the text
// holds only digits.
@XmlElement(name = "NumericDocIdentifier", required = true)

protected String numericDocIdentifier;

// The required flag only affects a generated schema, so without validation a missing element
// leaves this null. The value is printed in plain notation with its scale kept, so 100.5 and
// 100.50 differ as text.
@XmlElement(name = "TotalGrossAmount", required = true)

protected BigDecimal totalGrossAmount;

/***********************************************************************
 * Gets the value of the shopInfo property.
 * 
 * @return The shopInfo.
 **********************************************************************/

public ClientIdentificationType getShopInfo() {

return shopInfo;

}

/***********************************************************************
 * Sets the value of the shopInfo property.
 * 
 * @param value allowed objects are {@link ClientIdentificationType}
 **********************************************************************/

public void setShopInfo(ClientIdentificationType value) {

this.shopInfo = value;

}

/***********************************************************************
 * Gets the value of the numericDocIdentifier property.
 * 
 * @return The numericDocIdentifier.
 **********************************************************************/

public String getNumericDocIdentifier() {

return numericDocIdentifier;

}

/***********************************************************************
 * Sets the value of the numericDocIdentifier property.
 * 
 * @param value allowed objects are {@link String}
 **********************************************************************/

public void setNumericDocIdentifier(String value) {

this.numericDocIdentifier = value;

}

/***********************************************************************
 * Gets the value of the totalGrossAmount property.
 * 
 * @return The totalGrossAmount.
 **********************************************************************/

public BigDecimal getTotalGrossAmount() {

return totalGrossAmount;

}

/***********************************************************************
 * Sets the value of the totalGrossAmount property.
 * 
 * @param value allowed objects are {@link BigDecimal}
 **********************************************************************/

public void setTotalGrossAmount(BigDecimal value) {

this.totalGrossAmount = value;

}

}
