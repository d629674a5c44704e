/*
 * Builds the Impuestos section of a Comprobante from a transaction. adaptImpl obtains paid tax,
 * withheld tax and a rate through overridable methods. It adds one IVA Traslado only when paid tax
 * is positive, and one IVA Retencion only when withheld tax is positive. All three methods scan
 * the same set: tax modifiers that are not void, on non-void fiscal ITEM lines, split by the
 * override flag. Subclasses can therefore change which transactions are read while keeping these
 * rules.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Impuestos;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Impuestos.Retenciones;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Impuestos.Retenciones.Retencion;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Impuestos.Traslados;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante.Impuestos.Traslados.Traslado;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;

public class CFDIImpuestosAdapter extends MxBaseAdapter<IPosTransaction, Comprobante>
{

	@Override
	protected void adaptImpl(IPosTransaction argSource, Comprobante argTarget)
	{
		Impuestos impuestos = new Impuestos();
		BigDecimal withholdingTax = BigDecimal.ZERO;
		BigDecimal taxPayed = BigDecimal.ZERO;
		BigDecimal ivaRate = BigDecimal.ZERO;

		taxPayed = getTaxPayed(argSource);
		withholdingTax = getTaxWithholding(argSource);
		ivaRate = getTaxRate(argSource);

		// A zero or negative paid-tax sum leaves Traslados out entirely.
		if (taxPayed.compareTo(BigDecimal.ZERO) > 0)
		{
			Traslados traslados = new Traslados();

			List<Traslado> trasladoList = new ArrayList<Traslado>();

			Traslado iva =new Traslado();

			// Amounts are rounded half up to six places and the rate to two, so 12.3456789 becomes
			// 12.345679 and 0.155 becomes 0.16.
			iva.setImporte(taxPayed.setScale(6, RoundingMode.HALF_UP));
			iva.setImpuesto("IVA");
			iva.setTasa(ivaRate.setScale(2, RoundingMode.HALF_UP));
			trasladoList.add(iva);
			traslados.setTraslado(trasladoList);

			impuestos.setTraslados(traslados);
		}

		if (withholdingTax.compareTo(BigDecimal.ZERO) > 0)
		{
			Retenciones retenciones = new Retenciones();

			List<Retencion> retencionList = new ArrayList<Retencion>();

			Retencion iva = new Retencion();

			iva.setImporte(withholdingTax.setScale(6, RoundingMode.HALF_UP));
			iva.setImpuesto("IVA");
			retencionList.add(iva);
			retenciones.setRetencion(retencionList);

			impuestos.setRetenciones(retenciones);
		}
		// Set even when neither branch ran, so the target always gets an Impuestos object,
		// possibly empty.
		argTarget.setImpuestos(impuestos);
	}

	/**
	 * Sums tax amounts of modifiers that are not overridden. Overridden ones feed
	 * getTaxWithholding instead, so each counted modifier lands in exactly one of the two sums.
	 */
	protected BigDecimal getTaxPayed(IPosTransaction argSource)
	{
		BigDecimal taxPayed = BigDecimal.ZERO;

		for (ISaleReturnLineItem item : argSource.getLineItemsByTypeCode(LineItemType.ITEM.getName(),
				ISaleReturnLineItem.class))
		{
			if (!item.getVoid() && _fiscalCommon.itemIsFiscal(item))
			{
				for (ISaleTaxModifier taxMod : item.getTaxModifiers())
				{
					if (!taxMod.getVoid())
					{
						if (!taxMod.getTaxOverride())
						{
							taxPayed = taxPayed.add(taxMod.getTaxAmount());
						}
					}
				}
			}
		}
		return taxPayed;
	}

	/**
	 * The rate of the first non-void, non-overridden modifier with tax on a non-void fiscal item
	 * line, as getTaxPayed counts them; zero when there is none.
	 */
	protected BigDecimal getTaxRate(IPosTransaction argSource)
	{
		for (ISaleReturnLineItem item : argSource.getLineItemsByTypeCode(LineItemType.ITEM.getName(),
				ISaleReturnLineItem.class))
		{
			if (!item.getVoid() && _fiscalCommon.itemIsFiscal(item))
			{
				for (ISaleTaxModifier taxMod : item.getTaxModifiers())
				{
					if (!taxMod.getVoid() && !taxMod.getTaxOverride() && taxMod.getTaxAmount().compareTo(BigDecimal.ZERO) != 0)
					{
						return taxMod.getTaxPercentage();
					}
				}
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * For each overridden modifier, adds the absolute gap between raw and applied tax. A raw 16.00
	 * overridden to 10.00 adds 6.00, and one overridden to 20.00 adds 4.00, because the sign is
	 * dropped.
	 */
	protected BigDecimal getTaxWithholding(IPosTransaction argSource)
	{
		BigDecimal taxWithholding = BigDecimal.ZERO;

		for (ISaleReturnLineItem item : argSource.getLineItemsByTypeCode(LineItemType.ITEM.getName(),
				ISaleReturnLineItem.class))
		{
			if (!item.getVoid() && _fiscalCommon.itemIsFiscal(item))
			{
				for (ISaleTaxModifier taxMod : item.getTaxModifiers())
				{
					if (!taxMod.getVoid())
					{
						if (taxMod.getTaxOverride())
						{
							taxWithholding = taxWithholding.add((taxMod.getRawTaxAmount()
									.subtract(taxMod.getTaxAmount())).abs());
						}
					}
				}
			}
		}
		return taxWithholding;
	}

}
