/*
 * Undoes a VAT-off tax-free exemption on the current transaction. It first removes the deposit
 * line when the country requires forced VAT-off with deposit, and otherwise removes the fee line.
 * It then calls handleVatOffExemption with false, the station's retail location, the configured
 * exemption code and the transaction list kept in scope. isOperationApplicable needs tax-free
 * invoicing enabled and tax-free data in scope. In deposit mode it also needs that scoped
 * transaction list, and otherwise it needs a refund-as-exemption method.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

public class TaxFreeRemoveVatOffOp extends Operation
{
  @Inject
  protected ITaxFreeProvider taxFreeProvider_;
  @Inject
  private TaxFreeHelper taxFreeHelper_;
  @Inject
  private SysConfigAccessor _sysConfig;
  /**
   * Set from the ForceRemove parameter; when true, removal runs even if the transaction has a
   * voidable tender.
   */
  protected boolean forceRemove_;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent)
  {
    IPosTransaction curTrans = _transactionScope.getTransaction();

    // Without force, nothing is removed while the helper reports a voidable tender, but the op
    // still completes.
    if (forceRemove_ || !taxFreeHelper_.hasVoidableTender(curTrans))
    {
      if (taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit())
      {
        taxFreeHelper_.removeDepositLineItem(curTrans);
      }
      else
      {
        taxFreeHelper_.removeFeeLineItem(curTrans);
      }
      // The transaction list is passed exactly as it is stored under
      // CURRENT_TRANSACTIONS_FOR_TAXFREE.
      taxFreeHelper_.handleVatOffExemption(false, _stationState.getRetailLocationId(), _sysConfig
          .getTaxFreeExemptionCode(), (List) _transactionScope
              .getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE));
    }

    return HELPER.completeResponse();
  }

  @Override
  public boolean isOperationApplicable()
  {
    if (_sysConfig.isTaxFreeInvoicingEnabled())
    {
      TaxFreeData taxFreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
      if (taxFreeData != null)
      {
        if (taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit())
        {
          // In deposit mode the refund method is not checked at all; only the presence of the
          // scoped transaction list matters.
          return _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE) != null;
        }

        TaxFreeRefundMethod rm = taxFreeData.getRefundMethod();
        // A tax-free data object with no refund method makes the op inapplicable.
        return rm != null && rm.getRefundMethodType().isRefundAsExemption();
      }
    }
    return false;
  }

  @Override
  public void setParameter(String argName, String argValue)
  {
    // The parameter name is matched case-insensitively; any other name is handled by the
    // superclass.
    if (argName.equalsIgnoreCase("ForceRemove"))
    {
      forceRemove_ = ConfigUtils.toBoolean(argValue);
    }
    else
    {
      super.setParameter(argName, argValue);
    }
  }
}
