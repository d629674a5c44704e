// Stand-in for the absent host: a line of a customer item account.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.math.BigDecimal;
import java.util.Date;

public interface ICustomerItemAccountDetail extends IDataModel {
    long getOrganizationId();

    /** The transaction line the detail belongs to. */
    dtv.xst.dao.trl.IRetailTransactionLineItem getRetailLineItem();

    long getRetailLocationId();

    Date getBusinessDate();

    long getWorkstationId();

    long getTransactionSequence();

    String getCustAccountId();

    String getCustAccountCode();

    String getTypeCode();

    String getStateCode();

    BigDecimal getExtendedAmount();
}
