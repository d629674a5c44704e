package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import dtv.xst.dao.trn.IPosTransactionProperty;

/**
 * Holds the sale, voucher, account credit and return amounts for one transaction, plus the four
 * transaction properties supplied when it is built. It only stores what callers set. Nothing here
 * keeps the amounts consistent with each other or with the properties.
 */
public class ItRT20VoucherAccountCredit {

    /**
     * The four property references are fixed at construction and are not checked for null. Each
     * getter returns the same reference it was given, so any change made through it is seen by
     * every holder of this object.
     */
    private final IPosTransactionProperty propSalesVal_;
    private final IPosTransactionProperty propVoucherVal_;
    private final IPosTransactionProperty propAccountCreditVal_;
    private final IPosTransactionProperty propReturnVal_;

    /**
     * Every amount starts at 0 and changes only through its setter. Nothing here recomputes one
     * amount from another.
     */
    private long originalReturnedAmount_ = 0L;
    private long originalVoucherAmount_ = 0L;
    private long originalAccountCreditAmount_ = 0L;
    /**
     * This total is set directly by callers. It is not derived from the sale, return or standalone
     * amounts, so it must be updated whenever they change.
     */
    private long currentRedeemTotalAmount_ = 0L;
    private long currentVoucherRedeemSaleAmount_ = 0L;
    private long currentVoucherRedeemReturnAmount_ = 0L;
    private long currentAccountCreditRedeemSaleAmount_ = 0L;
    private long currentAccountCreditRedeemReturnAmount_ = 0L;
    /**
     * The two standalone return amounts are the only ones that are combined here, in
     * getCurrentRedeemStandaloneReturnTotalAmount.
     */
    private long currentVoucherRedeemStandaloneReturnAmount_ = 0L;
    private long currentAccountCreditRedeemStandaloneReturnAmount_ = 0L;
    /**
     * Both VAT info values start at 1, not 0, so a getter returns 1 until the matching setter is
     * called.
     */
    private int vatInfoForReturn_ = 1;
    private int vatInfoForSale_ = 1;

    /**
     * These flags are protected, so subclasses can change them without the setters. Both start
     * false.
     */
    protected boolean alreadyProcessedForSale_ = false;
    protected boolean alreadyProcessedForReturn_ = false;

    /**
     * Constructor for ItRT20VoucherAccountCredit.
     */
    public ItRT20VoucherAccountCredit(IPosTransactionProperty propSalesVal, IPosTransactionProperty propVoucherVal,
            IPosTransactionProperty propAccountCreditVal, IPosTransactionProperty propReturnVal) {
        super();
        propSalesVal_ = propSalesVal;
        propVoucherVal_ = propVoucherVal;
        propAccountCreditVal_ = propAccountCreditVal;
        propReturnVal_ = propReturnVal;
    }

    /**
     * Returns the currentAccountCreditRedeemReturnAmount_.
     * 
     * @return long
     */
    public long getCurrentAccountCreditRedeemReturnAmount() {
        return currentAccountCreditRedeemReturnAmount_;
    }

    /**
     * Returns the currentAccountCreditRedeemSaleAmount_.
     * 
     * @return long
     */
    public long getCurrentAccountCreditRedeemSaleAmount() {
        return currentAccountCreditRedeemSaleAmount_;
    }

    /**
     * Returns the currentAccountCreditRedeemStandaloneReturnAmount_.
     * 
     * @return long
     */
    public long getCurrentAccountCreditRedeemStandaloneReturnAmount() {
        return currentAccountCreditRedeemStandaloneReturnAmount_;
    }

    /**
     * Return the sum of currentVoucherRedeemStandaloneReturnAmount_ and currentAccountCreditRedeemStandaloneReturnAmount_
     * 
     * @return long
     */
    public long getCurrentRedeemStandaloneReturnTotalAmount() {
        // The sum is computed on every call and never stored, so it always reflects the latest
        // setter values. For example, voucher 500 plus account credit 300 returns 800.
        return currentVoucherRedeemStandaloneReturnAmount_ + currentAccountCreditRedeemStandaloneReturnAmount_;
    }

    /**
     * Returns the currentRedeemTotalAmount_.
     * 
     * @return long
     */
    public long getCurrentRedeemTotalAmount() {
        return currentRedeemTotalAmount_;
    }

    /**
     * Returns the currentVoucherRedeemReturnAmount_.
     * 
     * @return long
     */
    public long getCurrentVoucherRedeemReturnAmount() {
        return currentVoucherRedeemReturnAmount_;
    }

    /**
     * Returns the currentVoucherRedeemSaleAmount_.
     * 
     * @return long
     */
    public long getCurrentVoucherRedeemSaleAmount() {
        return currentVoucherRedeemSaleAmount_;
    }

    /**
     * Returns the currentVoucherRedeemStandaloneReturnAmount_.
     * 
     * @return long
     */
    public long getCurrentVoucherRedeemStandaloneReturnAmount() {
        return currentVoucherRedeemStandaloneReturnAmount_;
    }

    /**
     * Returns the originalAccountCreditAmount_.
     * 
     * @return long
     */
    public long getOriginalAccountCreditAmount() {
        return originalAccountCreditAmount_;
    }

    /**
     * Returns the originalReturnedAmount_.
     * 
     * @return long
     */
    public long getOriginalReturnedAmount() {
        return originalReturnedAmount_;
    }

    /**
     * Returns the originalVoucherAmount_.
     * 
     * @return long
     */
    public long getOriginalVoucherAmount() {
        return originalVoucherAmount_;
    }

    /**
     * Returns the propAccountCreditVal_.
     * 
     * @return IPosTransactionProperty
     */
    public IPosTransactionProperty getPropAccountCreditVal() {
        return propAccountCreditVal_;
    }

    /**
     * Returns the propReturnVal_.
     * 
     * @return IPosTransactionProperty
     */
    public IPosTransactionProperty getPropReturnVal() {
        return propReturnVal_;
    }

    /**
     * Returns the propSalesVal_.
     * 
     * @return IPosTransactionProperty
     */
    public IPosTransactionProperty getPropSalesVal() {
        return propSalesVal_;
    }

    /**
     * Returns the propVoucherVal_.
     * 
     * @return IPosTransactionProperty
     */
    public IPosTransactionProperty getPropVoucherVal() {
        return propVoucherVal_;
    }

    /**
     * Returns the vatInfoForReturn_.
     * 
     * @return int
     */
    public int getVatInfoForReturn() {
        return vatInfoForReturn_;
    }

    /**
     * Returns the vatInfoForSale_.
     * 
     * @return int
     */
    public int getVatInfoForSale() {
        return vatInfoForSale_;
    }

    /**
     * Returns the alreadyProcessedForReturn_.
     * 
     * @return boolean
     */
    public boolean isAlreadyProcessedForReturn() {
        return alreadyProcessedForReturn_;
    }

    /**
     * Returns the alreadyProcessedForSale_.
     * 
     * @return boolean
     */
    public boolean isAlreadyProcessedForSale() {
        return alreadyProcessedForSale_;
    }

    /**
     * Sets the alreadyProcessedForReturn_.
     * 
     * @param argAlreadyProcessedForReturn
     *            The alreadyProcessedForReturn_ to set
     */
    public void setAlreadyProcessedForReturn(boolean argAlreadyProcessedForReturn) {
        alreadyProcessedForReturn_ = argAlreadyProcessedForReturn;
    }

    /**
     * Sets the alreadyProcessedForSale_.
     * 
     * @param argAlreadyProcessedForSale
     *            The alreadyProcessedForSale_ to set
     */
    public void setAlreadyProcessedForSale(boolean argAlreadyProcessedForSale) {
        alreadyProcessedForSale_ = argAlreadyProcessedForSale;
    }

    /**
     * Sets the currentAccountCreditRedeemReturnAmount_.
     * 
     * @param argCurrentAccountCreditRedeemReturnAmount
     *            The currentAccountCreditRedeemReturnAmount_ to set
     */
    public void setCurrentAccountCreditRedeemReturnAmount(long argCurrentAccountCreditRedeemReturnAmount) {
        currentAccountCreditRedeemReturnAmount_ = argCurrentAccountCreditRedeemReturnAmount;
    }

    /**
     * Sets the currentAccountCreditRedeemSaleAmount_.
     * 
     * @param argCurrentAccountCreditRedeemSaleAmount
     *            The currentAccountCreditRedeemSaleAmount_ to set
     */
    public void setCurrentAccountCreditRedeemSaleAmount(long argCurrentAccountCreditRedeemSaleAmount) {
        currentAccountCreditRedeemSaleAmount_ = argCurrentAccountCreditRedeemSaleAmount;
    }

    /**
     * Sets the currentAccountCreditRedeemStandaloneReturnAmount_.
     * 
     * @param argCurrentAccountCreditRedeemStandaloneReturnAmount
     *            The currentAccountCreditRedeemStandaloneReturnAmount_ to set
     */
    public void setCurrentAccountCreditRedeemStandaloneReturnAmount(long argCurrentAccountCreditRedeemStandaloneReturnAmount) {
        currentAccountCreditRedeemStandaloneReturnAmount_ = argCurrentAccountCreditRedeemStandaloneReturnAmount;
    }

    /**
     * Sets the currentRedeemTotalAmount_.
     * 
     * @param argCurrentRedeemTotalAmount
     *            The currentRedeemTotalAmount_ to set
     */
    public void setCurrentRedeemTotalAmount(long argCurrentRedeemTotalAmount) {
        currentRedeemTotalAmount_ = argCurrentRedeemTotalAmount;
    }

    /**
     * Sets the currentVoucherRedeemReturnAmount_.
     * 
     * @param argCurrentVoucherRedeemReturnAmount
     *            The currentVoucherRedeemReturnAmount_ to set
     */
    public void setCurrentVoucherRedeemReturnAmount(long argCurrentVoucherRedeemReturnAmount) {
        currentVoucherRedeemReturnAmount_ = argCurrentVoucherRedeemReturnAmount;
    }

    /**
     * Sets the currentVoucherRedeemSaleAmount_.
     * 
     * @param argCurrentVoucherRedeemSaleAmount
     *            The currentVoucherRedeemSaleAmount_ to set
     */
    public void setCurrentVoucherRedeemSaleAmount(long argCurrentVoucherRedeemSaleAmount) {
        currentVoucherRedeemSaleAmount_ = argCurrentVoucherRedeemSaleAmount;
    }

    /**
     * Sets the currentVoucherRedeemStandaloneReturnAmount_.
     * 
     * @param argCurrentVoucherRedeemStandaloneReturnAmount
     *            The currentVoucherRedeemStandaloneReturnAmount_ to set
     */
    public void setCurrentVoucherRedeemStandaloneReturnAmount(long argCurrentVoucherRedeemStandaloneReturnAmount) {
        currentVoucherRedeemStandaloneReturnAmount_ = argCurrentVoucherRedeemStandaloneReturnAmount;
    }

    /**
     * Sets the originalAccountCreditAmount_.
     * 
     * @param argOriginalAccountCreditAmount
     *            The originalAccountCreditAmount_ to set
     */
    public void setOriginalAccountCreditAmount(long argOriginalAccountCreditAmount) {
        originalAccountCreditAmount_ = argOriginalAccountCreditAmount;
    }

    /**
     * Sets the originalReturnedAmount_.
     * 
     * @param argOriginalReturnedAmount
     *            The originalReturnedAmount_ to set
     */
    public void setOriginalReturnedAmount(long argOriginalReturnedAmount) {
        originalReturnedAmount_ = argOriginalReturnedAmount;
    }

    /**
     * Sets the originalVoucherAmount_.
     * 
     * @param argOriginalVoucherAmount
     *            The originalVoucherAmount_ to set
     */
    public void setOriginalVoucherAmount(long argOriginalVoucherAmount) {
        originalVoucherAmount_ = argOriginalVoucherAmount;
    }

    /**
     * Sets the vatInfoForReturn_.
     * 
     * @param argVatInfo
     *            The vatInfoForReturn_ to set
     */
    public void setVatInfoForReturn(int argVatInfo) {
        vatInfoForReturn_ = argVatInfo;
    }

    /**
     * Sets the vatInfoForSale_.
     * 
     * @param argVatInfo
     *            The vatInfoForSale_ to set
     */
    public void setVatInfoForSale(int argVatInfo) {
        vatInfoForSale_ = argVatInfo;
    }

}
