// Stand-in for the absent host: the states of a register.
package dtv.pos.framework.systemcycle;

public enum WorkstationStateType {
    OPEN, CLOSED;
}
