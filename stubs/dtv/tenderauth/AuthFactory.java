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
 * without an auth process is disabled. {@code AuthCommunicator.<method>} = the class of its communicator.
 */
public class AuthFactory {
    private static final AuthFactory INSTANCE = new AuthFactory();
    private final Map<String, IAuthProcess> _processes = new ConcurrentHashMap<>();

    public static AuthFactory getInstance() {
        return INSTANCE;
    }

    public boolean isAuthProcessEnabled(String argMethodCode) {
        return HostConfig.get("AuthProcess." + argMethodCode) != null;
    }

    public IAuthProcess getAuthProcess(String argMethodCode) {
        return INSTANCE._processes.computeIfAbsent(argMethodCode, code -> {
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
                    ((dtv.tenderauth.impl.AbstractAuthProcess) process)
                        .setAuthCommunicator((dtv.tenderauth.impl.AbstractCommunicator) Class.forName(communicator).getDeclaredConstructor().newInstance());
                }
                return (IAuthProcess) process;
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("no auth process for " + code, ex);
            }
        });
    }

    public IAuthRequest makeAuthRequest(String argMethodCode, AuthRequestType argType, Object[] argObjects) {
        try {
            return (IAuthRequest) Class.forName(HostConfig.get("AuthRequest." + argMethodCode + "." + argType))
                .getConstructor(AuthRequestType.class, Object[].class).newInstance(argType, argObjects);
        }
        catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("no auth request for " + argMethodCode + " " + argType, ex);
        }
    }
}
