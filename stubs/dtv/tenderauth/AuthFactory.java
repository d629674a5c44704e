// Stand-in for the absent host: the auth processes and requests of each auth method, from config.
package dtv.tenderauth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.HostConfig;

/**
 * Config keys: {@code AuthProcess.<method>} = the class of the method's auth process (a setter
 * {@code setExecutor(ExecutorService)} gets a single-thread executor); {@code AuthRequest.<method>.<type>}
 * = the class of its requests of that type, made with {@code (AuthRequestType, Object[])}. A method
 * without an auth process is disabled. {@code AuthCommunicator.<method>} = the class of its communicator,
 * {@code AuthRequestConverter.<method>} and {@code AuthResponseConverter.<method>} the classes of its converters;
 * {@code HostList.<method>} = its hosts, comma-separated.
 */
public class AuthFactory implements IAuthFactory {
    private static final AuthFactory INSTANCE = new AuthFactory();
    private final Map<String, IAuthProcess> _processes = new ConcurrentHashMap<>();

    public static AuthFactory getInstance() {
        return INSTANCE;
    }

    public boolean isAuthProcessEnabled(String argMethodCode) {
        return HostConfig.get("AuthProcess." + argMethodCode) != null;
    }

    @Override
    public IAuthProcess getAuthProcess(String argMethodCode) {
        // One process for each method and communicator: another job of the same run may name another communicator.
        return INSTANCE._processes.computeIfAbsent(argMethodCode + "|" + HostConfig.get("AuthCommunicator." + argMethodCode), key -> {
            String code = argMethodCode;
            try {
                Object process = Class.forName(HostConfig.get("AuthProcess." + code)).getDeclaredConstructor().newInstance();
                try {
                    ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
                        Thread t = new Thread(r, "auth-" + code);
                        t.setDaemon(true);
                        return t;
                    });
                    process.getClass().getMethod("setExecutor", ExecutorService.class).invoke(process, executor);
                }
                catch (NoSuchMethodException ex) {
                    // no executor to set
                }
                String communicator = HostConfig.get("AuthCommunicator." + code);
                if (communicator != null) {
                    dtv.tenderauth.impl.AbstractCommunicator comm =
                        (dtv.tenderauth.impl.AbstractCommunicator) Class.forName(communicator).getDeclaredConstructor().newInstance();
                    String converter = HostConfig.get("AuthRequestConverter." + code);
                    if (converter != null) {
                        comm.setRequestConverter((IAuthRequestConverter) Class.forName(converter).getDeclaredConstructor().newInstance());
                    }
                    converter = HostConfig.get("AuthResponseConverter." + code);
                    if (converter != null) {
                        comm.setResponseConverter((IAuthResponseConverter) Class.forName(converter).getDeclaredConstructor().newInstance());
                    }
                    ((dtv.tenderauth.impl.AbstractAuthProcess) process).setAuthCommunicator(comm);
                }
                if (process instanceof dtv.tenderauth.impl.AbstractAuthProcess) {
                    ((dtv.tenderauth.impl.AbstractAuthProcess) process).setAuthMethodCode(code);
                }
                return (IAuthProcess) process;
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("no auth process for " + code, ex);
            }
        });
    }

    /** The request; one of the stand-in's request base gets the type and the method's host list (config HostList.<method>). */
    @Override
    public IAuthRequest makeAuthRequest(String argMethodCode, AuthRequestType argType, Object[] argObjects) {
        try {
            IAuthRequest request = (IAuthRequest) Class.forName(HostConfig.get("AuthRequest." + argMethodCode + "." + argType))
                .getConstructor(AuthRequestType.class, Object[].class).newInstance(argType, argObjects);
            if (request instanceof dtv.tenderauth.impl.AbstractAuthRequest) {
                ((dtv.tenderauth.impl.AbstractAuthRequest) request).setUp(argType, HostList.forAuthMethod(argMethodCode));
            }
            // the host's container fills the request's @Inject members
            dtv.util.temp.InjectionHammer.forceAtInjectProcessing(request);
            return request;
        }
        catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("no auth request for " + argMethodCode + " " + argType, ex);
        }
    }
}
