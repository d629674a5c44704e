// Stand-in for the absent host: one component of a kit.
package dtv.pos.kits;

public class KitComponentDetailResult {
}
