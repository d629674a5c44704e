/*
 * Holds the card details captured for a tax-free operation. The token, BIN, masked PAN and token
 * provider are kept wrapped in EncString and unwrapped by EncString.getSensitiveData on each read.
 * The expiration date is stored as given and parsed on demand into a month and a four-digit year,
 * either of which is 0 when the text is missing, too short or unparsable. clean returns every
 * field to its initial state, including the MANUAL data source.
 */
package oracle.retail.xstore.countrypack.common.taxfree.msgdata;

import dtv.util.crypto.EncString;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Card information that is relevant for tax free operations.
 *
 */
public class TaxFreeCardMetadata implements ITaxFreeCardMetadata
{
    /**
     * Used only to log expiration dates that fail to parse.
     */
    private static final Logger logger_ = LogManager.getLogger(TaxFreeCardMetadata.class);

    private EncString token_;
    private EncString cardBin_;
    private EncString cardMaskedPan_;
    private String expirationDate_;
    private EncString tokenProvider_;
    private boolean isTaxFreeValid_;
    private boolean isRefundTarget_;
    private boolean isExtendedRefundValid_;
    private String countryCode_;
    private String schemaName_;
    private String type_;
    /**
     * Starts as MANUAL, and clean sets it back to MANUAL.
     */
    private CardDataSource cardDataSource_ = CardDataSource.MANUAL;

    /**
     * Clears all metadata.
     */
    public void clean()
    {
        token_ = null;
        cardBin_ = null;
        cardMaskedPan_ = null;
        expirationDate_ = null;
        tokenProvider_ = null;
        isTaxFreeValid_ = false;
        isRefundTarget_ = false;
        isExtendedRefundValid_ = false;
        countryCode_ = null;
        schemaName_ = null;
        type_ = null;
        cardDataSource_ = CardDataSource.MANUAL;
    }

    /**
     * @return the card BIN.
     */
    @Override
    public String getBin()
    {
        return EncString.getSensitiveData(cardBin_);
    }

    /**
     * @return the expiration date.
     */
    @Override
    public String getExpirationDate()
    {
        return expirationDate_;
    }

    /**
     * @return the 2 digits expiration month
     */
    @Override
    public int getExpirationMonth()
    {
        // Needs at least four characters. The first two are the month in either format, so "0427"
        // and "04/27" both give 4. The value is not range-checked, so "1327" gives 13, while
        // "ab27" logs an error and gives 0.
        if (expirationDate_ != null && expirationDate_.length() >= 4)
        {
            int expirationMonth;
            try
            {
                expirationMonth = Integer.parseInt(expirationDate_.substring(0, 2));
            }
            catch (Exception e)
            {
                logger_.error("Invalid card expiration date {}", expirationDate_);
                return 0;
            }
            return expirationMonth;
        }
        else
        {
            return 0;
        }
    }

    /**
     * @return the 4 digits expiration year
     */
    @Override
    public int getExpirationYear()
    {
        if (expirationDate_ != null && expirationDate_.length() >= 4)
        {
            int expirationYear;
            try
            {
                // The third character picks the format: a digit means MMYY ("0427" reads "27"),
                // and anything else means MM/YY ("04/27" reads "27" from positions 3 to 5). A
                // four-character "04/2" passes the length check, but substring(3, 5) throws; this
                // is logged and gives 0.
                if (Character.isDigit(expirationDate_.charAt(2)))
                {
                    // format MMYY
                    expirationYear = Integer.parseInt(expirationDate_.substring(2, 4));
                }
                else
                {
                    // format MM/YY
                    expirationYear = Integer.parseInt(expirationDate_.substring(3, 5));
                }
            }
            catch (Exception e)
            {
                logger_.error("Invalid card expiration date {}", expirationDate_);
                return 0;
            }
            // The two-digit year is placed in the 2000s, so "27" gives 2027 and "99" gives 2099.
            return expirationYear + 2000;
        }
        else
        {
            return 0;
        }
    }

    /**
     * @return the card masked PAN.
     */
    @Override
    public String getMaskedPAN()
    {
        return EncString.getSensitiveData(cardMaskedPan_);
    }

    /**
     * @return the PAN length.
     */
    @Override
    public int getPANLength()
    {
        if (cardMaskedPan_ != null)
        {
            // The length counts mask characters too, so a masked PAN of "1234******5678" gives 14;
            // with no masked PAN the result is 0.
            return EncString.getSensitiveData(cardMaskedPan_).length();
        }
        else
        {
            return 0;
        }
    }

    /**
     * @return the tax free card token.
     */
    @Override
    public String getToken()
    {
        return EncString.getSensitiveData(token_);
    }

    /**
     * @return the tax free token provider.
     */
    @Override
    public String getTokenProvider()
    {
        return EncString.getSensitiveData(tokenProvider_);
    }

    /**
     * @return true if the card can be refunded.
     */
    @Override
    public boolean isRefundTarget()
    {
        return isRefundTarget_;
    }

    /**
     * @return true if the card is tax free eligible.
     */
    @Override
    public boolean isTaxFreeValid()
    {
        return isTaxFreeValid_;
    }

    public void setCardBin(String argCardBin)
    {
        // The BIN is held only in wrapped form, and getBin unwraps it on each call.
        cardBin_ = EncString.valueOf(argCardBin);
    }

    /**
     * Set the card expiration date to store in metadata.
     *
     * @param argExpirationDate format MMYY or MM/YY.
     */
    public void setExpirationDate(String argExpirationDate)
    {
        expirationDate_ = argExpirationDate;
    }

    public void setMaskedPAN(String argMaskedPAN)
    {
        cardMaskedPan_ = EncString.valueOf(argMaskedPAN);
    }

    public void setRefundTarget(boolean argIsTarget)
    {
        isRefundTarget_ = argIsTarget;
    }

    public void setTaxFreeValid(boolean argValid)
    {
        isTaxFreeValid_ = argValid;
    }

    public void setToken(String argToken)
    {
        token_ = EncString.valueOf(argToken);
    }

    public void setTokenProvider(String argTokenProvider)
    {
        tokenProvider_ = EncString.valueOf(argTokenProvider);
    }

    @Override
    public CardDataSource getCardDataSource()
    {
        return cardDataSource_;
    }

    public void setCardDataSource(CardDataSource argCardDataSource)
    {
        cardDataSource_ = argCardDataSource;
    }

    @Override
    public String getCountryCode()
    {
        return countryCode_;
    }

    public void setCountryCode(String argCountryCode)
    {
        countryCode_ = argCountryCode;
    }

    @Override
    public String getSchemaName()
    {
        return schemaName_;
    }

    public void setSchemaName(String argSchemaName)
    {
        schemaName_ = argSchemaName;
    }

    /**
     * The type and the extended refund flag are not part of ITaxFreeCardMetadata, so they can be
     * reached only through this class.
     */
    public String getType()
    {
        return type_;
    }

    public void setType(String argType)
    {
        type_ = argType;
    }

    public boolean isExtendedRefundValid()
    {
        return isExtendedRefundValid_;
    }

    public void setExtendedRefundValid(boolean argValid)
    {
        isExtendedRefundValid_ = argValid;
    }

}
