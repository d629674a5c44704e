/*
 * Holds a composite key of eleven values, the organization id from the superclass plus the ten
 * fields declared here, and converts it to and from a "::"-separated string. toString writes the
 * values in a fixed order and setValue reads them back by the same token positions, so the two
 * methods must change together. String fields are uppercased when MANAGE_CASE is set, and the
 * business date is kept as a DtvDate so it can pass through its serializable time value. equals
 * and hashCode cover all eleven values, while validate checks only the ten local fields.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

/**
 * 
 * The composite key object for {@link PafNfeTransProperty}.
 */

public class PafNfeTransPropertyId extends AbstractObjectId {
    private static final long serialVersionUID = -28809595L;
    /**
     * The declaration order of these ten fields matches token positions 1 to 10 in setValue and
     * toString. Position 0 is the organization id.
     */
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    /**
     * Typed as DtvDate rather than Date so setValue can call setTimeFromSerialization and toString
     * can call getTimeSerializable.
     */
    private DtvDate _businessDate;
    private Long _transactionWorkstationId;
    private Long _transactionSequence;
    private String _propertyCode;

    /**
     * Default Constructor
     */
    public PafNfeTransPropertyId() {
        super();
    }

    /**
     * Constructs this from the supplied parameters
     * @param argObjectIdValue 
     */
    public PafNfeTransPropertyId(String argObjectIdValue) {
        super();
        // Parsing is done entirely by setValue. A null, empty or malformed string makes the
        // constructor throw DtxException, so no object is returned.
        setValue(argObjectIdValue);
    }

    /**
     * Returns the retailLocationId value 
     * 
     * @return Long
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the value for retailLocationId 
     * @param argRetailLocationId 
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Returns the environmentId value 
     * 
     * @return Integer
     */
    public Integer getEnvironmentId() {
        return _environmentId;
    }

    /**
     * Sets the value for environmentId 
     * @param argEnvironmentId 
     */
    public void setEnvironmentId(Integer argEnvironmentId) {
        _environmentId = argEnvironmentId;
    }

    /**
     * Returns the tpNf value 
     * 
     * @return Integer
     */
    public Integer getTpNf() {
        return _tpNf;
    }

    /**
     * Sets the value for tpNf 
     * @param argTpNf 
     */
    public void setTpNf(Integer argTpNf) {
        _tpNf = argTpNf;
    }

    /**
     * Returns the seriesId value 
     * 
     * @return Integer
     */
    public Integer getSeriesId() {
        return _seriesId;
    }

    /**
     * Sets the value for seriesId 
     * @param argSeriesId 
     */
    public void setSeriesId(Integer argSeriesId) {
        _seriesId = argSeriesId;
    }

    /**
     * Returns the nnf value 
     * 
     * @return Integer
     */
    public Integer getNnf() {
        return _nnf;
    }

    /**
     * Sets the value for nnf 
     * @param argNnf 
     */
    public void setNnf(Integer argNnf) {
        _nnf = argNnf;
    }

    /**
     * Returns the model value 
     * 
     * @return String
     */
    public String getModel() {
        return _model;
    }

    /**
     * Sets the value for model 
     * @param argModel 
     */
    public void setModel(String argModel) {
        // When MANAGE_CASE is true, "ab" is stored as "AB". equals compares case-sensitively, so
        // this makes keys built from differently cased input compare equal. Null is stored as
        // null.
        _model = argModel != null && MANAGE_CASE ? argModel.toUpperCase() : argModel;
    }

    /**
     * Returns the businessDate value 
     * 
     * @return Date
     */
    public Date getBusinessDate() {
        return _businessDate;
    }

    /**
     * Sets the value for businessDate 
     * @param argBusinessDate 
     */
    public void setBusinessDate(Date argBusinessDate) {
        // Any Date that is not a DtvDate is wrapped in a new DtvDate. A DtvDate argument is stored
        // as the same reference, not copied, so later changes to that object also change this key.
        _businessDate = argBusinessDate != null && ! (argBusinessDate instanceof DtvDate) ? new DtvDate(argBusinessDate) : (DtvDate)argBusinessDate;
    }

    /**
     * Returns the transactionWorkstationId value 
     * 
     * @return Long
     */
    public Long getTransactionWorkstationId() {
        return _transactionWorkstationId;
    }

    /**
     * Sets the value for transactionWorkstationId 
     * @param argTransactionWorkstationId 
     */
    public void setTransactionWorkstationId(Long argTransactionWorkstationId) {
        _transactionWorkstationId = argTransactionWorkstationId;
    }

    /**
     * Returns the transactionSequence value 
     * 
     * @return Long
     */
    public Long getTransactionSequence() {
        return _transactionSequence;
    }

    /**
     * Sets the value for transactionSequence 
     * @param argTransactionSequence 
     */
    public void setTransactionSequence(Long argTransactionSequence) {
        _transactionSequence = argTransactionSequence;
    }

    /**
     * Returns the propertyCode value 
     * 
     * @return String
     */
    public String getPropertyCode() {
        return _propertyCode;
    }

    /**
     * Sets the value for propertyCode 
     * @param argPropertyCode 
     */
    public void setPropertyCode(String argPropertyCode) {
        // Same case rule as setModel: uppercased only when non-null and MANAGE_CASE is true.
        _propertyCode = argPropertyCode != null && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * Sets this object's value based on a String object.
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        // Null or empty input is rejected before splitting, with a message that is separate from
        // the parse-failure message below.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // For example, "1::101::2::0::5::123::55::<time>::3::42::CODE" yields eleven tokens,
            // read by index 0 to 10. String.split drops trailing empty strings, so an empty last
            // field leaves fewer tokens. Any value that itself contains "::" shifts all later
            // positions.
            final String[] tokens = str.split("::");
            str = tokens[0];
            // Numeric tokens go straight to valueOf with no "null" check. A "null" written by
            // toString for a null number therefore fails here with a NumberFormatException, which
            // is wrapped below.
            setOrganizationId(Long.valueOf(str));
            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));
            str = tokens[2];
            setEnvironmentId(Integer.valueOf(str));
            str = tokens[3];
            setTpNf(Integer.valueOf(str));
            str = tokens[4];
            setSeriesId(Integer.valueOf(str));
            str = tokens[5];
            setNnf(Integer.valueOf(str));
            str = tokens[6];
            // toString writes a null string field as the literal "null", so that literal is turned
            // back into null. A real model whose text is "null" cannot be told apart from a
            // missing one.
            if ("null".equals(str)) {
                setModel(null);
            } else {
                setModel(str);
            }
            str = tokens[7];
            if ("null".equals(str)) {
                setBusinessDate(null);
            } else {
                // An empty DtvDate is set first and then its time is restored from the serialized
                // long. This mirrors getTimeSerializable in toString.
                setBusinessDate(new DtvDate());
                _businessDate.setTimeFromSerialization(Long.parseLong(str));
            }
            str = tokens[8];
            setTransactionWorkstationId(Long.valueOf(str));
            str = tokens[9];
            setTransactionSequence(Long.valueOf(str));
            str = tokens[10];
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }
        } catch (Exception ee) {
            // Every failure inside the try, such as a bad number or a missing token index, is
            // rethrown as DtxException carrying the full input string and the cause. Fields
            // already set before the failure keep their new values.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * Returns true if each member's value is equivalent. 
     */
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof PafNfeTransPropertyId)) {
            return false;
        }
        PafNfeTransPropertyId other = (PafNfeTransPropertyId)ob;
        // Each field comparison is null-safe: two nulls are equal, and null against a value is
        // unequal. Organization id is compared as well as the ten local fields.
        return ((_organizationId == null && other._organizationId == null) || (_organizationId != null && _organizationId.equals(other._organizationId)))
            && ((_retailLocationId == null && other._retailLocationId == null) || (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId)))
            && ((_environmentId == null && other._environmentId == null) || (_environmentId != null && _environmentId.equals(other._environmentId)))
            && ((_tpNf == null && other._tpNf == null) || (_tpNf != null && _tpNf.equals(other._tpNf)))
            && ((_seriesId == null && other._seriesId == null) || (_seriesId != null && _seriesId.equals(other._seriesId)))
            && ((_nnf == null && other._nnf == null) || (_nnf != null && _nnf.equals(other._nnf)))
            && ((_model == null && other._model == null) || (_model != null && _model.equals(other._model)))
            && ((_businessDate == null && other._businessDate == null) || (_businessDate != null && _businessDate.equals(other._businessDate)))
            && ((_transactionWorkstationId == null && other._transactionWorkstationId == null) || (_transactionWorkstationId != null && _transactionWorkstationId.equals(other._transactionWorkstationId)))
            && ((_transactionSequence == null && other._transactionSequence == null) || (_transactionSequence != null && _transactionSequence.equals(other._transactionSequence)))
            && ((_propertyCode == null && other._propertyCode == null) || (_propertyCode != null && _propertyCode.equals(other._propertyCode)));
    }

    /**
     * Returns a hash code for this object. 
     */
    public int hashCode() {
        // Adds the field hashes with int arithmetic that wraps on overflow, and counts a null
        // field as 0. Equal keys have equal fields, so they always give equal sums, which keeps
        // hashCode consistent with equals.
        return (_organizationId == null ? 0 : _organizationId.hashCode())
            + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
            + (_environmentId == null ? 0 : _environmentId.hashCode())
            + (_tpNf == null ? 0 : _tpNf.hashCode())
            + (_seriesId == null ? 0 : _seriesId.hashCode())
            + (_nnf == null ? 0 : _nnf.hashCode())
            + (_model == null ? 0 : _model.hashCode())
            + (_businessDate == null ? 0 : _businessDate.hashCode())
            + (_transactionWorkstationId == null ? 0 : _transactionWorkstationId.hashCode())
            + (_transactionSequence == null ? 0 : _transactionSequence.hashCode())
            + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * Gets the data type name.
     */
    public String getDtxTypeName() {
        return "PafNfeTransProperty";
    }

    /**
     * Returns a String representation in the subsystem's ordinal column order.
     */
    public String toString() {
        // 132 is only the starting capacity, and the builder grows if the text is longer.
        final StringBuilder buff = new StringBuilder(132);
        // The append order must stay identical to the token order in setValue, or a parsed string
        // would put values into the wrong fields.
        return buff.append(String.valueOf(_organizationId))
            .append("::").append(String.valueOf(_retailLocationId))
            .append("::").append(String.valueOf(_environmentId))
            .append("::").append(String.valueOf(_tpNf))
            .append("::").append(String.valueOf(_seriesId))
            .append("::").append(String.valueOf(_nnf))
            .append("::").append(_model)
            .append("::").append( _businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable()))
            .append("::").append(String.valueOf(_transactionWorkstationId))
            .append("::").append(String.valueOf(_transactionSequence))
            .append("::").append(_propertyCode)
            .toString();
    }

    /**
     * Tells whether or not this oid is filled properly.
     * @return boolean
     */
    public boolean validate() {
        // Only null is checked. Empty strings pass, and the organization id is not examined here.
        if (_retailLocationId == null) {
            return false;
        }
        if (_environmentId == null) {
            return false;
        }
        if (_tpNf == null) {
            return false;
        }
        if (_seriesId == null) {
            return false;
        }
        if (_nnf == null) {
            return false;
        }
        if (_model == null) {
            return false;
        }
        if (_businessDate == null) {
            return false;
        }
        if (_transactionWorkstationId == null) {
            return false;
        }
        if (_transactionSequence == null) {
            return false;
        }
        if (_propertyCode == null) {
            return false;
        }
        return true;
    }

}
