/*
 * Maps rows of the civc_invoice_p table to and from a SaleInvoicePropertyDAO over JDBC, holding
 * one row's fifteen column values in its fields in between. Writing runs from
 * fill(IDataAccessObject), which copies a DAO into the fields, to the insert, update and where
 * parameter getters, which hand those fields out in the order of their SQL placeholders. Reading
 * runs the other way: the select text and key clause form the query, writeObjectId binds the key,
 * the filler copies a result row into the fields, and loadDAO pushes them onto a DAO. The update
 * and delete statements carry no WHERE clause of their own; the seven-column key clause and its
 * values are kept apart in getWhere and getWhereParameters.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoicePropertyId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

public class SaleInvoicePropertyDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = -186625861L;

    /**
     * The first seven fields are the row's key, in the same order as every key clause and key
     * binding below; the rest are the property payload and audit columns.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    private java.util.Date _dateValue;
    private java.math.BigDecimal _decimalValue;
    private java.util.Date _createDate;
    private String _createUserId;
    private java.util.Date _updateDate;
    private String _updateUserId;

    /**
     * The column order here fixes the indexes 1 to 15 that the filler reads, so adding, removing
     * or reordering a column means changing the filler to match.
     */
    private static final String SELECT_OBJECT = "SELECT"
            + " t.organization_id," + " t.rtl_loc_id," + " t.wkstn_id,"
            + " t.business_year," + " t.sequence_id," + " t.sequence_nbr,"
            + " t.property_code," + " t.type," + " t.string_value,"
            + " t.date_value," + " t.decimal_value," + " t.create_date,"
            + " t.create_user_id," + " t.update_date," + " t.update_user_id"
            + " FROM civc_invoice_p t";

    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * The seven placeholders are bound at positions 1 to 7 by writeObjectId in this exact order:
     * organization, location, workstation, year, sequence id, sequence number, property code.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? "
            + " AND business_year = ? "
            + " AND sequence_id = ? "
            + " AND sequence_nbr = ? "
            + " AND property_code = ?  ";

    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * A single insert statement whose fifteen placeholders line up by position with
     * getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT; the three must change together.
     */
    private static final String[] INSERT_OBJECT = { "INSERT"
            + " INTO civc_invoice_p(organization_id," + " rtl_loc_id,"
            + " wkstn_id," + " business_year," + " sequence_id,"
            + " sequence_nbr," + " property_code," + " type,"
            + " string_value," + " date_value," + " decimal_value,"
            + " create_date," + " create_user_id," + " update_date,"
            + " update_user_id)" + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * Builds one row of fifteen values from the current fields, in the order of the INSERT column
     * list, so fill(IDataAccessObject) or the filler must have run first.
     */
    public Object[][] getInsertParameters() {
        Object[][] insertParameterObject = { { this._organizationId,
                this._retailLocationId, this._workstationId,
                this._businessYear, this._sequenceId, this._sequenceNumber,
                this._propertyCode, this._type, this._stringValue,
                this._dateValue, this._decimalValue, this._createDate,
                this._createUserId, this._updateDate, this._updateUserId } };
        return insertParameterObject;
    }

    /**
     * Date columns are bound as Types.TIMESTAMP and DECIMAL for decimal_value, one entry per inserted
     * column.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT,
            Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR,
            Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR,
            Types.TIMESTAMP, Types.VARCHAR } };

    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Only the payload and update audit columns are rewritten; key columns, create_date and
     * create_user_id keep their stored values. With no WHERE here, the row is chosen by the
     * separate key clause.
     */
    private static final String[] UPDATE_OBJECT = { "UPDATE civc_invoice_p SET"
            + " type = ?," + " string_value = ?," + " date_value = ?,"
            + " decimal_value = ?," + " update_date = ?,"
            + " update_user_id = ?" };

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * Six values in SET clause order: type, string, date, decimal, update date, update user.
     */
    public Object[][] getUpdateParameters() {
        Object[][] updateParameterObject = { { this._type, this._stringValue,
                this._dateValue, this._decimalValue, this._updateDate,
                this._updateUserId } };
        return updateParameterObject;
    }

    /**
     * Types align index by index with getUpdateParameters, with date_value and update_date as
     * timestamps and decimal_value as decimal.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.VARCHAR,
            Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP,
            Types.VARCHAR } };

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Carries no WHERE clause; the row to delete is selected through getWhere and
     * getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = { "DELETE FROM civc_invoice_p" };

    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    /**
     * Same text as SELECT_WHERE_OBJECT, used for update and delete rather than for the select.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? "
            + " AND rtl_loc_id = ? "
            + " AND wkstn_id = ? "
            + " AND business_year = ? "
            + " AND sequence_id = ? "
            + " AND sequence_nbr = ? "
            + " AND property_code = ?  ";

    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * Returns the key fields in WHERE placeholder order, read at call time, so it reflects the
     * last fill.
     */
    public Object[] getWhereParameters() {
        return new Object[] { this._organizationId, this._retailLocationId,
                this._workstationId, this._businessYear, this._sequenceId,
                this._sequenceNumber, this._propertyCode };
    }

    /**
     * BIGINT for the numeric key parts and VARCHAR for sequence id and property code, matching
     * getWhereParameters one to one.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT,
            Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR,
            Types.BIGINT, Types.VARCHAR };

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "civc_invoice_p";
    }

    public IFiller getFiller() {
        return getFillerImpl();
    }

    /**
     * Each call returns a new filler bound to this adapter, so rows it reads overwrite this
     * instance's fields.
     */
    private IFiller getFillerImpl() {
        return new SaleInvoicePropertyFiller(this);
    }

    /**
     * Copies a result set row into the fields of the parent adapter.
     */
    private static class SaleInvoicePropertyFiller implements IFiller {

        /**
         * The adapter whose private fields the filler writes; being a nested class lets it set
         * them directly.
         */
        private SaleInvoicePropertyDBA _parent;

        public SaleInvoicePropertyFiller(SaleInvoicePropertyDBA dba) {
            this._parent = dba;
        }

        /**
         * Reads by column index, which relies on SELECT_OBJECT's column order.
         */
        public void fill(ResultSet rset) throws SQLException {
            // getLong returns 0 for SQL NULL, so the getObject check tells a stored zero from
            // NULL. For example, a stored 0 gives getLong 0 but a non-null getObject, so the field
            // becomes 0; a NULL fails both tests and leaves the field's previous value in place.
            long organizationId = rset.getLong(1);
            if (organizationId != 0 || rset.getObject(1) != null) {
                _parent._organizationId = organizationId;
            }
            long retailLocationId = rset.getLong(2);
            if (retailLocationId != 0 || rset.getObject(2) != null) {
                _parent._retailLocationId = retailLocationId;
            }
            long workstationId = rset.getLong(3);
            if (workstationId != 0 || rset.getObject(3) != null) {
                _parent._workstationId = workstationId;
            }
            long businessYear = rset.getLong(4);
            if (businessYear != 0 || rset.getObject(4) != null) {
                _parent._businessYear = businessYear;
            }
            // String columns are copied as is, so a NULL column sets the field to null.
            _parent._sequenceId = rset.getString(5);
            long sequenceNumber = rset.getLong(6);
            if (sequenceNumber != 0 || rset.getObject(6) != null) {
                _parent._sequenceNumber = sequenceNumber;
            }
            _parent._propertyCode = rset.getString(7);
            _parent._type = rset.getString(8);
            _parent._stringValue = rset.getString(9);
            // Timestamps are turned into DtvDate from their epoch milliseconds; unlike the numeric
            // key columns, a NULL here clears the field to null.
            Timestamp dateValue = rset.getTimestamp(10);
            if (dateValue != null) {
                _parent._dateValue = new DtvDate(dateValue.getTime());
            }
            else {
                _parent._dateValue = null;
            }
            // A NULL decimal_value becomes a null field.
            _parent._decimalValue = rset.getBigDecimal(11);
            Timestamp createDate = rset.getTimestamp(12);
            if (createDate != null) {
                _parent._createDate = new DtvDate(createDate.getTime());
            }
            else {
                _parent._createDate = null;
            }
            _parent._createUserId = rset.getString(13);
            Timestamp updateDate = rset.getTimestamp(14);
            if (updateDate != null) {
                _parent._updateDate = new DtvDate(updateDate.getTime());
            }
            else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = rset.getString(15);
        }
    }

    /**
     * The setters run between suppressStateChanges(true) and suppressStateChanges(false), and the
     * same object is returned after the cast. A DAO of any other class fails at the cast with
     * ClassCastException, after suppression has already been switched on.
     */
    public IDataAccessObject loadDAO(IDataAccessObject dataObject) {
        dataObject.suppressStateChanges(true);
        SaleInvoicePropertyDAO saleInvoicePropertyDAO = (SaleInvoicePropertyDAO) dataObject;
        saleInvoicePropertyDAO.setOrganizationId(this._organizationId);
        saleInvoicePropertyDAO.setRetailLocationId(this._retailLocationId);
        saleInvoicePropertyDAO.setWorkstationId(this._workstationId);
        saleInvoicePropertyDAO.setBusinessYear(this._businessYear);
        saleInvoicePropertyDAO.setSequenceId(this._sequenceId);
        saleInvoicePropertyDAO.setSequenceNumber(this._sequenceNumber);
        saleInvoicePropertyDAO.setPropertyCode(this._propertyCode);
        saleInvoicePropertyDAO.setType(this._type);
        saleInvoicePropertyDAO.setStringValue(this._stringValue);
        saleInvoicePropertyDAO.setDateValue(this._dateValue);
        saleInvoicePropertyDAO.setDecimalValue(this._decimalValue);
        saleInvoicePropertyDAO.setCreateDate(this._createDate);
        saleInvoicePropertyDAO.setCreateUserId(this._createUserId);
        saleInvoicePropertyDAO.setUpdateDate(this._updateDate);
        saleInvoicePropertyDAO.setUpdateUserId(this._updateUserId);
        dataObject.suppressStateChanges(false);
        return saleInvoicePropertyDAO;
    }

    /**
     * Loads the current fields into a fresh SaleInvoicePropertyDAO through loadDAO.
     */
    public IDataAccessObject loadDefaultDAO() {
        SaleInvoicePropertyDAO saleInvoicePropertyDAO = (SaleInvoicePropertyDAO) loadDAO(new SaleInvoicePropertyDAO());
        return saleInvoicePropertyDAO;
    }

    /**
     * The reverse of loadDAO: copies every getter of the DAO into the matching field so the
     * insert, update and where parameters reflect that DAO.
     */
    public void fill(IDataAccessObject dataObject) {
        SaleInvoicePropertyDAO saleInvoicePropertyDAO = (SaleInvoicePropertyDAO) dataObject;
        this._organizationId = saleInvoicePropertyDAO.getOrganizationId();
        this._retailLocationId = saleInvoicePropertyDAO.getRetailLocationId();
        this._workstationId = saleInvoicePropertyDAO.getWorkstationId();
        this._businessYear = saleInvoicePropertyDAO.getBusinessYear();
        this._sequenceId = saleInvoicePropertyDAO.getSequenceId();
        this._sequenceNumber = saleInvoicePropertyDAO.getSequenceNumber();
        this._propertyCode = saleInvoicePropertyDAO.getPropertyCode();
        this._type = saleInvoicePropertyDAO.getType();
        this._stringValue = saleInvoicePropertyDAO.getStringValue();
        this._dateValue = saleInvoicePropertyDAO.getDateValue();
        this._decimalValue = saleInvoicePropertyDAO.getDecimalValue();
        this._createDate = saleInvoicePropertyDAO.getCreateDate();
        this._createUserId = saleInvoicePropertyDAO.getCreateUserId();
        this._updateDate = saleInvoicePropertyDAO.getUpdateDate();
        this._updateUserId = saleInvoicePropertyDAO.getUpdateUserId();
    }

    /**
     * Binds the key parts from the id object at positions 1 to 7, matching the order of the WHERE
     * clause, and returns the same statement.
     */
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement stmt)
            throws SQLException {
        SaleInvoicePropertyId saleInvoicePropertyId = (SaleInvoicePropertyId) objectId;
        stmt.setLong(1, saleInvoicePropertyId.getOrganizationId());
        stmt.setLong(2, saleInvoicePropertyId.getRetailLocationId());
        stmt.setLong(3, saleInvoicePropertyId.getWorkstationId());
        stmt.setLong(4, saleInvoicePropertyId.getBusinessYear());
        stmt.setString(5, saleInvoicePropertyId.getSequenceId());
        stmt.setLong(6, saleInvoicePropertyId.getSequenceNumber());
        stmt.setString(7, saleInvoicePropertyId.getPropertyCode());
        return stmt;
    }

    /**
     * Builds a new id from the seven key fields as they stand now.
     */
    public IObjectId getObjectId() {
        SaleInvoicePropertyId saleInvoicePropertyId = new SaleInvoicePropertyId();
        saleInvoicePropertyId.setOrganizationId(_organizationId);
        saleInvoicePropertyId.setRetailLocationId(_retailLocationId);
        saleInvoicePropertyId.setWorkstationId(_workstationId);
        saleInvoicePropertyId.setBusinessYear(_businessYear);
        saleInvoicePropertyId.setSequenceId(_sequenceId);
        saleInvoicePropertyId.setSequenceNumber(_sequenceNumber);
        saleInvoicePropertyId.setPropertyCode(_propertyCode);
        return saleInvoicePropertyId;
    }

    /**
     * Leaves this adapter unchanged whatever adapter is passed.
     */
    public void fill(IJDBCTableAdapter dba) {
    }

    /**
     * Reports that this table has no extension mechanism.
     */
    @Override
    public boolean isExtensible() {
        return false;
    }

    /**
     * No implementing class is named for this adapter.
     */
    @Override
    public String getImplementingClass() {
        return null;
    }
}
