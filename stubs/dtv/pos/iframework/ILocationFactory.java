// Stand-in for the absent host: finds stores.
package dtv.pos.iframework;

import dtv.xst.dao.loc.IRetailLocation;

public interface ILocationFactory {
    /** The store of that id, or null. */
    IRetailLocation getStoreById(long argRetailLocationId);
}
