/*
 * Contract for computing one amount for a sale/return line within a given tax group.
 */
package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

public interface IBrTaxCalculator {

    BigDecimal getAmount(ISaleReturnLineItem argLine, String argTaxGroupId);

}
