package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.inventory.InventoryHelper;
import dtv.xst.dao.inv.IInventoryDocument;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * An operation that prompts the employee as to whether or not they want to ship the document (fiscally) immediately,
 * or at some later point in time.
 */
public class PtPromptForShipNowOp extends AbstractPromptOp {

    @Inject
    private InventoryHelper _invHelper;

    @Override
    public String getDefaultPromptKey() {
        return "PROMPT_FOR_SHIP";
    }

    /**
     * Reached for every answer except NO, which handleDataAction completes without setting the
     * flag.
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        setScopedValue(CountryValueKeys.PT_SHIPPING_SELECTED, Boolean.TRUE);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        // The document status is compared as plain text against "SHIPPED"; a null status is not
        // "SHIPPED".
        return !"SHIPPED".equals(doc.getTempStatusCode())
                && _invHelper.isEditableStatus(doc.getTempStatusCode());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // A NO answer finishes the op and leaves PT_SHIPPING_SELECTED unset.
        if(XstDataActionKey.NO.equals(argAction.getActionKey())) {
            return HELPER.completeResponse();
        }
        return super.handleDataAction(argAction);
    }
}
