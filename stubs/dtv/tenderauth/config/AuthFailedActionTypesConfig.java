// Stand-in for the absent host: the actions and the action group offered for one kind of failed authorization.
package dtv.tenderauth.config;

import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.AuthFailedActionType;

public class AuthFailedActionTypesConfig {
    private final AuthFailedActionType[] _types;
    private final DataActionGroupKey _group;

    public AuthFailedActionTypesConfig(AuthFailedActionType[] argTypes, DataActionGroupKey argGroup) {
        _types = argTypes;
        _group = argGroup;
    }

    public AuthFailedActionType[] getActionTypes() {
        return _types.clone();
    }

    public DataActionGroupKey getDataActionGroupKey() {
        return _group;
    }
}
