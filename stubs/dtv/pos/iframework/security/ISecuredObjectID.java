// Stand-in for the absent host: names a secured object.
package dtv.pos.iframework.security;

public interface ISecuredObjectID {
}
