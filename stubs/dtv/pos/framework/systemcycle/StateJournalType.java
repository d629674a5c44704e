// Stand-in for the absent host: the kinds of state journal entries (business date, register state...).
package dtv.pos.framework.systemcycle;

public enum StateJournalType {
    BUSINESS_DATE, WKSTN_STATE, STORE_STATE;

    public String getName() {
        return name();
    }
}
