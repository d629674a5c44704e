/*
 * Blocks until the sender task finishes, then polls until the request file disappears, which is
 * read as the processor having taken it. The poll runs every 300 ms up to the timeout. A send
 * error, a timeout or any other exception moves the request file into a Skip folder beside it. It
 * then either returns a silent error or sets STANDALONE_SKIP_RESPONSE to TRUE, which makes
 * WaitForStandaloneResponseOp not applicable. It reads the Future and sender published by
 * CreateStandaloneRequestOp and is skipped in training mode.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;

import java.io.File;
import java.util.concurrent.Future;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.process.INfeSender;
import oracle.retail.xstore.countrypack.br.nfe.process.response.FileNfeResponseHelper;

import org.apache.log4j.Logger;

public class WaitForStandaloneRequestProcessedOp extends Operation {

    protected static final Logger logger_ = Logger.getLogger(WaitForStandaloneRequestProcessedOp.class);

    /**
     * Milliseconds to wait for the request file to be deleted; the Timeout parameter overrides it.
     */
    protected int requestTimeout_ = 20000; // 20 seconds

    /**
     * When true, a failure ends the op with a silent error; when false, the op completes and only
     * the response wait is skipped.
     */
    protected boolean throwsError_ = true;

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        Future<Exception> task = getScopedValue(BrValueKeys.STANDALONE_REQUEST_TASK);
        INfeSender sender = getScopedValue(BrValueKeys.STANDALONE_NFE_SENDER);
        // Reset on every run so a skip from an earlier request does not carry over; it also keeps
        // the value non-null for WaitForStandaloneResponseOp, which unboxes it.
        setScopedValue(BrValueKeys.STANDALONE_SKIP_RESPONSE, Boolean.FALSE);
        File f = null;

        try {
            if (!task.isDone()) {
                // Blocks until the sender finishes; the second get below then returns at once.
                task.get();
            }
            Exception sendError = task.get();
            if (sendError != null) {
                throw sendError;
            }

            // f stays null when the sender produced no file or the file is already gone, and the
            // loop then ends at once without a timeout.
            if (sender.getFile() != null && sender.getFile().exists()) {
                f = sender.getFile();
            }

            // wait until the processor has picked up (deleted) the request file
            long timeoutTime = System.currentTimeMillis() + requestTimeout_;
            // Assumed true, and cleared only when the file is seen to be missing. With the default
            // 20000 ms and 300 ms sleeps, that allows about 67 checks.
            boolean timeoutReached = true;
            while (timeoutTime > System.currentTimeMillis()) {
                if (f == null || !f.exists()) {
                    timeoutReached = false;
                    break;
                }
                // The loop condition re-reads the clock, so overshoot past the timeout is at most
                // one 300 ms sleep.
                Thread.sleep(300L);
            }

            if (timeoutReached) {
                throw new Exception("Timeout while waiting request file to be deleted");
            }
        } catch (Exception ex) {
            logger_.error(ex);
            // If f is still null, as on a send error, getParentFile throws, the catch below
            // swallows it, and nothing is moved.
            try {// CleanUp
                File skipFolder = new File(f.getParentFile(), "Skip");
                if (!skipFolder.exists()) {
                    skipFolder.mkdirs();
                }
                FileNfeResponseHelper.moveFile(skipFolder.getAbsolutePath(), f);
            } catch (Throwable e) {
                // nothing to do
            }
            // The Skip move has already happened, so both branches leave the request file out of
            // the envio directory.
            if (throwsError_) {
                return HELPER.silentErrorResponse();
            } else {
                setScopedValue(BrValueKeys.STANDALONE_SKIP_RESPONSE, Boolean.TRUE);
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        return !_trainingModeHelper.isTrainingMode();
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("Timeout".equalsIgnoreCase(argName)) {
            // Parsed as milliseconds.
            requestTimeout_ = ConfigUtils.asInt(argValue);
        } else if ("ThrowsError".equalsIgnoreCase(argName)) {
            throwsError_ = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
