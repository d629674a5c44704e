// Stand-in for the absent host: a configured code value of a category.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ICodeValue extends IDataModel, dtv.util.ICodeInterface {
    String getDescription();

    void setCode(String argCode);

    void setDescription(String argDescription);
}
