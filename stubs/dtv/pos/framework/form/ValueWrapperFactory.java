// Stand-in for the absent host: wraps each choice of a form field in a new wrapper of the given class.
package dtv.pos.framework.form;

import dtv.pos.iframework.form.IEnumValueWrapper;
import dtv.pos.iframework.form.IValueWrapperFactory;

public final class ValueWrapperFactory {
    private ValueWrapperFactory() {
    }

    public static IValueWrapperFactory makeWrapperFactory(Class<? extends IEnumValueWrapper> argWrapperClass) {
        return argValue -> {
            try {
                IEnumValueWrapper wrapper = argWrapperClass.getDeclaredConstructor().newInstance();
                wrapper.setActualValue(argValue);
                return wrapper;
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(argWrapperClass.getName(), ex);
            }
        };
    }
}
