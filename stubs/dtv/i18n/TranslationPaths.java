// Stand-in for the absent host: the folders the translation bundles are read from (config TranslationPaths,
// comma-separated; the stand-in's bundles are config values, so the paths only name where they came from).
package dtv.i18n;

public class TranslationPaths {
    public String[] getPaths() {
        return standin.HostConfig.get("TranslationPaths", "translations").split(",");
    }
}
