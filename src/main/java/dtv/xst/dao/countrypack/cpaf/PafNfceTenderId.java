/*
 * Holds the composite key of a PafNfceTender record. The key has nine parts: the organization id
 * kept by the AbstractObjectId superclass, then retail location, environment, tpNf, series, nnf,
 * model, sequence and tender id. toString joins the parts with "::" in that order. setValue, also
 * used by the String constructor, splits such text and feeds each token through its setter, so
 * parsed model and tender id values get the same case handling as directly set ones. equals and
 * hashCode cover all nine parts, and validate checks the eight parts declared in this class.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

// ----------------------------------------------------------------------------
/**
 * Primary key class for PafNfceTender instances.
 */
// ----------------------------------------------------------------------------
public class PafNfceTenderId extends AbstractObjectId {

    /**
    * Serial version UID.
    */
    private static final long serialVersionUID = -402049565L;

    /**
    * Primary key component "_retailLocationId".
    */
    private Long _retailLocationId;

    /**
    * Primary key component "_environmentId".
    */
    private Integer _environmentId;

    /**
    * Primary key component "_tpNf".
    */
    private Integer _tpNf;

    /**
    * Primary key component "_seriesId".
    */
    private Integer _seriesId;

    /**
    * Primary key component "_nnf".
    */
    private Integer _nnf;

    /**
    * Primary key component "_model".
    */
    private String _model;

    /**
    * Primary key component "_sequence".
    */
    private Integer _sequence;

    /**
    * Primary key component "_tenderId".
    */
    private String _tenderId;

    // ------------------------------------------------------------------------
    /**
     * Constructs an empty instance.
     */
    // ------------------------------------------------------------------------

    public PafNfceTenderId() {

    }

    // ------------------------------------------------------------------------
    /**
     * Constructs an instance from a String containing the object id value.
     *
     * @param argObjectIdValue - This object id's value stored in a String
     */
    // ------------------------------------------------------------------------

    public PafNfceTenderId(String argObjectIdValue) {
        // Delegates to setValue, so input that StringUtils.isEmpty reports empty, or that cannot
        // be parsed, makes construction fail with a DtxException.
        this.setValue(argObjectIdValue);
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public Integer getEnvironmentId() {
        return _environmentId;
    }

    public void setEnvironmentId(Integer argEnvironmentId) {
        _environmentId = argEnvironmentId;
    }

    public Integer getTpNf() {
        return _tpNf;
    }

    public void setTpNf(Integer argTpNf) {
        _tpNf = argTpNf;
    }

    public Integer getSeriesId() {
        return _seriesId;
    }

    public void setSeriesId(Integer argSeriesId) {
        _seriesId = argSeriesId;
    }

    public Integer getNnf() {
        return _nnf;
    }

    public void setNnf(Integer argNnf) {
        _nnf = argNnf;
    }

    public String getModel() {
        return _model;
    }

    public void setModel(String argModel) {
        if (argModel != null
                && AbstractObjectId.MANAGE_CASE) {
            // With the shared MANAGE_CASE flag from AbstractObjectId turned on, the model is
            // stored upper-cased, so "m1" and "M1" produce equal ids; a null model is left null.
            argModel = argModel.toUpperCase();
        }

        _model = argModel;
    }

    public Integer getSequence() {
        return _sequence;
    }

    public void setSequence(Integer argSequence) {
        _sequence = argSequence;
    }

    public String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(String argTenderId) {
        if (argTenderId != null
                && AbstractObjectId.MANAGE_CASE) {
            // Same case rule as the model: with MANAGE_CASE on, a tender id of "cash" is stored
            // and returned as "CASH".
            argTenderId = argTenderId.toUpperCase();
        }

        _tenderId = argTenderId;
    }

    // ------------------------------------------------------------------------
    /**
     * Parses a String containing this object id's components and adds the
     * primary key components to an object instance.
     */
    // ------------------------------------------------------------------------

    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;

        // Empty input fails here, before splitting, with a DtxException that has no wrapped cause.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        // Any exception in this block, such as a missing token or a non-numeric number, is
        // rethrown as a DtxException holding the full input. Setters that already ran keep their
        // new values, so a failed parse can leave the id partly changed.
        try {
            // split the input string along the delimiter tokens
            String[] tokens = str.split("::");

            // Positions are fixed and match toString. For "1::100::2::0::5::42::M1::3::CASH" this
            // sets organization 1, retail location 100, environment 2, tpNf 0, series 5, nnf 42,
            // model "M1", sequence 3 and tender id "CASH". A component containing "::" would shift
            // every later position.
            str = tokens[0];
            this.setOrganizationId(Long.valueOf(str));

            str = tokens[1];

            this.setRetailLocationId(Long.valueOf(str));

            str = tokens[2];

            // Integer.valueOf rejects the text "null" that toString writes for an unset number,
            // and it also rejects values outside the int range, so either ends the parse.
            this.setEnvironmentId(Integer.valueOf(str));

            str = tokens[3];

            this.setTpNf(Integer.valueOf(str));

            str = tokens[4];

            this.setSeriesId(Integer.valueOf(str));

            str = tokens[5];

            this.setNnf(Integer.valueOf(str));

            // The model sits between numeric tokens, so an empty model written as "::::" arrives
            // here as an empty string and is stored as "", not null. Only the literal token "null"
            // becomes null.
            str = tokens[6];
            if ("null".equals(str)) {
                this.setModel(null);
            } else {
                this.setModel(str);
            }

            str = tokens[7];

            this.setSequence(Integer.valueOf(str));

            // String.split drops trailing empty tokens, so input ending in "::" with no tender id
            // has just eight tokens, and this index fails into the catch.
            str = tokens[8];
            if ("null".equals(str)) {
                this.setTenderId(null);
            } else {
                this.setTenderId(str);
            }
        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }

        // instanceof makes null and unrelated types unequal, while a subclass instance with
        // matching components can still compare equal.
        if (!(ob instanceof PafNfceTenderId)) {
            return false;
        }

        // Components are compared null-safely one by one, beginning with the inherited
        // organization id: two nulls match, a single null does not, otherwise equals decides. The
        // method returns false at the first difference.
        PafNfceTenderId other = (PafNfceTenderId)ob;

        //
        // Compare the organizationId
        //
        if (!((_organizationId == null && other._organizationId == null)
                || (_organizationId != null && _organizationId.equals(other._organizationId)))) {
            return false;
        }

        //
        // Compare _retailLocationId
        //
        if (!((_retailLocationId == null && other._retailLocationId == null)
                || (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId)))) {
            return false;
        }

        //
        // Compare _environmentId
        //
        if (!((_environmentId == null && other._environmentId == null)
                || (_environmentId != null && _environmentId.equals(other._environmentId)))) {
            return false;
        }

        //
        // Compare _tpNf
        //
        if (!((_tpNf == null && other._tpNf == null)
                || (_tpNf != null && _tpNf.equals(other._tpNf)))) {
            return false;
        }

        //
        // Compare _seriesId
        //
        if (!((_seriesId == null && other._seriesId == null)
                || (_seriesId != null && _seriesId.equals(other._seriesId)))) {
            return false;
        }

        //
        // Compare _nnf
        //
        if (!((_nnf == null && other._nnf == null)
                || (_nnf != null && _nnf.equals(other._nnf)))) {
            return false;
        }

        //
        // Compare _model
        //
        if (!((_model == null && other._model == null)
                || (_model != null && _model.equals(other._model)))) {
            return false;
        }

        //
        // Compare _sequence
        //
        if (!((_sequence == null && other._sequence == null)
                || (_sequence != null && _sequence.equals(other._sequence)))) {
            return false;
        }

        //
        // Compare _tenderId
        //
        if (!((_tenderId == null && other._tenderId == null)
                || (_tenderId != null && _tenderId.equals(other._tenderId)))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The result is the plain sum of the nine component hashes, with null counting as 0. This
        // keeps equal ids hashing alike, but the sum does not depend on field position: series 5
        // with nnf 42 and series 42 with nnf 5 add the same 47.
        int result = 0;

        result += _organizationId == null ? 0 : _organizationId.hashCode();
        result += _retailLocationId == null ? 0 : _retailLocationId.hashCode();
        result += _environmentId == null ? 0 : _environmentId.hashCode();
        result += _tpNf == null ? 0 : _tpNf.hashCode();
        result += _seriesId == null ? 0 : _seriesId.hashCode();
        result += _nnf == null ? 0 : _nnf.hashCode();
        result += _model == null ? 0 : _model.hashCode();
        result += _sequence == null ? 0 : _sequence.hashCode();
        result += _tenderId == null ? 0 : _tenderId.hashCode();

        return result;
    }

    public String getDtxTypeName() {
        return "PafNfceTender";
    }

    // ------------------------------------------------------------------------
    /**
     * Generate and return a String representation composed of this object
     * id's primary key components.
     */
    // ------------------------------------------------------------------------

    @Override
    public String toString() {
        // 108 is only an initial capacity for the nine parts and eight separators; longer output
        // simply grows the builder.
        StringBuilder buff = new StringBuilder(108);

        buff.append(String.valueOf(_organizationId));
        buff.append("::");
        buff.append(String.valueOf(_retailLocationId));
        buff.append("::");
        buff.append(String.valueOf(_environmentId));
        buff.append("::");
        buff.append(String.valueOf(_tpNf));
        buff.append("::");
        buff.append(String.valueOf(_seriesId));
        buff.append("::");
        buff.append(String.valueOf(_nnf));
        buff.append("::");
        // A null model or tender id is appended as the text "null", which setValue maps back to
        // null. Unset numbers also print as "null", but those cannot be parsed back.
        buff.append(_model);
        buff.append("::");
        buff.append(String.valueOf(_sequence));
        buff.append("::");
        buff.append(_tenderId);

        return buff.toString();
    }

    //-------------------------------------------------------------------------
    /**
     * Evaluate the non-null columns in a composite primary key to determine if
     * its value is valid.
     *
     * @return true if the primary key of the object has been set to valid values
     */
    //-------------------------------------------------------------------------
    public boolean validate() {
        //
        // Evaluate the primary key columns
        //
        if (_retailLocationId == null) {
            // The inherited organization id is not part of this check; the method returns false as
            // soon as one of the eight components declared here is null.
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

        if (_sequence == null) {
            return false;
        }

        if (_tenderId == null) {
            return false;
        }

        // Reached only when all eight declared components are non-null; their values are not
        // range-checked.
        return true;
    }
}
