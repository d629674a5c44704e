/*
 * Request carrying a single required shop country code, bound to XML by field.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TredRequestType", propOrder = {
		"shopCountryCode"
})
public class TredRequestType {

	// The code string is sent as given; nothing here checks its format or that it is set.
	@XmlElement(name = "ShopCountryCode", required = true)
	protected String shopCountryCode;


	public String getShopCountryCode() {
		return shopCountryCode;
	}


	public void setShopCountryCode(String value) {
		this.shopCountryCode = value;
	}

}
