// Stand-in for the absent host: file helpers.
package dtv.util;

import java.io.File;

import standin.HostConfig;

public final class FileUtils {
    private FileUtils() {
    }

    /** Creates the file, empty, with its folders, where it does not exist. */
    public static void ensureFileExists(File argFile) throws java.io.IOException {
        if (argFile.getParentFile() != null) {
            argFile.getParentFile().mkdirs();
        }
        argFile.createNewFile();
    }

    /** A relative path is placed under the host data folder (config key DataDir). */
    public static File toXstoredataFile(File argFile) {
        if (argFile.isAbsolute()) {
            return argFile;
        }
        String dataDir = HostConfig.get("DataDir", new File(System.getProperty("java.io.tmpdir"), "xstoredata").getPath());
        return new File(dataDir, argFile.getPath());
    }
}
