/*
 * Reads the rendered tax-free form out of an issue-form reply and exposes it through the
 * ITaxFreeIssueFormResponse accessors. Each accessor reads the rendered form section of
 * responseMsg_, which it inherits from the superclass. Each returns null when that message is
 * null, and the barcode accessor returns null in every case.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RenderedChequeType;

public class GlobalBlueIssueFormAuthResponse_15_01 extends AbstractGlobalBlueAuthResponse_15_01 implements ITaxFreeIssueFormResponse
{
    /**
     * Passes the raw reply and the request that produced it to the superclass; no field of its own
     * is set here.
     */
    public GlobalBlueIssueFormAuthResponse_15_01(Object argResponse,
            IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse#getDocument()
     */
    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (responseMsg_ != null)
        {
            // The document, both amounts and the identifier all come from this one rendered form
            // section of the reply.
            RenderedChequeType answer = responseMsg_.getRenderedTFSFormRes();
            // A new TaxFreeRawDocument is built on each call, pairing the form's MIME type with
            // the bytes held in its binary data element.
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
        // No barcode is read from the reply, so callers always get null here, even when
        // responseMsg_ is present.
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
            // The form's numeric document identifier serves as the provider invoice number. The
            // reissue and void requests send an invoice's external id in a field of this same
            // name.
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
