// Stand-in for the absent host: model keys.
package dtv.pos.common;

public class ModelKeys {
}
