// Stand-in for the absent host: object helpers.
package dtv.util;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Calls each no-argument method of the chain ("getA.getB") on the result of the one before; a null result ends it. */
    public static Object invokeMethodChain(String argChain, Object argSource, Object argArgument) throws Exception {
        return dtv.docbuilding.DocBuilderHelper.invokeMethodChain(argChain, argSource, argArgument, null, "ObjectUtils");
    }

    /** True when both are null or equal. */
    public static boolean equivalent(Object argFirst, Object argSecond) {
        return Objects.equals(argFirst, argSecond);
    }

    /** The class of that name. */
    public static Class<?> getClass(String argClassName) throws ClassNotFoundException {
        return Class.forName(argClassName);
    }

    /** True when the class is, extends or implements the other. */
    public static boolean isImplementing(Class<?> argClass, Class<?> argOther) {
        return argClass != null && argOther != null && argOther.isAssignableFrom(argClass);
    }

    /** Calls the public method of that name and parameter types on the object; argResultType, when given, checks the result. */
    public static Object invokeMethod(String argMethod, Object argTarget, Class<?>[] argParameterTypes, Object[] argArguments,
            Class<?> argResultType) throws Exception {
        Object result = argTarget.getClass().getMethod(argMethod, argParameterTypes).invoke(argTarget, argArguments);
        return (argResultType == null) ? result : argResultType.cast(result);
    }

    /** The class name of the object, or "null". */
    public static String getClassNameFromObject(Object argObject) {
        return (argObject == null) ? "null" : argObject.getClass().getName();
    }

    /** A new object of the class, made by its constructor of those parameter types. */
    public static Object createInstance(Class<?> argClass, Class<?>[] argParameterTypes, Object[] argArguments) throws Exception {
        return argClass.getConstructor(argParameterTypes).newInstance(argArguments);
    }

    /** The public no-argument getter (get or is) of the property, if there is one. */
    public static java.util.Optional<java.lang.reflect.Method> getGetter(Class<?> argClass, String argProperty) {
        String name = Character.toUpperCase(argProperty.charAt(0)) + argProperty.substring(1);
        for (String prefix : new String[] {"get", "is"}) {
            try {
                return java.util.Optional.of(argClass.getMethod(prefix + name));
            }
            catch (NoSuchMethodException ex) {
                // try the next prefix
            }
        }
        return java.util.Optional.empty();
    }

    /** The public setter of the field taking the type (or a supertype of it), if the class has one. */
    public static java.util.Optional<java.lang.reflect.Method> getSetter(Class<?> argClass, String argFieldName, Class<?> argType) {
        return java.util.Arrays.stream(argClass.getMethods())
            .filter(m -> m.getName().equalsIgnoreCase("set" + argFieldName) && m.getParameterCount() == 1
                && java.lang.invoke.MethodType.methodType(m.getParameterTypes()[0]).wrap().returnType().isAssignableFrom(argType))
            .findFirst();
    }
}
