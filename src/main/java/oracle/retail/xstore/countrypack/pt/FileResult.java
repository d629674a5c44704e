package oracle.retail.xstore.countrypack.pt;

/**
 * This enum type represents the different result types
 * for the export of files. This type indicates if a file
 * should be renamed or if it should be deleted in case of error.
 */
public enum FileResult
{
    /**
     * This constant represents the success case for the export operation.
     */
    SUCCESS,

    /**
     * This constant is used to indicate that nothing was processed. Some file generators might have specifications
     * that generate a file even when nothing was found and in some generators the file won't be created at all.
     * The file generator class shall expose its behavior and the CP module will take the appropriate decision
     * to either delete the generated file, keep the file or any other action.
     */
    NO_DATA_FOUND,

    /**
     * This constant represents an error case when creating the folder to export the files.
     */
    FOLDER_ERROR,

    /**
     * This constant represents an error case where the model could not be retrieved from the scope.
     */
    MODEL_ERROR,

    /**
     * This constant represents an error case where the parameters are not valid.
     */
    PARAMETERS_ERROR,

    /**
     * This constant represents an error in case any error with file APIs occurred.
     */
    FILE_ERROR,

    /**
     * This constant represents an error if any error happened while the file is being generated.
     */
    GENERATION_ERROR;
}
