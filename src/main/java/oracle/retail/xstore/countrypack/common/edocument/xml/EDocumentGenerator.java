package oracle.retail.xstore.countrypack.common.edocument.xml;

import dtv.logbuilder.LogBuilder;
import dtv.util.TypeSafeMapKey;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Generator for e-Documents.
 */
public class EDocumentGenerator {

    @Inject
    private LogBuilder _logBuilder;

    /**
     * Generate the document from the given source.
     * @param argSource Source object for the document.
     * @return generated document.
     */
    public String generateLog(Object argSource) {
        Map<TypeSafeMapKey<?>, Object> settings = new HashMap<TypeSafeMapKey<?>, Object>();
        // Build the output buffer.
        EDocumentWriteBuffer outBuffer = new EDocumentWriteBuffer();
        // EDocumentLogBuilder picks the buffer up under this key, so the returned text is whatever
        // that writer produced. A fresh buffer per call keeps earlier documents out.
        settings.put(EDocumentLogBuilder.BUFFER, outBuffer);

        // Build the output into the buffer.
        _logBuilder.saveLogEntry(argSource, settings);
        return outBuffer.getBuffer().toString();
    }

}
