/*
 * Fills the Comprobante's Receptor with a domicile and an RFC. The domicile comes from the invoice
 * party supplied by the invoice helper, converted by the country helper. The RFC comes from the
 * genericCustomerRFC system property.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Receptor;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;

public class GlobalCFDIReceptorAdapter extends MxBaseAdapter<IPosTransaction, Comprobante>
{

	@Override
	protected void adaptImpl(IPosTransaction argSource, Comprobante argTarget)
	{
		//Generic customer RFC taken from system configuration
		Receptor receptor = new Receptor();
		IParty party = _invoiceHelper.getInvoiceParty();
		receptor.setDomicilio(_countryHelper.getTUbicacion(party.getPrimaryLocaleInformation()));
		receptor.setRfc(System.getProperty("countrypack.mx.cfdi.genericCustomerRFC"));
		argTarget.setReceptor(receptor);
	}

}
