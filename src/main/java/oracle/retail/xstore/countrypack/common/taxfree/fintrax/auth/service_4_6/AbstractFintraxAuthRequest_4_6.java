/*
 * Base for Fintrax 4.6 tax-free requests: it builds the terminal block that subclass request
 * messages carry, wraps the request payload in a single named parameter, and picks the response
 * class from the message type node of an XML answer. The operator id and the terminal id come from
 * fields of the request, so setCurrentOperatorId and the location and workstation ids must be set
 * before a subclass builds its message.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.AuthRequestType;
import dtv.util.xml.DomUtils;
import dtv.xst.daocommon.ISystemUser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeMasker;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxConstants;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.BRTSearchResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.CsScCustomerDetails;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.ObjectFactory;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.ServerClientData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.ServerRefundAmountData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.TaxFreeVoucherDocument;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.TaxfreeVoucherData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.Terminal;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Fintrax tax-free auth request base class.
 */
public abstract class AbstractFintraxAuthRequest_4_6 extends AbstractTaxFreeAuthRequest
{
    /**
     * Schema identifier that subclasses send as the XML version of their request messages.
     */
    protected static final String PI_SCHEMA = "PISCHEMA_V3.0";
    
    /**
     * Each request holds its own factory for the message objects of the 4.6 service.
     */
    protected ObjectFactory objFactory_ = new ObjectFactory();

    /**
     * The current operator's id as the service takes it, in the form the country requirements give; set with the
     * operator.
     */
    protected String currentOperatorId_;
    
    /**
     * Create class instance.
     *
     * @param argRequestType    auth request type
     * @param argObj            request arguments
     */
    protected AbstractFintraxAuthRequest_4_6(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }
    
    /**
     * Keeps the operator, and its id in the form the country requirements give (the provider is set first).
     */
    @Override
    public void setCurrentOperatorId(ISystemUser argOperator)
    {
        // The parent keeps the operator first; the provider's country requirements then turn the
        // same operator into the id placed in request messages, so provider_ must be set before
        // this call.
        super.setCurrentOperatorId(argOperator);
        currentOperatorId_ = provider_.getCountryRequirements().getOperatorId(argOperator);
    }

    /**
     * Returns parameter map from request.
     * 
     * @param argParameterName - the name of the parameter to associate with the request.
     * @param argRequestData - the request.
     * @return A map containing the request parameters.
     */
    public Map<String, String> buildParametersMap(String argParameterName, String argRequestData)
    {
        // A fresh map on each call, holding only the one entry, so a caller may change it without
        // touching another request.
        Map <String, String> params = new HashMap<>();
        params.put(argParameterName, argRequestData);
        return params;
    }
    
    @Override
    public void cutLongDataFromLogfileImpl(StringBuilder argResponse, int argMaxLen)
    {
    }
    
    @Override
    public String getEtxString()
    {
        return null;
    }

    @Override
    public String getImplementationContextPath()
    {
        // The context path is the package of the message factory, the same package that holds the
        // response classes returned by getProviderResponseClass.
        return ObjectFactory.class.getPackage().getName();
    }
    
    @Override
    public TaxFreeMasker getMasker()
    {
        // A new masker is built on each call from the Fintrax tag list, with no second setting.
        return new TaxFreeMasker(FintraxConstants.FINTRAX_MASK_TAGS, null);
    }

    @Override
    public String getMessageContent(String argResponse) throws SAXException, IOException
    {
        try
        {
            Document doc = DomUtils.parseXml(argResponse);
            Element rootElement = doc.getDocumentElement();
            // Returns the text of the whole root element, that is the text of all its descendants
            // joined, so a root holding <A>x</A><B>y</B> gives "xy".
            return rootElement.getTextContent();
        }
        catch (ParserConfigurationException ex)
        {
            // Parser setup errors are wrapped so callers only face the declared SAX and IO
            // exceptions.
            throw new SAXException(ex);
        }
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponse)
    {
        // Empty input, or text that does not start with '<', returns null at once without parsing.
        if ((argResponse == null) || (argResponse.length() == 0)) return null;
        if (!argResponse.startsWith("<")) return null;

        try
        {
            Document doc = DomUtils.parseXml(argResponse);
            Element rootElement = doc.getDocumentElement();

            // Only direct children of the root are scanned, and each node name is lowercased
            // before it is looked up in the message-type node names.
            for (Node curElement = rootElement.getFirstChild(); curElement != null; curElement = curElement.getNextSibling())
            {
                if ((curElement.getNodeName() != null) && FintraxConstants.FINTRAX_MSG_TYPE_NODE.contains(curElement.getNodeName().toLowerCase()))
                {
                    // The first matching node decides: an unknown or empty type is logged and null
                    // is returned without looking at later siblings.
                    String msgType = curElement.getTextContent();
                    if ((msgType != null) && (msgType.length() > 0))
                    {
                        String lowMsgType = msgType.toLowerCase();
                        
                        // Types are tested in this order, so a type found in more than one list
                        // maps to the earlier class.
                        if (FintraxConstants.FINTRAX_SERVER_CLIENT_DATA_MSG.contains(lowMsgType))                 return ServerClientData.class;
                        if (FintraxConstants.FINTRAX_CUSTOMER_DETAIL_MSG.contains(lowMsgType))                    return CsScCustomerDetails.class;              
                        if (FintraxConstants.FINTRAX_VOUCHER_DOC_MSG.contains(lowMsgType))                        return TaxFreeVoucherDocument.class;
                        if (FintraxConstants.FINTRAX_VOUCHER_DATA_MSG.contains(lowMsgType))                       return TaxfreeVoucherData.class;
                        if (FintraxConstants.FINTRAX_BRT_SEARCH_MSG.contains(lowMsgType))                         return BRTSearchResponse.class;
                        if (FintraxConstants.FINTRAX_GET_REFUND_AMOUNT_MSG.contains(lowMsgType))                  return ServerRefundAmountData.class;
                        
                        logger_.error("Received an answer with unknown message type: " + msgType);
                    }
                    else
                    {
                        logger_.error("Received an answer with empty message type");
                    }
                    return null;
                }
            }

            logger_.error("Received an answer without message type");
        }
        catch (Exception ex)
        {
            // Any parse or lookup failure is logged and leads to null, as does an answer with no
            // type node.
            logger_.error("Error decoding answer: ", ex);
        }
        return null;
    }
    
    protected String getTerminalId(String merchantId)
    {
        // Merchant id, then the location zero-padded to six digits, then the workstation padded to
        // two: merchant M1, location 42, workstation 3 gives M100004203. Wider numbers are kept
        // whole, which makes the id longer.
        return merchantId +
               String.format("%06d", Integer.valueOf(currentRtlLocId_)) +
               String.format("%02d", Integer.valueOf(currentWkstnId_));
    }
    
    /**
     * Builds a new terminal on each call; the configured user name is decrypted as the merchant id
     * and the password as the merchant VAT number, and training mode is always 0.
     */
    protected Terminal setConnectionParameters()
    {
        Terminal terminal = objFactory_.createTerminal();
        String merchantId = decryptConfigurationString(connectionInfo_.getUserName());
        
        terminal.setTerminalId(getTerminalId(merchantId));
        terminal.setTrainingMode((short)0);
        terminal.setMerchantCountryCode(connectionInfo_.getShopCountryCode());
        terminal.setMerchantId(merchantId);
        terminal.setMerchantVatNumber(decryptConfigurationString(connectionInfo_.getPassword()));
        return terminal;
    }
}
