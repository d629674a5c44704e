/*
 * Builds a reprint request for a tax-free voucher that was already issued, and sends it over the
 * web socket as a "ReprintTaxFree" message. The invoice comes in through setParameter under the
 * name TAXFREE_INVOICE and is kept in originalInvoice_. handleConnect later reads the invoice's
 * external id as the voucher number, so that parameter must be set before connecting.
 * getResponseClass names PlanetReprintVoucherAuthResponse as the class that parses the reply.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetBackOfficeRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

public class PlanetReprintVoucherAuthRequest extends AbstractPlanetAuthRequest
{
    /**
     * Stays null until setParameter receives an ISaleInvoice under TAXFREE_INVOICE, and
     * handleConnect reads it directly.
     */
    protected ISaleInvoice originalInvoice_;

    /**
     * Constructor
     *
     * @param  argRequestType
     * @param  argObj
     */
    public PlanetReprintVoucherAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.reprintVoucherInfo");
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.planet.reprintVoucherRequest");
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return PlanetReprintVoucherAuthResponse.class;
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleConnect()
    {
        PlanetBackOfficeRequest _request = new PlanetBackOfficeRequest();
        _request.setStore(getStoreData());
        _request.setVoucherNumber(originalInvoice_.getExternalInvoiceId());

        // The type string ReprintTaxFree must match the one
        // PlanetReprintVoucherAuthResponse.handleResponse checks for. Otherwise the reply is
        // recorded as UNEXPECTED_RESPONSE.
        return new TaxFreeWSMessageResponse<PlanetWebSocketMessage>(createMessage("ReprintTaxFree", null, _request), null, 60);
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        // The name and the value type must both match. A TAXFREE_INVOICE value that is not an
        // ISaleInvoice is passed on to the superclass.
        if ("TAXFREE_INVOICE".equals(argName) && argValue instanceof ISaleInvoice)
        {
            originalInvoice_ = (ISaleInvoice)argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }
}
