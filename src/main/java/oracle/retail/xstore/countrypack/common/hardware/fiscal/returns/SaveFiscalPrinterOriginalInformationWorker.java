/*
 * Copies the original fiscal receipt details held in scoped values onto the current transaction as
 * properties for use when the return is finished. Each key is handled alike: if a value is present
 * it is stored, otherwise the property is deleted. This means a skipped or cleared entry never
 * leaves an older value on the transaction. The update worker later removes these same properties
 * when no return lines remain.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * The Class SaveFiscalPrinterOriginalInformationWorker saves the information entered to the return transaction for use
 * upon return checkout ending.
 */
public class SaveFiscalPrinterOriginalInformationWorker
    extends AbstractWorker {

    /** The transaction scope */
    @Inject
    private TransactionScope _transactionScope;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.worker.AbstractWorker#performWorkImpl()
     */
    @Override
    protected void performWorkImpl()
        throws Exception {
        IPosTransaction tran = _transactionScope.getTransaction();

        // The no-info flag is stored whether true or false; only an unset flag removes the
        // property.
        if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NO_INFO) != null) {
            tran.setBooleanProperty("FP_ORIG_NO_INFO",
                getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NO_INFO));
        }
        else {
            tran.deleteProperty("FP_ORIG_NO_INFO");
        }

        if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER) != null) {
            // Receipt and session numbers are stored as decimal properties, so the entered value
            // is converted with BigDecimal.valueOf.
            tran.setDecimalProperty("FP_ORIG_RECEIPT",
                BigDecimal.valueOf(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER)));
        }
        else {
            // Deleting rather than ignoring keeps a value saved by an earlier pass from surviving
            // after the user skips or clears the field.
            tran.deleteProperty("FP_ORIG_RECEIPT");
        }

        if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER) != null) {
            tran.setDecimalProperty("FP_ORIG_SESSION",
                BigDecimal.valueOf(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER)));
        }
        else {
            tran.deleteProperty("FP_ORIG_SESSION");
        }

        if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DATE) != null) {
            tran.setDateProperty("FP_ORIG_DATE",
                getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DATE));
        }
        else {
            tran.deleteProperty("FP_ORIG_DATE");
        }

        if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID) != null) {
            // Upper-cased to match the form used for printer lookups, so "ab12" is stored as
            // "AB12".
            tran.setStringProperty("FP_ORIG_DEVICE",
                getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID).toUpperCase());
        }
        else {
            tran.deleteProperty("FP_ORIG_DEVICE");
        }

        if (getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_LOTTERY_CODE) != null) {
            // The lottery code, unlike the device id, is stored exactly as entered, with no case
            // change.
            tran.setStringProperty("FP_RETURN_LOTTERY_CODE",
                getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_LOTTERY_CODE));
        }
        else {
            tran.deleteProperty("FP_RETURN_LOTTERY_CODE");
        }
    }
}
