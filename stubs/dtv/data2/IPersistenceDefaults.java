// Stand-in for the absent host: the organization, store and register that new records belong to.
package dtv.data2;

import dtv.util.CompositeObject;

import java.util.List;

public interface IPersistenceDefaults {
    Long getOrganizationId();

    Long getRetailLocationId();

    Long getWorkstationId();

    /** Org hierarchy levels from the top, as (level name, level value) pairs. */
    List<CompositeObject.TwoPiece<String, String>> getOrgHierarchyAncestry();
}
