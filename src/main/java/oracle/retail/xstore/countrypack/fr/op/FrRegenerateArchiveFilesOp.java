/*
 * Rewrites fiscal archive files to disk from copies stored in the fiscal database.
 * handleFormResponse checks the date range and workstation entered on the form, then calls
 * hasArchiveFilesForRecovering, which runs the lookup on the RESERVED_LOCAL data source and stores
 * the rows in archiveFilesForRecovering_. Each row gives two files, an XML file and its signature
 * file. Both are written with a name from getFileName into a folder that regenerateFile picks from
 * the row's day and month. The user is shown a prompt for an invalid date range, an invalid
 * workstation, an unreachable data source, no rows, a write error or success.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DataSourceUnavailableException;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.IBusyState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.FiscalDatasourceHelper;
import oracle.retail.xstore.countrypack.fr.register.op.RegenerateArchiveFileModel;

/**
 * This operation queries the fiscal database's archive files table and recovers them in the
 * corresponding folder. The form's model holds the query parameters. See
 * RegenerateArchiveFileModel
 */
public class FrRegenerateArchiveFilesOp extends AbstractFormOp<RegenerateArchiveFileModel> {
    /**
     * Extension added to the shared base file name, so each archive row produces a .xml file and a
     * .sign file.
     */
    public enum FileTypeExport {
        XML(".xml"),
        SIGNATURE(".sign");

        private String type_;

        FileTypeExport (String argFileType) {
            type_ = argFileType;
        }

        public String getFileType() {
            return type_;
        }
    }

    /**
     * Lookup run against the RESERVED_LOCAL persistence manager type in
     * hasArchiveFilesForRecovering; its rows supply the TotalsFile, TotalsFileSign, FiscalYear,
     * ReferenceMonth and ReferenceDay columns.
     */
    private static final IQueryKey<DefaultQueryResult> ARCHIVE_FILES_LOOKUP = new QueryKey<>("COUNTRYPACK.FR.SEARCH_ARCHIVE_FILES", DefaultQueryResult.class);
    private static final String FILE_NAME_PART_SEPARATOR = "_";
    private static final String FOLDER_NAME_PART_SEPARATOR = "-";
    private static final String FOLDER_SEPARATOR = File.separator;

    // Result of the archive files lookup
    private List<DefaultQueryResult> archiveFilesForRecovering_;
    /**
     * The widths are minimums, so a four-digit year stays whole (2024 becomes "2024") while 3
     * becomes "03".
     */
    private String TWO_DIGITS = "%02d"; // Location, OPOS and similar use 2- and 4-digit values
    private String FOUR_DIGITS = "%04d";    //with leading edge zeros.

    @Inject
    private FileOperationsHelper _fileOperationsHelper;
    @Inject
    private IBusyState busyState_;
    @Inject
    private FiscalDatasourceHelper _fiscalDatasourceHelper;


    /**
     * Returns false only when the data source can't be reached. A true result means
     * archiveFilesForRecovering_ now holds the rows, which may be none, so the caller must check
     * for an empty list before using it.
     */
    public boolean hasArchiveFilesForRecovering(long argRetailLocationId, long argWorkstationId,
            Date argBusinessStartDate, Date argBusinessEndDate) throws DataSourceUnavailableException {

        String pmType = "RESERVED_LOCAL";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRetailLocationId", argRetailLocationId);
        params.put("argWorkStationId", argWorkstationId);

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(argBusinessStartDate);
        // Calendar months are zero-based, hence the +1: a start date of 7 May 2024 gives day 7,
        // month 5, year 2024. The default time zone decides which day that is.
        int startDay = cal1.get(Calendar.DATE);
        int startMonth = cal1.get(Calendar.MONTH) + 1;
        int startYear = cal1.get(Calendar.YEAR);
        cal2.setTime(argBusinessEndDate);
        int endDay = cal2.get(Calendar.DATE);
        int endMonth = cal2.get(Calendar.MONTH) + 1;
        int endYear = cal2.get(Calendar.YEAR);

        params.put("argStartDay", startDay);
        params.put("argStartMonth", startMonth);
        params.put("argStartYear", startYear);
        params.put("argEndDay", endDay);
        params.put("argEndMonth", endMonth);
        params.put("argEndYear", endYear);

        try {
            archiveFilesForRecovering_ = DataFactory.getObjectByQuery(ARCHIVE_FILES_LOOKUP, params, pmType);
            return true;
        } catch (DataSourceUnavailableException ex) {
            return false;
        } catch (ObjectNotFoundException ex) {
            if (!_fiscalDatasourceHelper.isDataSourceAvailable(pmType)) {
                return false;
            }
            else {
                archiveFilesForRecovering_ = new ArrayList<DefaultQueryResult>();
                return true;
            }
        }
    }

    @Override
    protected RegenerateArchiveFileModel createModel() {
        RegenerateArchiveFileModel model = new RegenerateArchiveFileModel();
        model.init();
        return model;
    }

    @Override
    protected String getFormKey() {
        return "FR_REGENERATE_ARCHIVE_FILES_PARAMS";
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // The model holds the dates and workstation entered on the form named by getFormKey.
        RegenerateArchiveFileModel searchModel = getModel();

        // End before start is rejected, as is a missing date on either side.
        if(!validateDateRange(searchModel)){
            setOpState(null);
            return HELPER.getPromptResponse(getNoDateRangeValidPromptKey());
        }

        // A workstation id of 0 counts as not entered.
        if(!validateWorkstation(searchModel)){
            setOpState(null);
            return HELPER.getPromptResponse(getNoWorkstationValidPromptKey());
        }

        busyState_.start("_countrypack.fr.regenerateArchiveFiles.processing");
        // The location always comes from this station, while the workstation is the one entered on
        // the form, so files of other registers at the same store can be recovered.
        long rtlLoc = _stationState.getRetailLocationId();
        long wkstn = searchModel.getWorkstationId();
        Date startDate = searchModel.getStartDate();
        Date endDate = searchModel.getEndDate();
        if(!hasArchiveFilesForRecovering(rtlLoc, wkstn, startDate, endDate)){
            setOpState(null);
            return HELPER.getPromptResponse(getDatasourceUnreachablePromptKey());
        }
        else {
            if(archiveFilesForRecovering_.isEmpty()){
                setOpState(null);
                return HELPER.getPromptResponse(getNoResultsPromptKey());
            }
            else {
                // The &= keeps going after a failure, so every row is still attempted, and a
                // single failed write anywhere is enough to show the error prompt instead of
                // success.
                boolean written = true;
                for (DefaultQueryResult record : archiveFilesForRecovering_) {
                    String exportFile = record.get("TotalsFile").toString();
                    String exportFileSign = record.get("TotalsFileSign").toString();
                    int fiscalYear = (Integer)record.get("FiscalYear");
                    int referenceMonth = (Integer)record.get("ReferenceMonth");
                    int referenceDay = (Integer)record.get("ReferenceDay");

                    // Both files of a row share this base name and differ only by extension.
                    String fileName = getFileName(rtlLoc, wkstn, fiscalYear, referenceMonth, referenceDay);

                    written &= regenerateFile(fileName, exportFile, FileTypeExport.XML, fiscalYear, referenceMonth, referenceDay);
                    written &= regenerateFile(fileName, exportFileSign, FileTypeExport.SIGNATURE, fiscalYear, referenceMonth, referenceDay);
                }
                if (!written) {
                    setOpState(null);
                    return HELPER.getPromptResponse(getExtractionErrorPromptKey());
                }
                return HELPER.getCompletePromptResponse(getExtractionSuccessPromptKey());
            }
        }
    }

    private boolean createExportFolder(String argFolder) {
        //creating export folder
        try {
            // The folder is resolved under the base export folder returned by the helper for "1".
            // Because mkdirs also creates any missing parents, a nested path such as
            // "2024/2024-05" is built in one call.
            Path pathFolder = Paths.get(_fileOperationsHelper.createExportFolder("1"), argFolder).toAbsolutePath();
            File dir = new File(pathFolder.toString());
            // The result of mkdirs is not checked, so an existing folder is fine; false comes back
            // only when an exception is thrown.
            dir.mkdirs();
        }
        catch (Exception ex) {
            return false;
        }
        return true;
    }

    private String getDatasourceUnreachablePromptKey() {
        return "COUNTRYPACK.FR.FR_DATASOURCE_UNREACHABLE";
    }

    private String getExtractionErrorPromptKey() {
        return "COUNTRYPACK.FR.FR_EXPORT_ERROR";
    }

    private String getExtractionSuccessPromptKey() {
        return "COUNTRYPACK.FR.FR_EXPORT_SUCCESS";
    }

    /**
     * Example: location 12, workstation 3, year 2024, month 5, day 0 gives
     * "Archive_Period_0012_03_202405". A day of 7 gives "Archive_Period_0012_03_20240507", and
     * month 0 with day 0 gives "Archive_Period_0012_03_2024".
     */
    private String getFileName(long argRetailLocationId, long argWorkstationId,
            int argYear, int argMonth, int argDay){
        StringBuilder sb = new StringBuilder();
        sb.append("Archive_Period_");
        sb.append(String.format(FOUR_DIGITS, argRetailLocationId));
        sb.append(FILE_NAME_PART_SEPARATOR);
        sb.append(String.format(TWO_DIGITS, argWorkstationId));
        sb.append(FILE_NAME_PART_SEPARATOR);

        sb.append(
                String.format(TWO_DIGITS, argYear));

        // Month and day are 0 for period files that cover a year or a month, so those parts are
        // left out of the name.
        if(argMonth != 0){
            sb.append(String.format(TWO_DIGITS, argMonth));
        }
        if(argDay != 0){
            sb.append(String.format(TWO_DIGITS, argDay));
        }

        return sb.toString();
    }

    private String getNoDateRangeValidPromptKey() {
        return "COUNTRYPACK.FR.FR_NO_DATE_RANGE_VALID";
    }

    private String getNoResultsPromptKey() {
        return "COUNTRYPACK.FR.FR_NO_TRANSACTIONS_FOUND";
    }

    private String getNoWorkstationValidPromptKey() {
        return "COUNTRYPACK.FR.FR_NO_WORKSTATION_VALID";
    }

    //Folder layout:
    //daily files: FiscalYear/FiscalYear-ReferenceMonth
    //monthly files: FiscalYear
    //yearly files: export folder root

    private boolean regenerateFile(String argFileName, String argFileContent, FileTypeExport argFileExtension,
            int argYear, int argMonth, int argDay){
        // Example: year 2024, month 5, day 7 writes to <export>/2024/2024-05/<name>.xml. With day
        // 0 and month 5 it writes to <export>/2024, and with both 0 it writes to the export root
        // because subFolder stays empty.
        boolean result = true;
        StringBuilder subFolder = new StringBuilder();
        if(argDay != 0){
            subFolder.append(String.format(TWO_DIGITS, argYear));
            // In the daily case the year folder is created on its own first, before the year-month
            // folder nested under it.
            createExportFolder(
                    subFolder.toString() + FOLDER_SEPARATOR);
            subFolder.append(FOLDER_SEPARATOR);
            subFolder.append(String.format(TWO_DIGITS, argYear));
            subFolder.append(FOLDER_NAME_PART_SEPARATOR);
            subFolder.append(String.format(TWO_DIGITS, argMonth));
        }
        else if(argMonth != 0){
            subFolder.append(String.format(TWO_DIGITS, argYear));
        }
        createExportFolder(
                subFolder.toString());

        Path pathFolder = Paths.get(_fileOperationsHelper.createExportFolder("1"), subFolder.toString()).toAbsolutePath();
        // FileOutputStream replaces any file already at this path, so running the same recovery
        // again overwrites rather than adds.
        File totalFile = new File(pathFolder.toString() + FOLDER_SEPARATOR + argFileName + argFileExtension.getFileType());

        try {
            // try-with-resources closes the stream even when the write fails; any exception,
            // whether opening or writing, turns into a false result.
            try (OutputStream totalFileOs = new FileOutputStream(totalFile)) {
                totalFileOs.write(StringUtils.getBytes(argFileContent));
            }
        }
        catch (Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Rejects a missing start or end date and an end date before the start date. Equal dates pass
     * because before() is strict.
     */
    private boolean validateDateRange(RegenerateArchiveFileModel argModel){
        if(argModel.getEndDate() == null || argModel.getStartDate() == null){
            return false;
        }
        if(argModel.getEndDate() != null && argModel.getStartDate() != null){
            if(argModel.getEndDate().before(argModel.getStartDate())){
                return false;
            }
        }
        return true;
    }

    private boolean validateWorkstation(RegenerateArchiveFileModel argModel){
        if(StringUtils.isEmpty(String.valueOf(argModel.getWorkstationId()))){
            return false;
        }
        if(argModel.getWorkstationId() == 0L){
            return false;
        }
        return true;
    }


}
