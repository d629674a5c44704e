/*
 * Waits for the standalone processor's reply. It polls the retorno directory every 500 ms for a
 * file whose path matches the sender's request file name, up to the timeout. A found file is
 * parsed with the request type, then handed to the receiver's process step. Success stores the
 * SatResponse under STANDALONE_SAT_RESPONSE. A parse failure moves the file to the error
 * directory, while a failed response or a timeout shows an error prompt unless Silent is set. When
 * the op runs again in the SHOWING_ERROR state, ThrowsError alone decides between a silent error
 * and completion. It is skipped in training mode or when the previous op set
 * STANDALONE_SKIP_RESPONSE.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.EndsWithNameFilter;
import dtv.util.INameFilter;
import dtv.util.config.ConfigUtils;

import java.io.File;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.process.INfeSender;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeProcessorParameters;
import oracle.retail.xstore.countrypack.br.nfe.process.response.FileNfeReceiver;
import oracle.retail.xstore.countrypack.br.nfe.process.response.FileNfeResponseHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.response.IResponseFileParser;
import oracle.retail.xstore.countrypack.br.nfe.process.response.XmlResponseParser;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;

import org.apache.log4j.Logger;

public class WaitForStandaloneResponseOp extends Operation {

    protected static final Logger logger_ = Logger.getLogger(WaitForStandaloneResponseOp.class);

    /**
     * Set just before an error prompt is returned, so the next execution knows the prompt has
     * already been shown.
     */
    protected final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");

    /**
     * Default error prompt; subclasses can replace it through getErrorPromptKey.
     */
    protected final PromptKey ERROR_PROMPT =
            PromptKey.valueOf("COUNTRYPACK.BR.STANDALONE_OPERATION_FAILED");

    @Inject
    protected NfeProcessorParameters _nfeProcessorParameters;

    @Inject
    protected FormattableFactory ff_;

    @Inject
    protected ITrainingModeHelper _trainingModeHelper;

    /**
     * Milliseconds to poll for the response file; the Timeout parameter overrides it.
     */
    protected int responseTimeout_ = 20000; // 20 seconds

    /**
     * When true, errors are logged and no prompt is shown.
     */
    protected boolean silent_ = false;

    /**
     * Chooses the final outcome after an error: a silent error response when true, or normal
     * completion when false.
     */
    protected boolean throwsError_ = true;

    /**
     * When true, the response file is passed to the receiver without being parsed, and the op
     * completes whatever the file says.
     */
    protected boolean ignoreResponseFile_ = false;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Second pass after the error prompt, so the result no longer depends on any file.
        if (SHOWING_ERROR.equals(getOpState())) {
            return handleAfterError();
        }

        // With the default 20000 ms and 500 ms sleeps, the directory is scanned about 40 times.
        long timeoutTime = System.currentTimeMillis() + getReceiveTimeoutMillis();
        File repsonseFile = null;
        while (timeoutTime > System.currentTimeMillis()) {
            // The directory is listed again on every pass because the processor writes the reply
            // asynchronously.
            repsonseFile = getResponseFile(new File(getRetornoDir()));

            if (repsonseFile != null) {
                return handleReponseFile(repsonseFile);
            }
            sleep();
        }

        // Timeout
        logger_.error("No response file for standalone request");
        if (silent_) {
            // With Silent set there is no prompt and no state change, so the op ends on this pass.
            return throwsError_ ? HELPER.silentErrorResponse() : HELPER.completeResponse();
        } else {
            setOpState(SHOWING_ERROR);
            return HELPER.getPromptResponse(getErrorPromptKey(), IFormattable.EMPTY);
        }
    }

    @Override
    public boolean isOperationApplicable() {
        // Unboxing the scoped Boolean relies on WaitForStandaloneRequestProcessedOp having set it;
        // that op always stores TRUE or FALSE.
        return !_trainingModeHelper.isTrainingMode()
                && !getScopedValue(BrValueKeys.STANDALONE_SKIP_RESPONSE);
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("Timeout".equalsIgnoreCase(argName)) {
            responseTimeout_ = ConfigUtils.asInt(argValue);
        } else if ("Silent".equalsIgnoreCase(argName)) {
            silent_ = ConfigUtils.asBool(argValue);
        } else if ("ThrowsError".equalsIgnoreCase(argName)) {
            throwsError_ = ConfigUtils.asBool(argValue);
        } else if ("IgnoreResponseFile".equalsIgnoreCase(argName)) {
            ignoreResponseFile_ = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Override point for a different error prompt.
     */
    protected PromptKey getErrorPromptKey() {
        return ERROR_PROMPT;
    }

    /**
     * Override point for the polling window; by default it is the configured Timeout.
     */
    protected int getReceiveTimeoutMillis() {
        return responseTimeout_;
    }

    /**
     * Returns null when the directory does not exist or holds no matching file. If several files
     * match, the last one in listing order wins.
     */
    protected File getResponseFile(File argFile) {
        File result = null;
        if (argFile.isDirectory()) {
            INfeSender sender = getScopedValue(BrValueKeys.STANDALONE_NFE_SENDER);
            // The filter is built from the name of the request file the sender wrote and is
            // applied to each file's full path.
            INameFilter filter = new EndsWithNameFilter(new String[] { sender.getFile().getName() });

            for (File file : argFile.listFiles()) {
                if (file.isFile() && filter.accept(file.getPath())) {
                    result = file;
                }
            }
        }
        return result;
    }

    protected String getRetornoArquivoDir() {
        return _nfeProcessorParameters.getRetornoArquivoDir();
    }

    protected String getRetornoDir() {
        return _nfeProcessorParameters.getRetornoDir();
    }

    protected String getRetornoErroDir() {
        return _nfeProcessorParameters.getRetornoErroDir();
    }

    protected IOpResponse handleAfterError() {
        return throwsError_ ? HELPER.silentErrorResponse() : HELPER.completeResponse();
    }

    /**
     * A null response means parsing failed, so the file is moved to the error directory, which is
     * created if absent. A non-null response has already been processed, so it is not moved here.
     */
    protected IOpResponse handleError(File argFile, SatResponse argSatReponse) {
        if (argSatReponse == null) {
            File errorFolder = new File(getRetornoErroDir());
            if (!errorFolder.exists()) {
                errorFolder.mkdirs();
            }
            // The move happens before the error outcome is chosen, so the file leaves the retorno
            // directory on every parse failure.
            FileNfeResponseHelper.moveFile(getRetornoErroDir(), argFile);
        }

        if (argSatReponse != null) {
            // The processor's error text becomes either the prompt argument or a log line,
            // depending on Silent.
            IFormattable msg = ff_.getSimpleFormattable(argSatReponse.getErrorMessage());
            if (silent_) {
                logger_.error(msg.toString(OutputContextType.LOG));
            } else {
                setOpState(SHOWING_ERROR);
                return HELPER.getPromptResponse(getErrorPromptKey(), msg);
            }
        }
        // Reached for parse failures and for silent failures; a non-silent failure returned the
        // prompt above instead.
        return throwsError_ ? HELPER.silentErrorResponse() : HELPER.completeResponse();
    }

    /**
     * Parse runs first, then the result is read, then process runs. Process therefore handles the
     * file for both success and failure, but not when parsing throws.
     */
    protected IOpResponse handleReponseFile(File argRepsonseFile) {
        FileNfeReceiver receiver = makeReceiver(argRepsonseFile);
        if (ignoreResponseFile_) {
            // No parse and no SatResponse is stored, so nothing downstream gets
            // STANDALONE_SAT_RESPONSE from this path.
            receiver.process();
            return HELPER.completeResponse();
        } else {
            try {
                receiver.parse();
            } catch (Exception ex) {
                logger_.error("Error while parsing response file", ex);
                return handleError(argRepsonseFile, null);
            }

            // The query result is cast to SatResponse, so the parser must yield that type for
            // standalone requests.
            SatResponse response = (SatResponse) receiver.getFileResponse().getQueryResult();
            receiver.process();
            if (response.isSuccess()) {
                return handleSuccess(argRepsonseFile, response);
            } else {
                return handleError(argRepsonseFile, response);
            }
        }
    }

    /**
     * Later ops read the parsed processor reply from this scoped value; the file argument is
     * unused here.
     */
    protected IOpResponse handleSuccess(File argFile, SatResponse argSatReponse) {
        setScopedValue(BrValueKeys.STANDALONE_SAT_RESPONSE, argSatReponse);
        return HELPER.completeResponse();
    }

    protected FileNfeReceiver makeReceiver(File argResponseFile) {
        // The request type set by CreateStandaloneRequestOp tells the parser how to read the
        // reply.
        IResponseFileParser parser = new XmlResponseParser(argResponseFile,
                getScopedValue(BrValueKeys.STANDALONE_REQUEST_TYPE));
        // The receiver is given the archive directory for the file's handling in its process step.
        return new FileNfeReceiver(argResponseFile, getRetornoArquivoDir(), parser);
    }

    protected void sleep() {
        try {
            // An interrupt is swallowed, so the polling loop keeps running until the timeout.
            Thread.sleep(500);
        } catch (InterruptedException ex) {
        }
    }

}
