// Stand-in for the absent host: show form request.
package dtv.pos.framework.op.req;

public class ShowFormRequest {
}
