package oracle.retail.xstore.countrypack.common.xmlfile;

import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLStreamWriter;

/**
 * Proxies the {@code XMLStreamWriter}, decorating it with a "pretty print"
 * facility.
 */
public class XMLPrettyWriter implements InvocationHandler {

    /** The char used to indent the XML text. */
    protected static final char INDENT_CHAR = ' ';

    /** The number of chars used to indent each depth level of the XML text. */
    protected static final int INDENT_SIZE = 2;

    /** Line feed string. */
    protected static final String LINEFEED_CHAR = "\n";

    /** This is the object that holds the intended XML output stream writer. */
    protected XMLStreamWriter _target;

    /** The file output stream. */
    protected FileOutputStream _output;

    /** The current depth of the XML stream to identify the tab to use. */
    protected int _depth = 0;

    /** Tracks, per depth level, whether the current element has child elements. */
    protected Map<Integer, Boolean> _children = new HashMap<Integer, Boolean>();

    /**
     * Basic constructor - wraps the target with the pretty writer.
     *
     * @param argTarget will be the target of the XMLPrettyWriter invocation handler.
     * @param argOutputStream The file output stream the indenting chars are written to directly.
     */
    public XMLPrettyWriter(XMLStreamWriter argTarget, FileOutputStream argOutputStream) {
        _target = argTarget;
        _output = argOutputStream;
    }

    /**
     * Wraps the target with the pretty writer, which writes the indenting chars through the
     * target itself.
     *
     * @param argTarget will be the target of the XMLPrettyWriter invocation handler.
     */
    public XMLPrettyWriter(XMLStreamWriter argTarget) {
        this(argTarget, null);
    }

    /**
     * This method, executed by the Proxy mechanism in Java, receives any method invocation
     * happening on the XMLStreamWriter. Using this method, one can decorate the existing
     * target object with new capabilities - this being a basic "pretty print" facility.
     */
    @Override public Object invoke(Object argProxy, Method argMethod, Object[] argArgs) throws Throwable {
        // Only start, end, empty-element and DTD calls add whitespace; all other calls go straight
        // to the target. Start and end calls must pair up, since an end tag reads the flag its
        // start tag stored.
        String methodName = argMethod.getName();

        if ("writeStartElement".equals(methodName)) {
            if (_depth > 0) {
                // Marks the parent level as having children, so its end tag goes on a new line.
                // Leaf elements like <b>x</b> stay on one line.
                _children.put(_depth - 1, true);
            }
            _children.put(_depth, false);
            // Indentation is written before depth is raised: the root gets no spaces, a child at
            // depth 1 gets two.
            writeIndentingChars();
            _depth++;
        } else if ("writeEndElement".equals(methodName)) {
            // Depth is lowered first so the end tag lines up with its start tag.
            _depth--;
            if (_children.get(_depth)) {
                writeIndentingChars();
            }
        } else if ("writeEmptyElement".equals(methodName)) {
            if (_depth > 0) {
                _children.put(_depth - 1, true);
            }
            writeIndentingChars();
        } else if ("writeDTD".equals(methodName)) {
            writeIndentingChars();
        }

        try {
            return argMethod.invoke(_target, argArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    /**
     * Write newline, then indenting spaces.
     * @throws Throwable in case of an error
     */
    protected void writeIndentingChars() throws Throwable {
        if (_output == null) {
            _target.writeCharacters(System.lineSeparator() + String.valueOf(INDENT_CHAR).repeat(_depth * INDENT_SIZE));
            return;
        }
        // Emits any pending '>' and flushes the writer's buffer, so the line break follows what
        // was already written instead of landing inside a tag.
        _target.writeCharacters("");
        _target.flush();
        // Uses the platform line separator, so the breaks differ between Windows and Unix hosts.
        _output.write(System.lineSeparator().getBytes());
        for (int i = 0; i < _depth * INDENT_SIZE; i++) {
            // Indent the new XML tag.
            _output.write(INDENT_CHAR);
        }
        _output.flush();
    }
}
