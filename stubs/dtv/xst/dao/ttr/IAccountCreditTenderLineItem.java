// Stand-in for the absent host: a tender line paid from a customer account credit.
package dtv.xst.dao.ttr;

public interface IAccountCreditTenderLineItem extends ITenderLineItem {
    String getCustAccountId();

    String getCustAccountCode();
}
