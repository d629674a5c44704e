// Stand-in for the absent host: the values the ops of a flow share; the stand-in keeps them in the transaction scope.
package dtv.pos.framework.scope;

public class OperationDefaultScope extends DefaultScope {
}
