/*
 * Builds a fiscal receipt number by joining, in list order, the text each format element produces
 * for the transaction.
 */
package oracle.retail.xstore.countrypack.common.taxfree.country;

import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * TaxFreeFiscalReceiptFormat - builds the fiscal receipt number from a list of format elements.
 */
public class TaxFreeFiscalReceiptFormat
{
    protected List<TaxFreeFiscalReceiptFormatElement> elements_ = new ArrayList<>();

    public TaxFreeFiscalReceiptFormat(List<TaxFreeFiscalReceiptFormatElement> argElements)
    {
        elements_ = argElements;
    }

    /**
     * An empty element list gives an empty string; each element decides on its own whether it
     * contributes literal text or a padded field.
     */
    public String getFiscalReceipNumber(IPosTransaction argTrans)
    {
        StringBuilder sb = new StringBuilder();
        for (TaxFreeFiscalReceiptFormatElement fe : elements_)
        {
            sb.append(fe.getElement(argTrans));
        }
        return sb.toString();
    }
}
