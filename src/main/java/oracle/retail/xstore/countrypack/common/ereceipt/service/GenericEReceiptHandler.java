package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.servicex.ServiceType;
import dtv.util.XmlUtils;
import dtv.xst.dao.countrypack.rcpt.IEReceiptQueue;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentWSEnvelopeBean;
import oracle.retail.xstore.countrypack.common.edocument.service.AbstractGenericEDocumentHandler;
import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentGenerator;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This handler is the generic eReceipt service handler.
 * It sends eReceipt messages to the configured web service.<p>
 * Also, this service handler can manage the information at the body of the message in different formats
 * (XML or JSON).
 */
public class GenericEReceiptHandler
        extends AbstractGenericEDocumentHandler<GenericReceiptWSRequest,GenericReceiptWSResponse>
{
    /** logger */
    private static final Logger logger_ = LogManager.getLogger(GenericEReceiptHandler.class);

    /** A resource that will be used to include each individual receipt in the queue envelope */
    private static final String RECEIPT_QUEUE_ENVELOPE_XML = "RECEIPT_QUEUE_ENVELOPE_XML";

    /** A resource that will be used to wrap the receipts into a SOAP request envelope */
    private static final String RECEIPT_ENVELOPE_XML = "RECEIPT_ENVELOPE_XML";


    /** The generator for the eDocuments */
    @Inject
    private EDocumentGenerator eDocGenerator_;
    
    /** The configuration handler for the eReceipts */
    @Inject
    private EReceiptConfiguration _eReceiptConfig;
    
    /** The eDocument Helper */
    @Inject
    private EDocumentHelper _eDocumentHelper;

    /** The access methods for the eReceipt services */
    @Inject
    private Provider<IEReceiptRequestServices> _eReceiptServices;
    
    /**
     * Send a receipt to the external eReceipt interface.
     * 
     * {@inheritDoc}
     */
    @Override
    public GenericReceiptWSResponse handleService(GenericReceiptWSRequest argServiceRequest, ServiceType<GenericReceiptWSRequest, GenericReceiptWSResponse> argServiceType)
    {
        // serviceId and serviceType feed only the error log, so they start empty and keep what was
        // known when a failure happened.
        GenericReceiptWSResponse resp = null;
        String serviceId = "";
        String serviceType = "";
        
        try
        {
            // Starts processing new eDocument
            StringBuilder receiptsList = new StringBuilder("");
            
            // Add all service queue receipts.
            List<IEReceiptQueue> receiptsQueue = argServiceRequest.getServiceQueueList();
            // With queued receipts, all of them go in one envelope; without, the request's own
            // payload is sent under this handler's service id and serviceType stays empty.
            if (receiptsQueue != null && !receiptsQueue.isEmpty())
            {
                // We get the first service id because all receipt in this list share the same service id
                serviceId = receiptsQueue.get(0).getServiceId();
                serviceType = receiptsQueue.get(0).getServiceType();
                // Build the receipts list according to each receipt content.
                for (IEReceiptQueue receipt : receiptsQueue)
                {
                    // An XML declaration may only open a document, so each receipt loses its own
                    // before being joined inside the envelope; one receipt per line.
                    receiptsList.append(XmlUtils.stripXmlDeclaration(receipt.getRequestData()) + "\n");
                }
            }
            else
            {
                serviceId = this.getServiceId();
                receiptsList.append(argServiceRequest.getPayload());
            }
            

            // Wraps the receipts into the queue envelope
            EDocumentWSEnvelopeBean eBean = new EDocumentWSEnvelopeBean();
            eBean.setXMLFormat(RECEIPT_QUEUE_ENVELOPE_XML);
            eBean.setXmlPayload(receiptsList.toString());
            // The queue envelope is always built as XML first; the SOAP wrapper or JSON conversion
            // below both start from it.
            String xmlPayload = this.eDocGenerator_.generateLog(eBean);
            String payload = null;
            
            // Decides the format to send the document according to information type
            if ("XML".equalsIgnoreCase(_eReceiptConfig.getGenericEReceiptInformationType()))
            {
                //if the service is SOAP add the enclosing envelope to create a SOAP request
                if ( _eReceiptServices.get().isEReceiptWebServiceEnable() )
                {
                    // SOAP needs a second wrapping in the request envelope, again without the
                    // inner declaration; REST sends the queue envelope as is.
                    if ( _eReceiptServices.get().isProtocolSoap() )
                    {
                        // Wrap the receipt into the receipt request service message.
                        eBean = new EDocumentWSEnvelopeBean();
                        eBean.setXMLFormat(RECEIPT_ENVELOPE_XML);
                        eBean.setXmlPayload(XmlUtils.stripXmlDeclaration(xmlPayload));
                        payload = this.eDocGenerator_.generateLog(eBean);
                    }
                    else if ( _eReceiptServices.get().isProtocolRest() )
                    {
                        // if the service is REST just send the XML payload
                        payload = xmlPayload;
                    }                  
                }
            }
            else if ("JSON".equalsIgnoreCase(_eReceiptConfig.getGenericEReceiptInformationType()))
            {
                // For JSON the XML envelope is converted whole, whatever protocol is set.
                payload = _eDocumentHelper.transformXmlToJson(xmlPayload);
            }
            
            //Send the formatted payload
            String rawResponse = sendPayload (payload);
            // we set the response that will be evaluated
            resp = new GenericReceiptWSResponse();
            resp.setRawResponse(rawResponse);
        }
        catch (Exception ex)
        {
            logger_.error("An exception was caught trying to resend the service request for [" + serviceId + "/" + serviceType + "].", ex);
            // Every failure above is logged with its ids and rethrown through translateException.
            throw translateException(ex);
        }

        // Runs outside the try, so exceptions it raises are neither logged nor translated by the
        // catch above.
        checkForExceptions(resp);

        return resp;        
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected String getConfiguredInformationType()
    {
        return _eReceiptConfig.getGenericEReceiptInformationType(); 
    }

}
