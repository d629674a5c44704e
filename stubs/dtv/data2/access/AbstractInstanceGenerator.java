// Stand-in for the absent host: makes new instances of a registered class.
package dtv.data2.access;

import dtv.data2.access.exception.DtxException;

public abstract class AbstractInstanceGenerator<T> {
    protected abstract Class<? extends T> getType();

    public T newInstance() {
        try {
            return getType().getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException ex) {
            throw new DtxException("Cannot create " + getType().getName(), ex);
        }
    }
}
