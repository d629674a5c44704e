// Stand-in for the absent host: where the host's log builder writes an entry.
package dtv.logbuilder.writers;

import java.io.IOException;
import java.util.Map;

import dtv.util.TypeSafeMapKey;

public interface ILogEntryWriter {
    void initialize(Map<TypeSafeMapKey<?>, Object> argSettings) throws IOException;

    void write(String argString) throws IOException;

    void close() throws IOException;
}
