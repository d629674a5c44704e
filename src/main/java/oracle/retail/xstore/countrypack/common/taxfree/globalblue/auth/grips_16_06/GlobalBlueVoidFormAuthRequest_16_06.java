/*
 * Builds the Global Blue request that voids an issued tax-free form, identified by the original
 * sale invoice passed in as the TAXFREE_INVOICE parameter. The content hook puts the shop
 * identification, the invoice's gross total rounded to the configured currency scale, and the
 * invoice's external id into a void request tagged with the VOID_CHEQUE operation. The reply is
 * built as a GlobalBlueVoidFormAuthResponse_16_06.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_16_06;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06.VoidRequestType;

/** {@inheritDoc} */
public class GlobalBlueVoidFormAuthRequest_16_06 extends AbstractGlobalBlueAuthRequest_16_06
{
    /** The original invoice. */
    protected ISaleInvoice originalInvoice_;

    /**
     * Constructor
     */
    public GlobalBlueVoidFormAuthRequest_16_06(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    /** @inheritDoc */
    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.voidFormRequest");
    }

    /** @inheritDoc */
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueVoidFormAuthResponse_16_06.class;
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // The invoice must arrive here before the message is built, because
        // createGripsMessageContent reads it without a null check.
        if("TAXFREE_INVOICE".equals(argName) &&
           argValue instanceof ISaleInvoice)
        {
            originalInvoice_ = (ISaleInvoice)argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Create the message content.
     * @param argMessage The message to be populated.
     */
    @Override
    protected void createGripsMessageContent(RequestMessageType argMessage)
    {
        VoidRequestType request = objFactory_.createVoidRequestType();

        request.setShopInfo(getClientIdentification(true));

        // A null gross amount is left out of the request instead of being scaled.
        if(originalInvoice_.getGrossAmount() != null)
        {
            // Scale and rounding come from the common helper; for example, with a scale of 2, a
            // stored 12.3 is sent as 12.30.
            request.setTotalGrossAmount(originalInvoice_.getGrossAmount().setScale(_commonHelper.getCurrencyScale(),
                                                                                     _commonHelper.getRoundingMethod()));
        }

        // The form to void is referenced by the invoice's external id, sent as the numeric
        // document identifier.
        request.setNumericDocIdentifier(originalInvoice_.getExternalInvoiceId());
        argMessage.setVoidTFSFormReq(request);
    }

    /** @inheritDoc */
    @Override
    protected OperationType getOperation()
    {
        return OperationType.VOID_CHEQUE;
    }
}
