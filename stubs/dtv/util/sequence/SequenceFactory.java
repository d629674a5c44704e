// Stand-in for the absent host: number sequences, the last value given kept as config value Sequence.<name>.Last[.<params joined by ".">] (absent: 0), so a job may set where a sequence stands.
package dtv.util.sequence;

import java.util.Arrays;
import java.util.stream.Collectors;

import standin.HostConfig;

/**
 * A sequence's string value is made from its configured parts ({@link SequenceConfigHelper}): TEXT
 * parts give their value, NEXT_NUMBER the number left-padded with zeros; without parts it is the
 * number alone. Each set of parameters (a year, a store...) counts on its own.
 */
public final class SequenceFactory {
    private SequenceFactory() {
    }

    public static synchronized long getNextLongValue(String argName, Object... argParams) {
        long next = peekNextLongValue(argName, argParams);
        HostConfig.set(key(argName, argParams), String.valueOf(next));
        return next;
    }

    public static synchronized long peekNextLongValue(String argName, Object... argParams) {
        return Long.parseLong(HostConfig.get(key(argName, argParams), "0").trim()) + 1;
    }

    public static String getNextStringValue(String argName, Object... argParams) {
        return format(argName, getNextLongValue(argName, argParams));
    }

    public static String peekNextStringValue(String argName, Object... argParams) {
        return format(argName, peekNextLongValue(argName, argParams));
    }

    /** Starts the sequence again from 1, for every set of parameters. */
    public static void reset(String argName) {
        for (String key : HostConfig.keys(key(argName))) {
            HostConfig.set(key, null);
        }
    }

    /** Makes the given number the last one given, for every set of parameters the sequence has counted. */
    public static void setNextPartial(String argName, long argLastValue) {
        for (String key : HostConfig.keys(key(argName))) {
            HostConfig.set(key, String.valueOf(argLastValue));
        }
    }

    private static String key(String argName, Object... argParams) {
        String key = "Sequence." + argName + ".Last";
        if (argParams != null && argParams.length > 0) {
            key += "." + Arrays.stream(argParams).map(String::valueOf).collect(Collectors.joining("."));
        }
        return key;
    }

    private static String format(String argName, long argValue) {
        SequenceConfig config = SequenceConfigHelper.getInstance().getSequence(argName);
        if (config.getSequenceParts().isEmpty()) {
            return String.valueOf(argValue);
        }
        StringBuilder value = new StringBuilder();
        for (SequencePartConfig part : config.getSequenceParts()) {
            if ("TEXT".equals(part.getSequencePartType())) {
                value.append(part.getParameterValue());
            }
            else if ("NEXT_NUMBER".equals(part.getSequencePartType())) {
                String number = String.valueOf(argValue);
                for (int i = number.length(); i < part.getPadLength(); i++) {
                    value.append('0');
                }
                value.append(number);
            }
        }
        return value.toString();
    }
}
