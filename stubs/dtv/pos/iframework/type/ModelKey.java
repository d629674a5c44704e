// Stand-in for the absent host: model key.
package dtv.pos.iframework.type;

public class ModelKey {
}
