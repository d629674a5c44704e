/*
 * Copies the electronic journal content of the current transaction onto that transaction as the
 * EJ_RECEIPT string property. The journal is asked to write its content into a temporary file,
 * which is read back, trimmed to its last 4000 characters and then deleted after a delay. Every
 * failure is logged rather than thrown.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.op;

import dtv.hardware.electronicjournal.IDtvElectronicJournal;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.pos.hardware.op.AbstractEjOp;
import dtv.util.DateUtils;
import dtv.util.FileUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.io.File;

import jpos.JposException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation store EJ receipt on current transaction owned by Transaction scope
 * 
 */
public class StoreEjReceiptOnCurrentTransactionOp extends AbstractEjOp {

    private static final Logger logger_ = LogManager.getLogger(StoreEjReceiptOnCurrentTransactionOp.class);

    protected void doWork() {
        // The millisecond timestamp in the name keeps files from separate runs apart.
        String fileName = "TEMP_EJ_" + String.valueOf(DateUtils.getNewDate().getTime()) + ".txt";
        IPosTransaction trans = _transactionScope.getTransaction();

        try {
            if (trans != null) {
                File tempDir = FileUtils.createTempDir();
                File tempFile = new File(tempDir, fileName);

                IDtvElectronicJournal ej = getElectronicJournal();
                FiscalPrinterRequest request = new FiscalPrinterRequest();
                ej.buildQueryContent(tempFile.getPath(), trans, request);

                try {
                    // A failed journal query is only logged, so the file is still read and deleted
                    // afterwards.
                    ej.manageFiscalRequest(request);
                } catch (JposException ex) {
                    logger_.error("CAUGHT EXCEPTION:", ex);
                }

                String content = FileUtils.loadFile(tempFile);

                if (!StringUtils.isEmpty(content)) {
                    // keep only the last 4000 characters of the receipt
                    if (content.length() > 4000) {
                        // Example: a 4500-character receipt gives substring(500), the final 4000
                        // characters.
                        content = content.substring(content.length() - 4000);
                    }

                    trans.setStringProperty("EJ_RECEIPT", content);
                }

                // Deletion waits 1000 ms and happens whether or not any content was stored.
                FileUtils.deleteFileWithDelay(tempFile, 1000);
            }
        } catch (Throwable ex) {
            logger_.error("CAUGHT EXCEPTION:", ex);
        }
    }
}
