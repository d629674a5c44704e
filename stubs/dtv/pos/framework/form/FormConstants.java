// Stand-in for the absent host: the action keys of the form buttons.
package dtv.pos.framework.form;

import dtv.pos.framework.action.type.XstDataActionKey;

/**
 * Action keys for the form buttons, each made from its own name through XstDataActionKey.valueOf.
 */
public final class FormConstants {
    public static final XstDataActionKey CONTINUE = XstDataActionKey.valueOf("CONTINUE");
    public static final XstDataActionKey BACK = XstDataActionKey.valueOf("BACK");
    public static final XstDataActionKey EXIT = XstDataActionKey.valueOf("EXIT");
    public static final XstDataActionKey EDIT = XstDataActionKey.valueOf("EDIT");
    public static final XstDataActionKey SKIP = XstDataActionKey.valueOf("SKIP");
    public static final XstDataActionKey SELECT_ALL = XstDataActionKey.valueOf("SELECT_ALL");

    private FormConstants() {
    }
}
