package oracle.retail.xstore.countrypack.fr.archive;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.iframework.IPersistablesBag;
import dtv.util.FileUtils;
import dtv.util.NumberUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utility functions used when generating the Archive file.
 */
public class FrArchiveGeneratorHelper
{
    private static final Logger logger_ = LogManager.getLogger(FrArchiveGeneratorHelper.class);

    public static final String ARCHIVE_ZIP_NAME = "Archive";
    /**
     * The query receives the organization and retail location IDs; only the first row of its
     * result is used, so the query's own ordering decides which closure transaction is returned.
     */
    protected static final IQueryKey<IPosTransaction> GET_LAST_STORE_CLOSURE_TRANSACTION
        = new QueryKey("COUNTRYPACK.LOAD_LAST_STORE_CLOSURE_TRANSACTION", IPosTransaction.class);

    /**
     * Loads the last store closure transaction of the given retail location.
     *
     * @param argRetailLocationId
     *            The retail location ID.
     * @param argPMType
     *            The persistence manager type used for the query.
     * @return The transaction, or null if none was found.
     */
    public static IPosTransaction getStoreClosureTransaction(int argRetailLocationId, String argPMType)
    {
        IPosTransaction trans = null;
        Map<String, Object> parameters = new HashMap<String, Object>();

        parameters.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        parameters.put("argRetailLocationId", argRetailLocationId);

        IQueryResultList<IPosTransaction> results
            = DataFactory.getObjectByQueryNoThrow(GET_LAST_STORE_CLOSURE_TRANSACTION, parameters, argPMType);
        // A null or empty result leaves the return value null, and callers must handle that.
        if (results != null && !results.isEmpty())
        {
            trans = results.get(0);
        }

        return trans;
    }

    /**
     * Return the amount of the tax included in an amount for the given tax rate.
     *
     * @param argAmount
     *            The tax inclusive amount.
     * @param argTaxRate
     *            The tax rate, multiplied by 100.
     * @return The amount of the tax.
     */
    public static BigDecimal getVatAmount(BigDecimal argAmount, Long argTaxRate)
    {
        // The rate arrives multiplied by 100, so 2000 becomes 20.00 here. Any finer fraction is
        // rounded to two decimals, so 1 becomes 0.01.
        BigDecimal taxRate = new BigDecimal(argTaxRate);
        taxRate = taxRate.divide(NumberUtils.HUNDRED, 2, RoundingMode.HALF_UP);

        BigDecimal taxAmount = argAmount.multiply(taxRate);

        // This extracts the tax from a tax-inclusive amount: amount * rate / (100 + rate). For
        // example, 120.00 at 2000 gives 2400.0000 / 120.00 = 20.0000. The result keeps the scale
        // of the product, which is the amount's scale plus 2. A zero rate yields zero.
        return taxAmount.divide(taxRate.add(NumberUtils.HUNDRED), RoundingMode.HALF_UP);
    }

    /**
     * Zips the archived files and saves the zip as an attachment of the given transaction. The zip file is deleted
     * afterwards.
     */
    public static void saveArchivedFilesAsAttachment(int argWorkstationId, List<File> argArchivedFiles,
            String argExportPath, IPosTransaction argTransaction,
            TransactionAttachmentManager argTransactionAttachmentManager)
    {
        // The result is null when the list is null or empty, or when a file could not be copied or zipped.
        // In that case nothing is attached and nothing is deleted.
        File zipFile = zipArchivedFiles(argWorkstationId, argArchivedFiles, argExportPath);

        if (zipFile != null)
        {
            // Without a transaction the zip is still built and then deleted, so no archive is
            // kept.
            if (argTransaction != null)
            {
                try
                {
                    IPersistablesBag bag = new PersistablesBag();
                    TransactionAttachmentData attachment = new TransactionAttachmentData();
                    attachment.setAttachmentType("FRA_ARCHIVE");
                    attachment.setAttachmentBytes(FileUtils.loadFileBytes(zipFile));
                    // The attachment is only staged in the bag. Nothing is written until persist()
                    // runs on the same bag.
                    argTransactionAttachmentManager.saveAttachments(bag, (PosTransactionId)argTransaction.getObjectId(),
                            new TransactionAttachmentData[] { attachment });

                    bag.persist();
                }
                catch (IOException ex)
                {
                    // If the zip cannot be read, the error is logged but not rethrown, and the zip
                    // is still deleted below.
                    logger_.catching(ex);
                }
            }
            // The zip is deleted whether or not the attachment was saved.
            zipFile.delete();
        }
    }

    /**
     * Copies the archived files into a temporary directory under the export path, keeping their relative paths.
     *
     * @return The temporary directory, or null if a file could not be copied.
     */
    protected static File createTmpDirectory(int argWorkstationId, String argExportPath, List<File> argArchivedFiles)
    {
        // There is one temporary directory per workstation under the export path, for example
        // "tmp3" for workstation 3.
        File tempDir = new File(Paths.get(argExportPath, "tmp" + String.valueOf(argWorkstationId)).toString());
        for (File currentFile : argArchivedFiles)
        {
            // The relative path is the absolute path with the export path text removed. For
            // example, "/exp/a/b.txt" with "/exp" gives "/a/b.txt", which is then placed under the
            // temporary directory. The export path must therefore match the files' absolute paths
            // in the same textual form.
            String filePath = StringUtils.remove(currentFile.getAbsolutePath(), argExportPath);
            File newTempFile = new File(Paths.get(tempDir.getAbsolutePath(), filePath).toString());
            try
            {
                // commons-io creates any missing parent directories of the target, so nested paths
                // are rebuilt.
                org.apache.commons.io.FileUtils.copyFile(currentFile, newTempFile);
            }
            catch (IOException ex)
            {
                logger_.error("Caught exception while copying the files which will be zipped", ex);
                // A single failed copy stops the loop. The null return makes the caller skip
                // zipping entirely.
                return null;
            }
        }
        return tempDir;
    }

    /**
     * Zips the archived files into a zip file in the export path.
     *
     * @return The zip file, or null if there was nothing to zip or the zip could not be written.
     */
    protected static File zipArchivedFiles(int argWorkstationId, List<File> argArchivedFiles, String argExportPath)
    {
        File tmpFile = null;
        if (argArchivedFiles != null && !argArchivedFiles.isEmpty())
        {
            tmpFile = createTmpDirectory(argWorkstationId, argExportPath, argArchivedFiles);
        }

        if (tmpFile != null)
        {
            // The zip is named "Archive" plus the workstation ID, for example "Archive3.zip". An
            // existing file with that name is overwritten.
            File zipFile = new File(
                    Paths.get(argExportPath, ARCHIVE_ZIP_NAME + String.valueOf(argWorkstationId) + ".zip").toString());
            // Only top-level entries are listed here. zipFile recurses, so entry names are
            // relative to the temporary directory.
            File[] fileList = tmpFile.listFiles();

            try (FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
                    ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream))
            {
                for (File currentFile : fileList)
                {
                    String fileName = currentFile.getName();
                    zipFile(currentFile, fileName, zipOutputStream);
                }

                // Closing the zip stream writes the zip's central directory. Without it the file
                // is not a readable archive.
                zipOutputStream.close();
                fileOutputStream.close();
            }
            catch (IOException ex)
            {
                logger_.error("Caught exception while compressing archived files", ex);
                FileUtils.deleteTree(tmpFile);
                zipFile.delete();
                return null;
            }
            // The temporary copy is removed once zipping has been attempted, even after an error.
            FileUtils.deleteTree(tmpFile);
            return zipFile;
        }
        return null;
    }

    /**
     * Adds a file, or a directory and its content recursively, to the zip stream.
     *
     * @throws IOException
     */
    private static void zipFile(File argFileToZip, String argFileName, ZipOutputStream argZipOutputStream)
            throws IOException
    {
        if (argFileToZip.isDirectory())
        {
            // A zip entry whose name ends in "/" denotes a directory. The slash is added only if
            // it is missing.
            if (argFileName.endsWith("/"))
            {
                argZipOutputStream.putNextEntry(new ZipEntry(argFileName));
                argZipOutputStream.closeEntry();
            }
            else
            {
                argZipOutputStream.putNextEntry(new ZipEntry(argFileName + "/"));
                argZipOutputStream.closeEntry();
            }
            File[] children = argFileToZip.listFiles();
            for (File childFile : children)
            {
                // Child entry names carry the parent's name as a prefix, so the folder structure
                // is kept inside the zip.
                zipFile(childFile, argFileName + "/" + childFile.getName(), argZipOutputStream);
            }
            return;
        }
        // The file is copied in 8 KB chunks until read() returns -1 at end of file.
        byte[] buff = new byte[8192];
        try (FileInputStream fis = new FileInputStream(argFileToZip))
        {
            argZipOutputStream.putNextEntry(new ZipEntry(argFileName));
            int len;
            while ((len = fis.read(buff)) > 0)
            {
                argZipOutputStream.write(buff, 0, len);
            }
            fis.close();
        }
    }

    /**
     * Private constructor because this is a utility class.
     */
    private FrArchiveGeneratorHelper()
    {
    }
}
