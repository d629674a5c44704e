// Stand-in for the absent host: a receipt section built once for one source object (each printed as one text line).
package dtv.docbuilding;

import java.io.IOException;
import java.util.Collections;

public class DocBuilderCall extends DocBuilderIterator {
    /** Runs the layout once on the source. */
    @Override
    protected void iterate(IPosDocument argDoc, IDocElementFactory argElementFactory, Object argSource) throws IOException {
        iterateList(argDoc, argElementFactory, Collections.singletonList(argSource));
    }

    /** Names the section in log messages. */
    protected String getSourceDescription() {
        return getClass().getSimpleName();
    }
}
