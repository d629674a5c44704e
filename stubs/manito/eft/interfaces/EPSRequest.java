// Stand-in for the absent host: eps request.
package manito.eft.interfaces;

public class EPSRequest {
}
