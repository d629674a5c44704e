// Stand-in for the absent host: hands out the auth process and the requests of an auth method.
package dtv.tenderauth;

public interface IAuthFactory {
    IAuthProcess getAuthProcess(String argMethodCode);

    IAuthRequest makeAuthRequest(String argMethodCode, AuthRequestType argType, Object[] argObjects);
}
