// Stand-in for the absent host: the op that taxes the current return line, as the sale line op does.
package dtv.pos.register.tax;

public class CalculateReturnItemTaxOp extends CalculateSaleItemTaxOp {
}
