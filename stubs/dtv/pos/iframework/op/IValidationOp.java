// Stand-in for the absent host: validation op.
package dtv.pos.iframework.op;

public interface IValidationOp {
}
