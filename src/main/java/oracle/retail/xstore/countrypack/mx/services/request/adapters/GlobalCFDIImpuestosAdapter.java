package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.math.BigDecimal;

/**
 * Sums the base per-transaction paid and withheld tax over every linked transaction, and takes the
 * rate from the first that has one.
 */
public class GlobalCFDIImpuestosAdapter extends CFDIImpuestosAdapter
{

	@Override
	protected BigDecimal getTaxPayed(IPosTransaction argSource)
	{
		BigDecimal taxPayed = BigDecimal.ZERO;

		for (IPosTransactionLink tran : argSource.getTransactionLinks())
		{
			// Each linked transaction is filtered by the base rules on its own.
			taxPayed = taxPayed.add(super.getTaxPayed(tran.getLinkedTransaction()));
		}
		return taxPayed;
	}

	@Override
	protected BigDecimal getTaxRate(IPosTransaction argSource)
	{
		for (IPosTransactionLink tran : argSource.getTransactionLinks())
		{
			// The first linked transaction with taxed lines gives the rate.
			BigDecimal taxRate = super.getTaxRate(tran.getLinkedTransaction());
			if (taxRate.compareTo(BigDecimal.ZERO) != 0)
			{
				return taxRate;
			}
		}
		return BigDecimal.ZERO;
	}

	@Override
	protected BigDecimal getTaxWithholding(IPosTransaction argSource)
	{
		BigDecimal taxWithholding = BigDecimal.ZERO;

		for (IPosTransactionLink tran : argSource.getTransactionLinks())
		{
			taxWithholding = taxWithholding.add(super.getTaxWithholding(tran.getLinkedTransaction()));
		}
		return taxWithholding;
	}

}
