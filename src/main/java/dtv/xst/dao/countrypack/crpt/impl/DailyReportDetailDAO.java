/*
 * Holds one daily report detail row as a data object: eight key columns, audit columns, and
 * generic count, text and number columns. Every setter assigns its field only when the inherited
 * changed(...) check returns true, and setObjectId and setValues both go through those setters.
 * getObjectId and setObjectId copy the eight key columns to and from a DailyReportDetailId.
 * getValues and setValues turn every column into a string map and back through DaoUtils, using the
 * same JDBC type for each column in both directions. toString and toXmlString render the same
 * state as text and as XML.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Inherits changed(...), MANAGE_CASE, getObjectStateString(), getFieldsAsXml(...) and the base
 * getValues and setValues from its supertypes. The methods here only add this row's columns on top
 * of them.
 */
public class DailyReportDetailDAO extends AbstractDAOImpl
{
    /**
     * Fixed serialization version. Java serialization checks it when reading a stored instance
     * back, so it should change only together with an incompatible change to the fields.
     */
    private static final long serialVersionUID = -650594498L;
    private static final Logger _logger = Logger.getLogger(DailyReportDetailDAO.class);
    // Primary Key
    private Long _organizationId;
    /**
     * Key columns. All eight are copied into the id by getObjectId and read back by setObjectId,
     * so adding a key column needs a line in both methods as well as in DailyReportDetailId.
     */
    private Long _retailLocationId;
    private Long _workstationId;
    /**
     * Held as DtvDate even though the getter and setter use java.util.Date. The setter wraps any
     * plain Date, and the getter hands back the stored object itself.
     */
    private DtvDate _businessDate;
    private Long _transactionSequence;
    private Long _refWorkstationId;
    /**
     * May hold an upper-cased form of what was passed to setRecordType, depending on MANAGE_CASE,
     * so a caller can read back a different string than it set.
     */
    private String _recordType;
    private Integer _sequence;
    // Regular columns
    private DtvDate _createDate;
    /**
     * Audit columns. This class never fills them by itself; they change only through their
     * setters, which setValues also calls.
     */
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    /**
     * Generic counters. They stay null until set, and toString and getValues both skip them while
     * null.
     */
    private Long _count01;
    private Long _count02;
    /**
     * Generic text columns, stored exactly as given. Unlike _recordType, they get no case
     * handling.
     */
    private String _text01;
    private String _text02;
    private String _text03;
    private String _text04;
    private String _text05;
    private String _text06;
    /**
     * Generic decimal columns. getValues converts them with Types.DECIMAL, and setValues parses
     * them back with the same type.
     */
    private BigDecimal _number01;
    private BigDecimal _number02;
    private BigDecimal _number03;
    private BigDecimal _number04;
    private BigDecimal _number05;
    private BigDecimal _number06;
    private BigDecimal _number07;
    private BigDecimal _number08;
    private BigDecimal _number09;
    private BigDecimal _number10;
    private BigDecimal _number11;

    
    /**
     * Get the 'organizationId' value.
     * @return organizationId
     */
    public Long getOrganizationId()
    {
        // Returns null until a value has been set. toString and getValues treat null as an absent
        // column and leave it out.
        return _organizationId;
    }
    /**
     * Set the 'organizationId' value.
     * @param argOrganizationId The value to set.
     */
    public void setOrganizationId(Long argOrganizationId)
    {
        // The field is written only when the inherited changed(...) check returns true for the new
        // value, the current value and the property name. setObjectId and setValues both reach the
        // field through this setter, so they get the same check.
        if (this.changed(argOrganizationId, this._organizationId, "organizationId"))
        {
            this._organizationId = argOrganizationId;
        }
    }

    /**
     * Get the 'retailLocationId' value.
     * @return retailLocationId
     */
    public Long getRetailLocationId()
    {
        return _retailLocationId;
    }
    /**
     * Set the 'retailLocationId' value.
     * @param argRetailLocationId The value to set.
     */
    public void setRetailLocationId(Long argRetailLocationId)
    {
        // Same change-checked pattern. Null is accepted and clears the key column whenever the
        // check reports a change.
        if (this.changed(argRetailLocationId, this._retailLocationId, "retailLocationId"))
        {
            this._retailLocationId = argRetailLocationId;
        }
    }

    /**
     * Get the 'workstationId' value.
     * @return workstationId
     */
    public Long getWorkstationId()
    {
        return _workstationId;
    }
    /**
     * Set the 'workstationId' value.
     * @param argWorkstationId The value to set.
     */
    public void setWorkstationId(Long argWorkstationId)
    {
        // The new value reaches an id only when getObjectId is next called, because that method
        // builds a fresh id from the fields each time.
        if (this.changed(argWorkstationId, this._workstationId, "workstationId"))
        {
            this._workstationId = argWorkstationId;
        }
    }

    /**
     * Get the 'businessDate' value.
     * @return businessDate
     */
    public Date getBusinessDate()
    {
        // Returns the stored DtvDate typed as Date. It is the very object held in the field, not a
        // copy.
        return _businessDate;
    }
    /**
     * Set the 'businessDate' value.
     * @param argBusinessDate The value to set.
     */
    public void setBusinessDate(Date argBusinessDate)
    {
        // The check compares the caller's Date, before any wrapping, with the stored DtvDate.
        if (this.changed(argBusinessDate, this._businessDate, "businessDate"))
        {
            // Null and DtvDate arguments are stored as they are, so a passed DtvDate d is kept as
            // that same reference. Any other Date is wrapped: passing a plain Date stores new
            // DtvDate(thatDate).
            this._businessDate = argBusinessDate == null || argBusinessDate instanceof DtvDate
                                 ? (DtvDate)argBusinessDate
                                 : new DtvDate(argBusinessDate);
        }
    }

    /**
     * Get the 'transactionSequence' value.
     * @return transactionSequence
     */
    public Long getTransactionSequence()
    {
        return _transactionSequence;
    }
    /**
     * Set the 'transactionSequence' value.
     * @param argTransactionSequence The value to set.
     */
    public void setTransactionSequence(Long argTransactionSequence)
    {
        // Change-checked. The stored Long becomes part of the key that getObjectId returns.
        if (this.changed(argTransactionSequence, this._transactionSequence, "transactionSequence"))
        {
            this._transactionSequence = argTransactionSequence;
        }
    }

    /**
     * Get the 'refWorkstationId' value.
     * @return refWorkstationId
     */
    public Long getRefWorkstationId()
    {
        return _refWorkstationId;
    }
    /**
     * Set the 'refWorkstationId' value.
     * @param argRefWorkstationId The value to set.
     */
    public void setRefWorkstationId(Long argRefWorkstationId)
    {
        // refWorkstationId is a key column separate from workstationId, and both are carried into
        // DailyReportDetailId on their own.
        if (this.changed(argRefWorkstationId, this._refWorkstationId, "refWorkstationId"))
        {
            this._refWorkstationId = argRefWorkstationId;
        }
    }

    /**
     * Get the 'recordType' value.
     * @return recordType
     */
    public String getRecordType()
    {
        return _recordType;
    }
    /**
     * Set the 'recordType' value.
     * @param argRecordType The value to set.
     */
    public void setRecordType(String argRecordType)
    {
        // The change check sees the argument as passed, before the upper-casing below is applied.
        if (this.changed(argRecordType, this._recordType, "recordType"))
        {
            // With MANAGE_CASE true, "sale" is stored as "SALE"; with it false, or for null, the
            // argument is stored unchanged. toUpperCase() without a Locale uses the default
            // locale.
            this._recordType = argRecordType == null || !MANAGE_CASE
                               ? argRecordType
                               : argRecordType.toUpperCase();
        }
    }

    /**
     * Get the 'sequence' value.
     * @return sequence
     */
    public Integer getSequence()
    {
        // Returns an Integer, the only key column narrower than Long.
        return _sequence;
    }
    /**
     * Set the 'sequence' value.
     * @param argSequence The value to set.
     */
    public void setSequence(Integer argSequence)
    {
        // Integer rather than Long, to match the Types.INTEGER used for this column in getValues
        // and setValues.
        if (this.changed(argSequence, this._sequence, "sequence"))
        {
            this._sequence = argSequence;
        }
    }

    /**
     * Get the 'createDate' value.
     * @return createDate
     */
    public Date getCreateDate()
    {
        return _createDate;
    }
    /**
     * Set the 'createDate' value.
     * @param argCreateDate The value to set.
     */
    public void setCreateDate(Date argCreateDate)
    {
        // Same wrapping rule as setBusinessDate: null or a DtvDate is stored directly, and any
        // other Date is wrapped in a new DtvDate.
        if (this.changed(argCreateDate, this._createDate, "createDate"))
        {
            this._createDate = argCreateDate == null || argCreateDate instanceof DtvDate
                               ? (DtvDate)argCreateDate
                               : new DtvDate(argCreateDate);
        }
    }

    /**
     * Get the 'createUserId' value.
     * @return createUserId
     */
    public String getCreateUserId()
    {
        return _createUserId;
    }
    /**
     * Set the 'createUserId' value.
     * @param argCreateUserId The value to set.
     */
    public void setCreateUserId(String argCreateUserId)
    {
        // Stored as given, with no case handling.
        if (this.changed(argCreateUserId, this._createUserId, "createUserId"))
        {
            this._createUserId = argCreateUserId;
        }
    }

    /**
     * Get the 'updateDate' value.
     * @return updateDate
     */
    public Date getUpdateDate()
    {
        return _updateDate;
    }
    /**
     * Set the 'updateDate' value.
     * @param argUpdateDate The value to set.
     */
    public void setUpdateDate(Date argUpdateDate)
    {
        // Same DtvDate wrapping as the other date setters, so getUpdateDate always returns either
        // null or a DtvDate.
        if (this.changed(argUpdateDate, this._updateDate, "updateDate"))
        {
            this._updateDate = argUpdateDate == null || argUpdateDate instanceof DtvDate
                               ? (DtvDate)argUpdateDate
                               : new DtvDate(argUpdateDate);
        }
    }

    /**
     * Get the 'updateUserId' value.
     * @return updateUserId
     */
    public String getUpdateUserId()
    {
        return _updateUserId;
    }
    /**
     * Set the 'updateUserId' value.
     * @param argUpdateUserId The value to set.
     */
    public void setUpdateUserId(String argUpdateUserId)
    {
        // Change-checked like every other setter here, using the property name "updateUserId".
        if (this.changed(argUpdateUserId, this._updateUserId, "updateUserId"))
        {
            this._updateUserId = argUpdateUserId;
        }
    }

    /**
     * Get the 'count01' value.
     * @return count01
     */
    public Long getCount01()
    {
        return _count01;
    }
    /**
     * Set the 'count01' value.
     * @param argCount01 The value to set.
     */
    public void setCount01(Long argCount01)
    {
        // Counters are Long. setValues parses them as Types.BIGINT and casts to Long before
        // calling this setter.
        if (this.changed(argCount01, this._count01, "count01"))
        {
            this._count01 = argCount01;
        }
    }

    /**
     * Get the 'count02' value.
     * @return count02
     */
    public Long getCount02()
    {
        return _count02;
    }
    /**
     * Set the 'count02' value.
     * @param argCount02 The value to set.
     */
    public void setCount02(Long argCount02)
    {
        // Same pattern as setCount01. A null argument clears the counter whenever the change check
        // passes.
        if (this.changed(argCount02, this._count02, "count02"))
        {
            this._count02 = argCount02;
        }
    }

    /**
     * Get the 'text01' value.
     * @return text01
     */
    public String getText01()
    {
        return _text01;
    }
    /**
     * Set the 'text01' value.
     * @param argText01 The value to set.
     */
    public void setText01(String argText01)
    {
        // Text columns are stored as given; MANAGE_CASE is not consulted, unlike setRecordType.
        if (this.changed(argText01, this._text01, "text01"))
        {
            this._text01 = argText01;
        }
    }

    /**
     * Get the 'text02' value.
     * @return text02
     */
    public String getText02()
    {
        return _text02;
    }
    /**
     * Set the 'text02' value.
     * @param argText02 The value to set.
     */
    public void setText02(String argText02)
    {
        if (this.changed(argText02, this._text02, "text02"))
        {
            this._text02 = argText02;
        }
    }

    /**
     * Get the 'text03' value.
     * @return text03
     */
    public String getText03()
    {
        return _text03;
    }
    /**
     * Set the 'text03' value.
     * @param argText03 The value to set.
     */
    public void setText03(String argText03)
    {
        // Same plain assignment as the other text setters, gated only by the change check.
        if (this.changed(argText03, this._text03, "text03"))
        {
            this._text03 = argText03;
        }
    }

    /**
     * Get the 'text04' value.
     * @return text04
     */
    public String getText04()
    {
        return _text04;
    }
    /**
     * Set the 'text04' value.
     * @param argText04 The value to set.
     */
    public void setText04(String argText04)
    {
        if (this.changed(argText04, this._text04, "text04"))
        {
            this._text04 = argText04;
        }
    }

    /**
     * Get the 'text05' value.
     * @return text05
     */
    public String getText05()
    {
        return _text05;
    }
    /**
     * Set the 'text05' value.
     * @param argText05 The value to set.
     */
    public void setText05(String argText05)
    {
        if (this.changed(argText05, this._text05, "text05"))
        {
            this._text05 = argText05;
        }
    }

    /**
     * Get the 'text06' value.
     * @return text06
     */
    public String getText06()
    {
        return _text06;
    }
    /**
     * Set the 'text06' value.
     * @param argText06 The value to set.
     */
    public void setText06(String argText06)
    {
        if (this.changed(argText06, this._text06, "text06"))
        {
            this._text06 = argText06;
        }
    }

    /**
     * Get the 'number01' value.
     * @return number01
     */
    public BigDecimal getNumber01()
    {
        return _number01;
    }
    /**
     * Set the 'number01' value.
     * @param argNumber01 The value to set.
     */
    public void setNumber01(BigDecimal argNumber01)
    {
        // Number columns accept any BigDecimal, keeping its scale, or null, which clears the
        // column when the change check passes.
        if (this.changed(argNumber01, this._number01, "number01"))
        {
            this._number01 = argNumber01;
        }
    }

    /**
     * Get the 'number02' value.
     * @return number02
     */
    public BigDecimal getNumber02()
    {
        return _number02;
    }
    /**
     * Set the 'number02' value.
     * @param argNumber02 The value to set.
     */
    public void setNumber02(BigDecimal argNumber02)
    {
        if (this.changed(argNumber02, this._number02, "number02"))
        {
            this._number02 = argNumber02;
        }
    }

    /**
     * Get the 'number03' value.
     * @return number03
     */
    public BigDecimal getNumber03()
    {
        return _number03;
    }
    /**
     * Set the 'number03' value.
     * @param argNumber03 The value to set.
     */
    public void setNumber03(BigDecimal argNumber03)
    {
        if (this.changed(argNumber03, this._number03, "number03"))
        {
            this._number03 = argNumber03;
        }
    }

    /**
     * Get the 'number04' value.
     * @return number04
     */
    public BigDecimal getNumber04()
    {
        return _number04;
    }
    /**
     * Set the 'number04' value.
     * @param argNumber04 The value to set.
     */
    public void setNumber04(BigDecimal argNumber04)
    {
        // Same change-checked assignment, under the property name "number04".
        if (this.changed(argNumber04, this._number04, "number04"))
        {
            this._number04 = argNumber04;
        }
    }

    /**
     * Get the 'number05' value.
     * @return number05
     */
    public BigDecimal getNumber05()
    {
        return _number05;
    }
    /**
     * Set the 'number05' value.
     * @param argNumber05 The value to set.
     */
    public void setNumber05(BigDecimal argNumber05)
    {
        if (this.changed(argNumber05, this._number05, "number05"))
        {
            this._number05 = argNumber05;
        }
    }

    /**
     * Get the 'number06' value.
     * @return number06
     */
    public BigDecimal getNumber06()
    {
        return _number06;
    }
    /**
     * Set the 'number06' value.
     * @param argNumber06 The value to set.
     */
    public void setNumber06(BigDecimal argNumber06)
    {
        if (this.changed(argNumber06, this._number06, "number06"))
        {
            this._number06 = argNumber06;
        }
    }

    /**
     * Get the 'number07' value.
     * @return number07
     */
    public BigDecimal getNumber07()
    {
        return _number07;
    }
    /**
     * Set the 'number07' value.
     * @param argNumber07 The value to set.
     */
    public void setNumber07(BigDecimal argNumber07)
    {
        if (this.changed(argNumber07, this._number07, "number07"))
        {
            this._number07 = argNumber07;
        }
    }

    /**
     * Get the 'number08' value.
     * @return number08
     */
    public BigDecimal getNumber08()
    {
        return _number08;
    }
    /**
     * Set the 'number08' value.
     * @param argNumber08 The value to set.
     */
    public void setNumber08(BigDecimal argNumber08)
    {
        // Same pattern, under the property name "number08".
        if (this.changed(argNumber08, this._number08, "number08"))
        {
            this._number08 = argNumber08;
        }
    }

    /**
     * Get the 'number09' value.
     * @return number09
     */
    public BigDecimal getNumber09()
    {
        return _number09;
    }
    /**
     * Set the 'number09' value.
     * @param argNumber09 The value to set.
     */
    public void setNumber09(BigDecimal argNumber09)
    {
        if (this.changed(argNumber09, this._number09, "number09"))
        {
            this._number09 = argNumber09;
        }
    }

    /**
     * Get the 'number10' value.
     * @return number10
     */
    public BigDecimal getNumber10()
    {
        return _number10;
    }
    /**
     * Set the 'number10' value.
     * @param argNumber10 The value to set.
     */
    public void setNumber10(BigDecimal argNumber10)
    {
        if (this.changed(argNumber10, this._number10, "number10"))
        {
            this._number10 = argNumber10;
        }
    }

    /**
     * Get the 'number11' value.
     * @return number11
     */
    public BigDecimal getNumber11()
    {
        return _number11;
    }
    /**
     * Set the 'number11' value.
     * @param argNumber11 The value to set.
     */
    public void setNumber11(BigDecimal argNumber11)
    {
        // Last of the generic columns. getValues, setValues and toString each handle the columns
        // in the same order as the fields are declared.
        if (this.changed(argNumber11, this._number11, "number11"))
        {
            this._number11 = argNumber11;
        }
    }

    /**
     * Get a string version of this object.
     * @return The String version of this object.
     */
    @Override
    public String toString()
    {
        // 512 is only an initial capacity; the StringBuilder grows as needed when many columns are
        // set.
        StringBuilder buf = new StringBuilder(512);
        // Starts with the supertype's text and then the key from getObjectId, which builds a new
        // DailyReportDetailId on each call.
        buf.append(super.toString())
           .append(" Id: ")
           .append(this.getObjectId())
           .append(" Values: ");

        // Each column is appended only when it is non-null, as name=value followed by a space.
        // With organizationId 1 and sequence 3 set and everything else null, the text after
        // "Values: " is "organizationId=1 sequence=3 ".
        if (this.getOrganizationId() != null)
        {
            buf.append("organizationId").append("=").append(this.getOrganizationId()).append(" ");
        }

        if (this.getRetailLocationId() != null)
        {
            buf.append("retailLocationId").append("=").append(this.getRetailLocationId()).append(" ");
        }

        if (this.getWorkstationId() != null)
        {
            buf.append("workstationId").append("=").append(this.getWorkstationId()).append(" ");
        }

        if (this.getBusinessDate() != null)
        {
            // Appends the DtvDate's own string form, not the DaoUtils form that getValues uses.
            buf.append("businessDate").append("=").append(this.getBusinessDate()).append(" ");
        }

        if (this.getTransactionSequence() != null)
        {
            buf.append("transactionSequence").append("=").append(this.getTransactionSequence()).append(" ");
        }

        if (this.getRefWorkstationId() != null)
        {
            buf.append("refWorkstationId").append("=").append(this.getRefWorkstationId()).append(" ");
        }

        if (this.getRecordType() != null)
        {
            // Shows recordType as stored, so it may already be upper-cased.
            buf.append("recordType").append("=").append(this.getRecordType()).append(" ");
        }

        if (this.getSequence() != null)
        {
            buf.append("sequence").append("=").append(this.getSequence()).append(" ");
        }

        // Audit columns follow the key columns in the same order as the fields.
        if (this.getCreateDate() != null)
        {
            buf.append("createDate").append("=").append(this.getCreateDate()).append(" ");
        }

        if (this.getCreateUserId() != null)
        {
            buf.append("createUserId").append("=").append(this.getCreateUserId()).append(" ");
        }

        if (this.getUpdateDate() != null)
        {
            buf.append("updateDate").append("=").append(this.getUpdateDate()).append(" ");
        }

        if (this.getUpdateUserId() != null)
        {
            buf.append("updateUserId").append("=").append(this.getUpdateUserId()).append(" ");
        }

        if (this.getCount01() != null)
        {
            buf.append("count01").append("=").append(this.getCount01()).append(" ");
        }

        if (this.getCount02() != null)
        {
            buf.append("count02").append("=").append(this.getCount02()).append(" ");
        }

        if (this.getText01() != null)
        {
            buf.append("text01").append("=").append(this.getText01()).append(" ");
        }

        if (this.getText02() != null)
        {
            buf.append("text02").append("=").append(this.getText02()).append(" ");
        }

        if (this.getText03() != null)
        {
            buf.append("text03").append("=").append(this.getText03()).append(" ");
        }

        if (this.getText04() != null)
        {
            buf.append("text04").append("=").append(this.getText04()).append(" ");
        }

        if (this.getText05() != null)
        {
            buf.append("text05").append("=").append(this.getText05()).append(" ");
        }

        if (this.getText06() != null)
        {
            buf.append("text06").append("=").append(this.getText06()).append(" ");
        }

        // Decimals are appended through BigDecimal.toString(), which can use exponent notation for
        // some scales.
        if (this.getNumber01() != null)
        {
            buf.append("number01").append("=").append(this.getNumber01()).append(" ");
        }

        if (this.getNumber02() != null)
        {
            buf.append("number02").append("=").append(this.getNumber02()).append(" ");
        }

        if (this.getNumber03() != null)
        {
            buf.append("number03").append("=").append(this.getNumber03()).append(" ");
        }

        if (this.getNumber04() != null)
        {
            buf.append("number04").append("=").append(this.getNumber04()).append(" ");
        }

        if (this.getNumber05() != null)
        {
            buf.append("number05").append("=").append(this.getNumber05()).append(" ");
        }

        if (this.getNumber06() != null)
        {
            buf.append("number06").append("=").append(this.getNumber06()).append(" ");
        }

        if (this.getNumber07() != null)
        {
            buf.append("number07").append("=").append(this.getNumber07()).append(" ");
        }

        if (this.getNumber08() != null)
        {
            buf.append("number08").append("=").append(this.getNumber08()).append(" ");
        }

        if (this.getNumber09() != null)
        {
            buf.append("number09").append("=").append(this.getNumber09()).append(" ");
        }

        if (this.getNumber10() != null)
        {
            buf.append("number10").append("=").append(this.getNumber10()).append(" ");
        }

        if (this.getNumber11() != null)
        {
            buf.append("number11").append("=").append(this.getNumber11()).append(" ");
        }

        // The result always ends in a space, even when no column is set, because " Values: "
        // itself ends with one.
        return buf.toString();
    }

    /** {@inheritDoc} */
    public IObjectId getObjectId()
    {
        // A new id object is built from the current key fields on every call; nothing is cached.
        DailyReportDetailId id = new DailyReportDetailId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setBusinessDate(getBusinessDate());
        id.setTransactionSequence(getTransactionSequence());
        id.setRefWorkstationId(getRefWorkstationId());
        id.setRecordType(getRecordType());
        id.setSequence(getSequence());
        return id;
    }

    /** {@inheritDoc} */
    public void setObjectId(IObjectId argObjectId)
    {
        // Each line casts the argument to DailyReportDetailId. Any other IObjectId type therefore
        // throws ClassCastException on this first line before any field changes, and a null
        // argument throws NullPointerException here as well.
        setOrganizationId(((DailyReportDetailId)argObjectId).getOrganizationId());
        setRetailLocationId(((DailyReportDetailId)argObjectId).getRetailLocationId());
        setWorkstationId(((DailyReportDetailId)argObjectId).getWorkstationId());
        // Goes through setBusinessDate, so a plain Date from the id is wrapped in a DtvDate.
        setBusinessDate(((DailyReportDetailId)argObjectId).getBusinessDate());
        setTransactionSequence(((DailyReportDetailId)argObjectId).getTransactionSequence());
        setRefWorkstationId(((DailyReportDetailId)argObjectId).getRefWorkstationId());
        // Goes through setRecordType, so MANAGE_CASE may upper-case the id's record type. A later
        // getObjectId can then return a recordType that differs from the one passed in.
        setRecordType(((DailyReportDetailId)argObjectId).getRecordType());
        // Fields are set one at a time. If a setter throws partway through, the key fields already
        // set keep their new values.
        setSequence(((DailyReportDetailId)argObjectId).getSequence());
    }

    /**
     * Always returns null.
     */
    public String getImplementingClass()
    {
        return null;
    }

    /**
     * Get this object as an XML String.
     * @return The XML String version of this object.
     */
    public String toXmlString()
    {
        // 1550 is only an initial capacity.
        StringBuilder buf = new StringBuilder(1550);
        // The cmd attribute takes the inherited getObjectStateString(), and the element name is
        // fixed to DailyReportDetail.
        buf.append("<").append("dao").append(" name=\"DailyReportDetail\" cmd=\"" + this.getObjectStateString() + "\">");
        // The inherited getFieldsAsXml writes the field content between the opening and closing
        // tags, and its format is defined there.
        this.getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, String> getValues()
    {
        // Builds on the supertype's map. Keys are capitalised names such as OrganizationId, unlike
        // the lower-case names toString uses.
        Map<String, String> values = super.getValues();

        // Null columns are left out of the map entirely rather than put with a null or empty
        // value.
        if (_organizationId != null)
        {
            // BIGINT matches the Long field; setValues parses this key back with Types.BIGINT.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }

        if (_retailLocationId != null)
        {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }

        if (_workstationId != null)
        {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }

        if (_businessDate != null)
        {
            // Dates are converted with Types.DATE, the same type setValues uses to parse them back
            // into a Date.
            values.put("BusinessDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _businessDate));
        }

        if (_transactionSequence != null)
        {
            values.put("TransactionSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _transactionSequence));
        }

        if (_refWorkstationId != null)
        {
            values.put("RefWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _refWorkstationId));
        }

        if (_recordType != null)
        {
            // recordType goes out as VARCHAR in its stored form, which may already be upper-cased.
            values.put("RecordType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _recordType));
        }

        if (_sequence != null)
        {
            // sequence uses Types.INTEGER to match its Integer field.
            values.put("Sequence", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _sequence));
        }

        if (_createDate != null)
        {
            // createDate and updateDate use Types.DATE, just as businessDate does.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
        }

        if (_createUserId != null)
        {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
        }

        if (_updateDate != null)
        {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
        }

        if (_updateUserId != null)
        {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
        }

        if (_count01 != null)
        {
            // Count columns use BIGINT to match their Long fields.
            values.put("Count01", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _count01));
        }

        if (_count02 != null)
        {
            values.put("Count02", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _count02));
        }

        if (_text01 != null)
        {
            // Text columns use VARCHAR.
            values.put("Text01", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _text01));
        }

        if (_text02 != null)
        {
            values.put("Text02", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _text02));
        }

        if (_text03 != null)
        {
            values.put("Text03", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _text03));
        }

        if (_text04 != null)
        {
            values.put("Text04", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _text04));
        }

        if (_text05 != null)
        {
            values.put("Text05", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _text05));
        }

        if (_text06 != null)
        {
            values.put("Text06", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _text06));
        }

        if (_number01 != null)
        {
            // Number columns use DECIMAL to match BigDecimal.
            values.put("Number01", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number01));
        }

        if (_number02 != null)
        {
            values.put("Number02", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number02));
        }

        if (_number03 != null)
        {
            values.put("Number03", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number03));
        }

        if (_number04 != null)
        {
            values.put("Number04", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number04));
        }

        if (_number05 != null)
        {
            values.put("Number05", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number05));
        }

        if (_number06 != null)
        {
            values.put("Number06", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number06));
        }

        if (_number07 != null)
        {
            values.put("Number07", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number07));
        }

        if (_number08 != null)
        {
            values.put("Number08", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number08));
        }

        if (_number09 != null)
        {
            values.put("Number09", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number09));
        }

        if (_number10 != null)
        {
            values.put("Number10", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number10));
        }

        if (_number11 != null)
        {
            values.put("Number11", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _number11));
        }

        // Returns the map from super.getValues with these entries added. Whether that map is new
        // or shared is decided by the supertype.
        return values;
    }

    /** {@inheritDoc} */
    @Override
    public void setValues(Map<String, String> argValues)
    {
        // The supertype handles the map first, then each key is matched here. A key that matches
        // none of the cases below falls to the default branch and is ignored.
        super.setValues(argValues);

        // Keys are visited in the key set's iteration order, which depends on the map passed in.
        // That order decides which column is set first and which failure is reported.
        Set<String> fieldNames = argValues.keySet();
        // Only keys present in the map are visited, so a column missing from the map keeps its
        // current value instead of being cleared.
        for (String fieldName : fieldNames)
        {
            // Dispatch on the hash code of the field name
            switch(fieldName.hashCode())
            {
                // Parses the string as Types.BIGINT and casts the result to Long. A parse failure
                // or a value of another type ends in the catch below.
                case -1929035314:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));

                        this.setOrganizationId((Long)value);
                    }
                    catch (Exception ee)
                    {
                        // Any failure, including a ClassCastException from the cast or an
                        // exception from the setter, is rethrown as DtxException with the raw
                        // string, this row's toString and the cause. The loop stops there, and
                        // columns set earlier in the loop keep their new values.
                        throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Same BIGINT-to-Long handling, feeding setRetailLocationId.
                case 931100979:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));

                        this.setRetailLocationId((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Same BIGINT-to-Long handling, feeding setWorkstationId.
                case 1359501662:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));

                        this.setWorkstationId((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Date columns are parsed with Types.DATE and cast to java.util.Date.
                // setBusinessDate then wraps the result in a DtvDate unless it already is one.
                case -508913746:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));

                        this.setBusinessDate((Date)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setBusinessDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Same BIGINT-to-Long handling, feeding setTransactionSequence.
                case 889567391:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));

                        this.setTransactionSequence((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setTransactionSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Same BIGINT-to-Long handling, feeding setRefWorkstationId.
                case 61909963:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));

                        this.setRefWorkstationId((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setRefWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // recordType is parsed as VARCHAR and then goes through setRecordType, so
                // MANAGE_CASE may upper-case it.
                case -1566590133:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setRecordType((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setRecordType() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // sequence is the only column parsed as Types.INTEGER, which matches the cast to
                // Integer below.
                case 1414192097:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));

                        this.setSequence((Integer)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setSequence() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // createDate is parsed with Types.DATE, like businessDate, and wrapped by its
                // setter.
                case -932773142:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));

                        this.setCreateDate((Date)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Audit user ids are parsed as VARCHAR and stored without case handling.
                case 1756062338:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setCreateUserId((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // updateDate is parsed with Types.DATE and wrapped into a DtvDate by
                // setUpdateDate.
                case 1697049655:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));

                        this.setUpdateDate((Date)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -719967089:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setUpdateUserId((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Count columns are parsed as BIGINT and cast to Long.
                case -1672485072:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));

                        this.setCount01((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCount01() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1672485071:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));

                        this.setCount02((Long)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setCount02() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Text columns are parsed as VARCHAR and cast to String, with no case handling.
                case -1793155058:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setText01((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setText01() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1793155057:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setText02((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setText02() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1793155056:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setText03((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setText03() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1793155055:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setText04((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setText04() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1793155054:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setText05((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setText05() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1793155053:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));

                        this.setText06((String)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setText06() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Number columns are parsed as DECIMAL and cast to BigDecimal.
                case -1821796566:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber01((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber01() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796565:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber02((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber02() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796564:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber03((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber03() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796563:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber04((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber04() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796562:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber05((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber05() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796561:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber06((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber06() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796560:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber07((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber07() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796559:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber08((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber08() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796558:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber09((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber09() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Same DECIMAL-to-BigDecimal handling, feeding setNumber10.
                case -1821796536:
                {

                    try
                    {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber10((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber10() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                case -1821796535:
                {

                    try
                    {
                        // Last mapped column. A new column needs a case here as well as an entry
                        // in getValues and a line in toString.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));

                        this.setNumber11((BigDecimal)value);
                    }
                    catch (Exception ee)
                    {
                        throw new DtxException("An exception occurred while calling setNumber11() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;
                // Keys that match no case, including any handled only by the supertype, are
                // skipped without error.
                default:
                break;
            }
        }
    }
}
