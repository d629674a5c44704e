/*
 * Adapts raw eReceipt service responses before they are evaluated. An exception response is
 * replaced by the deepest cause in its chain. A GenericReceiptWSResponse has its body parsed as
 * XML, converted from JSON first when so configured, and the ErrorCode and ErrorDescription values
 * it holds are copied into the response data. Any other raw response is returned unchanged.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.service;

import dtv.servicex.resp.IServiceResponseData;

import java.io.ByteArrayInputStream;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.service.EDocumentWSExceptionResponseAdapter;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptResponseReader;

import org.w3c.dom.Document;

/**
 * This class adapts the information at server response level to identify errors from the eReceipt domain. <p/>
 * using the configuration is possible to create extension and customization to create different type of response
 * adapter
 */
public class EReceiptWSExceptionResponseAdapter
        extends EDocumentWSExceptionResponseAdapter
{

    @Inject
    private EDocumentHelper _eDocumentHelper;
    
    @Inject
    private EReceiptConfiguration _eReceiptConfiguration;

    @Inject
    private EReceiptResponseReader _eReceiptResponseReader;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData)
    {
        IServiceResponseData responseData = argResponseData;
        if (argResponseData.getRawResponse() instanceof Exception)
        {
            Throwable root = (Throwable)responseData.getRawResponse();
            Throwable rootTmp = null;
            // Walks the cause chain to its end: for A caused by B, whose cause is null, root
            // becomes A, then B, and the loop stops when B's cause is null.
            for (rootTmp = root; rootTmp != null; rootTmp = root.getCause())
            {
                root = rootTmp;
            }
            responseData.setException((Exception)root);
        }
        else if (argResponseData.getRawResponse() instanceof GenericReceiptWSResponse)
        {
            GenericReceiptWSResponse res = (GenericReceiptWSResponse)argResponseData.getRawResponse();
            try
            {
                String textToRead = null;
                // For a type other than XML or JSON, textToRead stays null, so the parse below
                // throws and the catch block reports the default fatal error.
                if ("XML".equalsIgnoreCase(_eReceiptConfiguration.getGenericEReceiptInformationType()))
                {
                    textToRead = res.getRawResponse();
                }
                else if ("JSON".equalsIgnoreCase(_eReceiptConfiguration.getGenericEReceiptInformationType()))
                {
                    textToRead = _eDocumentHelper.transformJsonToXml(res.getRawResponse());
                }
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                // the response comes from an external server: no DTDs or external entities
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document document = builder.parse(new ByteArrayInputStream(textToRead.getBytes()));
                // Normalizing merges adjacent text nodes so the reader sees each value as one text
                // node.
                document.getDocumentElement().normalize();

                // Values are read by the names given in the service mappings; only the error code
                // and description entries are used here.
                Map<String, String> responseValues = _eReceiptResponseReader.getGeneralValuesFromTreeDocument(document, getServiceMappings());
                responseData.setResponseCode(responseValues.get("ErrorCode"));
                responseData.setResponseMessage(responseValues.get("ErrorDescription"));
                // Records the two error mappings in the reader's own referenced-mapping map, state
                // held by the injected reader rather than by this adapter.
                _eReceiptResponseReader.getServiceReferencedMappings().put("ErrorCode", getServiceMappings().get("ErrorCode"));
                _eReceiptResponseReader.getServiceReferencedMappings().put("ErrorDescription", getServiceMappings().get("ErrorDescription"));
            }
            catch (Exception ex)
            {
                // Any failure in conversion, parsing or reading maps to this fixed code and
                // message key; the caught exception itself is not kept.
                responseData.setResponseCode("DEFAULT_FATAL_ERROR");
                responseData.setResponseMessage("_countrypack.eReceipt.ErrorFatalMsg.defaultMsg");
            }

        }
        // The same object passed in is returned, changed in place.
        return responseData;
    }
}
