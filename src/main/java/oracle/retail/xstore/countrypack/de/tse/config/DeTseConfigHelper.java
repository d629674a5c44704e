package oracle.retail.xstore.countrypack.de.tse.config;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.data2.access.query.QueryRequest;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.common.CommonConstants;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigId;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId;
import dtv.xst.dao.countrypack.cger.DeTseDeviceRegisterId;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfigProperty;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;
import dtv.xst.dao.loc.IWorkstation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseClientRegistrationSearchModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper class to retrieve the TSE device configurations from the database. Its also responsible to load the configured
 * devices and registrations.
 *
 */
public class DeTseConfigHelper
{

    /**
     * Data source name passed to DataFactory to read from the store primary.
     */
    private static final String STOREPRIMARY = "RESERVED_STORE";
    /**
     * Data source name passed to DataFactory for the copy kept on this workstation, read when the
     * store primary cannot be reached.
     */
    private static final String LOCAL = "RESERVED_LOCAL";
    private static final IQueryKey<IDeTseDeviceConfig> DEVICE_TSE_INFOS = new QueryKey<>("COUNTRYPACK.DE.DEVICE_TSE_INFOS", IDeTseDeviceConfig.class);
    private static final IQueryKey<IDeTseDeviceRegister> DEVICE_TSE_REGISTRATIONS = new QueryKey<>("COUNTRYPACK.DE.DEVICE_TSE_REGISTRATIONS", IDeTseDeviceRegister.class);
    private static final IQueryKey<DefaultQueryResult> DEVICE_TSE_MAX_VALUE = new QueryKey<>("COUNTRYPACK.DE.DEVICE_TSE_MAX_VALUE", DefaultQueryResult.class);
    private static final IQueryKey<DefaultQueryResult> DEVICE_TSE_SESSION_STATUS_LOCAL = new QueryKey<>("COUNTRYPACK.DE.DEVICE_TSE_SESSION_STATUS_LOCAL", DefaultQueryResult.class);
    private static final IQueryKey<DefaultQueryResult> DEVICE_TSE_COUNT = new QueryKey<>("COUNTRYPACK.DE.DEVICE_TSE_COUNT", DefaultQueryResult.class);
    private static final IQueryKey<DefaultQueryResult> INSERT_DEVICE_TSE_SESSION_NUMBER_PROPERTY = new QueryKey<>("COUNTRYPACK.DE.INSERT_DEVICE_TSE_SESSION_NUMBER_PROPERTY", DefaultQueryResult.class);
    private static final IQueryKey<DefaultQueryResult> UPDATE_DEVICE_TSE_SESSION_NUMBER_PROPERTY = new QueryKey<>("COUNTRYPACK.DE.UPDATE_DEVICE_TSE_SESSION_NUMBER_PROPERTY", DefaultQueryResult.class);
    private static final IQueryKey<DefaultQueryResult> INSERT_DEVICE_TSE_REGISTER = new QueryKey<>("COUNTRYPACK.DE.INSERT_DEVICE_TSE_REGISTER", DefaultQueryResult.class);
    private static final IQueryKey<DefaultQueryResult> UPDATE_DEVICE_TSE_REGISTER = new QueryKey<>("COUNTRYPACK.DE.UPDATE_DEVICE_TSE_REGISTER", DefaultQueryResult.class);
    private static final Logger LOG = LogManager.getLogger(DeTseConfigHelper.class);
    /**
     * Type used by makeNewDeTseDevice and makeTseConfig unless setNewTseType changes it.
     */
    private String newTseType_ = "EPSON";
    private Map<String, Map<String, Object>> _configSettings = new HashMap<>();
    @Inject
    private ILocationFactory _locationFactory;
    @Inject
    protected ITseFactory _tseFactory;
    /**
     * Cache of loaded devices by TSE sequence. It only holds devices whose serial number agreed
     * with their config when loaded.
     */
    protected Map<Long, IDeTseDevice> tseDevices_ = new HashMap<Long, IDeTseDevice>();
    /**
     * Keyed by workstation id; holds the last time, in epoch milliseconds, the store primary was
     * asked for that workstation's registration.
     */
    protected Map<Long, Long> deviceRegistrationLastPrimaryAttempt_ = new HashMap<>();
    protected long deviceRegistrationPrimaryAttemptTimeElapse_ = 600000L;
    protected Date _tseStartDate;

    /**
     * Add the device to the internal structure as active configured device
     *
     * @param argTseSequence the device sequence
     * @param argTseDevice the tse device
     */
    public synchronized void addNewTseDevice(Long argTseSequence, IDeTseDevice argTseDevice)
    {
        tseDevices_.put(argTseSequence, argTseDevice);
    }

    /**
     * Check if exist any Tse Device configured
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the location id
     * @return <code>true</code> if Tse Device is already configured, otherwise <code>false</code>
     */
    public boolean anyTseDeviceConfigured(Long argOrganizationId, Long argRetailLocation)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrganizationId);
        params.put("argRetailLocationId", argRetailLocation);
        IQueryResultList<DefaultQueryResult> result = DataFactory.getObjectByQuery(DEVICE_TSE_COUNT, params, STOREPRIMARY);
        // Assumes the query returns at least one row and that Count is an Integer. Otherwise get
        // or the cast throws.
        return (((Integer)result.get(0).get("Count")).intValue() > 0);
    }

    /**
     * Void the device configuration and remove from the operational set
     *
     * @param argDeviceConfig The device configuration to be removed. The object is void in the db not deleted.
     */
    public void deleteDeviceConfig(IDeTseDeviceConfig argDeviceConfig)
    {
        // The config is persisted as voided, not deleted, and dropped from the cache so it is no
        // longer served as an active device.
        argDeviceConfig.setVoidFlag(true);
        DataFactory.makePersistent(argDeviceConfig);
        tseDevices_.remove(argDeviceConfig.getTseSequence());
    }

    /**
     * Get the configuration for specific type of TSE.
     *
     * @param argType The type of the TSE
     * @return Map of configurations as properties. The properties are defined by key value pair
     */
    public Map<String, Object> getConfigSettingsByType(String argType)
    {
        return _configSettings.get(argType);
    }

    /**
     * Get the TSE device configuration by the serial number
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the location id
     * @param argSerialNumber the serial number of the TSE device
     * @return The TSE device configuration or <code>null</code> if not found
     */
    public IDeTseDeviceConfig getConfiguredTseDeviceBySerialNumber(Long argOrganizationId, Long argRetailLocation, String argSerialNumber)
    {
        IDeTseDeviceConfig retval = null;
        List<IDeTseDeviceConfig> tseInfos = getConfiguredTseDevicesFromDb(argOrganizationId, argRetailLocation, true);
        for (IDeTseDeviceConfig tseConfig : tseInfos)
        {
            // argSerialNumber must not be null. A config with a null serial number is compared as
            // an empty string instead of throwing. Voided configs are skipped, and the first match
            // is returned.
            if (argSerialNumber.equals(StringUtils.nonNull(tseConfig.getTseSerialNumber())) && !tseConfig.getVoidFlag())
            {
                retval = tseConfig;
                break;
            }
        }
        return retval;
    }

    /**
     * Load the TSE devices from the database, load add the configurations if any. In case any register is associated
     * with the tse device, all associated registers will be part of the configuration.
     * Can be filtered by argWorkstationId, to return the configuration for specific register.
     *
     * @param argOrganizationId The organization id of the device config
     * @param argRetailLocation The location id of the devic config
     * @param argWorkstationId The workstation id used to filter workstation specific configurations, or
     *            <code>null</code> for no filter
     * @return The list of TSE devices configuration
     */
    public List<DeTseDeviceConfiguration> getConfiguredTseDevices(Long argOrganizationId, Long argRetailLocation,
            Long argWorkstationId)
    {
        List<DeTseDeviceConfiguration> retval = new ArrayList<>();
        List<IDeTseDeviceConfig> tseInfos = getConfiguredTseDevicesFromDb(argOrganizationId, argRetailLocation, true);
        for (IDeTseDeviceConfig tseConfig : tseInfos)
        {
            if (tseConfig.getVoidFlag())
            {
                continue;
            }
            Long tseSeq = tseConfig.getTseSequence();
            if (argWorkstationId != null)
            {
                // A config without TSE_WORKSTATION_NUMBER applies to every workstation. Only
                // configs bound to a different workstation are skipped.
                BigDecimal wkstnId = tseConfig.getDecimalProperty("TSE_WORKSTATION_NUMBER");
                if (wkstnId != null &&
                        !NumberUtils.equivalent(wkstnId, BigDecimal.valueOf(argWorkstationId.longValue())))
                {
                    continue;
                }
            }
            List<IDeTseDeviceRegister> tseRegs = getConfiguredTseDeviceRegistrationsFromDb(argOrganizationId, argRetailLocation, tseSeq);
            // The settings map is null when no settings are configured for this TSE type.
            retval.add(new DeTseDeviceConfiguration(tseConfig, tseRegs, getConfigSettingsByType(tseConfig.getTseType())));
        }
        return retval;
    }

    /**
     * Get the workstation ID of the application running in mobile server or POS station application
     *
     * @param argStationState The current station state
     * @return The workstation Id
     */
    public Long getCurrentWorkstationForRegisterSpecificConfiguration(StationState argStationState)
    {
        // Every mobile server instance uses workstation 0, whatever its station state says.
        if (CommonConstants.ApplicationType.MOBILE_SERVER == CommonConstants.getApplicationType())
        {
            return 0L;
        }
        else
        {
            return Long.valueOf(argStationState.getWorkstationId());
        }
    }

    /**
     *
     * @return The type of the TSE to be created.
     */
    public String getNewTseType()
    {
        return newTseType_;
    }

    /**
     * Get the Tse device by the configuration. The device is cached in the internal structure by the sequence number.
     * In case the device is not cached, try to load the device based on the configuration information
     *
     * @param argDeviceConfig The configuration of the device
     * @return The Tse device if successfully found or loaded, otherwise <code>null</code>
     */
    public IDeTseDevice getTseDevice(IDeTseDeviceConfig argDeviceConfig)
    {
        return getTseDevice(argDeviceConfig, false);
    }

    /**
     * Get the Tse device by the configuration. The device is cached in the internal structure by the sequence number.
     * In case the device is not cached, try to load the device based on the configuration information
     *
     * @param argDeviceConfig The configuration of the device
     * @param forceDeviceIfNotInitialized Return the loaded device even if it could not be added to the cache
     * @return The Tse device if successfully found or loaded
     */
    public IDeTseDevice getTseDevice(IDeTseDeviceConfig argDeviceConfig, boolean forceDeviceIfNotInitialized)
    {
        IDeTseDevice retval = tseDevices_.get(argDeviceConfig.getTseSequence());
        if (retval == null)
        {
            IDeTseDevice loadedDevice = loadTseDevice(argDeviceConfig, null, null);
            // loadTseDevice caches the device only when the serial numbers agree, so the cache is
            // read again rather than using its return value. On a mismatch, every call without
            // forceDeviceIfNotInitialized loads a new device again.
            retval = tseDevices_.get(argDeviceConfig.getTseSequence());
            if (retval == null && forceDeviceIfNotInitialized)
            {
                retval = loadedDevice;
            }
        }
        return retval;
    }

    /**
     * Get the TSE device object created from the DE TSE registration associated info with the registration. This info
     * is basic organization, location and workstation id information
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the current location id
     * @param argWorkstationId the station id
     * @return the tse device in the registration, or null
     */
    public IDeTseDevice getTseDevice(Long argOrganizationId, Long argRetailLocation, Long argWorkstationId)
    {
        DeTseDeviceRegisterId tseDeviceRegisterId = new DeTseDeviceRegisterId();
        tseDeviceRegisterId.setOrganizationId(argOrganizationId);
        tseDeviceRegisterId.setRetailLocationId(argRetailLocation);
        tseDeviceRegisterId.setWorkstationId(argWorkstationId);

        IDeTseDeviceRegister tseDeviceRegister = null;
        long now = System.currentTimeMillis();
        Long lastAttempt = deviceRegistrationLastPrimaryAttempt_.get(argWorkstationId);
        // The store primary is asked at most once per workstation in each interval of
        // deviceRegistrationPrimaryAttemptTimeElapse_ milliseconds (600000, i.e. 10 minutes, by
        // default). Between attempts only the local copy is read, so a registration changed on the
        // primary can take up to one interval to show up here.
        if (lastAttempt == null || now - lastAttempt > deviceRegistrationPrimaryAttemptTimeElapse_)
        {
            try
            {
                // The attempt time is recorded before the query, so a failing or slow primary also
                // waits out the full interval instead of being retried on every call.
                deviceRegistrationLastPrimaryAttempt_.put(argWorkstationId, now);
                tseDeviceRegister = (IDeTseDeviceRegister)DataFactory.getObjectById(tseDeviceRegisterId, STOREPRIMARY);
                if (tseDeviceRegister != null)
                {
                    // Keep local copy in case the primary source is not reachable
                    updateLocalDeviceRegister(tseDeviceRegister);
                }
            }
            catch (Throwable t)
            {
                LOG.debug("CAUGHT EXCEPTION", t);
                // Swallow that. Store Primary may not be available.
            }
        }

        // Reached when the primary was skipped by the throttle, threw, or had no row. The default
        // data source then answers, which holds the copy written by updateLocalDeviceRegister.
        if (tseDeviceRegister == null)
        {
            // Use the no throw option to not throw exception in case there is no registration available.
            tseDeviceRegister = (IDeTseDeviceRegister)DataFactory.getObjectByIdNoThrow(tseDeviceRegisterId);
        }

        // Unregistered and voided devices are not loaded
        if (tseDeviceRegister != null && !tseDeviceRegister.getVoidFlag())
        {
            IDeTseDevice tseDevice = tseDevices_.get(tseDeviceRegister.getTseSequence());
            if (tseDevice == null)
            {
                // When the device is not cached it is loaded here and the cached entry is
                // returned, so the session number restore below is skipped for this call. The
                // result is null if loadTseDevice did not cache the device because the serial
                // numbers differ.
                IDeTseDeviceConfig devConfig = getTseDeviceConfig(argOrganizationId, argRetailLocation,
                    tseDeviceRegister.getTseSequence());
                if (devConfig != null && !devConfig.getVoidFlag())
                {
                    loadTseDevice(devConfig, argRetailLocation, argWorkstationId);
                    return tseDevices_.get(devConfig.getTseSequence());
                }
            }

            // Make sure the session number is set and in positive range.
            if (tseDevice != null && tseDevice.getSessionNumber() == null)
            {
                DeTseDeviceConfigPropertyId sessionNumberPropertyId = getSessionNumberPropertyId(argOrganizationId,
                    argRetailLocation, tseDevice.getDeviceId());

                // -1 marks "no value found". isPositive rejects it and zero, so only a session
                // number of 1 or more is ever put on the device.
                BigDecimal sessionNumber = BigDecimal.ONE.negate();
                try
                {
                    IDeTseDeviceConfigProperty devConfigProp = (IDeTseDeviceConfigProperty)DataFactory
                            .getObjectById(sessionNumberPropertyId, STOREPRIMARY);
                    if (devConfigProp != null)
                    {
                        sessionNumber = devConfigProp.getDecimalValue();
                    }
                }
                catch (Throwable t)
                {
                    LOG.debug("CAUGHT EXCEPTION", t);
                    // Swallow that. Store Primary may not be available.
                }

                // A positive number from the primary is used and mirrored locally. Otherwise the
                // local copy is tried, which also happens when the primary holds zero or a
                // negative number.
                if (NumberUtils.isPositive(sessionNumber))
                {
                    tseDevice.setSessionNumber(sessionNumber);
                    updateLocalDeviceSessionNumber(sessionNumberPropertyId, sessionNumber);
                }
                else
                {
                    try
                    {
                        IDeTseDeviceConfigProperty devConfigProp = (IDeTseDeviceConfigProperty)DataFactory
                                .getObjectById(sessionNumberPropertyId, LOCAL);
                        if (devConfigProp != null)
                        {
                            sessionNumber = devConfigProp.getDecimalValue();
                        }
                    }
                    catch (Throwable t)
                    {
                        LOG.debug("CAUGHT EXCEPTION", t);
                        // Swallow that. The local value may not be available.
                    }

                    // If neither source has a positive number, the device keeps a null session
                    // number and the lookup runs again on the next call.
                    if (NumberUtils.isPositive(sessionNumber))
                    {
                        tseDevice.setSessionNumber(sessionNumber);
                    }
                }
            }
            return tseDevice;
        }

        return null;
    }

    /**
     * Get the TSE device configuration from the database if exist any, or <code>null</code> if not found
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the location id
     * @param argTseSequence the TSE sequence id
     * @return TSE devices configuration
     */
    public IDeTseDeviceConfig getTseDeviceConfig(Long argOrganizationId, Long argRetailLocation, Long argTseSequence)
    {
        DeTseDeviceConfigId configId = new DeTseDeviceConfigId();
        configId.setOrganizationId(argOrganizationId);
        configId.setRetailLocationId(argRetailLocation);
        configId.setTseSequence(argTseSequence);

        IDeTseDeviceConfig devConfig = (IDeTseDeviceConfig)DataFactory.getObjectByIdNoThrow(configId);

        return devConfig;
    }

    /**
     * Gather all informations related with DE TSE device relationships, registration and devices list. Optional a
     * specific registration can be requested.
     *
     * @param argOrganizationId the organization id
     * @param argRetRetailLocationId the retail location id
     * @param argSearchModel Model used to search criteria for the registration relationship.
     * @return Set of Registration relationships with DE TSE devices configuration.
     */
    public List<DeTseDeviceRegistration> getTseDeviceRelationships(
            Long argOrganizationId, Long argRetRetailLocationId, DeTseClientRegistrationSearchModel argSearchModel)
    {
        List<DeTseDeviceRegistration> retval = new ArrayList<>();
        List<DeTseDeviceConfiguration> devices = getConfiguredTseDevices(argOrganizationId, argRetRetailLocationId, null);

        Long regStart = null;
        Long regEnd = null;
        Long tseStart = null;
        Long tseEnd = null;
        boolean tseUnassigned = false;
        if (argSearchModel != null)
        {
            regStart = argSearchModel.getRegisterIdStart();
            regEnd = argSearchModel.getRegisterIdEnd();
            tseStart = argSearchModel.getTseDeviceIdStart();
            tseEnd = argSearchModel.getTseDeviceIdEnd();
            tseUnassigned = argSearchModel.getTseUnassignedDevice();

            // The unassigned filter overrides any device id range given in the search model.
            if (tseUnassigned)
            {
                tseStart = null;
                tseEnd = null;
            }
        }
        for (IWorkstation wkstn : _locationFactory
                .getWorkstations(_locationFactory.getStoreById(argRetRetailLocationId)))
        {

            long wkstId = wkstn.getWorkstationId();
            // A register range bound that is null or 0 means no limit on that side.
            if ((regStart == null || regStart.longValue() == 0L || wkstId >= regStart) &&
                    (regEnd == null || regEnd.longValue() == 0L || wkstId <= regEnd))
            {
                IDeTseDeviceRegister registeration = null;
                DeTseDeviceConfiguration deviceConfig = null;
                for (DeTseDeviceConfiguration conf : devices)
                {
                    // A device range bound that is null or 0 means no limit on that side. The
                    // inner break only ends the search within one device, so if a workstation is
                    // registered with several devices, the last matching one in the list wins.
                    if ((tseStart == null || tseStart.longValue() == 0L ||
                            conf.getDeviceId() >= tseStart.longValue()) &&
                            (tseEnd == null || tseEnd.longValue() == 0L || conf.getDeviceId() <= tseEnd.longValue()))
                    {
                        for (IDeTseDeviceRegister reg : conf.getAssociatedRegisters())
                        {
                            if (reg.getWorkstationId() == wkstId)
                            {
                                deviceConfig = conf;
                                registeration = reg;
                                break;
                            }
                        }
                    }
                }
                // Without a device range, a workstation with no registration gets a new, unsaved
                // blank registration with no device config, so it is listed as unassigned. When
                // only unassigned devices are requested, the device range was cleared above, so
                // this branch applies too.
                if (registeration == null && tseEnd == null && tseStart == null)
                {
                    registeration = DataFactory.createObject(IDeTseDeviceRegister.class);
                    registeration.setOrganizationId(argOrganizationId);
                    registeration.setRetailLocationId(argRetRetailLocationId);
                    registeration.setWorkstationId(wkstId);
                }
                else if (registeration == null ||
                        (registeration.getVoidFlag() && (tseStart != null || tseEnd != null)) ||
                        (tseUnassigned && registeration != null && !registeration.getVoidFlag()))
                {
                    continue;
                }
                DeTseDeviceRegistration deviceRegistration = new DeTseDeviceRegistration(deviceConfig, registeration);
                retval.add(deviceRegistration);
            }
        }
        return retval;
    }

    /**
     *
     * @return The start date the Tse module config is active.
     */
    public Date getTseStartDate()
    {
        return _tseStartDate;
    }

    /**
     * Get the workstation ID for loading the DE TSE device configuration. If the current workstation is part of mobile
     * workstations, the function will return 0 as workstation id.
     *
     * @param argWorkstationId The current workstation id in the application
     * @return the id of the workstation configuration used to filter the data.
     */
    public Long getWorkstationForRegisterSpecificConfiguration(Long argWorkstationId)
    {
        long workstationStart = Long.getLong("xstore.location.mobile.workstationId.range.start", -1L);
        long workstationEnd = Long.getLong("xstore.location.mobile.workstationId.range.end", -1L);

        // Both system properties must be set. With only the start set, the end stays -1 and no id
        // matches. Example: with range 100 to 199, workstation 150 gives 0 and workstation 200
        // gives 200. argWorkstationId must not be null.
        if (workstationStart != -1L && argWorkstationId >= workstationStart &&
                argWorkstationId <= workstationEnd)
        {
            return 0L;
        }
        return argWorkstationId;
    }

    /**
     * Check if tse module is enabled, the given date is on or after the TSE start date
     *
     * @param argDate The date to be checked if it's the module enabled, usually the business date used
     * @return <code>true</code> if tse module config active, <code>false</code> otherwise
     */
    public boolean isTseEnabled(Date argDate)
    {
        if (argDate != null && _tseStartDate != null)
        {
            // Inclusive: the start date itself counts as enabled. Without a start date the module
            // is always disabled.
            return argDate.compareTo(_tseStartDate) >= 0;
        }
        return false;
    }

    /**
     *
     * @return Created new TSE device based on the configuration setup
     */
    public IDeTseDevice makeNewDeTseDevice()
    {
        return _tseFactory.getTse(getNewTseType());
    }

    /**
     * Create new Tse configuration object based on the input parameters. If a new sequence is requested, the next
     * sequence is read from the store database; <code>null</code> is returned if this fails.
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the location id
     * @param argWorkstationId the workstation id
     * @param argGenerateNewSequence Indicates if sequence should be generated. Otherwise generate dummy one.
     * @return Created DE TSE device config persistent object
     */
    public IDeTseDeviceConfig makeTseConfig(Long argOrganizationId, Long argRetailLocation, Long argWorkstationId,
            boolean argGenerateNewSequence)
    {
        IDeTseDeviceConfig newDevInfo = DataFactory.createObject(IDeTseDeviceConfig.class);
        newDevInfo.setOrganizationId(argOrganizationId);
        newDevInfo.setRetailLocationId(argRetailLocation);
        if (argGenerateNewSequence)
        {
            Map<String, Object> params = new HashMap<>();
            params.put("argOrganizationId", argOrganizationId);
            params.put("argRetailLocationId", argRetailLocation);
            try
            {
                // No data source is named here, so the default one is queried, unlike the device
                // list, which reads the store primary.
                IQueryResultList<DefaultQueryResult> results = DataFactory.getObjectByQuery(
                    DeTseConfigHelper.DEVICE_TSE_MAX_VALUE,
                    params);
                // An empty result leaves no sequence set. A TseMaxValue that is not a Long, such
                // as no existing devices, starts at 1; otherwise the sequence is max plus one, for
                // example 4 gives 5.
                if (results.size() > 0)
                {
                    DefaultQueryResult first = results.get(0);
                    if (first.get("TseMaxValue") instanceof Long)
                    {
                        newDevInfo.setTseSequence((Long)first.get("TseMaxValue") + 1L);
                    }
                    else
                    {
                        newDevInfo.setTseSequence(1L);
                    }
                }
            }
            catch (Exception ex)
            {
                LOG.error("Store primary is offline", ex);
                return null;
            }
        }
        else
        {
            // A fixed sequence of 999 is used without querying the database.
            newDevInfo.setTseSequence(999L);
        }

        newDevInfo.setTseStatus(TseDeviceSessionStatusEnum.CLOSED.getCode());
        Map<String, Object> configSettingsByType = getConfigSettingsByType(getNewTseType());
        if (configSettingsByType != null)
        {
            // The setting must be a Boolean or the cast throws. When it is true, argWorkstationId
            // must not be null, because it is unboxed to bind the device to that workstation.
            if ((Boolean)configSettingsByType.getOrDefault("localOnly", Boolean.FALSE))
            {
                // The device is configured for a specific workstation
                newDevInfo.setDecimalProperty("TSE_WORKSTATION_NUMBER",
                    BigDecimal.valueOf(argWorkstationId.longValue()));
            }
        }
        return newDevInfo;
    }

    /**
     * Assign the registration to new device configuration. If the Device config is null, the registration will be void
     *
     * @param argDeviceRelationShip The relationship registration to be assign config settings
     * @param argDevConfig The new DE TSE device configuration
     */
    public void saveDeviceRegistration(DeTseDeviceRegistration argDeviceRelationShip, DeTseDeviceConfiguration argDevConfig)
    {
        IDeTseDeviceRegister newRegistration = argDeviceRelationShip.getTseRegistration();
        // Voiding keeps the previous TSE sequence on the registration. Only a non-null config
        // assigns a new one.
        if (argDevConfig == null)
        {
            newRegistration.setVoidFlag(true);
        }
        else
        {
            newRegistration.setVoidFlag(false);
            newRegistration.setTseSequence(argDevConfig.getDeviceId());
        }
        DataFactory.makePersistent(newRegistration);
    }

    /**
     * Save the status of the device into the config object in the database. In case the device is not
     * <code>null</code> update its initialization status. In case the status is OPEN the session number will be
     * increased.
     *
     * @param argDeviceConfiguration device configuration
     * @param argNewSessionStatus session status
     * @param argDevice corresponding TSE device
     */
    public void saveDeviceSessionStatus(DeTseDeviceConfiguration argDeviceConfiguration,
            TseDeviceSessionStatusEnum argNewSessionStatus, IDeTseDevice argDevice)
    {
        IDeTseDeviceConfig devConfig = argDeviceConfiguration.getDeviceConfig();

        // An UNKNOWN initialization status never overwrites the stored one.
        if (argDevice != null && !TseDeviceInitStatusEnum.UNKNOWN.equals(argDevice.getInitializationStatus()))
        {
            devConfig.setTseInitializationStatus(argDevice.getInitializationStatus().getCode());
        }
        devConfig.setTseStatus(argNewSessionStatus.getCode());
        if (TseDeviceSessionStatusEnum.OPEN.equals(argNewSessionStatus))
        {
            // Opening a session increments the number, for example 7 gives 8. A missing or
            // negative value, such as the -1 initial value, restarts at 1. Other statuses leave
            // the number unchanged.
            BigDecimal sessionNumber = devConfig.getDecimalProperty("TSE_SESSION_NUMBER");
            if (sessionNumber != null && NumberUtils.isNonNegative(sessionNumber))
            {
                sessionNumber = sessionNumber.add(BigDecimal.ONE);
            }
            else
            {
                sessionNumber = BigDecimal.ONE;
            }
            devConfig.setDecimalProperty("TSE_SESSION_NUMBER", sessionNumber);
        }
        DataFactory.makePersistent(devConfig);
    }

    /**
     * Set the DE TSE configuration settings for every type of TSE
     *
     */
    public void setConfigSettings(Map<String, Map<String, Object>> argConfiSettings)
    {
        _configSettings = argConfiSettings;
    }

    /**
     *
     * @param argDeviceRegistrationPrimaryAttemptTimeElapse the time elapse between attempts to get registration from
     *            the primary workstation
     */
    public void setDeviceRegistrationPrimaryAttemptTimeElapse(long argDeviceRegistrationPrimaryAttemptTimeElapse)
    {
        deviceRegistrationPrimaryAttemptTimeElapse_ = argDeviceRegistrationPrimaryAttemptTimeElapse;
    }

    /**
     * Set the type of the new TSE
     *
     */
    public void setNewTseType(String argNewTseType)
    {
        newTseType_ = argNewTseType;
    }

    /**
     * Set the start date the Tse Module is active.
     *
     */
    public void setTseStartDate(String argTseStartDate)
    {
        // A null or empty value leaves the previous start date unchanged.
        if (!StringUtils.isEmpty(argTseStartDate))
        {
            _tseStartDate = DateUtils.parseIso(argTseStartDate);
        }
    }

    /**
     * Update local session number of the device. The session number is read from the store primary database, stored
     * locally and set on the device if it is positive.
     *
     * @param argOrganizationId the organiozation id
     * @param argRetailLocation the location id
     * @param argTseSequence the sequence of the device
     * @param argDevice the tse device to be persisted the number
     */
    public void updateLocalDeviceSessionNumber(Long argOrganizationId, Long argRetailLocation, Long argTseSequence,
            IDeTseDevice argDevice)
    {
        DeTseDeviceConfigPropertyId sessionNumberPropertyId = getSessionNumberPropertyId(argOrganizationId, argRetailLocation,
                argTseSequence);

        BigDecimal sessionNumber = BigDecimal.ONE.negate();
        try
        {
            IDeTseDeviceConfigProperty devConfigProp = (IDeTseDeviceConfigProperty)DataFactory.getObjectById(
                    sessionNumberPropertyId, STOREPRIMARY);
            if (devConfigProp != null)
            {
                sessionNumber = devConfigProp.getDecimalValue();
            }
        }
        catch (Throwable t)
        {
            LOG.debug("CAUGHT EXCEPTION", t);
            // Swallow that. Store Primary may not be available.
        }

        // Only a positive number is kept locally and put on the device, so the local copy stays
        // when the primary failed or had no row; otherwise the device's session number is cleared
        // to null.
        if (NumberUtils.isPositive(sessionNumber))
        {
            updateLocalDeviceSessionNumber(sessionNumberPropertyId, sessionNumber);
            argDevice.setSessionNumber(sessionNumber);
        }
        else
        {
            argDevice.setSessionNumber(null);
        }
    }

    /**
     * Update local session status of the device.
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the location id
     * @param argTseSequence the TSE sequence id
     * @param argNewSessionStatus the desired session status
     * @param argDevice the device to be updated
     */
    public void updateLocalDeviceSessionStatus(Long argOrganizationId, Long argRetailLocation, Long argTseSequence,
            TseDeviceSessionStatusEnum argNewSessionStatus, IDeTseDevice argDevice)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("argTseStatus", argNewSessionStatus.getCode());
        params.put("argOrganizationId", argOrganizationId);
        params.put("argRetailLocationId", argRetailLocation);
        params.put("argTseSequence", argTseSequence);
        QueryRequest query = new QueryRequest(DEVICE_TSE_SESSION_STATUS_LOCAL.getName(), params);
        // The status update runs as a named query on the default data source; no data source is
        // passed.
        DataFactory.makePersistent(query);
    }

    /**
     * Make sure the config tse property that represents the local session id exists
     *
     * @param argTseConfig the tse configuration
     */
    protected void ensureFiscalSessionNumberExists(IDeTseDeviceConfig argTseConfig)
    {
        DeTseDeviceConfigPropertyId sessionNumberPropertyId = getSessionNumberPropertyId(argTseConfig);

        try
        {
            IDeTseDeviceConfigProperty devConfigProp = (IDeTseDeviceConfigProperty)DataFactory.getObjectByIdNoThrow(
                    sessionNumberPropertyId,
                    LOCAL);
            if (devConfigProp != null)
            {
                // An existing row is left untouched so that a stored session number is never reset
                // to -1.
                return;
            }

            Map<String, Object> params = new HashMap<>();
            // New rows start at -1, so readers treat the session number as not yet set until a
            // positive value is written.
            params.put("argTsePropValue", BigDecimal.ONE.negate());
            params.put("argOrganizationId", sessionNumberPropertyId.getOrganizationId());
            params.put("argRetailLocationId", sessionNumberPropertyId.getRetailLocationId());
            params.put("argTseSequence", sessionNumberPropertyId.getTseSequence());
            params.put("argPropertyCode", sessionNumberPropertyId.getPropertyCode());
            params.put("argPropertyType", IDataProperty.PropertyType.BIGDECIMAL.name());
            params.put("argCreateDate", DateUtils.getNewDate());
            params.put("argCreateUserId", "SYSTEM");
            QueryRequest query = new QueryRequest(INSERT_DEVICE_TSE_SESSION_NUMBER_PROPERTY.getName(), params);
            DataFactory.makePersistent(query, LOCAL);
        }
        catch (Throwable t)
        {
            // Errors are swallowed at trace level. If the insert fails, later local updates of the
            // session number have no row to change.
            LOG.trace(t);
            // Swallow that. The local data source may not be available.
        }

    }

    /**
     * Create and initialize the DE TSE session key with the config information
     *
     * @param config The configuration object of the device
     * @return Empty but with organization, location and sequence number TSE property key.
     */
    protected DeTseDeviceConfigPropertyId getSessionNumberPropertyId(IDeTseDeviceConfig config)
    {
        DeTseDeviceConfigPropertyId propId = new DeTseDeviceConfigPropertyId();
        propId.setOrganizationId(config.getOrganizationId());
        propId.setRetailLocationId(config.getRetailLocationId());
        propId.setTseSequence(config.getTseSequence());
        propId.setPropertyCode("TSE_SESSION_NUMBER");
        return propId;
    }

    /**
     * Create and initialize the DE TSE session key based on the input parameters.
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the location id
     * @param argTseSequence the TSE sequence number
     * @return Empty but with organization, location and sequence number TSE property key.
     */
    protected DeTseDeviceConfigPropertyId getSessionNumberPropertyId(Long argOrganizationId, Long argRetailLocation,
            Long argTseSequence)
    {
        DeTseDeviceConfigPropertyId propId = new DeTseDeviceConfigPropertyId();
        propId.setOrganizationId(argOrganizationId);
        propId.setRetailLocationId(argRetailLocation);
        propId.setTseSequence(argTseSequence);
        propId.setPropertyCode("TSE_SESSION_NUMBER");
        return propId;
    }

    /**
     * Add the DE TSE device to the list of active and configured devices. Initialize the device with the configuration
     * and than initialize the device with the workstation properties. Add it to the cached list in case the device
     * serial number is the same as the serial number in the config object, or the config has no serial number and the
     * device has one.
     *
     * @param argTseConfig configuration to be loaded
     * @param argRetailLocation the location id
     * @param argWorkstationId the workstation id
     * @return the loaded TSE device object
     */
    protected IDeTseDevice loadTseDevice(IDeTseDeviceConfig argTseConfig, Long argRetailLocation, Long argWorkstationId)
    {
        // The local session number row must exist before anything else, because
        // updateLocalDeviceSessionNumber only runs an UPDATE query and changes nothing when the
        // row is missing.
        ensureFiscalSessionNumberExists(argTseConfig);
        IDeTseDevice tseDev = makeDeTseDevice(argTseConfig.getTseType());
        // The type settings may be null when none are configured for this type; they are passed on
        // as they are.
        tseDev.loadConfig(argTseConfig, _configSettings.get(argTseConfig.getTseType()));
        tseDev.initialize(argRetailLocation, argWorkstationId);
        String configSerialNumber = argTseConfig.getTseSerialNumber();
        // Read after initialize, so the comparison uses the serial number the device reports once
        // it is initialized.
        String deviceSerialNumber = tseDev.getSerialNumber();
        // The device is cached on an exact serial number match, or when the config has no serial
        // number yet but the device reports one. On a mismatch the device is still returned, but
        // it is not cached.
        if ((StringUtils.isEmpty(configSerialNumber) && !StringUtils.isEmpty(deviceSerialNumber)) ||
                (configSerialNumber != null && configSerialNumber.equals(deviceSerialNumber)))
        {
            addNewTseDevice(argTseConfig.getTseSequence(), tseDev);
            return tseDev;
        }
        else
        {
            LOG.error("The config serial number doesn't match with the device serial number");
            return tseDev;
        }
    }

    /**
     *
     * @param argTseType TSE type
     * @return Create DE TSE device object without requirement for action. All caching and action steps are assumed to
     *         be handled by the caller
     */
    protected IDeTseDevice makeDeTseDevice(String argTseType)
    {
        return _tseFactory.getTse(argTseType);
    }

    /**
     * Update local DE TSE device register
     *
     * @param argTseDeviceRegister The device registration
     */
    protected void updateLocalDeviceRegister(IDeTseDeviceRegister argTseDeviceRegister)
    {
        try
        {
            // The key of the primary's registration is reused to find and write the local row.
            DeTseDeviceRegisterId devRegisterId = (DeTseDeviceRegisterId)argTseDeviceRegister.getObjectId();
            IDeTseDeviceRegister devRegister = (IDeTseDeviceRegister)DataFactory.getObjectByIdNoThrow(
                    devRegisterId, LOCAL);

            Map<String, Object> params = new HashMap<>();
            params.put("argOrganizationId", devRegisterId.getOrganizationId());
            params.put("argRetailLocationId", devRegisterId.getRetailLocationId());
            params.put("argWorkstationId", devRegisterId.getWorkstationId());
            params.put("argTseSequence", argTseDeviceRegister.getTseSequence());
            params.put("argVoidFlag", argTseDeviceRegister.getVoidFlag());
            params.put("argCreateDate", DateUtils.getNewDate());
            params.put("argUpdateDate", DateUtils.getNewDate());
            params.put("argCreateUserId", "SYSTEM");
            QueryRequest query = new QueryRequest(
                    devRegister == null ? INSERT_DEVICE_TSE_REGISTER.getName() : UPDATE_DEVICE_TSE_REGISTER.getName(),
                    params);
            DataFactory.makePersistent(query, LOCAL);
        }
        catch (Throwable t)
        {
            LOG.trace(t);
            // Swallow that. The local data source may not be available.
        }
    }

    /**
     * Update local session number of the device
     *
     * @param sessionNumberPropertyId TSE property key
     * @param sessionNumber the tse session number
     */
    protected void updateLocalDeviceSessionNumber(DeTseDeviceConfigPropertyId sessionNumberPropertyId,
            BigDecimal sessionNumber)
    {
        try
        {
            Map<String, Object> params = new HashMap<>();
            params.put("argTsePropValue", sessionNumber);
            params.put("argOrganizationId", sessionNumberPropertyId.getOrganizationId());
            params.put("argRetailLocationId", sessionNumberPropertyId.getRetailLocationId());
            params.put("argTseSequence", sessionNumberPropertyId.getTseSequence());
            params.put("argPropertyCode", sessionNumberPropertyId.getPropertyCode());
            params.put("argUpdateDate", DateUtils.getNewDate());
            QueryRequest query = new QueryRequest(UPDATE_DEVICE_TSE_SESSION_NUMBER_PROPERTY.getName(), params);
            DataFactory.makePersistent(query, LOCAL);
        }
        catch (Throwable t)
        {
            LOG.trace(t);
            // Swallow that. The local data source may not be available.
        }
    }

    /**
     * Load the registers associated with a DE TSE device from the database
     *
     * @param argOrganizationId the organization id
     * @param argRetailLocation the location id
     * @param argTseSequence the tse sequence of the device
     * @return List of DE TSE device registrations
     */
    private List<IDeTseDeviceRegister> getConfiguredTseDeviceRegistrationsFromDb(Long argOrganizationId,
            Long argRetailLocation, Long argTseSequence)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrganizationId);
        params.put("argRetailLocationId", argRetailLocation);
        params.put("argTseSequence", argTseSequence);

        List<IDeTseDeviceRegister> tseRegs = DataFactory.getObjectByQueryNoThrow(DEVICE_TSE_REGISTRATIONS, params);
        return tseRegs;
    }

    /**
     * Load the DE TSE device configuration from the database by the input parameters
     *
     * @param argOrganizationId the organiozation id
     * @param argRetailLocation the location id
     * @param argOnlyPrimary <code>true</code> to query the store primary data source
     * @return List of DE TSE device configuration objects
     */
    private List<IDeTseDeviceConfig> getConfiguredTseDevicesFromDb(Long argOrganizationId, Long argRetailLocation,
            boolean argOnlyPrimary)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrganizationId);
        params.put("argRetailLocationId", argRetailLocation);
        return DataFactory.getObjectByQuery(DEVICE_TSE_INFOS, params,
                argOnlyPrimary ? STOREPRIMARY : null);
    }
}
