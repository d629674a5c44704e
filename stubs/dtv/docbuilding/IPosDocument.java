// Stand-in for the absent host: a document being built, as a list of elements.
package dtv.docbuilding;

import java.io.IOException;
import java.util.List;

public interface IPosDocument {
    void appendElement(IDocElement argElement) throws IOException;

    List<IDocElement> getElements();
}
