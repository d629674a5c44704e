// Stand-in for the absent host: shows a state of a country's address form by its code.
package dtv.pos.framework.location;

import dtv.pos.iframework.form.IValueWrapperFactory;

public class StateWrapperFactory implements IValueWrapperFactory {
    public StateWrapperFactory(String argCountry) {
    }

    @Override
    public Object wrapValue(Object argValue) {
        return (argValue == null) ? "" : argValue;
    }
}
