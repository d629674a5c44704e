// Stand-in for the absent host: objects gathered to be stored together.
package dtv.pos.iframework;

import dtv.data2.access.IPersistable;

public interface IPersistablesBag {
    void addObject(IPersistable argObject);

    IPersistable[] getObjects();

    /** Stores the objects gathered, in the order they were added, and forgets them. */
    void persist();
}
