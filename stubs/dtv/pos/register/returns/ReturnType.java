// Stand-in for the absent host: how a returned line was entered.
package dtv.pos.register.returns;

public enum ReturnType {
    VERIFIED, UNVERIFIED, BLIND;

    /** True when the code names this type (any case). */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
