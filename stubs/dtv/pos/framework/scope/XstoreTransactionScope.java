// Stand-in for the absent host: the register's transaction scope.
package dtv.pos.framework.scope;

public class XstoreTransactionScope extends TransactionScope {
}
