/*
 * Specializes the shared manual receipt operation by reporting its manual receipt usage as the
 * fixed value MANUAL.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import oracle.retail.xstore.countrypack.common.register.op.CreateManualReceiptOp;

/**
 * ES call of the generalized CreateManualReceiptOp.
 */
public class EsCreateManualReceiptOp extends CreateManualReceiptOp
{

    @Override
    protected String getManualReceiptUsage() {
        return "MANUAL";
    }
}
