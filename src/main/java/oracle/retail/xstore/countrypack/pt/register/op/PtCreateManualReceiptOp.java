/*
 * Supplies the manual receipt type and usage from scope to the inherited manual-receipt op. It
 * also writes a SAF-T manual receipt number property made from the document type's SAF-T code, a
 * usage letter and the number the user entered.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.register.op.CreateManualReceiptOp;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * Creates a manual receipt for Portugal. The SAF-T manual receipt number property records whether the receipt
 * was used as a manual invoice or for recovering a sale.
 * </p>
 *
 */

public class PtCreateManualReceiptOp extends CreateManualReceiptOp {
    private static final Logger _logger = LogManager.getLogger(PtCreateManualReceiptOp.class);
    
    @Override
    protected String getManualReceiptType() {
        // The scoped receipt type is a fiscal document type, and its code is what the superclass
        // receives.
        return getScopedValue(CountryValueKeys.MANUAL_RECEIPT_TYPE).getCode();
    }

    @Override
    protected String getManualReceiptUsage() {
        return getScopedValue(CountryValueKeys.MANUAL_RECEIPT_USAGE);
    }

    @Override
    protected void handleAdditionalProperties(IPosTransaction argTran) {
        String entered = getScopedValue(CountryValueKeys.MANUAL_RECEIPT_NUMBER);
        String usage = getScopedValue(CountryValueKeys.MANUAL_RECEIPT_USAGE);
        // The cast requires that the scoped receipt type is a Portugal fiscal document type, since
        // its SAF-T code is needed below.
        PtFiscalDocumentType fdt = (PtFiscalDocumentType)getScopedValue(CountryValueKeys.MANUAL_RECEIPT_TYPE);
        String saftId;
        // RECOVER maps to "D" and MANUAL maps to "M". Any other value, including null, is logged
        // and marked "x", so the property is still written.
        if ("RECOVER".equals(usage)) {
            saftId = "D";
        } else if ("MANUAL".equals(usage)){
            saftId = "M";            
        } else {
            _logger.error("Found invalid document usage: " + usage);
            saftId = "x";
        }
        // If the SAF-T type is FT, the usage is MANUAL and the entered number is 123, the stored
        // value is "FTM 123".
        argTran.setStringProperty("PT_SAFT_MANUAL_RECEIPT_NUMBER", fdt.getSaftDocumentType() + saftId + " " + entered);   
    }
}
