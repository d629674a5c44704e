package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;

/**
 * Adapts the sale line items to the international information needed to get printed in the invoice
 * in Mexico.
 * <p>
 */
public class CFDIConceptosAdapter extends MxBaseAdapter<IPosTransaction, XstoreCFDIDocument> {

	@Override
	protected void adaptImpl(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
		addItemsToCfdiDocument(argSource, argTarget);
	}

	/**
	 * Adds all the CFDI valid items of the transaction to the CFDI document.
	 *
	 * @param argSource
	 *        The transaction to add items to the document from.
	 *
	 * @param argTarget
	 *        The CFDI document to be used to set up the invoice to be printed.
	 */
	protected void addItemsToCfdiDocument(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
		// Only lines accepted by getCFDIValidItems become concepts, one concept per line, in the
		// order that method returns them.
		for (ISaleReturnLineItem item : getCFDIValidItems(argSource)) {
			argTarget.addConcepto(item);
		}
	}
}
