// Stand-in for the absent host: a tender (payment type).
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITender extends IDataModel {
    String getTenderId();

    String getDescription();

    String getTenderTypecode();

    /** A tender option or property of that code, or null. */
    default Object getProperty(String argCode) {
        return getValue(argCode);
    }
}
