package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;

/**
 * Operation to purge files using a RoleKey obtained from the POSLOG properties configuration.
 * Pre-requisite is that FileOperationsHelper.fileExportRetainDays is set and the exportFolderSuffixKey
 * property is set.
 *
 */
public class FilePurgingOp extends Operation {

    /**
     * The FileOperationsHelper used to look up the role key from the POSLOG properties and for purging files.
     */
    @Inject
    protected FileOperationsHelper _fileOperationsHelper;

    /**
     * The role key suffix to use for looking up the full role key in the POSLOG properties.
     */
    private String _exportFolderSuffixKey;

    /**
     * @return the role key suffix to use to lookup the full role key value from POSLOG properties.
     */
    public String getExportFolderSuffixKey() {
        // Null until the exportFolderSuffixKey parameter is configured. The value is passed to the
        // helper unchanged.
        return _exportFolderSuffixKey;
    }

    /**
     * Runs only after isOperationApplicable has seen retain days above zero. It completes once
     * purgeFiles returns.
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Use the key to access the exportFolder path and use that path to clear the files
        _fileOperationsHelper.purgeFiles(getExportFolderSuffixKey());

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // This op can be turned off by setting fileExportRetainDays to 0 or less

        // If fileExportRetainDays > 0, this op assumes that the path and suffix exists in the POSLOG properties
        // so it could error out if those property values are not present
        return (_fileOperationsHelper.getFileExportRetainDays().intValue() > 0);
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched case-insensitively. Other names go to the superclass.
        if ("exportFolderSuffixKey".equalsIgnoreCase(argName)) {
            _exportFolderSuffixKey = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
