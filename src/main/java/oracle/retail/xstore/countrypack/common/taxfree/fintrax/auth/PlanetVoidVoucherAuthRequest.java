/*
 * Builds a request to void a tax-free voucher and sends it as a VoidTaxFree message. Two values
 * arrive through setParameter before connecting. The original invoice supplies its external id as
 * the voucher number, and the credit note number is sent as the void fiscal number. handleConnect
 * reads both from fields, so the invoice must be set before it runs. getResponseClass routes the
 * reply to PlanetVoidVoucherAuthResponse.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetBackOfficeRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

public class PlanetVoidVoucherAuthRequest extends AbstractPlanetAuthRequest
{
    protected ISaleInvoice originalInvoice_;
    /**
     * Null if never set. handleConnect places it into the request as it is.
     */
    protected String       creditNoteNumber_;

    /**
     * Constructor
     *
     * @param  argRequestType
     * @param  argObj
     */
    public PlanetVoidVoucherAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.voidVoucherInfo");
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.voidVoucherRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return PlanetVoidVoucherAuthResponse.class;
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleConnect()
    {
        PlanetBackOfficeRequest _request = new PlanetBackOfficeRequest();
        _request.setStore(getStoreData());
        _request.setVoucherNumber(originalInvoice_.getExternalInvoiceId());
        // The credit note number goes in as the void fiscal number, next to the voucher number of
        // the invoice being voided.
        _request.setVoidFiscalNumber(creditNoteNumber_);

        return new TaxFreeWSMessageResponse<PlanetWebSocketMessage>(createMessage("VoidTaxFree", null, _request), null, 60);
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // A recognised name only returns early when the value has the expected type. Otherwise
        // control falls through to the superclass call at the end.
        if ("TAXFREE_INVOICE".equals(argName))
        {
            if (argValue instanceof ISaleInvoice)
            {
                originalInvoice_ = (ISaleInvoice)argValue;

                return;
            }
        }
        else if ("TAXFREE_CREDITNOTE_NUMBER".equals(argName))
        {
            if (argValue instanceof String)
            {
                creditNoteNumber_ = argValue.toString();

                return;
            }
        }
        // Reached for unknown names, and for TAXFREE_INVOICE or TAXFREE_CREDITNOTE_NUMBER when the
        // value has the wrong type.
        super.setParameter(argName, argValue);
    }
}
