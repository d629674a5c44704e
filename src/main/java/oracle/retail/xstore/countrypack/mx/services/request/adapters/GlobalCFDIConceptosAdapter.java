/*
 * Builds the concept list from linked transactions instead of the source's own lines. For each
 * transaction link, the linked transaction's ITEM lines go through the inherited
 * createConceptoList, and the results are appended in link order. With no links, an empty list is
 * still set on the Conceptos.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Conceptos;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Conceptos.Concepto;

public class GlobalCFDIConceptosAdapter extends CFDIConceptosAdapter
{

	@Override
	protected Conceptos createConceptos(IPosTransaction argSource)
	{
		// Create the concepto list from the items of all linked transactions
		Conceptos conceptos = new Conceptos();
		List<Concepto> conceptoList = new ArrayList<Concepto>();
		for (IPosTransactionLink link : argSource.getTransactionLinks())
		{
			conceptoList.addAll(createConceptoList(link.getLinkedTransaction().getLineItemsByTypeCode(
					LineItemType.ITEM.getName(), ISaleReturnLineItem.class)));
		}
		conceptos.setConcepto(conceptoList);
		return conceptos;
	}
}
