package oracle.retail.xstore.countrypack.common.hardware.fiscal.status;

import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary of the status of the fiscal receipts
 */
public class ReceiptsStatusSummary {
    /**
     * Counts start at zero. Callers increment them by reading with the getter and writing back
     * with the setter.
     */
    private int okReceipts_ = 0;
    private int pendingReceipts_ = 0;
    private int rejectedReceipts_ = 0;
    private int notFoundReceipts_ = 0;
    private int unknownReceipts_ = 0;

    /**
     * The live list is handed out by getStatusProperties, and callers add to it directly.
     */
    private List<IPosTransactionProperty> statusProperties_ = new ArrayList<IPosTransactionProperty>();

    /**
     * Fixed at construction, so a summary belongs to exactly one check type.
     */
    private final String checkType_;

    /**
     * Constructor
     * 
     * @param argCheckType
     *            the check type applied for receipts statuses request.
     */
    public ReceiptsStatusSummary(String argCheckType) {
        checkType_ = argCheckType;
    }

    /**
     * @return the check type
     */
    public String getCheckType() {
        return checkType_;
    }

    /**
     * @return the number of receipts (in scope) for which no data was found
     */
    public int getNotFoundReceipts() {
        return notFoundReceipts_;
    }

    /**
     * @return the number of receipts (in scope) for which a status of OK was returned
     */
    public int getOkReceipts() {
        return okReceipts_;
    }

    /**
     * @return the pending receipts
     */
    public int getPendingReceipts() {
        return pendingReceipts_;
    }

    /**
     * @return the rejected receipts
     */
    public int getRejectedReceipts() {
        return rejectedReceipts_;
    }

    /**
     * @return the statusProperties
     */
    public List<IPosTransactionProperty> getStatusProperties() {
        // Returns the list itself, not a copy. Adding to the result changes this summary.
        return statusProperties_;
    }

    /**
     * @return the unknownReceipts
     */
    public int getUnknownReceipts() {
        return unknownReceipts_;
    }

    /**
     * @param argNotFoundReceipts
     *            the number of receipts (in scope) for which no data was found
     */
    public void setNotFoundReceipts(int argNotFoundReceipts) {
        notFoundReceipts_ = argNotFoundReceipts;
    }

    /**
     * @param argOkReceipts
     *            the number of receipts (in scope) for which a status of OK was returned
     */
    public void setOkReceipts(int argOkReceipts) {
        okReceipts_ = argOkReceipts;
    }

    /**
     * @param argPendingReceipts
     *            the pending receipts to set
     */
    public void setPendingReceipts(int argPendingReceipts) {
        pendingReceipts_ = argPendingReceipts;
    }

    /**
     * @param argRejectedReceipts
     *            the rejected receipts to set
     */
    public void setRejectedReceipts(int argRejectedReceipts) {
        rejectedReceipts_ = argRejectedReceipts;
    }

    /**
     * @param argUnknownReceipts
     *            the unknownReceipts to set
     */
    public void setUnknownReceipts(int argUnknownReceipts) {
        unknownReceipts_ = argUnknownReceipts;
    }
}
