// Stand-in for the absent host: the answer to an authorization request.
package dtv.tenderauth.event;

import java.math.BigDecimal;
import java.util.Date;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.AuthFailedActionType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;

public interface IAuthResponse {
    boolean isSuccess();

    /** The amount authorized, or null. */
    default BigDecimal getAmount() {
        return null;
    }

    String getAuthorizationCode();

    String getResponseCode();

    IFormattable getMessage();

    void setMessage(IFormattable argMessage);

    AuthFailedActionType[] getAvailableActions();

    void setAvailableActions(AuthFailedActionType[] argActions);

    DataActionGroupKey getDataActionGroup();

    void setDataActionGroup(DataActionGroupKey argGroup);

    String getName();

    String getType();

    IAuthRequest getRequest();

    void setStartTimestamp(Date argDate);

    void setEndTimestamp(Date argDate);

    /** The auth process that answered. */
    void setAuthProcess(IAuthProcess argProcess);
}
