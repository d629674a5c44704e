// Stand-in for the absent host: names a secured object (the country pack passes none).
package dtv.pos.iframework.security;

public class SecuredObjectID implements ISecuredObjectID {
}
