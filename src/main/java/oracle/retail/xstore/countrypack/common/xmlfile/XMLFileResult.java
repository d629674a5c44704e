package oracle.retail.xstore.countrypack.common.xmlfile;

/**
 * This enumeration is used to get the error code.
 * 
 */
public enum XMLFileResult {
    /** The operation succeeded */
    SUCCESS,
    /** Invalid model file */
    MODEL_ERROR,
    /** No data was found to generate the file */
    NO_DATA_FOUND,
    /** Problem to create a folder */
    FOLDER_ERROR,
    /** One or more parameters are invalid */
    PARAMETERS_ERROR,
    /** Something going wrong manipulating files */
    FILE_ERROR,
    /** An error occurred while trying to prepare or generated the file */
    GENERATION_ERROR,
    /** Cannot access the database */
    NO_DATABASE,
    /** Invalid data was found and cannot be used to generate the file */
    DATA_ERROR
}
