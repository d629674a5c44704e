// Stand-in for the absent host: the store look-up the host injects by its class (standin.HostLocationFactory is the one in the bean file).
package dtv.pos.common;

import dtv.pos.iframework.ILocationFactory;

public abstract class LocationFactory implements ILocationFactory {
    /** The store of that key, or null. */
    public dtv.xst.dao.loc.IRetailLocation getStoreById(dtv.xst.dao.loc.RetailLocationId argId) {
        return (argId == null || argId.getRetailLocationId() == null) ? null : getStoreById(argId.getRetailLocationId());
    }
}
