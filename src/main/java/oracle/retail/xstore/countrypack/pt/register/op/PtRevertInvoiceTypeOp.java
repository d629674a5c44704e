/*
 * Clears the full-invoice choice, both tax-free rollback document type steps and the tax-free
 * invoice flag from transaction scope, then completes. A later step therefore sees no invoice type
 * selected.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class PtRevertInvoiceTypeOp extends Operation {

        @Override
        public IOpResponse handleOpExec(IXstEvent argEvent) {
            _transactionScope.clearValue(CountryValueKeys.FULL_INVOICE);
            _transactionScope.clearValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP1);
            _transactionScope.clearValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP2);
            _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
            return HELPER.completeResponse();
        }
        
    }
