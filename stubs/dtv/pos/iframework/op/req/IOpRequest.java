// Stand-in for the absent host: op request.
package dtv.pos.iframework.op.req;

public interface IOpRequest {
}
