package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.math.BigDecimal;

/**
 * Sums the base per-transaction paid and withheld tax over every linked transaction.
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
