// Stand-in for the absent host: runs a document field's method chain ("getA.getB") on its source.
package dtv.docbuilding;

import java.lang.reflect.InvocationTargetException;

public final class DocBuilderHelper {
    private DocBuilderHelper() {
    }

    /**
     * Calls each no-argument method of the chain on the result of the one before, starting at argSource;
     * a null result ends the chain. argArgument and argDocument are not used by the stand-in; argCaller names
     * the caller in errors.
     */
    public static Object invokeMethodChain(String argChain, Object argSource, Object argArgument, Object argDocument,
            String argCaller) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Object value = argSource;
        for (String name : argChain.split("\\.")) {
            if (value == null) {
                return null;
            }
            try {
                value = value.getClass().getMethod(name.trim()).invoke(value);
            }
            catch (NoSuchMethodException ex) {
                throw new NoSuchMethodException(argCaller + ": no method " + name + " on " + value.getClass().getName());
            }
        }
        return value;
    }
}
