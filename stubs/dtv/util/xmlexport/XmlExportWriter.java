// Stand-in for the absent host: a writer of XML export text onto another writer.
package dtv.util.xmlexport;

import java.io.IOException;
import java.io.Writer;

public class XmlExportWriter extends Writer {
    private final Writer _out;
    private final boolean _closeOut;

    /** argCloseOut: whether closing this writer closes argOut too. */
    public XmlExportWriter(Writer argOut, boolean argCloseOut) {
        _out = argOut;
        _closeOut = argCloseOut;
    }

    @Override
    public void write(char[] argChars, int argOffset, int argLength) throws IOException {
        _out.write(argChars, argOffset, argLength);
    }

    @Override
    public void flush() throws IOException {
        _out.flush();
    }

    @Override
    public void close() throws IOException {
        flush();
        if (_closeOut) {
            _out.close();
        }
    }
}
