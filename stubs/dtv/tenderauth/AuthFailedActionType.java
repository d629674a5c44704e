// Stand-in for the absent host: what the user may do after a failed authorization.
package dtv.tenderauth;

public enum AuthFailedActionType {
    CANCEL, RETRY, MANUAL;
}
