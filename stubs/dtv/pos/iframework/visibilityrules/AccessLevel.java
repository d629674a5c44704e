// Stand-in for the absent host: the plain access levels.
package dtv.pos.iframework.visibilityrules;

public enum AccessLevel implements IAccessLevel {
    GRANTED, DENIED;

    @Override
    public boolean isGranted() {
        return this == GRANTED;
    }
}
