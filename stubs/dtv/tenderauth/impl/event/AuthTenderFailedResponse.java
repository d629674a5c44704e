// Stand-in for the absent host: a failed authorization with its message.
package dtv.tenderauth.impl.event;

import dtv.i18n.IFormattable;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;

public class AuthTenderFailedResponse extends AbstractAuthResponse {
    public AuthTenderFailedResponse(IAuthProcess argProcess, IAuthRequest argRequest, IFormattable argMessage) {
        super(argProcess, argRequest, null);
        setMessage(argMessage);
    }
}
