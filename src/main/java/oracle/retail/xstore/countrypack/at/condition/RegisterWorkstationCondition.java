/*
 * Lets its guarded step run until the workstation is flagged as registered.
 */
package oracle.retail.xstore.countrypack.at.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.ATConstants;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

/**
 * Condition checking if device is registered remoteID
 */
public class RegisterWorkstationCondition extends AbstractRunCondition {

    @Inject
    private WorkstationParameterMgr _wkstnParameterMgr;

    /**
     * @see dtv.pos.framework.op.AbstractRunCondition#shouldRunImpl()
     */
    @Override
    protected boolean shouldRunImpl() {

        // Reads AT_WORKSTATION_REGISTERED with false as default, so an unset flag counts as
        // unregistered and the step runs; once the flag is true, the condition returns false.
        boolean remoteID = _wkstnParameterMgr.getWorkstationBooleanProperty(ATConstants.AT_WORKSTATION_REGISTERED, false);
        return !remoteID;
    }

}
