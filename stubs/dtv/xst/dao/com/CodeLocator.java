// Stand-in for the absent host: finds the configured code values.
package dtv.xst.dao.com;

import dtv.data2.access.DataFactory;

/** Code values are host objects: a job creates an ICodeValue with its category and code and saves it. */
public final class CodeLocator {
    private CodeLocator() {
    }

    /**
     * The reason codes of a type, from config key ReasonCodes.&lt;type&gt; ("CODE=Description;..."),
     * none without it.
     */
    public static java.util.List<IReasonCode> getReasonCodes(long argOrganizationId, String argTypeCode) {
        java.util.List<IReasonCode> codes = new java.util.ArrayList<>();
        for (String entry : standin.HostConfig.get("ReasonCodes." + argTypeCode, "").split(";")) {
            String[] parts = entry.split("=", 2);
            if (!parts[0].trim().isEmpty()) {
                IReasonCode code = standin.HostObjects.create(IReasonCode.class);
                code.setValue("reasonCode", parts[0].trim());
                code.setValue("description", (parts.length > 1) ? parts[1].trim() : parts[0].trim());
                codes.add(code);
            }
        }
        return codes;
    }

    /** The reason code of a type and code, or null. */
    public static IReasonCode getReasonCode(long argOrganizationId, String argTypeCode, String argCode) {
        for (IReasonCode code : getReasonCodes(argOrganizationId, argTypeCode)) {
            if (code.getReasonCode().equalsIgnoreCase(argCode)) {
                return code;
            }
        }
        return null;
    }

    /** The code values of a category, from config key CodeValues.&lt;category&gt; ("CODE=Description;..."), in that order. */
    public static java.util.List<ICodeValue> getCodeValues(long argOrganizationId, String argCategory) {
        java.util.List<ICodeValue> codes = new java.util.ArrayList<>();
        for (String entry : standin.HostConfig.get("CodeValues." + argCategory, "").split(";")) {
            String[] parts = entry.split("=", 2);
            if (!parts[0].trim().isEmpty()) {
                codes.add(new dtv.xst.dao.com.impl.CodeValueModel(argOrganizationId, argCategory, parts[0].trim(),
                    (parts.length > 1) ? parts[1].trim() : parts[0].trim()));
            }
        }
        return codes;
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
