package oracle.retail.xstore.countrypack.it.einvoice;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.CommonHelper;
import dtv.xst.dao.itm.IItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.it.ItTaxExemption;
import oracle.retail.xstore.countrypack.it.ItTaxExemptionConfig;

/**
 * The Class ItEInvoiceHelper.
 */
public class ItEInvoiceHelper {
	/**
	 * Every element listed here has its content masked before the XML is written to the debug log.
	 * A new element that carries personal data needs to be added here, or it is logged in clear.
	 */
	private final String[] EINVOICE_MASK_TAGS = new String[] { "CodiceDestinatario", "PECDestinatario", "IdCodice",
			"CodiceFiscale", "Nome", "Cognome", "Denominazione", "Indirizzo", "CAP", "Comune", "Provincia", "Nazione" };

	@Inject
	protected CommonHelper commonHelper_;
	@Inject
	protected FormattableFactory ff_;
	@Inject
	protected ItTaxExemptionConfig taxExemptions_;

	//Property code holding the tax exemption code
	private String exemptionPropertyCode_ = "IT_FP_EXEMPTCODE";


	/**
	 * Defaults to IT_FP_EXEMPTCODE; the setter can change it.
	 */
	public String getExemptionPropertyCode() {
		return exemptionPropertyCode_;
	}

	public String[] getSensitiveNodes() {
		// Returns the array held in the field itself, so changes made by a caller affect all later
		// masking.
		return EINVOICE_MASK_TAGS;
	}

	public BigDecimal roundCurrency(BigDecimal argAmount) {
		// A null amount is passed through as null instead of being rounded.
		if (argAmount != null) {
			return commonHelper_.roundCurrency(argAmount);
		}
		return null;
	}

	public void setExemptionPropertyCode(String argExemptionPropertyCode) {
		exemptionPropertyCode_ = argExemptionPropertyCode;
	}

	/**
	 * Method to get the description for an item. It uses the FormattableFactory to
	 * retrieve the correct description
	 *
	 * @param argItem              the current item on the invoice document
	 * @param argOutputContextType the current Output context type
	 * @return the formatted item description
	 */
	protected String getDescription(IItem argItem, OutputContextType argOutputContextType) {
		return ff_.getSimpleFormattable(argItem.getDescription()).toString(argOutputContextType);
	}


	/**
	 * Method to get the description for any keys stored as formatted fields. It
	 * uses the FormattableFactory to retrieve the correct description
	 *
	 * @param argStr               The key that needs to be converted to a formatted value
	 * @param argOutputContextType the current Output context type
	 * @return the formatted value, or the key itself if formatting fails
	 */
	protected String getGenericDescription(String argStr, OutputContextType argOutputContextType) {
		try {
			// Any failure while formatting falls back to the raw key, so a description is always
			// returned.
			return ff_.getSimpleFormattable(argStr).toString(argOutputContextType);
		} catch (Exception ex) {
			return argStr;
		}
	}

	/**
	 * Method to return an Italian exemption tax description.
	 * @param argId
	 * 				the tax exemption reason code
	 * @return the description of the tax exemption reason code supplied
	 */

	protected String getTaxGroupRuleFiscalTaxDescription(String argId) {
		// An unknown id, a missing description or a failing lookup all return the id itself, so
		// the caller never gets null for a non-null id.
		try {
			
			// Look up the exemption in the configuration
			ItTaxExemption exemption = taxExemptions_.getExemption(argId);
			
			if(exemption==null) {
				return argId;
			}
			
			return exemption.getDescription()!=null?exemption.getDescription():argId;
			
		} catch (Exception ex) {
			return argId;
		}
		
		
	}

}
