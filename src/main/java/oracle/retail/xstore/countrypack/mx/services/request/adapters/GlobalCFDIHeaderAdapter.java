/*
 * Computes header amounts for a transaction that groups others through its links, ignoring the
 * source's own totals; a transaction with no links yields zero for both.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.math.BigDecimal;

/**
 * Header adapter whose subtotal and total are summed over the linked transactions.
 */
public class GlobalCFDIHeaderAdapter extends CFDIHeaderAdapter
{
	/**
	 * Each link adds its total minus its tax, so links of 116 with tax 16 and 58 with tax 8 give
	 * 100 + 50 = 150.
	 */
	@Override
	protected BigDecimal getSubtotal(IPosTransaction argSource)
	{
		BigDecimal subTotal = BigDecimal.ZERO;

		IPosTransaction current = null;

		for (IPosTransactionLink link : argSource.getTransactionLinks())
		{
			current = link.getLinkedTransaction();
			subTotal = subTotal.add((current.getTotal().subtract(current.getTaxAmount())));
		}
		return subTotal;
	}

	@Override
	protected BigDecimal getTotal(IPosTransaction argSource)
	{
		BigDecimal total = BigDecimal.ZERO;

		for (IPosTransactionLink link : argSource.getTransactionLinks())
		{
			total = total.add(link.getLinkedTransaction().getTotal());
		}

		return total;
	}
}
