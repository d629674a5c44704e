/*
 * Puts the date of the last signature, which the country helper looks up through the workstation
 * parameter manager, into scope under LAST_SIGNATURE_DATE. It must run before
 * SetEndOfDatePropertyOp, which reads that scoped value and stores it on the transaction.
 */
package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.AtValueKeys;
import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public class SetEndOfDateClosurePropertyOp extends Operation {

    /** Country Helper */
    @Inject
    private CountryHelperAT _countryHelper;

    /** Workstation Parameter Manager */
    @Inject
    private WorkstationParameterMgr _wpm;


    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // keep the date of the last signature in scope
        setScopedValue(AtValueKeys.LAST_SIGNATURE_DATE,
                _countryHelper.getLastSignatureDate(_wpm));
        return HELPER.completeResponse();
    }
}
