// Stand-in for the absent host: a document element made of text lines.
package dtv.docbuilding;

import java.util.ArrayList;
import java.util.List;

public class PrintableTextElement implements IDocElement, ITextElement {
    private final List<Object> _lines;

    public PrintableTextElement(List<?> argLines) {
        _lines = new ArrayList<>(argLines);
    }

    @Override
    public List<Object> getLines() {
        return _lines;
    }

    @Override
    public String toString() {
        return String.valueOf(_lines);
    }
}
