// Stand-in for the absent host: base of the generated keys, holding the organization id.
package dtv.data2.access;

import dtv.data2.access.impl.PersistenceConstants;

public abstract class AbstractObjectId implements IObjectId {
    private static final long serialVersionUID = 1L;
    protected static final boolean MANAGE_CASE = PersistenceConstants.MANAGE_CASE;

    protected Long _organizationId;

    public Long getOrganizationId() {
        return _organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {
        _organizationId = argOrganizationId;
    }
}
