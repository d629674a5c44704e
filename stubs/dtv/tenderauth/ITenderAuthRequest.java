// Stand-in for the absent host: an authorization request of a tender (or any request an auth process handles).
package dtv.tenderauth;

public interface ITenderAuthRequest extends IAuthRequest {
}
