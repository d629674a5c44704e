/*
 * Lets the tax export flow run only when the Spanish country helper reports tax export as enabled
 * and the register is not in training mode.
 */
package oracle.retail.xstore.countrypack.es.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.CountryHelperES;

public class IsTaxExportEnableRunCondition extends AbstractRunCondition {

    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    @Inject
    private CountryHelperES _countryHelper;

    @Override
    protected boolean shouldRunImpl() {
        return _countryHelper.isEnableTaxExport() && !_trainingModeHelper.isTrainingMode();
    }

}
