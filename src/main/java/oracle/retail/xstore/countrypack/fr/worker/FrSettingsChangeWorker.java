package oracle.retail.xstore.countrypack.fr.worker;

import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.worker.AbstractSettingsChangeWorker;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Worker invoked to register settings changes into the technical event log
 */
public class FrSettingsChangeWorker extends AbstractSettingsChangeWorker
{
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
        // Every change is logged with three parameters: the setting name, the previous value and
        // the new value. Nulls are passed through nonNull, so none is missing.
        frEventWriter_.writeEvent("COMPLIANCE_SETTINGS_CHANGE",
                new String[] { argConfig, StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue) });
    }
}
