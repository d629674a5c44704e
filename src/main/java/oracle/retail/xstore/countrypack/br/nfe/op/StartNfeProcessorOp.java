/*
 * Starts the injected NFe processor and completes in every case, even when starting throws.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeProcessor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Starts the {@link NfeProcessor}.
 */
public class StartNfeProcessorOp extends Operation
{
    private final static Logger logger_ = LogManager.getLogger(StartNfeProcessorOp.class);

    @Inject protected NfeProcessor _nfeProcessor;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        try
        {
            // Any Throwable, errors included, is logged at fatal level and swallowed, so a failing
            // start never stops the surrounding flow.
            _nfeProcessor.start();
        }
        catch (Throwable ex)
        {
            logger_.fatal("CAUGHT EXCEPTION", ex);
        }
        return HELPER.completeResponse();
    }
}
