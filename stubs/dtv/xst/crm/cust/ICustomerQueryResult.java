// Stand-in for the absent host: one customer found by a customer search.
package dtv.xst.crm.cust;

import dtv.data2.access.IQueryResult;

public interface ICustomerQueryResult extends IQueryResult {
    /** The customer's party id. */
    Long getId();
}
