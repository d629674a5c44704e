package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueConstants;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueVoidRequestData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueVoidResponseData;

/**
 * Request for Global Blue to void the tax-free invoice.
 */
public class GlobalBlueVoidFormAuthRequest extends AbstractGlobalBlueAuthRequest {
    /** Original invoice that we are voiding. */
    protected ISaleInvoice originalInvoice_;

    /** Number of the credit note. */
    protected String creditNoteNumber_;

    /**
     * Generic Constructor. Set local information on this authorization.
     *
     * @param argRequestType The request type for the authorization.
     * @param argTenderData Additional data regarding the authorization.
     */
    public GlobalBlueVoidFormAuthRequest(AuthRequestType argRequestType, Object[] argTenderData) {
        // The invoice and credit note number are not set here. They arrive later through
        // setParameter.
        super(argRequestType, argTenderData);
    }

    /**
     * Gets the info message to display once this operation is complete.
     *
     * @see dtv.tenderauth.IAuthRequest#getInfoMessage()
     *
     * @return Information message to display.
     */
    @Override
    public IFormattable getInfoMessage() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.voidFormInfo");
    }

    /**
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.AbstractGlobalBlueAuthRequest#getPostPath()
     */
    @Override
    public String getPostPath() {
        // This path is relative. It does not start with a slash.
        return "api/TfsIssuingService/VoidCheque";
    }

    /**
     * Returns the class for the provider response of a void request.
     *
     * @param argResponseArg the response arguments
     *
     * @return Class of the void response data
     */
    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg) {
        // The argument is ignored. Every void reply is parsed as void response data.
        return GlobalBlueVoidResponseData.class;
    }

    /**
     * Gets a simple description of the request type being made.
     *
     * @see dtv.tenderauth.IAuthRequest#getRequestDescription()
     *
     * @return Request description message to display
     */
    @Override
    public IFormattable getRequestDescription() {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.voidFormRequest");
    }

    /**
     * Gets the request message for this particular request type.
     *
     * @see dtv.tenderauth.IAuthRequest#getRequestMessage()
     *
     * @return Request message to send
     */
    @Override
    public Object getRequestMessage() {
        // The invoice must already be set through TAXFREE_INVOICE. originalInvoice_ is
        // dereferenced without a null check.
        GlobalBlueVoidRequestData reqData = new GlobalBlueVoidRequestData();
        reqData.setSenderId(connectionInfo_.getStringProviderInfo(GlobalBlueConstants.PARAM_APP_SENDER_ID));
        reqData.setShop(getShopData());

        // When the invoice has no gross amount, the field is left unset instead of being sent as
        // zero.
        if (originalInvoice_.getGrossAmount() != null) {
            reqData.setGrossAmount(roundCurrency(originalInvoice_.getGrossAmount()));
        }

        // Retrieve the document number for the original invoice
        reqData.setDocID(originalInvoice_.getExternalInvoiceId());

        // The print flag is always sent. It is TRUE only when a non-empty credit note number was
        // supplied.
        if (!StringUtils.isEmpty(creditNoteNumber_)) {
            reqData.setCreditNoteNum(creditNoteNumber_);
            reqData.setCreditNotePrint(Boolean.TRUE);
        }
        else {
            reqData.setCreditNotePrint(Boolean.FALSE);
        }

        return reqData;
    }

    /**
     * Gets the response class of the result of this request.
     *
     * @see dtv.tenderauth.IAuthRequest#getResponseClass()
     *
     * @return Class that is the result of this request
     */
    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueVoidFormAuthResponse.class;
    }

    /**
     * Sets an arbitrary parameter or data item required for this authorization request.
     *
     * @param argName name of the parameter for the provider
     * @param argValue value of the parameter for the provider
     *
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.AbstractGlobalBlueAuthRequest#setParameter(java.lang.String,
     *      java.lang.Object)
     *
     */
    @Override
    public void setParameter(String argName, Object argValue) {
        // A TAXFREE_INVOICE value that is not an ISaleInvoice falls through to the superclass.
        if ("TAXFREE_INVOICE".equals(argName)) {
            if (argValue instanceof ISaleInvoice) {
                originalInvoice_ = (ISaleInvoice)argValue;
                return;
            }
        }
        else if ("TAXFREE_CREDITNOTE_NUMBER".equals(argName) && argValue instanceof String) {
            creditNoteNumber_ = argValue.toString();
            return;
        }

        super.setParameter(argName, argValue);
    }
}
