// Stand-in for the absent host: customer account helpers.
package dtv.pos.customer.account;

import dtv.data2.access.DataFactory;
import dtv.xst.dao.cat.CustomerAccountId;
import dtv.xst.dao.cat.ICustomerAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;

public class CustomerAccountHelper {
    @javax.inject.Inject
    private AccountManager _accountManager;

    /** The account of that type being worked on, or null. */
    public ICustomerAccount getCurrentAccount(ICustomerAccountType argType) {
        return (argType == null) ? null : _accountManager.getCurrentAccount(dtv.pos.customer.account.type.CustomerAccountType.forName(argType.getName()));
    }

    /** The account of that id, or null. */
    public ICustomerAccount retrieveAccount(CustomerAccountId argId) {
        return DataFactory.getObjectByIdNoThrow(argId);
    }

    /** True for a detail that records a payment (its type code names one, as PAYMENT_TENDER or PICKUP_PAYMENT). */
    public boolean isDetailPayment(ICustomerItemAccountDetail argDetail) {
        return argDetail.getTypeCode() != null && argDetail.getTypeCode().toUpperCase().contains("PAYMENT");
    }

    /** True for a detail still open on the account (state OPEN). */
    public boolean isDetailOpen(ICustomerItemAccountDetail argDetail) {
        return dtv.pos.customer.account.type.CustomerItemAccountDetailStateType.OPEN.matches(argDetail.getStateCode());
    }

    /** True for a detail picked up by the customer (state PICKED_UP). */
    public boolean isDetailPicked(ICustomerItemAccountDetail argDetail) {
        return dtv.pos.customer.account.type.CustomerItemAccountDetailStateType.PICKED_UP.matches(argDetail.getStateCode());
    }

    /** Whether the line pays with (or onto) a customer account. */
    public boolean isAccountCreditTenderLine(dtv.xst.dao.ttr.ITenderLineItem argLine) {
        return argLine instanceof dtv.xst.dao.ttr.IAccountCreditTenderLineItem;
    }
}
