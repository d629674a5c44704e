/*
 * Parses a pipe-separated QR code holding a tax-free customer's card metadata and exposes it
 * through ITaxFreeCardMetadataEvent. Both constructors store the input type and run initValues,
 * which checks the field count and a trailing CRC32. It then keeps the token provider, token, card
 * BIN, expiry date and card scheme as EncString values, which the getters unwrap. isValid stays
 * false unless every check passes, and the country code is not read from the code but comes only
 * from setCountryCode.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.events;

import dtv.hardware.events.AbstractInputEvent;
import dtv.pos.iframework.hardware.Barcode;
import dtv.pos.iframework.hardware.IInput;
import dtv.util.crypto.EncString;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.events.ITaxFreeCardMetadataEvent;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.FintraxAllowedCard;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class represents a Fintrax Tax Free event containing card metadata read from a single QR code.
 *
 */
public class FintraxCardMetadataQRCodeScanEvent extends AbstractInputEvent<IInput> implements ITaxFreeCardMetadataEvent {
    /**
     * This is a regular expression, so the pipe is escaped for String.split.
     */
    private static final String FIELD_SEPARATOR = "\\|"; //$NON-NLS-1$
    /**
     * A BIN is the first six characters of the token, and all six must be digits.
     */
    private static final int    BIN_NUM_LEN     = 6;

    private static final Logger logger_ = LogManager.getLogger(FintraxCardMetadataQRCodeScanEvent.class);

    private boolean  isValid_;
    private String   type_;
    private EncString token_;
    private EncString cardBin_;
    private EncString schemaName_;
    private EncString expirationDate_;
    private EncString provider_;
    private String    countryCode_;

    public FintraxCardMetadataQRCodeScanEvent(Barcode argData, String argType) {
        super(InvoiceConstants.TAXFREE_CARD_METATADA_QR_EVENT_TYPE, argData);
        type_ = argType;
        initValues();
    }

    public FintraxCardMetadataQRCodeScanEvent(IInput argInput, String argType) {
        super(InvoiceConstants.TAXFREE_CARD_METATADA_QR_EVENT_TYPE, argInput);
        type_ = argType;
        initValues();
    }

    @Override
    public String getBin() {
        return EncString.getSensitiveData(cardBin_);
    }

    @Override
    public String getCountryCode() {
        return countryCode_;
    }

    @Override
    public String getExpirationDate() {
        return EncString.getSensitiveData(expirationDate_);
    }

    public String getInputType() {
        return type_;
    }

    /**
     * The QR code carries no masked card number, so this always returns null.
     */
    @Override
    public String getMaskedPAN() {
        return null;
    }

    @Override
    public String getSchemaName() {
        return EncString.getSensitiveData(schemaName_);
    }

    @Override
    public String getToken() {
        return EncString.getSensitiveData(token_);
    }

    @Override
    public String getTokenProvider() {
        return EncString.getSensitiveData(provider_);
    }

    @Override
    public boolean isValid() {
        return isValid_;
    }

    public void setCountryCode(String argCountryCode) {
        countryCode_ = argCountryCode;
    }

    protected void initValues() {
        String[] value = getStringData().split(FIELD_SEPARATOR);
        // Fewer than ten fields leaves the event invalid before anything is stored.
        if (value.length < 10) {
            // not enough data
            logger_.debug("Not enough data"); //$NON-NLS-1$
            return;
        }

        // The last field is the checksum, upper-cased so that a 0x prefix matches the 0X test in
        // verifyChecksum.
        if (!verifyChecksum(getStringData(), value[value.length - 1].toUpperCase())) {
            logger_.warn("Checksum failed"); //$NON-NLS-1$
            return;
        }

        provider_ = EncString.valueOf(value[1]);
        // card token; its leading digits hold the BIN
        token_ = EncString.valueOf(value[2]);

        // The BIN is taken from the raw token text. If extraction fails, the provider and token
        // stay set but the event remains invalid.
        String binNum = extractBin(value[2]);
        if (binNum == null) {
            // cannot find BIN number
            logger_.debug("Cannot read BIN number"); //$NON-NLS-1$
            return;
        }
        cardBin_ = EncString.valueOf(binNum);
        // expiration date of the customer's card
        expirationDate_ = EncString.valueOf(value[3]);

        // An unknown scheme code leaves the scheme name null but does not make the event invalid.
        FintraxAllowedCard cardSchema = FintraxAllowedCard.forQRCode(value[6]);
        if (cardSchema != null) {
            schemaName_ = EncString.valueOf(cardSchema.getSchemaCode());
        }
        isValid_ = true;
    }

    /**
     * For example, token 41111122223333 gives 411111, while 4111A122223333 or a five-character
     * token gives null.
     */
    private String extractBin(String argMaskedNum) {
        if (argMaskedNum.length() < BIN_NUM_LEN) {
            return null;
        }

        String bin = argMaskedNum.substring(0, BIN_NUM_LEN);
        for (int i = 0; i < BIN_NUM_LEN; i++) {
            if (!Character.isDigit(bin.charAt(i))) {
                return null;
            }
        }

        return bin;
    }

    /**
     * The CRC covers the whole scanned text minus the checksum characters, so the separator before
     * the checksum is included. For A|B|...|1F2E3D4C, the UTF-8 bytes of A|B|...| are hashed. A
     * checksum with a 0X prefix is decoded by Long.decode; anything else is read as plain
     * hexadecimal.
     */
    private boolean verifyChecksum(String argData, String argChecksum) {
        CRC32 crc32 = new CRC32();
        crc32.update(argData.substring(0, argData.length() - argChecksum.length()).getBytes(StandardCharsets.UTF_8));
        long checkSum;
        if (argChecksum.startsWith("0X")) { //$NON-NLS-1$
            checkSum = Long.decode(argChecksum);
        } else {
            checkSum = Long.parseLong(argChecksum, 16);
        }

        return checkSum == crc32.getValue();
    }
}
