// Stand-in for the absent host: the last value of a named signature chain of a register.
package dtv.xst.dao.com;

import java.util.Date;

import dtv.data2.access.IDataModel;

public interface IDigitalSignature extends IDataModel {
    String getSignatureString();

    void setSignatureString(String argSignatureString);

    String getSignatureSource();

    void setSignatureSource(String argSignatureSource);

    Date getCreateDate();

    Date getUpdateDate();
}
