package oracle.retail.xstore.countrypack.es.register.workers;

import dtv.pos.framework.worker.AbstractWorker;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FileOperationsHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaxExportWorker extends AbstractWorker
{

    /** The Logger handle */
    private static final Logger logger_ = LogManager.getLogger(TaxExportWorker.class);

    @Inject private FileOperationsHelper _fileOperationsHelper;

    /**
     * Check if the Sales Information should be exported
     */
    @Override
    public boolean isApplicable()
    {
        // Runs only when a web service response is in scope, so no file is written otherwise.
        return getScopedValue(CountryValueKeys.WS_RESPONSE) != null;
    }

    @Override
    protected void performWorkImpl() throws Exception
    {
        // First of all, create the export folder (if it does not exist)
        String exportFolder = _fileOperationsHelper.createExportFolder();
        // Define path of the export file in the export folder
        Path filePath = Paths.get(exportFolder, getScopedValue(CountryValueKeys.FILE_NAME));
        // The name comes from FILE_NAME, such as the one SetFileNameTaxExportOp stores. FileWriter
        // replaces any existing file of that name.
        File file = filePath.toFile();
        try (FileWriter fw = new FileWriter(file))
        {
            // Write the XML that was sent to the export file
            fw.write(getScopedValue(CountryValueKeys.XML_SEND));
        }
        catch(IOException ex)
        {
            // Write failures are only logged, and the worker completes without raising an error.
            logger_.error(ex.getMessage());
        }
    }
}
