// Stand-in for the absent host: makes the responses an op returns.
package dtv.pos.framework.op;

import java.util.Arrays;

import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;

public class OpResponseHelper {
    public IOpResponse completeResponse() {
        return new OpResponse(OpStatus.COMPLETE, null, null, null, false);
    }

    /** Shows a prompt and waits for its answer. */
    public IOpResponse getPromptResponse(String argPromptKey, IFormattable... argArgs) {
        return new OpResponse(OpStatus.INCOMPLETE_HALT, argPromptKey, argArgs, null, false);
    }

    /** Shows a prompt that only informs; the op is done when it is closed. */
    public IOpResponse getPromptResponse(dtv.pos.common.PromptKey argPromptKey, IFormattable... argArgs) {
        return getPromptResponse(argPromptKey.toString(), argArgs);
    }

    public IOpResponse getCompletePromptResponse(String argPromptKey, IFormattable... argArgs) {
        return new OpResponse(OpStatus.COMPLETE, argPromptKey, argArgs, null, false);
    }

    public IOpResponse getPromptResponse(String argPromptKey, Object argOverrides, IFormattable... argArgs) {
        return getPromptResponse(argPromptKey, argArgs);
    }

    /** Shows a prompt listing the entries and waits for its answer (the list's options are not kept). */
    public IOpResponse getListPromptResponse(String argPromptKey, Object[] argEntries, Object argOverrides, boolean argArg1,
                                             boolean argArg2, boolean argArg3) {
        return new OpResponse(OpStatus.INCOMPLETE_HALT, argPromptKey, null, null, false);
    }

    /** Shows a form and waits for its action. */
    public IOpResponse getShowFormResponse(String argFormKey, Object argModel, Object argActionGroup, Object... argMore) {
        return new OpResponse(OpStatus.INCOMPLETE_HALT, "FORM " + argFormKey, null, null, false);
    }

    /** Waits for the next event. */
    public IOpResponse incompleteResponse() {
        return new OpResponse(OpStatus.INCOMPLETE_HALT, null, null, null, false);
    }

    /** Fails and tells the user. */
    public IOpResponse errorNotifyResponse() {
        return new OpResponse(OpStatus.ERROR_HALT, null, null, null, false);
    }

    public IOpResponse getBackupResponse() {
        return new OpResponse(OpStatus.BACKUP, null, null, null, false);
    }

    /** Fails without a message. */
    public IOpResponse silentErrorResponse() {
        return new OpResponse(OpStatus.ERROR_HALT, null, null, null, false);
    }

    /** Fails with a message. */
    public IOpResponse getErrorResponse(IFormattable argMessage) {
        return new OpResponse(OpStatus.ERROR_HALT, null, new IFormattable[] {argMessage}, null, false);
    }

    /** Waits for the next event without a prompt. */
    public IOpResponse waitResponse() {
        return new OpResponse(OpStatus.INCOMPLETE_HALT, null, null, null, false);
    }

    /** Asks for a user with one of the privileges (a manager override); the answer comes as a SecurityResponse. */
    public IOpResponse getSecurityAuthorizeResponse(String[] argPrivileges, IXstEvent argEvent) {
        return new OpResponse(OpStatus.INCOMPLETE_HALT, "SECURITY_AUTHORIZE", new IFormattable[] {
            dtv.i18n.FormattableFactory.getInstance().getLiteral(String.join(",", argPrivileges))}, null, false);
    }

    /** Backs out of the chain, its changes undone. */
    public IOpResponse getOpChainRollBackRequest() {
        return new OpResponse(OpStatus.BACKUP, null, null, null, false);
    }

    /** Ends the current chain. */
    public IOpResponse completeCurrentChainResponse() {
        return new OpResponse(OpStatus.COMPLETE_HALT, null, null, null, false);
    }

    /** Runs a chain on top of the current one; the op runs again when it ends. */
    public IOpResponse getWaitStackChainResponse(OpChainKey argChain) {
        return new OpResponse(OpStatus.INCOMPLETE_HALT, null, null, argChain, true);
    }

    public IOpResponse getWaitStackChainResponse(OpChainKey argChain, IXstEvent argEvent) {
        return getWaitStackChainResponse(argChain);
    }

    /** The op is done; a chain runs on top of the current one, which then goes on. */
    public IOpResponse getCompleteStackChainResponse(OpChainKey argChain) {
        return new OpResponse(OpStatus.COMPLETE, null, null, argChain, true);
    }

    /** The op is done; a chain replaces the current one. */
    public IOpResponse getStartChainResponse(OpChainKey argChain) {
        return new OpResponse(OpStatus.COMPLETE_HALT, null, null, argChain, false);
    }

    public IOpResponse getStartChainResponse(OpChainKey argChain, IXstEvent argEvent) {
        return getStartChainResponse(argChain);
    }

    private static final class OpResponse implements IOpResponse {
        private final OpStatus _status;
        private final String _promptKey;
        private final IFormattable[] _args;
        private final OpChainKey _chain;
        private final boolean _stacked;
        private final java.util.List<dtv.pos.iframework.op.req.IOpRequest> _requests = new java.util.ArrayList<>();

        OpResponse(OpStatus argStatus, String argPromptKey, IFormattable[] argArgs, OpChainKey argChain, boolean argStacked) {
            _status = argStatus;
            _promptKey = argPromptKey;
            _args = (argArgs == null) ? new IFormattable[0] : argArgs;
            _chain = argChain;
            _stacked = argStacked;
        }

        @Override
        public OpStatus getOpStatus() {
            return _status;
        }

        @Override
        public String getPromptKey() {
            return _promptKey;
        }

        @Override
        public IFormattable[] getPromptArgs() {
            return (_promptKey == null) ? new IFormattable[0] : _args.clone();
        }

        @Override
        public IFormattable getMessage() {
            return (_promptKey == null && _args.length > 0) ? _args[0] : null;
        }

        @Override
        public OpChainKey getChainKey() {
            return _chain;
        }

        @Override
        public boolean isChainStacked() {
            return _stacked;
        }

        @Override
        public void insertOpRequest(dtv.pos.iframework.op.req.IOpRequest argRequest) {
            _requests.add(0, argRequest);
        }

        @Override
        public void appendOpRequest(dtv.pos.iframework.op.req.IOpRequest argRequest) {
            _requests.add(argRequest);
        }

        @Override
        public java.util.List<dtv.pos.iframework.op.req.IOpRequest> getOpRequests() {
            return _requests;
        }

        @Override
        public String toString() {
            return (_requests.isEmpty() ? "" : _requests + " ") + _status + ((_promptKey != null) ? " prompt " + _promptKey + Arrays.toString(_args) : "")
                    + ((getMessage() != null) ? " message " + getMessage() : "")
                    + ((_chain != null) ? (_stacked ? " stack chain " : " start chain ") + _chain : "");
        }
    }
}
