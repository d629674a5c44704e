package oracle.retail.xstore.countrypack.common.edocument.xml;

/**
 * Buffer for generating the log entries.
 */
public class EDocumentWriteBuffer {

    /** Buffer for the writing. */
    private final StringBuilder buffer_;
    /** Owner of the buffer. */
    private EDocumentLogBuilder owner_ = null;

    /**
     * Constructor.
     */
    public EDocumentWriteBuffer() {
        // Starts with room for 4096 characters and grows as needed.
        buffer_ = new StringBuilder(4096);
    }

    /**
     * Assign the current builder as the owner.
     * @param argOwner Owner.
     * @return Whether it was assigned.
     */
    public boolean claim(EDocumentLogBuilder argOwner) {
        // The first claimer keeps ownership; the same owner may claim again. There is no release,
        // so one buffer serves one writer.
        if ((owner_ != null) && (owner_ != argOwner)) {
            return false;
        }
        // Assign owner.
        owner_ = argOwner;
        return true;

    }

    /**
     * Get the buffer to write to.
     * @return the buffer.
     */
    public StringBuilder getBuffer() {
        return buffer_;
    }

    /**
     * Write to the buffer.
     * @param argString String to write.
     */
    public void write(String argString) {
        // Ownership is not checked here. It is kept only because EDocumentLogBuilder drops the
        // buffer when its claim fails.
        buffer_.append(argString);
    }

}
