/*
 * Walks a configured list of settings, reads the current value of each enabled one according to
 * its type, and has the settings helper compare it with the value it holds for that name and
 * workstation. Subclasses decide what a difference means through handleSettingChanged. CONFIG,
 * TRANSLATION, DATA and SEQUENCE settings go through this comparison, one name per value or
 * attribute. EMPLOYEE, REGISTER, VERSION and KEYS settings are handed to helper checks instead.
 * The list and helper come from setters, and the config accessor and formattables are injected. A
 * failure in one setting is logged, and the loop moves on.
 */
package oracle.retail.xstore.countrypack.common.worker;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.util.sequence.SequencePartConfig;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.daocommon.ISystemUser;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.settings.Setting;
import oracle.retail.xstore.countrypack.common.settings.SettingsHelper;
import oracle.retail.xstore.countrypack.common.settings.SettingsList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SettingsChangeWorker is used to detect any setting changes on settings list.
 */
public abstract class AbstractSettingsChangeWorker extends AbstractWorker {

    private static final Logger LOG = LogManager.getLogger(AbstractSettingsChangeWorker.class);

    /**
     * Must be set through setSettingsHelper before the worker runs. Every comparison and the DATA,
     * EMPLOYEE, REGISTER, VERSION and KEYS checks go through it.
     */
    protected SettingsHelper settingsHelper_;
    /**
     * Must be set before performWorkImpl, which reads it outside any try block, so a null value
     * ends the run with an exception instead of a logged error.
     */
    protected SettingsList Settings_;

    /**
     * Resolves translation keys for TRANSLATION settings.
     */
    @Inject
    protected FormattableFactory _formattables;
    /**
     * Source of the current values for CONFIG settings.
     */
    @Inject
    private SysConfigAccessor _sysConfig;

    public SettingsList getSettings() {
        return Settings_;
    }

    public void setSettings(SettingsList argSettings) {
        Settings_ = argSettings;
    }

    public void setSettingsHelper(SettingsHelper argSettingsHelper) {
        this.settingsHelper_ = argSettingsHelper;
    }

    /**
     * Compare the entity with the previous one stored on the settings_archive table
     * 
     * @param config The entity to be compared
     * @param actualValue The value of the entity
     * @param argWorkstationId The workstationId of the entity
     */
    protected void compareSettigWithThePreviousValue(String config, String actualValue, int argWorkstationId) {
        // Get the settings value with the previous value
        String previousValue = settingsHelper_.compareSettigWithThePreviousValue(config, actualValue, argWorkstationId, null);
        // Check the values:
        if (settingsHelper_.checkIfSettingIsChanged(previousValue, actualValue)) {

            // Only reached when the helper reports that the stored and current values differ. The
            // subclass receives the value the helper returned as the previous one.
            handleSettingChanged(config, previousValue, actualValue);
        }
    }

    /**
     * Handles a setting changed condition
     * 
     * @param config The name of the setting.
     * @param previousValue The value of the setting before it was changed.
     * @param actualValue The new value of the setting.
     */
    protected abstract void handleSettingChanged(String config, String previousValue, String actualValue);

    /**
     * Visits the settings in list order. One run can therefore make several handleSettingChanged
     * calls, one for each changed name.
     */
    @Override
    protected void performWorkImpl() throws Exception {
        List<Setting> settings = Settings_.getSettings();
        if (settings != null) {
            for (Setting setting : settings) {

                // Reassigned for each attribute of DATA and SEQUENCE settings. The error logged at
                // the outer catch therefore names the last attribute tried, not always the
                // setting's field.
                String config = setting.getField().toString();
                if (setting.isEnabled()) {
                    try {
                        String actualValue = null;

                        // Store-level settings are compared under workstation 0 instead of this
                        // register's id, so their stored value does not depend on which register
                        // runs the check.
                        int wkstnId = (setting.isStoreLevelSetting()) ? 0
                                : _stationState.getWorkstationId();

                        // The type is matched with constant-first equals, so a null type falls
                        // through to the unknown-type warning instead of throwing.
                        if ("CONFIG".equals(setting.getType())) {

                            // The setting's field string is used as a one-element path into system
                            // configuration.
                            actualValue = _sysConfig.getGenericSetting(new String[] { config });
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                        } else if ("TRANSLATION".equals(setting.getType())) {
                            // The field type selects the output context in which the translation
                            // key is rendered before the comparison.
                            OutputContextType contextType = OutputContextType.forName(setting.getFieldType());
                            actualValue = _formattables.getSimpleFormattable(config).toString(contextType);

                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                        } else if ("DATA".equals(setting.getType())) {
                            List<String> fields = setting.getResultFields();
                            // The helper runs the setting's query and returns result-field names
                            // mapped to values. Each entry is compared separately.
                            Map<String, String> actualValues = settingsHelper_.getDataValue(setting.getQuery(), fields, setting.getKey(), wkstnId);

                            // An error here is logged with the query and skips only the remaining
                            // fields of this setting. The outer loop goes on to the next setting.
                            try {
                                for (Map.Entry<String, String> field : actualValues.entrySet()) {
                                    // Each field gets its own name: field STORE with result key
                                    // NAME becomes STORE.NAME.
                                    config = setting.getField().concat(".").concat(field.getKey());
                                    compareSettigWithThePreviousValue(config, field.getValue(), wkstnId);
                                }

                            } catch (Exception e) {
                                LOG.error("Caught exception reading the configuration value for the query '{}'. "
                                        + "The error could be caused by a mismatch between the query results and the fields defined in the spring file.",
                                        setting
                                                .getQuery(), e);
                            }

                        } else if ("SEQUENCE".equals(setting.getType())) {

                            // A sequence configuration is flattened into one compared name per
                            // attribute, such as <field>.Prefix, so a change to any single
                            // attribute is reported on its own.
                            SequenceConfigHelper helper = SequenceConfigHelper.getInstance();

                            SequenceConfig actualSeq = helper.getSequence(setting.getField());

                            config = StringUtils.append(new String[] { setting.getField(), ".", "CheckDigitAlgorithm" });
                            actualValue = actualSeq.getCheckDigitAlgorithm();
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            config = StringUtils.append(new String[] { setting.getField(), ".", "FileName" });
                            actualValue = actualSeq.getFileName();
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            config = StringUtils.append(new String[] { setting.getField(), ".", "Prefix" });
                            actualValue = actualSeq.getPrefix();
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            config = StringUtils.append(new String[] { setting.getField(), ".", "Reference" });
                            actualValue = actualSeq.getReference();
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            config = StringUtils.append(new String[] { setting.getField(), ".", "RetailLocationLevel" });
                            // A null retail location level throws here. The outer catch logs it,
                            // and the remaining attributes of this sequence are not compared.
                            actualValue = actualSeq.getRetailLocationLevel().toString();
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            config = StringUtils.append(new String[] { setting.getField(), ".", "SequenceName" });
                            actualValue = actualSeq.getSequenceName();
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            config = StringUtils.append(new String[] { setting.getField(), ".", "SequenceType" });
                            actualValue = actualSeq.getSequenceType();
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            List<SequencePartConfig> actualSeqParts = actualSeq.getSequenceParts();

                            // The part count is compared before the parts, so adding or removing a
                            // part is reported even if the parts that remain still match.
                            config = StringUtils.append(new String[] { setting.getField(), ".Parts.Size" });
                            actualValue = String.valueOf(actualSeqParts.size());
                            compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                            // The counter is incremented before use, so parts are numbered from 1.
                            // For example, the second part's pad length is named
                            // <field>.Part2.PadLength.
                            int i = 0;
                            for (SequencePartConfig part : actualSeqParts) {
                                i++;

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".InitialValue" });
                                // Numeric attributes are turned into text with String.valueOf so
                                // they can be compared as strings with the stored value.
                                actualValue = String.valueOf(part.getInitialValue());
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".MaximumValue" });
                                actualValue = String.valueOf(part.getMaximumValue());
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".PadCharacter" });
                                actualValue = part.getPadCharacter();
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".PadLength" });
                                actualValue = String.valueOf(part.getPadLength());
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".ParameterValue" });
                                actualValue = part.getParameterValue();
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".PassValueIndex" });
                                actualValue = String.valueOf(part.getPassValueIndex());
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".PartType" });
                                actualValue = part.getSequencePartType();
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".SystemProperty" });
                                actualValue = part.getSystemProperty();
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".Text" });
                                actualValue = part.getText();
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".TruncateLength" });
                                actualValue = String.valueOf(part.getTruncateLength());
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".Type" });
                                actualValue = part.getType();
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);

                                config = StringUtils.append(new String[] { setting.getField(), ".Part" + i, ".ValueIncrement" });
                                actualValue = String.valueOf(part.getValueIncrement());
                                compareSettigWithThePreviousValue(config, actualValue, wkstnId);
                            }

                        } else if ("EMPLOYEE".equals(setting.getType())) {
                            ISystemUser user = _stationState.getSystemUser();
                            // Only a signed-in user who is an employee is checked. With no user or
                            // a non-employee user, this setting does nothing.
                            if (user != null && user instanceof IEmployee) {
                                IEmployee employee = (IEmployee) user;
                                settingsHelper_.checkEmployeeSettings(employee, false);
                            }

                        } else if ("REGISTER".equals(setting.getType())) {
                            settingsHelper_.checkActiveRegisters();

                        } else if ("VERSION".equals(setting.getType())) {
                            settingsHelper_.checkVersionSettings();

                        } else if ("KEYS".equals(setting.getType())) {
                            // KEYS checks receive the setting's field and the workstation id
                            // chosen above.
                            settingsHelper_.checkKeysSettings(setting.getField(), wkstnId);

                        } else {
                            // Any other type is logged and skipped without a comparison.
                            LOG.warn(
                                    "The setting '{}' is defined with the unknown type '{}'. The allowed values for the Type are CONFIG and DATA.",
                                    config,
                                    setting.getType());
                        }
                    } catch (Exception ex) {
                        // Catching here confines a failure to one setting, so later settings in
                        // the list are still checked.
                        LOG.error("Caught exception while processing the setting " + config, ex);
                    }
                } else {
                    // Disabled settings are skipped and logged only at debug level.
                    LOG.debug("The setting '{}' exists on the configuration but the verification is disabled.", config);
                }
            }

        } else {
            // A null settings list only produces a warning, and nothing is compared.
            LOG.warn("There are no settings.");
        }
    }
}
