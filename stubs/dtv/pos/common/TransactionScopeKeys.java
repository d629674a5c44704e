// Stand-in for the absent host: transaction scope keys.
package dtv.pos.common;

public class TransactionScopeKeys {
}
