/*
 * For a global invoice, picks the payment form from the tenders of all transactions linked to the
 * global transaction rather than from its own tender lines.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters.globalInvoice;

import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.mx.cfdi.v33.CFormaPago;
import oracle.retail.xstore.countrypack.mx.services.request.adapters.CFDIHeaderAdapter;

/**
 * Adapts the header information of the CFDI document.
 * <p>
 */
public class GlobalCFDIHeaderAdapter extends CFDIHeaderAdapter {

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * oracle.retail.xstore.countrypack.mx.services.request.adapters.CFDIHeaderAdapter#getFormaPago(
	 * dtv.xst.dao.trn.IPosTransaction)
	 */
	@Override
	protected CFormaPago getFormaPago(IPosTransaction argSource) {
		Map<String, BigDecimal> sumarizedTenders = new HashMap<>();
		// One map is shared across links, so a tender id's amounts add up over transactions: cash
		// of 100 and 50 makes 150, which beats a single card payment of 120.
		for (IPosTransactionLink link : argSource.getTransactionLinks()) {
			sumarizeTenders(link.getLinkedTransaction(), sumarizedTenders);
        }
		return getCFormaPago(sumarizedTenders);
	}
}
