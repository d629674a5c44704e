/*
 * Supplies two Austrian luxury-receipt values: the stored QR code text, and a flag telling whether
 * the transaction's stored JWS signature is the helper's URL-safe dummy.
 */
package oracle.retail.xstore.countrypack.at.luxuryreceipt;

import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;

/**
 * Austria implementation to output transaction data to a customer receipt
 */
public class AtLuxuryReceiptCountryData extends AbstractLuxuryReceiptCountryData {

    @Inject
    private CountryHelperAT _countryHelper;

    /** {@inheritDoc} */
    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField) {
        // Only these two fields are answered here; getValue returns null for any other field.
        switch (argField) {
            case DOCUMENT_QR_CODE:
            case DUMMY_SIGNATURE_FLAG:
                return true;
            default:
                return false;
        }
    }

    protected IPosTransaction getTransaction() {
        return getCurrentTransaction();
    }

    /** {@inheritDoc} */
    @Override
    protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {
        switch (argField) {
            case DOCUMENT_QR_CODE:
                return getTransaction().getStringProperty("AT_QR_INFORMATION");
            case DUMMY_SIGNATURE_FLAG:
                return isDummySignature();
            default:
                return null;
        }
    }

    protected Boolean isDummySignature() {
        // This fallback has three dot-separated parts with the dummy third, so when this string
        // comes back from the property read the flag is true.
        String jwsDummySig = "x.x." +
                _countryHelper.getDummySignatureURLSafe();
        // Index 2 picks the third, signature segment: "h.p.s" splits into [h, p, s] and gives "s".
        // A value with fewer than two dots throws ArrayIndexOutOfBoundsException.
        String currentSignature =
                getTransaction()
                        .getStringProperty("AT_JWS_SIGNATURE", jwsDummySig)
                        .split("\\.")[2];

        return _countryHelper.getDummySignatureURLSafe().equals(currentSignature);
    }

}
