/*
 * Lets its guarded step run when the helper reports the last signature as a dummy, judged from
 * workstation parameters.
 */
package oracle.retail.xstore.countrypack.at.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

public class PrevSignatureDummyCondition extends AbstractRunCondition {

    @Inject
    private CountryHelperAT _countryHelper;
    /**
     * Protected, unlike the helper, so subclasses can read workstation parameters too.
     */
    @Inject
    protected WorkstationParameterMgr _wpm;

    @Override
    protected boolean shouldRunImpl() {

        boolean result = _countryHelper.isLastSignatureDummy(_wpm);

        return result;
    }

}
