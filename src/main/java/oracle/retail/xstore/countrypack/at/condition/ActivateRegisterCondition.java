/*
 * Lets its guarded step run while the workstation is not yet marked activated.
 */
package oracle.retail.xstore.countrypack.at.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.ATConstants;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public class ActivateRegisterCondition extends AbstractRunCondition {

    @Inject
    private WorkstationParameterMgr _wkstnParameterMgr;

    @Override
    protected boolean shouldRunImpl() {
        // A missing AT_IS_ACTIVATED property reads as false, so a fresh workstation runs the step.
        boolean isActivated = _wkstnParameterMgr.getWorkstationBooleanProperty(ATConstants.AT_IS_ACTIVATED, false);

        return !isActivated;
    }

}
