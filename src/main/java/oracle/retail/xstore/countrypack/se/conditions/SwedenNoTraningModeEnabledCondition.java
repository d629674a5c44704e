/*
 * Condition that is met when training mode is disabled in the system configuration, or when it is
 * enabled but the training data source is not online.
 */
package oracle.retail.xstore.countrypack.se.conditions;

import dtv.data2.training.TrainingModeHelper;
import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.pos.common.SysConfigAccessor;

import javax.inject.Inject;

/**
 * Very specific condition to check training mode for sweden.
 * 
 */
public class SwedenNoTraningModeEnabledCondition extends AbstractInvertableCondition
{
    @Inject
    private TrainingModeHelper _trainingModeHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean conditionMetImpl(Object argSource)
    {
        // Short-circuits, so the data source is checked only when training mode is enabled.
        return !_sysConfig.isTrainingModeEnabled() || !_trainingModeHelper.isTrainingModeDataSourceOnline();
    }
}
