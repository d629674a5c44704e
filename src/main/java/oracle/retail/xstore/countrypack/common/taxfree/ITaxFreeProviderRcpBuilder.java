package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.barcode.BarcodeType;
import dtv.hardware.rcptbuilding.IRcpt;

/**
 * Receipt-building side of a tax-free provider; the barcode type can be supplied as a string and
 * read back as a BarcodeType.
 */
public interface ITaxFreeProviderRcpBuilder {

    /**
     * Allows to get the receipt barcode type for some marketplace
     * 
     * @return receipt barcode type
     */
    BarcodeType getReceiptBarcodeType();

    /**
     * Allows to set the receipt barcode type from a string
     * 
     * @param argBarcodeType
     */
    void setReceiptBarcodeType( String argBarcodeType );

    /**
     * Builds receipt using the raw string value
     * 
     * @throws Exception
     */
    default IRcpt[] buildReceipt( TaxFreeRawDocument argRawDocument ) throws Exception {
        // Providers that build receipts from a raw document must override this, because the
        // default always throws.
        throw new UnsupportedOperationException( "not implemented" );
    }

}
