// Stand-in for the absent host: makes the elements of a document.
package dtv.docbuilding;

import java.util.List;

public interface IDocElementFactory {
    /** A text element of the given lines. */
    default IDocElement makeTextElement(List<Object> argLines) {
        return new PrintableTextElement(argLines);
    }
}
