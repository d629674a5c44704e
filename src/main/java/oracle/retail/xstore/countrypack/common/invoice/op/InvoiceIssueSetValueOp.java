/*
 * Stores the configured Value flag as the print-fiscal-invoice setting, and runs only when
 * invoicing is enabled in system configuration.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Works like SetValueOp but only applicable if invoicing is enabled.
 *
 */
public class InvoiceIssueSetValueOp extends Operation {
  @Inject protected InvoiceHelper _invoiceHelper;
  @Inject private SysConfigAccessor _sysConfig;
  /**
   * Defaults to false, so without a Value parameter the op switches fiscal invoice printing off.
   */
  protected Boolean valueToSet_ = Boolean.FALSE;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
    setScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE, valueToSet_);
    // Switching printing off also clears any invoice party chosen earlier, so CreateInvoiceBeanOp
    // would then find none in transaction scope.
    if (!valueToSet_) {
      _transactionScope.clearValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
    }
    return HELPER.completeResponse();
  }

  @Override
  public boolean isOperationApplicable() {
    return _sysConfig.isInvoicingEnabled();
  }

  @Override
  public void setParameter(String argName, String argValue) {
    if ("Value".equalsIgnoreCase(argName)) {
      valueToSet_ = ConfigUtils.asBool(argValue);
    } else {
      super.setParameter(argName, argValue);
    }
  }
}
