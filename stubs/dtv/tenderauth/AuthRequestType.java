// Stand-in for the absent host: the kinds of authorization requests.
package dtv.tenderauth;

public enum AuthRequestType {
    ISSUE, REVERSE, TENDER, VOID_TENDER;
}
