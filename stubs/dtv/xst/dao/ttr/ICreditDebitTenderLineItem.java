// Stand-in for the absent host: a credit or debit card tender line.
package dtv.xst.dao.ttr;

public interface ICreditDebitTenderLineItem extends IAuthorizableTenderLineItem {

    String getBinNumber();
}
