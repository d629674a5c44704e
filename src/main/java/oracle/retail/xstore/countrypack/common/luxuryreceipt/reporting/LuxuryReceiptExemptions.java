/*
 * Copies a line's tax exemption details into plain fields for the receipt report to read. When an
 * exemption is given, it also copies the customer's primary locale and first telephone number.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.tax.ITaxExemption;

import java.util.Date;

public class LuxuryReceiptExemptions {
	protected String item_;
	protected String description_;
	protected String certificateNumber_;
	protected Date expirationDate_;
	protected IParty customer_;
	protected IPartyLocaleInformation customerLocale_;
	protected String customerPhone_;

	public LuxuryReceiptExemptions (String argItem, ITaxExemption argTaxExemption, IParty argParty ){
		item_ = argItem;
		// With no exemption, only item_ is set and every other getter returns null, even if a
		// party was passed.
		if (argTaxExemption != null) {
			expirationDate_ = argTaxExemption.getExpirationDate();
			certificateNumber_ = argTaxExemption.getCertificateNbr(); 
			if (argTaxExemption.getReasonCodeObject() != null) {
				description_ = argTaxExemption.getReasonCodeObject().getDescription();
			}
			// The party is read only inside the exemption branch, so customer data is kept only
			// for lines that carry an exemption.
			if (argParty != null) {
				customer_ = argParty;
				customerLocale_  = customer_.getPrimaryLocaleInformation();
				customerPhone_ = customer_.getTelephone1();
			}
		}
	}
	
	public String getCertificateNumber() { return certificateNumber_; };
	public IParty getCustomer() { return customer_; };
	public IPartyLocaleInformation getCustomerLocale() { return customerLocale_; };
	public String getCustomerPhone() { return customerPhone_; };
	public String getDescription() { return description_; };
	public Date getExpirationDate() { return expirationDate_; };
	public String getItem() { return item_; };	
}
