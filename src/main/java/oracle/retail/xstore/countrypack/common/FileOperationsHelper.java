/*
 * Builds, creates and purges export folders whose layout comes from injected settings: a base
 * folder, an optional final folder, suffixes keyed in a Properties bean, and a retention period in
 * days. Both createExportFolder and purgeFiles resolve their directory through
 * buildExportFolderPath, so purging scans the same folder that creation made. The path depends on
 * training mode and on the store's country, which is looked up once from the current station's
 * retail location and then cached.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.FileUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileOperationsHelper {

    private static final Logger logger_ = LogManager
	    .getLogger(FileOperationsHelper.class);
    /**
     * Fallback base folder when no export folder is set; because the path is made absolute, a
     * relative name like this resolves against the working directory.
     */
    private static final String DEFAULT_EXPORT_FOLDER = "Export";

    protected static final String FILE_NAME_PART_SEPARATOR = "_";
    @Inject
    protected ILocationFactory _locationFactory;
    
    @Inject
    private StationState _stationState;
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    private String _exportFolder;
    /**
     * When non-empty, this replaces the whole layout: the path becomes finalFolder/suffix, with no
     * environment folder and no country prefix.
     */
    private String _exportFinalFolder;
    private Properties _exportFolderSuffixes;
    private Integer _fileExportRetainDays;
    /**
     * Filled lazily by getCountry on first use and never refreshed afterwards.
     */
    private String _country;

    /**
     * Create the connector suffix folder if it doesn't exists.
     * 
     * @return Absolute path
     */
    public String createExportFolder() {
	String folderSuffix = "";
	// The no-argument variant always uses the suffix stored under key "0"; with no suffix
	// Properties configured, the suffix is empty.
	String folderSuffixKey = "0";
	if (_exportFolderSuffixes != null) {
	    folderSuffix = _exportFolderSuffixes.getProperty(folderSuffixKey);
	}
	return createExportFolder(getExportFolder(), folderSuffix);
    }

    /**
     * Create the connector suffix folder if it doesn't exists.
     * 
     * @return Absolute path
     */
    public String createExportFolder(String argExportFolderSuffixKey) {
	String folderSuffix = "";
	String folderSuffixKey = argExportFolderSuffixKey;
	if (_exportFolderSuffixes != null) {
	    folderSuffix = _exportFolderSuffixes.getProperty(folderSuffixKey);
	    // A missing key is logged and no folder is created.
	    if (folderSuffix == null) {
		logger_.error("Preffix folder not found on the configuration bean "
			+ FileOperationsHelper.class.getName());
		return null;
	    }
	}
	return createExportFolder(getExportFolder(), folderSuffix);
    }

    /**
     * @return the exportFinalFolder
     */
    public String getExportFinalFolder() {
	return _exportFinalFolder;
    }

    /**
     * @return the exportFolder
     */
    public String getExportFolder() {
	return _exportFolder;
    }

    /**
     * @return the exportFolderSuffixes
     */
    public Properties getExportFolderSuffixes() {
	return _exportFolderSuffixes;
    }

    /**
     * 1 --> 1day 7 --> 1week 15 --> 15days 30 --> 1 month
     * 
     * @return the fileExportRetainDays
     */
    public Integer getFileExportRetainDays() {
	return _fileExportRetainDays;
    }

    /**
     * Purge Export files that exists in a longer period of time that some days defined in fileExportRetainDays
     */
    public void purgeFiles(String argExportFolderSuffixKey) {
	if (argExportFolderSuffixKey != null) {
	    String folderSuffix = null;
	    // Get the folder suffix configured for the key
	    folderSuffix = _exportFolderSuffixes == null ? ""
		    : _exportFolderSuffixes.getProperty(argExportFolderSuffixKey);
	    // With no suffix Properties the suffix is empty; otherwise it is whatever the key maps to
	    // in the Properties.
	    Path defaultExporFolder = buildExportFolderPath(getExportFolder(),
		    folderSuffix);
	    try {
		File filePathBackup = FileUtils
			.toXstoredataFile(new File(
				defaultExporFolder.toString()));
		Date systemDate = new Date();
		for (File f : filePathBackup.listFiles()) {
		    if (f.isFile()) {
			BasicFileAttributes attr = Files.readAttributes(
				f.toPath(), BasicFileAttributes.class);
			// Age is measured from the file's creation time, not its last modification.
			long msec = systemDate.getTime()
				- attr.creationTime().toMillis();
			// toDays truncates, so with a retention of 7, a file 7 days 23 hours old gives 7 and
			// is kept, while one 8 days old gives 8 and is deleted, since the test is strictly
			// greater.
			long days = TimeUnit.MILLISECONDS.toDays(msec);
			if (days > getFileExportRetainDays().intValue()) {
			    // Purge the file.
			    f.delete();
			}
		    }
		}
	    } catch (IOException ex) {
		// Any exception ends the loop, so files after the failing one are not examined in this
		// run.
		logger_.error(ex.getMessage());
	    } catch (Exception e) {
		logger_.error("Un expected exception: " + e.getMessage());
	    }
	}

    }

    /**
     * @param argExportFinalFolder
     *            the exportFinalFolder to set
     */
    public void setExportFinalFolder(String argExportFinalFolder) {
	_exportFinalFolder = argExportFinalFolder;
    }

    /**
     * @param argExportFolder
     *            the exportFolder to set
     */
    public void setExportFolder(String argExportFolder) {
	_exportFolder = argExportFolder;
    }

    /**
     * @param argExportFolderSuffixes
     *            the exportFolderSuffixes to set
     */
    public void setExportFolderSuffixes(Properties argExportFolderSuffixes) {
	_exportFolderSuffixes = argExportFolderSuffixes;
    }

    /**
     * @param argFileExportRetainDays
     *            the fileExportRetainDays to set
     */
    public void setFileExportRetainDays(Integer argFileExportRetainDays) {
	_fileExportRetainDays = argFileExportRetainDays;
    }

    protected String getEnvironment() {
	String environment = "active";

	// Training-mode exports are written under a "training" folder, normal ones under "active".
	if (_trainingModeHelper.isTrainingMode()) {
	    environment = "training";
	}

	return environment;
    }

    protected String getPrefix() {
	// For a store whose country is "PT" this yields "PT_", which is prepended to the folder
	// suffix.
	return getCountry() + FILE_NAME_PART_SEPARATOR;
    }

    /**
     * Example: export folder "/data/exp ", suffix "inv", not in training, country "PT" gives
     * "/data/exp/active/PT_inv"; the trailing space is trimmed before use.
     */
    private Path buildExportFolderPath(String argExportFolderPath, String argHardCodeSuffix) {
	Path path = null;

	String environmen = getEnvironment();

	String exportFolder = DEFAULT_EXPORT_FOLDER;

	if (!StringUtils.isEmpty(getExportFinalFolder())) {
	    path = Paths.get(getExportFinalFolder(), argHardCodeSuffix);
	    return path.toAbsolutePath();
	}

	if (!StringUtils.isEmpty(argExportFolderPath)) {
	    exportFolder = argExportFolderPath.trim();
	}

	String suffix = getPrefix() + argHardCodeSuffix;

	// getEnvironment as written never returns empty, so this check only matters for a subclass
	// that overrides it.
	if (!StringUtils.isEmpty(environmen)) {
	    exportFolder = exportFolder + File.separator + environmen;
	}

	path = Paths.get(exportFolder, suffix);

	return path.toAbsolutePath();
    }

    private String createExportFolder(String argExportFolderPath,
	    String argHardCodeSuffix) {
	Path path = buildExportFolderPath(argExportFolderPath, argHardCodeSuffix);
	String strPath = null;
	if (path != null) {
	    try {
		// createDirectories also creates any missing parent folders; on an IOException the error
		// is logged and null is returned instead of a path.
		if (Files.notExists(path)) {
		    Files.createDirectories(path);
		}
		strPath = path.toAbsolutePath().toString();
	    } catch (IOException ex) {
		logger_.error("Error creating file " + path.toString());
	    }
	}

	return strPath;
    }

    private String getCountry() {
	if (_country == null) {
	    IRetailLocation currentStore = _locationFactory.getStoreById(_stationState.getRetailLocationId());
	    _country = currentStore.getCountry();
	}

	return _country;
    }

}
