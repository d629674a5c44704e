/*
 * Turns a websocket reply from the tax-free service into the error fields of a tax-free response
 * and leaves successful payloads to subclasses. The constructor sorts each reply into one of four
 * cases: not a PlanetWebSocketMessage, an Error message, a message without data, or a message with
 * data. Only the last case reaches handleResponse. createDocument turns a document payload into a
 * TaxFreeRawDocument, splitting plain-text documents into a list of lines.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.tenderauth.IAuthRequest;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxConstants;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetDocumentData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetErrorData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("serial")
public abstract class AbstractPlanetAuthResponse extends AbstractTaxFreeAuthResponse
{
    private static final Logger logger_ = LogManager.getLogger(AbstractPlanetAuthResponse.class);
    
    /**
     * Tag name whose elements hold the lines of a plain-text document; it is read each time
     * createDocument runs.
     */
    public static String TXT_XML_NODE = "print_line";

    /**
     * Stays null when the reply was not a PlanetWebSocketMessage.
     */
    protected PlanetWebSocketMessage response_;

    /**
     * Constructor
     * 
     * @param argResponse
     * @param argRequest
     */
    public AbstractPlanetAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        // Any other object, including null, is reported as UNEXPECTED_RESPONSE and leaves
        // response_ null.
        if(!(argResponse instanceof PlanetWebSocketMessage))
        {
            errorCode_ = "UNEXPECTED_RESPONSE";
        }
        else
        {
            response_ = (PlanetWebSocketMessage)argResponse;
            // The type is matched without regard to case, so "error" and "ERROR" take this path
            // too.
            if("Error".equalsIgnoreCase(response_.getType()))
            {
                PlanetErrorData data = TaxFreeJsonUtils.convert(response_.getData(), PlanetErrorData.class);
                errorCode_ = data.getCode();
                if(data.getOrigin() != null && data.getDescription() != null)
                {
                    // E.g. description "Invalid BIN" with origin "Xstore" gives "Invalid BIN
                    // [Xstore]"; if either part is missing, only the description is kept, which
                    // may be null.
                    errorMessage_ = data.getDescription() + " [" + data.getOrigin() + "]";
                }
                else
                {
                    errorMessage_ = data.getDescription();
                }
            }
            else if(response_.getData() == null)
            {
                // A non-error message without data becomes EMPTY_RESPONSE unless a subclass
                // overrides handleEmptyResponse.
                handleEmptyResponse();
            }
            else
            {
                // handleResponse runs inside this constructor, before subclass constructors
                // finish, so subclass fields it sets must not have initializers, or those would
                // overwrite the values afterwards.
                handleResponse();
            }
        }
        
    }
    
    protected TaxFreeRawDocument createDocument(PlanetDocumentData argDocumentData)
    {
        if(argDocumentData != null)
        {
            // The request must be an AbstractTaxFreeAuthRequest, or this cast throws; the encoding
            // comes from its connection settings.
            String encoding = ((AbstractTaxFreeAuthRequest)getRequest()).getConnectionInfo().getMessageEncoding();
            // An unknown format maps to null and falls to the else branch, which keeps the buffer
            // as a plain string.
            TaxFreeRawDocument.TaxFreeMimeType mimeType = FintraxConstants.MIME_TYPES.get(argDocumentData.getFormat());
            Object document;
            if(TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN.equals(mimeType) && argDocumentData.getBuffer() != null)
            {
                /*
                 * The lines of a TXT document are taken from its print_line elements by plain string search
                 * instead of an XML parser; reading stops at the first element without an end tag.
                 */
                String startTag = "<" + TXT_XML_NODE + ">";
                String endTag = "</" + TXT_XML_NODE + ">";
                String xmlSource = argDocumentData.getBuffer();
                List<String> lines = new ArrayList<>();
                // Each search for the next start tag begins at the last end tag found.
                int endPos = 0;
                while(true)
                {
                    int curPos = xmlSource.indexOf(startTag, endPos);
                    if(curPos != -1)
                    {
                        endPos = xmlSource.indexOf(endTag, curPos);
                        if(endPos != -1)
                        {
                            // E.g. "<print_line>A</print_line><print_line>B</print_line>" yields
                            // the lines "A" and "B"; text between the tags is kept verbatim, with
                            // no entity decoding.
                            lines.add(xmlSource.substring(curPos + startTag.length(), endPos));
                        }
                        else
                        {
                            logger_.error("Received a TXT document with bad XML format");
                            // Lines collected before the broken element are still returned, so a
                            // partly broken buffer gives a partial list.
                            document = lines;
                            break;
                        }
                    }
                    else
                    {
                        // A buffer with no start tag at all yields an empty list.
                        document = lines;
                        break;
                    }
                }
            }
            else
            {
                document = argDocumentData.getBuffer();
            }
            // The whole MIME map is passed with the format rather than the mimeType already looked
            // up.
            return new TaxFreeRawDocument(FintraxConstants.MIME_TYPES, argDocumentData.getFormat(), encoding, document);
        }
        else
        {
            // Missing document data yields null, not an empty document.
            return null;
        }
    }
    
    protected void handleEmptyResponse()
    {
        errorCode_ = "EMPTY_RESPONSE";
    }

    /**
     * Called only for non-error messages that carry data; implementations either mark success or
     * set an error code.
     */
    protected abstract void handleResponse();
}
