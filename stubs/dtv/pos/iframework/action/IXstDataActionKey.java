// Stand-in for the absent host: the key of an action that carries data.
package dtv.pos.iframework.action;

public interface IXstDataActionKey extends IXstActionKey {
}
