package oracle.retail.xstore.countrypack.jp.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.op.TaxFreeCheckSaleCompleteOp;
import oracle.retail.xstore.countrypack.jp.JpRssHelper;

/**
 * <p>Japan version of the sale complete check. In addition to the standard prompts it handles the
 * Ryoshusho prompt/action sequence and marks the transaction when a Ryoshusho is issued.</p>
 */
public class JpCheckSaleCompleteOp extends TaxFreeCheckSaleCompleteOp
{

    /**
     * Compared with equals against the action key of the pressed prompt button.
     */
    protected static final IXstDataActionKey RYOSHUSHO = XstDataActionKey.valueOf("RYOSHUSHO");
    protected static final IXstDataActionKey RYOSHUSHO_EMAIL = XstDataActionKey.valueOf("RYOSHUSHO_EMAIL");
    protected static final IXstDataActionKey RYOSHUSHO_PRINT_ONLY = XstDataActionKey.valueOf("RYOSHUSHO_PRINT_ONLY");
    protected static final IXstDataActionKey RYOSHUSHO_PRINT_EMAIL = XstDataActionKey.valueOf("RYOSHUSHO_PRINT_EMAIL");

    /**
     * RSS_PROMPT means a Ryoshusho receipt prompt is showing. RSS_ISSUE means issuing has been
     * chosen.
     */
    protected final IOpState RSS_PROMPT = new OpState("RSS_PROMPT");
    protected final IOpState RSS_ISSUE = new OpState("RSS_ISSUE");

    @Inject
    private JpRssHelper rssHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IOpState state = getOpState();
        // Actions are routed here first only while the Ryoshusho receipt prompt is showing.
        if (RSS_PROMPT.equals(state) && argEvent instanceof IXstAction)
        {
            IXstActionKey key = ((IXstAction) argEvent).getActionKey();
            // Any answer except No goes straight to handlePromptResponse and skips the parent's
            // state handling.
            if (!XstDataActionKey.NO.equals(key))
            {
                return handlePromptResponse((IXstAction) argEvent);
            }
            //Remove RSS_PROMPT OpState if user click on No Button
            setOpState(null);

        }
        return super.handleOpExec(argEvent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handlePromptResponse(IXstAction argAction)
    {
        IXstActionKey key = argAction.getActionKey();
        // RYOSHUSHO only opens the follow-up prompt. The issued property is set only after email
        // or print is chosen.
        if (RYOSHUSHO.equals(key))
        {
            return handleRyoshushoButton();
        }
        else if (RYOSHUSHO_EMAIL.equals(key))
        {
            //Add RSS issued property on transaction if customer chooses eReceipt with or without print
            rssHelper.setTransactionPropertyRssIssued(_transactionScope.getTransaction());
            // Enabling this switches the later prompt keys to the Japan variants.
            rssHelper.setRssEnabled(true);
            return handleRyoshushoEmailButton();
        }
        else if (RYOSHUSHO_PRINT_ONLY.equals(key))
        {
            //Add RSS issued property on transaction if customer chooses eReceipt with or without print
            rssHelper.setTransactionPropertyRssIssued(_transactionScope.getTransaction());
            rssHelper.setRssEnabled(true);
            return handleRyoshushoPrintButton();
        }
        else if (RYOSHUSHO_PRINT_EMAIL.equals(key))
        {
            //Add RSS issued property on transaction if customer chooses eReceipt with or without print
            rssHelper.setTransactionPropertyRssIssued(_transactionScope.getTransaction());
            rssHelper.setRssEnabled(true);
            return handleRyoshushoPrintAndEmailButton();
        }
        // Any key not handled above clears an earlier issued mark before the parent handles the
        // answer.
        rssHelper.removeTransactionPropertyRssIssued(_transactionScope.getTransaction());
        return super.handlePromptResponse(argAction);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected OpChainKey getEmailReceiptsChainKey()
    {
        //Email chain key is common between international and Japan
        return OpChainKey.valueOf("EMAIL_RECEIPTS");
    }

    /**
     * Gets the prompt key for emailing receipts with optional print when Ryoshusho is requested.
     *
     * @return
     */
    protected String getPromptKeyEmailOptPrintReceiptRSS()
    {
        //Prompt is common between international and Japan
        return "COUNTRYPACK.JP.PRINT_RECEIPTS_INT";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getPromptKeyEmailOrPrintReceipt()
    {
        // In this class the flag is set only in the email and print branches. The Japan prompts
        // follow a chosen Ryoshusho.
        if (isRyoshusoEnabled())
        {
            return "COUNTRYPACK.JP.EMAIL_RECEIPTS";
        }
        return super.getPromptKeyEmailOrPrintReceipt();
    }

    /**
     * Gets the prompt key for emailing or printing receipts when Ryoshusho is requested.
     *
     * @return
     */
    protected String getPromptKeyEmailOrPrintReceiptRSS()
    {
        //Prompt is common between international and Japan
        return "COUNTRYPACK.JP.EMAIL_RECEIPTS_INT";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getPromptKeyPrintReceipt()
    {
        if (isRyoshusoEnabled())
        {
            return "COUNTRYPACK.JP.PRINT_RECEIPTS";
        }
        return super.getPromptKeyPrintReceipt();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getPromptKeySaleComplete()
    {
        if (isRyoshusoEnabled())
        {
            return "COUNTRYPACK.JP.SALE_COMPLETE_CHECK";
        }
        return super.getPromptKeySaleComplete();
    }

    /**
     * Handles the <i>Ryoshusho</i> button.
     *
     * @return
     */
    protected IOpResponse handleRyoshushoButton()
    {
        // The options are checked in order, and the first enabled one decides which prompt is
        // shown.
        if (getEmailReceiptsAndPromptToPrint())
        {
            setOpState(RSS_PROMPT);
            return HELPER.getPromptResponse(getPromptKeyEmailOptPrintReceiptRSS());
        }
        else if (getPromptToEmailReceipts())
        {
            setOpState(RSS_PROMPT);
            return HELPER.getPromptResponse(getPromptKeyEmailOrPrintReceiptRSS());
        }
        else if (getPromptUserForSaleCompletion())
        {
            // POST_PROMPT, not RSS_PROMPT, so the parent's completion logic handles the answer.
            setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(getPromptKeySaleComplete());
        }
        // When no receipt or completion option is enabled, no Ryoshusho prompt can be offered.
        return HELPER.errorNotifyResponse();
    }

    /**
     * Wait stacks chain responses for email of Ryoshusho
     *
     * @return
     */
    protected IOpResponse handleRyoshushoEmailButton()
    {
        // Marks issuing as started before handing off to the email chain.
        setOpState(RSS_ISSUE);
        return HELPER.getWaitStackChainResponse(getEmailReceiptsChainKey());
    }

    /**
     * Send print and email response for eReceipt and Ryoshusho both
     *
     * @return
     */
    protected IOpResponse handleRyoshushoPrintAndEmailButton()
    {
        setOpState(RSS_ISSUE);
        return super.handlePrintEmailResponse();
    }

    /**
     * Send print only response for eReceipt and Ryoshusho both
     *
     * @return
     */
    protected IOpResponse handleRyoshushoPrintButton()
    {
        setOpState(RSS_ISSUE);
        // Printing reuses the parent's Yes path. The caller has already marked the Ryoshusho as
        // issued.
        return super.handleYesResponse();
    }

    /**
     * Determines if Ryoshuso is enabled for the transaction.
     *
     * @return
     */
    protected boolean isRyoshusoEnabled()
    {
        return rssHelper.getRssEnabled();
    }

}
