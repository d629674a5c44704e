package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;

/**
 * Implementation for the create voucher response.
 */
public class FintraxCreateVoucherAuthResponse_4_6 extends AbstractFintraxAuthResponse_4_6
    implements ITaxFreeIssueFormResponse {



    /**
     * Constructor.
     *
     * @param argResponse The response returned from the remote endpoint.
     * @param argRequest The source request for this response.
     */
    public FintraxCreateVoucherAuthResponse_4_6(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
    }


    /**
     * Always false for this provider.
     */
    public boolean getConfirmationNeeded() {
        // no confirmation needed for fintrax
        return false;
    }

    /**
     * Each getter delegates to the matching extract method of the parent, which reads the response
     * message. This class only maps those values onto ITaxFreeIssueFormResponse.
     */
    public TaxFreeRawDocument getDocument() {
        return extractDocument();
    }

    public BigDecimal getGrossAmount() {
        return extractGrossAmount();
    }


    public String getProviderInvoiceBarcode() {
        return extractProviderInvoiceBarcode();
    }

    public String getProviderInvoiceNumber() {
        return extractProviderInvoiceNumber();
    }

    public BigDecimal getRefundAmount() {
        return extractRefundAmount();
    }
}
