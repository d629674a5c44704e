// Stand-in for the absent host: security response.
package dtv.pos.framework.op.req;

public class SecurityResponse {
}
