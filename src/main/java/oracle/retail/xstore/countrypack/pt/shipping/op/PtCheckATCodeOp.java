/*
 * Warns when the current inventory document has no AT code and manual AT code entry is disabled.
 * One system setting chooses both the prompt text and the outcome: with errors ignored the flow
 * continues, otherwise it backs up.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocument;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

@SuppressWarnings({"UnusedDeclaration"})
public class PtCheckATCodeOp extends PromptOp {

    @Inject
    protected CountryHelperPT _countryHelper;
    
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public String getDefaultPromptKey() {
        // Prompt key and response read the same setting, so the message shown matches what happens
        // after it.
        return _sysConfig.getPtShippingATCodeErrorIgnore()
        	? "COUNTRYPACK.PT.SHIPPING.AT_CODE_MISSING_CONTINUE"
        	: "COUNTRYPACK.PT.SHIPPING.AT_CODE_MISSING_BACK";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return _sysConfig.getPtShippingATCodeErrorIgnore()
	        ? HELPER.completeResponse()
	        : HELPER.getBackupResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        IInventoryDocument invDoc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        return StringUtils.isEmpty(_countryHelper.getATCodePropertyValue(invDoc)) && !_sysConfig.getPtShippingATManualEnabled();
    }
    
}
