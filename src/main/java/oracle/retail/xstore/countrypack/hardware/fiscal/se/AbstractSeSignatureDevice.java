package oracle.retail.xstore.countrypack.hardware.fiscal.se;

import dtv.data2.ITrainingModeHelper;
import dtv.hardware.IStartableDevice;
import dtv.hardware.rcptsign.DtvRcptSignDevice;
import dtv.hardware.rcptsign.RcptSignException;
import dtv.hardware.types.HardwareType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.se.CountryHelperSE;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * Abstract class for Signature Device
 *
 */
public abstract class AbstractSeSignatureDevice extends DtvRcptSignDevice implements IStartableDevice {

    /**
     * Max number of VAT rates and VAT amounts allowed in a fiscal string
    */
    public static final int VAT_RATES_COUNT = 8;

    /**
     * Required number format for fiscal string values
     */
    protected static final Format numberFormat_ = makeNumberFormat("0.00");

    /**
     * Required date format for fiscal string values
     */
    protected static final Format dateFormat_ = new SimpleDateFormat("yyyyMMddHHmm");

    /**
     * Injected factory used to retrieve translations
     */
    @Inject
    protected FormattableFactory _formattables;


    /**
     * Only the decimal separator is forced, and other symbols come from the default locale. With
     * pattern "0.00", 12.5 formats as "12,50" and 0 as "0,00"; the pattern has no grouping.
     */
    protected static DecimalFormat makeNumberFormat(String argPattern) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        /* Must use "," as decimal separator */
        symbols.setDecimalSeparator(',');
        return new DecimalFormat(argPattern, symbols);
    }

    /* Simple logger for use in inheriting classes and inheriting jars */
    protected final Logger logger_ = LogManager.getLogger(getClass());

    /**
     * Training mode is checked twice: once to pick the receipt type and again to decide whether
     * the signature is stored.
     */
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    /**
     * Injected station state, used to derive organization code, workstation id etc
     */
    @Inject
    protected StationState _stationState;

    @Inject
    protected CountryHelperSE _countryHelperSE;

    /** Currently active communicator with the sign device. */
    protected final ISeSignatureDeviceCommunicator communicator_;

    /** True if the device is initialized. */
    protected boolean initialized_;

    /**
     * Constructor
     * @param argHardwareType Type of device (e.g. SIGNATUREDEVICE, or PRINTER, etc)
     */
    public AbstractSeSignatureDevice(HardwareType<?> argHardwareType) {
        super(argHardwareType);
        // This runs inside the base constructor, before subclass fields are initialised and before
        // any @Inject field is set, so getCommunicator implementations must not rely on either.
        this.communicator_ = getCommunicator();
    }

    /**
     * This method is used by multiple child devices to return
     * 12-digit string representing the legal name of organization
     *
     * @return The 12-digit string representing the legal name of organization
     */
    public String getOrganizationCode() {
        return _countryHelperSE.getOrganizationCode(_stationState);
    }

    /**
     * A helper method for getting configuration values from the device configuration.
     * @param <V> The type used to cast the return value to.
     * @param argName The configuration name.
     * @param argDefault The default value.
     * @return The value from configuration falling back to the default value.
     */
    @SuppressWarnings("unchecked")
    public final <V> V getProperty(String argName, V argDefault) {
        // The caller's V must match the stored value's type (the default, e.g. Boolean.TRUE, fixes
        // V), otherwise a ClassCastException is thrown where the result is used.
        return (V)getConfig().get(argName, argDefault, false);
    }

    /* Convenience method for accessing translations */
    public String getTranslatedMessage(String messageKey) {
        return _formattables.getTranslatable(messageKey).toString(OutputContextType.VIEW);
    }

    /* Convenience method for accessing translations */
    public String getTranslatedMessage(String messageKey, String param) {
        IFormattable fparam = _formattables.getLiteral(param);
        return _formattables.getTranslatable(messageKey, fparam).toString(OutputContextType.VIEW);
    }

    /**
     * Returns the id of the workstation this device is attached to
     *
     * @return The workstation id
     */
    public int getWorkstationId() {
        return _stationState.getWorkstationId();
    }

    /**
     * Check whether or not the signature device has been initialized / is present
     * @return true if the device has been initialized
     */
    /* Derivative classes indicate initialized status accordingly */
    @Override
    public boolean isPresent() {
        // This is only true after communicator startup has succeeded, and shutdown sets it back to
        // false.
        return initialized_;
    }

    /* Communicators could be running so they need to be shutdown properly */
    @Override
    public void shutdown() {
        // The flag is cleared before the communicator shuts down, so the device reports absent
        // even if that shutdown throws.
        initialized_ = false;
        if (communicator_ != null) {
            communicator_.shutdown();
        }
    }

    /* Collect the receipt values and pass them to the communicator for signing */
    @Override
    public void signTransaction(IPosTransaction argTransaction, Map<TypeSafeMapKey<?>, ?> argParameters) throws RcptSignException {

        String deviceId;
        String signature;
        /* Determine whether or not this is a copy receipt */
        boolean isCopy = !StringUtils.isEmpty(argTransaction.getStringProperty("SE_FISCAL_SIGDEVICE_ID"));

        // Shared "0,00" value used for every field that has no amount.
        String zeroStr = numberFormat_.format(BigDecimal.ZERO);
        BigDecimal total = argTransaction.getTotal();
        List<IRetailTransactionLineItem> taxLines = argTransaction.getTaxLineItems();

        String negativeTotal;
        String receiptTotal;
        // For a negative total, negativeTotal holds the absolute value. Example: -12.50 gives
        // negativeTotal "12,50" and receiptTotal "-12,50", or "0,00" when useOneTotalForReturns is
        // true. Otherwise negativeTotal is "0,00".
        if (total.signum() < 0) {
            negativeTotal = numberFormat_.format(total.abs());
            /* Some devices does not want the amount when receipt total is negative */
            if (communicator_.useOneTotalForReturns()) {
                receiptTotal = zeroStr;
            } else {
                receiptTotal = numberFormat_.format(total);
            }
        } else {
            receiptTotal = numberFormat_.format(total);
            negativeTotal = zeroStr;
        }

        /* Collect VAT rate and VAT amount pairs from the tax lines, padding unused slots with zero */
        String[] vat = new String[VAT_RATES_COUNT];
        // i indexes slots in vat and moves two at a time; vatCount counts rate/amount pairs.
        int i = 0, vatCount = 0;
        for (IRetailTransactionLineItem transLine : taxLines) {
            // Every tax line must be an ITaxLineItem, otherwise this cast throws
            // ClassCastException.
            ITaxLineItem taxLine = (ITaxLineItem) transLine;
            /* Get the percentage and scale it to two decimals */
            BigDecimal taxPercentage = taxLine.getTaxPercentage();
            // Rounding happens on the fraction before scaling by 100, so 0.25 becomes "25,00" and
            // the rate always reaches the device as a whole percent.
            taxPercentage = taxPercentage.setScale(2, RoundingMode.HALF_UP);
            vat[i] = numberFormat_.format(taxPercentage.multiply(new BigDecimal(100)));
            vat[i+1] = numberFormat_.format(taxLine.getTaxAmount());
            i += 2;
            vatCount++;
            // At most VAT_RATES_COUNT / 2 pairs (4) are sent, and further tax lines are dropped.
            // VAT_RATES_COUNT must stay even, or vat[i+1] would run past the array.
            if (i >= VAT_RATES_COUNT)
                break;
        }
        // Unused slots are filled with "0,00". With no tax lines all 8 slots are zero and vatCount
        // is 0.
        for (; i < VAT_RATES_COUNT; i++) {
            vat[i] = zeroStr;
        }

        /* String representation of the date in the form of yyyymmddhhmm */
        String receiptDate = dateFormat_.format(argTransaction.getBeginDateTimestamp());

        /* Check if we are in training mode */
        ISeSignatureDeviceCommunicator.ReceiptType receiptType;
        // Training mode takes precedence, so a reprint in training mode is sent as TRAINING_RCPT,
        // not COPY_RCPT.
        if (_trainingModeHelper.isTrainingMode()) {
            /* special dummy for training receipts */
            receiptType = ISeSignatureDeviceCommunicator.ReceiptType.TRAINING_RCPT;
        } else if (isCopy) {
            /* normal copy */
            receiptType = ISeSignatureDeviceCommunicator.ReceiptType.COPY_RCPT;
        } else {
            /* normal sale */
            receiptType = ISeSignatureDeviceCommunicator.ReceiptType.SALE_RCPT;
        }

        /* Perform the signing itself */
        communicator_.signReceipt(receiptType, receiptDate, argTransaction.getFiscalNumber(),
                /* Receipt total, negative total, VAT count, VAT values */
                receiptTotal, negativeTotal, vatCount, vat);

        // These are read only after signReceipt returns. If signing throws, no transaction
        // property is written.
        deviceId = communicator_.getDeviceId();
        signature = communicator_.getLastSignature();

        /*
         * Save receipt information in transaction properties.
         * For reprints, we need to use different properties than for the first print.
         */
        if (isCopy) {
            // The reprint user is the operator id of the current system user, which must be set.
            argTransaction.setStringProperty("SE_FISCAL_REPRINT_USER", Long.toString(_stationState.getSystemUser().getOperatorId()));
            argTransaction.setStringProperty("SE_FISCAL_SIGDEVICE_ID_COPY", deviceId);
            if (!_trainingModeHelper.isTrainingMode()) {
                argTransaction.setStringProperty("SE_FISCAL_SIGNATURE_COPY", signature);
            }
        } else {
            // Storing this id is what makes any later signing of the same transaction count as a
            // copy.
            argTransaction.setStringProperty("SE_FISCAL_SIGDEVICE_ID", deviceId);
            // The device id is stored even in training mode, but the signature is not.
            if (!_trainingModeHelper.isTrainingMode()) {
                argTransaction.setStringProperty("SE_FISCAL_SIGNATURE", signature);
            }
        }
    }

    /**
     * Creates the communicator.
     * @return The communicator
     */
    protected abstract ISeSignatureDeviceCommunicator getCommunicator();

    /**
     * Initialize device and let user know if there are any problems initializing
     */
    @Override
    protected boolean doStartup() {
        // Startup runs once. A failure leaves initialized_ false, so a later call retries.
        if (!initialized_) {
            try {
                communicator_.startup();
                initialized_ = true;
            } catch (Throwable t) {
                logger_.error("CAUGHT EXCEPTION", t);
                // Format an informative message for user
                IFormattable deviceType = _formattables.getSimpleFormattable(this.getType().getDescriptionKey());
                IFormattable errorName = _formattables.getLiteral(t.getMessage());
                IFormattable msg = _formattables.getTranslatable("_errorOpening", deviceType, errorName);
                appendMessage(msg);
            }
        }
        // This always returns true. A failed startup is reported only through the appended message
        // and through isPresent returning false.
        return true;
    }

}
