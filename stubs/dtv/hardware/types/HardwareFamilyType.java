// Stand-in for the absent host: the families of devices, as the hardware manager names them.
package dtv.hardware.types;

public final class HardwareFamilyType {
    public static final String FISCAL = "FISCAL";
    public static final String ELECTRONIC_JOURNAL = "ELECTRONIC_JOURNAL";

    private HardwareFamilyType() {
    }
}
