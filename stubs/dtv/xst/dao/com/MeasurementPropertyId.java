// Stand-in for the absent host: the key of a property of a unit of measure.
package dtv.xst.dao.com;

import standin.HostObjectId;

public class MeasurementPropertyId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _dimension;
    private String _code;
    private String _propertyCode;

    public String getDimension() {
        return _dimension;
    }

    public void setDimension(String argDimension) {
        _dimension = argDimension;
    }

    public String getCode() {
        return _code;
    }

    public void setCode(String argCode) {
        _code = argCode;
    }

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_dimension, _code, _propertyCode};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _dimension = argParts[0];
        _code = argParts[1];
        _propertyCode = argParts[2];
    }
}
