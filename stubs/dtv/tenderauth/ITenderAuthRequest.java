// Stand-in for the absent host: tender auth request.
package dtv.tenderauth;

public interface ITenderAuthRequest {
}
