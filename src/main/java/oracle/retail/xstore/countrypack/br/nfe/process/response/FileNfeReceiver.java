package oracle.retail.xstore.countrypack.br.nfe.process.response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Process NFe response file.
 */
public class FileNfeReceiver {

    private final File responseFile_;
    private final File archiveFolder_;
    private final FileResponse response_;
    private final String fileName_;
    private final IResponseFileParser parser_;

    /**
     * @param argResponseFile the response file
     * @param argArchiveFolder the folder the response file is archived to
     * @param argParser the parser used on the response file
     */
    public FileNfeReceiver(File argResponseFile,
            String argArchiveFolder,
            IResponseFileParser argParser) {
        responseFile_ = argResponseFile;
        archiveFolder_ = new File(argArchiveFolder);
        // The name is captured here, so it stays the original name even if moveFile later archives
        // the file under a timestamped name.
        fileName_ = responseFile_.getName();
        response_ = new FileResponse();
        response_.setFileName(fileName_);
        parser_ = argParser;
    }

    /**
     * Gets the file response.
     * @return the file response
     */
    public FileResponse getFileResponse() {
        return response_;
    }
    
    /**
     * Parse response file by the parser.
     * 
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void parse() throws FileNotFoundException, IOException {
        // The result is copied into response_ only after parse returns. If the parser throws, the
        // file response keeps a null query result.
        parser_.parse();
        response_.setQueryResult(parser_.getQueryResult());
    }

    /**
     * Move the response file to the archive folder, creating the folder if needed.
     */
    public void process() {
        // The result of mkdirs is not checked. If the folder cannot be created, the rename in
        // moveFile fails and is only logged.
        if (!archiveFolder_.exists()) {
            archiveFolder_.mkdirs();
        }
        FileNfeResponseHelper.moveFile(archiveFolder_.getAbsolutePath(), responseFile_);
    }
}
