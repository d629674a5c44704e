// Stand-in for the absent host: logs the SOAP messages a web-service client sends and receives.
package dtv.servicex.impl;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WSLoggingHandler implements SOAPHandler<SOAPMessageContext> {
    private static final Logger LOG = LogManager.getLogger(WSLoggingHandler.class);

    @Override
    public boolean handleMessage(SOAPMessageContext argContext) {
        boolean outbound = Boolean.TRUE.equals(argContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            argContext.getMessage().writeTo(out);
            LOG.info("{} {}", outbound ? "sent" : "received", out);
        }
        catch (Exception ex) {
            LOG.warn("SOAP message could not be logged", ex);
        }
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext argContext) {
        return handleMessage(argContext);
    }

    @Override
    public void close(MessageContext argContext) {
    }

    @Override
    public Set<QName> getHeaders() {
        return Collections.emptySet();
    }
}
