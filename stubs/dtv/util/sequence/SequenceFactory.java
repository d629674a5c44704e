// Stand-in for the absent host: numbered sequences; the last value given of sequence N is the config value Sequence.N.Last (0 before).
package dtv.util.sequence;

import standin.HostConfig;

public final class SequenceFactory {
    private SequenceFactory() {
    }

    /** Takes the next value of the sequence. */
    public static synchronized long getNextLongValue(String argName) {
        long next = peekNextLongValue(argName);
        HostConfig.set("Sequence." + argName + ".Last", String.valueOf(next));
        return next;
    }

    /** The value the next call to getNextLongValue gives, without taking it. */
    public static synchronized long peekNextLongValue(String argName) {
        return Long.parseLong(HostConfig.get("Sequence." + argName + ".Last", "0")) + 1;
    }
}
