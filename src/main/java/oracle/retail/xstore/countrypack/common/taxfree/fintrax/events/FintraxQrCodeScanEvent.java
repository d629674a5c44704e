/*
 * Parses a pipe-separated customer card QR code into traveller details: pass id, names, birth
 * date, residence country, passport number, and optional address and refund fields. Both
 * constructors store the input type and call initValues, which fills the fields in order and sets
 * isValid only when every mandatory field has parsed. Birth dates go through parseDate, which
 * accepts two layouts, and optional fields pass through getSafeStringValue so that blanks become
 * null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.events;

import dtv.hardware.events.AbstractInputEvent;
import dtv.hardware.types.InputType;
import dtv.pos.iframework.hardware.Barcode;
import dtv.pos.iframework.hardware.IInput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.retail.xstore.countrypack.common.taxfree.events.ITaxFreeCardEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FintraxQrCodeScanEvent extends AbstractInputEvent<IInput> implements ITaxFreeCardEvent {
    /** Uses Log4j2 style logger */
    private static final Logger logger_ = LogManager.getLogger(FintraxQrCodeScanEvent.class);

    /**
     * Escaped because String.split reads it as a regular expression.
     */
    private static final String      FIELD_SEPARATOR       = "\\|"; //$NON-NLS-1$
    private static final String      DATE_FORMAT_1_PATTERN = "ddMMyyyy"; //$NON-NLS-1$
    private static final String      DATE_FORMAT_2_PATTERN = "dd-MM-yyyy"; //$NON-NLS-1$
    /**
     * Both formats are shared by every event of this class. The compact ddMMyyyy layout is tried
     * first and the dashed dd-MM-yyyy layout second.
     */
    private static final SimpleDateFormat DATE_FORMAT_1         = new SimpleDateFormat(DATE_FORMAT_1_PATTERN);
    private static final SimpleDateFormat DATE_FORMAT_2         = new SimpleDateFormat(DATE_FORMAT_2_PATTERN);

    private String  type_;
    private Long    premierPassId_;
    private String  firstName_;
    private String  lastName_;
    private Date    dateOfBirthDay_;
    private Integer countryOfResidence_;
    private String  passportNumber_;
    private String  address1_;
    private String  address2_;
    private String  city_;
    private String  postcode_;
    private String  refundMethodID_;
    private String  refundCode_;
    /**
     * Set to true only as the last step of initValues.
     */
    private boolean isValid_ = false;

    public FintraxQrCodeScanEvent(Barcode argData, String argType) {
        super(InputType.INPUT_CUSTOMER_CARD, argData);
        type_ = argType;
        initValues();
    }

    public FintraxQrCodeScanEvent(IInput argInput, String argType) {
        super(InputType.INPUT_CUSTOMER_CARD, argInput);
        type_ = argType;
        initValues();
    }

    public String getAddress1() {
        return address1_;
    }

    public String getAddress2() {
        return address2_;
    }

    public String getCity() {
        return city_;
    }

    public Integer getCountryOfResidence() {
        return countryOfResidence_;
    }

    public Date getDateOfBirthDay() {
        return dateOfBirthDay_;
    }

    public String getFirstName() {
        return firstName_;
    }

    public String getInputType() {
        return type_;
    }

    public String getLastName() {
        return lastName_;
    }

    public String getPassportNumber() {
        return passportNumber_;
    }

    public String getPostcode() {
        return postcode_;
    }

    public Long getPremierPassId() {
        return premierPassId_;
    }

    /**
     * Reads the pass id parsed from field 0, so it is meaningful only on a valid event.
     */
    @Override
    public String getProviderCardId() {
        return premierPassId_.toString();
    }

    public String getRefundCode() {
        return refundCode_;
    }

    public String getRefundMethodID() {
        return refundMethodID_;
    }

    @Override
    public boolean isValid() {
        return isValid_;
    }

    /**
     * Fields 0 to 5 are mandatory and fields 6 to 11 optional. With fewer than six fields,
     * the event stays invalid.
     */
    protected void initValues() {
        try {
            // String.split drops trailing empty fields, so 1|Ann|Lee|01021990|826|P123|||| yields
            // six values. The optional getters then return null from the bounds check rather than
            // an empty string.
            String[] value = getStringData().split(FIELD_SEPARATOR);
            // Fields are assigned one at a time, so when a later field fails, the earlier ones
            // keep their parsed values while isValid stays false.
            premierPassId_ = Long.valueOf(value[0]);
            firstName_ = value[1];
            lastName_ = value[2];
            dateOfBirthDay_ = parseDate(value[3]);
            // The residence country must be numeric; a letter code throws NumberFormatException
            // and leaves the event invalid.
            countryOfResidence_ = Integer.valueOf(value[4]);
            passportNumber_ = value[5];
            address1_ = getSafeStringValue(value, 6);
            address2_ = getSafeStringValue(value, 7);
            city_ = getSafeStringValue(value, 8);
            postcode_ = getSafeStringValue(value, 9);
            refundMethodID_ = getSafeStringValue(value, 10);
            refundCode_ = getSafeStringValue(value, 11);
            isValid_ = true;
        } catch (NumberFormatException exc) {
            logger_.debug("Invalid data field", exc); //$NON-NLS-1$
        } catch (ParseException exc) {
            logger_.debug("Invalid data field", exc); //$NON-NLS-1$
        } catch (ArrayIndexOutOfBoundsException exc) {
            logger_.debug("Missing data field", exc); //$NON-NLS-1$
        }
    }

    /**
     * Returns the trimmed value at the index, or null when the index is past the end or the value
     * is blank. For example, "  Main St " becomes "Main St" and "   " becomes null.
     */
    private String getSafeStringValue(String[] argValue, int argIndex) {
        if (argIndex < argValue.length && argValue[argIndex] != null) {
            String res = argValue[argIndex].trim();
            if (!res.isEmpty()) {
                return res;
            }
        }
        return null;
    }

    /**
     * A value the compact pattern rejects is logged at debug level and retried with the dashed
     * pattern. If that also fails, its ParseException is rethrown and initValues catches it,
     * leaving the event invalid.
     */
    private Date parseDate(String argValue) throws ParseException {
        try {
            return DATE_FORMAT_1.parse(argValue);
        } catch (ParseException exc) {
            logger_.debug("Date of BirthDay is not in the valid format: " + DATE_FORMAT_1_PATTERN + " " + argValue);
        }

        try {
            return DATE_FORMAT_2.parse(argValue);
        } catch (ParseException exc) {
            logger_.debug("Date of BirthDay is not in the valid format: " + DATE_FORMAT_2_PATTERN + " " + argValue);
            throw exc;
        }
    }

}
