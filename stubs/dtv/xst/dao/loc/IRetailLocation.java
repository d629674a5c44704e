// Stand-in for the absent host: a store.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IRetailLocation extends IDataModel {
    long getRetailLocationId();

    String getCountry();

    void setRetailLocationId(long argRetailLocationId);

    void setCountry(String argCountry);
}
