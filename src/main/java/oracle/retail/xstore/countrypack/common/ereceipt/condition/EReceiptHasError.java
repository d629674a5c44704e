/*
 * Run condition that passes only when an electronic-receipt response is in scope and that response
 * reports a general error status; with no response in scope it does not run.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;

public class EReceiptHasError extends AbstractRunCondition {

    public EReceiptHasError() {
        super();
    }

    @Override
    protected boolean shouldRunImpl() {
        EDocumentResponse response = getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE);
        return response != null ? response.isGeneralStatusError() : false;
    }
}
