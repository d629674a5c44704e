/*
 * Holds the column values of one record keyed by organization id and transaction type code, and
 * connects them to the inherited persistence machinery. Each setter stores its value only when the
 * inherited changed(...) check approves, so change tracking runs through the setters rather than
 * the fields. getValues turns every non-null field into an XML-safe string under a capitalised
 * key. setValues goes the other way, parsing each string with the same SQL type code and passing
 * it to the matching setter. getObjectId and setObjectId map the two key fields to and from a
 * PafNfeTransTypeId, while toString and toXmlString render the state as text and XML.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeId;

import java.sql.Types;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The class relies on AbstractDAOImpl for changed, MANAGE_CASE, getObjectStateString,
 * getFieldsAsXml and the base getValues/setValues that the overrides below extend.
 */
public class PafNfeTransTypeDAO
            extends AbstractDAOImpl {

    private static final long serialVersionUID = 1949364202L;
    private static final Logger _logger = Logger.getLogger(PafNfeTransTypeDAO.class);

    /**
     * Together with _transTypeCode, this field forms the composite key that getObjectId copies
     * into a PafNfeTransTypeId.
     */
    private Long _organizationId;
    private String _transTypeCode;
    /**
     * The dates are held as DtvDate, and the date setters convert any other Date on the way in, so
     * these fields never hold a plain Date.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private String _description;
    private String _notes;
    private String _cfopSameUf;
    private String _cfopOtherUf;
    private String _cfopForeign;
    private Integer _finNfe;
    private Integer _displayOrder;
    /**
     * Both flags start as FALSE rather than null. As a result getValues emits them even for a
     * fresh object, while toString omits them until they are set to TRUE.
     */
    private Boolean _commentRequiredFlag = Boolean.FALSE;
    private String _ruleType;
    private Boolean _disallowCancelFlag = Boolean.FALSE;
    private String _pricingType;
    private String _initialComment;

    public PafNfeTransTypeDAO() {

        super();
    }

    public Long getOrganizationId() {

        return this._organizationId;
    }

    public void setOrganizationId(Long argOrganizationId) {

        // The field is written only when changed(...) returns true for the new value, the current
        // value and the property name. Every setter below uses the same guard, so assigning a
        // field directly would skip whatever changed records.
        if (changed(argOrganizationId, this._organizationId, "organizationId")) {
            this._organizationId = argOrganizationId;
        }
    }

    public String getTransTypeCode() {

        return this._transTypeCode;
    }

    public void setTransTypeCode(String argTransTypeCode) {

        if (changed(argTransTypeCode, this._transTypeCode, "transTypeCode")) {
            // When MANAGE_CASE is true, a non-null code is stored upper-cased, so "ab1" becomes
            // "AB1", and null is stored as null. The changed check sees the raw argument, before
            // the case change.
            this._transTypeCode = (null != argTransTypeCode && MANAGE_CASE) ? argTransTypeCode.toUpperCase()
                : argTransTypeCode;
        }
    }

    public Date getCreateDate() {

        return this._createDate;
    }

    public void setCreateDate(Date argCreateDate) {

        if (changed(argCreateDate, this._createDate, "createDate")) {
            // A null or a DtvDate is stored as the same reference that was passed in. Any other
            // Date is wrapped in a new DtvDate, so the getter returns either a DtvDate or null.
            this._createDate = (null == argCreateDate || argCreateDate instanceof DtvDate) ? (DtvDate)argCreateDate
                : new DtvDate(argCreateDate);
        }
    }

    public String getCreateUserId() {

        return this._createUserId;
    }

    public void setCreateUserId(String argCreateUserId) {

        if (changed(argCreateUserId, this._createUserId, "createUserId")) {
            this._createUserId = argCreateUserId;
        }
    }

    public Date getUpdateDate() {

        return this._updateDate;
    }

    public void setUpdateDate(Date argUpdateDate) {

        if (changed(argUpdateDate, this._updateDate, "updateDate")) {
            // This uses the same conversion as setCreateDate, so a plain Date is wrapped and a
            // DtvDate or null is kept as is.
            this._updateDate = (null == argUpdateDate || argUpdateDate instanceof DtvDate) ? (DtvDate)argUpdateDate
                : new DtvDate(argUpdateDate);
        }
    }

    public String getUpdateUserId() {

        return this._updateUserId;
    }

    public void setUpdateUserId(String argUpdateUserId) {

        if (changed(argUpdateUserId, this._updateUserId, "updateUserId")) {
            this._updateUserId = argUpdateUserId;
        }
    }

    public String getDescription() {

        return this._description;
    }

    public void setDescription(String argDescription) {

        if (changed(argDescription, this._description, "description")) {
            this._description = argDescription;
        }
    }

    public String getNotes() {

        return this._notes;
    }

    public void setNotes(String argNotes) {

        if (changed(argNotes, this._notes, "notes")) {
            this._notes = argNotes;
        }
    }

    public String getCfopSameUf() {

        return this._cfopSameUf;
    }

    public void setCfopSameUf(String argCfopSameUf) {

        if (changed(argCfopSameUf, this._cfopSameUf, "cfopSameUf")) {
            this._cfopSameUf = argCfopSameUf;
        }
    }

    public String getCfopOtherUf() {

        return this._cfopOtherUf;
    }

    public void setCfopOtherUf(String argCfopOtherUf) {

        if (changed(argCfopOtherUf, this._cfopOtherUf, "cfopOtherUf")) {
            this._cfopOtherUf = argCfopOtherUf;
        }
    }

    public String getCfopForeign() {

        return this._cfopForeign;
    }

    public void setCfopForeign(String argCfopForeign) {

        if (changed(argCfopForeign, this._cfopForeign, "cfopForeign")) {
            this._cfopForeign = argCfopForeign;
        }
    }

    public Integer getFinNfe() {

        return this._finNfe;
    }

    public void setFinNfe(Integer argFinNfe) {

        if (changed(argFinNfe, this._finNfe, "finNfe")) {
            this._finNfe = argFinNfe;
        }
    }

    public Integer getDisplayOrder() {

        return this._displayOrder;
    }

    public void setDisplayOrder(Integer argDisplayOrder) {

        if (changed(argDisplayOrder, this._displayOrder, "displayOrder")) {
            this._displayOrder = argDisplayOrder;
        }
    }

    public Boolean getCommentRequiredFlag() {

        return this._commentRequiredFlag;
    }

    public void setCommentRequiredFlag(Boolean argCommentRequiredFlag) {

        if (changed(argCommentRequiredFlag, this._commentRequiredFlag, "commentRequiredFlag")) {
            // A null argument is accepted here and replaces the FALSE default; after that,
            // getValues leaves out the CommentRequiredFlag key.
            this._commentRequiredFlag = argCommentRequiredFlag;
        }
    }

    public String getRuleType() {

        return this._ruleType;
    }

    public void setRuleType(String argRuleType) {

        if (changed(argRuleType, this._ruleType, "ruleType")) {
            this._ruleType = argRuleType;
        }
    }

    public Boolean getDisallowCancelFlag() {

        return this._disallowCancelFlag;
    }

    public void setDisallowCancelFlag(Boolean argDisallowCancelFlag) {

        if (changed(argDisallowCancelFlag, this._disallowCancelFlag, "disallowCancelFlag")) {
            // As with the other flag, storing null removes the DisallowCancelFlag key from
            // getValues output, while storing FALSE keeps it.
            this._disallowCancelFlag = argDisallowCancelFlag;
        }
    }

    public String getPricingType() {

        return this._pricingType;
    }

    public void setPricingType(String argPricingType) {

        if (changed(argPricingType, this._pricingType, "pricingType")) {
            this._pricingType = argPricingType;
        }
    }

    public String getInitialComment() {

        return this._initialComment;
    }

    public void setInitialComment(String argInitialComment) {

        if (changed(argInitialComment, this._initialComment, "initialComment")) {
            this._initialComment = argInitialComment;
        }
    }

    @Override
    public String toString() {

        // The text starts with the inherited string and the composite id from getObjectId.
        // Name=value pairs follow, each ending in a space, and only for fields that are set.
        StringBuilder buf = new StringBuilder(512);
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");

        if (null != getOrganizationId()) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }

        if (null != getTransTypeCode()) {
            buf.append("transTypeCode").append("=").append(getTransTypeCode()).append(" ");
        }

        if (null != getCreateDate()) {
            buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        }

        if (null != getCreateUserId()) {
            buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        }

        if (null != getUpdateDate()) {
            buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        }

        if (null != getUpdateUserId()) {
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        }

        if (null != getDescription()) {
            buf.append("description").append("=").append(getDescription()).append(" ");
        }

        if (null != getNotes()) {
            buf.append("notes").append("=").append(getNotes()).append(" ");
        }

        if (null != getCfopSameUf()) {
            buf.append("cfopSameUf").append("=").append(getCfopSameUf()).append(" ");
        }

        if (null != getCfopOtherUf()) {
            buf.append("cfopOtherUf").append("=").append(getCfopOtherUf()).append(" ");
        }

        if (null != getCfopForeign()) {
            buf.append("cfopForeign").append("=").append(getCfopForeign()).append(" ");
        }

        if (null != getFinNfe()) {
            buf.append("finNfe").append("=").append(getFinNfe()).append(" ");
        }

        if (null != getDisplayOrder()) {
            buf.append("displayOrder").append("=").append(getDisplayOrder()).append(" ");
        }

        // A flag is printed only when it is TRUE, so the absence of a flag in this text does not
        // distinguish FALSE from null.
        if (null != getCommentRequiredFlag() && getCommentRequiredFlag()) {
            buf.append("commentRequiredFlag").append("=").append(getCommentRequiredFlag()).append(" ");
        }

        if (null != getRuleType()) {
            buf.append("ruleType").append("=").append(getRuleType()).append(" ");
        }

        if (null != getDisallowCancelFlag() && getDisallowCancelFlag()) {
            buf.append("disallowCancelFlag").append("=").append(getDisallowCancelFlag()).append(" ");
        }

        if (null != getPricingType()) {
            buf.append("pricingType").append("=").append(getPricingType()).append(" ");
        }

        if (null != getInitialComment()) {
            buf.append("initialComment").append("=").append(getInitialComment()).append(" ");
        }

        return buf.toString();
    }

    public IObjectId getObjectId() {

        // A new id object is built on every call from the current key fields; if either key field
        // is unset, it is passed to the id as null.
        PafNfeTransTypeId id = new PafNfeTransTypeId();
        id.setOrganizationId(getOrganizationId());
        id.setTransTypeCode(getTransTypeCode());

        return id;
    }

    public void setObjectId(IObjectId argObjectId) {

        // The argument must be a PafNfeTransTypeId, or the cast throws ClassCastException, and a
        // null argument fails on the first getter call. Both values go through the normal setters,
        // so change tracking applies and the code is upper-cased when MANAGE_CASE is true.
        setOrganizationId(((PafNfeTransTypeId)argObjectId).getOrganizationId());
        setTransTypeCode(((PafNfeTransTypeId)argObjectId).getTransTypeCode());
    }

    public String getImplementingClass() {

        // This returns null for every instance.
        return null;
    }

    public String toXmlString() {

        StringBuilder buf = new StringBuilder(900);
        // The output takes the form of a dao element with name PafNfeTransType and a cmd attribute
        // taken from getObjectStateString(). The inherited getFieldsAsXml writes the field content
        // into the same buffer before the element is closed.
        buf.append("<").append("dao").append(" name=\"" + "PafNfeTransType")
            .append("\" cmd=\"" + getObjectStateString() + "\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    @Override
    public Map<String, String> getValues() {

        // The method starts from the base class's map and adds to it, so inherited entries remain.
        // A null field adds no key at all, so a reader of the map cannot tell a null value from a
        // missing one.
        Map<String, String> values = super.getValues();

        if (null != this._organizationId) {
            // Each field is encoded with the java.sql.Types code for its kind: BIGINT for the
            // organization id, VARCHAR for text, DATE for the two dates, INTEGER for finNfe and
            // displayOrder, and BIT for the flags. setValues decodes each field with the same
            // code, which keeps the round trip consistent.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, this._organizationId));
        }

        if (null != this._transTypeCode) {
            values.put("TransTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._transTypeCode));
        }

        if (null != this._createDate) {
            // Encoded as DATE, matching the Types.DATE decoding that setValues applies before
            // setCreateDate wraps the result.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this._createDate));
        }

        if (null != this._createUserId) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._createUserId));
        }

        if (null != this._updateDate) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, this._updateDate));
        }

        if (null != this._updateUserId) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._updateUserId));
        }

        if (null != this._description) {
            values.put("Description", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._description));
        }

        if (null != this._notes) {
            values.put("Notes", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._notes));
        }

        if (null != this._cfopSameUf) {
            values.put("CfopSameUf", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._cfopSameUf));
        }

        if (null != this._cfopOtherUf) {
            values.put("CfopOtherUf", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._cfopOtherUf));
        }

        if (null != this._cfopForeign) {
            values.put("CfopForeign", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._cfopForeign));
        }

        if (null != this._finNfe) {
            values.put("FinNfe", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, this._finNfe));
        }

        if (null != this._displayOrder) {
            values.put("DisplayOrder", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, this._displayOrder));
        }

        if (null != this._commentRequiredFlag) {
            // Because the flags default to FALSE, this key and DisallowCancelFlag are present
            // unless a setter has stored null.
            values.put("CommentRequiredFlag", DaoUtils.getXmlSafeFieldValue(Types.BIT, this._commentRequiredFlag));
        }

        if (null != this._ruleType) {
            values.put("RuleType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._ruleType));
        }

        if (null != this._disallowCancelFlag) {
            values.put("DisallowCancelFlag", DaoUtils.getXmlSafeFieldValue(Types.BIT, this._disallowCancelFlag));
        }

        if (null != this._pricingType) {
            values.put("PricingType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._pricingType));
        }

        if (null != this._initialComment) {
            values.put("InitialComment", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, this._initialComment));
        }

        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {

        // The base class applies its own entries first. The loop then visits every key in the map,
        // including those the base class already used, and a key whose hash matches no case below
        // is ignored without error.
        super.setValues(argValues);
        Set<String> fieldNames = argValues.keySet();
        Iterator<String> it = fieldNames.iterator();

        while (it.hasNext()) {
            String fieldName = it.next();
            // The switch works on String.hashCode() of the key. Each case label is a precomputed
            // hash, and its body names the setter and the SQL type used, so renaming a key means
            // recomputing its label. Because hashCode is case-sensitive, a key that differs only
            // in letter case reaches no setter.
            int name = fieldName.hashCode();

            switch (name) {
                case 1764752332: {
                    try {
                        // Decoded as INTEGER, the same type getValues uses when it writes
                        // displayOrder, and then cast to Integer for the setter.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
                        setDisplayOrder((Integer)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setDisplayOrder() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -1929035314: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        // The value goes through setOrganizationId, so this part of the composite
                        // key is change-tracked like any other field.
                        setOrganizationId((Long)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setOrganizationId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -719967089: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // Decoded as VARCHAR and cast to String, mirroring how getValues writes
                        // the update user id.
                        setUpdateUserId((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 1756062338: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 2104365506: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
                        // INTEGER decoding produces the Integer that setFinNfe expects, matching
                        // the type used in getValues.
                        setFinNfe((Integer)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setFinNfe() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -1068959744: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setPricingType((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setPricingType() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -2003770641: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // The value is routed through setTransTypeCode, so an incoming code is
                        // upper-cased when MANAGE_CASE is true.
                        setTransTypeCode((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setTransTypeCode() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -1355469942: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIT, argValues.get(fieldName));
                        // BIT decoding is cast to Boolean. If the decoded value is null, it
                        // replaces the FALSE default, and the flag then disappears from getValues.
                        setCommentRequiredFlag((Boolean)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCommentRequiredFlag() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 828121206: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setRuleType((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setRuleType() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -932773142: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // The decoded Date goes to setCreateDate, which wraps it in a DtvDate
                        // unless it already is one.
                        setCreateDate((Date)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateDate() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 75456161: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // Notes, description, rule and pricing types, the CFOP strings and the
                        // initial comment all use VARCHAR and a String cast, matching their
                        // encoding in getValues.
                        setNotes((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setNotes() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 1143060112: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCfopForeign((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCfopForeign() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -56677412: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setDescription((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setDescription() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 674577277: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCfopOtherUf((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCfopOtherUf() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 1697049655: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // This goes through the same DATE decoding and wrapping as the create
                        // date.
                        setUpdateDate((Date)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 1391724187: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setInitialComment((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setInitialComment() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case 161568513: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIT, argValues.get(fieldName));
                        // This is decoded as BIT like the comment-required flag, and a null result
                        // would likewise replace the FALSE default.
                        setDisallowCancelFlag((Boolean)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setDisallowCancelFlag() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
                case -989500325: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // This is the last branch in the switch. A key that matches none of the
                        // cases leaves the object unchanged, and the loop moves on to the next
                        // key.
                        setCfopSameUf((String)value);
                    }
                    catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCfopSameUf() with "
                            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }

                    break;
                }
            }
        }
    }

}
