// Stand-in for the absent host: shows the reason codes of a type (config key ReasonCodes.<type>: comma-separated
// code=description pairs), keeps the one chosen in a scoped value, then asks for a comment when getCommentPromptKey names a prompt.
package dtv.pos.common.op;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.com.IReasonCode;
import standin.HostConfig;
import standin.HostObjects;

public abstract class AbstractPromptReasonCodeOp extends AbstractListPromptOp {
    /** The op is in this state while it asks for the comment. */
    protected static final IOpState COMMENT_PROMPT = new OpState("COMMENT_PROMPT");
    /** The reason code chosen, when no other key is given. */
    public static final ValueKey<IReasonCode> SELECTED_REASON_CODE = new ValueKey<>(IReasonCode.class, "SELECTED_REASON_CODE");
    /** The comment entered (the host's entered comment). */
    public static final ValueKey<String> REASON_COMMENT = new ValueKey<>(String.class, "ENTERED_COMMENT");

    private final String _reasonCodeType;
    private final ValueKey<IReasonCode> _key;

    protected AbstractPromptReasonCodeOp(String argReasonCodeType) {
        this(argReasonCodeType, SELECTED_REASON_CODE);
    }

    protected AbstractPromptReasonCodeOp(String argReasonCodeType, ValueKey<IReasonCode> argKey) {
        _reasonCodeType = argReasonCodeType;
        _key = argKey;
    }

    @Override
    protected String getDefaultPromptKey() {
        return "REASON_CODE_LIST";
    }

    /** The prompt that asks for a comment after the choice; none by default. */
    protected String getCommentPromptKey() {
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        List<IReasonCode> codes = new ArrayList<>();
        for (String pair : HostConfig.get("ReasonCodes." + _reasonCodeType, "").split(",")) {
            if (!pair.trim().isEmpty()) {
                String[] parts = (pair + "=").split("=", -1);
                IReasonCode code = HostObjects.create(IReasonCode.class);
                code.setValue("reasonCodeTypeCode", _reasonCodeType);
                code.setValue("reasonCode", parts[0].trim());
                code.setValue("description", parts[1].trim());
                codes.add(code);
            }
        }
        return codes.toArray();
    }

    @Override
    protected IOpResponse handlePromptResponse(IXstEvent argEvent) {
        if (COMMENT_PROMPT.equals(getOpState())) {
            setScopedValue(REASON_COMMENT, (argEvent.getData() == null) ? null : argEvent.getData().toString());
            setOpState(null);
            return HELPER.completeResponse();
        }
        if (!(argEvent.getData() instanceof IReasonCode)) {
            return HELPER.getBackupResponse();
        }
        setScopedValue(_key, (IReasonCode) argEvent.getData());
        if (getCommentPromptKey() != null) {
            setOpState(COMMENT_PROMPT);
            return HELPER.getPromptResponse(getCommentPromptKey());
        }
        return HELPER.completeResponse();
    }
}
