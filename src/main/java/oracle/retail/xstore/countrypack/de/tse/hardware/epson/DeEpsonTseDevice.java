/*
 * Connects the point of sale to a networked signing device over a JSON "operate" protocol and
 * implements the abstract device contract on top of it: starting and finishing transactions,
 * archive export, admin credentials, client registration, locking, time updates and health
 * reporting. Most public operations follow one shape: openTse takes the _processing lock and waits
 * until the communicator is connected and the device is open; a build method serializes an
 * EpsonTseOperateFunction; callOperate sends it; getOperateFunctionResult parses the reply;
 * closeTse disconnects and releases the lock in a finally block. Authenticated calls fetch a
 * challenge, answer it with a SHA-256 hash of challenge plus shared key, and log out afterwards.
 * updateStatusInformation caches the latest storage-info reply in fields that feed health
 * messages, config updates and the vendor value in most requests, while client ids announced
 * through the opened callback are stored in the database by one background thread.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.data2.access.query.QueryRequest;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.form.BasicEditModel;
import dtv.servicex.impl.ServiceCredentialProvider;
import dtv.util.Base64;
import dtv.util.ByteUtils;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.util.DtvThreadFactory;
import dtv.util.IKeyedValue;
import dtv.util.KeyValuePair;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.crypto.EncString;
import dtv.util.json.JSONHelper;
import dtv.util.json.JsonMasker;
import dtv.util.json.JsonUtils;
import dtv.util.security.ICredentialProvider;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfigProperty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseHealthStatusMessage;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseHealthStatusSeverity;
import oracle.retail.xstore.countrypack.de.tse.device.AbstractDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.json.EpsonTseGetStorageInfoFunctionResult;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.json.EpsonTseOperateFunction;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.json.EpsonTseOperateFunctionResult;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.model.DeTseEpsonConfigEditModel;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.model.DeTseEpsonNewConfigEditModel;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.RegexFileFilter;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Besides implementing the device contract, the instance registers itself with its communicator as
 * listener, so connection events and received data arrive through the callback methods below.
 */
public class DeEpsonTseDevice extends AbstractDeTseDevice implements EpsonTseDeviceCommunicatorListener {
    /**
     * archiveExport writes into ARCHIVE_FOLDER when the device is asked to delete the exported
     * data and into TEMP_ARCHIVE_FOLDER otherwise; purgeOldTempFiles cleans only the latter.
     */
    private static final String ARCHIVE_FOLDER = "archive";
    private static final String TEMP_ARCHIVE_FOLDER = "temp";
    /**
     * Names export archives by local time down to the second as fourteen digits, year first, so
     * files sort chronologically within a folder.
     */
    private static final SimpleDateFormat TIME_STAMP = new SimpleDateFormat("yyyyMMddHHmmss");

    private static final Logger LOG = LogManager.getLogger(DeEpsonTseDevice.class);
    /**
     * The Z is a literal in the pattern; formatDate sets the zone to UTC before each use so the
     * suffix matches the value actually written.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /**
     * Values under these keys are masked whenever request or response JSON is written to the log,
     * both on debug traces and on error dumps of failed calls.
     */
    private static final JsonMasker JSON_MASKER = new JsonMasker(new String[] {"pin", "puk", "newPin", "oldPin", "oldPuk", "newPuk", "secretKey", "adminPin", "timeAdminPin"});
    /**
     * Data source name passed to DataFactory for every read and write of the stored client-id
     * property.
     */
    private static final String STOREPRIMARY = "RESERVED_STORE";
    /**
     * Named query run by storeClientId to overwrite an existing client-id property row instead of
     * creating a new one.
     */
    private static final IQueryKey<DefaultQueryResult> UPDATE_EPSON_DEVICE_TSE_PROPERTY =
            new QueryKey("COUNTRYPACK.DE.UPDATE_EPSON_DEVICE_TSE_PROPERTY", DefaultQueryResult.class);
    /**
     * Both chain keys are copied into base-class fields by the constructor, which is how the base
     * class picks the new-device or edit-device flow for this device type.
     */
    private static final String TSECONFIG_NEW_DEVICE_CHAINKEY = "COUNTRYPACK.DE.TSE_NEW_DEVICE.EPSON";
    private static final String TSECONFIG_EDIT_DEVICE_CHAINKEY = "COUNTRYPACK.DE.TSE_EDIT_DEVICE.EPSON";
    /**
     * Shared key used when no other key has been loaded and for the admin logins that setup and
     * setupForPrinter make before the configured key is registered on the device.
     */
    private static final String DEFAULT_EPSON_SHARED_KEY = "EPSONKEY";
    /**
     * Name of the service credential whose password getSharedSecretKeyForSetup prefers over
     * sharedSecretKeyForSetup_.
     */
    private static final String EPSON_SHARED_KEY_SERVICE_CREDENTIAL = "DE_TSE_EPSON_SHARED_SECRET_KEY_FOR_SETUP";

    /**
     * Held from a successful openTse until the matching closeTse, so only one device session runs
     * at a time per instance. Being reentrant, a thread that already holds it can call openTse
     * again, but each successful open must be balanced by exactly one closeTse on that thread.
     */
    protected final Lock _processing = new ReentrantLock();
    /**
     * Communicator that owns the socket; every request in this class goes through its operate
     * method and connection state is read from it.
     */
    IEpsonTseDeviceCommunicator tse_ = null;

    /**
     * Milliseconds passed to operate for ordinary requests; the long timeout below is used for
     * archive export chunks, self test, setup, setup for printer and factory reset.
     */
    protected int operateTimeout_ = 15000;
    protected int longOperateTimeout_ = 80000;

    /**
     * When non-zero, updateTime sends a time this many days before now, and the login used for
     * that update is chosen by loginAsAdminForDaysBack_ (admin when true, time admin when false).
     */
    private int daysBack_ = 0;
    private boolean loginAsAdminForDaysBack_ = false;
    /**
     * Age in days after which temp export archives are deleted on initialize; zero or a negative
     * value disables the purge.
     */
    private int purgeTempExportDays_ = 2;
    /**
     * Used as the default when no force flag is given to doUpdateTime: true sends
     * UpdateTimeForFirst, false sends UpdateTime.
     */
    private boolean useUpdateTimeForFirst_ = true;
    /**
     * Fed by opened() and drained by the worker started in the constructor; opened() only adds
     * non-empty ids, so the worker keeps waiting until its thread is interrupted.
     */
    private final BlockingDeque<String> evtClientIdQueue_ = new LinkedBlockingDeque<>();
    /**
     * One daemon thread per instance, running the client-id storage loop for the life of the
     * object.
     */
    private final Executor exec_ = Executors.newSingleThreadExecutor(DtvThreadFactory.makeForDaemons("oracle.retail.xstore.countrypack.de.tse.hardware.epson.DeEpsonTseDevice"));

    /**
     * Number of days before certificate expiry at which getHealthStatusMessages starts reporting a
     * warning.
     */
    protected int numberOfDaysBeforeCertificateExpiryWarning_ = 15;
    /**
     * Percentage of remaining signatures at or below which a warning health message is produced.
     */
    protected int signatureThresholdPercentWarning_ = 10;
    /**
     * Raw initialization state string from the last storage-info reply; getInitializationStatus
     * maps it to the enum.
     */
    protected String initializationStatus_;
    protected String vendorType_;
    protected String signatureAlgorithm_;
    protected String sharedSecretKey_ = DEFAULT_EPSON_SHARED_KEY; // used only if not set in db (override of default epson shared key)
    protected String sharedSecretKeyForSetup_ = encryptField("config", "SHARED_SECRET_PLACEHOLDER"); // used only if not set in serviceCredentialProvider (override of default epson shared key)
    /**
     * Public key and signature algorithm from the last storage-info reply, attached to each
     * started transaction and copied into the config by updateTseConfig.
     */
    protected String publicKey_;
    protected Date certificateExpiryDate_;
    /**
     * Starts as true, so no locked warning appears until a storage-info reply says otherwise.
     */
    protected boolean isTseUnlocked_ = true;
    /**
     * Both counts come from storage info and drive the signature threshold warning; either being
     * null or a zero maximum suppresses that check.
     */
    protected Integer maxSignatures_;
    protected Integer remainingSignatures_;
    /**
     * Client ids whose time has already been set in this session, so checkUpdateTime does not
     * repeat the update before every call. It is cleared on shutdown, around self tests and before
     * a time-admin retry, and archiveExport removes one id to force a fresh update.
     */
    protected ArrayList<String> updateTimeList_ = new ArrayList<>();

    /**
     * When true, getCertificate also writes the decoded certificate to a .pem file under the
     * export folder.
     */
    protected boolean storeCertificateOnFileSystem_ = false;
    /**
     * When the user is prompted for admin login, admin pin and puk are written to the config only
     * if this flag is true; without prompting they are always written.
     */
    protected boolean forceAdminCredentialStorage_ = false;

    /**
     * Last parsed storage-info reply, shown by getStatusInformation; set to null when a refresh
     * fails to parse.
     */
    private EpsonTseGetStorageInfoFunctionResult lastUpdateStatusInformationResponse_;
    /**
     * Connection timing in milliseconds: how long to wait for the socket, how often to poll, how
     * long and how often to wait for the device to open, and how long reset, shutdown and closeTse
     * wait for connect or disconnect.
     */
    private int socketConnectionTimeout_ = 30000;
    private int attemptsInterval_ = 100;
    private int openTseTimeout_ = 30000;
    private int openTseInterval_ = 100;
    private int openTseInUseInterval_ = 2000;
    private int resetConnectionTimeout_ = 30000;
    private int shutdownConnectionTimeout_ = 30000;
    private int closeTseConnectionTimeout_ = 30000;
    /**
     * True only while doSelfTest is inside its device call; the finally block there resets it even
     * when the call throws.
     */
    private boolean isSelfTestRunning_ = false;

    @Inject
    private ServiceCredentialProvider serviceCredentialProvider_;

    /**
     * Wires the communicator and starts the worker that persists each client id announced by
     * opened(), so the database write happens on the worker thread rather than on the
     * communicator's callback thread.
     */
    public DeEpsonTseDevice(IEpsonTseDeviceCommunicator argCommunicator) {
    	super();
    	tseConfigNewDeviceChainKey_ = TSECONFIG_NEW_DEVICE_CHAINKEY;
        tseConfigEditDeviceChainKey_ = TSECONFIG_EDIT_DEVICE_CHAINKEY;
        tse_ = argCommunicator;
        tse_.addTSEDeviceListener(this);
        exec_.execute(() -> {
            try {
                String clientId;
                // take() blocks until an id arrives; an empty string would end the loop, and an
                // interrupt ends it through the catch below.
                while ((clientId = evtClientIdQueue_.take()) != null && !StringUtils.isEmpty(clientId)) {
                    storeClientId(clientId);
                }
            } catch (InterruptedException e) {
                // just hold up
            }
        });
    }

    @Override
    public void applyTseConfigEditModelChanges(IDeTseDeviceConfig argConfig, BasicEditModel argEditModel) {
        if (argEditModel instanceof DeTseEpsonNewConfigEditModel) {
            DeTseEpsonNewConfigEditModel model = (DeTseEpsonNewConfigEditModel) argEditModel;
            argConfig.setTseName(model.getTseName());
            argConfig.setTseConfig(model.getTseIpAddress());
            argConfig.setTseType(getTseConfigType());

            // In prompting mode the entered pin is kept in adminPin_ for this session because it
            // may not be persisted below.
            if (getPromptForAdminLogin() && model.getTseAdminPin() != null) {
                adminPin_ = model.getTseAdminPin();
            }
            // Stored as null only in prompting mode without forced storage; in every other case
            // the encrypted pin is written.
            argConfig.setTseAdminPin(getPromptForAdminLogin() && !getForceAdminCredentialStorage()
                    ? null : encryptField("config", model.getTseAdminPin()));

            if (getPromptForAdminLogin() && model.getTseAdminPuk() != null) {
                adminPuk_ = model.getTseAdminPuk();
            }
            argConfig.setTseAdminPuk(getPromptForAdminLogin() &&  !getForceAdminCredentialStorage()
                    ? null : encryptField("config", model.getTseAdminPuk()));
            // The time admin pin is written encrypted in every case, because time updates log in
            // with it without prompting.
            argConfig.setTseTimePin(encryptField("config", model.getTseTimeAdminPin()));
            // Takes the setup key from the service credential when one exists, otherwise from
            // sharedSecretKeyForSetup_.
            argConfig.setTseSharedKey(getSharedSecretKeyForSetup());
        } else if (argEditModel instanceof DeTseEpsonConfigEditModel) {
            DeTseEpsonConfigEditModel model = (DeTseEpsonConfigEditModel) argEditModel;
            argConfig.setTseName(model.getTseName());
            argConfig.setTseConfig(model.getTseIpAddress());
        }

    }

    @Override
    public File archiveExport(Long argRetailLocationId, Long argWorkstationId, boolean argDeleteData) throws TseException {
        File retval = null;
        String exportErrorCode = null;
        String[] errorParms = null;
        boolean isError = false;
        try {
            if (openTse()) {
                try {
                    // Removing the id makes the next checkUpdateTime send a time update even if
                    // one was done earlier in this session.
                    updateTimeList_.remove(formatClientId(argRetailLocationId, argWorkstationId));
                    checkUpdateTime(argRetailLocationId, argWorkstationId);

                    // Without prompting the stored admin pin is used; a failed login skips the
                    // export and its code, with any remaining-retries parameter, becomes the
                    // thrown error.
                    if (!getPromptForAdminLogin()) {
                        EpsonTseOperateFunctionResult loginResult = loginAdmin();
                        if (!loginResult.isSuccess()) {
                            exportErrorCode = loginResult.result;
                            errorParms = getErrorParameters(loginResult);
                        }
                    }

                    if (exportErrorCode == null) {
                        String json = buildArchiveExport();
                        String response1 = callOperate(json, longOperateTimeout_);
                        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);

                        if (result.isSuccess()) {
                            // Size announced by the device, compared after the download against
                            // both the bytes written and the file length.
                            Long exportSize = NumberUtils.parseLong(result.output.get("tarExportSize").toString());
                            boolean getMoreData = true;

                            // The same GetExportData request is sent repeatedly; the device
                            // returns the next chunk on each call.
                            json = buildGetExportData();
                            // Path is export folder / archive or temp / device id left padded with
                            // zeros to three digits, e.g. device id 7 gives folder 007.
                            String parentFolderName = argDeleteData ? ARCHIVE_FOLDER : TEMP_ARCHIVE_FOLDER;
                            String name = getArchiveExportFileName();
                            File folder = Paths.get(getExportFolder(),
                                    parentFolderName, StringUtils.leftPadZeros(getDeviceId(), 3)).toFile();
                            folder.mkdirs();
                            File outputFile = new File(folder, name + ".tar.gz");
                            long size = 0L;
                            try (OutputStream stream = new FileOutputStream(outputFile)) {
                                // A reply with status EXPORT_INCOMPLETE_SEARCHING carries no data
                                // and simply triggers another request; any other successful status
                                // writes its decoded chunk, and EXPORT_COMPLETE ends the loop. A
                                // failed reply stops the loop with its code.
                                while (getMoreData) {
                                    String response3 = callOperate(json, longOperateTimeout_);
                                    EpsonTseOperateFunctionResult result1 = getOperateFunctionResult(json, response3);
                                    if (!result1.isSuccess()) {
                                        exportErrorCode = result1.result;
                                        errorParms = getErrorParameters(result1);
                                        isError = true;
                                        break;
                                    } else {
                                        String exportStatus = result1.output.get("exportStatus").toString();
                                        if (!exportStatus.equalsIgnoreCase("EXPORT_INCOMPLETE_SEARCHING")) {

                                            byte[] base64data = Base64.base64ToByteArray(result1.output.get("exportData").toString());
                                            stream.write(base64data);
                                            size += base64data.length;
                                            LOG.debug("size:" + size);
                                            getMoreData = !exportStatus.equalsIgnoreCase("EXPORT_COMPLETE");
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                LOG.catching(ex);
                                isError = true;
                                exportErrorCode = "E_DATA_COMMUNICATION";
                            }

                            // finalize
                            try {
                                if (!isError) {
                                    // Example: device announces 2048 bytes, chunks total 2000; the
                                    // mismatch marks an error, so the export is cancelled and the
                                    // partial file deleted.
                                    if (exportSize != size || outputFile.length() != exportSize) {
                                        LOG.error("wrong download size expected: " + exportSize + " detected: " + size + " / " + outputFile.length());
                                        isError = true;
                                    }
                                }

                                // Only a verified download finalizes the export, passing
                                // argDeleteData so the device may drop its exported data; anything
                                // else cancels so the device is not left in export state.
                                if (!isError) {
                                    json = buildFinalizeExport(argDeleteData);
                                } else {
                                    json = buildCancelExport();
                                }
                                // The finalize or cancel reply is not inspected; only an exception
                                // from the call changes the outcome.
                                callOperate(json, longOperateTimeout_);
                                if (!isError) {
                                    retval = outputFile;
                                }
                            } catch (Exception ex) {
                                LOG.catching(ex);
                                json = buildCancelExport();
                                callOperate(json, longOperateTimeout_);
                                isError = true;
                                exportErrorCode = "E_DATA_COMMUNICATION";
                            }

                            try {
                                // The partially written or unverified file is removed whenever the
                                // export failed.
                                if (isError && outputFile != null) {
                                    outputFile.delete();
                                }
                            } catch (Throwable t) {
                                LOG.catching(Level.DEBUG, t);
                            }

                        } else {
                            exportErrorCode = result.result;
                            errorParms = getErrorParameters(result);
                            isError = true;
                        }

                        // Logout runs after both successful and failed exports; its failure is
                        // only logged so it cannot hide the export's own result.
                        try {
                            logoutAdmin();
                        } catch (Exception ex) {
                            LOG.catching(ex);
                        }
                    }

                } finally {
                    closeTse();
                }
            } else {
                exportErrorCode = "E_OFFLINE";
                isError = true;
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }

        // Errors are thrown only after closeTse has run, so the lock is released before the caller
        // sees the exception.
        if (exportErrorCode != null) {
            throw new TseException(translate(makeErrorCodeTranslationKey(exportErrorCode), errorParms));
        }

        return retval;
    }

    @Override
    public void cancelTransaction(Long argRetailLocationId, Long argWorkstationId, Integer argFiscalNumber) throws TseException {
        try {
            if (openTse()) {
                try {
                    String json = buildCancelTransaction(formatClientId(argRetailLocationId, argWorkstationId), argFiscalNumber);
                    callOperate(json, operateTimeout_);
                } finally {
                    closeTse();
                }
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
        }
    }

    @Override
    public void changePinForAdmin(EncString argOldPin, EncString argNewPin, IDeTseDeviceConfig argConfig) throws TseException {
        if (argOldPin.equals(argNewPin)) {

            adminPin_ = EncString.getSensitiveData(argNewPin);
            String encVal = encryptField("config", adminPin_);
            // deviceConfig_ is the config held by this device; argConfig, when given, is the one
            // persisted through DataFactory.
            deviceConfig_.setTseAdminPin(getPromptForAdminLogin() &&
                    !getForceAdminCredentialStorage() ? null : encVal);
            if (argConfig != null) {
                argConfig.setTseAdminPin(getPromptForAdminLogin() &&
                        !getForceAdminCredentialStorage() ? null : encVal);
                DataFactory.makePersistent(argConfig);
            }
            return;
        }

        String errorCode = null;
        String[] errorParms = null;
        try {
            // Device errors and E_OFFLINE are collected first and thrown after the session is
            // closed in the finally block.
            if (openTse()) {
                try {
                    String json = buildChangePinForAdmin(EncString.getSensitiveData(argOldPin), EncString.getSensitiveData(argNewPin));
                    String response = callOperate(json, operateTimeout_);
                    EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response);
                    if (!result.isSuccess()) {
                        errorCode = result.result;
                        errorParms = getErrorParameters(result);
                    } else {

                        adminPin_ = EncString.getSensitiveData(argNewPin);
                        String encVal = encryptField("config", adminPin_);
                        deviceConfig_.setTseAdminPin(getPromptForAdminLogin() &&
                                !getForceAdminCredentialStorage() ? null : encVal);
                        if (argConfig != null) {
                            argConfig.setTseAdminPin(getPromptForAdminLogin() &&
                                    !getForceAdminCredentialStorage() ? null : encVal);
                            DataFactory.makePersistent(argConfig);
                        }
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override
    public void changeSharedSecretKey(EncString argOldSharedSecretKey, EncString argNewSharedSecretKey, IDeTseDeviceConfig argConfig) throws TseException {
        if (argNewSharedSecretKey.equals(argOldSharedSecretKey)) {

            sharedSecretKey_ = EncString.getSensitiveData(argNewSharedSecretKey);
            String encVal = encryptField("config", sharedSecretKey_);
            deviceConfig_.setTseSharedKey(encVal);
            if (argConfig != null) {
                argConfig.setTseSharedKey(encVal);
                DataFactory.makePersistent(argConfig);
            }
            return;
        }

        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    // The new key is sent without any login in this method.
                    String json = buildRegisterSecretKey(EncString.getSensitiveData(argNewSharedSecretKey));
                    String response = callOperate(json, operateTimeout_);
                    EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response);
                    if (!result.isSuccess()) {
                        errorCode = result.result;
                        errorParms = getErrorParameters(result);
                    } else {

                        // Later challenge hashes use sharedSecretKey_, so it changes only after
                        // the device has accepted the new key.
                        sharedSecretKey_ = EncString.getSensitiveData(argNewSharedSecretKey);
                        String encVal = encryptField("config", sharedSecretKey_);
                        deviceConfig_.setTseSharedKey(encVal);
                        if (argConfig != null) {
                            argConfig.setTseSharedKey(encVal);
                            DataFactory.makePersistent(argConfig);
                        }
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override
    public void closed(IEpsonTseDeviceCommunicator argDevice) {
        LOG.debug(() -> "TSE device closed. ClientId "
                + argDevice.getClientId());
    }

    @Override
    public void connected(IEpsonTseDeviceCommunicator argDevice) {
        LOG.debug(() -> "Socket to TSE connected.");
    }

    @Override
    public void dataReceived(IEpsonTseDeviceCommunicator argDevice, String argData) {
        // The check avoids formatting and masking the JSON when debug logging is off.
        if (LOG.isDebugEnabled()) {
            LOG.debug(() -> "Data received:");
            LOG.debug(() -> JSONHelper.formatJSON(argData,
                    JSON_MASKER));
        }
    }

    @Override // DE TSE SPI
    public void deRegisterClientId(Long argRetailLocationId, Long argWorkstationId) throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    updateStatusInformation();
                    if (!getPromptForAdminLogin()) {
                        EpsonTseOperateFunctionResult loginResult = loginAdmin();
                        if (!loginResult.isSuccess()) {
                            errorCode = loginResult.result;
                            errorParms = getErrorParameters(loginResult);
                        }
                    }

                    if (errorCode == null) {
                        String clientId = formatClientId(argRetailLocationId, argWorkstationId);

                        EpsonTseOperateFunctionResult result = doRegisterClientId(clientId, false);
                        if (!result.isSuccess()) {
                            errorCode = result.result;
                            if ("TSE1_ERROR_CLIENT_NOT_REGISTERED".equals(errorCode)) {
                                LOG.warn("TSE1_ERROR_CLIENT_NOT_REGISTERED");
                                errorCode = null;
                            }
                        }

                        // Logout is sent even in prompting mode, where no login happened in this
                        // method.
                        logoutAdmin();
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override
    public void disconnected(IEpsonTseDeviceCommunicator argDevice) {
        LOG.debug(() -> "Socket to TSE disconnected.");
    }

    @Override
    public void factoryReset() throws TseException {
        String errorCode = null;
        try {
            if (openTse()) {
                try {
                    String json = buildFactoryReset();
                    String response1 = callOperate(json, longOperateTimeout_);
                    EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
                    if (!result.isSuccess()) {
                        errorCode = result.result;
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }
            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode)));
            }

        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
        }
    }

    @Override
    public void finishTransaction(IPosTransaction argTransaction, TransactionStatus argOngoingTransactionStatus) throws TseException {

        updateTransactionStartProperties(argTransaction, argOngoingTransactionStatus);

        if (StringUtils.isEmpty(getTseFiscalNumber(argTransaction))) {
            storeFinishOfflineTransactionResponseInformation(argTransaction, argOngoingTransactionStatus, "E_TRANS_NOT_STARTED");
            return;
        }

        if (openTse()) {
            try {
                checkUpdateTime(Long.valueOf(argTransaction.getRetailLocationId()),
                        Long.valueOf(argTransaction.getWorkstationId()));

                String json = buildFinishTransaction(argTransaction, argOngoingTransactionStatus);
                try {
                    String response1 = callOperate(json, operateTimeout_);
                    EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
                    if (result.isSuccess()) {
                        // Log time, signature and signature counter from the reply are stored on
                        // the transaction before the QR code information is built.
                        storeFinsishTransactionResponseInformation(argTransaction,
                                result.output.get("logTime").toString(),
                                result.output.get("signature").toString(),
                                result.output.get("signatureCounter").toString());

                        storeQrCodeInformation(argTransaction);

                    } else {
                        storeFinishOfflineTransactionResponseInformation(argTransaction, argOngoingTransactionStatus, result.result);
                    }

                } catch (EpsonTseDeviceCommunicatorException ex) {
                    // A communication exception during the call is treated the same as being
                    // unable to open the device.
                    storeFinishOfflineTransactionResponseInformation(argTransaction, argOngoingTransactionStatus, "E_OFFLINE");
                    LOG.catching(ex);
                }

            } finally {
                closeTse();
            }
        } else {
            storeFinishOfflineTransactionResponseInformation(argTransaction, argOngoingTransactionStatus, "E_OFFLINE");
        }
    }

    @Override // DE TSE Communications
    public String getCertificate() throws TseException {
        String retval = "";
        try {
            if (openTse()) {
                try {
                    String json = buildGetCertificate();
                    String response1 = callOperate(json, operateTimeout_);
                    EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
                    if (result.isSuccess()) {
                        retval = (String) result.output.get("logMessageCertificate");

                        if (storeCertificateOnFileSystem_) {
                            String parentFolderName = "certificates";
                            File folder = Paths.get(getExportFolder(),
                                    parentFolderName, StringUtils.leftPadZeros(getDeviceId(), 3)).toFile();
                            folder.mkdirs();
                            // File is named after the cached serial number and holds the
                            // base64-decoded certificate; write failures are swallowed and do not
                            // change the returned value.
                            File outputFile = new File(folder, getSerialNumber() + ".pem");
                            try (OutputStream stream = new FileOutputStream(outputFile)) {
                                stream.write(Base64.base64ToByteArray(retval));
                            } catch (FileNotFoundException e) {
                            } catch (IOException e) {
                            }
                        }

                    }
                } finally {
                    closeTse();
                }
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    @Override
    public List<TseHealthStatusMessage> getHealthStatusMessages(boolean argForceUpdateStatus) {
        try {
            if (argForceUpdateStatus) {
                if (openTse()) {
                    try {
                        updateStatusInformation();
                    } finally {
                        closeTse();
                    }
                }
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.error("Exception", ex);
        }
        List<TseHealthStatusMessage> retval = super.getHealthStatusMessages(argForceUpdateStatus);

        if (certificateExpiryDate_ != null) {
            // Example with the default 15 days: the limit is -360 hours; 100 hours before expiry
            // gives -100, inside the range, so a warning; 400 hours before gives -400, no message;
            // once expired the value is zero or positive and an error is added.
            long hoursToExpire = DateUtils.dateDiff(CalendarField.HOUR,
                    certificateExpiryDate_);
            // negative while the certificate has not expired yet
            if (hoursToExpire > -(getNumberOfDaysBeforeCertificateExpiryWarning() * 24) && hoursToExpire < 0) {
                retval.add(new TseHealthStatusMessage(TseHealthStatusSeverity.WARNING,
                        _formattables.getSimpleFormattable(
                                "_countrypack.de.tse.epson.healthMesssage.certificateExpiring",
                                new IFormattable[] {_formattables.getSimpleFormattable(certificateExpiryDate_,
                                        FormatterType.DATE_TIME_SHORT)})));
            } else if (hoursToExpire >= 0) {
                retval.add(new TseHealthStatusMessage(TseHealthStatusSeverity.ERROR,
                        _formattables.getSimpleFormattable(
                                "_countrypack.de.tse.epson.healthMesssage.certificateExpired",
                                new IFormattable[] {_formattables.getSimpleFormattable(certificateExpiryDate_,
                                        FormatterType.DATE_TIME_SHORT)})));
            }
        }

        if (!isTseUnlocked_) {
            retval.add(new TseHealthStatusMessage(TseHealthStatusSeverity.WARNING,
                    _formattables.getSimpleFormattable("_countrypack.de.tse.epson.healthMesssage.locked")));
        }

        // A zero maximum is excluded before dividing so the percentage never divides by zero.
        if (maxSignatures_ != null && maxSignatures_ != 0 && remainingSignatures_ != null) {
            // Integer division truncates: 9,500 remaining of 100,000 gives 950,000 / 100,000 = 9,
            // which is at or below the default 10 and yields a warning.
            int percentageAvailable = ((remainingSignatures_ * 100) / maxSignatures_);

            if (percentageAvailable <= getSignatureThresholdPercentWarning()) {
                retval.add(
                        new TseHealthStatusMessage(TseHealthStatusSeverity.WARNING,
                                _formattables.getSimpleFormattable(
                                        "_countrypack.de.tse.epson.healthMesssage.signatureThreshold",
                                        new IFormattable[] {_formattables.getLiteral(remainingSignatures_)}
                                )));
            }
        }

        return retval;
    }

    @Override // DE TSE
    public TseDeviceInitStatusEnum getInitializationStatus() {
        if (!StringUtils.isEmpty(initializationStatus_)) {
            switch (initializationStatus_) {
                case "UNINITIALIZED":
                    return TseDeviceInitStatusEnum.UNINITIALIZED;
                case "INITIALIZED":
                    return TseDeviceInitStatusEnum.INITIALIZED;
                case "DECOMMISSIONED":
                    return TseDeviceInitStatusEnum.DECOMMISSIONED;
            }
        }
        return TseDeviceInitStatusEnum.UNKNOWN;
    }

    public int getLongOperateTimeout() {
        return longOperateTimeout_;
    }

    public int getNumberOfDaysBeforeCertificateExpiryWarning() {
        return numberOfDaysBeforeCertificateExpiryWarning_;
    }

    public int getOperateTimeout() {
        return operateTimeout_;
    }

    public int getPurgeTempExportDays() {
        return purgeTempExportDays_;
    }

    /**
     * The service credential, when present with a password, wins over the configured value, which
     * is used only as fallback.
     */
    public String getSharedSecretKeyForSetup() {
        ICredentialProvider.ServiceCredentials creds = serviceCredentialProvider_.getCredentials(EPSON_SHARED_KEY_SERVICE_CREDENTIAL);
        if (creds != null && creds.getPassword() != null) {
            return creds.getPassword();
        } else {
            return sharedSecretKeyForSetup_;
        }
    }

    public int getSignatureThresholdPercentWarning() {
        return signatureThresholdPercentWarning_;
    }

    @Override
    public Integer[] getStartedTransactionList(Long argRetailLocationId, Long argWorkstationId) throws TseException {
        if (openTse()) {
            try {
                String json = buildGetStartedTransactionList(formatClientId(argRetailLocationId, argWorkstationId));
                try {
                    String response1 = callOperate(json, operateTimeout_);
                    EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
                    Object aryObj = result.output.get("startedTransactionNumberList");
                    // Only an ArrayList value is converted; any other type falls through to the
                    // empty array.
                    if (aryObj instanceof ArrayList<?>) {
                        return ((ArrayList<Integer>) aryObj).toArray(new Integer[0]);
                    }
                } catch (EpsonTseDeviceCommunicatorException ex) {
                    LOG.catching(ex);
                }
            } finally {
                closeTse();
            }
        }
        return new Integer[0];
    }

    /**
     * Extra information that can be shown in the maintenance screens, taken from the last storage info response.
     */
    @Override
    public Collection<IKeyedValue<String, String>> getStatusInformation() {

        // Refreshes status in its own session, then lists the cached reply's fields; if the
        // refresh failed the cached reply is null and the list stays empty.
        Collection<IKeyedValue<String, String>> retval = new ArrayList<>();

        try {
            if (openTse()) {
                try {
                    updateStatusInformation();
                } finally {
                    closeTse();
                }
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.error("Exception", ex);
        }

        if (lastUpdateStatusInformationResponse_ != null) {

            retval.add(new KeyValuePair<String, String>("CertificateExpirationDate",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getCertificateExpirationDate()));
            retval.add(new KeyValuePair<String, String>("CreatedSignatures",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getCreatedSignatures().toString()));
            retval.add(new KeyValuePair<String, String>("HardwareVersion",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getHardwareVersion().toString()));
            retval.add(new KeyValuePair<String, String>("HasPassedSelfTest",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getHasPassedSelfTest().toString()));
            retval.add(new KeyValuePair<String, String>("HasValidTime",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getHasValidTime().toString()));

            // Unlike the other fields, a missing import flag is shown as false instead of being
            // converted directly.
            Boolean isDataImportInProgress = lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getIsDataImportInProgress();
            if (isDataImportInProgress == null) {
                isDataImportInProgress = Boolean.FALSE;
            }
            retval.add(new KeyValuePair<String, String>("IsDataImportInProgress", isDataImportInProgress.toString()));
            retval.add(new KeyValuePair<String, String>("IsExportEnabledIfCspTestFails",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getIsExportEnabledIfCspTestFails().toString()));
            retval.add(new KeyValuePair<String, String>("IsTSEUnlocked",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getIsTSEUnlocked().toString()));
            retval.add(new KeyValuePair<String, String>("LastExportExecutedDate",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getLastExportExecutedDate().toString()));
            retval.add(new KeyValuePair<String, String>("MaxRegisteredClients",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getMaxRegisteredClients().toString()));
            retval.add(new KeyValuePair<String, String>("MaxSignatures",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getMaxSignatures().toString()));
            retval.add(new KeyValuePair<String, String>("MaxStartedTransactions",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getMaxStartedTransactions().toString()));
            retval.add(new KeyValuePair<String, String>("RegisteredClients",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getRegisteredClients().toString()));
            retval.add(new KeyValuePair<String, String>("RemainingSignatures",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getRemainingSignatures().toString()));
            String serialNumber = lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getSerialNumber().toString();
            retval.add(new KeyValuePair<String, String>("SerialNumber", serialNumber));
            // If the serial number is valid base64 it is decoded and shown as hex; otherwise the
            // hex entry repeats the raw value.
            String hexSerialNumber = serialNumber;
            if (!StringUtils.isEmpty(hexSerialNumber) && Base64.isBase64(hexSerialNumber)) {
                hexSerialNumber = ByteUtils.asHex(Base64.base64ToByteArray(hexSerialNumber));
            }
            retval.add(new KeyValuePair<String, String>("SerialNumberHex", hexSerialNumber));
            retval.add(new KeyValuePair<String, String>("SignatureAlgorithm",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getSignatureAlgorithm().toString()));
            retval.add(new KeyValuePair<String, String>("SoftwareVersion",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getSoftwareVersion().toString()));
            retval.add(new KeyValuePair<String, String>("StartedTransactions",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getStartedTransactions().toString()));
            retval.add(new KeyValuePair<String, String>("TarExportSize",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getTarExportSize().toString()));
            retval.add(new KeyValuePair<String, String>("TimeUntilNextSelfTest",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getTimeUntilNextSelfTest().toString()));
            retval.add(new KeyValuePair<String, String>("TseCapacity",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getTseCapacity().toString()));
            retval.add(new KeyValuePair<String, String>("TseCurrentSize",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getTseCurrentSize().toString()));
            retval.add(new KeyValuePair<String, String>("TseDescription",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getTseDescription().toString()));
            retval.add(new KeyValuePair<String, String>("TseInitializationState",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getTseInitializationState().toString()));
            retval.add(new KeyValuePair<String, String>("TsePublicKey",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getTsePublicKey().toString()));
            retval.add(new KeyValuePair<String, String>("VendorType",
                    lastUpdateStatusInformationResponse_.getOutput().getTseInformation().getVendorType().toString()));
        }

        return retval;
    }

    @Override // DE TSE
    public BasicEditModel getTseConfigEditModel(IDeTseDeviceConfig argDeviceConfig) {
        if (argDeviceConfig == null) {
            return new DeTseEpsonNewConfigEditModel(this, argDeviceConfig);
        } else {
            return new DeTseEpsonConfigEditModel(this, argDeviceConfig);
        }
    }

    @Override // DE TSE
    public boolean initialize(Long argRetailLocationId, Long argWorkstationId) {
        purgeOldTempFiles();
        try {
            if (openTse()) {
                try {
                    if (argRetailLocationId != null && argWorkstationId != null) {
                        checkUpdateTime(argRetailLocationId, argWorkstationId);
                    }
                    updateStatusInformation();
                } finally {
                    closeTse();
                }
            }
            return true;

        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.error("Exception", ex);
        } catch (Throwable t) {
            LOG.error("Exception", t);
        }
        return false;
    }

    @Override
    public boolean isSelfTestRunning() {
        return isSelfTestRunning_;
    }

    @Override
    public void loadConfig(IDeTseDeviceConfig argDeviceConfig, Map<String, Object> argConfigSettings) {
        super.loadConfig(argDeviceConfig, argConfigSettings);
        sharedSecretKey_ = decryptField("config", argDeviceConfig.getTseSharedKey());
    }

    @Override
    public void lock() throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    updateStatusInformation();
                    if (isTseUnlocked_) {
                        if (!getPromptForAdminLogin()) {
                            EpsonTseOperateFunctionResult loginResult = loginAdmin();
                            if (!loginResult.isSuccess()) {
                                errorCode = loginResult.result;
                                errorParms = getErrorParameters(loginResult);
                            }
                        }

                        if (errorCode == null) {
                            EpsonTseOperateFunctionResult result = doLockUnlockTse(true);
                            if (!result.isSuccess()) {
                                errorCode = result.result;
                            }
                            // Logout failure is logged only, so it cannot hide the lock result.
                            try {
                                logoutAdmin();
                            } catch (Exception ex) {
                                LOG.catching(ex);
                            }
                        }
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override // DE TSE
    public void loginAsAdmin(EncString argSharedSecretKey, EncString argPin) throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    EpsonTseOperateFunctionResult result = loginAdmin(EncString.getSensitiveData(argSharedSecretKey), argPin);
                    if (!result.isSuccess()) {
                        errorCode = result.result;
                        errorParms = getErrorParameters(result);
                    }

                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override
    public void opened(IEpsonTseDeviceCommunicator argDevice) {
        String clientId = argDevice.getClientId();
        LOG.debug(() -> "TSE device opened. ClientId "
                + clientId);
        if (!StringUtils.isEmpty(clientId)) {
            evtClientIdQueue_.add(clientId);
        }
    }

    @Override
    public void reconnected(IEpsonTseDeviceCommunicator argDevice) {
        LOG.debug(() -> "Socket to TSE reconnected.");
    }

    @Override
    public void reconnecting(IEpsonTseDeviceCommunicator argDevice) {
        LOG.debug(() -> "Reconnecting socket to TSE.");
        if (argDevice != null) {
            argDevice.cancelReconnection();
        }
    }

    @Override // DE TSE SPI
    public void registerClientId(Long argRetailLocationId, Long argWorkstationId) throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    updateStatusInformation();
                    if (!getPromptForAdminLogin()) {
                        EpsonTseOperateFunctionResult loginResult = loginAdmin();
                        if (!loginResult.isSuccess()) {
                            errorCode = loginResult.result;
                            errorParms = getErrorParameters(loginResult);
                        }
                    }

                    if (errorCode == null) {
                        String clientId = formatClientId(argRetailLocationId, argWorkstationId);

                        EpsonTseOperateFunctionResult result = doRegisterClientId(clientId, true);
                        if (!result.isSuccess()) {
                            errorCode = result.result;
                        }

                        logoutAdmin();
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override
    public void reset() {
        super.reset();

        LOG.error("Start Reset");
        _processing.lock();
        try {
            tse_.connect(tseCommunicationConfig_);

            long expiredTime = System.currentTimeMillis() + getSocketConnectionTimeout();
            // Polls every attempts interval until connected or the socket timeout passes.
            while (!tse_.isConnected() && expiredTime > System.currentTimeMillis()) {
                try {
                    Thread.sleep(getAttemptsInterval());
                } catch (InterruptedException e) {
                }
            }
            if (tse_.isConnected()) {
                expiredTime = System.currentTimeMillis() + getResetConnectionTimeout();
                // The loop ends when the device opens, the reset timeout expires, or an in-use
                // device has been handled.
                while (!tse_.isTseOpened()) {
                    if (expiredTime > System.currentTimeMillis()) {
                        try {
                            if (tse_.isTseInUse()) {
                                try {
                                    LOG.error("TSE in use");
                                    IDeTseDeviceConfig config = getConfig();
                                    DeTseDeviceConfigPropertyId propId = getClientIdPropertyId(config);
                                    // The client id stored earlier by storeClientId identifies the
                                    // session holding the device; a missing row fails here and
                                    // goes to the catch below.
                                    IDeTseDeviceConfigProperty prop = (IDeTseDeviceConfigProperty) DataFactory.getObjectByIdNoThrow(propId, STOREPRIMARY);
                                    String clientId = prop.getStringValue();
                                    LOG.error("Disconnecting clientid: " + clientId);
                                    tse_.disconnect(clientId);
                                    // Fixed ten-second wait for the other client's disconnect to
                                    // take effect.
                                    long resetExprired = System.currentTimeMillis() + 10000;
                                    while (tse_.isConnected()) {
                                        if (resetExprired > System.currentTimeMillis()) {
                                            try {
                                                Thread.sleep(getAttemptsInterval());
                                            } catch (InterruptedException e) {
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    // A successful disconnect returns at once after unlocking,
                                    // without closeTse, since the socket is already down.
                                    if (!tse_.isConnected()) {
                                        LOG.error("Disconnected clientid: " + clientId);
                                        _processing.unlock();
                                        return;
                                    } else {
                                        LOG.error("Not Disconnected clientid: " + clientId);
                                        // If the targeted disconnect did not take, the whole
                                        // connection is dropped before closeTse runs.
                                        tse_.disconnect();
                                    }

                                } catch (Exception ex) {
                                    LOG.catching(ex);
                                    _processing.unlock();
                                    return;
                                }
                                break;
                            } else {
                                // Device not yet open and not in use: wait one attempts interval
                                // and check again.
                                Thread.sleep(getAttemptsInterval());
                            }
                        } catch (InterruptedException e) {
                        }
                    } else {
                        break;
                    }
                }
                // Reached when the device opened or the loop gave up; closeTse disconnects and
                // releases the lock.
                closeTse();
            } else {
                _processing.unlock();
            }
            LOG.error("End Reset");

        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            _processing.unlock();
        }

    }

    @Override
    public void selfTest(Long argRetailLocationId, Long argWorkstationId) throws TseException {

        String errorCode = null;
        try {
            if (openTse()) {
                try {
                    updateTimeList_.clear();
                    checkUpdateTime(argRetailLocationId, argWorkstationId, Boolean.TRUE);
                    // Refreshing status may itself trigger a self test when the device reports
                    // none left until the next one.
                    updateStatusInformation();
                    updateTimeList_.clear();
                    EpsonTseOperateFunctionResult result = doSelfTest();
                    if (!result.isSuccess()) {
                        errorCode = result.result;
                    } else {
                        // The time is set again only after a successful self test.
                        checkUpdateTime(argRetailLocationId, argWorkstationId, Boolean.TRUE);
                    }

                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode)));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    public void setAttemptsInterval(int argAttemptsInterval) {
        attemptsInterval_ = argAttemptsInterval;
    }

    public void setCloseTseConnectionTimeout(int argCloseTseConnectionTimeout) {
        closeTseConnectionTimeout_ = argCloseTseConnectionTimeout;
    }

    public void setDaysBack(int argDaysBack) {
        daysBack_ = argDaysBack;
    }

    public void setForceAdminCredentialStorage(boolean argForceAdminCredentialStorage) {
        forceAdminCredentialStorage_ = argForceAdminCredentialStorage;
    }

    public void setLoginAsAdminForDaysBack(boolean argLoginAsAdminForDaysBack) {
        loginAsAdminForDaysBack_ = argLoginAsAdminForDaysBack;
    }

    public void setLongOperateTimeout(int argLongOperateTimeout) {
        longOperateTimeout_ = argLongOperateTimeout;
    }

    public void setNumberOfDaysBeforeCertificateExpiryWarning(int argNumberOfDaysBeforeCertificateExpiryWarning) {
        numberOfDaysBeforeCertificateExpiryWarning_ = argNumberOfDaysBeforeCertificateExpiryWarning;
    }

    public void setOpenTseInterval(int argOpenTseInterval) {
        openTseInterval_ = argOpenTseInterval;
    }

    public void setOpenTseInUseInterval(int argOpenTseInUseInterval) {
        openTseInUseInterval_ = argOpenTseInUseInterval;
    }

    public void setOpenTseTimeout(int argOpenTseTimeout) {
        openTseTimeout_ = argOpenTseTimeout;
    }

    public void setOperateTimeout(int argOperateTimeout) {
        operateTimeout_ = argOperateTimeout;
    }

    public void setPurgeTempExportDays(int argPurgeTempExportDays) {
        purgeTempExportDays_ = argPurgeTempExportDays;
    }

    public void setResetConnectionTimeout(int argResetConnectionTimeout) {
        resetConnectionTimeout_ = argResetConnectionTimeout;
    }

    public void setSharedSecretKeyForSetup(String argSharedSecretKeyForSetup) {
        // Empty values are ignored, so the value set at construction stays in place.
        if (!StringUtils.isEmpty(argSharedSecretKeyForSetup)) {
            this.sharedSecretKeyForSetup_ = argSharedSecretKeyForSetup;
        }
    }

    public void setShutdownConnectionTimeout(int argShutdownConnectionTimeout) {
        shutdownConnectionTimeout_ = argShutdownConnectionTimeout;
    }

    public void setSignatureThresholdPercentWarning(int argSignatureThresholdPercentWarning) {
        signatureThresholdPercentWarning_ = argSignatureThresholdPercentWarning;
    }

    public void setSocketConnectionTimeout(int argSocketConnectionTimeout) {
        socketConnectionTimeout_ = argSocketConnectionTimeout;
    }

    public void setStoreCertificateOnFileSystem(boolean argStoreCertificateOnFileSystem) {
        storeCertificateOnFileSystem_ = argStoreCertificateOnFileSystem;
    }

    @Override
    public void setup() throws TseException {
        try {
            if (openTse()) {
                try {
                    updateStatusInformation();
                    if (getInitializationStatus() != TseDeviceInitStatusEnum.INITIALIZED) {
                        EpsonTseOperateFunctionResult result = doSetup();
                        if (result.isSuccess()) {
                            // The login result is not checked; registration of sharedSecretKey_
                            // follows right away.
                            loginAdmin(DEFAULT_EPSON_SHARED_KEY, null);
                            registerSecretKey();
                            logoutAdmin();
                        } else {
                            String errorCode = result.result;
                            if (errorCode != null) {
                                // Thrown inside the try, so the finally block still closes the
                                // session.
                                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), getErrorParameters(result)));
                            }
                        }
                    } else {
                        if (!getPromptForAdminLogin()) {
                            EpsonTseOperateFunctionResult result = loginAdmin(null, null);
                            if (!result.isSuccess()) {
                                if ("OTHER_ERROR_HOST_AUTHENTICATION_FAILED".equals(result.result)) {
                                    LOG.warn("Attempt to start the SetupForPrinter command");
                                    loginAdmin(DEFAULT_EPSON_SHARED_KEY, null);
                                    doSetupForPrinter();
                                    registerSecretKey();
                                } else {
                                    String errorCode = result.result;
                                    if (errorCode != null) {
                                        throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), getErrorParameters(result)));
                                    }
                                }
                            } else {
                                doSetupForPrinter();
                            }
                            logoutAdmin();
                        }
                    }
                } finally {
                    closeTse();
                }
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
        }
    }

    @Override
    public void setupForPrinter() throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    updateStatusInformation();
                    if (getInitializationStatus() == TseDeviceInitStatusEnum.INITIALIZED) {
                        if (!getPromptForAdminLogin()) {
                            EpsonTseOperateFunctionResult loginResult = loginAdmin(DEFAULT_EPSON_SHARED_KEY, null);
                            if (!loginResult.isSuccess()) {
                                if ("OTHER_ERROR_HOST_AUTHENTICATION_FAILED".equals(loginResult.result)) {
                                    LOG.warn("Attempt to login with the current shared secret key");
                                    loginResult = loginAdmin(null, null);
                                    if (!loginResult.isSuccess()) {
                                        errorCode = loginResult.result;
                                        errorParms = getErrorParameters(loginResult);
                                    }
                                } else {
                                    errorCode = loginResult.result;
                                    errorParms = getErrorParameters(loginResult);
                                }
                            }
                        }

                        if (errorCode == null) {
                            doSetupForPrinter();
                            registerSecretKey();
                        }
                        logoutAdmin();
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
        }
    }

    public void setUseUpdateTimeForFirst(boolean argUseUpdateTimeForFirst) {
        useUpdateTimeForFirst_ = argUseUpdateTimeForFirst;
    }

    @Override
    public void shutdown() {
        LOG.debug("shutdown 1");
        try {
            tse_.disconnect();
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
        }
        long expiredTime = System.currentTimeMillis() + getShutdownConnectionTimeout();
        while (tse_.isConnected()) {
            if (expiredTime > System.currentTimeMillis()) {
                try {
                    Thread.sleep(attemptsInterval_);
                } catch (InterruptedException e) {
                }
            } else {
                LOG.error("Timeout waiting for disconnect");
                break;
            }
        }
        updateTimeList_.clear();
    }

    @Override // DE TSE Communication
    public void startTransaction(IPosTransaction argTransaction) throws TseException {
        if (openTse()) {
            try {
                boolean retryForTimeAdmin = false;
                boolean first = true;

                while (first || retryForTimeAdmin) {
                    first = false;
                    // Remembering whether this pass is the retry keeps the loop from retrying more
                    // than once.
                    boolean isRetryForTimeAdmin = retryForTimeAdmin;
                    retryForTimeAdmin = false;
                    checkUpdateTime(Long.valueOf(argTransaction.getRetailLocationId()),
                            Long.valueOf(argTransaction.getWorkstationId()), isRetryForTimeAdmin ? Boolean.TRUE : null);

                    String json = buildStartTransaction(argTransaction);
                    try {
                        String response1 = callOperate(json, operateTimeout_);
                        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
                        if (result.isSuccess()) {
                            storeStartTransactionResponseInformation(argTransaction,
                                    result.output.get("transactionNumber").toString(),
                                    result.output.get("logTime").toString(),
                                    publicKey_, signatureAlgorithm_);
                        } else {
                            if (!isRetryForTimeAdmin && ("OTHER_ERROR_UNAUTHENTICATED_TIME_ADMIN_USER".equals(result.result)
                                    || "TSE1_ERROR_NO_TIME_SET".equals(result.result)
                                    || "TSE1_ERROR_WRONG_STATE_NEEDS_SELF_TEST".equals(result.result))) {
                                updateTimeList_.clear();
                                retryForTimeAdmin = true;
                                // continue skips the temp-storage save, so only the final
                                // attempt's outcome is saved.
                                continue;
                            }

                            storeStartOfflineTransactionResponseInformation(argTransaction, result.result);
                        }
                        // Retail transactions are saved to temp storage after a successful start
                        // or a recorded device error, but not after a communication exception.
                        if (argTransaction instanceof IRetailTransaction) {
                            TransactionHelper.saveTransactionToTempStorage(argTransaction);
                        }
                    } catch (EpsonTseDeviceCommunicatorException ex) {
                        storeStartOfflineTransactionResponseInformation(argTransaction, "E_OFFLINE");
                        LOG.catching(ex);
                    }

                }
            } finally {
                closeTse();
            }
        } else {
            storeStartOfflineTransactionResponseInformation(argTransaction, "E_OFFLINE");
        }
    }

    /**
     * Test connection to the TSE device using the specified configuration
     */
    @Override
    public String testConnection(IDeTseDeviceConfig argConfig) {

        // Opens the device with the given config string instead of the current one and returns the
        // serial number from storage info, or null on any failure. Passing a config to openTse
        // also skips its automatic status refresh, leaving cached fields untouched.
        String retval = null;
        if (openTse(argConfig.getTseConfig())) {
            try {
                String json = buildGetStorageInfo();
                String response = callOperate(json, operateTimeout_);
                EpsonTseGetStorageInfoFunctionResult result = (EpsonTseGetStorageInfoFunctionResult) JSONHelper.unmarshal(response, EpsonTseGetStorageInfoFunctionResult.class);

                retval = result.getOutput().getTseInformation().getSerialNumber();

            } catch (Exception ex) {
                LOG.error("Exception", ex);
            } finally {
                closeTse();
            }

        }

        return retval;
    }

    @Override // DE TSE SPI
    public void unblockAdminUser(EncString argPuk, EncString argNewPin, IDeTseDeviceConfig argConfig) throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    EpsonTseOperateFunctionResult result = doUnblockUser(argPuk, argNewPin, false);
                    if (!result.isSuccess()) {
                        errorCode = result.result;
                        errorParms = getErrorParameters(result);
                        // The generic invalid-parameter code is replaced with one that has its own
                        // translation for unblocking.
                        errorCode = evaluateErrorCodeForUnblockUser(errorCode);
                    } else {
                        if (argNewPin != null) {

                            adminPin_ = EncString.getSensitiveData(argNewPin);
                            String encVal = encryptField("config", adminPin_);
                            deviceConfig_.setTseAdminPin(getPromptForAdminLogin() &&
                                    !getForceAdminCredentialStorage() ? null : encVal);
                            if (argConfig != null) {
                                argConfig.setTseAdminPin(getPromptForAdminLogin() &&
                                        !getForceAdminCredentialStorage() ? null : encVal);
                            }
                        }

                        if (argPuk != null) {

                            adminPuk_ = EncString.getSensitiveData(argPuk);
                            String encVal = encryptField("config", adminPuk_);
                            deviceConfig_.setTseAdminPuk(getPromptForAdminLogin()
                                    && !getForceAdminCredentialStorage() ? null : encVal);
                            if (argConfig != null) {
                                argConfig.setTseAdminPuk(getPromptForAdminLogin()
                                        && !getForceAdminCredentialStorage() ? null : encVal);
                            }
                        }

                        if (argConfig != null) {
                            DataFactory.makePersistent(argConfig);
                        }

                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override // DE TSE SPI
    public void unblockTimeAdminUser(EncString argPuk, EncString argNewPin, IDeTseDeviceConfig argConfig) throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    EpsonTseOperateFunctionResult result = doUnblockUser(argPuk, argNewPin, true);
                    if (!result.isSuccess()) {
                        errorCode = result.result;
                        errorParms = getErrorParameters(result);
                        errorCode = evaluateErrorCodeForUnblockUser(errorCode);
                    } else {
                        if (argNewPin != null) {

                            adminTimePin_ = EncString.getSensitiveData(argNewPin);
                            String encVal = encryptField("config", adminTimePin_);
                            deviceConfig_.setTseTimePin(encVal);
                            if (argConfig != null) {
                                argConfig.setTseTimePin(encVal);
                            }
                        }

                        if (argPuk != null) {

                            adminPuk_ = EncString.getSensitiveData(argPuk);
                            String encVal = encryptField("config", adminPuk_);
                            deviceConfig_.setTseAdminPuk(getPromptForAdminLogin()
                                    && !getForceAdminCredentialStorage() ? null : encVal);
                            if (argConfig != null) {
                                argConfig.setTseAdminPuk(getPromptForAdminLogin()
                                        && !getForceAdminCredentialStorage() ? null : encVal);
                            }
                        }

                        if (argConfig != null) {
                            DataFactory.makePersistent(argConfig);
                        }
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override // DE TSE spi
    public void unlock() throws TseException {
        String errorCode = null;
        String[] errorParms = null;
        try {
            if (openTse()) {
                try {
                    updateStatusInformation();
                    if (!isTseUnlocked_) {
                        if (!getPromptForAdminLogin()) {
                            EpsonTseOperateFunctionResult loginResult = loginAdmin();
                            if (!loginResult.isSuccess()) {
                                errorCode = loginResult.result;
                                errorParms = getErrorParameters(loginResult);
                            }
                        }

                        if (errorCode == null) {
                            EpsonTseOperateFunctionResult result = doLockUnlockTse(false);
                            if (!result.isSuccess()) {
                                errorCode = result.result;
                            }
                            try {
                                logoutAdmin();
                            } catch (Exception ex) {
                                LOG.catching(ex);
                            }
                        }
                    }
                } finally {
                    closeTse();
                }
            } else {
                errorCode = "E_OFFLINE";
            }

            if (errorCode != null) {
                throw new TseException(translate(makeErrorCodeTranslationKey(errorCode), errorParms));
            }
        } catch (EpsonTseDeviceCommunicatorException ex) {
            LOG.catching(ex);
            throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
        }
    }

    @Override // DE TSE spi
    public void updateTime(Long argRetailLocationId, Long argWorkstationId) throws TseException {
        updateTime(argRetailLocationId, argWorkstationId, true, Boolean.TRUE);
    }

    @Override
    public void updateTseConfig(IDeTseDeviceConfig argTseConfig) {
        argTseConfig.setTseSerialNumber(getSerialNumber());
        argTseConfig.setTseSignatureAlgo(signatureAlgorithm_);
        argTseConfig.setTseDateFormat("utcTimeWithSeconds");
        argTseConfig.setTseProcessDataEncoding("UTF-8");
        argTseConfig.setTsePublicKey(publicKey_);
        argTseConfig.setTseCertificateExpiryDate(certificateExpiryDate_);
        argTseConfig.setTseInitializationStatus(getInitializationStatus().getCode());
        if (getPromptForAdminLogin() && !getForceAdminCredentialStorage()) {
            argTseConfig.setTseAdminPin(null);
            argTseConfig.setTseAdminPuk(null);
        }
    }

    /**
     * Like every build method here, it fills an EpsonTseOperateFunction and serializes it with
     * Jackson; a serialization failure is logged and returns null, which is then passed to
     * callOperate unchanged.
     */
    protected String buildArchiveExport() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "ArchiveExport";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * Answers a challenge for the given user with the hash from calculateHashSha256.
     */
    protected String buildAuthenticateHost(String argUserId, String argHash) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "AuthenticateHost";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("userId", argUserId);
        operateFunction.input.put("hash", argHash);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildCancelExport() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "CancelExport";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * Cancelling is a FinishTransaction whose process type and data mark it as cancelled;
     * processData is the UTF-8 bytes in base64, left out if the encoding lookup fails.
     */
    protected String buildCancelTransaction(String argClientId, int argTransactionNumber) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.input.put("clientId", argClientId);
        operateFunction.function = "FinishTransaction";
        operateFunction.input.put("processType", buildProcessTypeForCancelled());
        operateFunction.input.put("transactionNumber", argTransactionNumber);
        try {
            operateFunction.input.put("processData", Base64.byteArrayToBase64(buildProcessDataForCancelled().getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
        }
        operateFunction.input.put("additionalData", "");
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildChangePinForAdmin(String argOldPin, String argNewPin) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "ChangePinForAdmin";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("oldPin", argOldPin);
        operateFunction.input.put("newPin", argNewPin);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * One builder serves both directions, choosing RegisterClient or DeregisterClient.
     */
    protected String buildClientIdAssociation(String argClientId, boolean argRegister) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = argRegister ? "RegisterClient" : "DeregisterClient";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("clientId", argClientId);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildDeAuthenticateHost(String argUserId) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "DeauthenticateHost";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("userId", argUserId);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildFactoryReset() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "FactoryReset";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildFinalizeExport(boolean argDeleteData) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "FinalizeExport";
        operateFunction.input.put("deleteData", argDeleteData);
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * Builds the FinishTransaction request and records the process type and data on the
     * transaction before returning. Process data is sent as base64 of its UTF-8 bytes; additional
     * data is encoded the same way when non-empty and sent as-is when empty.
     */
    protected String buildFinishTransaction(IPosTransaction argTransaction, TransactionStatus argOngoingTransactionStatus) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;

        operateFunction.input.put("clientId", formatClientId(argTransaction.getRetailLocationId(), argTransaction.getWorkstationId()));
        operateFunction.function = "FinishTransaction";
        String processType = buildProcessType(argTransaction, argOngoingTransactionStatus);
        operateFunction.input.put("processType", processType);
        // getTseFiscalNumber must hold a number here; finishTransaction returns early when it is
        // empty.
        operateFunction.input.put("transactionNumber", Integer.valueOf(getTseFiscalNumber(argTransaction)));
        try {
            String processData = buildProcessData(argTransaction, argOngoingTransactionStatus);
            LOG.debug("ProcessData: " + processData);
            storeFinsishTransactionRequestInformation(argTransaction, processType, processData);
            operateFunction.input.put("processData", Base64.byteArrayToBase64(processData.getBytes("UTF-8")));

        } catch (UnsupportedEncodingException e) {
        }

        String additionalData = buildAdditionalData(argTransaction, argOngoingTransactionStatus);
        LOG.debug("AdditionalData: " + additionalData);
        if (!StringUtils.isEmpty(additionalData)) {
            try {
                additionalData = Base64.byteArrayToBase64(additionalData.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                additionalData = "";
            }
        }

        operateFunction.input.put("additionalData", additionalData);
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * Carries the admin pin and the challenge hash; the pin key is masked in logs.
     */
    protected String buildGetAuthenticateUserForAdmin(String argUserId, String argPin, String argHash) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "AuthenticateUserForAdmin";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("userId", argUserId);
        operateFunction.input.put("pin", argPin);
        operateFunction.input.put("hash", argHash);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildGetCertificate() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "GetLogMessageCertificate";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildGetChallenge(String argUserId) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "GetChallenge";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("userId", argUserId);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * This request names zip_deflate as compression type while marking compression as not
     * required.
     */
    protected String buildGetExportData() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "GetExportData";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "zip_deflate";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildGetStartedTransactionList(String argClientId) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "GetStartedTransactionList";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("clientId", argClientId);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * Uses the COMMON storage type and an empty vendor, so it works before vendorType_ is known;
     * openTse relies on this to fill vendorType_.
     */
    protected String buildGetStorageInfo() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "COMMON";
        operateFunction.storage.vendor = "";
        operateFunction.function = "GetStorageInfo";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * One builder serves both LockTSE and UnlockTSE.
     */
    protected String buildLockUnlock(boolean argLock) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = argLock ? "LockTSE" : "UnlockTSE";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * The user id is sent under the clientId key, unlike the admin login, which uses userId.
     */
    protected String buildLogInForTimeAdmin(String argUserId, String argPin, String argHash) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "AuthenticateUserForTimeAdmin";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("clientId", argUserId);
        operateFunction.input.put("pin", argPin);
        operateFunction.input.put("hash", argHash);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildLogOutForAdmin() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "LogOutForAdmin";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildLogOutForTimeAdmin(String argClientId) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "LogOutForTimeAdmin";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("clientId", argClientId);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildRegisterSecretKey(String argNewSecretKey) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "RegisterSecretKey";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("secretKey", argNewSecretKey);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * Built with the long-timeout caller doSelfTest in mind.
     */
    protected String buildRunSelfTest() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "RunTSESelfTest";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * Carries puk, admin pin and time admin pin in one request; all three keys are masked in logs.
     */
    protected String buildSetup(String argPuk, String argAdminPin, String argTimeAdminPin) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "SetUp";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("puk", argPuk);
        operateFunction.input.put("adminPin", argAdminPin);
        operateFunction.input.put("timeAdminPin", argTimeAdminPin);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    protected String buildSetupForPrinter() {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = "SetUpForPrinter";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }
        return retval;
    }

    /**
     * A start request carries empty process type and data; only additional data is filled, base64
     * encoded when non-empty.
     */
    protected String buildStartTransaction(IPosTransaction argTransaction) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.input.put("clientId", formatClientId(argTransaction.getRetailLocationId(), argTransaction.getWorkstationId()));
        operateFunction.function = "StartTransaction";
        operateFunction.input.put("processType", "");
        operateFunction.input.put("processData", "");

        String additionalData = buildAdditionalData(argTransaction, null);
        LOG.debug("AdditionalData: " + additionalData);
        if (!StringUtils.isEmpty(additionalData)) {
            try {
                additionalData = Base64.byteArrayToBase64(additionalData.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                additionalData = "";
            }
        }

        operateFunction.input.put("additionalData", additionalData);
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * The flag selects UnblockUserForTimeAdmin or UnblockUserForAdmin; the user id is passed in by
     * the caller.
     */
    protected String buildUnblockAdminUser(boolean argTimeAdmin, String argUserId, String argPuk, String argNewPin) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = argTimeAdmin ? "UnblockUserForTimeAdmin" : "UnblockUserForAdmin";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("userId", argUserId);
        operateFunction.input.put("puk", argPuk);
        operateFunction.input.put("newPin", argNewPin);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * argUpdateTime true sends UpdateTime, false sends UpdateTimeForFirst; the time is written in
     * UTC and device time sync is always off.
     */
    protected String buildUpdateTime(String argUserId, Date argDate, boolean argUpdateTime) {
        EpsonTseOperateFunction operateFunction = new EpsonTseOperateFunction();
        operateFunction.storage.type = "TSE";
        operateFunction.storage.vendor = vendorType_;
        operateFunction.function = argUpdateTime ? "UpdateTime" : "UpdateTimeForFirst";
        operateFunction.compress.required = false;
        operateFunction.compress.type = "";
        operateFunction.input.put("userId", argUserId);
        operateFunction.input.put("newDateTime", formatDate(argDate));
        operateFunction.input.put("useTimeSync", false);

        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        String retval = null;
        try {
            retval = mapper.writeValueAsString(operateFunction);
        } catch (JsonProcessingException ex) {
            LOG.catching(ex);
        }

        return retval;
    }

    /**
     * calculateHashSha256
     * <p>
     * calculates the hash of the given shared secret key having the challenge prepended:
     * b64(sha-256(Challenge || SharedSecretKey))
     * </p>
     *
     * @param argSharedSecretKey
     * @param argChallenge
     *
     * @return String b64 encoded hash, or null if it cannot be calculated
     */
    protected String calculateHashSha256(String argSharedSecretKey, String argChallenge) {
        // The challenge comes first, then the key. A null argument becomes the text null through
        // Java string concatenation and is hashed as such.
        String to_digest = argChallenge + argSharedSecretKey;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] dataBytes = to_digest.getBytes("UTF-8");
            int nread = dataBytes.length;
            md.update(dataBytes, 0, nread);
            byte[] mdbytes = md.digest();

            // Returns base64 of the 32-byte digest; the catch covers algorithms and encodings the
            // platform lacks, in which case null is returned.
            return Base64.byteArrayToBase64(mdbytes);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }

        return null;
    }

    /**
     * Logs the masked request at debug level and returns the raw reply string; parsing and error
     * logging are left to the caller.
     */
    protected String callOperate(String argJson, int argTimeout) throws EpsonTseDeviceCommunicatorException {
        LOG.debug(() -> "Calling operate (" + argTimeout
                + ") with");
        if (LOG.isDebugEnabled()) {
            LOG.debug(JSONHelper.formatJSON(argJson, JSON_MASKER));
        }
        String response = tse_.operate(argJson, argTimeout);
        return response;
    }

    protected void checkUpdateTime(Long argRetailLocationId, Long argWorkstationId) {
        checkUpdateTime(argRetailLocationId, argWorkstationId, null);
    }

    /**
     * Sends a time update at most once per client id until the list is cleared. A failed update is
     * only logged and the id is not added, so the next call tries again.
     */
    protected void checkUpdateTime(Long argRetailLocationId, Long argWorkstationId, Boolean argForceUpdateTime) {
        String clientId = formatClientId(argRetailLocationId, argWorkstationId);
        if (!updateTimeList_.contains(clientId)) {
            try {
                updateTime(argRetailLocationId, argWorkstationId, false, argForceUpdateTime);
                updateTimeList_.add(clientId);
            } catch (TseException ex) {
                LOG.catching(ex);
            }
        } else {
            LOG.debug("UpdateTime no needed");
        }
    }

    /**
     * Disconnects only if a connection with an opened device exists, then waits up to the close
     * timeout for the socket to drop. The lock is always released at the end, so this must only
     * follow a successful openTse on the same thread; ReentrantLock throws
     * IllegalMonitorStateException otherwise.
     */
    protected void closeTse() {
        LOG.debug("close tse start");
        if (tse_.isConnected() && tse_.isTseOpened()) {
            try {
                tse_.disconnect();
            } catch (EpsonTseDeviceCommunicatorException ex) {
                LOG.catching(ex);
            }
        }
        LOG.debug("close tse middle");
        long expiredTime = System.currentTimeMillis() + getCloseTseConnectionTimeout();
        while (tse_.isConnected()) {
            if (expiredTime > System.currentTimeMillis()) {
                try {
                    Thread.sleep(attemptsInterval_);
                } catch (InterruptedException e) {
                }
            } else {
                LOG.error("Timeout waiting for disconnect");
                break;
            }
        }
        LOG.debug("close tse end");
        _processing.unlock();
        LOG.debug("close tse finished");
    }

    protected void deleteOldFiles(File argDirectory, String argFileFilter, int argNumberOfDays) {
        // Example: with 2 days, files last modified before this moment two days ago are deleted if
        // their name matches.
        Date oldestDate = org.apache.commons.lang3.time.DateUtils.addDays(new Date(), -argNumberOfDays);
        IOFileFilter ageFilter = new AgeFileFilter(oldestDate);
        IOFileFilter nameFilter = new RegexFileFilter(argFileFilter);

        IOFileFilter allFilters = new AndFileFilter(ageFilter, nameFilter);
        // A null directory filter means only files directly in the folder are listed, not
        // subfolders.
        Collection<File> files = FileUtils.listFiles(argDirectory, allFilters, null);

        for (File f : files) {
            LOG.info("Deleting old file: " + f.getAbsolutePath());
            f.delete();
        }
    }

    protected EpsonTseOperateFunctionResult doLockUnlockTse(boolean argLock) throws EpsonTseDeviceCommunicatorException {
        String json = buildLockUnlock(argLock);
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
        return result;
    }

    protected EpsonTseOperateFunctionResult doRegisterClientId(String argClientId, boolean argRegister) throws EpsonTseDeviceCommunicatorException {
        String json = buildClientIdAssociation(argClientId, argRegister);
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
        return result;
    }

    /**
     * The flag is set before the call and cleared in finally, so isSelfTestRunning reports false
     * again even after an exception.
     */
    protected EpsonTseOperateFunctionResult doSelfTest() throws EpsonTseDeviceCommunicatorException {
        try {
            isSelfTestRunning_ = true;
            String json = buildRunSelfTest();
            String response1 = callOperate(json, longOperateTimeout_);
            EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
            return result;
        } finally {
            isSelfTestRunning_ = false;
        }
    }

    /**
     * Uses the admin puk and pins held in memory, which come from the config or the new-device
     * edit model.
     */
    protected EpsonTseOperateFunctionResult doSetup() throws EpsonTseDeviceCommunicatorException {
        String json = buildSetup(adminPuk_, adminPin_, adminTimePin_);
        String response1 = callOperate(json, longOperateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
        return result;
    }

    protected EpsonTseOperateFunctionResult doSetupForPrinter() throws EpsonTseDeviceCommunicatorException {
        String json = buildSetupForPrinter();
        String response1 = callOperate(json, longOperateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);

        return result;
    }

    /**
     * Runs challenge, host authentication with sharedSecretKey_, the unblock itself and host
     * deauthentication in that order. Only the unblock result is returned; the other replies are
     * parsed just for error logging.
     */
    protected EpsonTseOperateFunctionResult doUnblockUser(EncString argPuk, EncString argNewPin, boolean argTimeAdmin) throws EpsonTseDeviceCommunicatorException {
        String json = buildGetChallenge("Administrator");
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
        String challengeId = result.output.get("challenge").toString();
        LOG.debug(() -> challengeId);
        json = buildAuthenticateHost("Administrator", calculateHashSha256(sharedSecretKey_, challengeId));
        String response3 = callOperate(json, operateTimeout_);
        getOperateFunctionResult(json, response3);
        // A null puk or pin falls back to the stored value, choosing the time admin or admin pin
        // by argTimeAdmin.
        json = buildUnblockAdminUser(argTimeAdmin, "Administrator",
                argPuk == null ? adminPuk_ : EncString.getSensitiveData(argPuk),
                argNewPin == null ? (argTimeAdmin ? adminTimePin_ : adminPin_)
                : EncString.getSensitiveData(argNewPin));
        String response2 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result2 = getOperateFunctionResult(json, response2);

        // De-authenticate the host
        json = buildDeAuthenticateHost("Administrator");
        String response4 = callOperate(json, operateTimeout_);
        getOperateFunctionResult(json, response4);
        return result2;

    }

    /**
     * When argForceUpdateTime is null, the choice between UpdateTime and UpdateTimeForFirst comes
     * from useUpdateTimeForFirst_. The reply is parsed directly, so failures are not dumped to the
     * error log here.
     */
    protected EpsonTseOperateFunctionResult doUpdateTime(String argClientId, Date argDate, Boolean argForceUpdateTime) throws EpsonTseDeviceCommunicatorException {
        String json = buildUpdateTime(argClientId, argDate,
                ConfigUtils.asBool(argForceUpdateTime, !getUseUpdateTimeForFirst()));
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = (EpsonTseOperateFunctionResult) JSONHelper.unmarshal(response1, EpsonTseOperateFunctionResult.class);
        return result;
    }

    protected String evaluateErrorCodeForUnblockUser(String argErrorCode) {
        if ("TSE1_ERROR_TSE_INVALID_PARAMETER".equals(argErrorCode)) {
            return "TSE1_ERROR_TSE_INVALID_PARAMETER_UNBLOCK_USER";
        }

        return argErrorCode;
    }

    protected String formatDate(Date argDate) {
        // The zone is set on every call because DATE_FORMAT is a shared static formatter.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        return DATE_FORMAT.format(argDate);
    }

    protected String getArchiveExportFileName() {
        return TIME_STAMP.format(DateUtils.getNewDate());
    }

    protected int getAttemptsInterval() {
        return attemptsInterval_;
    }

    /**
     * Identifies the stored client-id row by organization, location, device sequence and a fixed
     * property code; storeClientId and reset must build the same key.
     */
    protected DeTseDeviceConfigPropertyId getClientIdPropertyId(IDeTseDeviceConfig config) {
        DeTseDeviceConfigPropertyId propId = new DeTseDeviceConfigPropertyId();
        propId.setOrganizationId(config.getOrganizationId());
        propId.setRetailLocationId(config.getRetailLocationId());
        propId.setTseSequence(config.getTseSequence());
        propId.setPropertyCode("TSE_EPSON_CLIENT_ID");
        return propId;
    }

    protected int getCloseTseConnectionTimeout() {
        return closeTseConnectionTimeout_;
    }

    /**
     * Only an authentication failure carrying remainingRetries produces a parameter, a single
     * string for the translated message; every other result gives null.
     */
    protected String[] getErrorParameters(EpsonTseOperateFunctionResult argResult) {
        String[] errorParms = null;
        if ("TSE1_ERROR_AUTHENTICATION_FAILED".equals(argResult.result)) {
            if (argResult.output != null && argResult.output.containsKey("remainingRetries")) {
                errorParms = new String[] { argResult.output.get("remainingRetries").toString() };
            }
        }
        return errorParms;
    }

    protected boolean getForceAdminCredentialStorage() {
        return forceAdminCredentialStorage_;
    }

    protected int getOpenTseInterval() {
        return openTseInterval_;
    }

    protected int getOpenTseInUseInterval() {
        return openTseInUseInterval_;
    }

    protected int getOpenTseTimeout() {
        return openTseTimeout_;
    }

    /**
     * Failed results have both request and reply dumped, masked, to the error log; successful
     * results are returned without logging.
     */
    protected EpsonTseOperateFunctionResult getOperateFunctionResult(String argJsonRequest, String argJsonResponse) {
        EpsonTseOperateFunctionResult result = (EpsonTseOperateFunctionResult) JSONHelper.unmarshal(argJsonResponse, EpsonTseOperateFunctionResult.class);
        if (!result.isSuccess()) {
            LOG.error(() -> "Error response on Json Request:");
            LOG.error(() -> JSONHelper.formatJSON(argJsonRequest, JSON_MASKER));
            LOG.error(() -> JSONHelper.formatJSON(argJsonResponse, JSON_MASKER));
        }
        return result;
    }

    protected int getResetConnectionTimeout() {
        return resetConnectionTimeout_;
    }

    protected int getShutdownConnectionTimeout() {
        return shutdownConnectionTimeout_;
    }

    protected int getSocketConnectionTimeout() {
        return socketConnectionTimeout_;
    }

    @Override // DE TSE
    protected String getTseConfigType() {
        return "EPSON";
    }

    protected boolean getUseUpdateTimeForFirst() {
        return useUpdateTimeForFirst_;
    }

    /**
     * Uses the current shared key and the stored admin pin.
     */
    protected EpsonTseOperateFunctionResult loginAdmin() throws EpsonTseDeviceCommunicatorException, TseException {
        return loginAdmin(null, null);
    }

    /**
     * Gets a challenge, picks the pin (argument first, then adminPin_), and authenticates with a
     * hash of the challenge and the shared key (argument first, then sharedSecretKey_). If no pin
     * is known and the user is not prompted, the config is reloaded once and a TseException is
     * thrown if still empty; in prompting mode the login proceeds with the empty pin.
     */
    protected EpsonTseOperateFunctionResult loginAdmin(String argSharedSecretKey,
                                                       EncString argPin) throws EpsonTseDeviceCommunicatorException, TseException {
        String json = buildGetChallenge("Administrator");
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
        String challengeId = result.output.get("challenge").toString();
        LOG.debug(() -> challengeId);

        String adminPin = argPin == null ? adminPin_ : EncString.getSensitiveData(argPin);

        if (StringUtils.isEmpty(adminPin)) {
            if (!getPromptForAdminLogin()) {
                LOG.warn("Admin PIN not retrieved from database. Attempt to refresh the config value from database");
                updateConfig();
                adminPin = argPin == null ? adminPin_ : EncString.getSensitiveData(argPin);
                if (StringUtils.isEmpty(adminPin)) {
                    throw new TseException(translate("_countrypack.de.tse.epson.errors.adminPinNotSet"));
                }
            }
        }

        json = buildGetAuthenticateUserForAdmin("Administrator", adminPin,
                calculateHashSha256(argSharedSecretKey == null ? sharedSecretKey_ : argSharedSecretKey, challengeId));
        String response2 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result1 = getOperateFunctionResult(json, response2);
        // After a failed login with the stored pin the config is reloaded, so a pin changed
        // elsewhere is picked up for the next attempt.
        if (!result1.isSuccess() && argPin == null) {
            updateConfig();
        }

        return result1;
    }

    /**
     * Same challenge flow as loginAdmin but with the time admin pin and the client id as user; the
     * config is reloaded after any failure.
     */
    protected EpsonTseOperateFunctionResult loginTimeAdmin(String argUserId) throws EpsonTseDeviceCommunicatorException {
        String json = buildGetChallenge(argUserId);
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
        String challengeId = result.output.get("challenge").toString();
        LOG.debug(() -> challengeId);

        json = buildLogInForTimeAdmin(argUserId, adminTimePin_, calculateHashSha256(sharedSecretKey_, challengeId));
        String response3 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result2 = getOperateFunctionResult(json, response3);
        if (!result2.isSuccess()) {
            updateConfig();
        }
        return result2;
    }

    protected EpsonTseOperateFunctionResult logoutAdmin() throws EpsonTseDeviceCommunicatorException {
        String json = buildLogOutForAdmin();
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);

        return result;
    }

    protected EpsonTseOperateFunctionResult logoutTimeAdmin(String argClientId) throws EpsonTseDeviceCommunicatorException {
        String json = buildLogOutForTimeAdmin(argClientId);
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);

        return result;
    }

    @Override
    protected String makeErrorCodeTranslationKey(String argErrorCode) {
        return new StringBuilder("_countrypack.de.tse.epson.errors.").append(argErrorCode).toString();
    }

    protected boolean openTse() {
        return openTse(null);
    }

    /**
     * Takes _processing and, on success, returns true still holding it for the caller's closeTse.
     * If the device is already open it is reused; otherwise it connects if needed and polls until
     * the device opens. Each false return first releases the lock, so callers must call closeTse
     * only after true.
     */
    protected boolean openTse(String argConnectionConfig) {
        LOG.debug("Before open tse");
        _processing.lock();
        try {
            LOG.debug("After open tse");
            boolean retval = tse_.isTseOpened();
            if (!retval) {

                if (!tse_.isConnected()) {
                    tse_.connect(argConnectionConfig == null ? tseCommunicationConfig_ : argConnectionConfig);
                    long expiredTime = System.currentTimeMillis() + getSocketConnectionTimeout();
                    while (!tse_.isConnected() && expiredTime > System.currentTimeMillis()) {
                        try {
                            Thread.sleep(getAttemptsInterval());
                        } catch (InterruptedException e) {
                        }
                    }

                    if (!tse_.isConnected()) {
                        LOG.debug(() -> "Connection failed");
                        _processing.unlock();
                        return false;
                    }
                }

                long expiredTime = System.currentTimeMillis() + getOpenTseTimeout();
                while (!tse_.isTseOpened() && expiredTime > System.currentTimeMillis()) {
                    try {
                        // A device reported as in use gets another open attempt, followed by the
                        // longer in-use interval.
                        if (tse_.isTseInUse()) {
                            try {
                                tse_.openTSE(); // see if it is really in use or just stuck
                            } catch (Exception ex) {
                                LOG.catching(ex);
                            }
                            Thread.sleep(getOpenTseInUseInterval());
                        } else {
                            Thread.sleep(getOpenTseInterval());
                        }
                    } catch (InterruptedException e) {
                    }
                }

                if (!tse_.isTseOpened()) {
                    LOG.debug(() -> "Opening TSE failed");
                    // The connection is dropped when the device never opened, so the next call
                    // starts from a clean socket.
                    tse_.disconnect();
                    _processing.unlock();
                    return false;
                }
            }
            LOG.debug("open tse completed");
            // Without a vendor the builders would send an empty vendor, so status is read once on
            // the default connection; test connections skip this.
            if (StringUtils.isEmpty(vendorType_) && argConnectionConfig == null) {
                updateStatusInformation();
            }
        } catch (Exception ex) {
            _processing.unlock();
            LOG.catching(ex);
            return false;
        }
        LOG.debug("open tse completed finish");
        return true;
    }

    /**
     * Removes .tar.gz files in this device's temp export folder older than the configured days,
     * creating the folder first so listing does not fail on a fresh install; any error is only
     * logged.
     */
    protected void purgeOldTempFiles() {
        try {
            String parentFolderName = TEMP_ARCHIVE_FOLDER;
            File folder = Paths.get(getExportFolder(),
                    parentFolderName, StringUtils.leftPadZeros(getDeviceId(), 3)).toFile();
            folder.mkdirs();

            int numberOfDays = getPurgeTempExportDays();
            if (numberOfDays > 0) {
                deleteOldFiles(folder, ".*.tar.gz", numberOfDays);
            }

        } catch (Throwable t) {
            LOG.debug("CAUGHT EXEPTION", t);
        }

    }

    /**
     * Registers sharedSecretKey_, the key loaded from config or set by changeSharedSecretKey.
     */
    protected EpsonTseOperateFunctionResult registerSecretKey() throws EpsonTseDeviceCommunicatorException {
        // register secretkey from config
        String json = buildRegisterSecretKey(sharedSecretKey_);
        String response1 = callOperate(json, operateTimeout_);
        EpsonTseOperateFunctionResult result = getOperateFunctionResult(json, response1);
        return result;
    }

    /**
     * Runs on the worker thread: creates the client-id property row if missing, otherwise
     * overwrites its value and update date through the named query. Without a loaded config
     * nothing is stored, and every error is logged at debug only.
     */
    protected void storeClientId(String argClientId) {
        try {
            IDeTseDeviceConfig config = getConfig();
            if (config == null) {
                return;
            }

            // check if updating is needed then store clientID in DB
            DeTseDeviceConfigPropertyId propId = getClientIdPropertyId(config);
            IDeTseDeviceConfigProperty prop = (IDeTseDeviceConfigProperty) DataFactory.getObjectByIdNoThrow(propId, STOREPRIMARY);
            if (prop == null) {
                prop = (IDeTseDeviceConfigProperty) DataFactory.createObject(IDeTseDeviceConfigProperty.class);
                prop.setOrganizationId(propId.getOrganizationId());
                prop.setRetailLocationId(propId.getRetailLocationId());
                prop.setTseSequence(propId.getTseSequence());
                prop.setPropertyCode(propId.getPropertyCode());
                prop.setType(IDataProperty.PropertyType.STRING.name());
                prop.setStringValue(argClientId);
                DataFactory.makePersistent(prop, STOREPRIMARY);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("argTseStringPropValue", argClientId);
                params.put("argOrganizationId", propId.getOrganizationId());
                params.put("argRetailLocationId", propId.getRetailLocationId());
                params.put("argTseSequence", propId.getTseSequence());
                params.put("argPropertyCode", propId.getPropertyCode());
                params.put("argUpdateDate", DateUtils.getNewDate());
                QueryRequest query = new QueryRequest(UPDATE_EPSON_DEVICE_TSE_PROPERTY.getName(), params);
                DataFactory.makePersistent(query, STOREPRIMARY);

            }

        } catch (Throwable t) {
            LOG.debug("CAUGHT EXEPTION", t);
        }

    }

    /**
     * Each string becomes a literal argument of the translated message; with no strings the
     * message gets null arguments.
     */
    protected String translate(String argTranslationKey, String... argStrings) {
        IFormattable[] args = null;
        if (argStrings != null && argStrings.length > 0) {
            ArrayList<IFormattable> parms = new ArrayList<>();
            for (String s : argStrings) {
                parms.add(_formattables.getLiteral(s));
            }
            args = parms.toArray(new IFormattable[0]);
        }

        return _formattables.getSimpleFormattable(argTranslationKey, args).toString(OutputContextType.VIEW);
    }

    /**
     * Sends GetStorageInfo and copies serial number, state, vendor, algorithm, public key, lock
     * state, certificate expiry and signature counts into fields in that order. If the reply
     * cannot be parsed or a field is missing, the cached reply is cleared while fields set before
     * the failure keep their new values.
     */
    protected void updateStatusInformation() throws EpsonTseDeviceCommunicatorException {
        String json = buildGetStorageInfo();
        String response = callOperate(json, operateTimeout_);
        try {
            EpsonTseGetStorageInfoFunctionResult result = (EpsonTseGetStorageInfoFunctionResult) JSONHelper.unmarshal(response, EpsonTseGetStorageInfoFunctionResult.class);
            lastUpdateStatusInformationResponse_ = result;
            serialNumber_ = result.getOutput().getTseInformation().getSerialNumber();
            initializationStatus_ = result.getOutput().getTseInformation().getTseInitializationState();
            vendorType_ = result.getOutput().getTseInformation().getVendorType();
            signatureAlgorithm_ = result.getOutput().getTseInformation().getSignatureAlgorithm();
            publicKey_ = result.getOutput().getTseInformation().getTsePublicKey();
            isTseUnlocked_ = ConfigUtils.asBool(result.getOutput().getTseInformation().getIsTSEUnlocked());
            certificateExpiryDate_ = DateUtils.parseDate(result.getOutput().getTseInformation().getCertificateExpirationDate());
            maxSignatures_ = result.getOutput().getTseInformation().getMaxSignatures();
            remainingSignatures_ = result.getOutput().getTseInformation().getRemainingSignatures();
            // A device reporting no time left until the next self test gets one run immediately,
            // inside this call and with the long timeout.
            if (result.getOutput().getTseInformation().getTimeUntilNextSelfTest().intValue() == 0) {
                doSelfTest();
            }
        } catch (Exception ex) {
            LOG.catching(ex);
            lastUpdateStatusInformationResponse_ = null;
        }

    }

    /**
     * With argOpenTse false the caller must already hold an open session and keeps it; with true
     * this method opens and closes its own. It refreshes status, logs in as time admin (or as
     * admin when going back in time with that option), sends the time, and refreshes status again
     * so cached fields match the new time.
     */
    protected void updateTime(Long argRetailLocationId, Long argWorkstationId, boolean argOpenTse, Boolean argForceUpdateTime) throws TseException {
        if (!argOpenTse || openTse()) {
            try {
                updateStatusInformation();

                String clientId = formatClientId(argRetailLocationId, argWorkstationId);

                Date now = new Date();
                if (daysBack_ != 0) {
                    // Example: daysBack_ 3 sends a time three days before now.
                    now = DateUtils.dateAdd(CalendarField.DAY, (daysBack_ * -1), now);
                    if (loginAsAdminForDaysBack_) {
                        loginAdmin();
                    } else {
                        loginTimeAdmin(clientId);
                    }
                } else {
                    loginTimeAdmin(clientId);
                }

                EpsonTseOperateFunctionResult result = doUpdateTime(clientId, now, argForceUpdateTime);
                if (!result.isSuccess()) {
                    // Login results are not checked; a rejected login shows up as a failed time
                    // update here.
                    throw new TseException(translate(makeErrorCodeTranslationKey(result.result)));
                }

                updateStatusInformation();
            } catch (EpsonTseDeviceCommunicatorException ex) {
                LOG.catching(ex);
                throw new TseException(translate("_countrypack.de.tse.epson.errors.communicationError"), ex);
            } finally {
                if (argOpenTse) {
                    closeTse();
                }
            }
        }
    }
}
