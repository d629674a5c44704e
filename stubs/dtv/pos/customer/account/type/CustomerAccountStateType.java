// Stand-in for the absent host: the states of a customer account.
package dtv.pos.customer.account.type;

public enum CustomerAccountStateType {
    NEW, OPEN, COMPLETED, CANCELLED;

    /** True when the code names this state (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
