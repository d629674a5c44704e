// Stand-in for the absent host: the queries of the inventory locations and buckets of a store.
package oracle.retail.xstore.inv.impl;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.xst.dao.inv.IInventoryLocation;
import dtv.xst.dao.inv.IInventoryLocationBucket;

public final class InventoryConstants {
    public static final IQueryKey<IInventoryLocation> INVENTORY_LOCATIONS_QUERY =
        new QueryKey<>("INVENTORY_LOCATIONS", IInventoryLocation.class);
    public static final IQueryKey<IInventoryLocationBucket> INVENTORY_LOCATION_BUCKETS_QUERY =
        new QueryKey<>("INVENTORY_LOCATION_BUCKETS", IInventoryLocationBucket.class);

    private InventoryConstants() {
    }
}
