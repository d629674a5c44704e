// Stand-in for the absent host: customer look-ups, by the named query CUSTOMER_SEARCH over crm_party.
package dtv.pos.customer;

import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.data2.access.AbstractQueryResult;
import dtv.xst.crm.cust.ICustomerQueryResult;

public class CustomerHelper {
    private static final QueryKey<CustomerQueryResult> CUSTOMER_SEARCH = new QueryKey<>("CUSTOMER_SEARCH", CustomerQueryResult.class);

    /** The party's primary address; a new empty one when it has none. */
    public dtv.xst.dao.crm.IPartyLocaleInformation getLocaleInfo(dtv.xst.dao.crm.IParty argParty) {
        dtv.xst.dao.crm.IPartyLocaleInformation info = argParty.getPrimaryLocaleInformation();
        return (info != null) ? info : dtv.data2.access.DataFactory.createObject(dtv.xst.dao.crm.IPartyLocaleInformation.class);
    }

    /** The customers that match every criterion given (argVoidFlag, argActiveFlag, argWeChatId...); criteria left out match all. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    /** The organization name of a commercial customer, else first and last name. */
    public String getCustomerDisplayName(dtv.xst.dao.crm.IParty argParty) {
        if (argParty.getCommercialCustomer()) {
            return argParty.getOrganizationName();
        }
        return (dtv.util.StringUtils.nonNull(argParty.getFirstName()) + " " + dtv.util.StringUtils.nonNull(argParty.getLastName())).trim();
    }

    public IQueryResultList<ICustomerQueryResult> searchForCustomers(Map<String, Object> argParams) {
        return (IQueryResultList) DataFactory.getObjectByQueryNoThrow(CUSTOMER_SEARCH, argParams);
    }

    /** A row of CUSTOMER_SEARCH. */
    public static class CustomerQueryResult extends AbstractQueryResult implements ICustomerQueryResult {
        private static final long serialVersionUID = 1L;
        private Long _partyId;

        public void setPartyId(Long argPartyId) {
            _partyId = argPartyId;
        }

        @Override
        public Long getId() {
            return _partyId;
        }

        @Override
        protected IObjectId getObjectIdImpl() {
            return null;
        }
    }

    /** The party of that id, null when it is not found; the store and user do not narrow it here. */
    public dtv.xst.dao.crm.IParty searchPartyById(long argPartyId, long argRetailLocationId, String argUserId) {
        dtv.xst.dao.crm.PartyId id = new dtv.xst.dao.crm.PartyId();
        id.setPartyId(argPartyId);
        return dtv.data2.access.DataFactory.getObjectByIdNoThrow(id);
    }
}
