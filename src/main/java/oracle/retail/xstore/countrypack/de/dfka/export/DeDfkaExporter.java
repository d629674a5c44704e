/*
 * Converts one business date's cash register closures into a German DSFinV-K export. The result is
 * a folder of CSV files plus a JSON dump, an index file and a DTD, packed into a single zip.
 * export and exportFiles drive the run in a fixed order: choose the charset, set basePath_ and
 * then csvPath_, recreate the folder, load closures through dataHelper_, fill the tax rate map,
 * build the CashPointClosing object tree, write the files and zip them. The set... and get...
 * helpers copy loaded data into factory-made POJOs, and most VAT ids come from
 * taxCodePercentageMap_. Path, result and export-file fields are shared mutable state on the
 * instance, so each run overwrites them.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.data2.access.DataSourceUnavailableException;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.pos.framework.version.VersionHelper;
import dtv.pos.framework.version.VersionInfo;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.IPersistablesBag;
import dtv.pos.iframework.security.StationState;
import dtv.util.Base64;
import dtv.util.ByteUtils;
import dtv.util.FileUtils;
import dtv.util.IDateTimeProvider;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.json.JsonUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.cleandto.tax.TaxRateRuleProperty;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.IWorkstation;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Address;
import oracle.retail.xstore.countrypack.de.dfka.pojo.AmountsPerVatId;
import oracle.retail.xstore.countrypack.de.dfka.pojo.BaseAmountsPerVatId;
import oracle.retail.xstore.countrypack.de.dfka.pojo.BusinessCase;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Buyer;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashAmountsByCurrency;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashPointClosing;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashRegister;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashStatement;
import oracle.retail.xstore.countrypack.de.dfka.pojo.ClosingCashRegister;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Company;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Data;
import oracle.retail.xstore.countrypack.de.dfka.pojo.DiscountsPerVatId;
import oracle.retail.xstore.countrypack.de.dfka.pojo.FinishTransaction;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Item;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Line;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Location;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Payment;
import oracle.retail.xstore.countrypack.de.dfka.pojo.PaymentType;
import oracle.retail.xstore.countrypack.de.dfka.pojo.ProcessingFlags;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Reference;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Software;
import oracle.retail.xstore.countrypack.de.dfka.pojo.SourceCashRegister;
import oracle.retail.xstore.countrypack.de.dfka.pojo.StartTransaction;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Transaction;
import oracle.retail.xstore.countrypack.de.dfka.pojo.User;
import oracle.retail.xstore.countrypack.de.dfka.pojo.VatDefinition;
import oracle.retail.xstore.countrypack.de.dfka.pojo.main.Head;
import oracle.retail.xstore.countrypack.de.dfka.pojo.main.Security;
import oracle.retail.xstore.countrypack.de.dfka.pojo.main.Tse;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaBusinessCases;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaCashRegisterClosures;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaPayment;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaPaymentType;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketHead;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketLine;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketTaxes;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTicketTender;
import oracle.retail.xstore.countrypack.de.dfka.result.DeDfkaTillLine;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The exporter for the German DSFinV-K standard.
 */
public class DeDfkaExporter {
    private static final Logger logger_ = LogManager.getLogger(DeDfkaExporter.class);

    /** Taxonomy version included in the CashPointClosing > Head */
    public static final String TAXONOMY_VERSION = "2.3";
    /** Workstation brand */
    public static final String PROP_WKSTN_BRAND = "BRAND";
    /** Workstation model */
    public static final String PROP_WKSTN_MODEL = "MODEL";
    /** Workstation serial number */
    public static final String PROP_WKSTN_SERIAL_NUMBER = "SERIAL_NUMBER";
    /** Tax rate rule property holding the historical DSFinV-K tax ID */
    private static final String PROP_DSFINVK_HISTORY_TAX_ID = "DE_DSFINVK_HISTORY_TAX_ID";

    /**
     * Joins organization id, store id and the yyyyMMdd business date in getExportFileName, and
     * that name serves as both the folder name and the zip name.
     */
    public static final String FILE_NAME_SEPARATOR = "_";

    //Encoding types
    public static final String ANSI = "ANSI";
    /**
     * exportFiles maps both the ANSI label and this name to the windows-1252 charset, and rewrites
     * csvEncoding_ to this name so later readers of the field see a real charset name.
     */
    public static final String WIN1252 = "windows-1252";
    public static final String UTF8 = "UTF-8";
    public static final String UTF16 = "UTF-16";

    /**
     * Date patterns are fixed: yyyyMMdd for file names, yyyy-MM-dd for the head business date, and
     * yyyy-MM-dd'T'HH:mm:ss for creation, reference and transaction timestamps. Each format uses
     * the JVM default time zone.
     */
    protected static final SimpleDateFormat DE_DATE_FILE_FORMAT = new SimpleDateFormat("yyyyMMdd");
    protected static final SimpleDateFormat DE_DATE_ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    protected static final SimpleDateFormat DE_DATE_TIME_ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Exports with argOnDemand false go under this subfolder of the helper's export root;
     * on-demand exports and loadExportFile use TEMP_ARCHIVE_FOLDER instead.
     */
    private static final String ARCHIVE_FOLDER = "archive";
    private static final String TEMP_ARCHIVE_FOLDER = "temp";

    /**
     * Filled lazily by getRetailLocation and never refreshed afterwards, so every export made by
     * this instance uses the store loaded first.
     */
    private IRetailLocation rtLoc_;
    /**
     * Built on first use by getMathContext; it only controls the per-unit discount division in
     * setDiscountsPerVatId.
     */
    private MathContext mathContext_;

    @Inject
    protected ILocationFactory _locationFactory;
    @Inject
    protected StationState _stationState;
    @Inject
    protected CommonHelper commonHelper_;

    /** Helper responsible for loading the data from the database. */
    @Inject
    protected DeDfkaDataHelper dataHelper_;
    /** Factory responsible for creating DFKA POJO elements. */
    @Inject
    protected DeDfkaExportFactory exportFactory_;
    /**
     * Supplies the root export directory under which getBasePath places the archive or temp
     * subfolder.
     */
    @Inject
    private FileOperationsHelper _fileOperationsHelper;
    /**
     * Provides the store's tax location, its group rules and the current rate rules read by
     * initTaxCodePercentageMap.
     */
    @Inject
    protected ITaxHelper _taxHelper;
    /**
     * Looked up in getSecurity to find the TSE device configured for a closure's TSE id.
     */
    @Inject
    protected DeTseConfigHelper tseConfigHelper_;
    /** Date/time provider used when looking up the current tax rate rules. */
    @Inject
    protected IDateTimeProvider _transDateProvider;
    /**
     * Saves the zip bytes as a transaction attachment in export when argUseCurrentSession is
     * false.
     */
    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;

    /** The exporter's folder name */
    protected String folderName_;
    /** The exporter's base path for the files */
    protected String basePath_;
    /** The exporter's path for the files */
    protected String csvPath_;
    /** The exporter's encoding for csv files. */
    protected String csvEncoding_;
    /** The export file. */
    protected File exportFile_;

    /** Map of transaction/return type codes to DSFinV-K reference types */
    protected Map<String, String> transactionReferencesMap_ = new HashMap<>();

    /**
     * Determines if header information must be included.
     */
    protected boolean includeHeaderInformation_ = false;

    /**
     * Map storing the tax fiscal code with it's corresponding description.
     */
    protected Map<Integer, String> taxCodeWithDescriptionMap_ = new HashMap<>();

    /** Map storing the tax fiscal code with it's percentage. */
    protected Map<Integer, BigDecimal> taxCodePercentageMap_ = new HashMap<>();

    /** The result of the last export operation. */
    protected DsfinvkExportError lastResult_ = DsfinvkExportError.SUCCESS;

    /**
     * Exports data to the DSFinV-K format.
     *
     * @param argBusinessDate - The business date for which the data should be exported.
     * @param argPmType - The PM type.
     * @param argOnDemand - Set to true if the export was called from the UI export button, otherwise false.
     * @param argPosTransaction - The pos transaction the export file is attached to.
     * @param argUseCurrentSession true if the current date is used as closing date, false if the begin
     * timestamp of the pos transaction is used
     * @return The result of the export operation.
     */
    public DsfinvkExportError export(Date argBusinessDate, String argPmType, boolean argOnDemand,
        IPosTransaction argPosTransaction, boolean argUseCurrentSession) {

        // Becomes the creation date of every loaded closure, and from there the head creation date
        // and the date column of every CSV row.
        Date closingDate;

        // When argUseCurrentSession is false, argPosTransaction must be non-null: its begin
        // timestamp is read here and its object id is used for the attachment below.
        if (argUseCurrentSession) {
            closingDate = new Date(); //we use the current date
        } else {
            closingDate = argPosTransaction.getBeginDateTimestamp(); //we use the pos transaction's begin timestamp
        }

        // Stored in lastResult_ so getLastResult reports the outcome of this call.
        lastResult_ = exportFiles(argBusinessDate, argPmType, argOnDemand, closingDate);

        // exportFiles returns NO_DATA only for a null business date, which happens before any
        // folder is created, so there is nothing to delete or attach.
        if (DsfinvkExportError.NO_DATA.equals(lastResult_)) {
            return lastResult_;
        }

        // On any error result the CSV folder is deleted. A failure during deletion is only logged
        // and does not change the returned result.
        if (lastResult_.isError()) {
            // Delete files.
            try {
                if (!StringUtils.isEmpty(csvPath_)) {
                    FileUtils.deleteTree(new File(csvPath_));
                }
            } catch (Exception ex) {
                logger_.warn("It was not possible to delete the files.");
            }
        }

        // The zip is attached only when the closing date came from the transaction and the export
        // succeeded; current-session exports leave the file on disk only.
        if(!argUseCurrentSession) {
            if (lastResult_ != null && DsfinvkExportError.SUCCESS.equals(lastResult_)) {
                try {
                    // saveAttachments only adds the attachment to the bag; nothing is stored until
                    // bag.persist() runs.
                    IPersistablesBag bag = new PersistablesBag();

                    TransactionAttachmentData attachment = new TransactionAttachmentData();
                    attachment.setAttachmentType("DSFINVK_STORAGE_BYTES");
                    // exportFile_ is the zip set by zipCsvFiles during this run. An IOException
                    // while reading it is logged, and the returned result stays SUCCESS.
                    attachment.setAttachmentBytes(FileUtils.loadFileBytes(exportFile_));
                    _trnAttachmentManager.saveAttachments(bag, (PosTransactionId) argPosTransaction.getObjectId(),
                        new TransactionAttachmentData[]{attachment});

                    bag.persist();
                } catch (IOException ex) {
                    logger_.catching(ex);
                }
            }
        }

        return lastResult_;
    }

    /**
     * Exports data to the DSFinV-K format.
     *
     * @param argBusinessDate - The business date for which the data should be exported.
     * @param argPmType - The PM type.
     * @param argOnDemand - Set to true if the export was called from the UI export button, otherwise false.
     * @param argCashPointClosingDate - The creation date set on the cash point closures.
     * @return The result of the export operation.
     */
    public DsfinvkExportError exportFiles(Date argBusinessDate, String argPmType, boolean argOnDemand, Date argCashPointClosingDate) {
        // Each step returns at its first error, and no cleanup happens here; export deletes the
        // folder when the result is an error.
        DsfinvkExportError result = DsfinvkExportError.SUCCESS;
        Charset dsfinvkEncoding;

        // Only ANSI, windows-1252, UTF-8 and UTF-16 are accepted, matched case-sensitively. Any
        // other value, including null, returns NO_ENCODING before any file work starts. An
        // UnsupportedCharsetException from Charset.forName also returns NO_ENCODING.
        try {
            //Encoding settings
            if (ANSI.equals(csvEncoding_) || WIN1252.equals(csvEncoding_)) {
                dsfinvkEncoding = Charset.forName(WIN1252);
                //In case the charset is ANSI (the content of the check file needs to know this information)
                csvEncoding_ = WIN1252;
            } else if (UTF8.equals(csvEncoding_) || UTF16.equals(csvEncoding_)) {
                dsfinvkEncoding = Charset.forName(csvEncoding_);
            } else {
                return DsfinvkExportError.NO_ENCODING;
            }
        } catch (UnsupportedCharsetException ex){
            return DsfinvkExportError.NO_ENCODING;
        }

        // Set dates
        Date date = argBusinessDate;
        // A null date stops the run before paths are set or folders touched.
        if (date == null) {
            return DsfinvkExportError.NO_DATA;
        }
        // Set base path based on mode.
        getBasePath(argOnDemand);

        // Set csv path.
        getCsvPath(date);

        // Create required folders.
        result = createExportFolder();
        // createExportFolder uses csvPath_, so getBasePath and then getCsvPath must have run
        // first; this method calls them just before.
        if (result.isError()) {
            return result;
        }

        // Initialize stuff
        DeDsfinvkFile[] csvFiles = DeDsfinvkFile.getInstances();
        // Every DeDsfinvkFile instance gets the charset before exportTicketCsvFiles opens it.
        for (DeDsfinvkFile csvFile : csvFiles) {
            csvFile.init(dsfinvkEncoding);
        }
        // The data helper is prepared on every run before loadData is called.
        dataHelper_.prepare();

        List<CashPointClosing> cashPointClosures = new ArrayList<>();
        try {
            // Yields one DeDfkaCashRegisterClosures per closure for the date and PM type. An empty
            // list still produces headers-only files, an index, a DTD and a zip.
            List<DeDfkaCashRegisterClosures> closures = dataHelper_.loadData(date, argPmType);
            // Must run before getCashPointClosing, because VAT ids on amounts and the VAT
            // definitions are read from taxCodePercentageMap_. The map is never cleared, so codes
            // loaded by an earlier run on this instance keep their earlier rates.
            initTaxCodePercentageMap();
            for (DeDfkaCashRegisterClosures closure : closures) {
                // Overrides whatever creation date the data helper set, so every closure in one
                // export carries the same creation date.
                closure.setCreationDate(argCashPointClosingDate);
                cashPointClosures.add(getCashPointClosing(closure));
            }

            // Any exception while building closures or writing the CSVs, including a
            // NumberFormatException from parsing numeric strings, falls to the generic catch and
            // returns DATA_ERROR.
            result = exportTicketCsvFiles(date, cashPointClosures);
            if (result.isError()) {
                return result;
            }
        } catch (DataSourceUnavailableException ex) {
            // This catch must stay before the generic Exception catch so a database outage is
            // reported as NO_DATABASE rather than DATA_ERROR.
            return DsfinvkExportError.NO_DATABASE;
        } catch (Exception ex) {
            logger_.error("Caught exception while reading ticket data.", ex);
            return DsfinvkExportError.DATA_ERROR;
        }

        // The index, the DTD and then the zip must come in this order, because zipping packs every
        // file in the folder and then deletes the folder.
        result = generateIndexFile();
        if (result.isError()) {
            return result;
        }

        result = generateDtdFile();
        if (result.isError()) {
            return result;
        }

        // The try covers runtime exceptions from zipping; IOExceptions are already mapped to
        // ZIP_ERROR inside zipCsvFiles.
        try {
            result = zipCsvFiles();
            if (result.isError()) {
                return result;
            }
        } catch (Exception ex) {
            logger_.error("Caught exception while zipping csv files.", ex);
            return DsfinvkExportError.ZIP_ERROR;
        }

        return DsfinvkExportError.SUCCESS;
    }

    /**
     * Gets the export file. This must be a ZIP file generated in the export method.
     *
     * @return The export file.
     */
    public File getExportFile() {
        // Set only by zipCsvFiles; it stays null until a zip has been built.
        return exportFile_;
    }

    /**
     * Gets the export file path. This can be required when the export file is a ZIP file.
     *
     * @return The export file path.
     */
    public String getExportPath() {
        // This is the folder path without the ".zip" suffix; the archive sits next to it at
        // csvPath_ + ".zip".
        return csvPath_;
    }

    /**
     * Gets the folder name of the exporter.
     *
     * @return The folder name.
     */
    public String getFolderName() {
        return folderName_;
    }

    /**
     * Get access to includeHeaderInformation_
     * @return boolean
     */
    public boolean getIncludeHeaderInformation() {
        return includeHeaderInformation_;
    }

    /**
     * Gets the result of the last export operation.
     *
     * @return The result of the last export operartion.
     */
    public DsfinvkExportError getLastResult() {
        return lastResult_;
    }

    /**
     * Gets the Map storing the tax fiscal code with it's corresponding description.
     *
     * @return The Map with the tax codes and its descriptions.
     */
    public Map<Integer, String> getTaxCodeWithDescriptionMap() {
        // Returns the live map, not a copy; setTaxCodeWithDescriptionMap replaces the reference
        // rather than the contents.
        return taxCodeWithDescriptionMap_;
    }

    /**
     * Get access to transactionReferencesMap_
     * @return Map
     */
    public Map<String, String> getTransactionReferencesMap() {
        return transactionReferencesMap_;
    }

    /**
     * Loads an already stored export file into the exporter.
     *
     * @param argBusinessDate - The business date for the export file.
     * @param argAttachmentFile - The attachment file.
     * @return The result of the load operation.
     */
    public DsfinvkExportError loadExportFile(Date argBusinessDate, byte[] argAttachmentFile) {
        // Always resolves paths under the temp folder, whatever mode produced the stored bytes.
        getBasePath(true);
        getCsvPath(argBusinessDate);
        // Recreates an empty folder at csvPath_, which also makes sure the parent directory exists
        // before the zip is written next to it.
        DsfinvkExportError result = createExportFolder();

        if (result.isError()) {
            return result;
        }

        // Writes the attachment bytes unchanged as csvPath_.zip. Any failure, including null
        // bytes, sets EXPORT_ERROR.
        try (FileOutputStream stream = new FileOutputStream(csvPath_ + ".zip")) {
            stream.write(argAttachmentFile);
            lastResult_ = DsfinvkExportError.SUCCESS;
        } catch (Exception ex) {
            lastResult_ = DsfinvkExportError.EXPORT_ERROR;
        }

        // The folder from createExportFolder is removed again, so only the zip remains; this runs
        // even after a write failure.
        FileUtils.deleteTree(new File(csvPath_));

        return lastResult_;
    }

    /**
     * Sets the exporter's encoding for csv files
     *
     * @param argResultField value of the encoding
     */
    public void setFileEncoding(String argResultField) {
        // The value is only checked when exportFiles runs; an unsupported value makes that call
        // return NO_ENCODING.
        csvEncoding_ = argResultField;
    }

    /**
     * Set includeHeaderInformation_
     * @param argIncludeHeaderInformation boolean to set includeHeaderInformation_
     */
    public void setIncludeHeaderInformation(boolean argIncludeHeaderInformation) {
        includeHeaderInformation_ = argIncludeHeaderInformation;
    }

    /**
     * Sets the Map storing the tax fiscal code with it's corresponding description.
     *
     * @param argTaxCodeWithDescriptionMap The Map storing the tax codes and its corresponding
     * descriptions.
     */
    public void setTaxCodeWithDescriptionMap(Map<Integer, String> argTaxCodeWithDescriptionMap) {
        taxCodeWithDescriptionMap_ = argTaxCodeWithDescriptionMap;
    }

    /**
     * Set transactionReferencesMap_ to the given Map
     * @param argTransactionReferencesMap Map of type codes to reference types
     */
    public void setTransactionReferencesMap(Map<String, String> argTransactionReferencesMap) {
        transactionReferencesMap_ = argTransactionReferencesMap;
    }

    /**
     * Creates the base and export folder.
     *
     * @return The operation result.
     */
    protected DsfinvkExportError createExportFolder() {
        // The existing tree at csvPath_ is deleted first, so files from an earlier run with the
        // same org, store and date are discarded. Only an exception leads to FOLDER_ERROR; the
        // boolean returned by mkdirs is not checked.
        try {
            File sourceDir = new File(csvPath_);
            // Clean
            FileUtils.deleteTree(sourceDir);

            // Create folders
            sourceDir.mkdirs();
        } catch (Exception ex) {
            logger_.error("Caught exception while creating folders.", ex);
            return DsfinvkExportError.FOLDER_ERROR;
        }

        return DsfinvkExportError.SUCCESS;
    }

    /**
     * Exports the cash point closures to the csv files.
     *
     * @param argBusinessDate  - The business date of the tickets.
     * @param argCashPointClosures - The cash point closures to export.
     * @return The operation result.
     */
    protected DsfinvkExportError exportTicketCsvFiles(Date argBusinessDate, List<CashPointClosing> argCashPointClosures) {
        // The same name as the folder (org_store_yyyyMMdd) is used for the JSON file inside it.
        String name = getExportFileName(argBusinessDate);
        //used to save the CashPointClosing POJOs to a json file
        File exportFile = new File(csvPath_, name + ".json");
        // Dumps the whole closure list as JSON. Any write failure is only logged, and the CSV
        // export continues.
        ObjectMapper mapper = new ObjectMapper(JsonUtils.JSON_FACTORY);
        try {
            mapper.writeValue(exportFile, argCashPointClosures);
        } catch (JsonProcessingException ex) {
            logger_.catching(ex);
        } catch (IOException ex) {
            logger_.catching(ex);
        }

        // Files are looked up by name. If any of the twenty is missing, EXPORT_ERROR is returned
        // without opening any file.
        DeDsfinvkFile exportCashPointClosing = DeDsfinvkFile.forName("DECSV00");
        DeDsfinvkFile exportLocation = DeDsfinvkFile.forName("DECSV01");
        DeDsfinvkFile exportCashRegister = DeDsfinvkFile.forName("DECSV02");
        DeDsfinvkFile exportVat = DeDsfinvkFile.forName("DECSV03");
        DeDsfinvkFile exportTse = DeDsfinvkFile.forName("DECSV04");
        DeDsfinvkFile exportBusinessCases = DeDsfinvkFile.forName("DECSV05");
        DeDsfinvkFile exportPayment = DeDsfinvkFile.forName("DECSV06");
        DeDsfinvkFile exportCashPerCurrency = DeDsfinvkFile.forName("DECSV07");
        DeDsfinvkFile exportTransactions = DeDsfinvkFile.forName("DECSV08");
        DeDsfinvkFile exportTransactionsVat = DeDsfinvkFile.forName("DECSV09");
        DeDsfinvkFile exportTransactionsTse = DeDsfinvkFile.forName("DECSV14");
        DeDsfinvkFile exportDataPayment = DeDsfinvkFile.forName("DECSV10");
        DeDsfinvkFile exportLines = DeDsfinvkFile.forName("DECSV11");
        DeDsfinvkFile exportLinesVat = DeDsfinvkFile.forName("DECSV12");
        DeDsfinvkFile exportItemAmounts = DeDsfinvkFile.forName("DECSV13");
        DeDsfinvkFile exportReferences = DeDsfinvkFile.forName("DECSV15");
        DeDsfinvkFile exportSlaves = DeDsfinvkFile.forName("DECSV16");
        DeDsfinvkFile exportPa = DeDsfinvkFile.forName("DECSV17");
        DeDsfinvkFile exportAllocationGroups = DeDsfinvkFile.forName("DECSV18");
        DeDsfinvkFile exportSubitems = DeDsfinvkFile.forName("DECSV19");

        if (exportCashPointClosing != null
            && exportLocation != null
            && exportCashRegister != null
            && exportVat != null
            && exportTse != null
            && exportBusinessCases != null
            && exportPayment != null
            && exportCashPerCurrency != null
            && exportTransactions != null
            && exportTransactionsVat != null
            && exportTransactionsTse != null
            && exportDataPayment != null
            && exportLines != null
            && exportLinesVat != null
            && exportItemAmounts != null
            && exportReferences != null
            && exportSlaves != null
            && exportPa != null
            && exportAllocationGroups != null
            && exportSubitems != null) {

            // All files are opened before any record is written, so a failure while opening leads
            // to the finally block that closes every file.
            try {
                //Open files
                exportCashPointClosing.open(csvPath_);
                exportLocation.open(csvPath_);
                exportCashRegister.open(csvPath_);
                exportVat.open(csvPath_);
                exportTse.open(csvPath_);
                exportBusinessCases.open(csvPath_);
                exportPayment.open(csvPath_);
                exportCashPerCurrency.open(csvPath_);

                exportTransactions.open(csvPath_);
                exportTransactionsVat.open(csvPath_);
                exportTransactionsTse.open(csvPath_);
                exportDataPayment.open(csvPath_);

                exportLines.open(csvPath_);
                exportLinesVat.open(csvPath_);
                exportItemAmounts.open(csvPath_);
                exportReferences.open(csvPath_);
                //No records are written to these files
                exportSlaves.open(csvPath_);
                exportPa.open(csvPath_);
                exportAllocationGroups.open(csvPath_);
                exportSubitems.open(csvPath_);

                // Each record is written through a DeDfkaToDsfinvkMapping holding register id,
                // head creation date and closing number, which the file uses as key columns.
                // Records are written closure by closure, so rows for one closure appear together
                // in each file.
                for (CashPointClosing cashPointClosing : argCashPointClosures) {
                    //Start with CashPointClosing
                    exportCashPointClosing.addRecord(cashPointClosing, this);
                    //Next Location
                    exportLocation.addRecord(cashPointClosing, this);
                    //Next CashRegister
                    exportCashRegister.addRecord(cashPointClosing, this);
                    // Every register-level row below uses this register's id, which
                    // setCashRegister sets to the workstation id.
                    CashRegister register = cashPointClosing.getHead().getCompany().getLocation().getCashRegister();
                    //Handle VAT
                    for (VatDefinition vatDefinition : register.getVatDefinitions()) {
                        // One row per VAT definition. Every register gets the same definition
                        // list, because getVatDefinitions reads only the shared tax maps.
                        DeDfkaToDsfinvkMapping vatMapping = new DeDfkaToDsfinvkMapping(
                            register.getId(),
                            cashPointClosing.getHead().getCreationDate(),
                            cashPointClosing.getNumber(),
                            vatDefinition,
                            null);
                        exportVat.addRecord(vatMapping, this);
                    }
                    //Handle TSE
                    for(oracle.retail.xstore.countrypack.de.dfka.pojo.Module module : cashPointClosing.getSecurity()
                        .getTse().getModules()) {
                        // getSecurity adds at most one module, so each closure writes zero or one
                        // TSE row.
                        DeDfkaToDsfinvkMapping tseMapping = new DeDfkaToDsfinvkMapping(
                            register.getId(),
                            cashPointClosing.getHead().getCreationDate(),
                            cashPointClosing.getNumber(),
                            module,
                            cashPointClosing.getSecurity().getTse().getProcessDataEncoding());
                        exportTse.addRecord(tseMapping, this);
                    }
                    //Handle BusinessCases
                    for (BusinessCase bCase : cashPointClosing.getCashStatement().getBusinessCases()) {
                        for(AmountsPerVatId amounts : bCase.getAmountsPerVatId()) {
                            // Each business case is written once per VAT amount entry, so a case
                            // with two rates produces two rows.
                            DeDfkaToDsfinvkMapping businessCaseMapping = new DeDfkaToDsfinvkMapping(
                                register.getId(),
                                cashPointClosing.getHead().getCreationDate(),
                                cashPointClosing.getNumber(),
                                bCase,
                                amounts);
                            exportBusinessCases.addRecord(businessCaseMapping, this);
                        }
                    }
                    //Handle PaymentTypes
                    for(PaymentType paymentType : cashPointClosing.getCashStatement().getPayment().getPaymentTypes()) {
                        // Register-level payment totals for the closure, one row per payment type.
                        DeDfkaToDsfinvkMapping paymentMapping = new DeDfkaToDsfinvkMapping(
                            register.getId(),
                            cashPointClosing.getHead().getCreationDate(),
                            cashPointClosing.getNumber(),
                            paymentType,
                            null);
                        exportPayment.addRecord(paymentMapping, this);
                    }
                    //Handle CashCurrency
                    for(CashAmountsByCurrency cashAmountsByCurrency : cashPointClosing.getCashStatement().getPayment().getCashAmountsByCurrency()) {
                        // Cash totals per currency, one row each.
                        DeDfkaToDsfinvkMapping cashByCurrencyMapping = new DeDfkaToDsfinvkMapping(
                            register.getId(),
                            cashPointClosing.getHead().getCreationDate(),
                            cashPointClosing.getNumber(),
                            cashAmountsByCurrency,
                            null);
                        exportCashPerCurrency.addRecord(cashByCurrencyMapping, this);
                    }

                    //Handle Transactions (BONS) including lines, TSE and Amounts
                    for (Transaction transaction : cashPointClosing.getTransactions()) {
                        //Transaction
                        DeDfkaToDsfinvkMapping transactionMapping = new DeDfkaToDsfinvkMapping(
                            register.getId(),
                            cashPointClosing.getHead().getCreationDate(),
                            cashPointClosing.getNumber(),
                            transaction,
                            null);
                        // Transaction header row.
                        exportTransactions.addRecord(transactionMapping, this);

                        //TransactionVAT
                        for(AmountsPerVatId amounts : transaction.getData().getAmountsPerVatId()) {
                            // The same transaction paired with each VAT amount entry, one row per
                            // rate.
                            DeDfkaToDsfinvkMapping transactionVatMapping = new DeDfkaToDsfinvkMapping(
                                register.getId(),
                                cashPointClosing.getHead().getCreationDate(),
                                cashPointClosing.getNumber(),
                                transaction,
                                amounts);
                            exportTransactionsVat.addRecord(transactionVatMapping, this);
                        }
                        //TransactionTSE
                        DeDfkaToDsfinvkMapping transactionTseMapping = new DeDfkaToDsfinvkMapping(
                            register.getId(),
                            cashPointClosing.getHead().getCreationDate(),
                            cashPointClosing.getNumber(),
                            transaction,
                            null);
                        // Built the same way as the header mapping; the DECSV14 file decides which
                        // TSE columns it reads from the transaction.
                        exportTransactionsTse.addRecord(transactionTseMapping, this);

                        //DataPayment (transaction.getData().getPaymentTypes())
                        for(PaymentType payments : transaction.getData().getPaymentTypes()) {
                            // One row per payment type on the transaction, taken from till lines
                            // or from non-voided tenders.
                            DeDfkaToDsfinvkMapping paymentsMapping = new DeDfkaToDsfinvkMapping(
                                register.getId(),
                                cashPointClosing.getHead().getCreationDate(),
                                cashPointClosing.getNumber(),
                                transaction,
                                payments);
                            exportDataPayment.addRecord(paymentsMapping, this);
                        }

                        //DataReferences (assigned to the transaction itself)
                        if(transaction.getHead().getReferences() != null) {
                            // References exist on the head only when the ticket had a voided
                            // business date (setTransactionHead); each is keyed by the transaction
                            // id, with a null line id.
                            for(Reference referenceTransaction : transaction.getHead().getReferences()) {
                                DeReferenceToDsfinvkMapping rTMapping = new DeReferenceToDsfinvkMapping(
                                    register.getId(),
                                    cashPointClosing.getHead().getCreationDate(),
                                    cashPointClosing.getNumber(),
                                    referenceTransaction,
                                    null,
                                    transaction.getHead().getId(),
                                    null);
                                exportReferences.addRecord(rTMapping, this);
                            }
                        }

                        //Then the lines of the transaction (BKUL)
                        for(Line line : transaction.getData().getLines()) {
                            //Lines
                            DeDfkaToDsfinvkMapping linesMapping = new DeDfkaToDsfinvkMapping(
                                register.getId(),
                                cashPointClosing.getHead().getCreationDate(),
                                cashPointClosing.getNumber(),
                                transaction,
                                line);
                            // Line rows come either from till lines or from sale lines, as chosen
                            // in setTransactionData.
                            exportLines.addRecord(linesMapping, this);

                            //LinesVAT (related with BKUL)
                            for(AmountsPerVatId lineAmounts : line.getBusinessCase().getAmountsPerVatId()) {
                                // Line VAT rows come from the line's business case, which always
                                // holds exactly one entry from the three-argument
                                // getAmountsPerVatId.
                                DeDfkaToDsfinvkMapping lineVatMapping = new DeDfkaToDsfinvkMapping(
                                    register.getId(),
                                    cashPointClosing.getHead().getCreationDate(),
                                    cashPointClosing.getNumber(),
                                    line,
                                    lineAmounts);
                                exportLinesVat.addRecord(lineVatMapping, this);
                            }

                            //References (assigned to a line)
                            if(line.getReferences() != null) {
                                // Only return sale lines carry references. These rows are keyed by
                                // the line's bon id and line id.
                                for(Reference referenceLine : line.getReferences()) {
                                    DeReferenceToDsfinvkMapping rLMapping = new DeReferenceToDsfinvkMapping(
                                        register.getId(),
                                        cashPointClosing.getHead().getCreationDate(),
                                        cashPointClosing.getNumber(),
                                        referenceLine,
                                        null,
                                        line.getBonId(),
                                        line.getId());
                                    exportReferences.addRecord(rLMapping, this);
                                }
                            }
                            //Last, the item amounts of the line
                            if (line.getItem() != null) {
                                //ItemAmounts
                                if (line.getItem().getBaseAmountsPerVatId() != null) {
                                    // Base and discount amounts exist only for sale lines with
                                    // discounts (setItem); till lines have no item and write
                                    // nothing here.
                                    for (BaseAmountsPerVatId baseAmounts : line.getItem().getBaseAmountsPerVatId()) {
                                        DeDfkaToDsfinvkMapping baseAmountsMapping = new DeDfkaToDsfinvkMapping(
                                            register.getId(),
                                            cashPointClosing.getHead().getCreationDate(),
                                            cashPointClosing.getNumber(),
                                            line,
                                            baseAmounts);
                                        exportItemAmounts.addRecord(baseAmountsMapping, this);
                                    }
                                }
                                // Discount rows share the item amounts file with base rows and
                                // follow them for the same line.
                                if (line.getItem().getDiscountsPerVatId() != null) {
                                    for (DiscountsPerVatId discountAmounts : line.getItem().getDiscountsPerVatId()) {
                                        DeDfkaToDsfinvkMapping discountAmountsMapping = new DeDfkaToDsfinvkMapping(
                                            register.getId(),
                                            cashPointClosing.getHead().getCreationDate(),
                                            cashPointClosing.getNumber(),
                                            line,
                                            discountAmounts);
                                        exportItemAmounts.addRecord(discountAmountsMapping, this);
                                    }
                                }
                            }
                        }
                    }

                }

            } catch (Exception ex) {
                // Any exception in opening or writing returns EXPORT_ERROR. The finally block
                // still closes every file, so handles are released on both paths.
                logger_.error("Caught exception while saving Ticket file.", ex);
                return DsfinvkExportError.EXPORT_ERROR;
            } finally {
                //close the files
                exportCashPointClosing.close();
                exportLocation.close();
                exportCashRegister.close();
                exportVat.close();
                exportTse.close();
                exportBusinessCases.close();
                exportPayment.close();
                exportCashPerCurrency.close();

                exportTransactions.close();
                exportTransactionsVat.close();
                exportTransactionsTse.close();
                exportDataPayment.close();

                exportLines.close();
                exportLinesVat.close();
                exportItemAmounts.close();
                exportReferences.close();
                exportSlaves.close();
                exportPa.close();
                exportAllocationGroups.close();

                exportSubitems.close();
            }
        }
        else {
            // Returned when a file definition is missing by name.
            return DsfinvkExportError.EXPORT_ERROR;
        }
        return DsfinvkExportError.SUCCESS;
    }

    /**
     * Generates the Document Type Definition (DTD) file of the export.
     *
     * @return The operation result.
     */
    protected DsfinvkExportError generateDtdFile() {
        DeDsfinvkDtdWriter dtdWriter = new DeDsfinvkDtdWriter();

        // A writeFile result of false maps to SUCCESS and true maps to INDEX_ERROR; a DTD failure
        // is reported with the same code as an index failure.
        return !dtdWriter.writeFile(csvPath_) ? DsfinvkExportError.SUCCESS : DsfinvkExportError.INDEX_ERROR;
    }

    /**
     * Generates the index file of the export.
     *
     * @return The operation result.
     */
    protected DsfinvkExportError generateIndexFile() {
        DeDsfinvkIndexFileWriter indexWriter = new DeDsfinvkIndexFileWriter();

        // As with the DTD writer, false from writeFile is SUCCESS and true is INDEX_ERROR.
        return !indexWriter.writeFile(csvPath_) ? DsfinvkExportError.SUCCESS : DsfinvkExportError.INDEX_ERROR;
    }

    /**
     * Gets an address.
     *
     * <p>It also converts the country to iso3.</p>
     *
     * @param argAddress1 - The address line 1.
     * @param argAddress2 - The address line 2.
     * @param argAddress3 - The address line 3.
     * @param argAddress4 - The address line 4.
     * @param argPostalCode - The postal code.
     * @param argCity - The city.
     * @param argCountry - The country.
     * @return The address.
     */
    protected Address getAddress(String argAddress1, String argAddress2, String argAddress3, String argAddress4,
        String argPostalCode, String argCity, String argCountry) {

        // The four lines are joined with single spaces, and null lines become empty strings. Only
        // the outer spaces are trimmed, so ("A", null, "B", null) gives "A  B" with the inner
        // double space kept.
        Address address = new Address();

        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.nonNull(argAddress1));
        sb.append(" ");
        sb.append(StringUtils.nonNull(argAddress2));
        sb.append(" ");
        sb.append(StringUtils.nonNull(argAddress3));
        sb.append(" ");
        sb.append(StringUtils.nonNull(argAddress4));

        String street = sb.toString().trim();
        // A street that is blank after trimming is left unset rather than stored as an empty
        // string.
        if (street != null && !street.isEmpty()) {
            address.setStreet(street);
        }

        address.setPostalCode(argPostalCode);
        address.setCity(argCity);
        // Postal code and city are copied even when null; the country code is set only for a
        // non-null country.
        if (argCountry != null) {
            address.setCountryCode(getIso3CountryCode(argCountry));
        }

        return address;
    }

    /**
     * Returns a one-element list. The taxable amount is treated as VAT-inclusive, and the net
     * amount is derived in double arithmetic: inclusive 119.00 with VAT 19.00 gives exclusive
     * 100.0. The id is null when the rate has no code in the tax map.
     */
    protected List<AmountsPerVatId> getAmountsPerVatId(BigDecimal argTaxRate, BigDecimal argTaxableAmount,
        BigDecimal argTaxAmount) {

        List<AmountsPerVatId> amountsPerVatId = new ArrayList<>();
        AmountsPerVatId amounts = exportFactory_.getAmountsPerVatId();
        amounts.setId(getTaxFiscalCodeForPercentage(argTaxRate));
        amounts.setInclVat(argTaxableAmount.doubleValue());
        amounts.setVat(argTaxAmount.doubleValue());
        amounts.setExclVat(amounts.getInclVat() - amounts.getVat());
        amountsPerVatId.add(amounts);

        return amountsPerVatId;
    }

    /**
     * Gets a list of of AmountsPerVatId based on the given tax information of the ticket.
     *
     * @param argTaxes The tax information for the ticket being processed.
     * @return A list of AmountsPerVatId by tax code.
     */
    protected List<AmountsPerVatId> getAmountsPerVatId(List<DeDfkaTicketTaxes> argTaxes) {
        // One entry per ticket tax line, each with the same rate lookup and the same net
        // derivation as the single-rate overload. An empty list yields an empty result.
        List<AmountsPerVatId> amountsPerVatId = new ArrayList<>();

        for (DeDfkaTicketTaxes tax : argTaxes) {
            AmountsPerVatId amounts = exportFactory_.getAmountsPerVatId();
            amounts.setId(getTaxFiscalCodeForPercentage(tax.getTaxRate()));
            amounts.setInclVat(tax.getTaxableAmount().doubleValue());
            amounts.setVat(tax.getTaxAmount().doubleValue());
            amounts.setExclVat(amounts.getInclVat() - amounts.getVat());
            amountsPerVatId.add(amounts);
        }

        return amountsPerVatId;
    }

    /**
     * Sets the base path of the exporter's files.
     *
     * @param argOnDemand Whether the base path has to be set for an on demand
     * export or not. If true, the temporary folder will be considered for the
     * base path creation. Otherwise, the archive folder will be considered for
     * the base path creation.
     */
    protected void getBasePath(boolean argOnDemand) {
        // Sets only basePath_; getCsvPath must run afterwards to derive csvPath_ from it.
        String parentFolderName = argOnDemand ? TEMP_ARCHIVE_FOLDER : ARCHIVE_FOLDER;
        Path filePath = Paths.get(_fileOperationsHelper.createExportFolder("2"), parentFolderName);
        basePath_ = filePath.toString();
    }

    /**
     * The fiscal session number is parsed with Integer.valueOf, so a non-numeric value throws and
     * exportFiles turns it into DATA_ERROR.
     */
    protected CashPointClosing getCashPointClosing(DeDfkaCashRegisterClosures argClosure) {
        CashPointClosing cashPointClosing = exportFactory_.getCashPointClosing();
        cashPointClosing.setNumber(Integer.valueOf(argClosure.getFiscalSessionNumber()));
        cashPointClosing.setTaxonomyVersion(TAXONOMY_VERSION);
        cashPointClosing.setHead(getHeader(argClosure.getWorkstationId(), argClosure.getCreationDate(),
            argClosure.getBusinessDate(), argClosure.getFirstId(), argClosure.getLastId()));
        // A closure whose TSE id has no device config still gets a Tse object, with an empty
        // module list.
        cashPointClosing.setSecurity(getSecurity(argClosure.getTseId()));
        cashPointClosing.setCashStatement(getCashStatement(argClosure.getBusinessCases(), argClosure.getPayment()));
        cashPointClosing.setTransactions(getTransactions(argClosure.getTickets()));

        return cashPointClosing;
    }

    /**
     * Business cases keep the loaded order, and the single payment block is built by setPayment.
     */
    protected CashStatement getCashStatement(List<DeDfkaBusinessCases> argBusinessCases, DeDfkaPayment argPayment) {
        CashStatement cashStatement = exportFactory_.getCashStatement();

        List<BusinessCase> businessCases = new ArrayList<>();
        for (DeDfkaBusinessCases businessCase : argBusinessCases) {
            BusinessCase bCase = exportFactory_.getBusinessCase();
            setBusinessCase(bCase, businessCase);
            businessCases.add(bCase);
        }
        cashStatement.setBusinessCases(businessCases);

        Payment payment = exportFactory_.getPayment();
        setPayment(payment, argPayment);
        cashStatement.setPayment(payment);

        return cashStatement;
    }

    /**
     * Sets the export path for the given business date.
     */
    protected void getCsvPath(Date argBusinessDate) {
        // folderName_ and csvPath_ are set together from the same name. basePath_ must already be
        // set, because Paths.get throws on a null first segment.
        String csvFolderName = getExportFileName(argBusinessDate);
        folderName_ = csvFolderName;
        Path filePath = Paths.get(basePath_, csvFolderName);
        csvPath_ = filePath.toString();
    }

     /**
     * Gets the workstation defined by the given id.
     *
     * @param argWkstnId - The workstation id.
     * @return The workstation identified by the given id; null if not found.
     */
    protected IWorkstation getCurrentWorkstation(long argWkstnId) {
        // Linear scan of the store's workstations. If none matches, the result is null and
        // setCashRegister leaves brand, model and serial number unset.
        for (IWorkstation wkstn : _locationFactory.getWorkstations(rtLoc_)) {
            if (wkstn.getWorkstationId() == argWkstnId) {
                return wkstn;
            }
        }
        return null;
    }

    /**
     * Gets the export file name.
     *
     * @param argBusinessDate - The business date of the export file name.
     * @return The export file name as: ORGID_STORE_yyyyMMdd
     */
    protected String getExportFileName(Date argBusinessDate) {
        // The org id, store id and business date are joined by FILE_NAME_SEPARATOR in that order.
        StringBuilder sb = new StringBuilder();
        sb.append(ConfigurationMgr.getOrganizationId());
        sb.append(FILE_NAME_SEPARATOR);
        sb.append(_stationState.getRetailLocationId());
        sb.append(FILE_NAME_SEPARATOR);
        sb.append(DE_DATE_FILE_FORMAT.format(argBusinessDate));

        return sb.toString();
    }

    protected Head getHeader(long argWorkstationId, Date argCreationDate, Date argBusinessDate, String argFirstId,
        String argLastId) {
        // The creation date gets date and time, while the business date gets the date only.
        Head header = exportFactory_.getHead();
        header.setCreationDate(DE_DATE_TIME_ISO_FORMAT.format(argCreationDate));
        header.setBusinessDate(DE_DATE_ISO_FORMAT.format(argBusinessDate));
        header.setFirstId(argFirstId);
        header.setLastId(argLastId);

        Company company = exportFactory_.getCompany();
        setCompany(company, argWorkstationId);
        header.setCompany(company);

        return header;
    }

    /**
     * Gets the ISO3 code of a country based on it's input code.
     *
     * @param argCountry - The country used as input.
     * @return The ISO3 country code.
     */
    protected String getIso3CountryCode(String argCountry) {
        // Locale.getISO3Country turns a two-letter code into three letters, for example "DE" into
        // "DEU". It throws MissingResourceException when no three-letter code exists, and that
        // surfaces in exportFiles as DATA_ERROR.
        Locale loc = new Locale("", argCountry);

        return loc.getISO3Country();
    }

    /**
     * Get math context for BigDecimal operations
     * @return MathContext
     */
    protected MathContext getMathContext() {
        // Uses 16 significant digits with the rounding mode from commonHelper_, read once and then
        // cached for the life of the exporter.
        if (mathContext_ == null) {
            mathContext_ = new MathContext(16, commonHelper_.getRoundingMethod());
        }
        return mathContext_;
    }

    /**
     * Gets the type of process data.
     *
     * @param argProcessData - The process data.
     * @return The type of the process data.
     */
    protected String getProcessDataType(String argProcessData) {
        // Returns the part before the first caret: "A^B^C" gives "A", a string with no caret is
        // returned whole, and null gives null.
        if (argProcessData != null) {
            String[] data = argProcessData.split("\\^");
            return data[0];
        }

        return null;
    }

    /**
     * Gets a reference error description with the information provided.
     *
     * @param argRetailLocationId - The retail location id.
     * @param argWorkstationId - The workstation id.
     * @param argBusinessDate - The business date.
     * @param argTransactionId - The transaction id.
     * @param argLineNumber - The line number.
     * @return The reference error description.
     */
    protected String getReferenceErrorDescription(Long argRetailLocationId, Long argWorkstationId, Date argBusinessDate,
        Long argTransactionId, String argLineNumber) {
        // Produces "Miss ref:" followed by location, workstation, yyMMdd business date and
        // transaction joined by hyphens, plus "-line" when a line number is given; ids 101, 2, 45
        // and line "3" give "Miss ref:101-2-yyMMdd-45-3". Null ids print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("Miss ref:");
        sb.append(argRetailLocationId);
        sb.append("-");
        sb.append(argWorkstationId);
        sb.append("-");
        sb.append(new SimpleDateFormat("yyMMdd").format(argBusinessDate));
        sb.append("-");
        sb.append(argTransactionId);

        if (argLineNumber != null) {
            sb.append("-");
            sb.append(argLineNumber);
        }

        return sb.toString();
    }

    /**
     * Gets the type of reference based on the given type code.
     *
     * @param argType - The type code.
     * @return The reference type.
     */
    protected String getReferenceType(String argType) {
        // Codes missing from transactionReferencesMap_ give null, just as a null code does.
        if (argType != null) {
            return transactionReferencesMap_.get(argType);
        }

        return null;
    }

    /**
     * The device is found by organization, current store and TSE id. Without a device, the Tse
     * gets an empty module list and a null process-data encoding.
     */
    protected Security getSecurity(Long argTseId) {
        Security security = exportFactory_.getSecurity();
        List<oracle.retail.xstore.countrypack.de.dfka.pojo.Module> modules = new ArrayList<>();
        String processDataEncoding = null;

        IDeTseDeviceConfig tseDevice =  tseConfigHelper_.getTseDeviceConfig(ConfigurationMgr.getOrganizationId(),
            (long) _stationState.getRetailLocationId(), argTseId);

        if (tseDevice != null) {
            processDataEncoding = tseDevice.getTseProcessDataEncoding();
            oracle.retail.xstore.countrypack.de.dfka.pojo.Module module = exportFactory_.getModule();
            setModule(module, tseDevice);
            modules.add(module);
        }

        Tse tse = exportFactory_.getTse();
        setTse(tse, modules, processDataEncoding);
        security.setTse(tse);

        return security;
    }

    /**
     * Gets the tax rule/fiscal code (TaxID) for the received percentage provided.
     *
     * @param argPercentage The percentage without % symbol.
     * @return The tax fiscal code.
     */
    protected Integer getTaxFiscalCodeForPercentage(BigDecimal argPercentage) {
        // compareTo ignores scale, so 19 matches a stored 19.00. The search is linear over a
        // HashMap, so when two codes hold equal rates the one returned depends on iteration order.
        // Null is returned when no code has the rate.
        for (Map.Entry<Integer, BigDecimal> mapElement : taxCodePercentageMap_.entrySet()) {
            if (mapElement.getValue().compareTo(argPercentage) == 0) {
                return mapElement.getKey();
            }
        }

        return null;
    }

    /**
     * Get the DE_DSFINVK_HISTORY_TAX_ID property from the TaxRateRule
     *
     * @param argRateRule the tax rate rule to read the property from
     * @return String
     */
    protected String getTaxIdProperty(TaxRateRule argRateRule) {
        // Property codes are compared case-insensitively, and the string value of the first match
        // is returned; with no properties or no match the result is null.
        if(!argRateRule.getProperties().isEmpty()) {
            TaxRateRuleProperty prop = argRateRule.getProperties().stream()
                .filter(p -> p.getPropertyCode().equalsIgnoreCase(PROP_DSFINVK_HISTORY_TAX_ID))
                .findFirst().orElse(null);
            return prop != null ? prop.getStringValue() : null;
        }
        return null;
    }

    /**
     * Builds one Transaction per loaded ticket, in the loaded order.
     */
    protected List<Transaction> getTransactions(List<DeDfkaTicketHead> argTickets) {
        List<Transaction> transactions = new ArrayList<>();
        for (DeDfkaTicketHead ticket : argTickets) {
            Transaction trans = exportFactory_.getTransaction();
            setTransaction(trans, ticket);
            transactions.add(trans);
        }

        return transactions;
    }

    /**
     * Get the TSE certificate from the provided TSE device, where we also check for any additional attributes
     * that may be included.
     *
     * @param argTseDevice the TSE device configuration
     * @return certificate string
     */
    protected String getTseCertificate(IDeTseDeviceConfig argTseDevice) {
        // Appends the public key, then TSE_CERTIFICATE_1, _2 and so on until the first missing
        // index. With 1 and 2 set and 3 missing, 4 is never read. A null public key is appended as
        // the text "null".
        StringBuilder certificate = new StringBuilder();

        certificate.append(argTseDevice.getTsePublicKey());
        for (int i = 0; argTseDevice.getStringProperty("TSE_CERTIFICATE_" + (i + 1)) != null; i++) {
            certificate.append(argTseDevice.getStringProperty("TSE_CERTIFICATE_" + (i + 1)));
        }

        return certificate.toString();
    }

    /**
     * A code gets a definition only when it has both a rate and a description. Codes with a rate
     * but no description are dropped. The result is sorted by id ascending.
     */
    protected List<VatDefinition> getVatDefinitions() {
        List<VatDefinition> vatDefinitions = new ArrayList<>();

        // Walks the rate map, and each key is then checked against the description map.
        for (Map.Entry<Integer, BigDecimal> mapElement : taxCodePercentageMap_.entrySet()) {
            Integer key = mapElement.getKey();

            //checks that the tax code map contains a description for the percentage code.
            if (taxCodeWithDescriptionMap_.containsKey(key)) {
                VatDefinition vatDefinition = exportFactory_.getVatDefinition();
                setVatDefinition(vatDefinition, key, mapElement.getValue());

                vatDefinitions.add(vatDefinition);
            }
        }

        //Tax codes 6 and 7 get a zero rate definition when they have a description but no rate
        if (!taxCodePercentageMap_.containsKey(6) && taxCodeWithDescriptionMap_.containsKey(6)) {
            // Codes 6 and 7 are the only ones that get a zero-rate definition when they are
            // described but have no loaded rate.
            VatDefinition vatDefinition = exportFactory_.getVatDefinition();
            setVatDefinition(vatDefinition, 6, BigDecimal.ZERO);

            vatDefinitions.add(vatDefinition);
        }

        if (!taxCodePercentageMap_.containsKey(7) && taxCodeWithDescriptionMap_.containsKey(7)) {
            VatDefinition vatDefinition = exportFactory_.getVatDefinition();
            setVatDefinition(vatDefinition, 7, BigDecimal.ZERO);

            vatDefinitions.add(vatDefinition);
        }

        // Ids here come from map keys or the literals 6 and 7, so none are null when compared.
        Collections.sort(vatDefinitions, new Comparator<VatDefinition>() {
            @Override
            public int compare(VatDefinition argVat1, VatDefinition argVat2) {
                return argVat1.getId().compareTo(argVat2.getId());
            }
        });

        return vatDefinitions;
    }

    /**
     * Initializes the tax code percentage map with data.
     */
    protected void initTaxCodePercentageMap() {
        // Rates come from the store's tax location group rules. Keys are fiscal tax ids parsed as
        // integers, so a non-numeric id throws and ends the export as DATA_ERROR. Negative ids are
        // skipped, and an id already in the map keeps its existing rate.
        TaxLocation taxlocation = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
        List<TaxGroupRule> groups = _taxHelper.getGroupRules(taxlocation);

        for (TaxGroupRule group : groups) {
            String taxCode = StringUtils.nonNull(group.getFiscalTaxId());
            // Groups without a fiscal tax id are ignored and get no VAT code.
            if (taxCode.isEmpty()) {
                continue;
            }

            Integer taxId = Integer.valueOf(taxCode);
            // Group ids accept zero, while history ids further down must be greater than zero.
            if (taxId >= 0 && !taxCodePercentageMap_.containsKey(taxId)) {
                boolean taxMapAdded = false;
                List<TaxRateRule> rules = group.getTaxRateRules();

                //check if taxRateRule is greater than one and get percentage from tax rule
                if (rules.size() > 1) {
                    // With several rate rules, the helper picks the applicable rule using the date
                    // provider and a zero amount, and the first result's percent is used. The
                    // value is multiplied by 100: 0.19 becomes 19.00 once the scale is set.
                    List<ITaxRuleDTO> taxrules = _taxHelper.getRateRules(group, BigDecimal.ZERO, _transDateProvider);

                    if (!taxrules.isEmpty() && taxrules.get(0).getPercent() != null) {
                        BigDecimal rate = taxrules.get(0).getPercent();
                        rate = rate.multiply(NumberUtils.HUNDRED);
                        // Two decimals with HALF_UP, so 0.07255 times 100 is 7.255, which becomes
                        // 7.26.
                        rate = rate.setScale(2, RoundingMode.HALF_UP);
                        taxCodePercentageMap_.put(taxId, rate);

                        //get historical percentages from the history tax id property of the rate rules
                        for (TaxRateRule historyRateRule : rules) {
                            // Every rule of the group, including the current one, may carry a
                            // history tax id. Its own percent, scaled the same way, is stored
                            // under that id when the id is positive, not yet mapped and the
                            // percent is present.
                            String taxIdProperty = StringUtils.nonNull(getTaxIdProperty(historyRateRule));

                            if (!taxIdProperty.isEmpty()) {
                                Integer historyTaxId = Integer.valueOf(taxIdProperty);

                                if (historyTaxId > 0 && !taxCodePercentageMap_.containsKey(historyTaxId)
                                    && historyRateRule.getPercent() != null) {
                                    BigDecimal historyRate = historyRateRule.getPercent();
                                    historyRate = historyRate.multiply(NumberUtils.HUNDRED);
                                    historyRate = historyRate.setScale(2, RoundingMode.HALF_UP);
                                    taxCodePercentageMap_.put(historyTaxId, historyRate);
                                }
                            }
                        }
                        // The flag is set only when the resolved rule had a percent; otherwise the
                        // fallback below uses the group's first rule.
                        taxMapAdded = true;
                    }
                }

                // Single-rule groups always take this path. With no usable percent, a warning is
                // logged and the id stays unmapped, so rate lookups for it return null.
                if (!taxMapAdded) {
                    if (!rules.isEmpty() && rules.get(0).getPercent() != null) {
                        BigDecimal rate = rules.get(0).getPercent();
                        rate = rate.multiply(NumberUtils.HUNDRED);
                        rate = rate.setScale(2, RoundingMode.HALF_UP);
                        taxCodePercentageMap_.put(taxId, rate);
                    } else {
                        logger_.warn("Invalid taxrate for taxgroup: " + group);
                    }
                }
            }
        }
    }

    /**
     * Return if this transaction is voided
     *
     * @param argTicket object containing the head information.
     * @return true if is has been voided
     */
    protected boolean isTransactionVoided(DeDfkaTicketHead argTicket) {
        // True only when a non-zero voided transaction id exists and the type code equals
        // POST_VOID, ignoring case; a voided id on any other type gives false.
        if (argTicket.getVoidedTransactionId() != null
            && !NumberUtils.isZeroOrNull(new BigDecimal(argTicket.getVoidedTransactionId()))
            && "POST_VOID".equalsIgnoreCase(argTicket.getTransTypcode())) {
            return true;
        }
        return false;
    }

    protected void setBaseAmountsPerVatId(BaseAmountsPerVatId argBaseAmountsPerVatId,
        DeDfkaTicketLine argSaleLine) {
        // Base rows carry the line's base unit price as the VAT-inclusive amount, with the id
        // looked up from the line's tax rate.
        argBaseAmountsPerVatId.setId(getTaxFiscalCodeForPercentage(argSaleLine.getTaxRate()));
        argBaseAmountsPerVatId.setInclVat(argSaleLine.getBaseUnitPrice().doubleValue());
        argBaseAmountsPerVatId.setType("base_amount");
    }

    protected void setBusinessCase(BusinessCase argBusinessCase, DeDfkaBusinessCases argDfkaBusinessCase) {
        // The purchaser agency id is always 0 here and for sale and till lines.
        argBusinessCase.setType(argDfkaBusinessCase.getType());
        argBusinessCase.setPurchaserAgencyId(0);
        argBusinessCase.setAmountsPerVatId(getAmountsPerVatId(argDfkaBusinessCase.getTaxes()));
    }

    protected void setBuyer(Buyer argBuyer, DeDfkaTicketHead argTicket) {
        argBuyer.setId(argTicket.getCustomer().getCustomerId());

        StringBuilder name = new StringBuilder();
        name.append(StringUtils.nonNull(argTicket.getCustomer().getFirstName()));

        if (argTicket.getCustomer().getLastName() != null) {
            if (!name.toString().isEmpty()) {
                name.append(" ");
            }
            name.append(argTicket.getCustomer().getLastName());
        }

        argBuyer.setName(!name.toString().isEmpty() ? name.toString() : null);
        argBuyer.setType(argTicket.getCustomer().getType());
        argBuyer.setAddress(getAddress(argTicket.getCustomer().getAddress1(), null, null, null,
            argTicket.getCustomer().getPostalCode(), argTicket.getCustomer().getCity(),
            argTicket.getCustomer().getCountry()));
        argBuyer.setVatIdNumber(argTicket.getCustomer().getTaxId());
    }

    protected void setCashAmountsByCurrency(CashAmountsByCurrency argCashAmountsByCurrency, String argCurrencyCode,
        BigDecimal argAmount) {

        // The amount is converted from BigDecimal to double.
        argCashAmountsByCurrency.setCurrencyCode(argCurrencyCode);
        argCashAmountsByCurrency.setAmount(argAmount.doubleValue());
    }

    protected void setCashRegister(CashRegister argCashRegister, long argWorkstationId) {
        // The id is the workstation id as text. Brand, model and serial number come from
        // workstation properties when the workstation is found, and the currency comes from the
        // store.
        argCashRegister.setId(String.valueOf(argWorkstationId));

        IWorkstation wkstn = getCurrentWorkstation(argWorkstationId);
        if (wkstn != null) {
            argCashRegister.setBrand(wkstn.getStringProperty(PROP_WKSTN_BRAND));
            argCashRegister.setModel(wkstn.getStringProperty(PROP_WKSTN_MODEL));
            argCashRegister.setSerialNumber(wkstn.getStringProperty(PROP_WKSTN_SERIAL_NUMBER));
        }
        argCashRegister.setBaseCurrencyCode(getRetailLocation().getCurrencyId());

        ProcessingFlags processingFlags = exportFactory_.getProcessingFlags();
        setProcessingFlags(processingFlags);
        argCashRegister.setProcessingFlags(processingFlags);

        Software software = exportFactory_.getSoftware();
        setSoftware(software);
        argCashRegister.setSoftware(software);

        argCashRegister.setVatDefinitions(getVatDefinitions());
    }

    protected void setClosingCashRegister(ClosingCashRegister argClosingCashRegister, DeDfkaTicketHead argTicket) {
        // The id is the ticket's workstation id as text.
        argClosingCashRegister.setId(String.valueOf(argTicket.getWorkstationId()));
    }

    protected void setCompany(Company argCompany, long argWorkstationId) {
        // Company name, address and tax numbers are set only when the store has a legal entity;
        // the location and register are filled in every case.
        ILegalEntity legalEntity = getRetailLocation().getLegalEntity();
        if (legalEntity != null) {
            argCompany.setName(legalEntity.getDescription());
            argCompany.setAddress(getAddress(legalEntity.getAddress1(), legalEntity.getAddress2(),
                legalEntity.getAddress3(), legalEntity.getAddress4(), legalEntity.getPostalCode(),
                legalEntity.getCity(), legalEntity.getCountry()));
            argCompany.setTaxNumber(legalEntity.getFiscalCode());
            argCompany.setVatIdNumber(legalEntity.getTaxId());
        }

        Location location = exportFactory_.getLocation();
        setLocation(location, argWorkstationId);
        argCompany.setLocation(location);
    }

    protected void setDiscountsPerVatId(DiscountsPerVatId argDiscountsPerVatId, DeDfkaTicketLine argSaleLine) {
        // Gives the per-unit discount with opposite sign: total discount 6.00 over quantity 3
        // gives -2.0, and over quantity -3 gives 2.0. A zero quantity makes BigDecimal.divide
        // throw, and the export ends as DATA_ERROR.
        argDiscountsPerVatId.setId(getTaxFiscalCodeForPercentage(argSaleLine.getTaxRate()));
        argDiscountsPerVatId.setInclVat(argSaleLine.getTotalDiscount()
            .divide(argSaleLine.getQuantity(), getMathContext()).negate().doubleValue());
        argDiscountsPerVatId.setType("discount");
    }

    protected void setFinishTransaction(FinishTransaction argFinishTransaction, DeDfkaTicketHead argTicket) {
        // The signature counter string is parsed to Integer only when present; a non-numeric value
        // throws.
        argFinishTransaction.setLogTime(argTicket.getTseFinishTime());
        argFinishTransaction.setProcessType(argTicket.getTseProcessType());
        argFinishTransaction.setProcessData(argTicket.getTseProcessData());
        argFinishTransaction.setSignatureCounter(argTicket.getTseSignatureCounter() != null
            ? Integer.valueOf(argTicket.getTseSignatureCounter()) : null);
        argFinishTransaction.setSignature(argTicket.getTseSignature());
    }

    protected void setItem(Item argItem, DeDfkaTicketLine argSaleLine) {
        // The quantity factor is always 1.0. Base and discount lists are set, each with one entry,
        // only when the line has at least one discount; otherwise both stay unset and no item
        // amount rows are written.
        argItem.setNumber(argSaleLine.getItemCode());
        argItem.setGroupId(argSaleLine.getGroupId());
        argItem.setGroupName(argSaleLine.getGroupName());
        argItem.setQuantity(argSaleLine.getQuantity().doubleValue());
        argItem.setQuantityFactor(1.0);
        argItem.setQuantityMeasure(argSaleLine.getUnitOfMeasure());
        argItem.setPricePerUnit(argSaleLine.getUnitPrice().doubleValue());

        if (argSaleLine.getDiscounts() != null && !argSaleLine.getDiscounts().isEmpty()) {
            List<BaseAmountsPerVatId> baseAmountsPerVatIdList = new ArrayList<>();
            BaseAmountsPerVatId baseAmounts = exportFactory_.getBaseAmountsPerVatId();
            setBaseAmountsPerVatId(baseAmounts, argSaleLine);
            baseAmountsPerVatIdList.add(baseAmounts);
            argItem.setBaseAmountsPerVatId(baseAmountsPerVatIdList);

            List<DiscountsPerVatId> discountsPerVatIdList = new ArrayList<>();
            DiscountsPerVatId discountPerVatId = exportFactory_.getDiscountsPerVatId();
            setDiscountsPerVatId(discountPerVatId, argSaleLine);
            discountsPerVatIdList.add(discountPerVatId);
            argItem.setDiscountsPerVatId(discountsPerVatIdList);
        }
    }

    protected void setLocation(Location argLocation, long argWorkstationId) {
        // Store name and address come from the cached retail location; the nested cash register is
        // built for the given workstation.
        IRetailLocation rtlLocation = getRetailLocation();
        argLocation.setName(rtlLocation.getStoreName());
        argLocation.setAddress(getAddress(rtlLocation.getAddress1(), rtlLocation.getAddress2(),
            rtlLocation.getAddress3(), rtlLocation.getAddress4(), rtlLocation.getPostalCode(),
            rtlLocation.getCity(), rtlLocation.getCountry()));

        CashRegister cashRegister = exportFactory_.getCashRegister();
        setCashRegister(cashRegister, argWorkstationId);
        argLocation.setCashRegister(cashRegister);
    }

    /**
     * Sets data in the Module object passed as input.
     *
     * @param argModule - The object to which the data will be added.
     * @param argTseDevice - The TSE device from which support data will be got.
     */
    protected void setModule(oracle.retail.xstore.countrypack.de.dfka.pojo.Module argModule,
        IDeTseDeviceConfig argTseDevice) {
        // The id is the TSE sequence narrowed to int. A serial number that Base64.isBase64 accepts
        // is decoded and written as hex; any other value, including empty or null, is stored
        // unchanged.
        argModule.setId((int) argTseDevice.getTseSequence());
        String serialNumber = argTseDevice.getTseSerialNumber();
        //if the serial number is base64 encoded byte array, we would now encode that to Hex format
        if (!StringUtils.isEmpty(serialNumber) && Base64.isBase64(serialNumber)) {
            argModule.setSerialNumber(ByteUtils.asHex(Base64.base64ToByteArray(serialNumber)));
        }
        else {
            argModule.setSerialNumber(serialNumber);
        }

        argModule.setSignatureAlgorithm(argTseDevice.getTseSignatureAlgo());
        argModule.setLogTimeFormat(argTseDevice.getTseDateFormat());

        // The combined certificate from getTseCertificate is stored, and so are the first five
        // numbered certificates and the public key, each on its own field.
        argModule.setCertificate(getTseCertificate(argTseDevice));
        argModule.setTseCertificate1(argTseDevice.getStringProperty("TSE_CERTIFICATE_1"));
        argModule.setTseCertificate2(argTseDevice.getStringProperty("TSE_CERTIFICATE_2"));
        argModule.setTseCertificate3(argTseDevice.getStringProperty("TSE_CERTIFICATE_3"));
        argModule.setTseCertificate4(argTseDevice.getStringProperty("TSE_CERTIFICATE_4"));
        argModule.setTseCertificate5(argTseDevice.getStringProperty("TSE_CERTIFICATE_5"));
        argModule.setTsePublicKey(argTseDevice.getTsePublicKey());
    }

    protected void setPayment(Payment argPayment, DeDfkaPayment argDfkaPayment) {
        // Full and cash amounts are copied as doubles. Currency entries follow the iteration order
        // of the loaded map, and payment types keep the loaded order.
        argPayment.setFullAmount(argDfkaPayment.getFullAmount().doubleValue());
        argPayment.setCashAmount(argDfkaPayment.getCashAmount().doubleValue());

        List<CashAmountsByCurrency> cashAmountsByCurrency = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> mapElement : argDfkaPayment.getCashAmountByCurrency().entrySet()) {
            CashAmountsByCurrency currency = exportFactory_.getCashAmountsByCurrency();
            setCashAmountsByCurrency(currency, mapElement.getKey(), mapElement.getValue());
            cashAmountsByCurrency.add(currency);
        }
        argPayment.setCashAmountsByCurrency(cashAmountsByCurrency);

        List<PaymentType> paymentTypes = new ArrayList<>();
        for(DeDfkaPaymentType type : argDfkaPayment.getPaymentTypes()) {
            PaymentType paymentType = exportFactory_.getPaymentType();
            setPaymentType(paymentType, type);
            paymentTypes.add(paymentType);
        }
        argPayment.setPaymentTypes(paymentTypes);
    }

    /**
     * Sets the data to the PaymentType object
     *
     * @param argPaymentType The PaymentType object.
     * @param argDfkaPaymentType The DfkaPaymentType object.
     */
    protected void setPaymentType(PaymentType argPaymentType, DeDfkaPaymentType argDfkaPaymentType) {
        // The foreign amount is set only when present.
        argPaymentType.setType(argDfkaPaymentType.getType());
        argPaymentType.setName(argDfkaPaymentType.getName());
        argPaymentType.setCurrencyCode(argDfkaPaymentType.getCurrencyCode());
        argPaymentType.setAmount(argDfkaPaymentType.getAmount().doubleValue());
        if(argDfkaPaymentType.getForeignAmount() != null) {
            argPaymentType.setForeignAmount(argDfkaPaymentType.getForeignAmount().doubleValue());
        }
    }

    protected void setProcessingFlags(ProcessingFlags argProcessingFlags) {
        // The flag that turnover tax cannot be determined is always false.
        argProcessingFlags.setUmsatzsteuerNichtErmittelbar(false);
    }

    protected void setSaleLine(Line argLine, DeDfkaTicketLine argSaleLine, String argFiscalNumber) {
        // The line id is the tlog line number as text when present, otherwise unset. The voucher
        // id is the serial number only for lines with a voucher type.
        if (argSaleLine.getTlogLineNumber() != null) {
            argLine.setId(String.valueOf(argSaleLine.getTlogLineNumber()));
        }
        argLine.setText(argSaleLine.getItemText());
        //In case the voucherType is not null, we set the voucherId (which is the serialNumber)
        if (argSaleLine.getVoucherType() != null) {
            argLine.setVoucherId(argSaleLine.getSerialNumber());
        }

        SourceCashRegister sourceCashRegister = exportFactory_.getSourceCashRegister();
        setSaleLineSourceCashRegister(sourceCashRegister, argSaleLine);
        argLine.setSourceCashRegister(sourceCashRegister);

        BusinessCase bCase = exportFactory_.getBusinessCase();
        setSaleLineBusinessCase(bCase, argSaleLine);
        argLine.setBusinessCase(bCase);

        argLine.setStorno(argSaleLine.isVoidFlag());
        argLine.setBonId(argFiscalNumber);

        Item item = exportFactory_.getItem();
        setItem(item, argSaleLine);
        argLine.setItem(item);

        if (argSaleLine.isReturnFlag()) {
            List<Reference> references = new ArrayList<>();
            Reference reference = exportFactory_.getReference();
            setSaleLineReference(reference, argSaleLine);
            references.add(reference);
            argLine.setReferences(references);
        }
    }

    protected void setSaleLineBusinessCase(BusinessCase argBusinessCase, DeDfkaTicketLine argSaleLine) {
        // Absolute values are used, so a return line with -10.00 extended amount and -1.60 tax is
        // exported as 10.00 and 1.60. Till lines pass their amounts with sign unchanged.
        argBusinessCase.setType(argSaleLine.getBusinessCaseType());
        argBusinessCase.setPurchaserAgencyId(0);
        argBusinessCase.setAmountsPerVatId(getAmountsPerVatId(argSaleLine.getTaxRate(),
            argSaleLine.getExtendedAmount().abs(), argSaleLine.getTaxAmount().abs()));
    }

    protected void setSaleLineReference(Reference argReference, DeDfkaTicketLine argSaleLine) {
        // There are three outcomes. With original date, session and fiscal number, the reference
        // points at the original closure. With only the original business date, a "Miss ref:..."
        // text goes into the id. With neither, the id is "Miss reference".
        argReference.setType(getReferenceType(argSaleLine.getReturnTypeCode()));
        if (argSaleLine.getOriginalBusinessDate() != null && argSaleLine.getOriginalFiscalSessionNumber() != null
            && argSaleLine.getOriginalFiscalNumber() != null) {
            argReference.setCashRegisterId(String.valueOf(argSaleLine.getOriginalWorkstationId()));
            if (argSaleLine.getOriginalClosureCreationDate() != null) {
                argReference.setDate(DE_DATE_TIME_ISO_FORMAT.format(argSaleLine.getOriginalClosureCreationDate()));
            }
            argReference.setCashPointClosingId(Integer.valueOf(argSaleLine.getOriginalFiscalSessionNumber()));
            argReference.setId(argSaleLine.getOriginalFiscalNumber());
        } else if (argSaleLine.getOriginalBusinessDate() != null) {
            argReference.setId(getReferenceErrorDescription(argSaleLine.getOriginalLocationId(),
                argSaleLine.getOriginalWorkstationId(), argSaleLine.getOriginalBusinessDate(),
                argSaleLine.getOriginalTransactionId(), argSaleLine.getOriginalLineNumber()));
        } else {
            argReference.setId("Miss reference");
        }
    }

    protected void setSaleLineSourceCashRegister(SourceCashRegister argSourceCashRegister,
        DeDfkaTicketLine argSaleLine) {
        // The source register id is the sale line's workstation id as text.
        argSourceCashRegister.setId(String.valueOf(argSaleLine.getWorkstationId()));
    }

    protected void setSoftware(Software argSoftware) {
        // The brand is a fixed string. The version reads "base - customer", taken from the
        // application version info.
        argSoftware.setBrand("Oracle Retail Xstore Point Of Service");
        VersionInfo appVersionInfo = VersionHelper.getInstance().getAppVersionInfo();
        StringBuilder version = new StringBuilder();
        version.append(appVersionInfo.getBaseVersion());
        version.append(" - ");
        version.append(appVersionInfo.getCustomerVersion());
        argSoftware.setVersion(version.toString());
    }

    protected void setStartTransaction(StartTransaction argStartTransaction, DeDfkaTicketHead argTicket) {
        // Only the TSE start time is copied; the remaining TSE data goes on the finish
        // transaction.
        argStartTransaction.setLogTime(argTicket.getTseStartTime());
    }

    /**
     * Sets the data of a till line to the Line object.
     *
     * @param argLine the line to fill
     * @param argTillLine the till line
     * @param argIsVoided true if this transaction has been voided
     * @param argFiscalNumber the fiscal number of the transaction
     */
    protected void setTillLine(Line argLine, DeDfkaTillLine argTillLine, boolean argIsVoided, String argFiscalNumber) {
        // A till line's text is its type code. Storno is taken from whether the whole ticket is a
        // post void, not from the line.
        argLine.setId(String.valueOf(argTillLine.getLineNumber()));
        argLine.setText(argTillLine.getTypcode());

        SourceCashRegister sourceCashRegister = exportFactory_.getSourceCashRegister();
        setTillLineSourceCashRegister(sourceCashRegister, argTillLine);
        argLine.setSourceCashRegister(sourceCashRegister);

        BusinessCase bCase = exportFactory_.getBusinessCase();
        setTillLineBusinessCase(bCase, argTillLine);
        argLine.setBusinessCase(bCase);

        argLine.setStorno(argIsVoided);
        argLine.setBonId(argFiscalNumber);
    }

    protected void setTillLineBusinessCase(BusinessCase argBusinessCase, DeDfkaTillLine argTillLine) {
        // Uses the local-currency amount as the VAT-inclusive value, without taking absolute
        // values.
        argBusinessCase.setType(argTillLine.getBusinessCaseType());
        argBusinessCase.setPurchaserAgencyId(0);
        argBusinessCase.setAmountsPerVatId(getAmountsPerVatId(argTillLine.getTaxRate(),
            argTillLine.getLocalCurrencyAmount(), argTillLine.getTaxAmount()));
    }

    /**
     * Sets the data to the SourceCashRegister object.
     *
     * @param argSourceCashRegister The SourceCashRegister object;
     * @param argTillLine The till line
     */
    protected void setTillLineSourceCashRegister(SourceCashRegister argSourceCashRegister, DeDfkaTillLine argTillLine) {
        argSourceCashRegister.setId(String.valueOf(argTillLine.getWorkstationId()));
    }

    protected void setTransaction(Transaction argTrans, DeDfkaTicketHead argTicket) {
        // Head, TSE security and data are built separately and attached to one Transaction.
        oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Head head = exportFactory_.getTransactionHead();
        setTransactionHead(head, argTicket);
        argTrans.setHead(head);

        oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Security security =
            exportFactory_.getTransactionSecurity();
        oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Tse tse = exportFactory_.getTransactionTse();
        setTransactionTse(tse, argTicket);
        security.setTse(tse);
        argTrans.setSecurity(security);

        Data data = exportFactory_.getTransactionData();
        setTransactionData(data, argTicket);
        argTrans.setData(data);
    }

    protected void setTransactionData(Data argData, DeDfkaTicketHead argTicket) {
        // The gross total and per-rate amounts come from the ticket's tax lines, and the notes
        // hold the ticket's type code.
        argData.setFullAmountInclVat(argTicket.getTotal().doubleValue());
        argData.setAmountsPerVatId(getAmountsPerVatId(argTicket.getTaxLines()));
        // Notes needs to be populated with the XSTORE transaction type code.
        argData.setNotes(argTicket.getTransTypcode());

        List<PaymentType> paymentTypes = new ArrayList<>();
        List<Line> lines = new ArrayList<>();

        //if there are tillLines, we use them, otherwise we use the tenders and sale lines
        if (!argTicket.getTillLines().isEmpty()) {
            for (DeDfkaTillLine tillLine : argTicket.getTillLines()) {
                // When till lines exist, each one yields both a payment type and a line, and
                // tenders and sale lines are ignored. The tender id is preferred, with the tender
                // type code as fallback.
                String tenderCode = (tillLine.getTenderId() != null ? tillLine.getTenderId()
                    : tillLine.getTenderTypcode());

                PaymentType paymentType = exportFactory_.getPaymentType();
                // The foreign amount is passed only for foreign tenders; setTransactionPaymentType
                // sets a currency only when it has a foreign amount.
                setTransactionPaymentType(paymentType, tenderCode, tillLine.getCurrencyId(),
                    tillLine.getLocalCurrencyAmount(),
                    (tillLine.isForeignTender() ? tillLine.getTenderAmount() : null), tillLine.getFiscalTenderCode());
                paymentTypes.add(paymentType);

                Line line = exportFactory_.getLine();
                setTillLine(line, tillLine, argTicket.isPostVoid(), argTicket.getFiscalNumber());
                lines.add(line);
            }
        } else {
            //only tenders that are not voided
            for (DeDfkaTicketTender tender : argTicket.getTenders()) {
                if (!tender.isVoidFlag()) {
                    // Voided tenders are skipped. Tenders counted by type report their type code,
                    // and all others report their own tender code.
                    String tenderCode = (tender.isIncludeInTypeCount() ? tender.getTenderTypcode()
                        : tender.getTenderCode());
                    PaymentType paymentType = exportFactory_.getPaymentType();

                    setTransactionPaymentType(paymentType, tenderCode, tender.getCurrencyId(), tender.getTenderAmount(),
                        (tender.isForeignTender() ? tender.getForeignAmount() : null), tender.getFiscalTenderCode());
                    paymentTypes.add(paymentType);
                }
            }

            //the lines for the BKUL
            for (DeDfkaTicketLine saleLine : argTicket.getLines()) {
                Line line = exportFactory_.getLine();
                setSaleLine(line, saleLine, argTicket.getFiscalNumber());
                lines.add(line);
            }
        }

        argData.setPaymentTypes(paymentTypes);
        argData.setLines(lines);
    }

    protected void setTransactionHead(oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Head argHead,
        DeDfkaTicketHead argTicket) {
        // The number is the transaction id narrowed to int. The type is the first caret segment of
        // the TSE process data. Storno comes from isTransactionVoided, so only post voids are
        // marked.
        argHead.setNumber(argTicket.getTransactionId().intValue());
        argHead.setType(getProcessDataType(argTicket.getTseProcessData()));

        ClosingCashRegister closingCashRegister = exportFactory_.getClosingCashRegister();
        setClosingCashRegister(closingCashRegister, argTicket);
        argHead.setClosingCashRegister(closingCashRegister);

        argHead.setStorno(isTransactionVoided(argTicket));
        argHead.setId(argTicket.getFiscalNumber());
        argHead.setTimestampStart(DE_DATE_TIME_ISO_FORMAT.format(argTicket.getBeginDate()));
        argHead.setTimestampEnd(DE_DATE_TIME_ISO_FORMAT.format(argTicket.getEndDate()));

        if (argTicket.getEmployee() != null) {
            User user = exportFactory_.getUser();
            setUser(user, argTicket);
            argHead.setUser(user);
        }

        if (argTicket.getCustomer() != null) {
            Buyer buyer = exportFactory_.getBuyer();
            setBuyer(buyer, argTicket);
            argHead.setBuyer(buyer);
        }

        if (argTicket.getVoidedBusinessDate() != null) {
            List<Reference> references = new ArrayList<>();
            Reference reference = exportFactory_.getReference();
            setTransactionReference(reference, argTicket);
            references.add(reference);
            argHead.setReferences(references);
        }
    }

    protected void setTransactionPaymentType(PaymentType argPaymentType, String argTenderId, String argCurrencyId,
        BigDecimal argAmount, BigDecimal argForeignAmount, String argFiscalTenderCode) {

        // The type is the fiscal tender code and the name is the tender id. The currency code is
        // set only together with a foreign amount, so domestic tenders leave it unset.
        argPaymentType.setType(argFiscalTenderCode);
        argPaymentType.setName(argTenderId);
        argPaymentType.setAmount(argAmount.doubleValue());

        if (argForeignAmount != null) {
            argPaymentType.setCurrencyCode(argCurrencyId);
            argPaymentType.setForeignAmount(argForeignAmount.doubleValue());
        }
    }

    protected void setTransactionReference(Reference argReference, DeDfkaTicketHead argTicket) {
        // With full voided closure data the reference points at the voided transaction. Otherwise
        // the "Miss ref:..." text is stored as the name, not the id, which differs from
        // setSaleLineReference.
        argReference.setType(getReferenceType(argTicket.getTransTypcode()));
        if (argTicket.getVoidedClosureCreationDate() != null && argTicket.getVoidedFiscalSessionNumber() != null
            && argTicket.getVoidedFiscalNumber() != null) {

            argReference.setCashRegisterId(String.valueOf(argTicket.getVoidedWorkstationId()));
            argReference.setDate(DE_DATE_TIME_ISO_FORMAT.format(argTicket.getVoidedClosureCreationDate()));
            argReference.setCashPointClosingId(Integer.valueOf(argTicket.getVoidedFiscalSessionNumber()));
            argReference.setId(argTicket.getVoidedFiscalNumber());
        } else {
            argReference.setName(getReferenceErrorDescription(argTicket.getVoidedLocationId(),
                argTicket.getVoidedWorkstationId(), argTicket.getVoidedBusinessDate(),
                argTicket.getVoidedTransactionId(), null));
        }
    }

    protected void setTransactionTse(oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Tse argTse,
        DeDfkaTicketHead argTicket) {

        // The module id is parsed with Integer.valueOf and is required; a null or non-numeric
        // value throws. The TSE transaction number is optional.
        argTse.setModuleId(Integer.valueOf(argTicket.getTseModuleId()));
        argTse.setTransactionNumber(argTicket.getTseFiscalNumber() != null
            ? Integer.valueOf(argTicket.getTseFiscalNumber()) : null);

        StartTransaction startTransaction = exportFactory_.getStartTransaction();
        setStartTransaction(startTransaction, argTicket);
        argTse.setStartTransaction(startTransaction);

        FinishTransaction finishTransaction = exportFactory_.getFinishTransaction();
        setFinishTransaction(finishTransaction, argTicket);
        argTse.setFinishTransaction(finishTransaction);

        String errorCode = null;
        //get the correct value base on what we have.
        if (!StringUtils.isEmpty(argTicket.getTseStartError())) {
            errorCode = argTicket.getTseStartError();
        } else if (!StringUtils.isEmpty(argTicket.getTseFinishError())) {
            errorCode = argTicket.getTseFinishError();
        }

        argTse.setErrorDescription(errorCode);
    }

    /**
     * Sets data in the Tse object passed as input.
     *
     * @param argTse - The object to which the data will be added.
     * @param argModules - The Modules collection.
     * @param argProcessDataEncoding - The process data encoding.
     */
    protected void setTse(Tse argTse, List<oracle.retail.xstore.countrypack.de.dfka.pojo.Module> argModules,
        String argProcessDataEncoding) {
        // The list may be empty when getSecurity found no device.
        argTse.setModules(argModules);
        argTse.setProcessDataEncoding(argProcessDataEncoding);
    }

    protected void setUser(User argUser, DeDfkaTicketHead argTicket) {
        // The name is plain string concatenation, so a missing first or last name shows up as the
        // text "null" in it.
        argUser.setId(argTicket.getEmployee().getOperatorId());
        argUser.setName(argTicket.getEmployee().getFirstName() + " " + argTicket.getEmployee().getLastName());
    }

    protected void setVatDefinition(VatDefinition argVatDefinition, Integer argTaxId, BigDecimal argPercent) {
        // The description is read from taxCodeWithDescriptionMap_ and is null when the code has
        // none.
        argVatDefinition.setId(argTaxId);
        argVatDefinition.setPercentage(argPercent.doubleValue());
        argVatDefinition.setDescription(taxCodeWithDescriptionMap_.get(argTaxId));
    }

    /**
     * Compresses all the exported files into a zip file.
     *
     * @return The operation result.
     */
    protected DsfinvkExportError zipCsvFiles() {
        // Builds a flat zip of every regular file in the folder, including the JSON, index and DTD
        // files, reading through an 8 KB buffer. Subdirectories are skipped with an error log. If
        // listing fails, an empty zip is still produced and reported as success.
        File sourceDir = new File(csvPath_);

        File zipFile = new File(csvPath_ + ".zip");

        try (FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);) {
            File[] fileList = sourceDir.listFiles();

            if (fileList != null) {
                byte[] buff = new byte[8192];

                // Loop through each file in the directory
                for (File currentFile : fileList) {
                    if (!currentFile.isDirectory()) {
                        // Set up the content for the zip file
                        try (FileInputStream fileInputStream = new FileInputStream(currentFile);) {
                            // Add the zip entry
                            zipOutputStream.putNextEntry(new ZipEntry(currentFile.getName()));
                            int len;
                            while ((len = fileInputStream.read(buff)) > 0) {
                                zipOutputStream.write(buff, 0, len);
                            }

                            zipOutputStream.closeEntry();
                        }
                    } else {
                        logger_.error("Invalid directory structure found while zipping");
                    }
                }
            }
        } catch (IOException ex) {
            logger_.error("Caught exception while compressing csv files", ex);
            return DsfinvkExportError.ZIP_ERROR;
        }

        // Runs only after try-with-resources has closed the zip stream, so the archive is complete
        // before the source folder is removed.
        FileUtils.deleteTree(sourceDir);
        exportFile_ = zipFile;

        return DsfinvkExportError.SUCCESS;
    }

    private IRetailLocation getRetailLocation() {
        // Loaded once from the current station's store id, then reused by setCompany, setLocation,
        // setCashRegister and getCurrentWorkstation.
        if (rtLoc_ == null) {
            rtLoc_ = _locationFactory.getStoreById(_stationState.getRetailLocationId());
        }
        return rtLoc_;
    }

    /**
     * Enumeration containing the different errors that may occur
     *
     */
    public enum DsfinvkExportError {
        /** The operation has been successful */
        SUCCESS(false, null),

        /** There was no data to export */
        NO_DATA(false, null),

        /** There was no database connection. */
        NO_DATABASE(true, "_countrypcak.de.dsfinvk.result.noDatabaseError"),

        /** No encoding was determined. */
        NO_ENCODING(true, "_countrypack.de.dsfinvk.result.noEncoding"),

        /** The export folder could not be created. */
        FOLDER_ERROR(true, "_countrypcak.de.dsfinvk.result.folderError"),

        /** Ticket data could not be retrieved. */
        DATA_ERROR(true, "_countrypack.de.dsfinvk.result.dataError"),

        /** A problem occurred saving an export file */
        EXPORT_ERROR(true, "_countrypack.de.dsfinvk.result.exportError"),

        /** A problem occurred when zipping the export files. */
        ZIP_ERROR(true, "_countrypack.de.dsfinvk.result.zipError"),

        /** An error ocurred when generating the index file. */
        INDEX_ERROR(true, "_countrypack.de.dsfinvk.result.indexError");

        /**
         * False only for SUCCESS and NO_DATA; export separates NO_DATA from SUCCESS by comparing
         * the value itself.
         */
        private boolean isError_;
        /**
         * A resource key for the message shown to the user; it is null for the two non-error
         * values.
         */
        private String message_;

        DsfinvkExportError(boolean argIsError, String argMessage) {
            isError_ = argIsError;
            message_ = argMessage;
        }

        public String getMessage() {
            return message_;
        }

        public boolean isError() {
            return isError_;
        }
    }

}
