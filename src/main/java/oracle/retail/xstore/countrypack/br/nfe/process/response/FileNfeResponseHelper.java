package oracle.retail.xstore.countrypack.br.nfe.process.response;

import dtv.util.DateUtils;

import java.io.File;
import java.text.SimpleDateFormat;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helper class for {@link FileNfeReceiver} to handle the operation on moving
 * files
 */
public class FileNfeResponseHelper {
    private static final Logger LOG = LogManager.getLogger(FileNfeResponseHelper.class);

    /**
     * Produces a 14-digit stamp running from year down to seconds.
     */
    private static final SimpleDateFormat TIME_STAMP = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Private constructor.
     */
    private FileNfeResponseHelper() {
        // Throws so that even a reflective call cannot create an instance.
        throw new IllegalAccessError();
    }

    /**
     * Move file to a target location.
     * 
     * @param argDestinationFolder is the destination folder
     * @param argFile is the file to be moved
     */
    public static void moveFile(String argDestinationFolder, File argFile) {

        File dest = new File(argDestinationFolder, argFile.getName());
        // A clash with an existing archive file adds a timestamp suffix instead of overwriting.
        // Two clashes within the same second produce the same name, so that rename fails and is
        // only logged.
        if (dest.exists()) {
            String fileName = getTimeStampAddtoFileName(argFile.getName());
            LOG.warn("File[" + dest.getAbsolutePath() + "]"
                    + " already exists. Moving the file with date time stamp as postfix "
                    + "on the file name. [" + fileName + "]");
            dest = new File(argDestinationFolder, fileName);
        }
        // On failure the file stays where it was and nothing is thrown.
        if (!argFile.renameTo(dest)) {
            LOG.error("Failure on moving the file " + argFile.getAbsolutePath()
                    + " to " + dest.getAbsolutePath());
        }
    }

    /**
     * Append time stamp to the end of the file name.
     * 
     * @param argFilename name of the file
     * @return filename with timestamp added at the end of the file name
     */
    private static String getTimeStampAddtoFileName(String argFilename) {
        String fileNameWOExt = argFilename;
        String fileExtension = "";
        // Only the last dot splits the name. For example, "a.tar.xml" becomes "a.tar-<stamp>.xml".
        // A name without a dot gets the stamp appended at the end.
        if (argFilename.contains(".")) {
            fileExtension = argFilename.substring(argFilename.lastIndexOf("."));
            fileNameWOExt = argFilename.substring(0, argFilename.lastIndexOf("."));
        }
        String dateTimeStamp = TIME_STAMP.format(DateUtils.getNewDate());
        return fileNameWOExt + "-" + dateTimeStamp + fileExtension;
    }

}
