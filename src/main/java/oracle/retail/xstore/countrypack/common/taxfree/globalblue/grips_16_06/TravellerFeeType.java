/*
 * Holds a computed traveller fee as gross, net and VAT amounts plus the VAT rate, all required
 * BigDecimal elements bound to XML by field in that order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerFeeType", propOrder = {
		"gross",
		"net",
		"vat",
		"vatRate"
})
public class TravellerFeeType {

	// No relation between the amounts is checked here; gross 12.00 with net 10.00 and VAT 2.00 is
	// kept exactly as given, and so is any set that does not add up.
	@XmlElement(name = "Gross", required = true)
	protected BigDecimal gross;
	@XmlElement(name = "Net", required = true)
	protected BigDecimal net;
	@XmlElement(name = "VAT", required = true)
	protected BigDecimal vat;
	@XmlElement(name = "VATRate", required = true)
	protected BigDecimal vatRate;


	public BigDecimal getGross() {
		return gross;
	}


	public void setGross(BigDecimal value) {
		this.gross = value;
	}


	public BigDecimal getNet() {
		return net;
	}


	public void setNet(BigDecimal value) {
		this.net = value;
	}


	// getVAT returns the tax amount, not the rate; the rate comes from getVATRate.
	public BigDecimal getVAT() {
		return vat;
	}


	public void setVAT(BigDecimal value) {
		this.vat = value;
	}


	public BigDecimal getVATRate() {
		return vatRate;
	}


	public void setVATRate(BigDecimal value) {
		this.vatRate = value;
	}

}
