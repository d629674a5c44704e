/*
 * Simulates a German TSE signing device in memory, so the point of sale can run without hardware.
 * Transaction start and finish calls take numbers from two static counters shared by every
 * instance in the JVM. They stamp results with the current UTC time and pass fixed algorithm, key
 * and signature strings to the inherited store methods. Configuration goes through an edit model
 * chosen by getTseConfigEditModel and is written back by applyTseConfigEditModelChanges.
 * initialize or testConnection set the serial number that updateTseConfig later copies into the
 * config. Most administrative, lock and export operations do nothing.
 */
package oracle.retail.xstore.countrypack.de.tse.device.mock;

import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.form.BasicEditModel;
import dtv.util.DateUtils;
import dtv.util.IKeyedValue;
import dtv.util.StringUtils;
import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.device.AbstractDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.model.DeTseEpsonConfigEditModel;
import oracle.retail.xstore.countrypack.de.tse.hardware.epson.model.DeTseEpsonNewConfigEditModel;

public class MockDeTseDevice extends AbstractDeTseDevice
{
    /**
     * Static and starting at zero, so fiscal numbers keep rising across instances until the JVM
     * restarts; the first one handed out is "0".
     */
    private static long fiscalNumberCounter_ = 0;
    /**
     * Drawn once by startTransaction and once by finishTransaction, so a start followed by a
     * finish uses two values, for example 0 and then 1.
     */
    private static long signatureCounter_ = 0;
    
    /**
     * One formatter shared by all instances; the trailing Z is a literal, which is why formatDate
     * forces UTC before each use.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    
    /**
     * Update TSE config with infos from edit model
     * 
     * @param argConfig instance of {@linkplain IDeTseDeviceConfig}
     * @param argEditModel instance of {@linkplain BasicEditModel}
     */
    @Override
    public void applyTseConfigEditModelChanges(IDeTseDeviceConfig argConfig,
            BasicEditModel argEditModel)
    {
        // The new-config model carries the credentials, so only this branch sets the type and the
        // encrypted PINs and PUK; any other model type leaves the config unchanged.
        if (argEditModel instanceof DeTseEpsonNewConfigEditModel)
        {
            DeTseEpsonNewConfigEditModel model = (DeTseEpsonNewConfigEditModel)argEditModel;
            argConfig.setTseName(model.getTseName());
            // The IP address entered in the model is stored as the TSE config value.
            argConfig.setTseConfig(model.getTseIpAddress());
            argConfig.setTseType(getTseConfigType());

            argConfig.setTseAdminPin(encryptField("config",model.getTseAdminPin()));
            argConfig.setTseAdminPuk(encryptField("config",model.getTseAdminPuk()));
            argConfig.setTseTimePin(encryptField("config",model.getTseTimeAdminPin()));
            argConfig.setTseSharedKey(encryptField("config","TSE_SHARED_KEY_PLACEHOLDER")); // standard shared key
        }
        else if (argEditModel instanceof DeTseEpsonConfigEditModel)
        {
            // Editing an existing config changes only the name and address and keeps the stored
            // credentials.
            DeTseEpsonConfigEditModel model = (DeTseEpsonConfigEditModel)argEditModel;
            argConfig.setTseName(model.getTseName());
            argConfig.setTseConfig(model.getTseIpAddress());
        }
    }
    
    @Override
    public File archiveExport(Long argRetailLocationId, Long argWorkstationId,  boolean argDeleteData) throws TseException
    {
        // Callers get null instead of an export file and must handle that.
        return null;
    }
    
    @Override
    public void cancelTransaction(Long argRetailLocationId, Long argWorkstationId, Integer argFiscalNumber) throws TseException
    {

    }

    @Override
    public void changePinForAdmin(EncString argOldPin, EncString argNewPin, IDeTseDeviceConfig argConfig) throws TseException
    {
    }
    
    @Override
    public void changeSharedSecretKey(EncString argOldSharedSecretKey, EncString argNewSharedSecretKey, IDeTseDeviceConfig argConfig) throws TseException
    {
    }
    
    @Override
    public void deRegisterClientId(Long argRetailLocationId, Long argWorkstationId) throws TseException
    {

    }

    @Override
    public void factoryReset() throws TseException
    {

    }

    @Override
    public void finishTransaction(IPosTransaction argTransaction, TransactionStatus argOngoingTransactionStatus) throws TseException
    {
        // Runs before the fiscal-number check, so the start properties are updated on the offline
        // path too.
        updateTransactionStartProperties(argTransaction, argOngoingTransactionStatus);
        
        // An empty fiscal number means startTransaction never stored one for this transaction.
        if (StringUtils.isEmpty(getTseFiscalNumber(argTransaction)))
        {
            // Fiscal Number is not defined, store an offline response instead
            storeFinishOfflineTransactionResponseInformation(argTransaction, argOngoingTransactionStatus, "E_TRANS_NOT_STARTED");
        }
        else
        {
            // The signature number comes from the shared counter at finish time, for example 1 if
            // the matching start drew 0.
            storeFinsishTransactionResponseInformation(argTransaction, formatDate(new Date()), "MockSignature", getNextSignatureNumber());
            // Called only after the finish information is stored, and only on this successful
            // path.
            storeQrCodeInformation(argTransaction);
        }
    }

    @Override
    public String getCertificate() throws TseException
    {
        return "TestCertificate";
    }

    @Override
    public TseDeviceInitStatusEnum getInitializationStatus()
    {
        return TseDeviceInitStatusEnum.INITIALIZED;
    }

    @Override
    public Integer[] getStartedTransactionList(Long argRetailLocationId, Long argWorkstationId) throws TseException
    {
        // Null rather than an empty array, so callers must check for null.
        return null;
    }

    @Override
    public Collection<IKeyedValue<String, String>> getStatusInformation()
    {
        return null;
    }

    @Override
    public BasicEditModel getTseConfigEditModel(IDeTseDeviceConfig argDeviceConfig)
    {
        // A missing config means a new device is being set up, so the new-config model is built
        // with the null config.
        if (argDeviceConfig == null)
        {
            return new DeTseEpsonNewConfigEditModel(this, argDeviceConfig);
        }
        else
        {
            return new DeTseEpsonConfigEditModel(this, argDeviceConfig);
        }
    }

    @Override
    public boolean initialize(Long argRetailLocationId, Long argWorkstationId)
    {
        // The inherited serial number field is set here; updateTseConfig copies it into the config
        // afterwards.
        serialNumber_ = "MockSerialNumber";
        return true;
    }

    @Override
    public boolean isSelfTestRunning()
    {
        return false;
    }
    
    @Override
    public void loadConfig(IDeTseDeviceConfig argDeviceConfig, Map<String, Object> argConfigSettings)
    {
        super.loadConfig(argDeviceConfig, argConfigSettings);
    }
    
    @Override
    public void lock() throws TseException
    {
    }

    @Override
    public void loginAsAdmin(EncString argSharedSecretKey, EncString argPin) throws TseException
    {

    }

    @Override
    public void registerClientId(Long argRetailLocationId, Long argWorkstationId) throws TseException
    {

    }

    @Override
    public void selfTest(Long argRetailLocationId, Long argWorkstationId) throws TseException
    {

    }

    @Override
    public void setup() throws TseException
    {

    }

    @Override
    public void setupForPrinter() throws TseException
    {

    }

    @Override
    public void shutdown()
    {

    }

    @Override
    public void startTransaction(IPosTransaction argTransaction) throws TseException
    {
        // advances the signature counter; the value itself is not used here
        getNextSignatureNumber();
        // The fiscal number is drawn after the signature counter, and the time, public key and
        // algorithm strings match those that updateTseConfig writes.
        storeStartTransactionResponseInformation(argTransaction, getNextFiscalNumber(), formatDate(new Date()), "MockPublickKey", "MockSignatureAlgo");
    }

    @Override
    public String testConnection(IDeTseDeviceConfig argConfig)
    {
        serialNumber_ = "MockSerialNumber";
        // Returns the inherited serial number getter after the field has been set, so the check
        // always reports the fixed mock serial.
        return getSerialNumber();
    }

    @Override
    public void unblockAdminUser(EncString argPuk, EncString argNewPin, IDeTseDeviceConfig argConfig) throws TseException
    {
    }

    @Override
    public void unblockTimeAdminUser(EncString argPuk, EncString argNewPin, IDeTseDeviceConfig argConfig) throws TseException
    {
    }
    
    @Override
    public void unlock() throws TseException
    {
    }

    @Override
    public void updateTime(Long argRetailLocationId, Long argWorkstationId) throws TseException
    {
    }
    
    @Override
    public void updateTseConfig(IDeTseDeviceConfig argTseConfig)
    {
        argTseConfig.setTseSerialNumber(getSerialNumber());
        argTseConfig.setTseSignatureAlgo("MockSignatureAlgo");
        argTseConfig.setTseDateFormat("utcTimeWithSeconds");
        argTseConfig.setTseProcessDataEncoding("UTF-8");
        argTseConfig.setTsePublicKey("MockPublickKey");
        argTseConfig.setTseCertificateExpiryDate(DateUtils.parseDate("2099-01-01"));
        // The status code comes from getInitializationStatus, which always reports INITIALIZED.
        argTseConfig.setTseInitializationStatus(getInitializationStatus().getCode());
    }
    
    protected String formatDate(Date argDate)
    {
        // Because the formatter is shared, its time zone is set again on every call before
        // formatting.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        return DATE_FORMAT.format(argDate);
    }
    
    protected String getNextFiscalNumber()
    {
        // Post-increment returns the current value and then advances it; for example a counter at
        // 4 returns "4" and moves to 5.
        return String.valueOf(fiscalNumberCounter_++);
    }
    
    protected String getNextSignatureNumber()
    {
        return String.valueOf(signatureCounter_++);
    }
    
    @Override
    protected String getTseConfigType()
    {
        return "MOCK";
    }
    
    @Override
    protected String makeErrorCodeTranslationKey(String argErrorCode)
    {
        // Appends the raw code to a fixed prefix; for example E_TRANS_NOT_STARTED becomes
        // _countrypack.de.tse.epson.errors.E_TRANS_NOT_STARTED.
        return new StringBuilder("_countrypack.de.tse.epson.errors.")
                .append(argErrorCode).toString();
    }
}
