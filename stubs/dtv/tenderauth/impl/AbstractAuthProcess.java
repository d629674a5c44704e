// Stand-in for the absent host: base of auth processes: their communicator, messages and failure actions.
package dtv.tenderauth.impl;

import java.util.List;

import org.apache.logging.log4j.Logger;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.AuthFailedActionType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.config.AuthFailedActionTypesConfig;
import dtv.tenderauth.event.IAuthResponse;

public abstract class AbstractAuthProcess implements IAuthProcess {
    private AbstractCommunicator _communicator;
    private boolean _offline;
    private String _authMethodCode;

    @Override
    public String getAuthMethodCode() {
        return _authMethodCode;
    }

    public void setAuthMethodCode(String argCode) {
        _authMethodCode = argCode;
    }

    public abstract Logger getAuthLog();

    public AbstractCommunicator getAuthCommunicator() {
        return _communicator;
    }

    public void setAuthCommunicator(AbstractCommunicator argCommunicator) {
        _communicator = argCommunicator;
        argCommunicator.setAuthProcess(this);
    }

    public boolean isOffline() {
        return _offline;
    }

    public void setOffline(boolean argOffline) {
        _offline = argOffline;
    }

    /** The message of the first key: its translatable text. */
    protected IFormattable getMessage(Object argTarget, String... argMessageKeys) {
        return buildMessage(true, argTarget, argMessageKeys);
    }

    protected IFormattable getMessage(Object argTarget, List<String> argMessageKeys) {
        return getMessage(argTarget, argMessageKeys.toArray(new String[0]));
    }

    /** The message of the first key, or null (a default one when asked) when there is no key. */
    protected IFormattable buildMessage(boolean argUseDefault, Object argTarget, String[] argMessageKeys) {
        if (argMessageKeys == null || argMessageKeys.length == 0) {
            return argUseDefault ? FormattableFactory.getInstance().getTranslatable("_authFailed") : null;
        }
        return FormattableFactory.getInstance().getTranslatable("_auth" + argMessageKeys[0]);
    }

    /** A failure offers cancel and retry, shown in the action group of the first key. */
    protected AuthFailedActionTypesConfig getAuthFailedActionTypesConfig(String[] argMessageKeys) {
        return new AuthFailedActionTypesConfig(new AuthFailedActionType[] {AuthFailedActionType.CANCEL, AuthFailedActionType.RETRY},
                DataActionGroupKey.createForName(argMessageKeys.length > 0 ? argMessageKeys[0] : "AUTH_FAILED"));
    }

    protected AuthFailedActionType[] getAuthFailedActionTypes(AuthFailedActionTypesConfig argConfig, IAuthResponse argResponse) {
        return argConfig.getActionTypes();
    }

    protected String[] getMessageKeyException(IAuthRequest argRequest) {
        return new String[] {"EXCEPTION"};
    }

    protected String[] getMessageKeyOffline(IAuthRequest argRequest) {
        return new String[] {"OFFLINE"};
    }

    protected String[] getMessageKeyUserCancel(IAuthRequest argRequest) {
        return new String[] {"USER_CANCEL"};
    }
}
