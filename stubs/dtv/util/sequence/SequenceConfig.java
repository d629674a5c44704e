// Stand-in for the absent host: the configuration of one named sequence.
package dtv.util.sequence;

import java.util.List;

public class SequenceConfig {
    private final String _type;
    private final String _prefix;
    private final boolean _retailLocationLevel;
    private final List<SequencePartConfig> _parts;

    public SequenceConfig(String argType, String argPrefix, boolean argRetailLocationLevel, List<SequencePartConfig> argParts) {
        _type = argType;
        _prefix = argPrefix;
        _retailLocationLevel = argRetailLocationLevel;
        _parts = argParts;
    }

    public String getSequenceType() {
        return _type;
    }

    public String getPrefix() {
        return _prefix;
    }

    public boolean isRetailLocationLevel() {
        return _retailLocationLevel;
    }

    public List<SequencePartConfig> getSequenceParts() {
        return _parts;
    }
}
