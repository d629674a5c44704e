// Stand-in for the absent host: turns a request into the message an auth host takes.
package dtv.tenderauth;

public interface IAuthRequestConverter {
    Object convertRequest(IAuthRequest argAuthRequest);
}
