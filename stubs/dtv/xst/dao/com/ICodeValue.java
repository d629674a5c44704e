// Stand-in for the absent host: a configured code value of a category.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ICodeValue extends IDataModel, dtv.util.ICodeInterface {
    String getDescription();

    /** A yes/no property of the code value; the default when it has none. */
    default boolean getBooleanProperty(String argPropertyCode, boolean argDefault) {
        return argDefault;
    }

    void setCode(String argCode);

    void setDescription(String argDescription);
}
