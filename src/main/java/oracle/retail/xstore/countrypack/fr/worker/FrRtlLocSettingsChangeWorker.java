package oracle.retail.xstore.countrypack.fr.worker;

import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.worker.AbstractSettingsChangeWorker;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Worker invoked to register settings changes into the technical event log
 */
public class FrRtlLocSettingsChangeWorker extends AbstractSettingsChangeWorker
{
    /**
     * Any setting whose name starts with this prefix is also logged as a legal entity change.
     */
    protected static String COMPANY_PREFIX = "Legal_Entity_Data.";
    @Inject
    protected FrEventLogWriter frEventWriter_;

    /**
     * Register the Setting Change into the technical event log table
     * @param argConfig Configuration Name
     * @param argPreviousValue Previous Value
     * @param argActualValue Actual Value
     */
    @Override
    protected void handleSettingChanged(String argConfig, String argPreviousValue, String argActualValue)
    {
        // Null values go through nonNull, so the event always carries three parameters: name,
        // previous value and new value.
        frEventWriter_.writeEvent("RTL_LOC_SETTINGS_CHANGE",
                new String[] { argConfig, StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue) });

        // A company setting produces two events: the general one above and this one, with the same
        // parameters.
        if (argConfig.startsWith(COMPANY_PREFIX))
        {
            frEventWriter_.writeEvent("LEGAL_ENTITY_CHANGE",
                    new String[] { argConfig, StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue) });
        }
    }
}
