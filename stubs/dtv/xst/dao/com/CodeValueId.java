// Stand-in for the absent host: the key of a code value (its category and code).
package dtv.xst.dao.com;

import standin.HostObjectId;

public class CodeValueId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _category;
    private String _code;

    public void setCategory(String argCategory) {
        _category = argCategory;
    }

    public void setCode(String argCode) {
        _code = argCode;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_category, _code};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _category = argParts[0];
        _code = argParts[1];
    }
}
