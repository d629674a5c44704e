// Stand-in for the absent host: finds stores.
package dtv.pos.iframework;

import java.util.List;

import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.IWorkstation;

public interface ILocationFactory {
    /** The store of that id, or null. */
    IRetailLocation getStoreById(long argRetailLocationId);

    /** The workstations of a store (none for null). */
    List<IWorkstation> getWorkstations(IRetailLocation argStore);
}
