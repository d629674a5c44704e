/*
 * Reads the Fintrax reply to a void-voucher request. The document, gross amount, provider invoice
 * number and refund amount come from the base class's extract helpers, while the credit note
 * number is always null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeVoidFormResponse;

public class FintraxVoidVoucherAuthResponse_4_6 extends AbstractFintraxAuthResponse_4_6
        implements ITaxFreeVoidFormResponse {
    public FintraxVoidVoucherAuthResponse_4_6(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
    }

    /**
     * Nothing in this reply supplies a credit note number.
     */
    @Override
    public String getCreditNoteNumber() {
        return null;
    }

    @Override
    public TaxFreeRawDocument getDocument() {
        return extractDocument();
    }

    @Override
    public BigDecimal getGrossAmount() {
        return extractGrossAmount();
    }

    @Override
    public String getProviderInvoiceNumber() {
        return extractProviderInvoiceNumber();
    }

    @Override
    public BigDecimal getRefundAmount() {
        return extractRefundAmount();
    }
}
