// Stand-in for the absent host: how a tax rate rule applies to the taxable amount.
package dtv.pos.register.tax;

public enum TaxBreakPointType {
    /** The rate applies to a part of the amount. */
    PART;
}
