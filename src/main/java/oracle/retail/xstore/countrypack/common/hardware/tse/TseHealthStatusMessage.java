package oracle.retail.xstore.countrypack.common.hardware.tse;

import dtv.i18n.IFormattable;

/**
 * Pairs a severity with a displayable message. There are no setters, so the values are fixed after
 * construction.
 */
public class TseHealthStatusMessage {

    private TseHealthStatusSeverity _severity;
    private IFormattable _message;

    /**
     * Creates a new instance.
     */
    public TseHealthStatusMessage(TseHealthStatusSeverity argSeverity, IFormattable argMessage) {
        // Both values are stored as given, and null is not rejected.
        _severity = argSeverity;
        _message = argMessage;
    }

    /**
     * Gets message.
     * 
     * @return the message
     */
    public IFormattable getMessage() {
        return _message;
    }

    /**
     * Gets severity.
     * 
     * @return the severity
     */
    public TseHealthStatusSeverity getSeverity() {
        return _severity;
    }

}
