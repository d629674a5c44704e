package oracle.retail.xstore.countrypack.common.settings;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.hrs.EmployeeId;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.loc.IWorkstationConfigData;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.signature.IFiscalKeyStoreLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks employee, register and version settings and persists a snapshot whenever a value changes.
 */
public class SettingsHelper
  {

    /** Class-level logger. */
    private static final Logger LOG = LogManager.getLogger(SettingsHelper.class);

    /**
     * Query name to get the most recent value of a configuration.
     */
    public static final IQueryKey<IQueryResult> LAST_CONFIG_VALUE_QUERY =
        new QueryKey<IQueryResult>("COUNTRYPACK.LAST_CONFIG_VALUE", IQueryResult.class);

    /**
     * Query name to get the employee data.
     */
    public static final IQueryKey<DefaultQueryResult> GET_ACTIVE_EMPLOYEES =
        new QueryKey<DefaultQueryResult>("COUNTRYPACK.GET_ACTIVE_EMPLOYEES",
                                         DefaultQueryResult.class);

    /**
     * Query name to get the register data.
     */
    public static final IQueryKey<DefaultQueryResult> GET_ACTIVE_REGISTERS =
        new QueryKey<DefaultQueryResult>("COUNTRYPACK.GET_ACTIVE_REGISTERS",
                                         DefaultQueryResult.class);

    /**
     * Word stored in status snapshots for employee code A.
     */
    public static final String ACTIVE = "Active";

    /**
     * Word stored in status snapshots for employee code T.
     */
    public static final String TERMINATED = "Terminated";

    /**
     * Word stored in status snapshots for employee code I.
     */
    public static final String INACTIVE = "Inactive";

    /**
     * Suffixes like this one are appended to a Setting field to build snapshot names.
     */
    public final String USER_GROUP_MEMBERSHIP = "group_membership";

    public final String STATUS = "status";

    public final String CURRENT_SOFTWARE_VERSION = "current_software_version";

    public final String CERTIFIED_SOFTWARE_VERSION = "certified_software_version";

    @Inject
    protected StationState _stationState;

    @Inject
    protected IFiscalKeyStoreLoader _fiscalKeyStoreLoader;

    /**
     * Assigned through the setters. The check methods dereference these fields without a null
     * check.
     */
    protected Setting userSettings_;

    protected Setting registerSettings_;

    protected Setting versionSettings_;

    /**
     * Checks the key settings. This is a no-op in this class; subclasses may implement it.
     * 
     * @param argConfig the data configuration
     * @param argWorkstationId the workstation ID
     */
    public void checkKeysSettings(String argConfig,
                                  int argWorkstationId)
      {
      }

    /**
     * Check all existent employees in the DB to look for an status change.
     */
    public void checkActiveEmployees()
      {
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameterMap.put("argRetailLocationId", _stationState.getRetailLocationId());
        // Employees are always queried with workstation 0, whatever isStoreLevelSetting of
        // userSettings_ says.
        parameterMap.put("argWorkstationId", 0);

        IQueryResultList<DefaultQueryResult> results =
            DataFactory.getObjectByQueryNoThrow(GET_ACTIVE_EMPLOYEES, parameterMap);
        // A null or empty result leaves all employee snapshots untouched.
        if (results != null && !results.isEmpty())
          {
            for (DefaultQueryResult record : results)
              {
                String empId = (String) record.get("EmployeeId");
                String status = (String) record.get("EmployeeStatus");

                // Rows missing either the id or the status are skipped.
                if (empId != null && status != null)
                  {
                    EmployeeId employeeId = new EmployeeId();
                    employeeId.setOrganizationId(ConfigurationMgr.getOrganizationId());
                    employeeId.setEmployeeId(empId);
                    IEmployee employee = DataFactory.createObject(employeeId, IEmployee.class);
                    // The object only carries the id and status into the check. Passing false
                    // means a first sighting is recorded rather than skipped.
                    employee.setEmployeeStatusCode(status);
                    checkEmployeeSettings(employee, false);
                  }
              }
          }
      }

    /**
     * Check all existent registers in the DB to look for an status change.
     */
    public void checkActiveRegisters()
      {
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameterMap.put("argRetailLocationId", _stationState.getRetailLocationId());

        IQueryResultList<DefaultQueryResult> results =
            DataFactory.getObjectByQueryNoThrow(GET_ACTIVE_REGISTERS, parameterMap);
        // A null or empty result leaves all register snapshots untouched.
        if (results != null && !results.isEmpty())
          {
            for (DefaultQueryResult record : results)
              {
                String regId = (String) record.get("wkstn_id");
                String regStatus = (String) record.get("wkstn_status");

                // Only the id is required. A null status is passed on and compared as null.
                if (regId != null)
                  {
                    checkRegisterSettings(regId, regStatus);
                  }
              }
          }
      }

    /**
     * Read the new configuration settings value, compare with the most recent record and if the
     * value is different, persists the change.
     */
    public void checkEmployeeSettings(IEmployee argEmployee,
                                      boolean argFromEmployeeMaintenance)
      {
        String config = null;
        String actualValue = null;
        String previousValue = null;
        // Store-level settings are kept under workstation 0, so every register shares one history.
        // Otherwise each register keeps its own. userSettings_ must be set before this call, or
        // this line throws.
        int wkstnId = userSettings_.isStoreLevelSetting() ? 0 : _stationState.getWorkstationId();
        String groupMembership = argEmployee.getGroupMembershipRaw();
        String status = argEmployee.getEmployeeStatusCode();

        if (groupMembership != null)
          {
            // Key pattern is field.employee.suffix. For example, field "USR" and employee "100"
            // give "USR.100.group_membership".
            config = userSettings_.getField().concat(".").concat(argEmployee.getEmployeeId()).concat(".").concat(USER_GROUP_MEMBERSHIP);
            previousValue = getLastSavedConfig(config, wkstnId);
            // The first time an employee is seen from maintenance, nothing is compared or saved.
            // The baseline is recorded only by a later call with argFromEmployeeMaintenance false,
            // and its handler then receives a null previous value.
            if (previousValue == null && argFromEmployeeMaintenance)
              {
                LOG.debug("No create employee event will be logged in employee maintenance");
              }
            else
              {
                actualValue = groupMembership;
                // This call persists a new snapshot when the value differs and returns the value
                // it replaced. The snapshot is already written before the handler below runs.
                previousValue = compareSettigWithThePreviousValue(config, actualValue, wkstnId, argEmployee.getEmployeeId());
                if (checkIfSettingIsChanged(previousValue, actualValue))
                  {
                    handleEmployeeSettingChanged(config, previousValue, actualValue);
                  }
              }
          }

        if (status != null)
          {
            config = userSettings_.getField().concat(".").concat(argEmployee.getEmployeeId()).concat(".").concat(STATUS);
            // The same employee id may produce two snapshots in one call, one for membership and
            // one for status.
            previousValue = getLastSavedConfig(config, wkstnId);
            if (previousValue == null && argFromEmployeeMaintenance)
              {
                LOG.debug("No create employee event will be logged in employee maintenance");
              }
            else
              {
                if ("A".equals(status))
                  {
                    status = ACTIVE;
                  }
                else if ("T".equals(status))
                  {
                    status = TERMINATED;
                  }
                else if ("I".equals(status))
                  {
                    status = INACTIVE;
                  }
                actualValue = status;

                previousValue = compareSettigWithThePreviousValue(config, actualValue, wkstnId, argEmployee.getEmployeeId());
                if (checkIfSettingIsChanged(previousValue, actualValue))
                  {
                    handleEmployeeSettingChanged(config, previousValue, actualValue);
                  }
              }
          }
      }

    /**
     * Read the new register settings value, compare with the most recent record and if the
     * value is different, persists the change.
     */
    public void checkRegisterSettings(String argRegisterId,
                                      String argRegisterStatus)
      {
        String config = null;
        String actualValue = null;
        String previousValue = null;
        // registerSettings_ must be set before this call, or this line throws.
        int wkstnId = registerSettings_.isStoreLevelSetting() ? 0 : _stationState.getWorkstationId();

        if (argRegisterId != null)
          {
            // The status is not checked for null here. A null status after a stored one is
            // recorded as a change.
            config = registerSettings_.getField().concat(".").concat(argRegisterId).concat(".").concat(STATUS);
            actualValue = argRegisterStatus;
            previousValue = compareSettigWithThePreviousValue(config, actualValue, wkstnId, argRegisterId);
            if (checkIfSettingIsChanged(previousValue, actualValue))
              {
                handleRegisterSettingChanged(config, previousValue, actualValue);
              }
          }
      }

    /**
     * Read and compare version settings setting.
     */
    public void checkVersionSettings()
      {
        String config = null;
        String actualValue = null;
        String previousValue = null;
        // versionSettings_ must be set before this call, or this line throws.
        int wkstnId = versionSettings_.isStoreLevelSetting() ? 0 : _stationState.getWorkstationId();
        VersionInfo appVersionInfo = VersionHelper.getInstance().getAppVersionInfo();
        StringBuilder sb = new StringBuilder();
        // The stored value is "base - customer". For example, base B and customer C give "B - C".
        sb.append(appVersionInfo.getBaseVersion());
        sb.append(" - ");
        sb.append(appVersionInfo.getCustomerVersion());
        String currentVersion = sb.toString();

        config = versionSettings_.getField().concat(".").concat(CURRENT_SOFTWARE_VERSION);
        actualValue = currentVersion;
        // Version settings have no link column, so the snapshot's link column stays null.
        previousValue = compareSettigWithThePreviousValue(config, actualValue, wkstnId, null);
        if (checkIfSettingIsChanged(previousValue, actualValue))
          {
            handleVersionSettingChanged(config, previousValue, actualValue);
          }
        // The certified version is tracked under its own key, independent of the current version.
        config = versionSettings_.getField().concat(".").concat(CERTIFIED_SOFTWARE_VERSION);
        actualValue = CountryCommon.getShortApplicationVersion();
        previousValue = compareSettigWithThePreviousValue(config, actualValue, wkstnId, null);
        if (checkIfSettingIsChanged(previousValue, actualValue))
          {
            handleVersionSettingChanged(config, previousValue, actualValue);
          }

      }

    /**
     * Compare the setting with the previous value, create a new record in the DB with the status of
     * the setting.
     * 
     * @param config the configuration value
     * @param actualValue the actual value
     * @param argWorkstationId the workstation ID related
     * @param argLinkColumn the link column to join the data reading
     * @return the most recent record of the setting
     */
    public String compareSettigWithThePreviousValue(String config,
                                                    String actualValue,
                                                    int argWorkstationId,
                                                    String argLinkColumn)
      {
        String previousValue = null;
        // Returns null without reading the database. A caller comparing that result treats any
        // non-null actual value as changed.
        if (config == null)
          {
            LOG.warn("The parameter 'config' cannot be null. This comparison will be skipped.");
          }
        else
          {
            try
            {
              boolean settingChanged = false;
              previousValue = getLastSavedConfig(config, argWorkstationId);
              // Null-safe comparison. Null after null is no change, and null after a stored value
              // counts as a change and is persisted as a null value.
              if (actualValue == null)
                {
                  settingChanged = previousValue != null;
                }
              else
                {
                  settingChanged = !actualValue.equals(previousValue);
                }
              if (settingChanged)
                {
                  LOG.debug("The setting '{}' was changed from '{}' to '{}'.", config, previousValue, actualValue);
                  createNewConfigSnapshot(config, actualValue, argWorkstationId, argLinkColumn);
                }
            }
            catch (Exception ex)
            {
              LOG.error("Caught exception comparing the settings.", ex);
              // The change was not recorded, so it is not reported as changed. A later check
              // will detect it again.
              previousValue = actualValue;
            }
          }
        return previousValue;
      }

    /**
     * Runs the given query and collects the requested fields of every result row into a map.
     * 
     * @param argQueryName the name of the query to run
     * @param argResultField the fields to read from each result row
     * @param argKey the fiedl to use as the key value for the map
     * @param argWorkstationId the workstation ID related
     * @return the field values, or null if there are no results or the query fails
     */
    public Map<String, String> getDataValue(String argQueryName,
                                            List<String> argResultField,
                                            String argKey,
                                            int argWorkstationId)
      {
        // Insertion order is kept: rows in query order, then fields in argResultField order.
        Map<String, String> resultData = new LinkedHashMap<String, String>();
        String keyValue = null;
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        IQueryKey<DefaultQueryResult> query =
            new QueryKey<DefaultQueryResult>(argQueryName, DefaultQueryResult.class);
        parameterMap.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameterMap.put("argRetailLocationId", _stationState.getRetailLocationId());
        parameterMap.put("argWorkstationId", argWorkstationId);

        try
        {
          List<DefaultQueryResult> results =
              DataFactory.getObjectByQueryNoThrow(query, parameterMap);
          if (results.isEmpty())
            {
              return null;
            }

          for (DefaultQueryResult record : results)
           {
              // Each row supplies its own key value. When it is null, fields are stored unprefixed
              // and later rows overwrite earlier ones.
              keyValue = record.get(argKey) == null ? null : record.get(argKey).toString();
              for (String field : argResultField)
                {
                  try
                  {
                    String value = record.get(field) == null ? null : record.get(field).toString();
                    if (keyValue != null)
                      {
                        // The key column itself is not stored as a separate entry once it is used
                        // as the prefix.
                        if (argKey.compareTo(field) == 0)
                          {
                            continue;
                          }
                        // Example: key value "3" and field "status" give "3.status". This rename
                        // lasts only for this iteration.
                        field = keyValue.concat(".").concat(field);
                      }
                    resultData.put(field, value);
                  }
                  catch (Exception ex)
                  {
                    // The entry is still written, with a null value, so every requested field has
                    // a key.
                    LOG.warn("The field '{}' was not found as a result of the query, so its value will be set to null.", field, ex);
                    resultData.put(field, null);
                  }
                }
            }
          // An empty map is never returned. No rows gives null instead.
          return resultData;
        }
        catch (Exception ex)
        {
          LOG.error("Caught exception reading the configuration value.", ex);
          return null;
        }

      }

    /**
     * Handles the case when the new employee setting change.
     * There's nothing in place to handle this situation in this class. Subclasses may implement it
     * otherwise this will be a no-op method.
     * 
     * @param argConfig the configuration name.
     * @param argPreviousValue the last value.
     * @param argActualValue the current value.
     */
    public void handleEmployeeSettingChanged(String argConfig,
                                             String argPreviousValue,
                                             String argActualValue)
      {
      }

    /**
     * Handles the case when the keys setting change.
     * There's nothing in place to handle this situation in this class. Subclasses may implement it
     * otherwise this will be a no-op method.
     * 
     * @param argConfig the configuration name.
     * @param argPreviousValue the last value.
     * @param argActualValue the current value.
     */
    public void handleKeysSettingsChanged(String argConfig,
                                          String argPreviousValue,
                                          String argActualValue)
      {
      }

    /**
     * Handles the case when the new register setting changed.
     * There's nothing in place to handle this situation in this class. Subclasses may implement it
     * otherwise this will be a no-op method.
     * 
     * @param argConfig the configuration name.
     * @param argPreviousValue the last value.
     * @param argActualValue the current value.
     */
    public void handleRegisterSettingChanged(String argConfig,
                                             String argPreviousValue,
                                             String argActualValue)
      {
      }

    /**
     * Handles the case when the new version setting change.
     * There's nothing in place to handle this situation in this class. Subclasses may implement it
     * otherwise this will be a no-op method.
     * 
     * @param argConfig the configuration name.
     * @param argPreviousValue the last value.
     * @param argActualValue the current value.
     */
    public void handleVersionSettingChanged(String argConfig,
                                            String argPreviousValue,
                                            String argActualValue)
      {
      }

    /**
     * @return the registerSettings_
     */
    public Setting getRegisterSettings()
      {
        return registerSettings_;
      }

    /**
     * @param argRegisterSettings the registerSettings_ to set
     */
    public void setRegisterSettings(Setting argRegisterSettings)
      {
        registerSettings_ = argRegisterSettings;
      }

    /**
     * @return the userSettings_
     */
    public Setting getUserSettings()
      {
        return userSettings_;
      }

    /**
     * @param argUserSettings the userSettings_ to set
     */
    public void setUserSettings(Setting argUserSettings)
      {
        userSettings_ = argUserSettings;
      }

    /**
     * @return the versionSettings_
     */
    public Setting getVersionSettings()
      {
        return versionSettings_;
      }

    /**
     * @param argVersionSettings the versionSettings_ to set
     */
    public void setVersionSettings(Setting argVersionSettings)
      {
        versionSettings_ = argVersionSettings;
      }

    /**
     * Persists a new configuration change.
     * 
     * @param argConfig the configuration
     * @param argValue the value
     * @param argWorkstationId the workstation ID
     */
    protected void createNewConfigSnapshot(String argConfig,
                                           String argValue,
                                           int argWorkstationId,
                                           String argLinkColumn)
      {
        LOG.debug("Persisting the new value for the configuration '{}': '{}'.", argConfig, argValue);
        IWorkstationConfigData record =
            DataFactory.createObject(IWorkstationConfigData.class);

        record.setOrganizationId(ConfigurationMgr.getOrganizationId());
        record.setRetailLocationId(_stationState.getRetailLocationId());
        record.setWorkstationId(argWorkstationId);
        // The timestamp goes through CountryCommon's SQL Server rounding before being stored.
        record.setCreateTimestamp(CountryCommon.handleMSSqlServerDateRounding(new Date()));
        record.setFieldName(argConfig);
        record.setFieldValue(argValue);
        // Holds the employee or register id the snapshot belongs to, or null for version settings.
        record.setLinkColumn(argLinkColumn);

        try
        {
          // Each change is a new row. Earlier values are kept as history, not overwritten.
          DataFactory.makePersistent(record);
        }
        catch (Exception ex)
        {
          LOG.error("Caught exception persisting a configuration change.", ex);
          throw new IllegalStateException("The configuration change could not be persisted.", ex);
        }
      }

    /**
     * Get the most recent record of the setting from the database.
     * 
     * @param argConfig the field
     * @param argWorkstationId the workstation ID
     * @return the value found in the database
     */
    protected String getLastSavedConfig(String argConfig,
                                        int argWorkstationId)
      {
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameterMap.put("argRetailLocationId", _stationState.getRetailLocationId());
        parameterMap.put("argWorkstationId", argWorkstationId);
        parameterMap.put("argFieldName", argConfig);

        try
        {
          IQueryResultList<IQueryResult> results =
              DataFactory.getObjectByQueryNoThrow(LAST_CONFIG_VALUE_QUERY, parameterMap);
          if (results.isEmpty())
            {
              return null;
            }

          // The first row is taken as the most recent. This relies on LAST_CONFIG_VALUE_QUERY
          // returning rows newest first.
          IQueryResult record = results.get(0);
          try
          {
            // If the row is not an IWorkstationConfigData, the error is logged and null is
            // returned. Callers then treat the setting as having no previous record.
            IWorkstationConfigData config = (IWorkstationConfigData) record;
            return config.getFieldValue();
          }
          catch (Exception ex)
          {
            LOG.error("Caught exception reading the configuration value. The query result cannot be parsed as IWorkstationConfigData.", ex);
          }

        }
        catch (Exception ex)
        {
          LOG.error("Caught exception reading the configuration value.", ex);
        }
        return null;
      }

    /**
     * Check if the field is different from the database one.
     * 
     * @param argPreviousValue the last value.
     * @param argActualValue the current value.
     * @return the boolean result.
     */
    public boolean checkIfSettingIsChanged(String argPreviousValue,
                                           String argActualValue)
      {
        // This must apply the same null rule as compareSettigWithThePreviousValue. Otherwise a
        // snapshot could be saved without the handler firing, or the reverse.
        boolean settingChanged = false;
        if (argActualValue == null)
          {
            settingChanged = argPreviousValue != null;
          }
        else
          {
            settingChanged = !argActualValue.equals(argPreviousValue);
          }
        return settingChanged;
      }

 }
