// Stand-in for the absent host: starts programs of the operating system.
package oracle.retail.xstore.jna;

import java.io.IOException;
import java.util.Map;

import dtv.util.TypeSafeMapKey;

public interface INativeApiHelper {
    /** Whether createProcess waits for the program to end. */
    TypeSafeMapKey<Boolean> KEY_WAIT = new TypeSafeMapKey<>("WAIT", Boolean.class);
    /** The creation flags of the process (Windows). */
    TypeSafeMapKey<Integer> KEY_CREATIONFLAGS = new TypeSafeMapKey<>("CREATIONFLAGS", Integer.class);

    void createProcess(String argCommandLine, Map<TypeSafeMapKey<?>, Object> argParams) throws IOException;
}
