/*
 * Starts a standalone request without blocking the caller. It picks an XML mapper for the
 * configured request type and wraps it in a file-based sender. The sender runs on a daemon thread
 * pool, and the request type, the pending Future and the sender are published as scoped values.
 * WaitForStandaloneRequestProcessedOp reads the Future and the sender to wait for the request
 * file, and WaitForStandaloneResponseOp reads the sender and type to find and parse the reply. The
 * op is skipped in training mode.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.IBusyState;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.DtvThreadFactory;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeStandaloneXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.process.FileNfeSender;
import oracle.retail.xstore.countrypack.br.nfe.process.INfeSender;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeProcessorParameters;

public class CreateStandaloneRequestOp extends Operation {

    /**
     * Set only through the StandaloneRequest parameter and null when it is not configured; the
     * value goes unchanged to the mapper factory and, through a scoped value, to the response
     * parser.
     */
    protected String standaloneRequest_;

    @Inject
    protected INfeStandaloneXmlMapperFactory _factory;

    @Inject
    protected NfeProcessorParameters _nfeProcessorParameters;

    @Inject
    private IBusyState _busyState;

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * One cached pool per op instance; its daemon threads do not keep the JVM alive, and idle
     * threads are reused for later requests.
     */
    private final ExecutorService senderExecutor_ =
            Executors.newCachedThreadPool(DtvThreadFactory.makeForDaemons("Standalone-Sender"));

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        _busyState.start(null);
        AbstractXmlMapper mapper = _factory.getMapper(standaloneRequest_);
        INfeSender sender = makeSender(mapper);
        // submit returns at once. The Future's value is the sender's error, and the waiting op
        // treats any non-null value as a failed send.
        Future<Exception> task = senderExecutor_.submit(sender);
        setScopedValue(BrValueKeys.STANDALONE_REQUEST_TYPE, standaloneRequest_);
        setScopedValue(BrValueKeys.STANDALONE_REQUEST_TASK, task);
        setScopedValue(BrValueKeys.STANDALONE_NFE_SENDER, sender);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        return !_trainingModeHelper.isTrainingMode();
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched ignoring case, and any other name falls through to the
        // base class.
        if ("StandaloneRequest".equalsIgnoreCase(argName)) {
            standaloneRequest_ = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * The sender writes the request into the envio directory and is given the processor receive
     * timeout; subclasses can override this to change the transport.
     */
    protected INfeSender makeSender(INfeXmlMapper argMapper) {
        return new FileNfeSender(new File(_nfeProcessorParameters.getEnvioDir()),
                _nfeProcessorParameters.getProcessorReceiveTimeoutMillis(), argMapper);
    }
}
