/*
 * Reads the provider's rendered-form reply to an issue request and exposes it through the
 * issue-form response interface. It offers the document bytes with MIME type and encoding, the
 * gross and refund totals, and the provider's numeric document ID. Each of these getters returns
 * null when the inherited `responseMsg_` is null. Barcode, refund type and traveller names return
 * null in every case.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RenderedChequeType;

public class GlobalBlueIssueFormAuthResponse_16_06 extends
        AbstractGlobalBlueAuthResponse_16_06 implements
        ITaxFreeIssueFormResponse
{

    public GlobalBlueIssueFormAuthResponse_16_06(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    /**
     * Packs the form's MIME type, the binary data's encoding and its raw value into a raw
     * document, passing the known MIME type table alongside.
     */
    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (responseMsg_ != null)
        {
            RenderedChequeType answer = responseMsg_.getRenderedTFSFormRes();
            return new TaxFreeRawDocument(GlobalBlueConstants.MIME_TYPES, answer.getMimetype(), answer.getBinaryData().getEncoding(),
                    answer.getBinaryData().getValue());
        }
        else
            return null;
    }

    @Override
    public BigDecimal getGrossAmount()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getRenderedTFSFormRes().getTotalGrossAmount();
        }
        else
            return null;
    }

    /**
     * No barcode is read from the reply, so callers get null.
     */
    @Override
    public String getProviderInvoiceBarcode()
    {
        return null;
    }

    /**
     * The numeric document identifier of the rendered form serves as the provider invoice number.
     */
    @Override
    public String getProviderInvoiceNumber()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getRenderedTFSFormRes().getNumericDocIdentifier();
        }
        else
            return null;
    }

    @Override
    public BigDecimal getRefundAmount()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getRenderedTFSFormRes().getTotalRefundAmount();
        }
        else
            return null;
    }


    /**
     * The rendered form carries neither the refund method nor the traveller's name.
     */
    @Override
    public String getRefundType()
    {
        return null;
    }

    @Override
    public String getTravellerFirstName()
    {
        return null;
    }

    @Override
    public String getTravellerLastName()
    {
        return null;
    }
}
