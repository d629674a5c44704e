// Stand-in for the absent host: a kind of device, by its family and its use.
package dtv.hardware.types;

import java.util.Objects;

public final class HardwareType<T> implements dtv.pos.iframework.hardware.IHardwareType {
    private final String _family;
    private final String _use;

    private HardwareType(String argFamily, String argUse) {
        _family = argFamily;
        _use = argUse;
    }

    public static <T> HardwareType<T> forUse(String argFamily, String argUse) {
        return new HardwareType<>(argFamily, argUse);
    }

    public String getFamily() {
        return _family;
    }

    /** The device's name: its use. */
    public String getName() {
        return _use;
    }

    public String getUse() {
        return _use;
    }

    /** The translation key of the device's name. */
    public String getDescriptionKey() {
        return "_hardware" + _use;
    }

    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof HardwareType && Objects.equals(_family, ((HardwareType<?>) argOther)._family)
                && Objects.equals(_use, ((HardwareType<?>) argOther)._use);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_family, _use);
    }

    @Override
    public String toString() {
        return _family + "/" + _use;
    }
}
