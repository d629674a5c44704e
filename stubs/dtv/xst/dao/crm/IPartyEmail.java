// Stand-in for the absent host: an e-mail address of a party.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IPartyEmail extends IDataModel {
    String getEmailAddress();

    void setEmailAddress(String argEmailAddress);
}
