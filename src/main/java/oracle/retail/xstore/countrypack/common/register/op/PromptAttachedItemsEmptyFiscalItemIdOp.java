/*
 * Filters the scoped attached items down to those that pass fiscal item id validation, and prompts
 * the user with a list of the rejected item ids. isOperationApplicable must run first, because it
 * splits the list and fills the valid list and the joined id text that getPromptArgs and
 * handlePromptResponse read later.
 */
package oracle.retail.xstore.countrypack.common.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IAttachedItems;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.register.validations.FiscalItemIdValidationHelper;

/**
 * Operation that prompts when items to process have one or more items with
 * empty fiscal id associated with it
 *
 */
public class PromptAttachedItemsEmptyFiscalItemIdOp extends PromptOp {
    @Inject private FiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    private String _invalidItems;
    private List<IAttachedItems> _validAttachedItems = new ArrayList<IAttachedItems>();

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Replaces the scoped list so later steps process only the items that passed validation.
        setScopedValue(ValueKeys.ATTACHED_ITEMS_TO_PROCESS, _validAttachedItems);
        return super.handlePromptResponse(argEvent);
    }

    @Override
    public boolean isOperationApplicable() {
        // A disabled helper skips the whole check.
        if (!_fiscalItemIdValidationHelper.isEnabled()) {
            return false;
        }

        @SuppressWarnings("unchecked")
        List<IAttachedItems> attachedItemsToProcess = (List<IAttachedItems>) getScopedValue(ValueKeys.ATTACHED_ITEMS_TO_PROCESS);
        // A missing list, an empty list, or a list where every item passes means no prompt, and
        // the scoped list stays as it was.
        if (attachedItemsToProcess != null) {
            List<String> itemIdsWithNoFiscalItemId = new ArrayList<String>();

            for (IAttachedItems attached : attachedItemsToProcess) {
                if (!_fiscalItemIdValidationHelper.isValidItem(attached.getAttachedItem())) {
                    itemIdsWithNoFiscalItemId.add(attached.getAttachedItem().getItemId());
                } else {
                    _validAttachedItems.add(attached);
                }
            }

            if (!itemIdsWithNoFiscalItemId.isEmpty()) {
                // For example, failing items A1 and B2 give the text A1, B2, which is shown as the
                // prompt argument.
                _invalidItems = StringUtils.join(itemIdsWithNoFiscalItemId, ", ");
                return super.isOperationApplicable();
            }
        }

        return false;
    }

    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        return new IFormattable[] { _formattables.getLiteral(_invalidItems) };
    }
}
