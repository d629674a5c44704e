package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>
 * Fiscal Printer Original Receipt Edit Model
 * </p>
 */
public class FiscalPrinterOriginalReceiptInformationModel extends BasicEditModel {

    /**
     * Keys under which the constructor registers the fields. The validators read the other fields
     * by these keys, e.g. DEVICE_ID_FIELD.
     */
    public static final String FISCAL_RECEIPT_FIELD = "fiscalReceipt";

    public static final String FISCAL_SESSION_FIELD = "fiscalSession";

    public static final String DATE_FIELD = "fiscalDate";

    public static final String DEVICE_ID_FIELD = "fiscalDeviceId";

    public static final String LOTTERY_CODE_FIELD = "fiscalLotteryCode";

    /**
     * Filled by field injection, which happens only after construction. Anything reached from the
     * constructors that asks getValidatorFactory() therefore sees null.
     */
    @Inject
    @Named("fpOriginalReceiptInformationModelFieldValidatorFactory")
    private DefaultEditModelFieldValidatorFactory fieldValidatorFactory;
    private Integer fiscalReceipt_;
    private Integer fiscalSession_;
    private Date fiscalDate_;
    private String fiscalDeviceId_;
    private String fiscalLotteryCode_;

    /**
     * Creates an instance of this edit model with the original receipt information fields.
     * 
     * @param argModelName the name of the edit model
     * @param argModelDescription A description of the model instance.
     */
    public FiscalPrinterOriginalReceiptInformationModel(IFormattable argModelName,
            IFormattable argModelDescription) {
        super(argModelName, argModelDescription);
        // Every field must be added before initializeFieldState(), which is the last step of
        // construction.
        addField(DATE_FIELD, Date.class);
        addField(FISCAL_SESSION_FIELD, Integer.class);
        addField(FISCAL_RECEIPT_FIELD, Integer.class);
        addField(DEVICE_ID_FIELD, String.class);
        addField(LOTTERY_CODE_FIELD, String.class);
        initializeFieldState();
    }

    /**
     * Prefills the form from the FP_ORIG_* and FP_RETURN_LOTTERY_CODE properties already stored on
     * the transaction. Each absent property leaves its field unset.
     */
    public FiscalPrinterOriginalReceiptInformationModel(IPosTransaction argTransaction) {
        this(FF.getTranslatable("_fiscalPrinterOriginalReceipt"),
                FF.getTranslatable("_fiscalPrinterOriginalReceiptDesc"));
        BigDecimal rcptNum = argTransaction.getDecimalProperty("FP_ORIG_RECEIPT");
        BigDecimal sessionNum = argTransaction.getDecimalProperty("FP_ORIG_SESSION");
        String deviceId = argTransaction.getStringProperty("FP_ORIG_DEVICE");
        Date date = argTransaction.getDateProperty("FP_ORIG_DATE");
        String lotteryCode = argTransaction.getStringProperty("FP_RETURN_LOTTERY_CODE");
        if (rcptNum != null) {
            // intValue drops any fractional part. For a value outside the int range it keeps only
            // the low 32 bits.
            setFiscalReceipt(rcptNum.intValue());
        }
        if (sessionNum != null) {
            setFiscalSession(sessionNum.intValue());
        }
        if (date != null) {
            setFiscalDate(date);
        }
        if (deviceId != null) {
            setFiscalDeviceId(deviceId);
        }
        if (lotteryCode != null) {
            setFiscalLotteryCode(lotteryCode);
        }
    }
    
    /**
     * Gets the fiscal printer original receipt date field.
     * 
     * @return fiscalDate_
     */
    public Date getFiscalDate() {
        return fiscalDate_;
    }

    /**
     * Gets the fiscal printer original receipt Device Id field.
     * 
     * @return fiscalDeviceId_
     */
    public String getFiscalDeviceId() {
        return fiscalDeviceId_;
    }

    /**
     * Gets the fiscal printer original receipt lottery code field.
     * 
     * @return fiscalLotteryCode_
     */
    public String getFiscalLotteryCode() {
        return fiscalLotteryCode_;
    }

    /**
     * Gets the fiscal printer original receipt number field.
     * 
     * @return fiscalReceipt_
     */
    public Integer getFiscalReceipt() {
        return fiscalReceipt_;
    }

    /**
     * Gets the fiscal printer original receipt session number field.
     * 
     * @return fiscalSession_
     */
    public Integer getFiscalSession() {
        return fiscalSession_;
    }

    /**
     * Sets the original receipt fiscal receipt date entered by the user.
     * 
     * @param argDate original receipt fiscal receipt date entered by the user.
     */
    public void setFiscalDate(Date argDate) {
        fiscalDate_ = argDate;
    }

    /**
     * Sets the original receipt fiscal receipt device Id entered by the user.
     * 
     * @param argDeviceId original receipt fiscal receipt device Id entered by the user.
     */
    public void setFiscalDeviceId(String argDeviceId) {
        fiscalDeviceId_ = argDeviceId;
    }

    /**
     * Sets the original receipt fiscal receipt lottery code entered by the user.
     * 
     * @param argFiscalLotteryCode original receipt fiscal receipt lottery code entered by the user.
     */
    public void setFiscalLotteryCode(String argFiscalLotteryCode) {
        fiscalLotteryCode_ = argFiscalLotteryCode;
    }

    /**
     * Sets the original receipt fiscal receipt number entered by the user.
     * 
     * @param argFiscalReceiptNumber original receipt fiscal receipt number entered by the user.
     */
    public void setFiscalReceipt(Integer argFiscalReceiptNumber) {
        fiscalReceipt_ = argFiscalReceiptNumber;
    }

    /**
     * Sets the original receipt fiscal receipt session entered by the user.
     * 
     * @param argFiscalSessionNumber original receipt fiscal receipt session entered by the user.
     */
    public void setFiscalSession(Integer argFiscalSessionNumber) {
        fiscalSession_ = argFiscalSessionNumber;
    }

    /**
     * Gets the validator factory providing field-level validation logic for this edit model, or null if there are no
     * field-level validators.
     * 
     * @return the validator factory, or null if there are no field-level validators.
     */
    @Override
    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        // Null until injection has run; see the field.
        return fieldValidatorFactory;
    }
}
