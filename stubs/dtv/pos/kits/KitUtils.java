// Stand-in for the absent host: kit helpers.
package dtv.pos.kits;

public class KitUtils {
}
