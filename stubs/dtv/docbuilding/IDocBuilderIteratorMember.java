// Stand-in for the absent host: a part of a receipt section that an iterator repeats.
package dtv.docbuilding;

import java.io.IOException;

public interface IDocBuilderIteratorMember {
    void buildDoc(IPosDocument argDoc, Object argSource, IDocElementFactory argElementFactory) throws IOException;
}
