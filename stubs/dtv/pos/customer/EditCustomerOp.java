// Stand-in for the absent host: the customer form over the selected customer (SELECTED_CUSTOMER); when it is
// editable, the accepted form's fields are written to the customer (address fields to its primary address), which stays selected.
package dtv.pos.customer;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IKeyedValue;
import dtv.xst.dao.crm.IParty;

public class EditCustomerOp extends AbstractFormOp<CustomerMaintenanceModel> {
    private static final java.util.List<String> ADDRESS_FIELDS = java.util.List.of("address1", "address2", "address3", "address4",
        "apartment", "city", "state", "postalCode", "county", "neighborhood", "country");
    private boolean _editable;

    /** The form's model, there from the op's start. */
    private final CustomerMaintenanceModel _customerModel = new CustomerMaintenanceModel();

    /** Serves the form's address fields (mode CUSTOMER). */
    @javax.inject.Inject
    private dtv.pos.framework.form.IAddressFieldServiceFactory _addressFieldFactory;

    @Override
    protected CustomerMaintenanceModel createModel() {
        _customerModel.setAddressFieldService(_addressFieldFactory.createAddressFieldService("CUSTOMER"));
        return _customerModel;
    }

    @Override
    protected CustomerMaintenanceModel getModel() {
        return _customerModel;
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
                // The address fields belong to the customer's primary address.
                boolean address = ADDRESS_FIELDS.contains(field.getKey()) && customer.getPrimaryLocaleInformation() != null;
                (address ? customer.getPrimaryLocaleInformation() : customer).setValue(field.getKey(), field.getValue());
            }
        }
        return HELPER.completeResponse();
    }
}
