// Stand-in for the absent host: a network cash drawer of the store.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IIpCashDrawerDevice extends IDataModel {
    String getCashDrawerId();

    /** Sets a property of the drawer (IN_USE...). */
    default void setBooleanProperty(String argCode, boolean argValue) {
        setValue(argCode, argValue);
    }
}
