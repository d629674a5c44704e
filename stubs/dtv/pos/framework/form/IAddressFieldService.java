// Stand-in for the absent host: keeps the address fields of a form (state, city, postal code) in step with its country.
package dtv.pos.framework.form;

import dtv.pos.iframework.form.IEditModel;

public interface IAddressFieldService {
    /** Serves the model's address fields; argFieldNames maps the service's field names to the model's. */
    void registerModel(IEditModel argModel, Object argFieldNames);

    /** Serves one field of the model as the service's field of that name. */
    void registerField(IEditModel argModel, String argFieldKey, String argServiceField);
}
