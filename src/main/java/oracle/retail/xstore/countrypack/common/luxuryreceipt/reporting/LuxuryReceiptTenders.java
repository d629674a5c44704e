/*
 * Wraps one tender line item of a transaction for luxury receipt reporting, and looks up the
 * matching Tender definition once, when the object is built. The constructor takes the
 * TenderHelper from the LuxuryReceiptFactory and uses it for that lookup. The resolved tender also
 * supplies the currency for the exchange rate text. Each typed getter returns the wrapped line
 * cast to the requested tender line interface. When the line is of another kind, it returns a
 * newly built empty model of that type instead, so callers get a non-null object either way.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.i18n.OutputContextType;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.ttr.IAccountCreditTenderLineItem;
import dtv.xst.dao.ttr.IAccountReceivableTenderLineItem;
import dtv.xst.dao.ttr.ICheckTenderLineItem;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ISendCheckTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.IVoucherTenderLineItem;
import dtv.xst.dao.ttr.impl.AccountCreditTenderLineItemModel;
import dtv.xst.dao.ttr.impl.AccountReceivableTenderLineItemModel;
import dtv.xst.dao.ttr.impl.CheckTenderLineItemModel;
import dtv.xst.dao.ttr.impl.CreditDebitTenderLineItemModel;
import dtv.xst.dao.ttr.impl.SendCheckTenderLineItemModel;
import dtv.xst.dao.ttr.impl.VoucherTenderLineItemModel;
import dtv.xst.daocommon.ExchangeRateHelper;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptFactory;

public class LuxuryReceiptTenders {

    protected ITenderLineItem tenderLine_;
    protected LuxuryReceiptFactory luxReceiptFactory_;
    protected TenderHelper tenderHelper_;
    protected Tender tender_;

    /**
     * Needs a non-null line item and factory. The tender lookup runs here with the line's own
     * workstation id, and its result is kept in tender_ for getTender and
     * getExchangeRateDescription.
     */
    public LuxuryReceiptTenders(ITenderLineItem argTenderLineItem, LuxuryReceiptFactory argFactory) {
        this.tenderLine_ = argTenderLineItem;
        this.luxReceiptFactory_ = argFactory;
        this.tenderHelper_ = luxReceiptFactory_.getTenderHelper();
        this.tender_ = tenderHelper_.getTenderByLine(tenderLine_, tenderLine_.getWorkstationId(), "");
    }

    public IAccountCreditTenderLineItem getAccountCreditTenderLineItem () {
        IAccountCreditTenderLineItem lineItem = new AccountCreditTenderLineItemModel();
        // Example: for a credit/debit line this test fails, and the caller receives the empty
        // AccountCreditTenderLineItemModel built above rather than null.
        if (tenderLine_ instanceof IAccountCreditTenderLineItem) {
            lineItem = (IAccountCreditTenderLineItem) tenderLine_;
        }
        return lineItem;
    }

    public IAccountReceivableTenderLineItem getAccountReceivableTenderLineItem () {
        IAccountReceivableTenderLineItem lineItem = new AccountReceivableTenderLineItemModel();
        if (tenderLine_ instanceof IAccountReceivableTenderLineItem) {
            lineItem = (IAccountReceivableTenderLineItem) tenderLine_;
        }
        return lineItem;
    }

    public ICheckTenderLineItem getCheckTenderLineItem(){
        ICheckTenderLineItem lineItem = new CheckTenderLineItemModel();
        if (tenderLine_ instanceof ICheckTenderLineItem) {
            lineItem = (ICheckTenderLineItem) tenderLine_;
        }
        return lineItem;
    }

    public ICreditDebitTenderLineItem getCreditDebitTenderLineItem () {
        ICreditDebitTenderLineItem lineItem = new CreditDebitTenderLineItemModel();
        if (tenderLine_ instanceof ICreditDebitTenderLineItem) {
            lineItem = (ICreditDebitTenderLineItem) tenderLine_;
        }
        return lineItem;
    }

    public String getExchangeRateDescription() {
        String result = "";
        // A line without an exchange rate yields an empty string. Otherwise the description is
        // built for document output, using the currency of the tender resolved in the constructor.
        if (tenderLine_.getExchangeRate() != null) {
            result = ExchangeRateHelper.getExchangeRateDescription(tenderLine_, tenderHelper_.getCurrencyId(tender_),
                    OutputContextType.DOCUMENT);
        }
        return result;
    }

    public ISendCheckTenderLineItem getSendCheckTenderLineItem() {
        ISendCheckTenderLineItem lineItem = new SendCheckTenderLineItemModel();
        if (tenderLine_ instanceof ISendCheckTenderLineItem) {
            lineItem = (ISendCheckTenderLineItem) tenderLine_;
        }
        return lineItem;
    }

    public Tender getTender() {
        return tender_;
    }

    public ITenderLineItem getTenderLineItem() {
        return tenderLine_;
    }

    public IVoucherTenderLineItem getVoucherTenderLineItem() {
        IVoucherTenderLineItem lineItem = new VoucherTenderLineItemModel();
        if (tenderLine_ instanceof IVoucherTenderLineItem) {
            lineItem = (IVoucherTenderLineItem) tenderLine_;
        }
        return lineItem;
    }

}
