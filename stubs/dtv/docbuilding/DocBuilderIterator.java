// Stand-in for the absent host: a receipt section that repeats its layout for each element of a list.
// The stand-in's layout prints each element as one text line (its toString), in the order of the comparator its
// config names (parameter Comparator, a class name), else in the list's order.
package dtv.docbuilding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class DocBuilderIterator {

    /** Builds the section for a source object. */
    public void buildDoc(IPosDocument argDoc, Object argSource, IDocElementFactory argElementFactory) throws IOException {
        iterate(argDoc, argElementFactory, argSource);
    }

    /** Runs the layout on the elements of the source; a plain iterator takes a collection as it is. */
    protected void iterate(IPosDocument argDoc, IDocElementFactory argElementFactory, Object argSource) throws IOException {
        if (argSource instanceof Collection) {
            iterateList(argDoc, argElementFactory, new ArrayList<Object>((Collection<?>) argSource));
        }
    }

    private List<Object> _collected;

    /** The elements the iterator lays out for the source (the log builder repeats its template for each). */
    public List<Object> getElements(Object argSource) {
        _collected = new ArrayList<>();
        try {
            iterate(null, null, argSource);
            return _collected;
        }
        catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        finally {
            _collected = null;
        }
    }

    private Comparator<Object> _comparator;

    /** Runs the layout once for each element of the list, in the configured comparator's order. */
    protected void iterateList(IPosDocument argDoc, IDocElementFactory argElementFactory, List<?> argList) throws IOException {
        List<Object> sorted = new ArrayList<>(argList);
        if (_comparator != null) {
            sorted.sort(_comparator);
        }
        if (_collected != null) {
            _collected.addAll(sorted);
            return;
        }
        for (Object element : sorted) {
            List<Object> lines = new ArrayList<>();
            lines.add(new FormattedLine(String.valueOf(element)));
            argDoc.appendElement(argElementFactory.makeTextElement(lines));
        }
    }

    /** A config parameter: Comparator names the class that orders the elements; others are ignored unless a subclass takes them. */
    @SuppressWarnings("unchecked")
    public void setParameter(String argName, Object argValue) {
        if ("Comparator".equalsIgnoreCase(argName)) {
            try {
                _comparator = (Comparator<Object>)Class.forName(String.valueOf(argValue)).getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("No comparator " + argValue, ex);
            }
        }
    }
}
