package oracle.retail.xstore.countrypack.de.tse.device;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionStatus;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.XstApplication;
import dtv.pos.iframework.event.IExitEvent;
import dtv.pos.iframework.event.IExitListener;
import dtv.pos.tender.TenderHelper;
import dtv.pos.till.TillHelper;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.DtvEncrypter;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITenderCount;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceConstants;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseHealthStatusMessage;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseAdminFunction;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Shared base for the German TSE devices. It turns a transaction into the process type and process
 * data strings and keeps the TSE start and finish results as transaction properties.
 */
@SuppressWarnings({"PMD.TooManyMethods"})
public abstract class AbstractDeTseDevice
implements IDeTseDevice, TseDeviceConstants
{
    private static final Logger LOG = LogManager.getLogger(AbstractDeTseDevice.class);

    private static final int MAX_TAX_LEN = 5;

    protected static final String E_DATA_COMMUNICATION = "E_DATA_COMMUNICATION";
    protected static final String E_TRANS_NOT_STARTED = "E_TRANS_NOT_STARTED";

    @Inject
    protected FormattableFactory _formattables;
    @Inject
    protected DeTseConfigHelper _tseConfigHelper;

    @Inject
    private TillHelper tillHelper_;
    @Inject
    private FileOperationsHelper _fileOperationsHelper;
    @Inject
    private ITaxHelper taxHelper_;
    @Inject
    private TenderHelper tenderHelper_;
    @Inject
    private ITseProcessDataFactory tseProcessDataFactory_;

    protected String adminPuk_ = "123456";
    protected String adminPin_ = "12345";
    protected String adminTimePin_ = "54321";
    protected String serialNumber_;
    protected Long deviceId_;
    protected BigDecimal sessionNumber_;
    protected String tseCommunicationConfig_;
    protected IDeTseDeviceConfig deviceConfig_;
    // Number of tax slots in the process data. It also limits which fiscal tax ids
    // getFiscalTaxId() accepts.
    protected Integer maxTaxLen_ = MAX_TAX_LEN;
    // The exempt id and the tender control id both default to 5. With the default size, that is
    // the last tax slot.
    protected Integer exemptTaxId_ = MAX_TAX_LEN;
    protected Integer tenderControlTaxId_ = MAX_TAX_LEN;
    protected boolean buildAdditionalData_ = true;
    protected String tseConfigNewDeviceChainKey_;
    protected String tseConfigEditDeviceChainKey_;
    protected int retailLocationPadding_ = 4;
    protected int workstationIdPadding_ = 3;
    protected boolean promptForAdminLogin_ = false;
    protected List<DeTseAdminFunction> tseAdminFunctions_ = new ArrayList<DeTseAdminFunction>();
    // Decides whether TSE start values are first kept via put() and copied into properties later
    // (true), or written as properties right away (false).
    protected boolean _storeStartTransactionGenericProperties = true;

    private final IExitListener exitListener_ = new IExitListener()
    {
        @Override
        public void exiting(IExitEvent argEvent)
        {
            shutdown();
        }
    };

    /**
     * Creates a new instance of <code>AbstractDeTseDevice</code>. Registers to be notified when the app shuts down.
     */
    public AbstractDeTseDevice()
    {
        // Every instance registers itself, so each constructed device gets shutdown() called when
        // the application exits.
        XstApplication.addExitListener(exitListener_);
    }

    public boolean getBuildAdditionalData()
    {
        return buildAdditionalData_;
    }

    @Override
    public String getCommunicationConfig()
    {
        return tseCommunicationConfig_;
    }

    @Override
    public String getDescription()
    {
        return null;
    }

    @Override
    public Long getDeviceId()
    {
        return deviceId_;
    }

    public String getExportFolder()
    {
        return _fileOperationsHelper.createExportFolder("1");
    }

    @Override
    public IFormattable getFormattableErrorMessage(String argErrorCode)
    {
        return _formattables.getSimpleFormattable(makeErrorCodeTranslationKey(argErrorCode));
    }

    @Override
    public List<TseHealthStatusMessage> getHealthStatusMessages(boolean argForceUpdateStatus)
    {
        // Returns a new empty list on every call, so this base class never reports any health
        // messages.
        return new ArrayList<TseHealthStatusMessage>();
    }

    @Override
    public String getName()
    {
        // Returns null until a config has been loaded.
        if (getConfig() != null)
        {
            return getConfig().getTseName();
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean getPromptForAdminLogin()
    {
        return promptForAdminLogin_;
    }

    public int getRetailLocationPadding()
    {
        return retailLocationPadding_;
    }

    @Override
    public String getSerialNumber()
    {
        return serialNumber_;
    }

    @Override
    public BigDecimal getSessionNumber()
    {
        return sessionNumber_;
    }

    @Override
    public List<DeTseAdminFunction> getTseAdminFunctions()
    {
        return tseAdminFunctions_;
    }

    @Override
    public String getTseConfigEditDeviceChainKey()
    {
        return tseConfigEditDeviceChainKey_;
    }

    @Override
    public String getTseConfigNewDeviceChainKey()
    {
        return tseConfigNewDeviceChainKey_;
    }

    public int getWorkstationIdPadding()
    {
        return workstationIdPadding_;
    }

    @Override
    public void loadConfig(IDeTseDeviceConfig argDeviceConfig, Map<String, Object> argConfigSettings)
    {
        deviceConfig_ = argDeviceConfig;
        deviceId_ = argDeviceConfig.getTseSequence();
        tseCommunicationConfig_ = argDeviceConfig.getTseConfig();
        String puk = decryptField("config", argDeviceConfig.getTseAdminPuk());
        // When no PUK is configured, the current value is kept only if admin login is prompted
        // for. Otherwise the null replaces it.
        adminPuk_ = (puk == null ? (getPromptForAdminLogin() ? adminPuk_ : puk) : puk);
        String adminPin = decryptField("config", argDeviceConfig.getTseAdminPin());
        // Same rule as the PUK: a missing PIN keeps the previous value only when admin login is
        // prompted for.
        adminPin_ = (adminPin == null ? (getPromptForAdminLogin() ? adminPin_ : adminPin) : adminPin);
        // Unlike PUK and PIN, the time PIN is always replaced, even by null.
        adminTimePin_ = decryptField("config", argDeviceConfig.getTseTimePin());
    }

    @Override
    public void prepareTransaction(IPosTransaction argTransaction)
    {
        // A fiscal number is only present after an earlier TSE start. In that case all TSE values
        // are dropped so none of them carry over into the new request.
        if (!StringUtils.isEmpty(getTseFiscalNumber(argTransaction)))
        {
            clearTseTransactionProperties(argTransaction);
        }
    }

    @Override
    public void reset()
    {
        // intentionally left empty to be overridden by concrete implementations
    }

    /**
     * Sets if additional transaction data is to be built.
     *
     * @param argBuildAdditionalData {@code boolean}
     */
    public void setBuildAdditionalData(boolean argBuildAdditionalData)
    {
        buildAdditionalData_ = argBuildAdditionalData;
    }


    @Override
    public void setPromptForAdminLogin(boolean argPromptForAdminLogin)
    {
        promptForAdminLogin_ = argPromptForAdminLogin;
    }

    public void setRetailLocationPadding(int argRetailLocationPadding)
    {
        retailLocationPadding_ = argRetailLocationPadding;
    }

    @Override
    public void setSessionNumber(BigDecimal argSessionNumber)
    {
        sessionNumber_ = argSessionNumber;
    }

    public void setStoreStartTransactionGenericProperties(boolean argStoreStartTransactionProperties)
    {
        this._storeStartTransactionGenericProperties = argStoreStartTransactionProperties;
    }

    @Override
    public void setTseAdminFunctions(List<DeTseAdminFunction> argTseAdminFunctions)
    {
        tseAdminFunctions_ = argTseAdminFunctions;
    }

    public void setTseConfigEditDeviceChainKey(String argChainKey)
    {
        tseConfigEditDeviceChainKey_ = argChainKey;
    }

    public void setTseConfigNewDeviceChainKey(String argChainKey)
    {
        tseConfigNewDeviceChainKey_ = argChainKey;
    }

    public void setWorkstationIdPadding(int argWorkstationIdPadding)
    {
        workstationIdPadding_ = argWorkstationIdPadding;
    }

    /**
     * {@inheritDoc}
     * <br>
     * Delegates calls to build the appriate process type and process data strings and then stores them as the
     * transaction finish request information.
     */
    @Override
    public void storeFinishOfflineTransactionResponseInformation(IPosTransaction argTransaction,
            TransactionStatus argOngoingTransactionStatus,
            String argErrorCode)
    {
        // The error code is stored first. Process type and data are then written even when an
        // error code is given.
        argTransaction.setStringProperty("TSE_FINISH_ERROR", argErrorCode);
        String processType = buildProcessType(argTransaction, argOngoingTransactionStatus);
        String processData = buildProcessData(argTransaction, argOngoingTransactionStatus);
        LOG.debug("ProcessData: " + processData);
        storeFinsishTransactionRequestInformation(argTransaction, processType, processData);
    }

    /**
     * Builds additional data to store for custom process types.
     *
     * @param argTransaction {@code IPosTransaction}
     * @param argOngoingTransactionStatus {@code TransactionStatus}
     * @return {@code String}
     */
    protected String buildAdditionalData(IPosTransaction argTransaction,
            TransactionStatus argOngoingTransactionStatus)
    {
        if (!getBuildAdditionalData())
        {
            return "";
        }
        // Format is "<transaction type code>||<object id>". Tender control transactions insert
        // "-<tender control type code>" before "||". If an exception is thrown, the part built so
        // far is returned.
        StringBuffer retval = new StringBuffer();
        try
        {
            retval.append(StringUtils.nonNull(argTransaction.getTransactionTypeCode()));
            if (argTransaction instanceof ITenderControlTransaction)
            {
                retval.append("-");
                retval.append(StringUtils.nonNull(((ITenderControlTransaction)argTransaction).getTypeCode()));
            }
            retval.append("||");
            retval.append(argTransaction.getObjectIdAsString());
        }
        catch (Exception ex)
        {
            LOG.error("CAUGHT EXCEPTION", ex);
        }
        return retval.toString();
    }

    /**
     * Method for building the ProcessData String for transactions.
     *
     * @param argTransaction The Transacion object
     * @param argOngoingTransactionStatus The TransactionStatus object
     * @return {@code String}
     */
    protected String buildProcessData(IPosTransaction argTransaction,
            TransactionStatus argOngoingTransactionStatus)
    {
        TseProcessData processData = createTseProcessData();
        if (argTransaction instanceof ITenderControlTransaction)
        {
            // Tender control amounts are added only for a COMPLETE status. Any other status leaves
            // the freshly initialized, empty amounts.
            if (argOngoingTransactionStatus != null &&
                    TransactionStatus.COMPLETE.matches(argOngoingTransactionStatus.getName()))
            {
                ITenderControlTransaction tenderTrans = (ITenderControlTransaction)argTransaction;
                processTenderControlTransaction(processData, tenderTrans);
            }
        }
        else
        {
            processTransaction(argTransaction, processData);
        }
        // The transaction type follows the same status rules as the process type, so both strings
        // stay consistent.
        String transactionType = getProcessDataTransactionType(argTransaction, argOngoingTransactionStatus);
        return processData.getResultData(transactionType);
    }

    /**
     * Builds the ProcessData String for cancelled transactions, always with default values.
     *
     * @return {@code String}
     */
    protected String buildProcessDataForCancelled()
    {
        TseProcessData processData = createTseProcessData();
        // Cancelled transactions never carry amounts, only the initialized defaults.
        return processData.getResultData("AVBelegabbruch");
    }

    /**
     * Method for building the ProcessType String for transactions. If there is no TransactionStatus, this is a
     * somewhat artificially constructed transaction, e.g. sign time.
     *
     * @param argTransaction The IPosTransaction object
     * @param argOngoingTransactionStatus The TransactionStatus object
     * @return {@code String} process type
     */
    protected String buildProcessType(IPosTransaction argTransaction,
            TransactionStatus argOngoingTransactionStatus)
    {
        // A null status gives "SonstigerVorgang". Any non-null status, complete or not, gives
        // "Kassenbeleg-V1".
        String processType = "SonstigerVorgang";
        if (argOngoingTransactionStatus != null)
        {
            processType = "Kassenbeleg-V1";
        }
        return processType;
    }

    /**
     * Method for building the ProcessType String for cancelled transactions.
     *
     * @return {@code String} Returns the Process Type String for cancelled transactions
     */
    protected String buildProcessTypeForCancelled()
    {
        return "SonstigerVorgang";
    }

    /**
     * Clears the properties send to and returned from the TSE.
     *
     * @param argTransaction The IPosTransaction object
     */
    protected void clearTseTransactionProperties(IPosTransaction argTransaction)
    {
        // TSE_START_TIME and TSE_PUBLIC_KEY are not in this list, so they stay on the transaction.
        String[] propToRemove = new String[] {"TSE_FISCAL_NUMBER", "TSE_SESSION_NUMBER", "TSE_SERIAL_NUMBER",
                "TSE_SIGNATURE_ALGORITHM", "TSE_FINISH_TIME", "TSE_PROCESS_DATA", "TSE_PROCESS_TYPE",
                "TSE_FINISH_SIGNATURE_COUNTER", "TSE_FINISH_SIGNATURE", "TSE_QR_CODE", "TSE_FINISH_ERROR",
                "TSE_START_ERROR"};
        for (String propName: propToRemove)
        {
            IPosTransactionProperty tranProp =
                    argTransaction.getProperty(propName);
            if (tranProp != null)
            {
                argTransaction.removePosTransactionProperty(tranProp);
            }
        }
    }

    /**
     * Creates an instance of {@code TseProcessData}.
     *
     * @return {@code TseProcessData}
     */
    protected TseProcessData createTseProcessData()
    {
        // The tax slot count comes from getTaxesSize(). getFiscalTaxId() checks ids against the
        // same value, so a changed size must be set before process data is created.
        TseProcessData processData = tseProcessDataFactory_.getTseProcessData();
        processData.initialize(getTaxesSize());
        return processData;
    }

    /**
     * If argValue is encrypted, decrypts it and returns it. If not, simply returns it.
     *
     * @param argEncryptionService Name of encryption service being decrypted
     * @param argValue String to attempt to decrypte
     * @return Decrypted strign or the same string if it was not encrypted.
     */
    protected final String decryptField(String argEncryptionService, String argValue)
    {
        // A null value is returned directly without calling the decrypter.
        if (argValue == null)
        {
            return null;
        }
        return DtvDecrypter.getInstance(argEncryptionService).decryptIfEncrypted(argValue);
    }

    /**
     * Encrypts the given value.
     *
     * @param argValue String to encrypt
     * @return String encrypted string
     */
    protected final String encryptField(String argEncryptionService, String argValue)
    {
        if (argValue == null)
        {
            return null;
        }
        return DtvEncrypter.getInstance(argEncryptionService).encrypt(argValue);
    }

    /**
     * Builds the client id from the zero-padded retail location id and workstation id.
     *
     * @param argRetailLocationId
     * @param argWorkstationId
     * @return {@code String} client id
     */
    protected String formatClientId(Long argRetailLocationId, Long argWorkstationId)
    {
        // Example: location 12, workstation 3 with the default paddings 4 and 3 gives "0012-003".
        // Both ids must be non-null, because unboxing null throws a NullPointerException.
        return StringUtils.leftPadZeros(argRetailLocationId.longValue(), getRetailLocationPadding()) + "-"
                + StringUtils.leftPadZeros(argWorkstationId.longValue(), getWorkstationIdPadding());
    }

    /**
     * Returns the TseDeviceConfig object representing all that is known about the registered TSE device.
     *
     * @return {@code IDeTseDeviceConfig}
     */
    protected IDeTseDeviceConfig getConfig()
    {
        return deviceConfig_;
    }

    /**
     * Gets the exempt fiscal tax id for the given SaleReturnLineItem. This is needed for tax exempt sale return line
     * items.
     *
     * @param argSaleline SaleReturnLineItem being processed
     * @return fiscal tax id for the given sale line item.
     */
    protected Integer getExemptFiscalTaxId(ISaleReturnLineItem argSaleline)
    {
        return getExemptId();
    }

    /**
     * Returns the exempt Taxs Id.
     *
     * @return {@code Integer}
     */
    protected Integer getExemptId()
    {
        return exemptTaxId_;
    }

    /**
     * Returns the fiscal tax id for the given SaleReturnLineItem.
     *
     * @param argSaleline The SaleReturnLineItem object
     * @return {@code Integer} fiscal tax id
     */
    protected Integer getFiscalTaxId(ISaleReturnLineItem argSaleline)
    {
        // The exempt id is the fallback for any fiscal tax id that is missing, not numeric or out
        // of range.
        Integer retval = getExemptId();
        if (taxHelper_.isLineItemTaxExempt(argSaleline))
        {
            return getExemptFiscalTaxId(argSaleline);
        }
        String fiscalTaxId = taxHelper_.getFiscalTaxId(argSaleline);
        try
        {
            // A null or non-numeric fiscal tax id makes parseInt throw NumberFormatException. It
            // is logged and the fallback is kept.
            Integer taxId = Integer.parseInt(fiscalTaxId);
            // Valid ids run from 1 to getTaxesSize(). With the default size 5, "3" maps to slot 3,
            // while "0", "7" or "abc" map to the exempt id 5.
            if (taxId > 0 && taxId <= getTaxesSize())
            {
                retval = taxId;
            }
        }
        catch (Exception ex)
        {
            LOG.warn("CAUGHT EXCEPTION", ex);
        }
        return retval;
    }

    /**
     * Returns the transaction type String to be used in the process data.
     *
     * @param argTransaction The IPosTransaction object
     * @param argOngoingTransactionStatus The TransactionStatus object
     * @return {@code String} transaction type string
     */
    protected String getProcessDataTransactionType(IPosTransaction argTransaction,
            TransactionStatus argOngoingTransactionStatus)
    {
        String transactionType;
        if (argOngoingTransactionStatus != null)
        {
            // COMPLETE gives "Beleg", any other status gives "AVBelegabbruch", and a null status
            // gives "AVSonstige".
            if (TransactionStatus.COMPLETE.matches(argOngoingTransactionStatus.getName()))
            {
                transactionType = "Beleg";
            }
            else
            {
                transactionType = "AVBelegabbruch";
            }
        }
        else
        {
            transactionType = "AVSonstige";
        }
        return transactionType;
    }

    /**
     * Returns the number of taxes to be tracked.
     *
     * @return {@code Integer}
     */
    protected Integer getTaxesSize()
    {
        return maxTaxLen_;
    }

    /**
     * Returns the tender control transaction tax id.
     *
     * @return {@code Integer}
     */
    protected Integer getTenderControlTaxId()
    {
        return tenderControlTaxId_;
    }

    /**
     * Gets the type of tse config used for DB lookups.
     *
     * @return {@code String} TSE Config type
     */
    protected abstract String getTseConfigType();

    /**
     * Gets the TSE Fiscal Number from the transactions property.
     *
     * @param argTransaction
     * @return {@code String} TSE fiscal number
     */
    protected String getTseFiscalNumber(IPosTransaction argTransaction)
    {
        return argTransaction.getStringProperty("TSE_FISCAL_NUMBER");
    }

    /**
     * Creates the correct resource key for the given error code. This should be implemented in the sub-classes in order
     * to return the correct translation key.
     *
     * @param argErrorCode
     * @return {@code String}
     */
    protected abstract String makeErrorCodeTranslationKey(String argErrorCode);

    /**
     * Method that takes the ProcessData object and the TenderControlTransaction and adds the transaction amounts to the
     * ProcessData object.
     *
     * @param argProcessData The ProcessData object
     * @param argTenderTrans The TenderControlTransation object
     */
    protected void processTenderControlTransaction(TseProcessData argProcessData,
            ITenderControlTransaction argTenderTrans)
    {
        // Every tender control amount is booked twice, as local currency tender and under the
        // single tender control tax id. Money leaving the till is negated, money entering is
        // positive.
        if (TenderControlTransTypeCode.PAID_IN.matches(argTenderTrans.getTypeCode()))
        {
            argProcessData.addLocalCurrencyTenderAmount(argTenderTrans.getAmount());
            argProcessData.addTaxAmount(getTenderControlTaxId(), argTenderTrans.getAmount());
        }
        else if (TenderControlTransTypeCode.PAID_OUT.matches(argTenderTrans.getTypeCode()) ||
                TenderControlTransTypeCode.ASSOCIATE_ADVANCE.matches(argTenderTrans.getTypeCode()))
        {
            argProcessData.addLocalCurrencyTenderAmount(argTenderTrans.getAmount().negate());
            argProcessData.addTaxAmount(getTenderControlTaxId(), argTenderTrans.getAmount().negate());
        }
        else if (TenderControlTransTypeCode.BANK_DEPOSIT.matches(argTenderTrans.getTypeCode()))
        {
            // Deposits and counts use only the local currency tender count. If there is none,
            // nothing is added.
            ITenderCount tenderCount = tillHelper_.getTenderCountFromTenderControlTrans(argTenderTrans,
                    tenderHelper_.getLocalCurrency());
            if (tenderCount != null)
            {
                argProcessData.addLocalCurrencyTenderAmount(tenderCount.getAmount().negate());
                argProcessData.addTaxAmount(getTenderControlTaxId(), tenderCount.getAmount().negate());
            }
        }
        else if (TenderControlTransTypeCode.STORE_BANK_CASH_DEPOSIT.matches(argTenderTrans.getTypeCode()))
        {
            ITenderCount tenderCount = tillHelper_.getTenderCountFromTenderControlTrans(argTenderTrans,
                    tenderHelper_.getLocalCurrency());
            if (tenderCount != null)
            {
                argProcessData.addLocalCurrencyTenderAmount(tenderCount.getAmount());
                argProcessData.addTaxAmount(getTenderControlTaxId(), tenderCount.getAmount());
            }
        }
        else if (TenderControlTransTypeCode.ENDCOUNT.matches(argTenderTrans.getTypeCode()))
        {
            ITenderCount tenderCount = tillHelper_.getTenderCountFromTenderControlTrans(argTenderTrans,
                    tenderHelper_.getLocalCurrency());
            if (tenderCount != null)
            {
                // Example: difference 2.00 and counted amount 300.00 give -298.00. A null value
                // counts as zero.
                BigDecimal amount = NumberUtils.nonNull(tenderCount.getDifferenceAmount())
                        .subtract(NumberUtils.nonNull(tenderCount.getAmount()));
                argProcessData.addLocalCurrencyTenderAmount(amount);
                argProcessData.addTaxAmount(getTenderControlTaxId(), amount);
            }
        }
        else if (TenderControlTransTypeCode.BEGINCOUNT.matches(argTenderTrans.getTypeCode()))
        {
            ITenderCount tenderCount = tillHelper_.getTenderCountFromTenderControlTrans(argTenderTrans,
                    tenderHelper_.getLocalCurrency());
            if (tenderCount != null)
            {
                argProcessData.addLocalCurrencyTenderAmount(tenderCount.getAmount());
                argProcessData.addTaxAmount(getTenderControlTaxId(), tenderCount.getAmount());
            }
        }
        else if (TenderControlTransTypeCode.TENDER_EXCHANGE.matches(argTenderTrans.getTypeCode()))
        {
            for (IRetailTransactionLineItem line : argTenderTrans.getTenderLineItems())
            {
                if ((!line.getVoid()) && (line instanceof ITenderLineItem))
                {
                    ITenderLineItem tenderLine = (ITenderLineItem)line;
                    if (tenderHelper_.isLocalCurrency(
                            tenderHelper_.getTenderByLine(tenderLine, argTenderTrans.getWorkstationId(), "")))
                    {
                        argProcessData.addLocalCurrencyTenderAmount(tenderLine.getAmount());
                    }
                }
            }
            // This must stay after the loop. It books the local currency total gathered above,
            // which is only the exchange lines because the process data starts empty.
            argProcessData.addTaxAmount(getTenderControlTaxId(), argProcessData.getLocalCurrencyTenderAmount());
        }
        else if (TenderControlTransTypeCode.MIDCOUNT.matches(argTenderTrans.getTypeCode()) ||
                TenderControlTransTypeCode.CASH_PICKUP.matches(argTenderTrans.getTypeCode()))
        {
            ITenderCount tenderCount = tillHelper_.getTenderCountFromTenderControlTrans(argTenderTrans,
                    tenderHelper_.getLocalCurrency());
            if (tenderCount != null)
            {
                argProcessData.addLocalCurrencyTenderAmount(tenderCount.getAmount().negate());
                argProcessData.addTaxAmount(getTenderControlTaxId(), tenderCount.getAmount().negate());
            }
        }
        else if (TenderControlTransTypeCode.CASH_TRANSFER.matches(argTenderTrans.getTypeCode()))
        {
            ITenderCount tenderCount = tillHelper_.getTenderCountFromTenderControlTrans(argTenderTrans,
                    tenderHelper_.getLocalCurrency());
            if (tenderCount != null)
            {
                argProcessData.addLocalCurrencyTenderAmount(tenderCount.getAmount());
                argProcessData.addTaxAmount(getTenderControlTaxId(), tenderCount.getAmount());
            }
        }
        else if (TenderControlTransTypeCode.RECONCILE.matches(argTenderTrans.getTypeCode()))
        {
            ITenderCount tenderCount = tillHelper_.getTenderCountFromTenderControlTrans(argTenderTrans,
                    tenderHelper_.getLocalCurrency());
            if (tenderCount != null)
            {
                argProcessData.addLocalCurrencyTenderAmount(tenderCount.getDifferenceAmount());
                argProcessData.addTaxAmount(getTenderControlTaxId(), tenderCount.getDifferenceAmount());
            }
        }
        else
        {
            // Unlisted types add no amounts, so their process data holds only the defaults.
            LOG.warn("This tender control transaction type {} is not yet managed", argTenderTrans.getTypeCode());
        }
    }


    /**
     * Processes the passed in Transaction and creates the correct ProcessData object to be sent to the TSE.
     *
     * @param argTransaction The IPosTransaction object
     * @param argProcessData The TseProcessData object
     */
    protected void processTransaction(IPosTransaction argTransaction,
            TseProcessData argProcessData)
    {
        boolean isPostVoid = argTransaction instanceof IPostVoidTransaction;
        // For a post void, the voided transaction's lines are used and every amount is negated,
        // which reverses the original booking.
        IPosTransaction transToProcess = isPostVoid ? ((IPostVoidTransaction)argTransaction).getVoidedTransaction() :
            argTransaction;
        for (IRetailTransactionLineItem line : transToProcess.getSaleLineItems())
        {
            if ((line instanceof ISaleReturnLineItem) && (!line.getVoid()))
            {
                ISaleReturnLineItem saleline = (ISaleReturnLineItem)line;
                Integer fiscalTaxId = getFiscalTaxId(saleline);
                try
                {
                    // If one line fails, for example on a null extended amount, the error is
                    // logged and the remaining lines are still processed. The failed line's amount
                    // is left out.
                    argProcessData.addTaxAmount(fiscalTaxId, isPostVoid ?
                            saleline.getExtendedAmount().negate() : saleline.getExtendedAmount());
                }
                catch (Exception ex)
                {
                    LOG.error("CAUGHT exception", ex);
                }
            }
        }
        for (IRetailTransactionLineItem line : transToProcess.getTenderLineItems())
        {
            // Void lines and non-tender lines add nothing to the tender totals.
            if (line.getVoid() || !(line instanceof ITenderLineItem))
            {
                continue;
            }
            ITenderLineItem tenderLine = (ITenderLineItem)line;
            Tender tender = tenderHelper_.getTenderByLine(tenderLine, argTransaction.getWorkstationId(), "");
            if (tenderHelper_.isLocalCurrency(tender))
            {
                argProcessData.addLocalCurrencyTenderAmount(
                        isPostVoid ? tenderLine.getAmount().negate() : tenderLine.getAmount());
            }
            else if (tenderHelper_.isForeignCurrency(tender))
            {
                String currencyId = tenderHelper_.getCurrencyId(tender);
                BigDecimal tenderAmount =
                        isPostVoid ? tenderLine.getForeignAmount().negate() : tenderLine.getForeignAmount();
                argProcessData.addForeignCurrencyAmount(currencyId, tenderAmount);
            }
            else
            {
                argProcessData.addOtherTenderAmount(
                        isPostVoid ? tenderLine.getAmount().negate() : tenderLine.getAmount());
            }
        }
    }

    /**
     * Sets the exempt tax id.
     *
     * @param argValue
     */
    protected void setExemptId(Integer argValue)
    {
        exemptTaxId_ = argValue;
    }

    /**
     * Sets the number of taxes to be tracked.
     *
     * @param argValue
     */
    protected void setTaxesSize(Integer argValue)
    {
        maxTaxLen_ = argValue;
    }

    /**
     * Sets the tender control transaction tax id.
     *
     * @param argValue
     */
    protected void setTenderControlTaxId(Integer argValue)
    {
        tenderControlTaxId_ = argValue;
    }

    /**
     * Stores the request information of a finish transaction request.
     *
     * @param argTransaction The IPosTransaction object
     * @param argProcessType {@code String} process type
     * @param argProcessData {@code String} process data
     */
    protected void storeFinsishTransactionRequestInformation(IPosTransaction argTransaction,
            String argProcessType,
            String argProcessData)
    {
        argTransaction.setStringProperty("TSE_PROCESS_TYPE", argProcessType);
        argTransaction.setStringProperty("TSE_PROCESS_DATA", argProcessData);
    }

    /**
     * Stores the results of a finish transaction request.
     *
     * @param argTransaction The IPosTransaction object
     * @param argFinishDate {@code String} finish date in string format
     * @param argSignature {@code String} signature
     * @param argSignatureCounter {@code String} signature counter
     */
    protected void storeFinsishTransactionResponseInformation(IPosTransaction argTransaction,
            String argFinishDate,
            String argSignature,
            String argSignatureCounter)
    {
        // Finish time is kept both as a parsed date and as the raw string, under the same property
        // name.
        argTransaction.setDateProperty("TSE_FINISH_TIME", DateUtils.parseDate(argFinishDate));
        argTransaction.setStringProperty("TSE_FINISH_TIME", argFinishDate);
        argTransaction.setStringProperty("TSE_FINISH_SIGNATURE", argSignature);
        argTransaction.setStringProperty("TSE_FINISH_SIGNATURE_COUNTER", argSignatureCounter);
    }

    /**
     * Builds the semicolon separated QR code content from the TSE transaction properties and stores it on the
     * transaction.
     *
     * @param argTransaction The IPosTransaction object
     */
    protected void storeQrCodeInformation(IPosTransaction argTransaction)
    {
        // Layout is 12 fields separated by ";". It starts with "V0" and has the fixed text
        // "unixTime" in field 10. Missing properties become empty fields, so the field count never
        // changes. This must run after the finish and start values are stored, because it reads
        // them.
        StringBuilder sb = new StringBuilder();
        sb.append("V0");
        sb.append(";");
        sb.append(formatClientId(argTransaction.getRetailLocationId(),
                argTransaction.getWorkstationId()));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_PROCESS_TYPE")));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_PROCESS_DATA")));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_FISCAL_NUMBER")));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_FINISH_SIGNATURE_COUNTER")));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_START_TIME")));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_FINISH_TIME")));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_SIGNATURE_ALGORITHM")));
        sb.append(";");
        sb.append("unixTime");
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_FINISH_SIGNATURE")));
        sb.append(";");
        sb.append(StringUtils.nonNull(argTransaction.getStringProperty("TSE_PUBLIC_KEY")));
        argTransaction.setStringProperty("TSE_QR_CODE", sb.toString());
    }

    /**
     * Stores the results of a start offline transaction request.
     *
     * @param argTransaction The IPosTransaction object
     * @param argErrorCode
     */
    protected void storeStartOfflineTransactionResponseInformation(IPosTransaction argTransaction,
            String argErrorCode)
    {
        // The error code is always kept on the transaction via put(). It is also written as a
        // property only when generic start properties are off.
        argTransaction.put("TSE_START_ERROR", argErrorCode);
        if (!_storeStartTransactionGenericProperties)
        {
            argTransaction.setStringProperty("TSE_START_ERROR", argErrorCode);
        }
    }

    /**
     * Stores the results of a start transaction request.
     *
     * @param argTransaction The IPosTransaction object
     * @param argTseFiscalNumber TSE Fiscal Number
     * @param argStartDate Transaction start date
     * @param argPublicKey The TSE public key
     * @param argSignatureAlgo The signature algorithm used for the transaction
     */
    protected void storeStartTransactionResponseInformation(IPosTransaction argTransaction,
            String argTseFiscalNumber,
            String argStartDate,
            String argPublicKey,
            String argSignatureAlgo)
    {
        // With generic start properties off, the values are written as properties immediately.
        // With them on, updateTransactionStartProperties() copies them later.
        if (!_storeStartTransactionGenericProperties)
        {
            argTransaction.setStringProperty("TSE_SERIAL_NUMBER", getSerialNumber());
            argTransaction.setStringProperty("TSE_FISCAL_NUMBER", argTseFiscalNumber);
            argTransaction.setDateProperty("TSE_START_TIME", DateUtils.parseDate(argStartDate));
            argTransaction.setStringProperty("TSE_START_TIME", argStartDate);
            argTransaction.setStringProperty("TSE_PUBLIC_KEY", argPublicKey);
            argTransaction.setStringProperty("TSE_SIGNATURE_ALGORITHM", argSignatureAlgo);
        }
        // These in-memory values are stored regardless of the flag, so the later copy always has a
        // source.
        argTransaction.put("TSE_SERIAL_NUMBER", getSerialNumber());
        argTransaction.put("TSE_FISCAL_NUMBER", argTseFiscalNumber);
        argTransaction.put("TSE_START_TIME", argStartDate);
        argTransaction.put("TSE_PUBLIC_KEY", argPublicKey);
        argTransaction.put("TSE_SIGNATURE_ALGORITHM", argSignatureAlgo);
    }

    /**
     * Obtains the config from the db.
     *
     * @return {@code boolean} always true
     */
    protected boolean updateConfig()
    {
        // Any Throwable is logged and true is still returned, so a failed reload leaves the
        // current config in place.
        try
        {
            IDeTseDeviceConfig currentConfig = getConfig();
            // A reload happens only when both the current and the fresh config have a serial
            // number. Otherwise the loaded config is kept unchanged.
            if ((currentConfig != null) && (!StringUtils.isEmpty(currentConfig.getTseSerialNumber())))
            {
                IDeTseDeviceConfig freshConfig =
                        _tseConfigHelper.getConfiguredTseDeviceBySerialNumber(currentConfig.getOrganizationId(),
                                currentConfig.getRetailLocationId(),
                                currentConfig.getTseSerialNumber());
                if ((freshConfig != null) && (!StringUtils.isEmpty(freshConfig.getTseSerialNumber())))
                {
                    loadConfig(freshConfig, _tseConfigHelper.getConfigSettingsByType(freshConfig.getTseType()));
                }
            }
        }
        catch (Throwable t)
        {
            LOG.catching(t);
        }
        return true;
    }

    /**
     * Copies the start transaction values kept on the transaction into its properties when generic start
     * properties are stored.
     *
     * @param argTransaction The IPosTransaction object
     * @param argOngoingTransactionStatus The TransactionStatus object
     */
    protected void updateTransactionStartProperties(IPosTransaction argTransaction,
            TransactionStatus argOngoingTransactionStatus)
    {
        // Does nothing when generic start properties are off, because the start values were
        // already written as properties at start.
        if (_storeStartTransactionGenericProperties)
        {
            argTransaction.setStringProperty("TSE_SERIAL_NUMBER",
                    StringUtils.nonEmpty(argTransaction.get("TSE_SERIAL_NUMBER")));
            argTransaction.setStringProperty("TSE_FISCAL_NUMBER",
                    StringUtils.nonEmpty(argTransaction.get("TSE_FISCAL_NUMBER")));
            String dateString = StringUtils.nonEmpty(argTransaction.get("TSE_START_TIME"));
            // Parsing is skipped when no start time is kept, so the date property is set to null.
            argTransaction.setDateProperty("TSE_START_TIME", (dateString == null ? null : DateUtils.parseDate(dateString)));
            argTransaction.setStringProperty("TSE_START_TIME", dateString);
            argTransaction.setStringProperty("TSE_PUBLIC_KEY",
                    StringUtils.nonEmpty(argTransaction.get("TSE_PUBLIC_KEY")));
            argTransaction.setStringProperty("TSE_SIGNATURE_ALGORITHM",
                    StringUtils.nonEmpty(argTransaction.get("TSE_SIGNATURE_ALGORITHM")));
        }
    }
}
