// Stand-in for the absent host: whether a menu option or action is offered.
package dtv.pos.iframework.visibilityrules;

public interface IAccessLevel {
    boolean isGranted();
}
