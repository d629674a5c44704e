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
        return format(argName, getNextLongValue(argName, argParams), argParams);
    }

    public static String peekNextStringValue(String argName, Object... argParams) {
        return format(argName, peekNextLongValue(argName, argParams), argParams);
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

    /** Makes the given value, or the number at its end, the last one given for those parameters. */
    public static void setLast(String argName, String argLastValue, Object[] argParams) {
        HostConfig.set(key(argName, argParams), argLastValue.replaceAll("^.*?(\\d+)$", "$1"));
    }

    /** The sequence's string form with its number part made of argFill characters of the part's length. */
    public static String getSequencePattern(String argName, String argFill, Object[] argParams) {
        return format(argName, -1, argFill.charAt(0), argParams);
    }

    private static String key(String argName, Object... argParams) {
        String key = "Sequence." + argName + ".Last";
        if (argParams != null && argParams.length > 0) {
            key += "." + Arrays.stream(argParams).map(String::valueOf).collect(Collectors.joining("."));
        }
        return key;
    }

    private static String format(String argName, long argValue, Object... argParams) {
        return format(argName, argValue, '0', argParams);
    }

    /** A negative value leaves the number out: the pad characters fill the part. */
    private static String format(String argName, long argValue, char argPad, Object... argParams) {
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
                String number = (argValue < 0) ? "" : String.valueOf(argValue);
                for (int i = number.length(); i < part.getPadLength(); i++) {
                    value.append(argPad);
                }
                value.append(number);
            }
            else if ("PASS_VALUE_INDEX".equals(part.getSequencePartType())) {
                value.append(argParams[Integer.parseInt(part.getParameterValue().trim())]);
            }
        }
        return value.toString();
    }
}
