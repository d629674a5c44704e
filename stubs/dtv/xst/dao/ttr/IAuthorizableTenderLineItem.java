// Stand-in for the absent host: a tender line that an auth host authorizes.
package dtv.xst.dao.ttr;

public interface IAuthorizableTenderLineItem extends ITenderLineItem {
    String getAuthorizationCode();

    void setAuthorizationCode(String argAuthorizationCode);
}
