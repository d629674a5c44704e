/*
 * Contract for one TSE device: transaction signing calls, administration and credential changes,
 * configuration editing, archive export, status reporting and lifecycle operations.
 * DeTseTransactionManager calls prepareTransaction when a device is assigned, then
 * startTransaction and finishTransaction from its worker thread, and reads getDeviceId and
 * getSessionNumber to stamp the transaction. DeTseManager calls
 * storeFinishOfflineTransactionResponseInformation when no manager was started. waitForComplete
 * keeps waiting while isSelfTestRunning returns true.
 */
package oracle.retail.xstore.countrypack.de.tse;

import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.form.BasicEditModel;
import dtv.util.IKeyedValue;
import dtv.util.crypto.EncString;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.File;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseHealthStatusMessage;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseAdminFunction;

public interface IDeTseDevice {

    void applyTseConfigEditModelChanges(IDeTseDeviceConfig argConfig, BasicEditModel argEditModel);

    File archiveExport(Long argOrganizationId, Long argRetailLocationId, boolean argIncludeAll) throws TseException;

    void cancelTransaction(Long argOrganizationId, Long argRetailLocationId, Integer argTransactionId) throws TseException;

    void changePinForAdmin(EncString argOldPin, EncString argNewPin, IDeTseDeviceConfig argConfig) throws TseException;

    void changeSharedSecretKey(EncString argOldKey, EncString argNewKey, IDeTseDeviceConfig argConfig) throws TseException;

    void deRegisterClientId(Long argOrganizationId, Long argRetailLocationId) throws TseException;

    void factoryReset() throws TseException;

    /**
     * Receives the final status carried by the END event; in DeTseTransactionManager a throw here
     * still ends the worker.
     */
    void finishTransaction(IPosTransaction argTransaction, TransactionStatus argTransactionStatus) throws TseException;

    String getCertificate() throws TseException;

    String getCommunicationConfig();

    String getDescription();

    Long getDeviceId();

    IFormattable getFormattableErrorMessage(String argKey);

    List<TseHealthStatusMessage> getHealthStatusMessages(boolean argForceRefresh);

    TseDeviceInitStatusEnum getInitializationStatus();

    String getName();

    boolean getPromptForAdminLogin();

    String getSerialNumber();

    /**
     * May return null; assignDevice copies it to the transaction only when it is non-null, and
     * only a whole number within int range also gets the string property.
     */
    BigDecimal getSessionNumber();

    Integer[] getStartedTransactionList(Long argOrganizationId, Long argRetailLocationId) throws TseException;

    Collection<IKeyedValue<String, String>> getStatusInformation();

    List<DeTseAdminFunction> getTseAdminFunctions();

    String getTseConfigEditDeviceChainKey();

    BasicEditModel getTseConfigEditModel(IDeTseDeviceConfig argConfig);

    String getTseConfigNewDeviceChainKey();

    boolean initialize(Long argOrganizationId, Long argRetailLocationId);

    /**
     * DeTseTransactionManager.waitForComplete extends its deadline each time this returns true at
     * expiry.
     */
    boolean isSelfTestRunning();

    void loadConfig(IDeTseDeviceConfig argConfig, Map<String, Object> argProperties);

    void lock() throws TseException;

    void loginAsAdmin(EncString argAdminId, EncString argPin) throws TseException;

    /**
     * Called from assignDevice on the dispatch thread, before the manager's thread starts and
     * before startTransaction.
     */
    void prepareTransaction(IPosTransaction argTransaction);

    void registerClientId(Long argOrganizationId, Long argRetailLocationId) throws TseException;

    void reset();

    void selfTest(Long argOrganizationId, Long argRetailLocationId) throws TseException;

    void setPromptForAdminLogin(boolean argPromptForAdminLogin);

    void setSessionNumber(BigDecimal argSessionNumber);

    void setTseAdminFunctions(List<DeTseAdminFunction> argTseAdminFunctions);

    void setup() throws TseException;

    void setupForPrinter() throws TseException;

    void shutdown();

    void startTransaction(IPosTransaction argTransaction) throws TseException;

    /**
     * Used when completeTransaction found no manager. DeTseManager passes "E_OFFLINE" after
     * setting the same value as TSE_START_ERROR and setting the device id on the transaction.
     */
    void storeFinishOfflineTransactionResponseInformation(IPosTransaction argTransaction, TransactionStatus argTransactionStatus, String argErrorCode);

    String testConnection(IDeTseDeviceConfig argConfig);

    void unblockAdminUser(EncString argAdminId, EncString argPuk, IDeTseDeviceConfig argConfig) throws TseException;

    void unblockTimeAdminUser(EncString argAdminId, EncString argPuk, IDeTseDeviceConfig argConfig) throws TseException;

    void unlock() throws TseException;

    void updateTime(Long argOrganizationId, Long argRetailLocationId) throws TseException;

    void updateTseConfig(IDeTseDeviceConfig argConfig);

}
