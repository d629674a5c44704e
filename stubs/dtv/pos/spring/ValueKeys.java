// Stand-in for the absent host: value keys.
package dtv.pos.spring;

public class ValueKeys {
}
