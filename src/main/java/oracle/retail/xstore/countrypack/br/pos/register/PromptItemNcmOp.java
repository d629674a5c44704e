/*
 * Prompts the cashier for an NCM code for the current sale line. isOperationApplicable decides
 * whether to prompt at all. It always prompts for the not-on-file item. For any other item it
 * prompts only when item maintenance returns no NCM. handlePromptEvent keeps the entered text in
 * the ENTERED_ITEM_NCM scoped value before passing the event to the base class, and
 * handlePromptResponse writes the entered text to the line's ITM_NCM_PROPERTY.
 */
package oracle.retail.xstore.countrypack.br.pos.register;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.AbstractPromptItemAttributeOp;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.item.maintenance.ItemMaintenanceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

/**
 * This op will launch a prompt screen to allow the user to enter the NCM code
 * if the item is not on file or has no NCM code in item maintenance.
 *
 */
public class PromptItemNcmOp extends AbstractPromptItemAttributeOp {

    @Inject protected ItemMaintenanceHelper _itemMaintenanceHelper;
    @Inject private SysConfigAccessor _sysConfig;

    @Override
    public String getDefaultPromptKey() {
        // The key of the prompt screen shown by the base class.
        return "COUNTRYPACK.BR.ITEM_NCM";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Reads the line from the CURRENT_SALE_LINE scope.
        ISaleReturnLineItem saleLine = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

        // Stores the event's string data on the line as is, overwriting any earlier value;
        // SetNcmOnLineItemOp later leaves such a non-empty value in place.
        NfeConstants.ITM_NCM_PROPERTY.setValue(saleLine, argEvent.getStringData());

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        IItem item = lineItem.getItem();

        // The generic not-on-file item, identified by the configured default id, is prompted every
        // time without consulting item maintenance.
        if (item.getItemId().equals(_sysConfig.getItemNotOnFileDefaultId())) {
            return true;
        } else {
            // Other items are prompted only when the helper returns null or an empty NCM for them.
            return StringUtils.isEmpty(_itemMaintenanceHelper.getNcm(item));
        }
    }

    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent) {
        // The entered text is also stored in scope under ENTERED_ITEM_NCM before the base class
        // handles the event.
        setScopedValue(BrValueKeys.ENTERED_ITEM_NCM, argEvent.getStringData());
        return super.handlePromptEvent(argEvent);
    }
}
