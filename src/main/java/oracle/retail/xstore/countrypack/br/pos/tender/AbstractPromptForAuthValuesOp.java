package oracle.retail.xstore.countrypack.br.pos.tender;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * This abstract class represents common code across the various tender prompt operations used during authorization.
 *
 */
public abstract class AbstractPromptForAuthValuesOp extends AbstractPromptOp {

    /**
     * @see dtv.pos.framework.op.AbstractPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);

        String value = argEvent.getStringData();
        // An invalid value re-shows the same prompt, and nothing is stored on the tender line.
        if (!validateResponse(value)) {
            return HELPER.getPromptResponse(getPromptKey());
        }
        // The value is stored exactly as entered, under the property key chosen by the subclass.
        tenderLine.setStringProperty(getKey(), value);
        return HELPER.completeResponse();
    }

    /**
     * Retrieve the property key under which the prompt value is stored on the
     * {@link dtv.xst.dao.ttr.ITenderLineItem} in the Scope.
     *
     * @return the property key
     */
    protected abstract String getKey();

    /**
     * @param argValue the string value of the prompt item.
     * @return true if the value is a valid response.
     */
    protected boolean validateResponse(String argValue) {
        // Base rule: any non-empty entry is accepted, and subclasses add their own checks on top
        // of it.
        return !StringUtils.isEmpty(argValue);
    }
}
