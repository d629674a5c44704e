package oracle.retail.xstore.countrypack.in.validations;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.attacheditems.AttachedItemsHelper;
import dtv.pos.register.sale.ValidateItemSellingGroupRule;
import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.itm.IItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Validate Item Selling Group and then Check If fiscal item Id is neither Null nor empty for the Item
 * and its automatically attached items.
 */
public class InValidateItemSellingGroupRule extends ValidateItemSellingGroupRule {
    /**
     * Helper class for validating item's, attached item's, fiscalItemId's.
     */
    @Inject
    private InFiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    /**
     * This property configures whether the base selling group validation is performed.
     */
    protected boolean _validateSellingGroup = true;

    /**
     *
     * @return the _validateSellingGroup
     */
    public boolean isValidateSellingGroup() {
        return _validateSellingGroup;
    }

    /**
     * @param argValidateSellingGroup the _validateSellingGroup to set
     */
    public void setValidateSellingGroup(boolean argValidateSellingGroup) {
        this._validateSellingGroup = argValidateSellingGroup;
    }

    /**
     * This method overrides the super to add item and attached items fiscalItemId validation.
     * 
     * @see dtv.pos.register.sale.ValidateItemSellingGroupRule#validate()
     */
    @Override
    public IValidationResult validate() {
        IValidationResult result;

        // Should we skip validation in the base class?
        if (this.isValidateSellingGroup()) {
            // With the base check turned off, the fiscal item id checks below still run.
            result = super.validate();
        }
        else {
            result = IValidationResult.SUCCESS;
        }

        // If we pass validation in the base, check to see if there are missing fiscal item Ids.
        if (result.isValid()) {
            // Get the base item.
            if (!_fiscalItemIdValidationHelper.isValidItem(getCurrentItem())) {
                // isValidItem passes a null item, so a failure here always has a current item and
                // the empty string is not used.
                return SimpleValidationResult.getFailed("_countrypack.in.validation.fiscalItemIdRequired", new Object[]{ getCurrentItem() != null ? getCurrentItem().getItemId() : "" });
            }

            // Check any attached items.
            List<IAttachedItems> possibleAttachments = getPossibleAttachments(getCurrentItem());

            // The first invalid attachment ends validation; later ones are not reported.
            for (IAttachedItems attachItems : possibleAttachments) {
                // Check any auto adds for a valid fiscal item id.
                if (!attachItems.getPromptToAdd()) {
                    // Only attachments added automatically are checked; attachments offered
                    // through a prompt are skipped here.
                    if (!_fiscalItemIdValidationHelper.isValidItem(attachItems.getAttachedItem())) {
                        return SimpleValidationResult.getFailed("_countrypack.in.validation.attachedFiscalItemIdRequired", new Object[]{ attachItems.getAttachedItemId() });
                    }
                }
            }
        }
        // A base failure is returned unchanged, without the fiscal item id checks.
        return result;
    }

    /**
     * Gets the current Item from local scope.
     *
     * @return IItem
     */
    protected IItem getCurrentItem() {
        return getScopedValue(ValueKeys.CURRENT_ITEM);
    }

    /**
     * Gets the possible attachments for the given item.
     *
     * @param argIItem the item from which possible attachments should be found.
     * @return List of IAttachedItems
     */
    protected List<IAttachedItems> getPossibleAttachments(IItem argIItem){

        List<IAttachedItems> possibleAttachments = new ArrayList<>();

        // The list stays empty when the item is null, attached items are disabled in
        // configuration, or the item has no attached items flag.
        if (argIItem != null && ConfigurationMgr.isAttachedItemsEnabled()) {
            // Check to see if the item has attachable items.
            if (argIItem.getOptions() != null && argIItem.getOptions().getAttachedItems()) {
                // Go get the item candidates.
                possibleAttachments = AttachedItemsHelper.getInstance().getAttachedItems(_transDateProvider,
                                          argIItem.getItemId(), _stationState.getRetailLocationId());
            }
        }
        return possibleAttachments;
    }
}
