/*
 * Declares the model key, named "TAXFREE_RECEIPT", that holds the tax free receipt list edit
 * model.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.pos.iframework.type.ModelKey;

import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

public final class TaxFreeModelKeys {
    public static final ModelKey<TaxFreeReceiptListEditModel> TAXFREE_RECEIPTS =
            new ModelKey<TaxFreeReceiptListEditModel>("TAXFREE_RECEIPT");

    /**
     * Throws so the holder cannot be instantiated, even by reflection.
     */
    private TaxFreeModelKeys() {
        throw new IllegalAccessError();
    }

}
