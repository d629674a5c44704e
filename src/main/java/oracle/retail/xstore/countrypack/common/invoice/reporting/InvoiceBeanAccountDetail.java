/*
 * Mutable implementation of IInvoiceBeanAccountDetail. Each getter returns whatever its setter
 * last stored, and every detail field is null until set. The parent bean and factory are fixed by
 * the constructor and have no setters. All fields are protected, so subclasses can fill them
 * directly instead of through the setters.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import java.math.BigDecimal;
import java.util.Date;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;

public class InvoiceBeanAccountDetail implements IInvoiceBeanAccountDetail {

    /**
     * Invoice this detail belongs to. It is assigned once in the constructor.
     */
    protected IInvoiceBean _parent;
    /**
     * Factory handed in by the creator and kept for the life of the object.
     */
    protected InvoiceBeanFactory _invoiceFactory;

    /**
     * Stored exactly as given. No scale, rounding or sign handling happens here.
     */
    protected BigDecimal _accountDetailAmount;
    protected Date       _accountDetailInvoiceDate;
    protected String     _accountDetailInvoiceNumber;
    protected Date       _accountDetailTrnDate;
    protected String     _accountDetailTrnFiscalNumber;
    protected String     _accountDetailTrnId;
    protected String     _accountDetailType;
    protected String     _accountId;
    protected String     _accountType;

    /**
     * Stores both references as passed and leaves every detail field null. A caller must use the
     * setters to fill the entry before it is reported.
     */
    public InvoiceBeanAccountDetail(IInvoiceBean argParent, InvoiceBeanFactory argFactory) {
        _parent = argParent;
        _invoiceFactory = argFactory;
    }

    public BigDecimal getAccountDetailAmount() {
        return _accountDetailAmount;
    }

    public Date getAccountDetailInvoiceDate() {
        return _accountDetailInvoiceDate;
    }

    public String getAccountDetailInvoiceNumber() {
        return _accountDetailInvoiceNumber;
    }

    public Date getAccountDetailTrnDate() {
        return _accountDetailTrnDate;
    }

    public String getAccountDetailTrnFiscalNumber() {
        return _accountDetailTrnFiscalNumber;
    }

    public String getAccountDetailTrnId() {
        return _accountDetailTrnId;
    }

    public String getAccountDetailType() {
        return _accountDetailType;
    }

    public String getAccountId() {
        return _accountId;
    }

    public String getAccountType() {
        return _accountType;
    }

    /**
     * Like the setters below, it overwrites the field with no validation, so null clears a
     * previously set value.
     */
    public void setAccountDetailAmount(BigDecimal argAccountDetailAmount) {
        _accountDetailAmount = argAccountDetailAmount;
    }

    public void setAccountDetailInvoiceDate(Date argAccountDetailInvoiceDate) {
        _accountDetailInvoiceDate = argAccountDetailInvoiceDate;
    }

    public void setAccountDetailInvoiceNumber(String argAccountDetailInvoiceNumber) {
        _accountDetailInvoiceNumber = argAccountDetailInvoiceNumber;
    }

    public void setAccountDetailTrnDate(Date argAccountDetailTrnDate) {
        _accountDetailTrnDate = argAccountDetailTrnDate;
    }

    public void setAccountDetailTrnFiscalNumber(String argAccountDetailTrnFiscalNumber) {
        _accountDetailTrnFiscalNumber = argAccountDetailTrnFiscalNumber;
    }

    public void setAccountDetailTrnId(String argAccountDetailTrnId) {
        _accountDetailTrnId = argAccountDetailTrnId;
    }

    public void setAccountDetailType(String argAccountDetailType) {
        _accountDetailType = argAccountDetailType;
    }

    public void setAccountId(String argAccountId) {
        _accountId = argAccountId;
    }

    public void setAccountType(String argAccountType) {
        _accountType = argAccountType;
    }
}
