/*
 * Builds the request that asks the provider to render again a form issued earlier, identified by a
 * stored sale invoice. The invoice arrives through `setParameter` under `TAXFREE_INVOICE` and is
 * read by `createGripsMessageContent`. That method sends the shop info, the invoice's gross amount
 * and the provider's document ID.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.ReIssueRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;

public class GlobalBlueReissueFormAuthRequest_16_06 extends AbstractGlobalBlueAuthRequest_16_06
{

    /**
     * The earlier invoice, whose external invoice ID is sent as the provider's numeric document
     * ID.
     */
    protected ISaleInvoice originalInvoice_;

    public GlobalBlueReissueFormAuthRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.reissueFormRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueReissueFormAuthResponse_16_06.class;
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Any other name, or a value that is not a sale invoice, goes on to the parent's
        // `setParameter`.
        if ("TAXFREE_INVOICE".equals(argName))
        {
            if (argValue instanceof ISaleInvoice)
            {
                originalInvoice_ = (ISaleInvoice) argValue;
                return;
            }
        }
        super.setParameter(argName, argValue);
    }

    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        ReIssueRequestType request = objFactory_.createReIssueRequestType();

        request.setShopInfo(getClientIdentification(true));

        // The gross amount is set to the currency scale with the configured rounding method; e.g.
        // 12.345 at scale 2 with half-up rounding becomes 12.35. A missing amount is left out.
        if (originalInvoice_.getGrossAmount() != null)
            request.setTotalGrossAmount(originalInvoice_.getGrossAmount().setScale(_commonHelper.getCurrencyScale(),
                    _commonHelper.getRoundingMethod()));

        request.setNumericDocIdentifier(originalInvoice_.getExternalInvoiceId());

        argMessage.setReissueReq(request);
    }

    @Override
    protected OperationType getOperation()
    {
        return OperationType.REISSUE_RENDERED_CHEQUE;
    }

}
