// Stand-in for the absent host: a kind of customer account (layaway, special order...).
package dtv.pos.customer.account;

public interface ICustomerAccountType {
    String getName();
}
