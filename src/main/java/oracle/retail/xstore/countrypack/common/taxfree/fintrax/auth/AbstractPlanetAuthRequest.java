/*
 * Provides the shared websocket handling for requests to the tax-free service, with JSON in both
 * directions. Every outgoing message is built by createMessage as a type, an optional socket id
 * and a data payload. Each incoming message is passed on unchanged as the response with the
 * default timeout. A timeout is turned into a locally built error message, so the response classes
 * read real and local failures the same way. getStoreData builds the store block that concrete
 * requests attach, from the connection settings and the current store, register and operator.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.tenderauth.AuthRequestType;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeMessageFormat;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSEventHandler;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.ITaxFreeWebSocketActionEvent;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxConstants;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetErrorData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetStoreData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

@SuppressWarnings("serial")
public abstract class AbstractPlanetAuthRequest extends AbstractTaxFreeAuthRequest implements ITaxFreeWSEventHandler<PlanetWebSocketMessage>
{
    
    /** Default timeout */
    protected static final int DEFAULT_TIMEOUT = 60;
    	
    /**
     * Constructor
     * 
     * @param argRequestType
     * @param argObj
     */
    public AbstractPlanetAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }
    
    /**
     * Does not apply
     */
    @Override
    public void cutLongDataFromLogfileImpl(StringBuilder argResponse, int argMaxLen)
    {

    }

    @Override
    public PlanetWebSocketMessage getErrorResponse(String argErrorCode, String argErrorDescription)
    {
        // Builds an error in the same shape the service sends, so AbstractPlanetAuthResponse reads
        // it like a remote error, taking the code as error code and appending the origin in
        // brackets to the description.
        PlanetErrorData data = new PlanetErrorData();
        data.setCode(argErrorCode);
        data.setDescription(argErrorDescription);
        data.setOrigin("Xstore");
        
        // Locally made errors carry no socket id.
        return createMessage("Error", null, data);
    }

    /**
     * Does not apply
     */
    @Override
    public String getImplementationContextPath()
    {
        return null;
    }

    @Override
    public TaxFreeMasker getMasker()
    {
        // A new masker is built on each call, covering the tags listed in FINTRAX_MASK_TAGS.
        return new TaxFreeMasker(FintraxConstants.FINTRAX_MASK_TAGS, null);
    }

    /**
     * Identity function
     */
    @Override
    public String getMessageContent(String argResponse)
    {
        return argResponse;
    }

    /**
     * Does not apply
     */
    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg)
    {
        return null;
    }

    @Override
    public TaxFreeMessageFormat getRequestFormat()
    {
        return TaxFreeMessageFormat.JSON;
    }
    
    /**
     * Does not apply
     */
    @Override
    public Object getRequestMessage()
    {
        return null;
    }

    @Override
    public TaxFreeMessageFormat getResponseFormat()
    {
        return TaxFreeMessageFormat.JSON;
    }

    @Override
    public void handleLongConnectionTimeout()
    {
        // Only notifies the operation; nothing is sent or returned here.
        sendEventToOp(ITaxFreeWebSocketActionEvent.EventRequest.LONG_CONNECTION);
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleMessage(PlanetWebSocketMessage argMessage)
    {
        // The null first argument means nothing is sent back; the received message becomes the
        // response as it is.
        return new TaxFreeWSMessageResponse<PlanetWebSocketMessage>(null, argMessage, DEFAULT_TIMEOUT);
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleTimeout()
    {
        // The description is null, so the response ends with error code TIMEOUT_ERROR and a null
        // error message, since the bracketed origin is only added when both parts are present.
        return new TaxFreeWSMessageResponse<PlanetWebSocketMessage>(null, getErrorResponse("TIMEOUT_ERROR", null), DEFAULT_TIMEOUT);
    }

    @Override
    public TaxFreeWSMessageResponse<PlanetWebSocketMessage> handleUIClosed()
    {
        logger_.info("Received UI closed");
        // No response object is produced when the UI is closed.
        return null;
    }

    protected PlanetWebSocketMessage createMessage(String argMsgType, String argSocketId, Object argMsgData)
    {
        PlanetWebSocketMessage result = new PlanetWebSocketMessage();
        
        result.setType(argMsgType);
        result.setData(argMsgData);
        result.setSocketId(argSocketId);
        
        return result;
    }

    protected PlanetStoreData getStoreData()
    {
        PlanetStoreData storeData = new PlanetStoreData();
        // Merchant id, VAT number and country are taken from the main user name, main password and
        // extra user name of the connection settings.
        storeData.setMerchantId(connectionInfo_.getUserNameMain());
        storeData.setVatNumber(connectionInfo_.getPasswordMain());
        storeData.setCountry(connectionInfo_.getUserNameExtra());
        storeData.setPosVersion(CountryCommon.getShortApplicationVersion());
        // Store id padded to six digits followed by workstation id padded to two, e.g. store 123
        // and workstation 4 give 00012304; larger values widen the string instead of being cut.
        storeData.setTerminal(String.format("%06d", currentRtlLocId_) + String.format("%02d", currentWkstnId_));
        // The operator id comes from the country requirements rather than from the operator record
        // directly.
        String operatorId = provider_.getCountryRequirements().getOperatorId(currentOperator_);
        storeData.setOperatorId(operatorId);
        
        return storeData;
    }
}
