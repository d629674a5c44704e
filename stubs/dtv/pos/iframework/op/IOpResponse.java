// Stand-in for the absent host: what an op asks the flow to do next.
package dtv.pos.iframework.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;

public interface IOpResponse {
    OpStatus getOpStatus();

    /** The prompt to show, or null. */
    String getPromptKey();

    /** The prompt's or the error's arguments. */
    IFormattable[] getPromptArgs();

    /** The error message to show, or null. */
    IFormattable getMessage();

    /** The chain to run, or null. */
    OpChainKey getChainKey();

    /** True when the chain runs on top of the current one and the op resumes after it; false when it replaces it. */
    boolean isChainStacked();

    /** Adds a request (a form to show...) that the flow carries out before the response. */
    void insertOpRequest(dtv.pos.iframework.op.req.IOpRequest argRequest);

    /** Adds a request that the flow carries out after the response. */
    void appendOpRequest(dtv.pos.iframework.op.req.IOpRequest argRequest);

    /** The requests, in the order the flow carries them out. */
    default java.util.List<dtv.pos.iframework.op.req.IOpRequest> getOpRequests() {
        return java.util.List.of();
    }
}
