// Stand-in for the absent host: the key of a property of an employee.
package dtv.xst.dao.hrs;

import standin.HostObjectId;

public class EmployeePropertyId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _employeeId;
    private String _propertyCode;

    public String getEmployeeId() {
        return _employeeId;
    }

    public void setEmployeeId(String argEmployeeId) {
        _employeeId = argEmployeeId;
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_employeeId, _propertyCode};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _employeeId = argParts[0];
        _propertyCode = argParts[1];
    }
}
