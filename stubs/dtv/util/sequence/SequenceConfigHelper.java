// Stand-in for the absent host: sequence configurations read from the job's config values.
package dtv.util.sequence;

import java.util.ArrayList;
import java.util.List;

import standin.HostConfig;

/**
 * A sequence named N reads these config keys: Sequence.N.Type (NUMERIC by default), Sequence.N.Prefix,
 * Sequence.N.RetailLocationLevel (true/false) and Sequence.N.Parts, a comma-separated list of
 * TYPE:value:padLength parts (e.g. "TEXT:FT:0,NEXT_NUMBER::8").
 */
public class SequenceConfigHelper {
    private static final SequenceConfigHelper INSTANCE = new SequenceConfigHelper();

    public static SequenceConfigHelper getInstance() {
        return INSTANCE;
    }

    public SequenceConfig getSequence(String argName) {
        String base = "Sequence." + argName + ".";
        List<SequencePartConfig> parts = new ArrayList<>();
        for (String part : HostConfig.get(base + "Parts", "").split(",")) {
            if (!part.trim().isEmpty()) {
                String[] p = part.trim().split(":", -1);
                parts.add(new SequencePartConfig(p[0], (p.length > 1) ? p[1] : null,
                        (p.length > 2 && !p[2].isEmpty()) ? Integer.parseInt(p[2]) : 0));
            }
        }
        return new SequenceConfig(argName, HostConfig.get(base + "Type", "NUMERIC"), HostConfig.get(base + "Prefix"),
                Boolean.parseBoolean(HostConfig.get(base + "RetailLocationLevel")), parts);
    }
}
