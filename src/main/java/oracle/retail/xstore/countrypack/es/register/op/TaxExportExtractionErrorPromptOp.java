/*
 * Shows its prompt only when a web service response is in scope and it reports an extraction
 * error, on top of the usual applicability checks.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.op.PromptOp;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

public class TaxExportExtractionErrorPromptOp extends PromptOp
{
    @Override
    public boolean isOperationApplicable()
    {
        InvoicesIssuedResponseObject resp = getScopedValue(CountryValueKeys.WS_RESPONSE);

        // The null test runs first, so a missing response skips the prompt.
        return super.isOperationApplicable() && resp != null && resp.isExtractionError();
    }
}
