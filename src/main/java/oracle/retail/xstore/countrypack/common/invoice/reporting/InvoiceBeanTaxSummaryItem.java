/*
 * Holds one row of an invoice tax summary: up to six column values stored in the order they are
 * added, plus a total that depends on the row index. Index 0 yields a label key, index 1 has no
 * total, and any other index sums the six values.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.util.NumberUtils;

import java.math.BigDecimal;

public class InvoiceBeanTaxSummaryItem {
    protected int _index;
    protected int _rowIndex = 0;
    protected Object[] _values = new Object[6];

    public InvoiceBeanTaxSummaryItem(int argIndex) {
        _index = argIndex;
    }

    public int getIndex() {
        return _index;
    }

    public Object getValue1() {
        return _values[0];
    }

    public Object getValue2() {
        return _values[1];
    }

    public Object getValue3() {
        return _values[2];
    }

    public Object getValue4() {
        return _values[3];
    }

    public Object getValue5() {
        return _values[4];
    }

    public Object getValue6() {
        return _values[5];
    }

    public Object getTotal() {
        if (_index == 0) {
            return "_countrypack.invoice.summaryTotals";
        } else if (_index == 1) {
            return null;
        } else {
            BigDecimal value = BigDecimal.ZERO;

            for (Object obj : _values) {
                // Every stored value must be a BigDecimal or null for this cast to succeed; each
                // value goes through nonNull before being added.
                value = value.add(NumberUtils.nonNull((BigDecimal) obj));
            }

            return value;
        }
    }

    public void addValue(Object argValue) {
        // _rowIndex counts the filled slots, so any value after the sixth is dropped without
        // error.
        if (_rowIndex < 6) {
            _values[_rowIndex++] = argValue;
        }
    }
}
