/*
 * Lets its guarded step run only when the workstation has no stored AES key.
 */
package oracle.retail.xstore.countrypack.at.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.ATConstants;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public class GenerateAESKeyCondition extends AbstractRunCondition {

    @Inject
    private WorkstationParameterMgr _wkstnParameterMgr;

    @Override
    protected boolean shouldRunImpl() {
        String aesKey = _wkstnParameterMgr.getWorkstationStringProperty(ATConstants.AT_AES_KEY_BASE64);

        // Only a null lookup counts as missing; any stored value skips the step.
        return aesKey == null;
    }

}
