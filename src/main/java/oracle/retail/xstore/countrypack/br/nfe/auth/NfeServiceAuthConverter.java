/*
 * Implements both converter interfaces but returns null for every request and response, so no
 * message is built or parsed here; NfeServiceAuthCommunicator works from the queue record instead.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.IAuthRequestConverter;
import dtv.tenderauth.IAuthResponseConverter;
import dtv.tenderauth.event.IAuthResponse;

/**
 * NfeServiceAuthConverter class
 *
 */
public class NfeServiceAuthConverter
        implements IAuthRequestConverter, IAuthResponseConverter {
    //
    // Both conversions default to returning null
    //

    public Object convertRequest(IAuthRequest argAuthRequest) {
        return null;

    }

    public IAuthResponse convertResponse(Object argResponseObject,
            IAuthRequest argOriginalRequest) {
        return null;
    }
}
