package oracle.retail.xstore.countrypack.fr.signature;

/**
 * This simple class represents the signature data used to archive entities in France. After the algorithm is run an
 * object of this type is constructed and used by the associated signature handler.
 */
public class FrArchiveSignatureData {

    /**
     * There are no setters, so these values never change after construction.
     */
    private String previousSignature_;
    private String signature_;
    private long signatureVersion_;
    private boolean hasPreviousSignature_;

    /**
     * Used to instantiate the signature object.
     * @param argSignature        - the new signature after running the algorithm
     * @param argPrevious        - the previous signature used to run the algorithm
     * @param argVersion            - the version of the signature handler used to sign this archived signature
     * @param argHasPrevious        - if a previous signature was found
     */
    public FrArchiveSignatureData(String argSignature, String argPrevious, long argVersion, boolean argHasPrevious) {
        // The values are stored exactly as given. Nothing checks that argHasPrevious agrees with
        // whether argPrevious is null or empty, so callers must keep the two consistent.
        signature_ = argSignature;
        previousSignature_ = argPrevious;
        signatureVersion_ = argVersion;
        hasPreviousSignature_ = argHasPrevious;
    }

    /**
     * Gets the previous signature used by the algorithm for archiving
     *
     * @return the previous signature
     */
    public String getPreviousSignature() {
        return previousSignature_;
    }

    /**
     * Gets the signature created by the algorithm
     *
     * @return the new signature
     */
    public String getSignature() {
        return signature_;
    }

    /**
     * Gets the signature version
     *
     * @return the signature version
     */
    public long getSignatureVersion() {
        return signatureVersion_;
    }

    /**
     * Returns if a previous signature was found
     * @return <code>true</code> if a previous signature was found
     */
    public boolean hasPreviousSignature() {
        // This comes from the constructor flag, not from inspecting getPreviousSignature().
        return hasPreviousSignature_;
    }
}
