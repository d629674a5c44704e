// Stand-in for the absent host: base of the converters that turn a request into the message sent to the auth host.
package dtv.tenderauth.impl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.IAuthRequestConverter;

public abstract class AbstractRequestConverter implements IAuthRequestConverter {
    private static final Logger LOG = LogManager.getLogger(AbstractRequestConverter.class);

    @Override
    public Object convertRequest(IAuthRequest argAuthRequest) {
        return convertRequestImpl(argAuthRequest);
    }

    protected abstract Object convertRequestImpl(IAuthRequest argAuthRequest);

    /** Logs what is sent. */
    protected void writeLogInfo(String argInfo) {
        LOG.debug(argInfo);
    }
}
