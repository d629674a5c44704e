package oracle.retail.xstore.countrypack.mx.services.request.adapters.globalInvoice;

import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.services.request.adapters.CFDIConceptosAdapter;

/**
 * Adapts the sale line items to the international information needed to get printed in the invoice
 * in Mexico.
 * <p>
 */
public class GlobalCFDIConceptosAdapter_Detailed extends CFDIConceptosAdapter {

	@Override
	protected void adaptImpl(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
		// Only the linked transactions' valid items are added, each as its own concept; the global
		// transaction's own lines are not.
		for (IPosTransactionLink linkedTran : argSource.getTransactionLinks()) {
			addItemsToCfdiDocument(linkedTran.getLinkedTransaction(), argTarget);
	    }
	}
}
