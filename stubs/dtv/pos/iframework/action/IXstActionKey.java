// Stand-in for the absent host: the key of a user action (a button, a menu entry).
package dtv.pos.iframework.action;

public interface IXstActionKey {
    String getName();
}
