// Stand-in for the absent host: the configuration of one named sequence.
package dtv.util.sequence;

import java.util.List;

import standin.HostConfig;

public class SequenceConfig {
    private final String _name;
    private final String _type;
    private final String _prefix;
    private final boolean _retailLocationLevel;
    private final List<SequencePartConfig> _parts;

    public SequenceConfig(String argName, String argType, String argPrefix, boolean argRetailLocationLevel, List<SequencePartConfig> argParts) {
        _name = argName;
        _type = argType;
        _prefix = argPrefix;
        _retailLocationLevel = argRetailLocationLevel;
        _parts = argParts;
    }

    public String getSequenceType() {
        return _type;
    }

    public String getSequenceName() {
        return _name;
    }

    /** Config value Sequence.<name>.CheckDigitAlgorithm. */
    public String getCheckDigitAlgorithm() {
        return HostConfig.get("Sequence." + _name + ".CheckDigitAlgorithm");
    }

    /** Config value Sequence.<name>.FileName. */
    public String getFileName() {
        return HostConfig.get("Sequence." + _name + ".FileName");
    }

    /** Config value Sequence.<name>.Reference. */
    public String getReference() {
        return HostConfig.get("Sequence." + _name + ".Reference");
    }

    public Boolean getRetailLocationLevel() {
        return _retailLocationLevel;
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
