// Stand-in for the absent host: the settings the host's log builder hands its writers.
package dtv.logbuilder;

import dtv.util.TypeSafeMapKey;

public interface ILogBuilder {
    /** Text written before the entry. */
    TypeSafeMapKey<String> HEADER = new TypeSafeMapKey<>("HEADER", String.class);
    /** Text written after the entry. */
    TypeSafeMapKey<String> FOOTER = new TypeSafeMapKey<>("FOOTER", String.class);
}
