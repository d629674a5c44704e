package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.i18n.FormattableFactory;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Wraps one retail transaction for tax-free messages. Comparable, so a batch of wrappers can be
 * ordered; the order comes from the implementation.
 */
public interface ITaxFreeRetailTransactionWrapper extends Comparable<ITaxFreeRetailTransactionWrapper> {

    void addFiscalData();

    void addReturnedInvoice( ITaxFreeRetailTransactionWrapper argReturnedInvoice );

    String getDeviceId();

    String getExternalReference();

    BigDecimal getGrossAmount();

    BigDecimal getNetAmount();

    Date getReceiptDate();

    String getReceiptNumber();

    List<ITaxFreeRetailTransactionWrapper> getReturnedInvoices();

    List<TaxFreeRetailLineWrapper> getTaxFreeLines();

    /** The quantity of each item (by item id) over the tax-free lines. */
    java.util.Map<String, Integer> getItemsCount();

    Map<String, BigDecimal> getTenderAmounts( List<IRetailTransaction> allTrans );

    /**
     * The tender amounts of the transaction, keyed by the provider's tender classification (true) or by the tender's
     * category (false).
     */
    Map<String, BigDecimal> getTenderAmounts( boolean argClassified );

    /**
     * The tender amounts of the transaction and of the given non-tax-free ones (can be null), keyed by the provider's
     * tender classification (true) or the tender's category (false), each key made a value of the given type.
     */
    <T> Map<T, BigDecimal> getTenderAmounts( boolean argClassified, Class<T> argKeyType, List<IRetailTransaction> argNonTFTransList );

    /** The amount held against the provider's least form amount: the net amount where config says so, else the gross. */
    BigDecimal getTaxFreeThresholdAmount();

    IRetailTransaction getTransaction();

    BigDecimal getVatAmount();

    /**
     * PrepareTaxFreeDataHelper passes the provider's sendNegativeLines() here; false means the
     * wrapper is dropped from the batch.
     */
    boolean hasTaxFreeData( boolean argSendNegativeLines );

    /**
     * argReturnedLines maps original line ids to the returned quantities that are subtracted from
     * those lines; it may be null.
     */
    void wrapTransaction( IRetailTransaction argTrans, boolean argOnlyTransTotals,
                          Map<String, BigDecimal> argReturnedLines, FormattableFactory argFormattableFactory );
}
