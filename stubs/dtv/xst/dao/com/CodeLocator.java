// Stand-in for the absent host: finds the configured code values.
package dtv.xst.dao.com;

import dtv.data2.access.DataFactory;

/** Code values are host objects: a job creates an ICodeValue with its category and code and saves it. */
public final class CodeLocator {
    private CodeLocator() {
    }

    /** The code value of this category and code, or null. */
    public static ICodeValue getCodeValue(long argOrganizationId, String argCategory, String argCode) {
        CodeValueId id = new CodeValueId();
        id.setOrganizationId(argOrganizationId);
        id.setCategory(argCategory);
        id.setCode(argCode);
        return DataFactory.getObjectByIdNoThrow(id);
    }
}
