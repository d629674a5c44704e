/*
 * Writes JAX-RS client traffic to the Log4j2 info level: the outgoing method, URI and entity, then
 * the response status with its body decoded as UTF-8. Request and response hooks share no state;
 * the response side buffers the whole body in memory so it can be both logged and still read by
 * the client.
 */
package oracle.retail.xstore.countrypack.common.edocument.logging;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.ClientResponseContext;
import javax.ws.rs.client.ClientResponseFilter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Logs the requests sent to a generic e-document REST service and the answers it gives.
 */
public class GenericEDocumentLog4j2LoggingFilter implements ClientRequestFilter, ClientResponseFilter {
    private static final Logger LOG = LogManager.getLogger(GenericEDocumentLog4j2LoggingFilter.class);

    /** {@inheritDoc} */
    @Override
    public void filter(ClientRequestContext argRequest) throws IOException {
        // The entity is logged through its toString, since request filters run before the entity
        // is serialized.
        LOG.info("sent {} {}: {}", argRequest.getMethod(), argRequest.getUri(), argRequest.getEntity());
    }

    /** Logs the answer's body and hands it on unread. */
    @Override
    public void filter(ClientRequestContext argRequest, ClientResponseContext argResponse) throws IOException {
        if (argResponse.hasEntity()) {
            byte[] body;
            try (InputStream in = argResponse.getEntityStream()) {
                body = in.readAllBytes();
            }
            // The read above consumed and closed the original stream, so the bytes are put back as
            // a fresh stream; without this the caller would read an empty body.
            argResponse.setEntityStream(new ByteArrayInputStream(body));
            LOG.info("received {}: {}", argResponse.getStatus(), new String(body, java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
