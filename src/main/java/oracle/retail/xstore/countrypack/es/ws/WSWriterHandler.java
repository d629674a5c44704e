/*
 * Captures SOAP messages passing through a JAX-WS handler chain. Both normal messages and faults
 * are serialized and, where possible, pretty-printed. Only outbound request XML is stored in the
 * country helper, where it can be read later. The handler always returns true, so it never stops
 * the chain.
 */
package oracle.retail.xstore.countrypack.es.ws;

import dtv.util.StringUtils;
import dtv.util.XmlUtils;

import java.io.ByteArrayOutputStream;
import java.util.Set;

import javax.inject.Inject;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import oracle.retail.xstore.countrypack.es.CountryHelperES;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WSWriterHandler implements SOAPHandler<SOAPMessageContext> {
    private Logger _logger = LogManager.getLogger(WSWriterHandler.class);

    @Inject
    private CountryHelperES _countryHelper;

    @Override
    public void close(MessageContext argContext) {
    }

    @Override
    public Set<QName> getHeaders() {
        // No headers are declared, so this handler claims no SOAP headers as understood.
        return null;
    }

    @Override
    public boolean handleFault(SOAPMessageContext argContext) {
        convertToString(argContext);
        return true;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext argContext) {
        convertToString(argContext);
        return true;
    }

    private void convertToString(SOAPMessageContext argContext) {
        String preface;
        // The service id is read only for the error log message.
        String serviceId = (String) argContext.get("oracle.retail.xstore.service.serviceId");
        Boolean isRequest = (Boolean) argContext.get("javax.xml.ws.handler.message.outbound");

        // This flag must be present in the context, because unboxing a missing value would throw
        // outside the try block.
        if (isRequest.booleanValue()) {
            preface = "Outbound SOAP request";
        } else {
            preface = "Inbound SOAP response";
        }
        preface = preface + StringUtils.NEW_LINE;

        // get the soap message; write it to a string
        SOAPMessage message = argContext.getMessage();

        try {
            // keep the outbound request XML in the country helper
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // The whole message, envelope and attachments included, is written to memory before
            // any formatting is done.
            message.writeTo(byteStream);
            String debugMessage = null;
            try {
                debugMessage = XmlUtils.getBeautifiedXml(byteStream.toString());
            } catch (RuntimeException ex) {
                // fall back to the raw message
                debugMessage = byteStream.toString();
            }
            StringBuffer debugMsgBuffer = new StringBuffer(debugMessage);
            // Inbound responses and faults are serialized but not stored, so the helper keeps the
            // last outbound request.
            if (isRequest) {
                _countryHelper.setXmlContent(debugMsgBuffer.toString());
            }
        } catch (Exception ex) {
            // Failures here are logged and swallowed, so message processing continues.
            _logger.error("CAUGHT EXCEPTION handling the logging of [" + preface + "] for service [" + serviceId + "]", ex);
        }
    }
}
