// Stand-in for the absent host: the op that taxes the current order line, as the sale line op does.
package dtv.pos.order;

import dtv.pos.register.tax.CalculateSaleItemTaxOp;

public class CalculateOrderLineTaxOp extends CalculateSaleItemTaxOp {
}
