/*
 * Carries one tax free document with its mime type, optional encoding and the invoice it belongs
 * to. It is Serializable, and TaxFreeReprintFile stores it in that form. isPrintable decides
 * printing from the mime type, where only TEXT_PLAIN and PDF count as printable.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.io.Serializable;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxFreeRawDocument implements Serializable {
    private static final long serialVersionUID = -2555236670868619895L;

    private static final Logger logger_ = LogManager.getLogger(TaxFreeRawDocument.class);

    public enum TaxFreeMimeType {
        TEXT_PLAIN(true),
        PDF(true),
        PAPERLESS(false),
        UNKNOWN(false);

        private boolean isPrintable_;

        TaxFreeMimeType(boolean argIsPrintable) {
            isPrintable_ = argIsPrintable;
        }

        public boolean isPrintable() {
            return isPrintable_;
        }
    };

    protected SaleInvoiceId invoiceId_;
    /**
     * PAPERLESS is not printable, so a document built with the no-argument constructor never
     * prints.
     */
    protected TaxFreeMimeType mimeType_ = TaxFreeMimeType.PAPERLESS;
    protected String encoding_ = null;
    protected Object rawDocument_ = null;

    public TaxFreeRawDocument() {
        super();
    }

    /**
     * A document of a known mime type, with no encoding.
     */
    public TaxFreeRawDocument(TaxFreeMimeType argMimeType, Object argDocument) {
        mimeType_ = argMimeType;
        rawDocument_ = argDocument;
    }

    /**
     * Looks the mime string up in the caller's map; a string missing from the map becomes UNKNOWN,
     * which is not printable, and a warning is logged.
     */
    public TaxFreeRawDocument(Map<String, TaxFreeMimeType> argMimeTypeMap, String argMimeType, String argEncoding, Object argDocument) {
        TaxFreeMimeType mimeType = argMimeTypeMap.get(argMimeType);
        if (mimeType == null) {
            logger_.warn("Document type {} is not known - nothing will be printed", argMimeType);
            mimeType = TaxFreeMimeType.UNKNOWN;
        }
        mimeType_ = mimeType;
        encoding_ = argEncoding;
        rawDocument_ = argDocument;
    }

    public String getEncoding() {
        return encoding_;
    }


    public SaleInvoiceId getInvoiceId() {
        return invoiceId_;
    }

    public TaxFreeMimeType getMimeType() {
        return mimeType_;
    }

    public Object getRawDocument() {
        return rawDocument_;
    }

    public boolean isPrintable() {
        // Needs content as well as a printable type, e.g. PDF with a null document is not
        // printable.
        return rawDocument_ != null && mimeType_ != null && mimeType_.isPrintable();
    }

    public void setInvoiceId(SaleInvoiceId argInvoiceId) {
        this.invoiceId_ = argInvoiceId;
    }

}
