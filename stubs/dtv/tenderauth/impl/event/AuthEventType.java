// Stand-in for the absent host: auth event type.
package dtv.tenderauth.impl.event;

public class AuthEventType {
}
