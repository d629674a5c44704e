/*
 * Reason-code prompt for MRP changes that passes PRICE_CHANGE and the selected MRP reason key to
 * the base prompt; AddMrpPriceToLineItemOp later reads the selection from that key and writes it
 * to the line.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.pos.common.op.AbstractPromptReasonCodeOp;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This class prompts for MRP reason code.
 */
public class PromptItemMrpPriceChangeReasonCodeOp extends AbstractPromptReasonCodeOp
{

    public PromptItemMrpPriceChangeReasonCodeOp()
    {
        super("PRICE_CHANGE", CountryValueKeys.SELECTED_MRP_REASON_CODE);
    }

    @Override
    protected boolean showListIfOne()
    {
        return false;
    }
}
