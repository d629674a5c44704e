// Stand-in for the absent host: the states of a temporary store request.
package dtv.pos.temporarystore;

public enum TemporaryStoreRequestStatus {
    REQUESTED, APPROVED, DENIED, CANCELED;

    public String getCode() {
        return name();
    }
}
