/*
 * Writes log-builder output into the shared EDocumentWriteBuffer found in the settings map.
 * initialize must run first: it fetches and claims the buffer, writes any header followed by a
 * newline, and keeps the footer; write appends only while a buffer is held, and close appends the
 * footer.
 */
package oracle.retail.xstore.countrypack.common.edocument.xml;

import dtv.logbuilder.ILogBuilder;
import dtv.logbuilder.writers.ILogEntryWriter;
import dtv.util.TypeSafeMapKey;

import java.io.IOException;
import java.util.Map;

/**
 * Log entry writer that writes into an e-document write buffer.
 */
public class EDocumentLogBuilder implements ILogEntryWriter {

    /** Settings key for the output buffer. */
    public static final TypeSafeMapKey<EDocumentWriteBuffer> BUFFER =
            new TypeSafeMapKey<EDocumentWriteBuffer>("OUT_BUFFER", EDocumentWriteBuffer.class);

    /**
     * Stays null when the settings hold no buffer or another builder owns it, so every write
     * becomes a no-op.
     */
    private EDocumentWriteBuffer buffer_;
    private String footer_ = "";

    /* (non-Javadoc)
     * @see dtv.logbuilder.writers.ILogEntryWriter#close()
     */
    public void close()
            throws IOException {
        if (footer_ != null) {
            write(footer_);
        }
    }

    /* (non-Javadoc)
     * @see dtv.logbuilder.writers.ILogEntryWriter#initialize(java.util.Map)
     */
    public void initialize(Map<TypeSafeMapKey<?>, Object> argSettings)
            throws IOException {
        buffer_ = BUFFER.retrieve(argSettings);
        if (buffer_ != null) {
            // Claim fails when a different builder already owns the buffer; dropping the reference
            // keeps this writer out of it.
            if (!buffer_.claim(this)) {
                buffer_ = null;
            }
            else {
                String header = ILogBuilder.HEADER.retrieve(argSettings);
                if (header != null) {
                    write(header + "\n");
                }
                // May set null, which close then skips.
                footer_ = ILogBuilder.FOOTER.retrieve(argSettings);
            }
        }

    }

    public void write(String argString)
            throws IOException {
        if (buffer_ != null) {
            buffer_.write(argString);
        }
    }

}
