/*
 * Builds the request that asks the provider to reprint an issued tax-free form, posted to the
 * ReprintRenderedCheque path. The invoice to reprint arrives through setParameter under
 * TAXFREE_INVOICE. getRequestMessage turns it into a GlobalBlueReprintRequestData holding the
 * sender id, the rounded gross amount, the document id and the shop data. Every reply is parsed as
 * GlobalBlueReprintResponseData and wrapped by GlobalBlueReprintFormAuthResponse.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueReprintRequestData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueReprintResponseData;

public class GlobalBlueReprintFormAuthRequest extends AbstractGlobalBlueAuthRequest
{
    /**
     * Must be set through setParameter before getRequestMessage runs, because that method reads it
     * without a null check.
     */
    protected ISaleInvoice originalInvoice_;

    /**
     * Constructor
     * 
     * @param argRequestType - Internal type for this request
     * @param argObj
     */
    public GlobalBlueReprintFormAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.reissueFormInfo");
    }

    @Override
    public String getPostPath()
    {
        return "api/TfsIssuingService/ReprintRenderedCheque";
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg)
    {
        // The response argument is ignored, so every reply is read as the reprint data class.
        return GlobalBlueReprintResponseData.class;
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.issueFormRequest");
    }

    @Override
    public Object getRequestMessage()
    {
        GlobalBlueReprintRequestData reqData = new GlobalBlueReprintRequestData();

        reqData.setSenderId(connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_APP_SENDER_ID));

        // The gross amount is optional. When the invoice has none, the field is left unset rather
        // than rounding null.
        if (originalInvoice_.getGrossAmount() != null)
        {
            reqData.setGrossAmount(roundCurrency(originalInvoice_.getGrossAmount()));
        }

        // The document id sent is the invoice's external invoice id.
        reqData.setDocID(originalInvoice_.getExternalInvoiceId());
        reqData.setShop(getShopData());

        return reqData;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueReprintFormAuthResponse.class;
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // A TAXFREE_INVOICE value that is not an ISaleInvoice is not kept here. It goes to the
        // base class like any other parameter name.
        if ("TAXFREE_INVOICE".equals(argName) && (argValue instanceof ISaleInvoice))
        {
            originalInvoice_ = (ISaleInvoice)argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

}
