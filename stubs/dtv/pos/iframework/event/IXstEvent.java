// Stand-in for the absent host: the user or system event an op is run with (a key press, a prompt's answer...).
package dtv.pos.iframework.event;

import java.lang.reflect.Proxy;
import java.util.List;

import dtv.data2.access.IDataModel;

public interface IXstEvent {
    /** What the event carries (the entry chosen, the text typed); none by default. */
    default Object getData() {
        return null;
    }

    /** The event's name, or null. */
    default String getName() {
        return null;
    }

    /** What raised the event, or null. */
    default Object getSource() {
        return null;
    }

    /** The data as text. */
    default String getStringData() {
        return (getData() == null) ? null : getData().toString();
    }

    /** The event's data as an array (the picked list element...), or null; a job's answer gives it as its value "dataSet". */
    default Object[] getDataSet() {
        Object data = getData();
        if (data == null && Proxy.isProxyClass(getClass())) {
            try {
                data = Proxy.getInvocationHandler(this).invoke(this, IDataModel.class.getMethod("getValue", String.class),
                        new Object[] {"dataSet"});
            }
            catch (Throwable ex) {
                throw new IllegalStateException(ex);
            }
        }
        if (data == null || data instanceof Object[]) {
            return (Object[]) data;
        }
        return (data instanceof List) ? ((List<?>) data).toArray() : new Object[] {data};
    }
}
