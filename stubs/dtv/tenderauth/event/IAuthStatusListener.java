// Stand-in for the absent host: hears the progress of an authorization.
package dtv.tenderauth.event;

public interface IAuthStatusListener {
    void statusChanged(IAuthStatus argStatus);
}
