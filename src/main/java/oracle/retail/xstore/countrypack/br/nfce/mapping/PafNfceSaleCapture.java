/*
 * Adapts the NF-e sale capture to NF-C-e documents. It decides which sale lines go on the document
 * and loads tenders after the parent has filled the queue record. It reprices each item with a
 * zero unit IPI amount and adds each item's extended amount into the document total.
 */
package oracle.retail.xstore.countrypack.br.nfce.mapping;

import dtv.util.NumberUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.mapping.PafNfeSaleCapture;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * Intercepts some Fiscal Documment objects build procedures
 */
@SuppressWarnings({"unused", "cast"})
public class PafNfceSaleCapture extends PafNfeSaleCapture {

    private static final Logger logger_ = LogManager.getLogger(PafNfceSaleCapture.class);

    @Inject protected FiscalHelper _fiscalhelper;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isValidItem(ISaleReturnLineItem argItem) {
        // A line is valid only when it is not voided, has a non-zero, non-null extended amount, is
        // fiscal according to the helper, and is not a return; for example, a non-void line with
        // extended amount 0 is rejected.
        boolean valid = true;
        if (!argItem.getVoid()) {
            if (NumberUtils.isZeroOrNull(argItem.getExtendedAmount()) || !_fiscalhelper.itemIsFiscal(argItem) || argItem.getReturn()) {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setNfeValues(IPafNfeQueue argNfeDoc) {
    	// The parent values are set first. Tenders are then loaded only when none are set yet and
    	// the helper's compareToVersion("3.10") check passes, so tenders already on the document
    	// are kept.
    	super.setNfeValues(argNfeDoc);

        // loads tenders argument for fiscal document
        if (argNfeDoc.getTenders() == null && _nfceHelper.compareToVersion("3.10")) {
            argNfeDoc.setTenders(getTenders(argNfeDoc.getPosTransactions(), argNfeDoc.getModel()));
        }
    }

    @Override
    protected void updateForIPI(IPafNfeQueueItem argNfeItem, ISaleReturnLineItem argItem) {
        BigDecimal quantity = argNfeItem.getQuantity();

        // The unit IPI is fixed at zero, so the unit price equals the absolute base unit amount;
        // for example, a base of -12.50 with quantity 2 gives unit 12.50 and total 25.00.
        BigDecimal baseUnitAmount = getBaseUnitAmount(argItem).abs();
        BigDecimal unitIpiAmount = NumberUtils.ZERO;

        BigDecimal unitAmount = baseUnitAmount.subtract(unitIpiAmount).abs();
        BigDecimal totalAmount = unitAmount.multiply(quantity).abs();

        BigDecimal oldUnitPrice = argNfeItem.getUnitPrice();
        argNfeItem.setUnitPrice(unitAmount);
        // Each price change is logged at warn level with the old and new values.
        logger_.warn("Changed [UnitPrice]: from (" + oldUnitPrice + ") to (" + unitAmount + ")");

        // The taxable unit amount is set to the same IPI-free unit price.
        argNfeItem.setUnitTaxableAmount(unitAmount);

        BigDecimal extendedAmount = argNfeItem.getExtendedAmount();
        argNfeItem.setExtendedAmount(totalAmount);
        logger_.warn("Changed [ExtendedAmount]: from (" + extendedAmount + ") to (" + totalAmount + ")");
    }

    @Override
    protected void updateTotalAmount(IPafNfeQueue argNfe, IPafNfeQueueItem argItem) {
        // This is a running sum: a missing total is passed through NumberUtils.nonNull first, and
        // calling it twice for the same item adds that item twice.
        BigDecimal total = NumberUtils.nonNull(argNfe.getTotalAmount());
        total = total.add(argItem.getExtendedAmount());
        argNfe.setTotalAmount(total);
    }
}
