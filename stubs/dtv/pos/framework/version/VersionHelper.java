// Stand-in for the absent host: schema versions, from config keys SchemaVersion.<scope>.
package dtv.pos.framework.version;

import standin.HostConfig;

public class VersionHelper {
    private static final VersionHelper INSTANCE = new VersionHelper();

    public static VersionHelper getInstance() {
        return INSTANCE;
    }

    /** The application's version. */
    public VersionInfo getAppVersionInfo() {
        return new VersionInfo();
    }

    /** The schema version of a database, or null when config names none. */
    public SchemaVersionInfo getSchemaVersionInfo(SchemaVersionScope argScope) {
        String version = HostConfig.get("SchemaVersion." + argScope.name());
        return (version == null) ? null : new SchemaVersionInfo(version);
    }

    /** One database's schema version. */
    public static class SchemaVersionInfo {
        private final String _baseVersion;

        public SchemaVersionInfo(String argBaseVersion) {
            _baseVersion = argBaseVersion;
        }

        public String getBaseVersion() {
            return _baseVersion;
        }
    }
}
