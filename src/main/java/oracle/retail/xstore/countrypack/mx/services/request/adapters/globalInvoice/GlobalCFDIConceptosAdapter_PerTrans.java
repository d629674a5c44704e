/*
 * Builds global-invoice concepts where each linked transaction becomes one synthetic sale line
 * instead of its individual items. The inherited adaptImpl calls the overridden
 * addItemsToCfdiDocument with the global transaction, which walks its links. For each link,
 * configureItem builds a transient line on a configured item and gives it a quantity of one. Its
 * unit price is the sum of the extended prices of the linked transaction's CFDI-valid items. It
 * also carries those items' price modifiers and their non-void tax modifiers, merged by tax key
 * through summarizeTaxModifier.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters.globalInvoice;

import dtv.data2.access.DataFactory;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.tax.TaxHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.services.request.adapters.CFDIConceptosAdapter;

/**
 * Adapts the sale line items to the international information needed to get printed in the invoice
 * in Mexico.
 * <p>
 */
public class GlobalCFDIConceptosAdapter_PerTrans extends CFDIConceptosAdapter {
	/**
	 * Injected tax helper asset
	 */
	@Inject
	protected TaxHelper _taxHelper;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * oracle.retail.xstore.countrypack.mx.services.request.adapters.CFDIConceptosAdapter#addItemsTo
	 * CfdiDocument(dtv.xst.dao.trn.IPosTransaction,
	 * oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument)
	 */
	@Override
	protected void addItemsToCfdiDocument(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
		for (IPosTransactionLink linkedTran : argSource.getTransactionLinks()) {
			// One concept is added per link, so a global transaction with three linked sales
			// yields three concepts.
			argTarget.addConcepto(configureItem(linkedTran));
	    }
	}

	private ISaleReturnLineItem configureItem(IPosTransactionLink linkedTran) {
		// Every concept is built on the item named by the mockItemId system property, and its
		// description and item id are overwritten below for each link.
		IItem globalInvoiceItem = ItemLocator.getLocator().lookupItem(System.getProperty("countrypack.mx.globalInvoice.mockItemId"));
		ISaleReturnLineItem tempSaleItem = DataFactory.createTransientObject(ISaleReturnLineItem.class);
		tempSaleItem.setParentTransaction(linkedTran.getLinkedTransaction());
		globalInvoiceItem.setDescription("VENTA");
		tempSaleItem.setItem(globalInvoiceItem);
		// With a quantity of one, the unit price accumulated below is the whole amount of the
		// concept, and the empty lists receive the modifiers added later.
		tempSaleItem.setQuantity(BigDecimal.ONE);
		tempSaleItem.setTaxModifiers(new ArrayList<>());
		tempSaleItem.setRetailPriceModifiers(new ArrayList<>());
		// The linked transaction's object id becomes the item id of both the line and its item,
		// which identifies the sale the concept stands for.
		tempSaleItem.setItemId(linkedTran.getLinkedTransaction().getObjectIdAsString());
		tempSaleItem.getItem().setItemId(linkedTran.getLinkedTransaction().getObjectIdAsString());

		Map<String, ISaleTaxModifier> taxMap = new HashMap<>();
		String taxModKey = ""; //$NON-NLS-1$
		for (ISaleReturnLineItem saleItem : getCFDIValidItems(linkedTran.getLinkedTransaction())) {
			// Each line's unit price times quantity is added to the price accumulated so far, so
			// items of 2 x 50 and 1 x 30 give 100 and then 130.
			BigDecimal unitPrice = NumberUtils.add(tempSaleItem.getUnitPrice(), saleItem.getUnitPrice().multiply(saleItem.getQuantity()));
			for (ISaleTaxModifier taxMod : saleItem.getTaxModifiers()) {
				if(!taxMod.getVoid()) {
					// Modifiers sharing a key are merged: rule R1 gives key R1, an exempt one
					// gives R1-EXEMPT, and one overridden from group G1 to G2 gives R1-G1-G2.
					taxModKey = taxMod.getSaleTaxGroupRule().getObjectIdAsString();
					if(_taxHelper.isSaleTaxModifierTaxExempt(taxMod)) {
						taxModKey = taxModKey.concat("-EXEMPT"); //$NON-NLS-1$
					}
					if(taxMod.getTaxOverride()) {
						taxModKey = taxModKey.concat("-" + taxMod.getOrigTaxGroupId() + "-" + taxMod.getTaxGroupId());  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
					}
					ISaleTaxModifier wTaxMod = taxMap.get(taxModKey);
					if(wTaxMod == null) {
						// The concept gets a modifier of its own, so the original line's modifiers
						// keep their amounts; each one of the key is added into it.
						wTaxMod = DataFactory.createTransientObject(ISaleTaxModifier.class);
						wTaxMod.setTaxGroupId(taxMod.getTaxGroupId());
						wTaxMod.setOrigTaxGroupId(taxMod.getOrigTaxGroupId());
						wTaxMod.setTaxLocationId(taxMod.getTaxLocationId());
						wTaxMod.setTaxRuleSequence(taxMod.getTaxRuleSequence());
						wTaxMod.setTaxOverride(taxMod.getTaxOverride());
						wTaxMod.setTaxExemptionId(taxMod.getTaxExemptionId());
						wTaxMod.setTaxPercentage(taxMod.getTaxPercentage());
						wTaxMod.setRawTaxPercentage(taxMod.getRawTaxPercentage());
						taxMap.put(taxModKey, wTaxMod);
					}
					// Every non-void modifier, including the first one of its key, has its amounts
					// added into the merged modifier.
					summarizeTaxModifier(wTaxMod, taxMod);
				}
			}
			tempSaleItem.setUnitPrice(unitPrice);
			for(IRetailPriceModifier priceMod : saleItem.getRetailPriceModifiers()) {
				// Price modifiers are not merged; each one of every valid line is added to the
				// concept as is.
				tempSaleItem.addRetailPriceModifier(priceMod);
			}
		}
		if(taxMap.values() != null) {
			for (ISaleTaxModifier taxMod : taxMap.values()) {
				// The merged tax modifiers are attached only after all lines are processed, so
				// their amounts are final.
				tempSaleItem.addSaleTaxModifier(taxMod);
			}
		}

		return tempSaleItem;
	}

	/**
	 * The amount fields are summed into the base modifier. The override percentage takes the added
	 * modifier's value unless that value is zero or null, in which case the base value is kept:
	 * base 16 plus 0 stays 16, while base 16 plus 8 becomes 8.
	 */
	private void summarizeTaxModifier(ISaleTaxModifier argBaseTaxMod, ISaleTaxModifier argToAddTaxMod) {
		argBaseTaxMod.setExemptTaxAmount(NumberUtils.add(argBaseTaxMod.getExemptTaxAmount(), argToAddTaxMod.getExemptTaxAmount()));
		argBaseTaxMod.setOrigTaxableAmount(NumberUtils.add(argBaseTaxMod.getOrigTaxableAmount(), argToAddTaxMod.getOrigTaxableAmount()));
		argBaseTaxMod.setRawTaxAmount(NumberUtils.add(argBaseTaxMod.getRawTaxAmount(), argToAddTaxMod.getRawTaxAmount()));
		argBaseTaxMod.setTaxableAmount(NumberUtils.add(argBaseTaxMod.getTaxableAmount(), argToAddTaxMod.getTaxableAmount()));
		argBaseTaxMod.setTaxAmount(NumberUtils.add(argBaseTaxMod.getTaxAmount(), argToAddTaxMod.getTaxAmount()));
		argBaseTaxMod.setTaxExemptAmount(NumberUtils.add(argBaseTaxMod.getTaxExemptAmount(), argToAddTaxMod.getTaxExemptAmount()));
		argBaseTaxMod.setTaxOverrideAmount(NumberUtils.add(argBaseTaxMod.getTaxOverrideAmount(), argToAddTaxMod.getTaxOverrideAmount()));
		argBaseTaxMod.setTaxOverridePercentage(NumberUtils.nonNull(argToAddTaxMod.getTaxOverridePercentage()).compareTo(BigDecimal.ZERO) == 0
				? NumberUtils.nonNull(argBaseTaxMod.getTaxOverridePercentage()) : argToAddTaxMod.getTaxOverridePercentage());
	}
}
