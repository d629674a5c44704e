package oracle.retail.xstore.countrypack.common;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionHelper;
import dtv.pos.register.ICountryDataAccessor;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Date;

import javax.inject.Inject;

/**
 * Base accessor for country data. Most fiscal getters return null, so a country subclass overrides
 * only what it supports and reuses the protected helpers below.
 */
public class DefaultCountryDataAccessor
	implements ICountryDataAccessor {

    /**
     * Must be set before getInvoiceFiscalCode is called with a party, because switching on a null
     * enum throws NullPointerException. The same applies to the tax code type for
     * getInvoiceTaxCode.
     */
    private PrefixManagementType _fiscalCodePrefixManagementType;
    private PrefixManagementType _taxCodePrefixManagementType;

    @Inject
    protected FiscalHelper _fiscalHelper;

    public DefaultCountryDataAccessor() {
    }

    public String getDeviceId(IPosTransaction argTrans) {
	return argTrans.getDeviceId();
    }

    public String getDocumentTypeDescription(IPosTransaction argTrans) {
	return null;
    }

    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator) {
	return null;
    }

    public PrefixManagementType getFiscalCodePrefixManagementType() {
	return _fiscalCodePrefixManagementType;
    }

    public String getFiscalNumber(IPosTransaction argTrans) {
	return null;
    }

    public String getInvoiceFiscalCode(IPosTransaction argTrans, IParty argInvoiceParty) {
	// An override stored on the transaction wins over the party's data, and it applies even when
	// no party is given.
	if (isInvoiceFiscalCodeOverridden(argTrans)) {
	    return getOverriddenInvoiceFiscalCode(argTrans);
	} else if (argInvoiceParty != null) {
	    // The fiscal code comes from the personal tax id. DISABLED returns it as stored, and the
	    // other two let FiscalHelper add or strip the prefix for the party's country.
	    switch (_fiscalCodePrefixManagementType) {
		case DISABLED:
		    return argInvoiceParty.getPersonalTaxId();
		case WITH_PREFIX:
		    return _fiscalHelper.getTaxCodeWithPrefix(argInvoiceParty.getCountry(), argInvoiceParty.getPersonalTaxId());
		case WITHOUT_PREFIX:
		    return _fiscalHelper.getTaxCodeWithOutPrefix(argInvoiceParty.getCountry(), argInvoiceParty.getPersonalTaxId());
		default:
		    break;
	    }
	}
	return null;
    }

    public String getInvoiceTaxCode(IPosTransaction argTrans, IParty argInvoiceParty) {
	if (isInvoiceTaxCodeOverridden(argTrans)) {
	    return getOverriddenInvoiceTaxCode(argTrans);
	} else if (argInvoiceParty != null) {
	    // Same rules as the fiscal code, but built from the national tax id and the tax code
	    // prefix setting.
	    switch (_taxCodePrefixManagementType) {
		case DISABLED:
		    return argInvoiceParty.getNationalTaxId();
		case WITH_PREFIX:
		    return _fiscalHelper.getTaxCodeWithPrefix(argInvoiceParty.getCountry(), argInvoiceParty.getNationalTaxId());
		case WITHOUT_PREFIX:
		    return _fiscalHelper.getTaxCodeWithOutPrefix(argInvoiceParty.getCountry(), argInvoiceParty.getNationalTaxId());
		default:
		    break;
	    }
	}
	return null;
    }

    public String getQRCode(IPosTransaction argTrans) {
	return null;
    }

    public String getSignature(IPosTransaction argTrans) {
	return null;
    }

    public Date getSignatureEndDateTime(IPosTransaction argTrans) {
	return null;
    }

    public Date getSignatureStartDateTime(IPosTransaction argTrans) {
	return null;
    }

    public PrefixManagementType getTaxCodePrefixManagementType() {
	return _taxCodePrefixManagementType;
    }

    public String getTaxFreeExternalDocumentReference(IPosTransaction argTrans) {
	return null;
    }

    public void setFiscalCodePrefixManagementType(PrefixManagementType argFiscalCodePrefixManagementType) {
	this._fiscalCodePrefixManagementType = argFiscalCodePrefixManagementType;
    }

    public void setTaxCodePrefixManagementType(PrefixManagementType argTaxCodePrefixManagementType) {
	this._taxCodePrefixManagementType = argTaxCodePrefixManagementType;
    }

    /**
     * Gets the fiscal document locale description via the legal doc type property.
     *
     * @param argTrans           - post transaction
     * @param argPropertyName    - property name via which the legal doc type should be obtained
     *
     * @return document locale description as String
     */
    protected String getDocumentTypeDescFromProperty(IPosTransaction argTrans, String argPropertyName) {
	// When forName yields no document type, the description is null.
	FiscalDocumentType docType = FiscalDocumentType.forName(argTrans.getStringProperty(argPropertyName));
	if (docType != null) {
	    return docType.getDescription();
	}
	return null;
    }

    /**
     * Default implementation to get the extended fiscal number.
     *
     * @param argFiscalNumber    - base fiscal number
     * @param argTrans           - post transaction
     * @param argSeparator       - separator to be used to concatenate the fields in the extended fiscal number
     *
     * @return extended fiscal number as String
     */
    protected String getExtendedFiscalNumberDefault(String argFiscalNumber, IPosTransaction argTrans, String argSeparator) {
	// A null or empty fiscal number gives null rather than a string made only of session,
	// separator and device.
	if (argFiscalNumber == null || argFiscalNumber.isEmpty()) {
	    return null;
	}
	// Layout is [session + separator] number [separator + device]. With session "12", number
	// "0045", device "3" and separator "-", this gives "12-0045-3", or "0045-3" without a session.
	// The device part comes from getDeviceId, which subclasses may override.
	StringBuilder sb = new StringBuilder();
	if (!StringUtils.isEmpty(argTrans.getFiscalSessionNumber())) {
	    sb.append(argTrans.getFiscalSessionNumber());
	    sb.append(argSeparator);
	}
	sb.append(argFiscalNumber);
	String deviceId = getDeviceId(argTrans);
	if (!StringUtils.isEmpty(deviceId)) {
	    sb.append(argSeparator);
	    sb.append(deviceId);
	}
	return sb.toString();
    }

    /**
     * Get the original transaction from a return transaction's verified return line item if exists.
     *
     * @param argSaleLine          - sale return line item
     * @param argReturnManager     - return manager if it is within the return flow (transaction exists within the scope of the return)
     *                               null if it is outside the return flow
     *
     * @return original transaction if exists; null otherwise
     */
    protected IPosTransaction getOriginalTransaction(ISaleReturnLineItem argSaleLine, ReturnManager argReturnManager) {
	PosTransactionId origTransactionObjectId = null;
	// Only lines that are returns of type VERIFIED link to an original transaction. Any other line
	// gives null.
	if (argSaleLine.getReturn() && argSaleLine.getReturnTypeCode() != null && ReturnType.VERIFIED.name().equals(argSaleLine.getReturnTypeCode())) {
	    origTransactionObjectId = argSaleLine.getOriginalTransactionObjectId();
	    if (origTransactionObjectId != null) {
		return getOriginalTransaction(origTransactionObjectId, argReturnManager);
	    }
	}
	return null;
    }

    /**
     * Get the original transaction or the related transaction by id.
     *
     * @param argOrigTransactionObjectId   -  original transaction id
     * @param argReturnManager             - return manager if it is within the return flow (transaction exists within the scope of the return)
     *                                       null if it is outside the return flow
     *
     * @return original transaction if exists; null otherwise
     */
    protected IPosTransaction getOriginalTransaction(PosTransactionId argOrigTransactionObjectId, ReturnManager argReturnManager) {
	IPosTransaction retval = null;
	// Inside a return flow, originals already held by the ReturnManager are searched first, then
	// the host. Outside a return flow, the object is looked up by id through DataFactory.
	if (argReturnManager != null) {
	    retval = TransactionHelper.searchExistingOrigTrans(argOrigTransactionObjectId, argReturnManager.getAllOrigTransaction());
	    if (retval == null) {
		retval = TransactionHelper.searchTransFromHost(argOrigTransactionObjectId);
	    }
	} else {
	    retval = (IPosTransaction) DataFactory.getObjectByIdNoThrow(argOrigTransactionObjectId);
	}
	return retval;
    }

    /**
     * Returns the overridden fiscal code stored on the transaction.
     */
    protected String getOverriddenInvoiceFiscalCode(IPosTransaction argTrans) {
	return argTrans.getStringProperty("CIVC_CUST_OVERRIDDEN_FISCAL_CODE");
    }

    /**
     * Returns the overridden tax code stored on the transaction.
     */
    protected String getOverriddenInvoiceTaxCode(IPosTransaction argTrans) {
	return argTrans.getStringProperty("CIVC_CUST_OVERRIDDEN_TAX_CODE");
    }

    protected boolean isInvoiceFiscalCodeOverridden(IPosTransaction argTrans) {
	// The override counts as set whenever getProperty returns non-null, whatever value
	// getStringProperty then reads back.
	return argTrans.getProperty("CIVC_CUST_OVERRIDDEN_FISCAL_CODE") != null;
    }

    protected boolean isInvoiceTaxCodeOverridden(IPosTransaction argTrans) {
	return argTrans.getProperty("CIVC_CUST_OVERRIDDEN_TAX_CODE") != null;
    }

    /**
     * How the country prefix is handled when returning the tax code and fiscal code of the invoice party.
     */
    public enum PrefixManagementType {
	DISABLED, WITH_PREFIX, WITHOUT_PREFIX
    }
}
