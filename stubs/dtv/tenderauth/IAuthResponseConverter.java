// Stand-in for the absent host: turns an auth host's message into a response.
package dtv.tenderauth;

import dtv.tenderauth.event.IAuthResponse;

public interface IAuthResponseConverter {
    IAuthResponse convertResponse(Object argResponseObject, IAuthRequest argOriginalRequest);
}
