/*
 * Maps an operator id to a first and last name. Because it extends AbstractQueryResult directly
 * rather than AbstractDeDfkaResult, it carries no transaction key and no getKey method.
 * getObjectIdImpl returns null.
 */
package oracle.retail.xstore.countrypack.de.dfka.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

public class DeDfkaEmployeeInformation extends AbstractQueryResult {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as text, and the only identifying field of this row.
     */
    private String operatorId_;
    private String firstName_;
    private String lastName_;

    public String getFirstName() {
        return firstName_;
    }

    public String getLastName() {
        return lastName_;
    }

    public String getOperatorId() {
        return operatorId_;
    }

    public void setFirstName(String argFirstName) {
        firstName_ = argFirstName;
    }

    public void setLastName(String argLastName) {
        lastName_ = argLastName;
    }

    public void setOperatorId(String argOperatorId) {
        operatorId_ = argOperatorId;
    }

    @Override
    protected IObjectId getObjectIdImpl() {
        return null;
    }

}
