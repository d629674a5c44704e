// Stand-in for the absent host: a tax exemption of a customer.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.com.IReasonCode;

import java.util.Date;

public interface ITaxExemption extends IDataModel {
    IReasonCode getReasonCodeObject();

    String getTaxExemptionId();

    void setTaxExemptionId(String argTaxExemptionId);

    String getReasonCode();

    String getCertificateNbr();

    Date getExpirationDate();

    void setReasonCode(String argReasonCode);
}
