// Stand-in for the absent host: reads the journal's view configuration; the stand-in configures no views of its own,
// so the default and blank views serve.
package dtv.pos.ejournal.config;

public class EjournalConfigHelper {
    /** Reads the configuration. */
    public void initialize() {
    }

    public EjournalConfig getEjournalConfig() {
        return new EjournalConfig();
    }

    /** The journal's configuration. */
    public static class EjournalConfig {
        public IEjournalViewConfig[] getViews() {
            return new IEjournalViewConfig[0];
        }
    }
}
