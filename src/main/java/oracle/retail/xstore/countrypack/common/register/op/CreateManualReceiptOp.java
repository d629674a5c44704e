package oracle.retail.xstore.countrypack.common.register.op;

import dtv.pos.common.TransactionType;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.AbstractCreateTransactionAsNeededOp;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Generic implementation that adds manual receipt information into transaction
 * 
 */
public class CreateManualReceiptOp extends AbstractCreateTransactionAsNeededOp<IRetailTransaction> {

    /**
     * Manual receipt data is attached to a retail sale transaction, which is created first if none
     * is open.
     */
    public CreateManualReceiptOp() {
        super(TransactionType.RETAIL_SALE);
    }

    /**
     * Set properties on transaction and optionally call
     * {@link #handleAdditionalProperties(IPosTransaction)} for any subclass
     * customizations
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran = getTransaction();
        // Usage and type are written only when non-empty, so the default null getters leave those
        // properties unset.
        String temp = getManualReceiptUsage();
        if (!StringUtils.isEmpty(temp)) {
            tran.setStringProperty("MANUAL_RECEIPT_USAGE", temp);
        }

        temp = getManualReceiptType();
        if (!StringUtils.isEmpty(temp)) {
            tran.setStringProperty("MANUAL_RECEIPT_TYPE", temp);
        }

        // Number and date are always written, unlike usage and type.
        tran.setStringProperty("MANUAL_RECEIPT_NUMBER", getManualReceiptNumber());
        tran.setDateProperty("MANUAL_RECEIPT_DATE", getManualReceiptDate());
        
        // Runs after the standard properties so a subclass can add to or overwrite them.
        handleAdditionalProperties(tran);
        return HELPER.completeResponse();
    }

    /**
     * Override for any additional custom attributes. This may be useful in
     * subclasses.
     * 
     * @param tran
     */
    protected void handleAdditionalProperties(IPosTransaction tran) {

    }

    /**
     * The manual receipt date
     * 
     * @return
     */
    protected Date getManualReceiptDate() {
        // Prompt manual receipt date op stores this value only as a Date, or clears it.
        return getScopedValue(CountryValueKeys.MANUAL_RECEIPT_DATE);
    }

    /**
     * The manual receipt number
     * 
     * @return
     */
    protected String getManualReceiptNumber() {
        // Prompt manual receipt number op stores this value as a String.
        Object value = getScopedValue(CountryValueKeys.MANUAL_RECEIPT_NUMBER);
        return (value == null) ? null : String.valueOf(value);
    }

    /**
     * The manual receipt type -- defaults to null
     * 
     * @return
     */
    protected String getManualReceiptType() {
        return null;
    }

    /**
     * The manual receipt usage -- defaults to null
     * 
     * @return
     */
    protected String getManualReceiptUsage() {
        return null;
    }
}
