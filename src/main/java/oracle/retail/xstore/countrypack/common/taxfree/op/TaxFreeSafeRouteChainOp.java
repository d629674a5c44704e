/*
 * Runs a configured op chain as a nested step, then checks the outcome of the tax-free request. On
 * the first call the op state is null, so it sets TAXFREE_PROCESSING and returns a wait-stack
 * response for routeChain_. When control comes back, the state is set, and the op marks
 * TAXFREE_PROVIDER_ERROR_PENDING unless ISSUE_TAXFREE_INVOICE holds a requested or confirmed
 * status. Reversing also marks the error pending.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IReversibleOp;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;

public class TaxFreeSafeRouteChainOp extends Operation implements IReversibleOp
{
  protected static final IOpState TAXFREE_PROCESSING = new OpState("TAXFREE_PROCESSING");
  /**
   * Set from the routeChain parameter through OpChainKey.valueOf.
   */
  private OpChainKey routeChain_;

  @Override
  public IOpResponse handleOpExec(IXstEvent event)
  {
    // A null state means this is the first pass, before the routed chain has run.
    if (this.getOpState() == null)
    {
      this.setOpState(TAXFREE_PROCESSING);
      return HELPER.getWaitStackChainResponse(routeChain_);
    }
    else
    {
      TaxFreeRequestStatus tfStatus = _transactionScope
          .getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
      // Any status other than requested or confirmed leaves a provider error pending for later
      // ops.
      if (!(TaxFreeRequestStatus.isRequested(tfStatus) || TaxFreeRequestStatus.isConfirmed(tfStatus)))
      {
        setScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, true);
      }
    }
    return HELPER.completeResponse();
  }

  @Override
  public IOpResponse handleOpReverse(IXstEvent event)
  {
    // Reversing always leaves the provider error pending.
    setScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, true);
    return HELPER.incompleteResponse();
  }

  @Override
  public void setParameter(String argName, String argValue)
  {
    if ("routeChain".equalsIgnoreCase(argName))
    {
      routeChain_ = OpChainKey.valueOf(argValue);
    }
    else
    {
      super.setParameter(argName, argValue);
    }
  }
}
