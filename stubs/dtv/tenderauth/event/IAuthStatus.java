// Stand-in for the absent host: the progress of an authorization.
package dtv.tenderauth.event;

import dtv.i18n.IFormattable;

public interface IAuthStatus {
    int getPercentComplete();

    IFormattable getMessage();
}
