/*
 * Fills the current sale line's NCM property from item maintenance when the line has no NCM yet,
 * and completes without touching a value that is already set, such as one stored by
 * PromptItemNcmOp.
 */
package oracle.retail.xstore.countrypack.br.pos.register;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.item.maintenance.ItemMaintenanceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

public class SetNcmOnLineItemOp extends Operation {

	@Inject protected ItemMaintenanceHelper _itemMaintenanceHelper;

	public IOpResponse handleOpExec(IXstEvent argEvent) {
		ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

		// Checking emptiness first keeps an NCM entered at the prompt from being replaced by the
		// maintained one.
		if (StringUtils.isEmpty(NfeConstants.ITM_NCM_PROPERTY.getValue(lineItem))) {
			IItem item = lineItem.getItem();

			// The property takes whatever the helper returns for the line's item.
			NfeConstants.ITM_NCM_PROPERTY.setValue(lineItem, _itemMaintenanceHelper.getNcm(item));
		}

		return HELPER.completeResponse();
	}
}
