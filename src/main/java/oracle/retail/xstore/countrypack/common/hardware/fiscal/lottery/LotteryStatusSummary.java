package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts of fiscal print receipts per lottery status, plus the properties holding each receipt's
 * status.
 */
public class LotteryStatusSummary {

    /**
     * Counters start at zero; the setters overwrite the count rather than add to it and accept any
     * value.
     */
    private int notFoundReceipts_ = 0;
    private int okReceipts_ = 0;
    private int pendingReceipts_ = 0;
    private int rejectedReceipts_ = 0;
    private int unknownReceipts_ = 0;
    /**
     * There is no setter; the getter returns this list itself, so callers fill it through
     * getStatusProperties.
     */
    private List<IPosTransactionProperty> statusProperties_ = new ArrayList<IPosTransactionProperty>();

    /**
     * Gets the count of number of fiscal print receipts not found on the lottery server.
     * @return the count
     */
    public int getNotFoundReceipts() {
        return notFoundReceipts_;
    }

    /**
     * Gets the number of fiscal print receipts that have an OK status.
     * @return the number of OK fiscal print receipts.
     */
    public int getOkReceipts() {
        return okReceipts_;
    }

    /**
     * Gets the number of fiscal print receipts waiting for updated status from the lottery server.
     * @return the number of pending fiscal print receipts
     */
    public int getPendingReceipts() {
        return pendingReceipts_;
    }

    /**
     * Gets the number of fiscal print receipts that have been given a 'rejected' status by the
     * lottery server.
     * @return the number of rejected fiscal print receipts
     */
    public int getRejectedReceipts() {
        return rejectedReceipts_;
    }

    /**
     * Gets a list of transaction properties that hold the lottery status for each fiscal print
     * receipt.
     * @return the lottery status properties
     */
    public List<IPosTransactionProperty> getStatusProperties() {
        return statusProperties_;
    }

    /**
     * Gets the number of fiscal print receipts that have an unknown status.
     * @return the number of unknown status fiscal print receipts.
     */
    public int getUnknownReceipts() {
        return unknownReceipts_;
    }

    /**
     * Sets the number of fiscal print receipts not found on the lottery server.
     * @param argNotFoundReceipts the not found receipts to set
     */
    public void setNotFoundReceipts(int argNotFoundReceipts) {
        notFoundReceipts_ = argNotFoundReceipts;
    }

    /**
     * Sets the number of fiscal print receipts with an OK status.
     * @param argOkReceipts the OK receipts to set
     */
    public void setOkReceipts(int argOkReceipts) {
        okReceipts_ = argOkReceipts;
    }

    /**
     * Sets the number of fiscal print receipts with a pending status
     * @param argPendingReceipts the pending receipts to set
     */
    public void setPendingReceipts(int argPendingReceipts) {
        pendingReceipts_ = argPendingReceipts;
    }

    /**
     * Sets the number of fiscal print receipts with a rejected status.
     * @param argRejectedReceipts the rejected receipts to set
     */
    public void setRejectedReceipts(int argRejectedReceipts) {
        rejectedReceipts_ = argRejectedReceipts;
    }

    /**
     * Sets the number of fiscal print receipts with an unknown status.
     * @param argUnknownReceipts the unknown receipts to set
     */
    public void setUnknownReceipts(int argUnknownReceipts) {
        unknownReceipts_ = argUnknownReceipts;
    }
}
