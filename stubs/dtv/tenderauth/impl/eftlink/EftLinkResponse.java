// Stand-in for the absent host: the response of the payment-terminal link (an event of the register), with the terminal's result.
package dtv.tenderauth.impl.eftlink;

import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.event.AbstractAuthResponse;
import manito.eft.interfaces.EPSResult;

public class EftLinkResponse extends AbstractAuthResponse implements dtv.pos.iframework.event.IXstEvent {
    private final EPSResult _result;

    public EftLinkResponse(IAuthProcess argProcess, IAuthRequest argRequest, EPSResult argResult) {
        super(argProcess, argRequest, argResult.getAuthorisationCode());
        _result = argResult;
        setSuccess(argResult.getAuthorisationCode() != null);
    }

    public EPSResult getEpsResult() {
        return _result;
    }
}
