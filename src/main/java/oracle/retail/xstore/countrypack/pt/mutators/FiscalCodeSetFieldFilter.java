/*
 * Makes a fiscal code field read-only when it already holds a value at init, while setValue passes
 * each new value through unchanged.
 */
package oracle.retail.xstore.countrypack.pt.mutators;

import dtv.pos.framework.form.IEditModelSetFieldFilter;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;

import org.apache.commons.lang3.StringUtils;

public class FiscalCodeSetFieldFilter implements IEditModelSetFieldFilter<Object> {

    @Override
    public void init(IEditModel argParentEditModel, IEditModelField<Object> argField) {

        // The cast assumes the field holds a String; a null or empty value leaves the field
        // editable.
        String value = (String) argField.getValue();
        if (!StringUtils.isEmpty(value)) {
            argField.setReadOnly(true);
        }
    }

    @Override
    public Object setValue(IEditModel argParentEditModel, IEditModelField<Object> argField, Object argValue) {
        return argValue;
    }

}
