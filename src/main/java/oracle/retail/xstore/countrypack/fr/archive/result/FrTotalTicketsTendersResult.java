/*
 * Holds one tender line of an FR total ticket: tender id, amount, line number, creation date and
 * optional foreign currency details, and is collected on FrTotalTicketsResult through addTender.
 * Every setter stores its value unchanged except setCreateDate, which shifts the date by the
 * default time zone offset. getInternalReference combines the inherited transaction key with the
 * line number.
 */
package oracle.retail.xstore.countrypack.fr.archive.result;

import dtv.util.CalendarField;
import dtv.util.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class stores FR Total Ticket tender information.
 */
public class FrTotalTicketsTendersResult extends AbstractFrArchiveResult {
    private static final long serialVersionUID = 3575806394952585994L;

    private String tenderId_;
    private BigDecimal amount_;
    private Long lineNumber_;
    private Date createDate_;
    private String foreignCurrency_;
    private BigDecimal foreignCurrencyAmount_;
    private BigDecimal foreignCurrencyExchange_;

    public BigDecimal getAmount() {
        return amount_;
    }

    /**
     * @return the createDate_
     */
    public Date getCreateDate() {
        return createDate_;
    }

    public String getForeignCurrency() {
        return foreignCurrency_;
    }

    public BigDecimal getForeignCurrencyAmount() {
        return foreignCurrencyAmount_;
    }

    public BigDecimal getForeignCurrencyExchange() {
        return foreignCurrencyExchange_;
    }

    @Override
    public String getInternalReference() {
        return getTransKey() + "::" + Long.toString(lineNumber_);
    }

    public Long getLineNumber() {
        return lineNumber_;
    }

    public String getTenderId() {
        return tenderId_;
    }

    public boolean hasForeignCurrency() {
        // Only the foreign amount and exchange rate are checked; foreignCurrency_ plays no part,
        // so a currency code on its own still gives false.
        return (foreignCurrencyAmount_ != null) && (foreignCurrencyExchange_ != null);
    }

    public void setAmount(BigDecimal argAmount) {
        amount_ = argAmount;
    }

    /**
     * @param argCreateDate
     *            the createDate_ to set, shifted by the default time zone offset
     */
    public void setCreateDate(Date argCreateDate) {
        // argCreateDate must not be null. The offset is taken for that exact instant, so daylight
        // saving is reflected: in a zone one hour ahead of UTC, offset is 3,600,000 and the stored
        // date lies one hour after the argument.
        int offset = TimeZone.getDefault().getOffset(argCreateDate.getTime());

        this.createDate_ = DateUtils.dateAdd(CalendarField.MILLISECOND, offset, argCreateDate);
    }

    public void setForeignCurrency(String argForeignCurrency) {
        foreignCurrency_ = argForeignCurrency;
    }

    public void setForeignCurrencyAmount(BigDecimal argForeignCurrencyAmount) {
        foreignCurrencyAmount_ = argForeignCurrencyAmount;
    }

    public void setForeignCurrencyExchange(BigDecimal argForeignCurrencyExchange) {
        foreignCurrencyExchange_ = argForeignCurrencyExchange;
    }

    public void setLineNumber(Long argLineNumber) {
        lineNumber_ = argLineNumber;
    }

    public void setTenderId(String argTenderId) {
        tenderId_ = argTenderId;
    }

}
