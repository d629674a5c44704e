// Stand-in for the absent host: base of the rules whose failure a user with the rule's privilege (parameter "Privilege") may override.
package dtv.pos.framework.validation;

public abstract class AbstractSecuredValidationRule extends AbstractValidationRule {
    private String _privilege;

    protected String getPrivilege() {
        return _privilege;
    }

    /** The privilege that may override a failure, null for none. */
    protected String getPrivilegeType() {
        return _privilege;
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("Privilege".equalsIgnoreCase(argName)) {
            _privilege = argValue;
        }
        else {
            super.setParameter(argName, argValue);
        }
    }
}
