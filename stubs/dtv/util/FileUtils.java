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

    /** Deletes the file, or the folder with all it holds. */
    public static void deleteTree(File argFile) {
        File[] children = argFile.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        argFile.delete();
    }

    /** The bytes of the file. */
    public static byte[] loadFileBytes(File argFile) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(argFile.toPath());
    }

    /** A relative path is placed under the host data folder (config key DataDir), whose folders the host has made. */
    public static File toXstoredataFile(File argFile) {
        if (argFile.isAbsolute()) {
            return argFile;
        }
        String dataDir = HostConfig.get("DataDir", new File(System.getProperty("java.io.tmpdir"), "xstoredata").getPath());
        File file = new File(dataDir, argFile.getPath());
        file.getParentFile().mkdirs();
        return file;
    }

    /** The text of the file (UTF-8); empty where it does not exist. */
    public static String loadFile(File argFile) throws java.io.IOException {
        return argFile.exists() ? new String(loadFileBytes(argFile), java.nio.charset.StandardCharsets.UTF_8) : "";
    }

    /** A new empty folder under the system's temporary folder. */
    public static File createTempDir() throws java.io.IOException {
        return java.nio.file.Files.createTempDirectory("xst").toFile();
    }

    /** The file name's extension, without the dot ("" when it has none). */
    public static String getExtension(File argFile) {
        String name = argFile.getName();
        int dot = name.lastIndexOf('.');
        return (dot < 0) ? "" : name.substring(dot + 1);
    }

    /** Writes the text to the file (UTF-8), replacing it. */
    public static void writeFile(File argFile, String argText) throws java.io.IOException {
        java.nio.file.Files.write(argFile.toPath(), argText.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Deletes the file after the delay (milliseconds), or when the program ends. */
    public static void deleteFileWithDelay(File argFile, int argDelayMillis) {
        argFile.deleteOnExit();
        java.util.concurrent.CompletableFuture.delayedExecutor(argDelayMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
            .execute(argFile::delete);
    }
}
