package oracle.retail.xstore.countrypack.fr;

import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.settings.SettingsHelper;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FrSettingsHelper extends SettingsHelper {

  private static final Logger LOG = LogManager.getLogger(FrSettingsHelper.class);

  @Inject
  protected FrEventLogWriter frEventWriter_;

  /**
   * Verify if the keys settings were modified in order to add an event on the EJ.
   * 
   * @param argConfig String used to verify the settings.
   * @param argWorkstationId Integer with the workstation ID
   */
  @Override
  public void checkKeysSettings(String argConfig, int argWorkstationId) {
    String actualValue = _fiscalKeyStoreLoader.getKeyStoreDataHash();
    String previousKey = compareSettigWithThePreviousValue(argConfig, actualValue, argWorkstationId, null);
    // Both hashes pass through nonNull before comparing, so either one can be null without a null
    // check. An event is written only when the values differ.
    if (!StringUtils.nonNull(actualValue).equals(StringUtils.nonNull(previousKey))) {
      handleKeysSettingsChanged(argConfig, previousKey, actualValue);
    }
  }

  /**
   * THis method is used to quoted an event on the Event Journal every time that a user has been
   * added or voided
   * 
   * @param argConfig String with setting (table name or similar)
   * @param argPreviousValue String with previous value
   * @param argActualValue String with actual value
   */
  @Override
  public void handleEmployeeSettingChanged(String argConfig, String argPreviousValue, String argActualValue) {
    String[] result = argConfig.split("\\.");
    // argConfig needs at least three dot-separated parts, or this throws
    // ArrayIndexOutOfBoundsException. For example, "a.b.status" selects the status branches.
    String resultField = result[2];
    // if the result is group_membership and the previous value exists, we need to add to the EJ
    // that the user has changed the privileges
    if ("group_membership".equals(resultField) && argPreviousValue != null) {
      frEventWriter_.writeEvent("USER_PRIVILEGE_CHANGED", new String[] {argConfig,
          StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue)});
    }
    // if the result is status and the previous value was active and the actual is terminated or inactive
    // we must add the event to the EJ
    else if ("status".equals(resultField) && "Active".equals(argPreviousValue)
        && ("Terminated".equals(argActualValue) || "Inactive".equals(argActualValue))) {
      frEventWriter_.writeEvent("USER_VOIDED", new String[] {argConfig,
          StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue)});
    }
    // if the user was already inactive or terminated we shouldn't do anything
    else if ("status".equals(resultField) && ("Terminated".equals(argActualValue) || "Inactive".equals(argActualValue))) {
      LOG.debug("No event will be logged because this user is already inactive or terminated");
    } else {
      // This is the fallback for any other field. It also covers group_membership with no previous
      // value, and status changes that neither leave Active nor end Terminated or Inactive.
      frEventWriter_.writeEvent("USER_CREATED", new String[] {argConfig, StringUtils.nonNull(argActualValue)});
    }
  }

  /**
   * This method is used to quoted an event on the Event Journal with key settings.
   * 
   * @param argConfig String with settings (table name or similar)
   * @param argPreviousValue String with previuos value
   * @param argActualValue String with actual value
   */
  @Override
  public void handleKeysSettingsChanged(String argConfig, String argPreviousValue, String argActualValue) {
    frEventWriter_.writeEvent("PAIR_KEYS_CHANGE", new String[] {argConfig,
        StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue)});
  }

  /**
   * This method is used to quoted an event on the Event Journal with changes on the register.
   * 
   * @param argConfig String with settings (table name or similar)
   * @param argPreviousValue String with previuos value
   * @param argActualValue String with actual value
   */
  @Override
  public void handleRegisterSettingChanged(String argConfig, String argPreviousValue, String argActualValue) {
    // Only Active to Terminated counts as voided. Every other change is logged as
    // REGISTER_CREATED, including Active to Inactive and a null previous value.
    if ("Active".equals(argPreviousValue) && "Terminated".equals(argActualValue)) {
      frEventWriter_.writeEvent("REGISTER_VOIDED", new String[] {argConfig,
          StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue)});
    } else {
      frEventWriter_.writeEvent("REGISTER_CREATED", new String[] {argConfig,
          StringUtils.nonNull(argActualValue)});
    }
  }

  /**
   * This method is used to quoted an event on the Event Journal with the software version.
   * 
   * @param argConfig String with settings (table name or similar)
   * @param argPreviousValue String with previuos value
   * @param argActualValue String with actual value
   */
  @Override
  public void handleVersionSettingChanged(String argConfig, String argPreviousValue, String argActualValue) {
    String[] result = argConfig.split("\\.");
    // Unlike the employee handler, this reads the second dot-separated part, so argConfig needs at
    // least two parts. For example, "x.certified_software_version" selects the certified branch.
    String resultField = result[1];
    if ("certified_software_version".equals(resultField)) {
      // Unlike the other handlers, the version events carry only the previous and actual values,
      // not argConfig.
      frEventWriter_.writeEvent("CERTIFIED_VERSION_CHANGE", new String[] {
          StringUtils.nonNull(argPreviousValue), StringUtils.nonNull(argActualValue)});
    } else {
      // the version was changed but is uncertified
      frEventWriter_.writeEvent("VERSION_CHANGE", new String[] {StringUtils.nonNull(argPreviousValue),
          StringUtils.nonNull(argActualValue)});
    }
  }
}
