// Stand-in for the absent host: the customer form over the selected customer (SELECTED_CUSTOMER); when it is
// editable, the accepted form's fields are written to the customer, which stays selected.
package dtv.pos.customer;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IKeyedValue;
import dtv.xst.dao.crm.IParty;

public class EditCustomerOp extends AbstractFormOp<CustomerMaintenanceModel> {
    private boolean _editable;

    @Override
    protected CustomerMaintenanceModel createModel() {
        return new CustomerMaintenanceModel();
    }

    @Override
    protected String getFormKey() {
        return "CUSTOMER_MAINTENANCE";
    }

    protected void setEditable(boolean argEditable) {
        _editable = argEditable;
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        IParty customer = getScopedValue(ValueKeys.SELECTED_CUSTOMER);
        if (_editable && customer != null) {
            for (IKeyedValue<String, ?> field : getModel().getChanges()) {
                customer.setValue(field.getKey(), field.getValue());
            }
        }
        return HELPER.completeResponse();
    }
}
