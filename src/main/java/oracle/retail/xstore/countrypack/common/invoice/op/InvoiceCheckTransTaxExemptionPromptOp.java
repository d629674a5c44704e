/*
 * Shows a prompt when the tax exemption on the selected or current retail transaction does not fit
 * the selected customer's exemptions. isOperationApplicable loads the customer's exemptions for
 * the business date and store country, then compares them with the transaction's exemption. It
 * also sets a flag that getDefaultPromptKey reads to pick the message. Any prompt response simply
 * completes.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionFlightInfo;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class InvoiceCheckTransTaxExemptionPromptOp extends AbstractPromptOp {
  @Inject protected ITaxHelper _taxHelper;
  @Inject private ILocationFactory _locationFactory;
  @Inject private SysConfigAccessor _sysConfig;

  /**
   * Set in isOperationApplicable when the transaction has no exemption but the customer has at
   * least one; it selects the customer-exempt prompt key.
   */
  protected boolean isInvoiceCustomerExempt_ = false;

  @Override
  public String getDefaultPromptKey() {
    if (isInvoiceCustomerExempt_) {
      return "COUNTRYPACK.INVOICE_CUSTOMER_EXEMPT";
    }
    return "COUNTRYPACK.INVOICE_TAX_EXEMPTION_NOT_COMPATIBLE";
  }

  @Override
  public IOpResponse handlePromptResponse(IXstEvent argEvent) {
    return HELPER.completeResponse();
  }

  @Override
  public boolean isOperationApplicable() {
    IRetailTransaction trans = (IRetailTransaction) getTransaction();
    if (trans != null) {
      IParty invoicecustomer = getScopedValue(ValueKeys.SELECTED_CUSTOMER);
      Date busDate = _stationState.getCurrentBusinessDate();
      List<ITaxExemption> exemptions = _taxHelper.getTaxExemptions(invoicecustomer, busDate, null,
          getStoreCountry());
      ITaxExemption transexemption = trans.getTaxExemption();
      // With no transaction exemption, the prompt is shown only if the customer has at least one
      // exemption.
      if (transexemption == null) {
          if(!exemptions.isEmpty()) {
              isInvoiceCustomerExempt_ = true;
              return true;
          }
          return false;
      }
      IRetailTransactionFlightInfo fInfo = trans.getFlightInformation();
      // An airside duty-free sale whose exemption is the airport tax-free one, carrying the
      // configured airside reason code, is accepted without a prompt.
      if (fInfo != null) {
        // If the transaction is a duty free transaction, then we allow a non-compatible tax exemption
        if (_sysConfig.getAirsideEnabled() && _sysConfig.getAirsideDutyFree()) {
          if ("AIRPORT_TAX_FREE".equals(transexemption.getTaxExemptionId())
              && _sysConfig.getAirsideTaxExemptionReasonCode().equals(transexemption.getReasonCode())) {
            return false;
          }
        }
      }
      // If tax exemption is active and has the same reason code as any valid and active tax exemption
      // for this customer, the operation is not applicable
      if (exemptions.isEmpty()) {
        // The transaction is exempt but the customer has no exemptions, so nothing can match.
        return true;
      }
      String exemptionreason = transexemption.getReasonCode();
      if(StringUtils.isEmpty(exemptionreason)) {
          return false;
      }
      // Reason codes are compared ignoring case, so "abc" matches "ABC"; a single match is enough
      // to skip the prompt.
      for (ITaxExemption taxexemption : exemptions) {
          if(exemptionreason.equalsIgnoreCase(taxexemption.getReasonCode())) {
              return false;
          }
      }
    }
    // Reached when no retail transaction is found or when no customer reason matches; the parent
    // then decides.
    return super.isOperationApplicable();
  }

  protected String getStoreCountry() {
    IRetailLocation currentStore =
        _locationFactory.getStoreById(_stationState.getRetailLocationId());
    return currentStore.getCountry();
  }

  /**
   * Tries the scoped selected transaction first, then the one in transaction scope, accepting each
   * only if it is a retail transaction; otherwise it returns null.
   */
  protected IPosTransaction getTransaction() {
    if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction) {
      return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
    } else if ((_transactionScope.getTransaction() instanceof IRetailTransaction)) {
      return _transactionScope.getTransaction();
    }
    return null;
  }

}
