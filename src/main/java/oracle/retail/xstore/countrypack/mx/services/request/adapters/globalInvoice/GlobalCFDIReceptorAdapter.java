/*
 * Sets a fixed receiver for global invoices: the RFC from the genericCustomerRFC system property,
 * no name or tax id, use code P01 and country MX.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters.globalInvoice;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;

/**
 * Adapts the receptor information of the CFDI document.
 * <p>
 */
public class GlobalCFDIReceptorAdapter extends MxBaseAdapter<IPosTransaction, XstoreCFDIDocument> {

	@Override
	protected void adaptImpl(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
		argTarget.setReceiver(System.getProperty("countrypack.mx.cfdi.genericCustomerRFC"), null,  "P01", "MX", null);
	}
}
