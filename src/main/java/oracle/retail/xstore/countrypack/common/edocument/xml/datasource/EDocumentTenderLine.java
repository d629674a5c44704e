package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.i18n.OutputContextType;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.daocommon.ExchangeRateHelper;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;

/**
 *
 * This is the class that encapsulates a payment tender transaction line for eDocument purposes
 *
 */
public class EDocumentTenderLine {
    /** Related country pack factory */
    protected final EDocumentDatasourceFactory factory_;
    /** Context for calculating SIGN */
    protected final String signContext_;
    /** The tender definition of this line */
    protected Tender tender_;
    /** The current amount */
    protected BigDecimal amount_;
    /** The current foreign amount */
    protected BigDecimal foreignAmount_;
    /** The Exchange Rate Description */
    protected String exchangeRateDescription_;

    /**
     * Constructor that builds the tender from a tender line
     *
     * @param argFactory - Related country pack factory
     * @param argTenderLine - Tender to create a Tender line for
     * @param argSignContext - Context for calculating SIGN
     */
    public EDocumentTenderLine(EDocumentDatasourceFactory argFactory, ITenderLineItem argTenderLine, String argSignContext) {
        factory_ = argFactory;
        signContext_ = argSignContext;
        // A null line gives an empty accumulator with no tender, as used for change. The tender is
        // set by the first addLine.
        if (argTenderLine != null) {
            tender_ = argFactory.getTenderHelper().getTenderByLine(argTenderLine, argTenderLine.getWorkstationId(), "");
            // A missing amount starts at zero so addLine can add to it. The foreign amount may
            // stay null.
            amount_ = argTenderLine.getAmount() != null ? argTenderLine.getAmount() : BigDecimal.ZERO;
            foreignAmount_ = argTenderLine.getForeignAmount();
            // The exchange rate description comes from the constructing line only; addLine never
            // changes it.
            if (argTenderLine.getExchangeRate() != null) {
                exchangeRateDescription_ = ExchangeRateHelper.getExchangeRateDescription(argTenderLine, factory_.getTenderHelper().getCurrencyId(tender_), OutputContextType.DOCUMENT);
            }
        } else {
            amount_ = BigDecimal.ZERO;
        }
    }

    /**
     * This method takes another tender line from the same tender and adds the totals
     *
     * @param argTenderLine - Tender to merge with this tender line
     */
    public void addLine(ITenderLineItem argTenderLine) {
        // The first added line fixes the tender. Later lines are not checked against it.
        if (tender_ == null) {
            tender_ = factory_.getTenderHelper().getTenderByLine(argTenderLine, argTenderLine.getWorkstationId(), "");
        }

        // Lines with no amount are skipped rather than added.
        if (argTenderLine.getAmount() != null) {
            amount_ = amount_.add(argTenderLine.getAmount());
        }

        // The foreign amount stays null until some line has one, and is summed from then on.
        if(argTenderLine.getForeignAmount() != null) {
            if(foreignAmount_ != null) {
                foreignAmount_ = foreignAmount_.add(argTenderLine.getForeignAmount());
            }
            else {
                foreignAmount_ = argTenderLine.getForeignAmount();
            }
        }
    }

    /**
     * Returns the tender amount
     *
     * @return The tender amount signed for the sign context
     */
    public BigDecimal getAmount() {
        return factory_.getSigned(signContext_, amount_);
    }

    /**
     * Returns the currency code of the tender
     *
     * @return The currency code of the tender
     */
    public String getCurrencyId() {
        // Returns null until a tender is known.
        return tender_ != null ? factory_.getTenderHelper().getCurrencyId(tender_) : null;
    }

    /**
     * Return the tender name
     *
     * @return The tender name
     */
    public String getDescription() {
        return tender_ != null ? tender_.getDescription() : null;
    }

    /**
     * Returns the exchange rate description used for the foreign amount
     *
     * @return The exchange rate description used for the foreign amount
     */
    public String getExchangeRateDescription() {
        return exchangeRateDescription_;
    }

    /**
     * Returns the foreign amount
     *
     * @return The foreign amount signed for the sign context
     */
    public BigDecimal getForeignAmount() {
        return factory_.getSigned(signContext_, foreignAmount_);
    }

    /**
     * Returns the tender
     *
     * @return The tender
     */
    public Tender getTender() {
        return tender_;
    }

    /**
     * Returns the tender id
     *
     * @return The tender id
     */
    public String getTenderId() {
        return tender_ != null ? tender_.getTenderId() : null;
    }

}
