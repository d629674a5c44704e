/*
 * Holds one invoice-reprint record as boxed fields with getters and setters, and converts it to
 * and from a map of strings and an XML element. Each setter calls the inherited changed method and
 * stores the value only when it returns true; the Date setters also wrap a plain Date in a
 * DtvDate. getValues and setValues are the two halves of the string form. getValues writes each
 * non-null field under a capitalised key with a JDBC type code, and setValues reads the same keys
 * back through the setters. The id is rebuilt from the four key fields on each getObjectId call.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicateId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;

/**
 * The row of cfra_invoice_dup: one signed reprint (duplicate) of an invoice, one field a column. A setter that changes a field marks a clean row as
 * updated.
 */
public class FrInvoiceDuplicateDAO extends AbstractDAOImpl {

    /**
     * A fixed serialVersionUID stops the JVM from computing one from the class shape, so
     * serialised rows stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The first four fields are the key that getObjectId and setObjectId copy into and out of
     * FrInvoiceDuplicateId. All fields are boxed, so null can stand for a value never set, and
     * getValues leaves such fields out.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _reprintId;
    /**
     * Create and update date and user are audit fields. Nothing in this class fills them, so they
     * hold whatever callers pass to the setters.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Date _businessDate;
    private String _docNumber;
    private String _documentType;
    private String _operatorCode;
    /**
     * reprintDate, like businessDate and the audit dates, is a Date, so its setter applies the
     * same DtvDate wrapping.
     */
    private Date _reprintDate;
    /**
     * reprintNumber is a Long and amountLines an Integer, so getValues tags them BIGINT and
     * INTEGER, and setValues casts them back to those classes.
     */
    private Long _reprintNumber;
    private Integer _amountLines;
    /**
     * The five inv fields are not part of the key; they are plain columns, stored and serialised
     * like the rest.
     */
    private Long _invRetailLocationId;
    private Long _invWorkstationId;
    private Long _invBusinessYear;
    private String _invSequenceId;
    private Long _invSequenceNumber;
    /**
     * Signature, source and version are stored exactly as set; this class neither computes nor
     * verifies a signature.
     */
    private String _signature;
    private String _signatureSource;
    private Long _signatureVersion;
    /**
     * A Boolean, so the flag can be true, false or unset; only the first two reach getValues.
     */
    private Boolean _postponementFlag;

    /**
     * Getters return the stored field as is, with no copying or defaulting, so an unset field
     * reads as null.
     */
    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * Every setter has this shape: changed receives the new value, the current value and the field
     * name, and the assignment runs only when changed returns true, so no field is ever updated
     * without changed being called.
     */
    public void setOrganizationId(Long argOrganizationId) {
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public String getReprintId() {
        return _reprintId;
    }

    public void setReprintId(String argReprintId) {
        if (changed(argReprintId, _reprintId, "reprintId")) {
            _reprintId = argReprintId;
        }
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // A plain Date is turned into a new DtvDate, while null and existing DtvDate values
            // are stored as passed. changed still sees the original argument, not the wrapped one.
            _createDate = (argCreateDate != null && !(argCreateDate instanceof DtvDate)) ? new DtvDate(argCreateDate) : argCreateDate;
        }
    }

    public String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    public Date getUpdateDate() {
        return _updateDate;
    }

    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same wrapping as createDate: a plain Date argument is stored as a new DtvDate built
            // from it, and a DtvDate argument is kept as the same object.
            _updateDate = (argUpdateDate != null && !(argUpdateDate instanceof DtvDate)) ? new DtvDate(argUpdateDate) : argUpdateDate;
        }
    }

    public String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    public Date getBusinessDate() {
        return _businessDate;
    }

    public void setBusinessDate(Date argBusinessDate) {
        if (changed(argBusinessDate, _businessDate, "businessDate")) {
            // Same wrapping rule, so any non-null value this setter stores is a DtvDate, and
            // getBusinessDate returns that DtvDate.
            _businessDate = (argBusinessDate != null && !(argBusinessDate instanceof DtvDate)) ? new DtvDate(argBusinessDate) : argBusinessDate;
        }
    }

    public String getDocNumber() {
        return _docNumber;
    }

    public void setDocNumber(String argDocNumber) {
        if (changed(argDocNumber, _docNumber, "docNumber")) {
            _docNumber = argDocNumber;
        }
    }

    public String getDocumentType() {
        return _documentType;
    }

    public void setDocumentType(String argDocumentType) {
        if (changed(argDocumentType, _documentType, "documentType")) {
            _documentType = argDocumentType;
        }
    }

    public String getOperatorCode() {
        return _operatorCode;
    }

    public void setOperatorCode(String argOperatorCode) {
        if (changed(argOperatorCode, _operatorCode, "operatorCode")) {
            _operatorCode = argOperatorCode;
        }
    }

    public Date getReprintDate() {
        return _reprintDate;
    }

    public void setReprintDate(Date argReprintDate) {
        if (changed(argReprintDate, _reprintDate, "reprintDate")) {
            // The fourth Date field follows the same wrapping, so within this class all four Date
            // fields only ever hold null or a DtvDate.
            _reprintDate = (argReprintDate != null && !(argReprintDate instanceof DtvDate)) ? new DtvDate(argReprintDate) : argReprintDate;
        }
    }

    public Long getReprintNumber() {
        return _reprintNumber;
    }

    public void setReprintNumber(Long argReprintNumber) {
        if (changed(argReprintNumber, _reprintNumber, "reprintNumber")) {
            _reprintNumber = argReprintNumber;
        }
    }

    public Integer getAmountLines() {
        return _amountLines;
    }

    public void setAmountLines(Integer argAmountLines) {
        if (changed(argAmountLines, _amountLines, "amountLines")) {
            _amountLines = argAmountLines;
        }
    }

    public Long getInvRetailLocationId() {
        return _invRetailLocationId;
    }

    public void setInvRetailLocationId(Long argInvRetailLocationId) {
        if (changed(argInvRetailLocationId, _invRetailLocationId, "invRetailLocationId")) {
            _invRetailLocationId = argInvRetailLocationId;
        }
    }

    public Long getInvWorkstationId() {
        return _invWorkstationId;
    }

    public void setInvWorkstationId(Long argInvWorkstationId) {
        if (changed(argInvWorkstationId, _invWorkstationId, "invWorkstationId")) {
            _invWorkstationId = argInvWorkstationId;
        }
    }

    public Long getInvBusinessYear() {
        return _invBusinessYear;
    }

    public void setInvBusinessYear(Long argInvBusinessYear) {
        if (changed(argInvBusinessYear, _invBusinessYear, "invBusinessYear")) {
            _invBusinessYear = argInvBusinessYear;
        }
    }

    public String getInvSequenceId() {
        return _invSequenceId;
    }

    public void setInvSequenceId(String argInvSequenceId) {
        if (changed(argInvSequenceId, _invSequenceId, "invSequenceId")) {
            _invSequenceId = argInvSequenceId;
        }
    }

    public Long getInvSequenceNumber() {
        return _invSequenceNumber;
    }

    public void setInvSequenceNumber(Long argInvSequenceNumber) {
        if (changed(argInvSequenceNumber, _invSequenceNumber, "invSequenceNumber")) {
            _invSequenceNumber = argInvSequenceNumber;
        }
    }

    public String getSignature() {
        return _signature;
    }

    public void setSignature(String argSignature) {
        if (changed(argSignature, _signature, "signature")) {
            _signature = argSignature;
        }
    }

    public String getSignatureSource() {
        return _signatureSource;
    }

    public void setSignatureSource(String argSignatureSource) {
        if (changed(argSignatureSource, _signatureSource, "signatureSource")) {
            _signatureSource = argSignatureSource;
        }
    }

    public Long getSignatureVersion() {
        return _signatureVersion;
    }

    public void setSignatureVersion(Long argSignatureVersion) {
        if (changed(argSignatureVersion, _signatureVersion, "signatureVersion")) {
            _signatureVersion = argSignatureVersion;
        }
    }

    /**
     * May return null when the flag was never set; unboxing that result into a boolean throws
     * NullPointerException.
     */
    public Boolean getPostponementFlag() {
        return _postponementFlag;
    }

    public void setPostponementFlag(Boolean argPostponementFlag) {
        if (changed(argPostponementFlag, _postponementFlag, "postponementFlag")) {
            _postponementFlag = argPostponementFlag;
        }
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new FrInvoiceDuplicateId on each call from the four key fields, so each caller
        // gets its own id object.
        FrInvoiceDuplicateId id = new FrInvoiceDuplicateId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setReprintId(getReprintId());
        return id;
    }

    @Override
    public void setObjectId(IObjectId argObjectId) {
        // The cast makes any other IObjectId type fail with ClassCastException before a field is
        // set, and a null argument fails with NullPointerException at the first getter. Each key
        // is then set through its setter, so the changed check applies to the key fields as well.
        FrInvoiceDuplicateId id = (FrInvoiceDuplicateId) argObjectId;
        setOrganizationId(id.getOrganizationId());
        setRetailLocationId(id.getRetailLocationId());
        setWorkstationId(id.getWorkstationId());
        setReprintId(id.getReprintId());
    }

    @Override
    public String getImplementingClass() {
        return null;
    }

    @Override
    public String toXmlString() {
        // Wraps the inherited field XML in a dao element named FrInvoiceDuplicate whose cmd
        // attribute is the object state string. 512 is only the builder's starting capacity; it
        // grows as needed.
        StringBuilder buf = new StringBuilder(512);
        buf.append("<dao name=\"FrInvoiceDuplicate\" cmd=\"").append(getObjectStateString()).append("\">");
        getFieldsAsXml(buf);
        return buf.append("</dao>").toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the superclass map so its entries are kept, then adds one entry per non-null
        // field. A null field is left out rather than written as an empty value, so a row with no
        // fields set returns only the superclass entries.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // The JDBC type code here must equal the one setValues uses for the same key, because
            // setValues casts the parsed value straight to the field's class. BIGINT pairs with
            // Long, VARCHAR with String, TIMESTAMP with Date, INTEGER with Integer and BIT with
            // Boolean.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }
        if (_reprintId != null) {
            values.put("ReprintId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _reprintId));
        }
        if (_createDate != null) {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
        }
        if (_businessDate != null) {
            values.put("BusinessDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _businessDate));
        }
        if (_docNumber != null) {
            values.put("DocNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _docNumber));
        }
        if (_documentType != null) {
            values.put("DocumentType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _documentType));
        }
        if (_operatorCode != null) {
            values.put("OperatorCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _operatorCode));
        }
        if (_reprintDate != null) {
            values.put("ReprintDate", DaoUtils.getXmlSafeFieldValue(Types.TIMESTAMP, _reprintDate));
        }
        if (_reprintNumber != null) {
            values.put("ReprintNumber", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _reprintNumber));
        }
        if (_amountLines != null) {
            // amountLines is the only field tagged INTEGER; the other whole-number fields use
            // BIGINT to match their Long type.
            values.put("AmountLines", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _amountLines));
        }
        if (_invRetailLocationId != null) {
            values.put("InvRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _invRetailLocationId));
        }
        if (_invWorkstationId != null) {
            values.put("InvWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _invWorkstationId));
        }
        if (_invBusinessYear != null) {
            values.put("InvBusinessYear", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _invBusinessYear));
        }
        if (_invSequenceId != null) {
            values.put("InvSequenceId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _invSequenceId));
        }
        if (_invSequenceNumber != null) {
            values.put("InvSequenceNumber", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _invSequenceNumber));
        }
        if (_signature != null) {
            values.put("Signature", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _signature));
        }
        if (_signatureSource != null) {
            values.put("SignatureSource", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _signatureSource));
        }
        if (_signatureVersion != null) {
            values.put("SignatureVersion", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _signatureVersion));
        }
        if (_postponementFlag != null) {
            // The flag is written with Types.BIT, the same type code setValues uses when it reads
            // the flag back as a Boolean.
            values.put("PostponementFlag", DaoUtils.getXmlSafeFieldValue(Types.BIT, _postponementFlag));
        }
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // The superclass reads its entries first. The loop then sees every entry, including those
        // the superclass already used, and the default branch skips any key it does not know.
        super.setValues(argValues);
        // Keys absent from the map leave their fields untouched. Because getValues omits null
        // fields, copying one row's map onto another does not clear fields that were null in the
        // source.
        for (Map.Entry<String, String> field : argValues.entrySet()) {
            try {
                // Entries are applied in the map's iteration order, each through its setter, so
                // the changed check and the DtvDate wrapping apply just as for a direct call.
                switch (field.getKey()) {
                    case "OrganizationId":
                        setOrganizationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "RetailLocationId":
                        setRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "WorkstationId":
                        setWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "ReprintId":
                        setReprintId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "CreateDate":
                        // For example, a CreateDate entry is parsed as a TIMESTAMP, cast to Date,
                        // and then stored as a DtvDate by setCreateDate.
                        setCreateDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "CreateUserId":
                        setCreateUserId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "UpdateDate":
                        setUpdateDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "UpdateUserId":
                        setUpdateUserId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "BusinessDate":
                        setBusinessDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "DocNumber":
                        setDocNumber((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "DocumentType":
                        setDocumentType((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "OperatorCode":
                        setOperatorCode((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "ReprintDate":
                        setReprintDate((Date) DaoUtils.getFieldValueForXmlString(Types.TIMESTAMP, field.getValue()));
                        break;
                    case "ReprintNumber":
                        setReprintNumber((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "AmountLines":
                        setAmountLines((Integer) DaoUtils.getFieldValueForXmlString(Types.INTEGER, field.getValue()));
                        break;
                    case "InvRetailLocationId":
                        setInvRetailLocationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "InvWorkstationId":
                        setInvWorkstationId((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "InvBusinessYear":
                        setInvBusinessYear((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "InvSequenceId":
                        setInvSequenceId((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "InvSequenceNumber":
                        setInvSequenceNumber((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "Signature":
                        setSignature((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "SignatureSource":
                        setSignatureSource((String) DaoUtils.getFieldValueForXmlString(Types.VARCHAR, field.getValue()));
                        break;
                    case "SignatureVersion":
                        setSignatureVersion((Long) DaoUtils.getFieldValueForXmlString(Types.BIGINT, field.getValue()));
                        break;
                    case "PostponementFlag":
                        setPostponementFlag((Boolean) DaoUtils.getFieldValueForXmlString(Types.BIT, field.getValue()));
                        break;
                    default:
                        break;
                }
            }
            catch (Exception ee) {
                // Any failure, including a bad cast or a parse error, is rethrown as a
                // DtxException naming the key, the raw value and this row's string form with its
                // id. The loop stops there, so fields set by earlier entries stay set.
                throw new DtxException("An exception occurred while setting " + field.getKey() + " with "
                    + field.getValue() + " on: " + this + " " + ee.toString(), ee);
            }
        }
    }

    @Override
    public String toString() {
        // Appends the id built by getObjectId, so each call creates a new id object; the exception
        // message in setValues uses this string.
        return super.toString() + " Id: " + getObjectId();
    }
}
