package oracle.retail.xstore.countrypack.common;

import dtv.util.StringUtils;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.util.sequence.SequencePartConfig;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper class for dealing with sequence information.
 */
public class SequenceInfoHelper {
    private static final Logger LOG = LogManager.getLogger(SequenceInfoHelper.class);
    private static final String TEXT_SEQUENCE_PART = "TEXT";
    private static final String INCREMENTAL_SEQUENCE_PART = "NEXT_NUMBER";
    private boolean isLocationLevel_;
    private boolean isNumeric_;
    private String prefix_;
    private int incrementalLen_;

    /**
     * Constructs a new SequenceInfoHelper instance.
     * 
     * @param argSequenceName sequence name
     */
    public SequenceInfoHelper(String argSequenceName) {
        SequenceConfig sequenceCfg = SequenceConfigHelper.getInstance().getSequence(argSequenceName);
        List<SequencePartConfig> parts = sequenceCfg.getSequenceParts();
        isLocationLevel_ = sequenceCfg.isRetailLocationLevel();
        isNumeric_ = "NUMERIC".equals(sequenceCfg.getSequenceType());

        // Only non-numeric sequences get a prefix; numeric ones leave it null.
        if (!isNumeric_) {
            // A configured prefix wins; otherwise the leading TEXT part is used.
            if (StringUtils.isEmpty(sequenceCfg.getPrefix())) {
                setPrefix(parts);
            } else {
                prefix_ = sequenceCfg.getPrefix();
            }
        }
        setIncrementalLen(parts);
    }

    /**
     * Get number of digits used as sequence number.
     * 
     * @return number of digits used as sequence number
     */
    public int getIncrementalLen() {
        return incrementalLen_;
    }

    /**
     * Get sequence prefix configured for sequence.
     * 
     * @return the sequence prefix
     */
    public String getPrefix() {
        return prefix_;
    }

    /**
     * Get a numerical sequence number portion of the the full sequence value. For example, if the full sequence value were "ABC00123" this
     * method would return 123.
     * 
     * @param argSequenceValue full sequence value used for a numeric/string sequence used in an order
     * @return sequence number, or 0 if it cannot be parsed
     */
    public long getSequenceNum(String argSequenceValue) {
        try {
            // This takes the last incrementalLen_ characters. "ABC00123" with length 5 gives
            // "00123", which is 123. Length 0, a value shorter than the length, or null all end in
            // 0, the same as a real 0.
            String sequenceNum = argSequenceValue.substring((argSequenceValue.length()) - incrementalLen_);
            return Long.parseLong(sequenceNum);
        } catch (Exception e) {
            LOG.warn("Caught exception parsing " + argSequenceValue + " with len " + incrementalLen_);
        }
        return 0;
    }

    /**
     * Get the sequence number left padded with zeros to the incremental length.
     * 
     * @param argSequenceValue sequence number
     * @return zero padded sequence number
     */
    public String getSequenceString(long argSequenceValue) {
        return StringUtils.leftPadZeros(argSequenceValue, incrementalLen_);
    }

    /**
     * Indicates if sequence is configured at location level.
     * 
     * @return true if sequence is setup at location level, false otherwise.
     */
    public boolean isLocationlevel() {
        return isLocationLevel_;
    }

    /**
     * Indicates whether sequence is configured to be numeric.
     * 
     * @return true if numeric, false otherwise
     */
    public boolean isNumeric() {
        return isNumeric_;
    }

    protected void setIncrementalLen(List<SequencePartConfig> parts) {
        // The length stays 0 when no NEXT_NUMBER part exists; only the first such part is used.
        incrementalLen_ = 0;
        for (SequencePartConfig part : parts) {
            if (INCREMENTAL_SEQUENCE_PART.equals(part.getSequencePartType())) {
                incrementalLen_ = part.getPadLength();
                break;
            }
        }
    }

    protected void setPrefix(List<SequencePartConfig> parts) {
        prefix_ = null;
        // Only the first part is checked. If it is not TEXT, the prefix stays null.
        if (!parts.isEmpty()) {
            SequencePartConfig prefix = parts.get(0);
            if (TEXT_SEQUENCE_PART.equals(prefix.getSequencePartType())) {
                prefix_ = prefix.getParameterValue();
            }
        }
    }

}
