package oracle.retail.xstore.countrypack.br.nfe.process.response;

import oracle.retail.xstore.countrypack.br.nfe.auth.INfeParsedResult;

/**
 * Read response file and set the {@link INfeParsedResult}. 
 *
 */
public class FileResponse {
    
    /**
     * Matching is done on the lowercased name. Issue must be a prefix, while skip and cancel may
     * appear anywhere in the name.
     */
    private static final String ISSUE_RESPONSE_FILE_NAME_PREFIX = "retsai_";
    private static final String SKIP_RESPONSE_FILE_NAME_PREFIX = "inut_";
    private static final String CANCEL_RESPONSE_FILE_NAME_PREFIX = "can_";

    private String fileName_;
    private INfeParsedResult queryResult_;

    /**
     * @param argFileName the response file name
     * @return true if the file name denotes a cancel response
     */
    public static boolean responseFromCancel(String argFileName) {
        // This is a substring match, so "retsai_can_1.xml" counts as cancel. A null name throws
        // NullPointerException.
        return (argFileName.toLowerCase().indexOf(CANCEL_RESPONSE_FILE_NAME_PREFIX) >= 0);
    }

    /**
     * @param argFileName the response file name
     * @return true if the file name denotes an issue response
     */
    public static boolean responseFromIssue(String argFileName) {
        // An issue name needs the "retsai_" prefix and no "inut_" or "can_" anywhere. This keeps
        // the three classifications from overlapping with issue, although one name can still match
        // both skip and cancel.
        return ((argFileName.toLowerCase().startsWith(ISSUE_RESPONSE_FILE_NAME_PREFIX))
               && ((argFileName.toLowerCase().indexOf(SKIP_RESPONSE_FILE_NAME_PREFIX) < 0)
               && ((argFileName.toLowerCase().indexOf(CANCEL_RESPONSE_FILE_NAME_PREFIX) < 0))));
    }

    /**
     * @param argFileName the response file name
     * @return true if the file name denotes a skip response
     */
    public static boolean responseFromSkip(String argFileName) {
        return (argFileName.toLowerCase().indexOf(SKIP_RESPONSE_FILE_NAME_PREFIX) >= 0);
    }

    /**
     * @return the file name (name only not path) of the processed response file
     */
    public String getFileName() {
        return fileName_;
    }

    /**
     * @return the result of the queried sent nfe (includes not found, contingency, success, fail)
     */
    public INfeParsedResult getQueryResult() {
        return queryResult_;
    }

    /**
     * @param argFileName the file name (name only not path) of the processed response file
     */
    public void setFileName(String argFileName) {
        fileName_ = argFileName;
    }

    /**
     * @param argQueryResult the result of a queried Nfe
     */
    public void setQueryResult(INfeParsedResult argQueryResult) {
        queryResult_ = argQueryResult;
    }

}
