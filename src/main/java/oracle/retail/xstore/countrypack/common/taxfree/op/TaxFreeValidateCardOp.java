/*
 * Checks whether the tax-free card metadata in scope is tax-free enabled. A valid card completes
 * the op. In normal mode an invalid card shows an error prompt, and when the op is re-entered
 * after the prompt it backs up. In silent mode an invalid card has its non-traveller data cleared,
 * and the op completes the current chain. The op is applicable only when both the tax-free data
 * and its card metadata are present.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.config.ConfigUtils;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public class TaxFreeValidateCardOp extends Operation
{
  protected final IOpState SHOWING_ERROR_PROMPT = new OpState("SHOWING_ERROR_PROMPT");

  protected boolean silentMode_;

  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent)
  {
    if (getOpState() == null)
    {
      TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
      // isOperationApplicable guarantees that the data and the metadata are non-null; the cast
      // assumes the metadata is a TaxFreeCardMetadata.
      TaxFreeCardMetadata cardData = (TaxFreeCardMetadata) taxfreeData.getCardMetadata();

      if (cardData.isTaxFreeValid())
      {
        return HELPER.completeResponse();
      }
      else
      {
        if (!silentMode_)
        {
          // Setting the state makes the next call skip the check and fall through to the back-up
          // response.
          setOpState(SHOWING_ERROR_PROMPT);
          return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_CARD_NOT_TAXFREE_ENABLED", new IFormattable[0]);
        }
        else
        {
          // Silent mode shows no prompt; after clearing, control falls through to
          // completeCurrentChainResponse.
          taxfreeData.cleanNonTravellerData();
        }
      }
    }
    // Reached either on re-entry after the error prompt or in silent mode after the data was
    // cleared.
    if (!silentMode_)
    {
      return HELPER.getBackupResponse();
    }
    else
    {
      return HELPER.completeCurrentChainResponse();
    }
  }

  @Override
  public boolean isOperationApplicable()
  {
    TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
    if (taxfreeData == null || taxfreeData.getCardMetadata() == null)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  @Override
  public void setParameter(String argName, String argValue)
  {
    if ("SilentMode".equalsIgnoreCase(argName))
    {
      silentMode_ = ConfigUtils.toBoolean(argValue);
    }
    else
    {
      super.setParameter(argName, argValue);
    }
  }
}
