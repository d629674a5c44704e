/*
 * Supplies the Swedish values for luxury receipt fields. isHandledParameter claims six fields and
 * leaves every other field to the superclass. getValue reads the signature and the signing-device
 * id from string properties of the selected transaction, or of the current transaction when none
 * is selected, and prefers the "_COPY" property when it is non-empty. The organization code is
 * fetched once by initialize and cached, so initialize must run before ORGANIZATION_CODE is read.
 */
package oracle.retail.xstore.countrypack.se.luxuryreceipt;

import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;
import oracle.retail.xstore.countrypack.se.CountryHelperSE;

public class SeLuxuryReceiptCountryData extends AbstractLuxuryReceiptOriginalDocumentCountryData {

    @Inject
    private StationState _stationState;
    
    @Inject
    private CountryHelperSE _countryHelperSE;
    
    /**
     * Stays null until initialize runs, so ORGANIZATION_CODE yields null if it is read before
     * then.
     */
    protected String       _organizationCode = null;    

    //==============================================================
    // The method that initializes all the complex fields
    // that can not be extracted explicitly from transaction/model.
    //==============================================================
    @Override
    public void initialize() {
        super.initialize();

        // Read from the station state through the Swedish helper after the superclass setup has
        // run.
        _organizationCode = _countryHelperSE.getOrganizationCode(_stationState);
    }
    
    
    //==============================================================
    // The method that checks if the field is handled by 
    // the current Country data object.
    //==============================================================
    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField) {

        switch (argField) {

            // These six fields answer true here; for any other field the superclass decides.
            case DUMMY_SIGNATURE_FLAG:
            case DOCUMENT_SIGNATURE:
            case DOCUMENT_SIGNATURE_RAW:
            case ORGANIZATION_CODE:
            case DOCUMENT_DEVICE_SERIAL_NUMBER:
            case DOCUMENT_DEVICE_SERIAL_NUMBER_RAW:
                return true;

            default:
                return super.isHandledParameter(argField);            	
        }
    }

    /**
     * The selected transaction wins whenever it is non-null; otherwise the current transaction is
     * used.
     */
    protected IPosTransaction getTransaction() {
		if (getSelectedTransaction() != null) {
			return getSelectedTransaction();
		} else {
			return getCurrentTransaction();
		}
	}

    
    //==============================================================
    // The method that for the luxury receipt data gets a value 
    // from the transaction/model by the correspondent field id.
    //==============================================================
    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {

        switch (argField) {
            // Always returns Boolean false for this field.
            case DUMMY_SIGNATURE_FLAG:{
                return false;
            }
            // Both signature fields resolve to the same string, the copy property first and then
            // the plain one. For example, an empty copy and a plain value "ABC" yield "ABC". When
            // both are empty, break falls through to the final return null.
            case DOCUMENT_SIGNATURE:
            case DOCUMENT_SIGNATURE_RAW: {
                IPosTransaction trans = getTransaction();
                if ( !(StringUtils.isEmpty(trans.getStringProperty("SE_FISCAL_SIGNATURE_COPY")))){
                	return trans.getStringProperty("SE_FISCAL_SIGNATURE_COPY");
                } else if(!(StringUtils.isEmpty(trans.getStringProperty("SE_FISCAL_SIGNATURE")))){
                	return trans.getStringProperty("SE_FISCAL_SIGNATURE");
                }
                break;
            }
            case ORGANIZATION_CODE: {
                return _organizationCode;
            }
            // Uses the same copy-first fallback as the signature, applied to the signing-device id
            // properties.
            case DOCUMENT_DEVICE_SERIAL_NUMBER:
            case DOCUMENT_DEVICE_SERIAL_NUMBER_RAW: {
            	IPosTransaction transaction = getTransaction();
            	if (!(StringUtils.isEmpty(transaction.getStringProperty("SE_FISCAL_SIGDEVICE_ID_COPY")))){
            		return  (transaction.getStringProperty("SE_FISCAL_SIGDEVICE_ID_COPY"));
            	} else if(!(StringUtils.isEmpty(transaction.getStringProperty("SE_FISCAL_SIGDEVICE_ID")))){
            		return  (transaction.getStringProperty("SE_FISCAL_SIGDEVICE_ID"));
                }
                break; 
            }
            // Fields not listed above return null here, even if the superclass handles them.
            default: {
                return null;
            }
        }

        // Reached only through break, when both properties of a signature or device-id pair are
        // empty.
        return null;
    }
}
