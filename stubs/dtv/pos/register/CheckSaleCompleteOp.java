// Stand-in for the absent host: asks at a sale's end whether it is complete and how its receipts go (printed,
// e-mailed or both), then starts the sale-complete chain.
package dtv.pos.register;

import javax.inject.Inject;

import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.trl.IRetailTransaction;
import standin.HostConfig;

public class CheckSaleCompleteOp extends Operation {
    /** The op has shown its prompt and waits for the answer. */
    protected static final IOpState POST_PROMPT = new OpState("POST_PROMPT");
    /** The e-mail receipts chain runs; when it returns the sale completes. */
    protected static final IOpState POST_EMAIL = new OpState("POST_EMAIL");

    @Inject
    private SysConfigAccessor _sysConfigAccessor;

    /** Returning from the e-mail chain completes the sale; the op's start asks; an answer is handled. */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (POST_EMAIL.equals(getOpState())) {
            setOpState(null);
            return HELPER.getStartChainResponse(getSaleCompleteOpChainKey());
        }
        if (argEvent == null) {
            return handleSaleComplete();
        }
        if (argEvent instanceof IXstAction) {
            return handlePromptResponse((IXstAction)argEvent);
        }
        return HELPER.waitResponse();
    }

    /** Asks how the receipts go when they may be e-mailed, else whether the sale is complete; else completes it. */
    protected IOpResponse handleSaleComplete() {
        if (_sysConfigAccessor.getSendEmailReceipts() && anyEmailableReceipts()) {
            setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(isCustomerEmailReceiptsFlagSet() ? getPromptKeyEmailOptPrintReceipt()
                    : getPromptKeyPrintReceipt(), new IFormattable[0]);
        }
        if (getPromptUserForSaleCompletion()) {
            setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(getPromptKeySaleComplete(), new IFormattable[0]);
        }
        return HELPER.getStartChainResponse(getSaleCompleteOpChainKey());
    }

    /** YES or PRINT_ONLY completes the sale; EMAIL_ONLY and PRINT_EMAIL e-mail the receipts first; others go back. */
    public IOpResponse handlePromptResponse(IXstAction argAction) {
        IXstActionKey key = argAction.getActionKey();
        if (XstDataActionKey.YES.equals(key) || XstDataActionKey.valueOf("PRINT_ONLY").equals(key)) {
            return handleYesResponse();
        }
        if (XstDataActionKey.valueOf("EMAIL_ONLY").equals(key)) {
            return handleEmailOnlyResponse();
        }
        if (XstDataActionKey.valueOf("PRINT_EMAIL").equals(key)) {
            return handlePrintEmailResponse();
        }
        setOpState(null);
        return HELPER.getBackupResponse();
    }

    /** The sale is complete: its chain prints the receipts. */
    protected IOpResponse handleYesResponse() {
        setOpState(null);
        return HELPER.getStartChainResponse(getSaleCompleteOpChainKey());
    }

    /** The receipts are e-mailed (the e-mail chain) and the sale then completes. */
    protected IOpResponse handleEmailOnlyResponse() {
        setOpState(POST_EMAIL);
        return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("EMAIL_RECEIPTS"));
    }

    /** The receipts are printed and e-mailed. */
    protected IOpResponse handlePrintEmailResponse() {
        return handleEmailOnlyResponse();
    }

    protected String getPromptKeySaleComplete() {
        return "SALE_COMPLETE_CHECK";
    }

    protected String getPromptKeyPrintReceipt() {
        return "PRINT_RECEIPTS";
    }

    protected String getPromptKeyEmailOptPrintReceipt() {
        return "EMAIL_RECEIPTS_OPT_PRINT";
    }

    /** Config key PromptUserForSaleCompletion (default true). */
    protected boolean getPromptUserForSaleCompletion() {
        return Boolean.parseBoolean(HostConfig.get("PromptUserForSaleCompletion", "true"));
    }

    /** A sale with a customer who has an e-mail address has receipts that can be e-mailed. */
    protected boolean anyEmailableReceipts() {
        IRetailTransaction trans = (IRetailTransaction)_transactionScope.getTransaction();
        return trans != null && trans.getCustomerParty() != null && trans.getCustomerParty().getEmailAddress() != null;
    }

    /** Whether the sale's customer asked for e-mailed receipts. */
    protected boolean isCustomerEmailReceiptsFlagSet() {
        IRetailTransaction trans = (IRetailTransaction)_transactionScope.getTransaction();
        return trans != null && trans.getCustomerParty() != null && trans.getCustomerParty().getEmailReceipts();
    }

    protected OpChainKey getSaleCompleteOpChainKey() {
        return OpChainKey.valueOf("SALE_COMPLETE");
    }
}
