/*
 * Fills a reprint receipt transaction before the base fiscal-number worker adds its own details.
 * When the reprint has transaction links, six FR reprint properties are copied from the first
 * linked transaction. The base implementation then runs either way.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IReprintReceiptTransaction;

import java.util.List;

import oracle.retail.xstore.countrypack.common.fiscal.sequence.FiscalNumberCreateReprintReceiptTransactionWorker;

/**
 * Create a Reprint Receipt Transaction worker
 */
public class FrCreateReprintReceiptTransactionWorker extends FiscalNumberCreateReprintReceiptTransactionWorker
{
    /**
     * Overrides the worker in {@link FiscalNumberCreateReprintReceiptTransactionWorker} to copy the transaction level
     * fiscal number details from the linked transaction.
     */
    @Override
    protected void createReprintTransactionDetails(IReprintReceiptTransaction argReprintTransaction)
    {
        List<IPosTransactionLink> origTransList = argReprintTransaction.getTransactionLinks();
        // With a null or empty link list nothing is copied, but the super call below still runs.
        if (origTransList != null && !origTransList.isEmpty())
        {
            // Only the first link is consulted; any further linked transactions are ignored.
            IPosTransaction origTrans = origTransList.get(0).getLinkedTransaction();
            
            //Copy the property values from the linked transaction to the reprint Transaction
            argReprintTransaction.setStringProperty("FR_REPRINT_DOC_SIGNATURE", 
                    origTrans.getStringProperty("FR_REPRINT_DOC_SIGNATURE"));
            // Each property is read and written under the same key, so the original's value, null
            // or not, becomes the reprint's value.
            argReprintTransaction.setStringProperty("FR_REPRINT_DOC_NUMBER",
                    origTrans.getStringProperty("FR_REPRINT_DOC_NUMBER"));
            argReprintTransaction.setStringProperty("FR_REPRINT_NUMBER",
                    origTrans.getStringProperty("FR_REPRINT_NUMBER"));
            argReprintTransaction.setDateProperty("FR_REPRINT_DATE",
                    origTrans.getDateProperty("FR_REPRINT_DATE"));
            argReprintTransaction.setStringProperty("FR_OPERATOR_CODE",
                    origTrans.getStringProperty("FR_OPERATOR_CODE"));
            argReprintTransaction.setStringProperty("FR_REPRINT_APP_VERSION",
                    origTrans.getStringProperty("FR_REPRINT_APP_VERSION"));
        }
        // Runs after the copy in both branches, so the FR properties are already set when the base
        // logic executes.
        super.createReprintTransactionDetails(argReprintTransaction);
    }

}
