package oracle.retail.xstore.countrypack.common.register.validations;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.attacheditems.AttachedItemsHelper;
import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.itm.IItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Validation rule used to validate for the presence of a FiscalItemId on the current item as well as
 * its possible attachments.
 *
 *
 */
public class ValidateFiscalItemIdRule extends AbstractValidationRule
{
    @Inject
    private FiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    /**
     * The current SysConfigAccessor.
     */
    @Inject
    private SysConfigAccessor _sysConfig;

    private String _message = "_countrypack.common.validation.fiscalItemIdRequired";
    private String _attachedMessage = "_countrypack.common.validation.attachedFiscalItemIdRequired";

    /**
     * @return the _attachedMessage
     */
    public String getAttachedMessage()
    {
        return _attachedMessage;
    }

    /**
     * @param argAttachedMessage the _attachedMessage to set
     */
    public void setAttachedMessage(String argAttachedMessage)
    {
        _attachedMessage = argAttachedMessage;
    }

    /**
     *
     * @param argMessage the message to set
     */
    public void setMessage(String argMessage)
    {
        _message = argMessage;
    }

    /**
     * Validate the current Item and any of its possible attached items for a FiscalItemId.
     */
    @Override
    public IValidationResult validate()
    {
        //if the preference is not enabled, don't
        if (!_fiscalItemIdValidationHelper.isEnabled())
        {
            return IValidationResult.SUCCESS;
        }
        
        // This is never reassigned, so reaching the end always returns SUCCESS.
        IValidationResult result = IValidationResult.SUCCESS;

        //validate the current item
        if (!_fiscalItemIdValidationHelper.isValidItem(getCurrentItem()))
        {
            // A null item passes isValidItem, so this branch only sees a non-null item. The
            // empty-string fallback is a guard only.
            return SimpleValidationResult.getFailed(getMessage(),
                    new Object[] {(getCurrentItem() != null ? getCurrentItem().getItemId() : "")});
        }

        // Attachments are checked only after the current item passes. The first failing attachment
        // returns at once, so only one id is reported.
        List<IAttachedItems> possibleAttachments = getPossibleAttachments(getCurrentItem());
        for (IAttachedItems attachItems : possibleAttachments)
        {
            // Attachments flagged prompt-to-add are not checked here. Only the others must have a
            // fiscal item id.
            if (!attachItems.getPromptToAdd() && !_fiscalItemIdValidationHelper.isValidItem(attachItems.getAttachedItem()))
            {
                return SimpleValidationResult.getFailed(getAttachedMessage(), new Object[] {attachItems.getAttachedItemId()});
            }
        }
        return result;
    }

    /**
     * @return the current item.
     */
    protected IItem getCurrentItem()
    {
        return getScopedValue(ValueKeys.CURRENT_ITEM);
    }

    /**
     * @return the _message
     */
    protected String getMessage()
    {
        return _message;
    }

    /**
     * Returns the possible attachments for the given item.
     * @param argIItem
     * @return List
     */
    protected List<IAttachedItems> getPossibleAttachments(IItem argIItem)
    {
        // This returns an empty list unless the item is non-null, attached items are enabled in
        // system config, and the item's options mark it as having attached items.
        if (argIItem != null && _sysConfig.isAttachedItemsEnabled() && argIItem.getOptions() != null
                && argIItem.getOptions().getAttachedItems())
        {
            // The lookup uses the inherited transaction date provider, the item id and the
            // station's retail location.
            List<IAttachedItems> possibleAttachments =
                    AttachedItemsHelper.getInstance().getAttachedItems(_transDateProvider, argIItem.getItemId(),
                            _stationState.getRetailLocationId());
            return possibleAttachments;
        }
        return new ArrayList<>();
    }
}
