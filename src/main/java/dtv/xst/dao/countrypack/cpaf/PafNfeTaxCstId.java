package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Primary key class for persistent type PafNfeTaxCst
 */
@SuppressWarnings("all")
public class PafNfeTaxCstId extends AbstractObjectId {
    /**
     * Changing this value makes previously serialized instances of this key fail to deserialize.
     */
    private static final long serialVersionUID = 733684081L;

    private String _transTypeCode;
    private String _taxLocationId;
    private String _taxGroupId;
    private String _taxAuthorityId;

    /**
     * Default constructor.
     */
    public PafNfeTaxCstId() {
        // default
    }

    /**
     * Constructor initializing the composite id.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public PafNfeTaxCstId(String argObjectIdValue) {
        // Parses the "::" form that toString writes. Null, empty or malformed input throws
        // DtxException.
        setValue(argObjectIdValue);
    }

    /**
     * Gets the transTypeCode attribute.
     * @return Returns the transTypeCode.
     */
    public String getTransTypeCode() {
        return _transTypeCode;
    }

    /**
     * Sets the transTypeCode attribute.
     */
    public void setTransTypeCode(String argTransTypeCode) {
        // When the inherited MANAGE_CASE flag is set, this and the other three string setters store
        // upper-cased values, so differently cased input yields equal keys.
        if (argTransTypeCode != null && MANAGE_CASE) {
            argTransTypeCode = argTransTypeCode.toUpperCase();
        }
        _transTypeCode = argTransTypeCode;
    }

    /**
     * Gets the taxLocationId attribute.
     * @return Returns the taxLocationId.
     */
    public String getTaxLocationId() {
        return _taxLocationId;
    }

    /**
     * Sets the taxLocationId attribute.
     */
    public void setTaxLocationId(String argTaxLocationId) {
        if (argTaxLocationId != null && MANAGE_CASE) {
            argTaxLocationId = argTaxLocationId.toUpperCase();
        }
        _taxLocationId = argTaxLocationId;
    }

    /**
     * Gets the taxGroupId attribute.
     * @return Returns the taxGroupId.
     */
    public String getTaxGroupId() {
        return _taxGroupId;
    }

    /**
     * Sets the taxGroupId attribute.
     */
    public void setTaxGroupId(String argTaxGroupId) {
        if (argTaxGroupId != null && MANAGE_CASE) {
            argTaxGroupId = argTaxGroupId.toUpperCase();
        }
        _taxGroupId = argTaxGroupId;
    }

    /**
     * Gets the taxAuthorityId attribute.
     * @return Returns the taxAuthorityId.
     */
    public String getTaxAuthorityId() {
        return _taxAuthorityId;
    }

    /**
     * Sets the taxAuthorityId attribute.
     */
    public void setTaxAuthorityId(String argTaxAuthorityId) {
        if (argTaxAuthorityId != null && MANAGE_CASE) {
            argTaxAuthorityId = argTaxAuthorityId.toUpperCase();
        }
        _taxAuthorityId = argTaxAuthorityId;
    }

    /**
     * Sets value of current object for compound id properties.
     * The argument must have apropriate format.
     * @param argObjectIdValue a string representing the value of the new ObjectId
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Token order must match toString: organizationId, then the four string fields. split
            // keeps empty tokens in the middle, so "1::::B::C::D::E" sets taxLocationId to an
            // empty string, not null. A trailing empty token is dropped instead, and parsing then
            // fails.
            String[] tokens = str.split("::");

            str = tokens[0];
            // Only this token is numeric; "null" or any other non-numeric text here fails the
            // whole parse.
            setOrganizationId(Long.valueOf(str));

            str = tokens[1];
            // StringBuilder writes a null string as the text "null", so that text always reads
            // back as null, here and in the four tokens below.
            if ("null".equals(str)) {
                setTransTypeCode(null);
            } else {setTransTypeCode(str);}

            str = tokens[2];
            if ("null".equals(str)) {
                setTaxLocationId(null);
            } else {setTaxLocationId(str);}

            str = tokens[3];
            if ("null".equals(str)) {
                setTaxGroupId(null);
            } else {setTaxGroupId(str);}

            str = tokens[4];
            if ("null".equals(str)) {
                setTaxAuthorityId(null);
            } else {setTaxAuthorityId(str);}

        } catch(Exception ee) {
            // Missing tokens or a bad organization id end here, with the original input and the
            // cause attached.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) return true;
        if (!(ob instanceof PafNfeTaxCstId)) return false;
        PafNfeTaxCstId other = (PafNfeTaxCstId)ob;
        return
            (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
            && (_transTypeCode == null && other._transTypeCode == null || _transTypeCode != null && _transTypeCode.equals(other._transTypeCode))
            && (_taxLocationId == null && other._taxLocationId == null || _taxLocationId != null && _taxLocationId.equals(other._taxLocationId))
            && (_taxGroupId == null && other._taxGroupId == null || _taxGroupId != null && _taxGroupId.equals(other._taxGroupId))
            && (_taxAuthorityId == null && other._taxAuthorityId == null || _taxAuthorityId != null && _taxAuthorityId.equals(other._taxAuthorityId));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Adds the field hashes, counting null as 0. Equal keys always get equal hashes, as equals
        // requires.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_transTypeCode == null ? 0 : _transTypeCode.hashCode()) + (_taxLocationId == null ? 0 : _taxLocationId.hashCode()) + (_taxGroupId == null ? 0 : _taxGroupId.hashCode()) + (_taxAuthorityId == null ? 0 : _taxAuthorityId.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    public String getDtxTypeName() {
        return "PafNfeTaxCst";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(72);
        // Example: 1, SALE, L1, G1 and A1 give "1::SALE::L1::G1::A1", which setValue reads
        // back. A value containing "::" would split into extra tokens and misalign every field
        // after it.
        return buff.append(String.valueOf(_organizationId)).append("::")
            .append(_transTypeCode).append("::")
            .append(_taxLocationId).append("::")
            .append(_taxGroupId).append("::")
            .append(_taxAuthorityId).toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean validate() {
        // organizationId is not examined; all four string fields must be set.
        if (_transTypeCode == null) {
            return false;
        }
        if (_taxLocationId == null) {
            return false;
        }
        if (_taxGroupId == null) {
            return false;
        }
        if (_taxAuthorityId == null) {
            return false;
        }
        return true;
    }

}
