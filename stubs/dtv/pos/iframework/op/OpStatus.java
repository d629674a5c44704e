// Stand-in for the absent host: whether an op is done and whether its chain goes on.
package dtv.pos.iframework.op;

public enum OpStatus {
    /** Done; the chain goes on. */
    COMPLETE,
    /** Done; the chain stops. */
    COMPLETE_HALT,
    /** Not done; the op runs again with the next event (a prompt's answer, a stacked chain's end). */
    INCOMPLETE_HALT,
    /** Failed; the chain stops. */
    ERROR_HALT,
    /** Goes back to the op before. */
    BACKUP;

    public boolean isComplete() {
        return this == COMPLETE || this == COMPLETE_HALT;
    }
}
