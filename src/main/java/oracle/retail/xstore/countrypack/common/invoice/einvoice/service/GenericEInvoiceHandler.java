/*
 * Prepares the invoice payload, sends it, and wraps the reply text in a GenericInvoiceWSResponse.
 * When the configured information type is JSON, the payload is converted to JSON. Otherwise, when
 * the request services report SOAP, the XML is wrapped in an envelope that the document generator
 * builds from the INVOICE_ENVELOPE_XML format. In all other cases the payload is sent as is.
 * Sending, exception translation and the final response check come from the base class.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import dtv.servicex.ServiceType;
import dtv.util.XmlUtils;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentWSEnvelopeBean;
import oracle.retail.xstore.countrypack.common.edocument.service.AbstractGenericEDocumentHandler;
import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentGenerator;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends an invoice document to the generic e-invoice web service: in a SOAP envelope when a WSDL
 * location is configured, as it is over REST, and as JSON when the information type is JSON.
 */
public class GenericEInvoiceHandler
        extends AbstractGenericEDocumentHandler<GenericInvoiceWSRequest, GenericInvoiceWSResponse>
{
    private static final Logger logger_ = LogManager.getLogger(GenericEInvoiceHandler.class);

    private static final String INVOICE_ENVELOPE_XML = "INVOICE_ENVELOPE_XML";

    @Inject
    private EDocumentGenerator eDocGenerator_;
    @Inject
    private InvoiceConfiguration _invoiceConfig;
    @Inject
    private EDocumentHelper _eDocumentHelper;
    /**
     * Resolved through the Provider on each call to handleService, where only its SOAP check is
     * used.
     */
    @Inject
    private Provider<IEinvoiceRequestServices> _eInvoiceServices;

    @Override
    public GenericInvoiceWSResponse handleService(GenericInvoiceWSRequest argServiceRequest,
            ServiceType<GenericInvoiceWSRequest, GenericInvoiceWSResponse> argServiceType)
    {
        GenericInvoiceWSResponse resp = null;
        try
        {
            String payload = argServiceRequest.getPayload();
            // JSON takes precedence over SOAP: a JSON information type skips the envelope even
            // when the protocol is SOAP.
            if ("JSON".equalsIgnoreCase(getConfiguredInformationType()))
            {
                payload = _eDocumentHelper.transformXmlToJson(payload);
            }
            else if (_eInvoiceServices.get().isProtocolSoap())
            {
                EDocumentWSEnvelopeBean eBean = new EDocumentWSEnvelopeBean();
                eBean.setXMLFormat(INVOICE_ENVELOPE_XML);
                // The declaration is removed because the payload is embedded inside the envelope
                // document, and XML allows a declaration only at a document's start.
                eBean.setXmlPayload(XmlUtils.stripXmlDeclaration(payload));
                payload = eDocGenerator_.generateLog(eBean);
            }
            resp = new GenericInvoiceWSResponse();
            resp.setRawResponse(sendPayload(payload));
        }
        catch (Exception ex)
        {
            logger_.error("An exception was caught sending the invoice to [" + getServiceId() + "].", ex);
            // Any failure while converting, wrapping or sending is logged with the service id and
            // rethrown as the exception translateException returns. In that case resp is never
            // checked.
            throw translateException(ex);
        }
        // Reached only after sendPayload returned, so resp is never null here.
        checkForExceptions(resp);
        return resp;
    }

    @Override
    protected String getConfiguredInformationType()
    {
        return _invoiceConfig.getGenericEInvoiceInformationType();
    }
}
