// Stand-in for the absent host: how a customer account fee is given (a fixed amount or a percentage).
package dtv.pos.customer.account.type;

public enum CustomerAccountFeeType {
    AMT, PCT;

    public String getName() {
        return name();
    }
}
