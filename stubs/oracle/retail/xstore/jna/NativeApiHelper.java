// Stand-in for the absent host: starts programs of the operating system; the stand-in starts none (the browser it is asked for is a
// host program) and keeps the last command line it was given.
package oracle.retail.xstore.jna;

import java.util.Map;

import dtv.util.TypeSafeMapKey;

public class NativeApiHelper implements INativeApiHelper {
    private static final NativeApiHelper INSTANCE = new NativeApiHelper();
    private String _lastCommandLine;

    public static NativeApiHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void createProcess(String argCommandLine, Map<TypeSafeMapKey<?>, Object> argParams) throws java.io.IOException {
        _lastCommandLine = argCommandLine;
    }

    public String getLastCommandLine() {
        return _lastCommandLine;
    }
}
