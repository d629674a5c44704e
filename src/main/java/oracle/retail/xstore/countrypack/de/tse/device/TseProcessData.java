package oracle.retail.xstore.countrypack.de.tse.device;

import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An helper class used to cumulate data for TSE processing.
 */
public class TseProcessData
{
    /** <code>LOG</code> is used for debug logging of the cumulated result data */
    private static final Logger LOG = LogManager.getLogger(AbstractDeTseDevice.class);

    /** <code>DECIMAL2</code> defines decimal format for numbers. */
    protected static final DecimalFormat DECIMAL2 = makeFormat("0.00;-0.00");

    /**
     * Make a decimal format pattern.
     * @param argPattern the pattern
     * @return a decimal format.
     */
    protected static DecimalFormat makeFormat(String argPattern)
    {
        // The decimal separator is forced to '.' so that output does not depend on the default
        // locale. For example, 12.5 formats as 12.50, never 12,50.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        return new DecimalFormat(argPattern, symbols);
    }

    /** <code>localCurrencyTenderAmount_</code> the local currency tender amount. */
    private BigDecimal localCurrencyTenderAmount_ = BigDecimal.ZERO;

    /** <code>foreignCurrencyTender_</code> for alternate currencies the currency code and currency amount. */
    private Map<String,BigDecimal> foreignCurrencyTender_ = new TreeMap<>();

    /** <code>otherTenderAmount_</code> tender amount that is not paid in cash. */
    private BigDecimal otherTenderAmount_ = BigDecimal.ZERO;

    /** <code>taxAmounts_</code> accumulated for each tax id. */
    private List<BigDecimal> taxAmounts_;

    /**
     * Add the amount of the tender paid in foreign currency for the given currency id.
     * @param argCurrencyId the currency id.
     * @param argAmount the amount of the tender
     */
    public void addForeignCurrencyAmount(String argCurrencyId, BigDecimal argAmount)
    {
        // A null amount counts as zero. The first amount for a currency creates its entry, and
        // later ones add to it.
        BigDecimal tenderAmount = NumberUtils.nonNull(argAmount);

        // The map is a TreeMap, so a null currency id throws NullPointerException.
        if (foreignCurrencyTender_.containsKey(argCurrencyId))
        {
            BigDecimal foreignCurrencyAmount = foreignCurrencyTender_.get(argCurrencyId);
            tenderAmount = tenderAmount.add(foreignCurrencyAmount);
        }

        foreignCurrencyTender_.put(argCurrencyId, tenderAmount);
    }

    /**
     * Add the amount paid in local currency to the accumulated amount for the tse device.
     * @param argAmount the local currency tender amount to add.
     */
    public void addLocalCurrencyTenderAmount(BigDecimal argAmount)
    {
        localCurrencyTenderAmount_ = localCurrencyTenderAmount_.add(NumberUtils.nonNull(argAmount));
    }

    /**
     * Add to the accumulated amount to the accumulated other tender amount for the tse device.
     * @param argAmount the amount to add to other tender
     */
    public void addOtherTenderAmount(BigDecimal argAmount)
    {
        otherTenderAmount_ = otherTenderAmount_.add(NumberUtils.nonNull(argAmount));
    }

    /**
     * Add the tax amount to the accumulated tax for the given tax id.
     * @param argFiscalTaxId the tax id
     * @param argAmount the amount of tax
     */
    public void addTaxAmount(int argFiscalTaxId, BigDecimal argAmount)
    {
        // Tax ids are 1-based, so id 1 updates index 0. initialize must run first, and an id
        // outside 1 to argTaxLen throws IndexOutOfBoundsException.
        taxAmounts_.set(argFiscalTaxId - 1, taxAmounts_.get(argFiscalTaxId - 1).add(NumberUtils.nonNull(argAmount)));
    }

    /**
     * Get the foreign currency tender amounts.
     * @return a map of currency IDs and the tender amount that was paid in those currencies.
     */
    public Map<String,BigDecimal> getForeignCurrencyTender()
    {
        // Returns the live map, so changes made by the caller alter later result data.
        return foreignCurrencyTender_;
    }

    /**
     * Get the current amount the customer has provided thus far in local currency.
     * @return the local currency tender amount that the customer has paid thus far.
     */
    public BigDecimal getLocalCurrencyTenderAmount()
    {
        return localCurrencyTenderAmount_;
    }

    /**
     * Get the current amount the customer has provided thus far in tender media that are not cash.
     * @return the other tender amount that the customer has paid thus far.
     */
    public BigDecimal getOtherTenderAmount()
    {
        return otherTenderAmount_;
    }

    /**
     * Get the cumulated transaction result data for TSE processing, built as: <br/><br/><pre>
     *      resultdata = &lt;transaction-type&gt;^
     *                   &lt;tax&gt;^
     *                   &lt;payment&gt;
     *              &lt;tax&gt; = 0.00[_0.00...]
     *              &lt;payment&gt; = &lt;amount&gt;:&lt;payment-text&gt; [ _&lt;payment&gt; ]
     *              &lt;amount&gt; = 0.00
     *              &lt;payment-text&gt; = Bar | Bar:&lt;currency-code&gt; | Unbar
     *          </pre>
     *
     * @param argTransactionType type of transaction
     * @return the cumulated result string
     */
    public String getResultData(String argTransactionType)
    {
        // Example: type T, taxes [1.90, 0], local 10, USD 5 and other 2.50 give
        // T^1.90_0.00^10.00:Bar_5.00:Bar:USD_2.50:Unbar. With no payments the string ends in ^.
        StringBuilder sb = new StringBuilder(argTransactionType);

        sb.append("^"); // separator

        // tax amounts
        boolean first = true;
        // Throws NullPointerException if initialize was never called.
        for (BigDecimal taxAmount : taxAmounts_)
        {
            if (!first)
            {
                sb.append("_");
            }
            // Every tax slot is written, zeros included. DecimalFormat rounds half-even to two
            // places, so 2.125 gives 2.12.
            sb.append(DECIMAL2.format(taxAmount));

            first = false;
        }

        sb.append("^"); // separator

        // payment amounts
        first = true;
        // Zero or null local cash is left out entirely, so the payment part may start with a
        // foreign amount.
        if (!NumberUtils.isZeroOrNull(localCurrencyTenderAmount_))
        {
            // local currency is always Barzahlung
            sb.append(DECIMAL2.format(localCurrencyTenderAmount_));
            sb.append(":Bar");
            first = false;
        }

        // Foreign amounts are written even when zero, in currency-id order from the TreeMap.
        for (String currId : foreignCurrencyTender_.keySet())
        {
            if (!first)
            {
                sb.append("_");
            }
            else
            {
                first = false;
            }

            sb.append(DECIMAL2.format(foreignCurrencyTender_.get(currId)));
            sb.append(":Bar:" + currId);
        }

        // Zero other tender is left out, like zero local cash.
        if (!NumberUtils.isZeroOrNull(otherTenderAmount_))
        {
            if (!first)
            {
                sb.append("_");
            }
            else
            {
                first = false;
            }

            sb.append(DECIMAL2.format(otherTenderAmount_));
            sb.append(":Unbar");
        }

        LOG.debug(sb.toString());
        return sb.toString();
    }

    /**
     * Get the tax amounts.
     * @return the tax amounts.  A list consisting of one item per tax type known to the application.  Indices of the list correspond
     * to the TaxLine ID - 1.
     */
    public List<BigDecimal> getTaxAmounts()
    {
        return taxAmounts_;
    }

    /**
     * Initialize the process data.
     * @param argTaxLen the number of types of tax.
     */
    public void initialize(int argTaxLen)
    {
        // Resets only the tax slots. The tender totals keep accumulating. A negative argTaxLen
        // throws IllegalArgumentException.
        taxAmounts_ = new ArrayList<>(Collections.nCopies(argTaxLen, BigDecimal.ZERO));
    }
}
