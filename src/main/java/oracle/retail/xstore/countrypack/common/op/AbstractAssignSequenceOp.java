package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.util.sequence.SequenceFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * Base Operation for handling {@link dtv.util.sequence.SequenceConfig} generation and usage
 */
public abstract class AbstractAssignSequenceOp extends Operation {

    private static final Logger logger_ = LogManager.getLogger(AbstractAssignSequenceOp.class);

    /** Peek Sequence flag */
    protected boolean _peekSequence = false;

    /**
     * Flag determines if we should call the {@link #handleLongSequenceValue(long)} method, if the sequence is numeric,
     * and {@link #handleStringSequenceValue(String)} method, if sequence is non-numeric.
     */
    protected boolean _handleSequence = false;

    /**
     * The user defined sequence to be used. This is used to look up the SequenceConfig from the
     * {@link dtv.util.sequence.SequenceConfigHelper}
     */
    protected String _sequenceName = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // A missing or empty sequence name skips generation and only logs an error; the op still
        // completes normally.
        if (!StringUtils.isEmpty(getSequenceName())) {
            SequenceConfig config = SequenceConfigHelper.getInstance().getSequence(getSequenceName());

            // Only the type "NUMERIC" takes the long path; every other type value, including null,
            // goes through the string path.
            if ("NUMERIC".equals(config.getSequenceType())) {
                // The value is fetched before the handle flag is checked. With HandleSequence off
                // and peek off, a value is still requested from the factory but is not assigned
                // anywhere.
                long sequence = getNumericSequenceValue();
                if (isHandled()) {
                    handleLongSequenceValue(sequence);
                }
            } else {
                String sequence = getStringSequenceValue();
                if (isHandled()) {
                    handleStringSequenceValue(sequence);
                }
            }
        } else {
            logger_.error("AssignSequence called but no sequence was defined");
        }
        // Completion is returned on every branch, including the one with no sequence name.
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // Parameter names are matched case-insensitively. Names not listed here are passed to the
        // superclass.
        if ("PeekSequence".equalsIgnoreCase(argName)) {
            _peekSequence = ConfigUtils.toBoolean(argValue);
        }
        else if ("SequenceName".equalsIgnoreCase(argName)) {
            _sequenceName = argValue;
        }
        else if ("HandleSequence".equalsIgnoreCase(argName)) {
            _handleSequence = ConfigUtils.toBoolean(argValue);
        }
        else {
            super.setParameter(argName, argValue);
        }

    }

    /**
     *
     * @return a new numeric sequence number against the configuration retrieved from
     *          {@link dtv.util.sequence.SequenceConfigHelper#getSequence(String)}
     */
    protected long getNumericSequenceValue() {
        // Peek mode calls the peek variant instead of the variant that takes the next value. Both
        // receive the same name and format arguments.
        return isPeek() ? SequenceFactory.peekNextLongValue(getSequenceName(), getParams())
                : SequenceFactory.getNextLongValue(getSequenceName(), getParams());
    }

    /**
     * @return an array of parameters which are used for formatting the value
     */
    protected Object[] getParams() {
        // Formatting gets one argument, the year of the transaction date rather than the system
        // clock, so a sequence drawn for a back-dated transaction uses that transaction's year.
        return new Object[] { DateUtils.getYear(_transDateProvider.getDate())};
    }

    /**
     * @return the sequence name - used to look up the Sequence
     */
    protected String getSequenceName() {
        // Subclasses may override this to derive the name, as the property-based op does.
        return _sequenceName;
    }

    /**
     * @return a new String value against the sequence configuration retrieved from {@link
     *     dtv.util.sequence.SequenceConfigHelper#getSequence(String)}
     */
    protected String getStringSequenceValue() {
        return isPeek() ? SequenceFactory.peekNextStringValue(getSequenceName(), getParams())
                : SequenceFactory.getNextStringValue(getSequenceName(), getParams());
    }

    /**
     * Handle Sequence Number Long Value.
     *
     * @param argValue the sequence number
     */
    protected abstract void handleLongSequenceValue(long argValue);

    /**
     * Handle Sequence Number String Value.
     *
     * @param argValue the sequence number
     */
    protected abstract void handleStringSequenceValue(String argValue);

    /**
     * @return the handleSequence boolean flag
     */
    protected boolean isHandled() {
        return _handleSequence;
    }

    /**
     * @return the peekSequence boolean flag
     */
    protected boolean isPeek() {
        return _peekSequence;
    }
}
