/*
 * Decides whether an operation runs by checking that TSE is enabled for the station's current
 * business date, then loading the configured devices for the organization and retail location
 * through the config helper and counting those whose session status is not CLOSED.
 */
package oracle.retail.xstore.countrypack.de.tse.condition;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.iframework.security.StationState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.op.DeTseNotClosedPromptListOp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This condition will compare number of not closed TSE devices against allowed threshold. It runs only when TSE is
 * enabled and at most one configured TSE device is not closed.
 */
@SuppressWarnings({ "PMD.CommentRequired" })
public class DeTseCheckForSuspendedTransactions extends AbstractRunCondition
{
    private static final Logger LOG = LogManager.getLogger(DeTseNotClosedPromptListOp.class);

    @Inject
    protected DeTseConfigHelper _tseConfigHelper;
    @Inject
    protected StationState _stationState;

    @Override
    protected boolean shouldRunImpl()
    {
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
        {
            List<DeTseDeviceConfiguration> configuredTseDevices = null;
            List<DeTseDeviceConfiguration> notClosedTseDevices = new ArrayList<>();

            try
            {
                configuredTseDevices = _tseConfigHelper.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(),
                        (long) _stationState.getRetailLocationId(), null);
                if (configuredTseDevices != null)
                {
                    for (DeTseDeviceConfiguration devConf : configuredTseDevices)
                    {
                        // A device whose stored status is empty reports UNKNOWN and so counts as
                        // not closed here.
                        if (!TseDeviceSessionStatusEnum.CLOSED.equals(devConf.getSessionStatus()))
                        {
                            notClosedTseDevices.add(devConf);
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // The exception is only logged; devices collected before the failure still count,
                // so a failed lookup with none collected yields zero and the condition runs.
                LOG.debug("CAUGHT EXCEPTION", ex);
            }

            // Example: statuses CLOSED, ACTIVE, UNKNOWN give two not closed, so false; a null or
            // empty device list gives zero, so true.
            return notClosedTseDevices.size() <= 1;
        }

        // With TSE disabled for the date, the condition never runs, whatever the devices' states.
        return false;
    }
}
