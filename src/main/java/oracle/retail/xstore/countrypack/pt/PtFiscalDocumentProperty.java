package oracle.retail.xstore.countrypack.pt;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holder class for the specific country properties for the PT fiscal document.
 * This object is used in conjunction with PtFiscalDocumentType to represent the PT document
 * currently in use.
 *
 * @see PtFiscalDocumentType
 */
public class PtFiscalDocumentProperty {

    private static final Logger logger_ = LogManager.getLogger(PtFiscalDocumentProperty.class);

    private String fiscalType_; // PT fiscal type
    private String saftDocumentType_; // the type to be shown in the SAFT file
    private boolean  isCustomerMandatory_; // if a customer is mandatory for this document
    private NIFType nifMandatoryType_; // if the NIF is mandatory for this document
    /**
     * Whether the document must carry the same data as the original, such as the customer on a
     * credit note.
     */
    private boolean sameAsOriginal_;
    
    /**
     * Constructor
     * 
     * @param argFiscalType
     * @param argSaftDocumentType
     * @param argIsCustomerMandatory
     * @param argNIFMandatoryType
     * @param argSameAsOriginal
     */
    public PtFiscalDocumentProperty(String argFiscalType,
                                    String argSaftDocumentType,
                                    Boolean argIsCustomerMandatory,
                                    String argNIFMandatoryType,
                                    Boolean argSameAsOriginal) {
	this.fiscalType_ = argFiscalType;
	this.saftDocumentType_ = argSaftDocumentType;	
	// The Boolean arguments are unboxed here, so passing null throws NullPointerException.
	this.isCustomerMandatory_ = argIsCustomerMandatory;
	this.sameAsOriginal_ = argSameAsOriginal;
	// A null NIF setting leaves the type null.
	this.setNifMandatoryType(argNIFMandatoryType); 
    }
    
    /**
     * Returns the fiscalType.
     * 
     * @return String
     */
    public String getFiscalType() {
	return this.fiscalType_;
    }
    
    /**
     * Returns the nifMandatoryType_.
     * 
     * @return NIFType
     */
    public NIFType getNifMandatoryType() {
	return this.nifMandatoryType_;
    }
    
    /**
     * Returns the saftDocumentType_.
     * 
     * @return String
     */
    public String getSaftDocumentType() {
	return this.saftDocumentType_;
    }
    
    /**
     * Returns the isCustomerMandatory_.
     * 
     * @return boolean
     */
    public boolean isCustomerMandatory() {
	return this.isCustomerMandatory_;
    }
    
    /**
     * Returns the sameAsOriginal_.
     * 
     * @return boolean
     */
    public boolean isSameAsOriginal() {
	return this.sameAsOriginal_;
    }
    
    /**
     * Set the nifMandatoryType_.
     * 
     * @param argNifMandatoryType
     */
    public void setNifMandatoryType(String argNifMandatoryType) {
	// Null keeps the current value unchanged.
	if (argNifMandatoryType != null) {
	    // "true" and "false" in any case are accepted as aliases for ONLY_WITH_CUSTOMER and NO.
	    if ("true".equalsIgnoreCase(argNifMandatoryType)) {
		this.nifMandatoryType_ = NIFType.ONLY_WITH_CUSTOMER;
	    } else if ("false".equalsIgnoreCase(argNifMandatoryType)) {
		this.nifMandatoryType_ = NIFType.NO;
	    } else {
		try {
		    // Other values must match an enum name exactly, including case.
		    this.nifMandatoryType_ = NIFType.valueOf(argNifMandatoryType);
		} catch (IllegalArgumentException ex) {
		    logger_.error("Cannot find the NIF Type " + argNifMandatoryType + " the default value " + NIFType.ONLY_WITH_CUSTOMER.toString() + " will be used!");
		    // Unknown names fall back to the same type as "true" instead of failing.
		    this.nifMandatoryType_ = NIFType.ONLY_WITH_CUSTOMER;
		}
	    }
	}
    }
    
    public static enum NIFType {
        ALWAYS,
        NO,
        ONLY_WITH_CUSTOMER,
        OPTIONAL
    }
}
