package oracle.retail.xstore.countrypack.common.ereceipt.worker;

import dtv.pos.framework.logging.AbstractSimpleLogEventWorker;

/**
 * Logs warning when it receives message and optional exception.
 */
public class LogEReceiptWarningWorker extends AbstractSimpleLogEventWorker {
    
    private String _message;
    private Throwable _throwable;
    
    /**
     * Sets the message logged at warning level
     * @param argMessage
     */
    public void setMessage(String argMessage) {
        _message = argMessage;
    }
    
    /**
     * Sets the throwable - if provided it will be also logged.
     * @param argThrowable
     */
    public void setThrowable(Throwable argThrowable) {
        _throwable = argThrowable;     
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    protected Object getLogMessage() {
        // Returns null until setMessage has been called.
        return _message;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected Throwable getThrowable() {
        // Returns null unless setThrowable was called, and then only the message is available.
        return _throwable;
    }

}
