/*
 * Reads the re-rendered tax-free form out of a reissue reply. It exposes the form through the same
 * ITaxFreeIssueFormResponse accessors as the issue-form response, so callers can treat both
 * replies alike. Every accessor takes its data from the rendered form section of the inherited
 * responseMsg_ and returns null when that message is null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RenderedChequeType;

public class GlobalBlueReissueFormAuthResponse_15_01 extends
        AbstractGlobalBlueAuthResponse_15_01 implements
        ITaxFreeIssueFormResponse
{

    /**
     * Hands the raw reply and its request to the superclass, which is the only setup done.
     */
    public GlobalBlueReissueFormAuthResponse_15_01(Object argResponse,
            IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.auth.
     * ITaxFreeIssueFormResponse#getDocument()
     */
    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (responseMsg_ != null)
        {
            // Issue and reissue replies both carry their result in the same rendered form section,
            // which is why this code matches the issue-form response.
            RenderedChequeType answer = responseMsg_.getRenderedTFSFormRes();
            // A fresh TaxFreeRawDocument is built on each call from the form's MIME type and the
            // bytes in its binary data element.
            return new TaxFreeRawDocument(answer.getMimetype(),
                    answer.getBinaryData().getValue());
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.auth.
     * ITaxFreeIssueFormResponse#getGrossAmount()
     */
    @Override
    public BigDecimal getGrossAmount()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getRenderedTFSFormRes().getTotalGrossAmount();
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.auth.
     * ITaxFreeIssueFormResponse#getProviderInvoiceBarcode()
     */
    @Override
    public String getProviderInvoiceBarcode()
    {
        // No barcode is taken from the reply; callers always receive null.
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.auth.
     * ITaxFreeIssueFormResponse#getProviderInvoiceNumber()
     */
    @Override
    public String getProviderInvoiceNumber()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getRenderedTFSFormRes().getNumericDocIdentifier();
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.auth.
     * ITaxFreeIssueFormResponse#getRefundAmount()
     */
    @Override
    public BigDecimal getRefundAmount()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getRenderedTFSFormRes().getTotalRefundAmount();
        }
        return null;
    }

}
