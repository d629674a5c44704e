// Stand-in for the absent host: objects the host makes from its own config files (preflight checks...) are made
// through the bean container of the run, so their @Inject members are filled.
package standin;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class HostBeans implements ApplicationContextAware {
    private static ApplicationContext _context;

    @Override
    public void setApplicationContext(ApplicationContext argContext) throws BeansException {
        _context = argContext;
    }

    /** Fills the @Inject members of an object made outside the container (none before the container starts). */
    public static void inject(Object argObject) {
        if (_context != null) {
            _context.getAutowireCapableBeanFactory().autowireBean(argObject);
        }
    }

    /** The bean of that type. */
    public static <T> T getBean(Class<T> argType) {
        return _context.getBean(argType);
    }

    /** A new object of the class, its @Inject members filled. */
    public static Object create(String argClassName) throws ClassNotFoundException {
        return _context.getAutowireCapableBeanFactory().createBean(Class.forName(argClassName));
    }

    /** Fills the @Inject members of an object made elsewhere (a device made with its hardware type...). */
    public static <T> T autowire(T argObject) {
        _context.getAutowireCapableBeanFactory().autowireBean(argObject);
        return argObject;
    }

    /**
     * A bean of the class a config value names (a country's data accessor...), known to the container by that
     * class, so it is found by the types it implements.
     */
    public static class Configured implements org.springframework.beans.factory.FactoryBean<Object> {
        private String _className;

        private java.util.Map<String, Object> _properties = java.util.Map.of();

        public void setClassName(String argClassName) {
            _className = argClassName;
        }

        /** Settings of the object the host's bean config gives it (a data accessor's prefix management...). */
        public void setProperties(java.util.Map<String, Object> argProperties) {
            _properties = argProperties;
        }

        @Override
        public Object getObject() throws ClassNotFoundException {
            Object bean = create(_className);
            new org.springframework.beans.BeanWrapperImpl(bean).setPropertyValues(
                new org.springframework.beans.MutablePropertyValues(_properties), true);
            return bean;
        }

        @Override
        public Class<?> getObjectType() {
            try {
                return Class.forName(_className);
            }
            catch (ClassNotFoundException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
}
