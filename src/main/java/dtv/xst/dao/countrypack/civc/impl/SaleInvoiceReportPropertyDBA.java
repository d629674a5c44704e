/*
 * Maps rows of civc_invoice_report_p to and from JDBC. Each row is one property, keyed by
 * organization, retail location, workstation, business year, sequence id, sequence number, invoice
 * copy number and property code. The instance fields hold one row and are the state every method
 * shares. On reads, the filler copies a result row into those fields and loadDAO pushes them into
 * a SaleInvoiceReportPropertyDAO. On writes, fill(IDataAccessObject) copies a DAO into the fields
 * so the insert, update and where parameter getters can read them. Each SQL array lines up by
 * position with a parameter array and an array of java.sql.Types codes.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.SaleInvoiceReportPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class SaleInvoiceReportPropertyDBA
    implements IJDBCTableAdapter
{

    private static final long serialVersionUID = -1014738545L;

    /**
     * The first eight fields, through _propertyCode, form the key, and getWhereParameters,
     * writeObjectId and getObjectId all use them in this same order.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _businessYear;
    private String _sequenceId;
    private Long _sequenceNumber;
    private Long _invoiceCopyNumber;
    private String _propertyCode;
    /**
     * _type and the three value fields hold the property itself; with the two update audit fields
     * they are the only columns UPDATE_OBJECT sets.
     */
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;
    /**
     * The create audit fields are written by the insert but are not in the update's SET list, so
     * an update leaves them as stored.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    /**
     * The filler reads columns by index 1 to 16, so its indexes depend on this column order;
     * getSelectImpl returns the same text.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_year, t.sequence_id, t.sequence_nbr, t.invoice_copy_nbr, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM civc_invoice_report_p t";
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND invoice_copy_nbr = ?  AND property_code = ?  ";

    @Override
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        String _getselect = null;
        _getselect = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_year, t.sequence_id, t.sequence_nbr, t.invoice_copy_nbr, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM civc_invoice_report_p t";
        return _getselect;
    }

    /**
     * The eight placeholders follow the key order that writeObjectId binds as indexes 1 to 8.
     */
    public String getSelectWhere() {
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND invoice_copy_nbr = ?  AND property_code = ?  ";
    }
    /**
     * One statement, matched by the single row in getInsertParameters and the single row in
     * INSERT_PARAMETER_TYPES_OBJECT.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO civc_invoice_report_p(organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, invoice_copy_nbr, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };

    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    @Override
    public Object[][] getInsertParameters() {
        // The sixteen values must stay in the column order of INSERT_OBJECT, because placeholders
        // are bound by position.
        Object _insertParameterObject[][] = {{_organizationId,
                                              _retailLocationId,
                                              _workstationId,
                                              _businessYear,
                                              _sequenceId,
                                              _sequenceNumber,
                                              _invoiceCopyNumber,
                                              _propertyCode,
                                              _type,
                                              _stringValue,
                                              _dateValue,
                                              _decimalValue,
                                              _createDate,
                                              _createUserId,
                                              _updateDate,
                                              _updateUserId}
        };
        return _insertParameterObject;
    }
    /**
     * These are java.sql.Types codes, one per insert value: -5 BIGINT for the Long keys, 12
     * VARCHAR for strings, 91 DATE for the three dates and 3 DECIMAL for the amount. For example,
     * position 11 is 91 because it binds _dateValue to date_value.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{-5, -5, -5, -5, 12, -5, -5, 12, 12, 12, 91, 3, 91, 12, 91, 12}};

    @Override
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }
    /**
     * Sets the six non-key columns only; the text has no WHERE of its own, and the key clause with
     * its values comes from getWhere and getWhereParameters.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE civc_invoice_report_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"
    };

    @Override
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    @Override
    public Object[][] getUpdateParameters() {
        // The order follows the SET list: type, string_value, date_value, decimal_value,
        // update_date, update_user_id.
        Object _updateParameterObject[][] = {{_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}};
        return _updateParameterObject;
    }
    /**
     * VARCHAR, VARCHAR, DATE, DECIMAL, DATE, VARCHAR, matching the six update parameters by
     * position.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{12, 12, 91, 3, 91, 12}};

    @Override
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    /**
     * Like the update, the delete text carries no key filter itself.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM civc_invoice_report_p"
    };
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND invoice_copy_nbr = ?  AND property_code = ?  ";

    @Override
    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    @Override
    public String getWhere() {
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_year = ?  AND sequence_id = ?  AND sequence_nbr = ?  AND invoice_copy_nbr = ?  AND property_code = ?  ";
    }

    @Override
    public Object[] getWhereParameters() {
        // Null key fields are passed through as they are, in the placeholder order of getWhere.
        return (new Object[]{_organizationId, _retailLocationId, _workstationId, _businessYear, _sequenceId, _sequenceNumber, _invoiceCopyNumber, _propertyCode});
    }
    /**
     * BIGINT for the six Long keys and VARCHAR for sequence_id and property_code, at positions 5
     * and 8.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {-5, -5, -5, -5, 12, -5, -5, 12};

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    @Override
    public String getTableName() {
        return "civc_invoice_report_p";
    }

    @Override
    public IFiller getFiller() {
        return getFillerImpl();
    }

    /**
     * A new filler is made on each call, bound to this adapter, so filling overwrites this
     * instance's fields.
     */
    private IFiller getFillerImpl() {
        IFiller _getfiller = null;
        _getfiller = new SaleInvoiceReportPropertyFiller(this);
        return _getfiller;
    }
    private static class SaleInvoiceReportPropertyFiller
        implements IFiller
    {

        /**
         * The adapter whose private fields fill writes into directly.
         */
        private SaleInvoiceReportPropertyDBA _parent;

        public SaleInvoiceReportPropertyFiller(SaleInvoiceReportPropertyDBA parent) {
            _parent = parent;
        }

        /**
         * Columns are read by index in SELECT_OBJECT order. String, decimal and date fields are
         * set on every call, becoming null for SQL NULL. A Long field is only assigned when the
         * column holds a value.
         */
        @Override
        public void fill(ResultSet resultSet)
            throws SQLException {
            // getLong yields 0 for SQL NULL, so a zero is only taken when the column is really set
            long _nullCheck = resultSet.getLong(1);
            // For a stored 0, getLong gives 0 but getObject is non-null, so Long 0 is set. For a
            // NULL, both tests fail and the field keeps whatever an earlier fill left there.
            if (_nullCheck != 0 || resultSet.getObject(1) != null)
                _parent._organizationId = Long.valueOf(_nullCheck);
            _nullCheck = resultSet.getLong(2);
            if (_nullCheck != 0 || resultSet.getObject(2) != null)
                _parent._retailLocationId = Long.valueOf(_nullCheck);
            _nullCheck = resultSet.getLong(3);
            if (_nullCheck != 0 || resultSet.getObject(3) != null)
                _parent._workstationId = Long.valueOf(_nullCheck);
            _nullCheck = resultSet.getLong(4);
            if (_nullCheck != 0 || resultSet.getObject(4) != null)
                _parent._businessYear = Long.valueOf(_nullCheck);
            // getString returns null for SQL NULL, so no extra check is needed for string columns.
            _parent._sequenceId = resultSet.getString(5);
            _nullCheck = resultSet.getLong(6);
            if (_nullCheck != 0 || resultSet.getObject(6) != null)
                _parent._sequenceNumber = Long.valueOf(_nullCheck);
            _nullCheck = resultSet.getLong(7);
            if (_nullCheck != 0 || resultSet.getObject(7) != null)
                _parent._invoiceCopyNumber = Long.valueOf(_nullCheck);
            _parent._propertyCode = resultSet.getString(8);
            _parent._type = resultSet.getString(9);
            _parent._stringValue = resultSet.getString(10);
            // The timestamp is turned into a DtvDate through its epoch milliseconds; the else
            // branch clears any value from an earlier row.
            Timestamp _timestampValue = resultSet.getTimestamp(11);
            if (_timestampValue != null)
                _parent._dateValue = new DtvDate(_timestampValue.getTime());
            else
                _parent._dateValue = null;
            // getBigDecimal returns null for SQL NULL, so the decimal needs no separate null test.
            _parent._decimalValue = resultSet.getBigDecimal(12);
            _timestampValue = resultSet.getTimestamp(13);
            if (_timestampValue != null)
                _parent._createDate = new DtvDate(_timestampValue.getTime());
            else
                _parent._createDate = null;
            _parent._createUserId = resultSet.getString(14);
            _timestampValue = resultSet.getTimestamp(15);
            if (_timestampValue != null)
                _parent._updateDate = new DtvDate(_timestampValue.getTime());
            else
                _parent._updateDate = null;
            _parent._updateUserId = resultSet.getString(16);
        }

    }

    /**
     * The DAO must be a SaleInvoiceReportPropertyDAO or the cast throws ClassCastException. All
     * sixteen setters run between suppressStateChanges(true) and suppressStateChanges(false).
     */
    @Override
    public IDataAccessObject loadDAO(IDataAccessObject dataAccessObject) {
        dataAccessObject.suppressStateChanges(true);
        SaleInvoiceReportPropertyDAO _getdao = (SaleInvoiceReportPropertyDAO) dataAccessObject;
        _getdao.setOrganizationId(_organizationId);
        _getdao.setRetailLocationId(_retailLocationId);
        _getdao.setWorkstationId(_workstationId);
        _getdao.setBusinessYear(_businessYear);
        _getdao.setSequenceId(_sequenceId);
        _getdao.setSequenceNumber(_sequenceNumber);
        _getdao.setInvoiceCopyNumber(_invoiceCopyNumber);
        _getdao.setPropertyCode(_propertyCode);
        _getdao.setType(_type);
        _getdao.setStringValue(_stringValue);
        _getdao.setDateValue(_dateValue);
        _getdao.setDecimalValue(_decimalValue);
        _getdao.setCreateDate(_createDate);
        _getdao.setCreateUserId(_createUserId);
        _getdao.setUpdateDate(_updateDate);
        _getdao.setUpdateUserId(_updateUserId);
        dataAccessObject.suppressStateChanges(false);
        return _getdao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Builds a fresh DAO and fills it from whatever the fields hold now, including nulls.
        return loadDAO(new SaleInvoiceReportPropertyDAO());
    }

    /**
     * Does the reverse of loadDAO and must run before the insert, update or where parameter
     * getters if they are to reflect this DAO.
     */
    @Override
    public void fill(IDataAccessObject dataAccessObject) {
        SaleInvoiceReportPropertyDAO dao = (SaleInvoiceReportPropertyDAO) dataAccessObject;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _businessYear = dao.getBusinessYear();
        _sequenceId = dao.getSequenceId();
        _sequenceNumber = dao.getSequenceNumber();
        _invoiceCopyNumber = dao.getInvoiceCopyNumber();
        _propertyCode = dao.getPropertyCode();
        _type = dao.getType();
        _stringValue = dao.getStringValue();
        _dateValue = dao.getDateValue();
        _decimalValue = dao.getDecimalValue();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
    }

    /**
     * Binds the key into indexes 1 to 8 in the order of getWhere. Each Long key is unboxed with
     * longValue, so a null key component throws NullPointerException before the statement runs.
     */
    @Override
    public PreparedStatement writeObjectId(IObjectId id, PreparedStatement stmt)
        throws SQLException {
        SaleInvoiceReportPropertyId object_id = (SaleInvoiceReportPropertyId) id;
        stmt.setLong(1, object_id.getOrganizationId().longValue());
        stmt.setLong(2, object_id.getRetailLocationId().longValue());
        stmt.setLong(3, object_id.getWorkstationId().longValue());
        stmt.setLong(4, object_id.getBusinessYear().longValue());
        stmt.setString(5, object_id.getSequenceId());
        stmt.setLong(6, object_id.getSequenceNumber().longValue());
        stmt.setLong(7, object_id.getInvoiceCopyNumber().longValue());
        stmt.setString(8, object_id.getPropertyCode());
        return stmt;
    }

    /**
     * Builds the key from the current fields without checking them, so after a fill that skipped
     * NULL columns it carries the values left from before.
     */
    @Override
    public IObjectId getObjectId() {
        SaleInvoiceReportPropertyId object_id = new SaleInvoiceReportPropertyId();
        object_id.setOrganizationId(_organizationId);
        object_id.setRetailLocationId(_retailLocationId);
        object_id.setWorkstationId(_workstationId);
        object_id.setBusinessYear(_businessYear);
        object_id.setSequenceId(_sequenceId);
        object_id.setSequenceNumber(_sequenceNumber);
        object_id.setInvoiceCopyNumber(_invoiceCopyNumber);
        object_id.setPropertyCode(_propertyCode);
        return object_id;
    }

    @Override
    public void fill(IJDBCTableAdapter toCopy) {
    }

    @Override
    public boolean isExtensible() {
        return false;
    }

    @Override
    public String getImplementingClass() {
        return null;
    }
}
