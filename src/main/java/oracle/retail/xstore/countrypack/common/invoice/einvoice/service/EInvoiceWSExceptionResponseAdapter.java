/*
 * Turns a raw answer of the e-invoice web service into a response code and message on the response
 * data. An exception is replaced by its deepest cause. A GenericInvoiceWSResponse is parsed as
 * XML, after JSON-to-XML conversion when the configured information type is JSON, and the response
 * reader picks the error code and description using the inherited service mappings. If conversion,
 * parsing or reading fails, a default fatal code and message key are set instead.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.service;

import dtv.servicex.resp.IServiceResponseData;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.service.EDocumentWSExceptionResponseAdapter;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponseReader;

import org.w3c.dom.Document;

/**
 * Reads the error code and description of an answer of the e-invoice web service; an exception
 * is reduced to its root cause.
 */
public class EInvoiceWSExceptionResponseAdapter
        extends EDocumentWSExceptionResponseAdapter
{
    @Inject
    private EDocumentHelper _eDocumentHelper;
    @Inject
    private InvoiceConfiguration _invoiceConfig;
    @Inject
    private EInvoiceResponseReader _eInvoiceResponseReader;

    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData)
    {
        if (argResponseData.getRawResponse() instanceof Exception)
        {
            Throwable root = (Throwable) argResponseData.getRawResponse();
            // Follows the cause chain to its last link. For example, a ServiceException wrapping
            // an IOException that wraps a SocketException ends at the SocketException.
            while (root.getCause() != null)
            {
                root = root.getCause();
            }
            argResponseData.setException((Exception) root);
        }
        else if (argResponseData.getRawResponse() instanceof GenericInvoiceWSResponse)
        {
            GenericInvoiceWSResponse res = (GenericInvoiceWSResponse) argResponseData.getRawResponse();
            try
            {
                String textToRead = res.getRawResponse();
                // The comparison ignores case, so "json" also selects conversion. Any other value,
                // null included, reads the text as XML as it is.
                if ("JSON".equalsIgnoreCase(_invoiceConfig.getGenericEInvoiceInformationType()))
                {
                    textToRead = _eDocumentHelper.transformJsonToXml(textToRead);
                }
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                // A document that declares a DOCTYPE fails to parse, so it ends in the default
                // fatal code below.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document document = factory.newDocumentBuilder()
                        .parse(new ByteArrayInputStream(textToRead.getBytes(StandardCharsets.UTF_8)));
                Map<String, String> responseValues =
                        _eInvoiceResponseReader.getGeneralValuesFromTreeDocument(document, getServiceMappings());
                argResponseData.setResponseCode(responseValues.get(ERROR_CODE));
                argResponseData.setResponseMessage(responseValues.get(ERROR_DESCRIPTION));
            }
            catch (Exception ex)
            {
                // Reached on any failure in conversion, parsing or reading. This includes a null
                // raw text, which fails at getBytes.
                argResponseData.setResponseCode("DEFAULT_FATAL_ERROR");
                argResponseData.setResponseMessage("_countrypack.eInvoice.ErrorFatalMsg.defaultMsg");
            }
        }
        // Raw responses of any other type pass through untouched, and the same object is returned
        // in every case.
        return argResponseData;
    }
}
