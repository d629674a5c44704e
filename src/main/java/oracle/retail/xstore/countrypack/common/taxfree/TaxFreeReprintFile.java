/*
 * Keeps the last tax free document in an encrypted temp file and remembers its invoice id and save
 * time in memory. saveDocument writes the file and records the id; isDocumentAvailableForReprint
 * checks the id and the age; getLastDocument reads, decrypts and deserializes the file and checks
 * its id again. A timeout of zero turns off both saving and reprinting, and any failure forgets
 * the saved state.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.util.EncodingHelper;
import dtv.util.FileUtils;
import dtv.util.common.CommonConstants;
import dtv.util.crypto.MemoryCrypter;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keeps the last Tax Free document encrypted in a temporary file so it can be reprinted
 * within the configured timeout.
 */

public class TaxFreeReprintFile {
    private final Logger logger_ = LogManager.getLogger(TaxFreeReprintFile.class);
    protected File tempFile_ = null;
    protected int reprintTimeout_;
    protected SaleInvoiceId lastDocument_ = null;
    protected LocalDateTime lastDocumentTime_ = null;
    protected MemoryCrypter crypter_ = new MemoryCrypter();

    public TaxFreeReprintFile(String argFileName, int argReprintTimeout) {
        tempFile_ = FileUtils.toXstoredataFile(new File(CommonConstants.getTempFilePath() + argFileName));
        // The file is removed when the JVM exits normally.
        tempFile_.deleteOnExit();
        reprintTimeout_ = argReprintTimeout;
    }

    /**
     * Only forgets the in-memory id and time; the encrypted file stays on disk until it is
     * overwritten or the JVM exits.
     */
    public void cleanSavedDocument() {
        lastDocument_ = null;
        lastDocumentTime_ = null;
    }

    public TaxFreeRawDocument getLastDocument(SaleInvoiceId argDocId) {
        if (!isDocumentAvailableForReprint(argDocId)) {
            cleanSavedDocument();
            return null;
        }
        try {
            byte[] data = Files.readAllBytes(tempFile_.toPath());
            byte[] bytes = crypter_.decrypt(data);
            Object doc = EncodingHelper.deserialize(bytes);
            if (doc instanceof TaxFreeRawDocument) {
                SaleInvoiceId savedInvoice = ((TaxFreeRawDocument) doc).getInvoiceId();
                // lastDocument_ is non-null here because the availability check matched it against
                // a non-null id.
                if (lastDocument_.equals(savedInvoice)) {
                    return (TaxFreeRawDocument) doc;
                } else {
                    logger_.warn("Saved Tax Free [" + savedInvoice.toString() + "] does not match"
                            + " with expected [" + lastDocument_.toString() + "]");
                }
            }
        } catch (Exception ex) {
            logger_.error("Caught exception retrieving last invoice data", ex);
        }
        cleanSavedDocument();
        return null;
    }

    public boolean isDocumentAvailableForReprint(SaleInvoiceId argDocId) {
        if (reprintTimeout_ == 0) {
            return false;
        }

        if (argDocId != null && argDocId.equals(lastDocument_)) {
            if (lastDocumentTime_ != null) {
                // MINUTES.between counts whole elapsed minutes, so with a timeout of 5 a document
                // saved 5 minutes 59 seconds ago is still available and one saved 6 minutes ago is
                // not.
                long minutes = ChronoUnit.MINUTES.between(lastDocumentTime_, LocalDateTime.now());
                if (minutes <= reprintTimeout_) {
                    return true;
                }
            }
        }
        return false;
    }

    public void saveDocument(TaxFreeRawDocument argDoc) {
        if (reprintTimeout_ == 0) {
            return;
        }

        if (argDoc == null) {
            cleanSavedDocument();
            return;
        }

        try {
            // The old file is removed first, so if serialization or writing fails no earlier
            // document can be read back.
            tempFile_.delete();
            byte[] bytes = EncodingHelper.serialize(argDoc);
    
            FileOutputStream stream = new FileOutputStream(tempFile_);
            try {
                stream.write(crypter_.encrypt(bytes));
            } finally {
                stream.close();
            }
        } catch (Exception ex) {
            logger_.error("Caught exception saving last document data", ex);
            cleanSavedDocument();
            return;
        }
        
        // The id and time are recorded only after the write succeeds; a document without an
        // invoice id records null and so never matches a later request.
        lastDocument_ = argDoc.getInvoiceId();
        lastDocumentTime_ = LocalDateTime.now();
    }
}
