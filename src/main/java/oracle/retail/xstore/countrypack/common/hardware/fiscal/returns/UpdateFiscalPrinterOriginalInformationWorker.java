package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * The Class UpdateFiscalPrinterOriginalInformationWorker removes the entered original fiscal information from the
 * transaction when it no longer contains any non-voided return items.
 */
public class UpdateFiscalPrinterOriginalInformationWorker
    extends AbstractWorker {

    /** The transaction scope */
    @Inject
    private TransactionScope _transactionScope;

    /** The fiscal printer configuration. */
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.worker.IWorker#isApplicable()
     */
    @Override
    public boolean isApplicable() {

        // Runs only when the prompt is configured and the retail sale carries a device id or the
        // no-info flag, which are the two values the save worker records.
        if (_fiscalPrinterConfig.getPromptForOriginalFiscalReceiptInformationOnReturn()) {
            IRetailTransaction trans =
                _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
            if (trans != null) {
                // A receipt, session, date or lottery code property alone does not make this
                // worker applicable.
                return (trans.getStringProperty("FP_ORIG_DEVICE") != null)
                    || (trans.getProperty("FP_ORIG_NO_INFO") != null);
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.worker.AbstractWorker#performWorkImpl()
     */
    @Override
    protected void performWorkImpl()
        throws Exception {
        // With no retail sale in scope, nothing changes. Otherwise all six properties the save
        // worker writes are removed once no return remains.
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        if (trans != null) {
            // Get the transactions line items by type
            List<IRetailTransactionLineItem> lines =
                trans.getLineItemsByTypeCode(LineItemType.ITEM.getName());

            // Check to see if any return items exist
            for (IRetailTransactionLineItem line : lines) {
                // One non-voided return item is enough to keep every property; voided returns and
                // sale items do not count.
                if (!line.getVoid() && (line instanceof ISaleReturnLineItem) &&
                    ((ISaleReturnLineItem)line).getReturn()) {
                    return; // We have a return item so exit
                }
            }

            // If we reached here, we should remove the properties
            trans.deleteProperty("FP_ORIG_RECEIPT");
            trans.deleteProperty("FP_ORIG_SESSION");
            trans.deleteProperty("FP_ORIG_DEVICE");
            trans.deleteProperty("FP_ORIG_DATE");
            trans.deleteProperty("FP_ORIG_NO_INFO");
            trans.deleteProperty("FP_RETURN_LOTTERY_CODE");
        }
    }
}
