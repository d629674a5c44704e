// Stand-in for the absent host: an authorization request.
package dtv.tenderauth;

public interface IAuthRequest {
}
