/*
 * Builds the message that cancels a tax-free form issued earlier. The sale invoice is given first
 * through setParameter under TAXFREE_INVOICE. When the superclass asks for the body,
 * createGripsMessageContent fills a void request with the shop identification, the invoice's gross
 * amount rounded to the currency scale and its external invoice id. Its fields match the reissue
 * request; only the operation, the message slot and the reply class differ.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.VoidRequestType;

public class GlobalBlueVoidFormAuthRequest_15_01 extends
        AbstractGlobalBlueAuthRequest_15_01
{

    /** <code>originalInvoice_</code> data field */
    protected ISaleInvoice originalInvoice_;

    public GlobalBlueVoidFormAuthRequest_15_01(AuthRequestType argRequestType,
            Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.voidFormRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueVoidFormAuthResponse_15_01.class;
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
        // Keeps the value only when the name is TAXFREE_INVOICE and the value is an ISaleInvoice;
        // everything else goes to the superclass.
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
        // This method reads originalInvoice_, which only setParameter fills, so the invoice must
        // be set before it runs.
        VoidRequestType request = objFactory_.createVoidRequestType();
        request.setShopInfo(getClientIdentification(true));
        // A null gross amount leaves the total unset. Otherwise it is rescaled, so with scale 2
        // and half-up rounding 99.995 becomes 100.00.
        if (originalInvoice_.getGrossAmount() != null)
        {
            request.setTotalGrossAmount(originalInvoice_.getGrossAmount()
                    .setScale(_commonHelper.getCurrencyScale(),
                            _commonHelper.getRoundingMethod()));
        }
        // The external invoice id tells the provider which form to void.
        request.setNumericDocIdentifier(originalInvoice_.getExternalInvoiceId());
        argMessage.setVoidTFSFormReq(request);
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
        return OperationType.VOID_CHEQUE;
    }

}
