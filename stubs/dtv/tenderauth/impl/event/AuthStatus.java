// Stand-in for the absent host: the progress of an authorization: a message and how far it is (-1: unknown).
package dtv.tenderauth.impl.event;

import dtv.i18n.IFormattable;
import dtv.tenderauth.event.IAuthStatus;

public class AuthStatus implements IAuthStatus {
    private final IFormattable _message;
    private final int _percent;

    public AuthStatus(IFormattable argMessage, int argPercent) {
        _message = argMessage;
        _percent = argPercent;
    }

    @Override
    public int getPercentComplete() {
        return _percent;
    }

    @Override
    public IFormattable getMessage() {
        return _message;
    }
}
