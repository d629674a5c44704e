/*
 * Builds the message that asks the provider to render an already issued tax-free form again. The
 * caller first hands over the sale invoice through setParameter under the name TAXFREE_INVOICE.
 * When the superclass later asks for the message body, createGripsMessageContent copies the shop
 * identification, the invoice's rounded gross amount and its external invoice id into a reissue
 * request. The operation ties the exchange to the rendered-cheque reissue call, and the response
 * class names its reply type.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ReIssueRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;

public class GlobalBlueReissueFormAuthRequest_15_01 extends
        AbstractGlobalBlueAuthRequest_15_01
{

    /** <code>originalInvoice_</code> data field */
    protected ISaleInvoice originalInvoice_;

    public GlobalBlueReissueFormAuthRequest_15_01(AuthRequestType argRequestType,
            Object[] argObj)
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
        return GlobalBlueReissueFormAuthResponse_15_01.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * dtv.tenderauth.IAuthRequest#setParameter(java.lang.String,
     * java.lang.Object)
     */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Only a TAXFREE_INVOICE value that is an ISaleInvoice is kept. Any other name, or that
        // name with another type, falls through to the superclass, and originalInvoice_ stays as
        // it was.
        if ("TAXFREE_INVOICE".equals(argName)
                && argValue instanceof ISaleInvoice)
        {
            originalInvoice_ = (ISaleInvoice) argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01
     * .AbstractGlobalBlueAuthRequest_15_01#createGripsMessageContent(
     * oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType
     * )
     */
    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        // This method reads originalInvoice_, which only setParameter fills, so the invoice
        // parameter must be set before the message is built.
        ReIssueRequestType request = objFactory_.createReIssueRequestType();
        request.setShopInfo(getClientIdentification(true));
        // With no gross amount the total is left unset. Otherwise it is rounded to the currency
        // scale, so with scale 2 and half-up rounding 12.345 becomes 12.35.
        if (originalInvoice_.getGrossAmount() != null)
        {
            request.setTotalGrossAmount(originalInvoice_.getGrossAmount()
                    .setScale(_commonHelper.getCurrencyScale(),
                            _commonHelper.getRoundingMethod()));
        }
        // Identifies the form to reissue by the invoice's external id.
        request.setNumericDocIdentifier(originalInvoice_.getExternalInvoiceId());
        argMessage.setReissueReq(request);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01
     * .AbstractGlobalBlueAuthRequest_15_01#getOperation()
     */
    @Override
    protected OperationType getOperation()
    {
        return OperationType.REISSUE_RENDERED_CHEQUE;
    }

}
