/*
 * Supplies Portuguese values for luxury receipt fields. isHandledParameter claims eight
 * PT-specific fields and defers every other field to the parent class. getValue resolves each
 * claimed field from the transaction given by getTransaction, the signature handler, the country
 * helper or the property helper.
 */
package oracle.retail.xstore.countrypack.pt.luxuryreceipt;

import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PropertyHelper;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

public class PtLuxuryReceiptCountryData extends AbstractLuxuryReceiptOriginalDocumentCountryData {

    @Inject
    protected PtSignatureHandler _signatureHandler;

    @Inject
    private CountryHelperPT _countryHelper;

    @Inject
    protected PropertyHelper _propertyHelper;
    @Inject
    protected StationState _stationState;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField) {

        // Any field not listed here falls back to the parent class's decision, so a new PT field
        // needs a case both here and in getValue.
        switch (argField) {

        case DOCUMENT_SIGNATURE:
        case DOCUMENT_SIGNATURE_RAW:
        case NON_FISCAL_STATEMENT:
        case EMPTY_FISCAL_CODE_VALUE:
        case EMPTY_TAX_CODE_VALUE:
        case EMPTY_CUSTOMER_NAME:
        case PT_ATCUD:
        case DOCUMENT_QR_CODE:
            return true;


        default:
            return super.isHandledParameter(argField);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IPosTransaction getTransaction() {
        // Every transaction-based field below reads the transaction returned by
        // getCurrentTransaction().
        return getCurrentTransaction();
    }

    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {

        switch (argField) {
        case DOCUMENT_SIGNATURE:
            return _signatureHandler.getSaftSignature(getTransaction());

        case DOCUMENT_SIGNATURE_RAW:
            return _countryHelper.getSignatureFromTransaction(getTransaction());

        case NON_FISCAL_STATEMENT:
            return _propertyHelper.getNonFiscalReceiptMessage();

        // The empty fiscal-code field and the empty tax-code field resolve to the same generic
        // customer NIF property value.
        case EMPTY_FISCAL_CODE_VALUE:
        case EMPTY_TAX_CODE_VALUE:
            return _propertyHelper.getGenericCustomerRcptNIF();

        case EMPTY_CUSTOMER_NAME:
            return _propertyHelper.getGenericCustomerMessage();

        case PT_ATCUD:
        	return _countryHelper.getAtcudPropertyValue(getTransaction());

        case DOCUMENT_QR_CODE:
            // The retail location is set on the shared country helper from station state before
            // the QR validity check and QR creation that follow. A document that is not valid for
            // a QR code yields null.
            _countryHelper.setRetailLocationByStationState(_stationState);
            return _countryHelper.isValidDocumentForQRCode(getTransaction()) ? _countryHelper.createQrCode(getTransaction(), _signatureHandler):null;
       
        // Any field without a case here yields null.
        default:
            return null;
        }
    }
}
