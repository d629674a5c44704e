// Stand-in for the absent host: auth status.
package dtv.tenderauth.impl.event;

public class AuthStatus {
}
