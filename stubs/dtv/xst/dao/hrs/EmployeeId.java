// Stand-in for the absent host: the key of an employee.
package dtv.xst.dao.hrs;

import standin.HostObjectId;

public class EmployeeId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _employeeId;

    public String getEmployeeId() {
        return _employeeId;
    }

    public void setEmployeeId(String argEmployeeId) {
        _employeeId = argEmployeeId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_employeeId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _employeeId = argParts[0];
    }
}
