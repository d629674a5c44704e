/*
 * Sums the sale/return lines of a retail transaction into one tax line per tax group and passes
 * them to iterateList for printing. For each non-void line that is taxed, every non-void tax
 * modifier adds its taxable and tax amounts under its rule's group id. Each tax-exempt line adds
 * its extended amount with zero tax under the group of the location's zero-rate rule. addAmounts
 * and searchTaxLine share the TreeMap: searchTaxLine returns the group's existing line or a new
 * zero one, and addAmounts stores a new line only once its taxable sum is positive.
 */
package oracle.retail.xstore.countrypack.mx.receipt;

import dtv.data2.access.DataFactory;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.retail.xstore.countrypack.common.docbuilding.TaxTotalIterator;

/**
 * Iterates the tax totals of a retail transaction, grouping tax exempt items
 * under the zero tax rate rule.
 */
public class MxTaxTotalIterator extends TaxTotalIterator {

    @Override
    protected void iterate(IPosDocument argDoc, IDocElementFactory argElementFactory, Object argO) throws IOException {
        // A TreeMap keeps the printed groups ordered by key. Taxed lines are keyed by their rule's
        // tax group id, and exempt lines by the zero rule's group id.
        Map<String, ITaxLineItem> results = new TreeMap<>();
        
        // find the zero tax code in order to set the zero amount lines there
        ITaxLocation taxLocation = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
        // Resolved once before the loop, because every exempt line and the empty-result fallback
        // below use its group id.
        ITaxGroupRule zeroRule = getZeroTaxRateRule(taxLocation);
        
        // For any other object the map stays empty and nothing is printed.
        if (argO instanceof IRetailTransaction) {
            IRetailTransaction tran = (IRetailTransaction) argO;
            for (ISaleReturnLineItem item : tran.getLineItems(ISaleReturnLineItem.class)) {
                
                if (!item.getVoid()) {
                    
                    // Exempt lines ignore their tax modifiers entirely.
                    if (!_taxHelper.isLineItemTaxExempt(item)) {
                        for (ISaleTaxModifier mod : item.getTaxModifiers()) {
                            if (!mod.getVoid()) {
                                addAmounts(results, mod.getSaleTaxGroupRule().getTaxGroupId(),
                                        mod.getTaxableAmount(), mod.getTaxAmount());
                            }
                        }
                    } else {
                        addAmounts(results, zeroRule.getTaxGroupId(), item.getExtendedAmount(), BigDecimal.ZERO);
                    }
                }
            }
            
            // Covers, for example, a transaction whose lines are all void: its total is printed as
            // one zero-tax group, unless that total is not positive, in which case addAmounts
            // stores nothing.
            if (results.isEmpty()) {
                addAmounts(results, zeroRule.getTaxGroupId(), tran.getTotal(), BigDecimal.ZERO);
            }
        }
        
        if(!results.isEmpty()) {
            List<ITaxLineItem> finalResult = new ArrayList<ITaxLineItem>();
            finalResult.addAll(results.values());
            iterateList(argDoc, argElementFactory, finalResult);
        }
    }
    
    private void addAmounts(Map<String, ITaxLineItem> argTaxesMap, String argTaxName, 
            BigDecimal argTaxableAmount, BigDecimal argTaxAmount) {
        ITaxLineItem currentTax = searchTaxLine(argTaxesMap, argTaxName);
        // For a group already at 100 taxable and 16 tax, a modifier of 50 and 8 leaves 150 and 24.
        currentTax.setTaxableAmount(currentTax.getTaxableAmount().add(argTaxableAmount));
        currentTax.setTaxAmount(currentTax.getTaxAmount().add(argTaxAmount));
        // Only lines that are not yet in the map are affected: a new line starting at -50 is
        // discarded, so the next amount for that group starts again from zero. A line already
        // mapped at 100 that receives -150 is updated in place and stays in the map at -50.
        if(currentTax.getTaxableAmount().compareTo(BigDecimal.ZERO) > 0) {
            argTaxesMap.put(currentTax.getTaxGroupId(), currentTax);
        }
    }
    
    private ITaxLineItem searchTaxLine(Map<String, ITaxLineItem> argTaxesMap, String argTaxName) {    
        ITaxLineItem foundTaxLine = argTaxesMap.get(argTaxName);
        if(foundTaxLine == null) {
           // The new line is not put in the map here; addAmounts decides whether to keep it.
           foundTaxLine = DataFactory.createTransientObject(ITaxLineItem.class);
           foundTaxLine.setTaxGroupId(argTaxName);
           foundTaxLine.setTaxableAmount(BigDecimal.ZERO);
           foundTaxLine.setTaxAmount(BigDecimal.ZERO);
        }
        return foundTaxLine;
    }
}
