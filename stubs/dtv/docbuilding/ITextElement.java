// Stand-in for the absent host: a document element made of text lines.
package dtv.docbuilding;

import java.util.List;

public interface ITextElement extends IDocElement {
    /** The lines, in order (text, or strings that fit a width). */
    List<Object> getLines();
}
