/*
 * Describes the inputs for a traveller fee: a type and value, lower and upper fee bounds, a VAT
 * rate and a base, plus optional rounding settings and a changeable flag. No calculation happens
 * here, so any code applying these parameters reads them through the getters.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravellerFeeParametersType", propOrder = {
		"roundingType",
		"roundingPrecision",
		"isChangeable",
		"type",
		"value",
		"minimumFee",
		"maximumFee",
		"vatRate",
		"base"
})
public class TravellerFeeParametersType {

	// The first three elements are optional and use wrapper types, so null means the element was
	// absent and callers must check before unboxing.
	@XmlElement(name = "RoundingType")
	protected String roundingType;
	@XmlElement(name = "RoundingPrecision")
	protected Integer roundingPrecision;
	@XmlElement(name = "IsChangeable")
	protected Boolean isChangeable;
	// The remaining five elements are marked required, though the class never enforces it;
	// unmarshalling a document that omits one leaves that field null.
	@XmlElement(name = "Type", required = true)
	protected String type;
	// Amounts and rates use BigDecimal, so values keep their exact decimal scale from the XML;
	// equals also compares scale, so 1.0 and 1.00 are unequal while compareTo treats them as
	// equal.
	@XmlElement(name = "Value", required = true)
	protected BigDecimal value;
	@XmlElement(name = "MinimumFee", required = true)
	protected BigDecimal minimumFee;
	@XmlElement(name = "MaximumFee", required = true)
	protected BigDecimal maximumFee;
	@XmlElement(name = "VATRate", required = true)
	protected BigDecimal vatRate;
	@XmlElement(name = "Base", required = true)
	protected String base;


	public String getRoundingType() {
		return roundingType;
	}


	public void setRoundingType(String value) {
		this.roundingType = value;
	}


	public Integer getRoundingPrecision() {
		return roundingPrecision;
	}


	public void setRoundingPrecision(Integer value) {
		this.roundingPrecision = value;
	}


	public Boolean getIsChangeable() {
		return isChangeable;
	}


	public void setIsChangeable(Boolean value) {
		this.isChangeable = value;
	}


	public String getType() {
		return type;
	}


	public void setType(String value) {
		this.type = value;
	}


	public BigDecimal getValue() {
		return value;
	}


	public void setValue(BigDecimal value) {
		this.value = value;
	}


	public BigDecimal getMinimumFee() {
		return minimumFee;
	}


	public void setMinimumFee(BigDecimal value) {
		this.minimumFee = value;
	}


	public BigDecimal getMaximumFee() {
		return maximumFee;
	}


	public void setMaximumFee(BigDecimal value) {
		this.maximumFee = value;
	}


	// The accessors spell VAT in capitals while the field is vatRate; with field access only the
	// field name counts for propOrder.
	public BigDecimal getVATRate() {
		return vatRate;
	}


	public void setVATRate(BigDecimal value) {
		this.vatRate = value;
	}


	public String getBase() {
		return base;
	}


	public void setBase(String value) {
		this.base = value;
	}

}
