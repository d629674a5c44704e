package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.framework.op.PromptYesNoOp;

import java.util.Collection;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Yes/No prompt which applies only when invoices are selected in scope.
 * <p/>
 */

public class PostVoidInvoiceQuestionOp extends PromptYesNoOp {

  @Override
  public boolean isOperationApplicable() {
    // The prompt is skipped when SELECTED_INVOICES is absent or empty. Any collection type is
    // accepted.
    Collection<?> invoiceBeans = (Collection<?>)getScopedValue(CountryValueKeys.SELECTED_INVOICES);
    return invoiceBeans != null && !invoiceBeans.isEmpty();
  }

}
