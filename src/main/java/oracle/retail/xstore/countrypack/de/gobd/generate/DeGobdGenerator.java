package oracle.retail.xstore.countrypack.de.gobd.generate;

import dtv.data2.access.DataSourceUnavailableException;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.security.StationState;
import dtv.util.FileUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.loc.IRetailLocation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.de.gobd.DeGobdGenerationModel;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdGenericResult;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketHeader;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketLine;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketLineDiscount;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketTaxes;
import oracle.retail.xstore.countrypack.de.gobd.generate.result.DeGobdTicketTender;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Germany GoBD data export generator class.
 */
public class DeGobdGenerator {

    /**
     * Logger for this class
     */
    private static final Logger logger_ = LogManager.getLogger(DeGobdGenerator.class);

    /**
     * Separator of the export files name parts
     */
    public static final String FILE_NAME_SEPARATOR = "_";

    /**
     * ANSI file encoding
     */
    public static final String ANSI = "ANSI";

    /**
     * WIN_1252 file encoding
     */
    public static final String WIN1252 = "windows-1252";

    /**
     * UTF8 file encoding
     */
    public static final String UTF8 = "UTF-8";

    /**
     * UTF16 file encoding
     */
    public static final String UTF16 = "UTF-16";

    /**
     * Date format for file names
     */
    protected static final SimpleDateFormat DE_DATE_FILE_FORMAT = new SimpleDateFormat("yyyyMMdd");

    /**
     * Date-Time format for file names
     */
    protected static final SimpleDateFormat DE_DATE_TIME_FILE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmm");

    /**
     * Base state of the station
     */
    @Inject
    protected StationState _stationState;

    /**
     * DB Data helper
     */
    @Inject
    protected DeGobdDataHelper dataHelper_;

    /**
     * Line writer for result files
     */
    @Inject
    protected DeGobdLineWriter lineWriter_;

    /**
     * Formattable factory to translate messages
     */
    @Inject
    protected FormattableFactory FF_;

    /** Helper for creating folder for export */
    @Inject
    private FileOperationsHelper _fileOperationsHelper;

    /** Export files folder */
    protected String folderName_;

    /** Base path name */
    protected String basePath_;

    /** Csv file path name */
    protected String csvPath_;

    /** File encoding */
    protected String csvEncoding_;

    /** Number of days to get ticket data in one run */
    protected int csvStepDays_;

    /**
     * Result from last execution
     */
    protected GoBDGenerationError lastResult_ = GoBDGenerationError.SUCCESS;

    /**
     * All the export in the defined start date - end date range will be generated.
     * The first, it will do a quick search to check if there is at least one business period that is part of the
     * range.<br>
     * After that it will export all the tickets and defined tables in a '.csv' file.
     *
     * @param argModel
     *            Export data model
     *
     * @param argRtlLoc
     *            Export data retail location
     *
     * @return The export execution result
     *
     * @throws NullPointerException
     *             if argModel is NULL
     */
    public GoBDGenerationError generate(DeGobdGenerationModel argModel, IRetailLocation argRtlLoc) {
        lastResult_ = generateFiles(argModel, argRtlLoc);
        // NO_DATA is not flagged as an error and is returned as it is, with nothing removed.
        if (GoBDGenerationError.NO_DATA.equals(lastResult_)) {
            return lastResult_;
        }
        // On any error result the whole export folder is removed, including partly written csv
        // files or zip. A failed delete is only logged, and the original error is still returned.
        if (lastResult_.isError()) {
            try {
                if (!StringUtils.isEmpty(basePath_)) {
                    // Delete export folder
                    FileUtils.deleteTree(new File(basePath_));
                }
            } catch (Exception ex) {
                logger_.warn("It was not possible to delete the files.");
            }
        }

        return lastResult_;
    }

    /**
     * All the export in the defined start date - end date range will be generated.
     * The first, it will do a quick search to check if there is at least one business period that is part of the
     * range.<br>
     * After that it will export all the tickets and defined tables in a '.csv' file.
     *
     * @param argModel
     *            Export data model
     *
     * @param argRtlLoc
     *            Export data retail location
     *
     * @return The export execution result
     *
     * @throws NullPointerException
     *             if argModel is NULL
     */
    public GoBDGenerationError generateFiles(DeGobdGenerationModel argModel, IRetailLocation argRtlLoc) {
        String pmType;
        Date userStart, userEnd, startDate, endDate, curStartDate, curEndDate;
        int dayInc;
        String userComment;
        GoBDGenerationError result = GoBDGenerationError.SUCCESS;
        Charset gobdEncoding;

        // Check encoding
        try {
            // Only ANSI, windows-1252, UTF-8 and UTF-16 are accepted. A null or any other value
            // gives NO_ENCODING before any folder is created.
            if (ANSI.equals(csvEncoding_) || WIN1252.equals(csvEncoding_)) {
                gobdEncoding = Charset.forName(WIN1252);
                // ANSI is written back as windows-1252 so csvEncoding_, which is later handed to
                // the index file writer, holds a real charset name. The field keeps that value for
                // later runs.
                csvEncoding_ = WIN1252;
            } else if (UTF8.equals(csvEncoding_) || UTF16.equals(csvEncoding_)) {
                gobdEncoding = Charset.forName(csvEncoding_);
            } else {
                return GoBDGenerationError.NO_ENCODING;
            }
        } catch (UnsupportedCharsetException ex) {
            return GoBDGenerationError.NO_ENCODING;
        }

        // The data source picks the business period type that every data helper query below uses.
        if ("XC".equals(argModel.getDataSource())) {
            pmType = "RESERVED_CENTRAL";
        } else {
            pmType = "RESERVED_STORE";
        }

        // Get user range dates
        userStart = argModel.getStartDate();
        userEnd = argModel.getEndDate();
        userComment = argModel.getGobdComment();

        // Check range dates against database and now
        startDate = getStartDate(userStart, pmType);
        endDate = getEndDate(userEnd);
        // A null start means no business period exists for this type. A start after the end
        // happens when the user range lies wholly before the first business date, wholly after the
        // current business date, or the user start is after the user end.
        if ((startDate == null) || startDate.after(endDate)) {
            return GoBDGenerationError.NO_DATA;
        }

        // A missing comment is written as an empty string.
        if (userComment == null) {
            userComment = "";
        }

        dayInc = csvStepDays_;
        curStartDate = startDate;
        GregorianCalendar calcDate = new GregorianCalendar();

        // A step of zero or less is raised to 1, so each window ends at least one day after it
        // starts.
        if (dayInc < 1) {
            dayInc = 1;
        }

        // Define folder and file names
        getBasePath();
        // csvPath_ is built from basePath_, so getBasePath must run first.
        getCsvPath(userStart, userEnd);

        result = createExportFolder();
        if (result.isError()) {
            return result;
        }

        // Start files
        DeGobdFile[] csvFiles = DeGobdFile.getInstances();
        // Every file gets its encoding before any of them is opened below.
        for (DeGobdFile csvFile : csvFiles) {
            csvFile.init(gobdEncoding);
        }

        // Start data access
        dataHelper_.prepare();

        // Walks the range in windows of dayInc days so one query never loads the whole period. A
        // window ends at its start plus dayInc, clamped to endDate, and the next window starts the
        // day after that end. With start on day 1, dayInc 3 and end on day 10 the windows are 1-4,
        // 5-8 and 9-10. The do-while always runs once, which is sound here because startDate is
        // not after endDate.
        do {
            calcDate.setTime(curStartDate);
            calcDate.add(GregorianCalendar.DAY_OF_MONTH, dayInc);

            curEndDate = calcDate.getTime();
            if (curEndDate.after(endDate)) {
                curEndDate = endDate;
            }

            List<DeGobdTicketHeader> tickets;
            try {
                tickets = dataHelper_.loadData(curStartDate, curEndDate, pmType);
            } catch (DataSourceUnavailableException ex) {
                return GoBDGenerationError.NO_DATABASE;
            } catch (Exception ex) {
                logger_.error("Caught exception while reading ticket data.", ex);
                return GoBDGenerationError.DATA_ERROR;
            }

            // Called once per window, so the same five ticket files are opened and closed again on
            // every pass.
            result = exportTicketCsvFiles(tickets);
            if (result.isError()) {
                return result;
            }

            calcDate.setTime(curEndDate);
            calcDate.add(GregorianCalendar.DAY_OF_MONTH, 1);

            curStartDate = calcDate.getTime();
        } while (!curStartDate.after(endDate) && curEndDate.before(endDate));

        result = exportExemptionCodes();
        if (result.isError()) {
            return result;
        }

        List<DeGobdGenericResult> exportData;

        try {
            // Tenders, employees and items are loaded once for the full range, not per window.
            exportData = dataHelper_.loadUsedTenders(startDate, endDate, pmType);
        } catch (DataSourceUnavailableException ex) {
            return GoBDGenerationError.NO_DATABASE;
        } catch (Exception ex) {
            logger_.error("Caught exception while reading tenders list data.", ex);
            return GoBDGenerationError.DATA_ERROR;
        }
        result = exportGenericResult("DECSV06", exportData);
        if (result.isError()) {
            return result;
        }

        try {
            exportData = dataHelper_.loadEmployees(startDate, endDate, pmType);
        } catch (DataSourceUnavailableException ex) {
            return GoBDGenerationError.NO_DATABASE;
        } catch (Exception ex) {
            logger_.error("Caught exception while reading employees list data.", ex);
            return GoBDGenerationError.DATA_ERROR;
        }
        result = exportGenericResult("DECSV08", exportData);
        if (result.isError()) {
            return result;
        }

        try {
            exportData = dataHelper_.loadItems(startDate, endDate, pmType);
        } catch (DataSourceUnavailableException ex) {
            return GoBDGenerationError.NO_DATABASE;
        } catch (Exception ex) {
            logger_.error("Caught exception while reading items list data.", ex);
            return GoBDGenerationError.DATA_ERROR;
        }
        result = exportGenericResult("DECSV07", exportData);
        if (result.isError()) {
            return result;
        }

        // Checksums are taken while the csv files still exist under csvPath_, because zipCsvFiles
        // deletes that folder once it is compressed.
        try {
            for (DeGobdFile csvFile : csvFiles) {
                csvFile.calculateChecksum(csvPath_);
            }
        } catch (Exception ex) {
            logger_.error("Caught exception while calculating csv files checksum.", ex);
            return GoBDGenerationError.DATA_ERROR;
        }

        try {
            result = zipCsvFiles();
            if (result.isError()) {
                return result;
            }
        } catch (Exception ex) {
            logger_.error("Caught exception while zipping csv files.", ex);
            return GoBDGenerationError.ZIP_ERROR;
        }

        // The DTD, summary and index files are written into basePath_, beside the zip and outside
        // the removed csv folder, so they are not part of the archive.
        result = generateDtdFile();
        if (result.isError()) {
            return result;
        }

        result = generateSummaryFile();
        if (result.isError()) {
            return result;
        }

        // The index file receives the dates the user entered, not the ones clamped to the
        // available business dates.
        result = generateIndexFile(userStart, userEnd, userComment, argRtlLoc);
        if (result.isError()) {
            return result;
        }

        return GoBDGenerationError.SUCCESS;
    }

    /**
     * Returns the base export path
     *
     * @return the base export path
     */
    public String getExportPath() {
        return basePath_;
    }

    /**
     * Returns the export folder name
     *
     * @return the public export folder name
     */
    public String getFolderName() {
        return folderName_;
    }

    /**
     * Gets the last result for generator operation.
     *
     * @return the last result
     */
    public GoBDGenerationError getLastResult() {
        return lastResult_;
    }

    /**
     * Sets the file encoding
     *
     * @param argResultField
     *            File encoding
     */
    public void setFileEncoding(String argResultField) {
        csvEncoding_ = argResultField;
    }

    /**
     * Sets the days to process tickets in one step
     *
     * @param argResultField
     *            Days to process tickets in one step
     */
    public void setStepDays(int argResultField) {
        csvStepDays_ = argResultField;
    }

    /**
     * Creates the folder that will contain the export.
     *
     * @return the folder creation result.
     */
    protected GoBDGenerationError createExportFolder() {
        try {
            // Also creates basePath_, since the csv folder sits inside it.
            new File(csvPath_).mkdirs();
        } catch (Exception ex) {
            logger_.error("Caught exception while creating folders.", ex);
            return GoBDGenerationError.FOLDER_ERROR;
        }
        return GoBDGenerationError.SUCCESS;
    }

    /**
     * Exports the Tax Exemptions codes to the file defined in GDPDU export requirements.
     *
     * @return The result of the operation
     */
    protected GoBDGenerationError exportExemptionCodes() {
        DeGobdFile export = DeGobdFile.forName("DECSV05");
        if (export == null) {
            return GoBDGenerationError.EXPORT_ERROR;
        }
        try {
            export.open(csvPath_);

            // Export tax exemption codes
            List<? extends IReasonCode> exemptions = CodeLocator.getReasonCodes(ConfigurationMgr.getOrganizationId(), "TAX_EXEMPT");
            // Sorts in place by reason code so rows come out in a fixed order. A null reason code
            // throws here and ends with EXPORT_ERROR.
            Collections.sort(exemptions, new Comparator<IReasonCode>() {

                @Override
                public int compare(IReasonCode argCode1, IReasonCode argCode2) {
                    return argCode1.getReasonCode().compareTo(argCode2.getReasonCode());
                }
            });
            for (IReasonCode exemption : exemptions) {
                export.addRecord(exemption);
            }
        } catch (Exception ex) {
            logger_.error("Caught exception while saving Tax Exemption file.", ex);
            return GoBDGenerationError.EXPORT_ERROR;
        } finally {
            // Runs on every path, including when open itself fails.
            export.close();
        }

        return GoBDGenerationError.SUCCESS;
    }

    /**
     * Exports a generic result to the file defined in GDPDU export requirements.
     *
     * @param argTable
     *            Table name
     * @param argItems
     *            Generic result list
     *
     * @return The result of the operation
     */
    protected GoBDGenerationError exportGenericResult(String argTable, List<DeGobdGenericResult> argItems) {
        DeGobdFile export = DeGobdFile.forName(argTable);
        if (export == null) {
            return GoBDGenerationError.EXPORT_ERROR;
        }
        try {
            export.open(csvPath_);

            // Export result list
            for (DeGobdGenericResult item : argItems) {
                export.addRecord(item);
            }
        } catch (Exception ex) {
            logger_.error("Caught exception while saving file:" + export.getFileName(), ex);
            return GoBDGenerationError.EXPORT_ERROR;
        } finally {
            export.close();
        }

        return GoBDGenerationError.SUCCESS;
    }

    /**
     * Exports the ticket information to different tables as defined in GDPDU export requirements.
     *
     * @param argTickets
     *            The tickets found
     *
     * @return The result of the operation
     */
    protected GoBDGenerationError exportTicketCsvFiles(List<DeGobdTicketHeader> argTickets) {
        // Start files
        DeGobdFile exportHeader = DeGobdFile.forName("DECSV00");
        DeGobdFile exportTaxes = DeGobdFile.forName("DECSV01");
        DeGobdFile exportTenders = DeGobdFile.forName("DECSV04");
        DeGobdFile exportLines = DeGobdFile.forName("DECSV02");
        DeGobdFile exportDiscounts = DeGobdFile.forName("DECSV03");

        // All five files are looked up before any is opened, so a missing definition fails without
        // leaving partial ticket files.
        if ((exportHeader == null) || (exportTaxes == null) || (exportTenders == null) || (exportLines == null)
                || (exportDiscounts == null)) {
            return GoBDGenerationError.EXPORT_ERROR;
        }

        try {
            exportHeader.open(csvPath_);
            exportTaxes.open(csvPath_);
            exportTenders.open(csvPath_);
            exportLines.open(csvPath_);
            exportDiscounts.open(csvPath_);

            // Export list of tickets
            for (DeGobdTicketHeader header : argTickets) {
                exportHeader.addRecord(header);

                for (DeGobdTicketTaxes taxLine : header.getTaxLines()) {
                    exportTaxes.addRecord(taxLine);
                }

                for (DeGobdTicketTender tenderLine : header.getTenders()) {
                    exportTenders.addRecord(tenderLine);
                }

                for (DeGobdTicketLine line : header.getLines()) {
                    exportLines.addRecord(line);

                    List<DeGobdTicketLineDiscount> discounts = line.getDiscounts();
                    // Only discounts may be null. A null tax, tender or line list throws and ends
                    // the export with EXPORT_ERROR.
                    if (discounts != null) {
                        for (DeGobdTicketLineDiscount discount : discounts) {
                            exportDiscounts.addRecord(discount);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            logger_.error("Caught exception while saving Ticket file.", ex);
            return GoBDGenerationError.EXPORT_ERROR;
        } finally {
            exportHeader.close();
            exportTaxes.close();
            exportTenders.close();
            exportLines.close();
            exportDiscounts.close();
        }

        return GoBDGenerationError.SUCCESS;
    }

    /**
     * Creates the DTD file with the description of all the '.csv' files and fields in the export.
     *
     * @return the result of the operation.
     */
    protected GoBDGenerationError generateDtdFile() {
        DeGobdDtdWriter dtdWriter = new DeGobdDtdWriter();
        return (!dtdWriter.writeFile(basePath_)) ? GoBDGenerationError.SUCCESS : GoBDGenerationError.DTD_ERROR;
    }

    /**
     * Creates the Index file describing what occurred in this export.
     *
     * @param argStartDate
     *            Start date provided by the user
     * @param argEndDate
     *            End date provided by the user
     * @param argComment
     *            Comment to put in index xml
     * @param argRtlLoc
     *            Retail location
     *
     * @return the result of the operation.
     */
    protected GoBDGenerationError generateIndexFile(Date argStartDate, Date argEndDate, String argComment, IRetailLocation argRtlLoc) {
        DeGobdIndexFileWriter indexWriter = new DeGobdIndexFileWriter(FF_, csvEncoding_, basePath_, lineWriter_, argStartDate, argEndDate, argComment,
                argRtlLoc);

        XMLFileResult result = indexWriter.generate();
        return XMLFileResult.SUCCESS.equals(result) ? GoBDGenerationError.SUCCESS : GoBDGenerationError.INDEX_ERROR;
    }

    /**
     * Creates the summary file describing the tables structure and content.
     *
     * @return the result of the operation.
     */
    protected GoBDGenerationError generateSummaryFile() {
        // The summary is stamped with the time of this call, formatted by the line writer.
        DeGobdSummaryFileWriter summaryWriter = new DeGobdSummaryFileWriter(FF_, basePath_, lineWriter_.formatDate(new Date()));

        XMLFileResult result = summaryWriter.generate();
        return XMLFileResult.SUCCESS.equals(result) ? GoBDGenerationError.SUCCESS : GoBDGenerationError.SUMMARY_ERROR;
    }

    /**
     * Defines de base path to use to store the export files in standard way.
     */
    protected void getBasePath() {
        StringBuilder sb = new StringBuilder();
        sb.append(_stationState.getRetailLocationId());
        sb.append(FILE_NAME_SEPARATOR);
        // The folder name is the retail location id plus the minute of the run; location 101 at
        // 09:30 gives "101_<yyyyMMdd>_0930". Two runs for one location within the same minute
        // share a folder.
        sb.append(DE_DATE_TIME_FILE_FORMAT.format(new Date()));
        folderName_ = sb.toString();

        // Ensure the folder structure is in place
        String exportFolder = _fileOperationsHelper.createExportFolder();
        Path filePath = Paths.get(exportFolder, folderName_).toAbsolutePath();
        basePath_ = filePath.toString();
    }

    /**
     * Defines de full path to use for the '.csv' export files.
     *
     * @param argStartDate
     *            Start date provided by the user
     * @param argEndDate
     *            End date provided by the user
     */
    protected void getCsvPath(Date argStartDate, Date argEndDate) {
        String csvFolderName = "gdpdu-01-09-2004";
        Path filePath = Paths.get(basePath_, csvFolderName);
        csvPath_ = filePath.toString();
    }

    /**
     * Defines the end date to use in this export considering the current business date and the user entered date.
     *
     * @param argEnteredDate
     *            End date provided by the user
     *
     * @return the final end date to be used.
     */
    protected Date getEndDate(Date argEnteredDate) {
        Date curBusiness = _stationState.getCurrentBusinessDate();
        // Returns the earlier of the entered date and the current business date. When they are
        // equal the business date is used.
        if (argEnteredDate.compareTo(curBusiness) < 0) {
            return argEnteredDate;
        }

        // Even if the user could specify a date after today, it would not be possible to find data in future
        return curBusiness;
    }

    /**
     * Defines the start date to use in this export considering the first business date and the user entered date.
     *
     * @param argEnteredDate
     *            Start date provided by the user.
     * @param argPMType
     *            PM to analyze
     *
     * @return the final start date to be used.
     */
    protected Date getStartDate(Date argEnteredDate, String argPMType) {
        Date firstAvail = dataHelper_.getFirstBusinessDate(argPMType);
        if (firstAvail == null) {
            // No business periods found => no data found
            return firstAvail;
        }
        // Returns the later of the entered date and the first business date.
        if (argEnteredDate.compareTo(firstAvail) > 0) {
            return argEnteredDate;
        }

        return firstAvail;
    }

    /**
     * Compresses all the '.csv' in the folder defined.<br>
     * The zip file will have the same name of the original directory, but with the extension '.zip'. The '.csv' files
     * in the original directory will be deleted.
     *
     * @return The result of the operation.
     */
    protected GoBDGenerationError zipCsvFiles() {
        File sourceDir = new File(csvPath_);
        File zipFile = new File(csvPath_ + ".zip");
        // copy files from csvPath_ into a zip archive
        try (FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
                ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);) {
            // listFiles gives null when the folder is missing, which leaves an empty archive.
            // Entries use bare file names, so the archive is flat.
            File[] fileList = sourceDir.listFiles();
            if (fileList != null) {
                byte[] buff = new byte[8192];
                for (File currentFile : fileList) {
                    if (!currentFile.isDirectory()) {
                        try (FileInputStream fileInputStream = new FileInputStream(currentFile)) {
                            zipOutputStream.putNextEntry(new ZipEntry(currentFile.getName()));
                            int len;
                            while ((len = fileInputStream.read(buff)) > 0) {
                                zipOutputStream.write(buff, 0, len);
                            }
                            zipOutputStream.closeEntry();
                        }
                    } else {
                        // Subfolders are logged and left out of the archive, but deleteTree below
                        // still removes them.
                        logger_.error("Invalid directory structure found while zipping");
                    }
                }
            }
        } catch (IOException ex) {
            logger_.error("Caught exception while compressing csv files", ex);
            return GoBDGenerationError.ZIP_ERROR;
        }

        // Remove tree
        FileUtils.deleteTree(sourceDir);

        return GoBDGenerationError.SUCCESS;
    }

    /**
     * Possible results for GoBD data generation
     */
    public enum GoBDGenerationError {
        /** Success. No errors */
        SUCCESS(false, null),
        /** No data found. */
        NO_DATA(false, null),
        /** No database connection */
        NO_DATABASE(true, "_countrypcak.de.gobd.result.noDatabaseError"),
        /** Encoding not found or not supported */
        NO_ENCODING(true, "_countrypack.de.gobd.result.noEncoding"),
        /** error creating folder */
        FOLDER_ERROR(true, "_countrypcak.de.gobd.result.folderError"),
        /** error reading data */
        DATA_ERROR(true, "_countrypack.de.gobd.result.dataError"),
        /** error writing csv files */
        EXPORT_ERROR(true, "_countrypack.de.gobd.result.exportError"),
        /** error compressing csv files */
        ZIP_ERROR(true, "_countrypack.de.gobd.result"),
        /** error creating summary file */
        SUMMARY_ERROR(true, "_countrypack.de.gobd.result.summaryError"),
        /** error creating index file */
        INDEX_ERROR(true, "_countrypack.de.gobd.result.indexError"),
        /** error creating DTD file */
        DTD_ERROR(true, "_countrypack.de.gobd.result.dtdError"),;

        /** true if this result is an error, false otherwise */
        private boolean isError_;
        /** Message key for this result */
        private String message_;

        /**
         * Constructor for enumeration
         *
         * @param argIsError
         *            TRUE if result is error
         * @param argMessage
         *            Message id to use as error.
         */
        private GoBDGenerationError(boolean argIsError, String argMessage) {
            // The error flag, not the message key, is what callers test through isError.
            this.isError_ = argIsError;
            this.message_ = argMessage;
        }

        /**
         * Returns the error message
         *
         * @return the error message
         */
        public String getMessage() {
            // Null for SUCCESS and NO_DATA, the only results that are not errors.
            return message_;
        }

        /**
         * Indicates if the result is an error
         *
         * @return true if error
         */
        public boolean isError() {
            return isError_;
        }
    }

}
