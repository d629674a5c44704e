/*
 * Saves the luxury receipts of the current transaction as transaction report records. For every
 * receipt, each entry of its report data map becomes one record keyed by the entry's data type. A
 * receipt that carries receipt data can add one more RECEIPT_DATA record, holding the bytes
 * produced by the receipt manager. Every record copies the transaction's key fields and the
 * receipt's reprint flag. All records from all receipts are made persistent in a single call at
 * the end. For example, two map entries plus receipt data give three records.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.worker;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IPersistable;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.pos.hardware.IRcptMgr;
import dtv.pos.iframework.IPersistablesBag;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IReceiptData;
import dtv.xst.dao.trn.ITransactionReportData;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData.LuxReportDataType;

/**
 * The class LuxRcptPersistWorker.
 */
public class LuxRcptPersistWorker extends AbstractWorker {

    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private IRcptMgr _rcptMgr;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isApplicable() {
        // Both the receipt list and a current transaction are needed, since every record takes its
        // key fields from the transaction.
        return getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS) != null && _transactionScope.getTransaction() != null;
    }

    /**
     * Creates new receipt data POJO and fill basics fields in it.
     * 
     * @param argTrans
     *            transaction
     * @param argDataType
     *            receipt data type
     * @param argSaveName
     *            report name for data saving
     * @return new ITransactionReportData
     */
    protected ITransactionReportData getNewTransactionReportRecord(IPosTransaction argTrans, LuxReportDataType argDataType, String argSaveName) {
        ITransactionReportData res = DataFactory.createObject(ITransactionReportData.class);
        res.setOrganizationId(argTrans.getOrganizationId());
        res.setRetailLocationId(argTrans.getRetailLocationId());
        res.setBusinessDate(argTrans.getBusinessDate());
        res.setWorkstationId(argTrans.getWorkstationId());
        res.setTransactionSequence(argTrans.getTransactionSequence());

        // The report id comes from the data type applied to the save name. The data type also
        // decides whether the record is marked as internal data.
        res.setReportId(argDataType.getName(argSaveName));
        res.setInternalData(argDataType.isInternal());

        return res;
    }

    /**
     * Generate and save receipt for given transaction.
     * 
     * @param argTransactionId
     *            transaction id
     * @param argRcpt
     *            Receipt for saving
     * @return Bytes array for saving (to the database)
     */
    protected byte[] getReceiptBytes(PosTransactionId argTransactionId, IRcpt argRcpt) {
        // The receipt manager writes into a fresh local bag. Only the first object left there is
        // read, and null is returned when that object is missing or is not receipt data.
        IPersistablesBag bag = new PersistablesBag();
        _rcptMgr.saveRcpts(bag, argTransactionId, new IRcpt[] { argRcpt });
        IPersistable[] rcptRec = bag.getObjects();
        if (rcptRec != null && rcptRec.length > 0 && rcptRec[0] instanceof IReceiptData) {
            return ((IReceiptData) rcptRec[0]).getReceiptBytes();
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void performWorkImpl() {
        IPosTransaction curTrans = _transactionScope.getTransaction();

        List<LuxuryReceiptData> receipts = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPTS);

        List<ITransactionReportData> receiptData = new ArrayList<>();

        for (LuxuryReceiptData receipt : receipts) {
            String reportSaveName = receipt.getReportSavingName();
            Map<LuxReportDataType, byte[]> reportData = receipt.getReportData();
            for (Entry<LuxReportDataType, byte[]> entry : reportData.entrySet()) {
                ITransactionReportData trnData = getNewTransactionReportRecord(curTrans, entry.getKey(), reportSaveName);
                trnData.setReportBytes(entry.getValue());
                trnData.setLuxuryReprint(receipt.getHandleReprintFlag());
                if (LuxReportDataType.REPORT_DATA.equals(entry.getKey())) {
                    // Only the REPORT_DATA record gets REPRINT_REPORT_NAME, and only when the
                    // report name differs from the save name: a report named A and saved as B
                    // stores A.
                    if (receipt.getReportName().compareTo(reportSaveName) != 0) {
                        trnData.setStringProperty("REPRINT_REPORT_NAME", receipt.getReportName());
                    }
                }
                receiptData.add(trnData);
            }

            if (receipt.getReceiptData() != null) {
                byte[] rcptBytes = getReceiptBytes((PosTransactionId) curTrans.getObjectId(), receipt.getReceiptData());
                // When the receipt manager produced no bytes, no RECEIPT_DATA record is added for
                // this receipt.
                if (rcptBytes != null) {
                    ITransactionReportData trnData = getNewTransactionReportRecord(curTrans, LuxReportDataType.RECEIPT_DATA, reportSaveName);
                    trnData.setReportBytes(rcptBytes);
                    trnData.setLuxuryReprint(receipt.getHandleReprintFlag());
                    receiptData.add(trnData);
                }
            }
        }

        // Records from every receipt are handed over together, only after the loop has finished.
        DataFactory.makePersistent(receiptData);

    }

}
