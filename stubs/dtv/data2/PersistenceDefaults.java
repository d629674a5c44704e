// Stand-in for the absent host: the organization, store and register of this run, set as bean properties.
package dtv.data2;

import dtv.util.CompositeObject;

import java.util.ArrayList;
import java.util.List;

public class PersistenceDefaults implements IPersistenceDefaults {
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;

    @Override
    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        _organizationId = argOrganizationId;
    }

    @Override
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    @Override
    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    /** One level: the store, as ("STORE", its id). */
    @Override
    public List<CompositeObject.TwoPiece<String, String>> getOrgHierarchyAncestry() {
        List<CompositeObject.TwoPiece<String, String>> levels = new ArrayList<>();
        levels.add(new CompositeObject.TwoPiece<>("STORE", String.valueOf(_retailLocationId)));
        return levels;
    }
}
