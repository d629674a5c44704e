/*
 * Plain query-result bean that holds a code with two string values and carries no object id.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

/**
 * Base Generic Result Beans
 *
 */
public class DeGobdGenericResult extends AbstractQueryResult {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here fixes what value1 and value2 mean, so their meaning comes from the query that
     * fills them.
     */
    private String        code_;
    private String   value1_;
    private String   value2_;

    public String getCode() {
        return code_;
    }

    public String getValue1() {
        return value1_;
    }

    public String getValue2() {
        return value2_;
    }

    public void setCode(String argCode) {
        code_ = argCode;
    }

    public void setValue1(String argValue1) {
        value1_ = argValue1;
    }

    public void setValue2(String argValue2) {
        value2_ = argValue2;
    }

    @Override
    protected IObjectId getObjectIdImpl() {
        return null;
    }
}
