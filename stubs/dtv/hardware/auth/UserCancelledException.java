// Stand-in for the absent host: the user cancelled a device or authorization wait.
package dtv.hardware.auth;

public class UserCancelledException extends Exception {
    private static final long serialVersionUID = 1L;
}
