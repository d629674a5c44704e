// Stand-in for the absent host: the state of a customer item account detail.
package dtv.pos.customer.account.type;

public enum CustomerItemAccountDetailStateType {
    OPEN, PICKED_UP, VOID;

    /** True when the code names this state (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
