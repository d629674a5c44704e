/*
 * Reads text values from the properties resource named saft, with one fixed key per getter, all
 * through getMessage.
 */
package oracle.retail.xstore.countrypack.pt;

import dtv.util.ResourceUtils;

import java.util.Properties;

/**
 * This PropertyHelper class is responsible for lookup and return property values from the _properties object.
 */
public class PropertyHelper {
	
	/**
	 * Loaded once when each instance is created; every getter reads this same object.
	 */
	protected Properties _properties = ResourceUtils.getProperties("saft");
	
	public PropertyHelper() {
	}
	
	public String getGenericCustomerMessage() {
		return getMessage("GenericCustomerMessage");
	}
	
	public String getGenericCustomerNIF() {
		return getMessage("GenericCustomerNIF");
	}
	
	public String getGenericCustomerRcptNIF() {
		return getMessage("GenericCustomerRcptNIF");
	}
	
	/**
	 * Returns null when the key is absent from the resource; the cast expects every stored value
	 * to be a String.
	 */
	public String getMessage(String argKey) {
		return (String)(_properties.get(argKey));
	}
	
	public String getNonFiscalReceiptMessage() {
		return getMessage("NonFiscalStatementMessage");
	}
	
	public String getProductID() {
		return getMessage("ProductID");
	}
	
	public String getProductVersion() {
		return getMessage("ProductVersion");
	}
	
	public String getSAFTInfoLine() {
		return getMessage("SAFTInfoLine");
	}
	
	public String getSAFTLegend() {
		return getMessage("SAFTLegend");
	}

	public String getSoftwareCompanyTaxId() {
		return getMessage("SoftwareCompanyTaxId");
	}
	
	public String getTaxAccountingBasis() {
		return getMessage("TaxAccountingBasis");
	}
	
	public String getTaxEntity() {
		return getMessage("TaxEntity");
	}
	
	public String getUndefinedMessage() {
		return getMessage("UndefinedMessage");
	}
	
}
