/*
 * Maps rows of table cpaf_nfe_trans_tax_p to and from PafNfeTransTaxPropertyDAO objects for a JDBC
 * data layer, holding one row at a time in its private fields. Reads go from a ResultSet through
 * the nested filler into those fields, then through loadDAO into a DAO. Writes go the other way:
 * fill(IDataAccessObject) copies a DAO into the fields before the insert, update and where
 * parameter getters read them. The six key columns, organization through property code, identify a
 * row. getObjectId and writeObjectId build and bind that key in the same order as the WHERE
 * placeholders.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class PafNfeTransTaxPropertyDBA implements IJDBCTableAdapter
{
    private static final long serialVersionUID = 714711024L;
    /**
     * The first six fields form the row key and the rest are value and audit columns; each stays
     * null until a fill method sets it.
     */
    private Long _organizationId;
    private String _transTypeCode;
    private String _uf;
    private String _destUf;
    private String _taxGroupId;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private static final String [] SELECT_OBJECT;

    static
    {
        // Held in a one-element array, so getSelectImpl reads index 0; the select has no filter of
        // its own, and the key condition is the separate string from getSelectWhere.
        String[] tempObj1 = {"SELECT t.organization_id, t.trans_typcode, t.uf, t.dest_uf, t.tax_group_id, "
                           + "t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, "
                           + "t.create_date, t.create_user_id, t.update_date, t.update_user_id "
                           + "FROM cpaf_nfe_trans_tax_p t"};
    
        SELECT_OBJECT = tempObj1;
    
    }

    public String getSelect()
    {
        return getSelectImpl();
    
    }

    private String getSelectImpl()
    {
        return SELECT_OBJECT[0];
    
    }

    /**
     * Six placeholders in key order, the same positions writeObjectId binds: organization,
     * transaction type code, uf, dest uf, tax group, property code.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ? " 
                                                    + " AND trans_typcode = ? " 
                                                    + " AND uf = ? " 
                                                    + " AND dest_uf = ? " 
                                                    + " AND tax_group_id = ? "
                                                    + " AND property_code = ?  ";

    public String getSelectWhere()
    {
        return SELECT_WHERE_OBJECT;
    
    }

    /**
     * Column list and the fourteen placeholders follow the same order as getInsertParameters and
     * the type row, so adding a column means changing all three together.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_trans_tax_p(organization_id, trans_typcode, uf, dest_uf, tax_group_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) " + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    public String[] getInsert()
    {
        return INSERT_OBJECT;
    
    }

    public Object [][] getInsertParameters()
    {
        // Wrapped as a single row to match the single statement in INSERT_OBJECT; values are read
        // from the fields at call time, so they reflect the last fill.
        Object[][] insertParameterObject = {{_organizationId, _transTypeCode, _uf, _destUf, _taxGroupId, _propertyCode, _type, _stringValue, this._dateValue, this._decimalValue, this._createDate, this._createUserId, this._updateDate, this._updateUserId}};
        return insertParameterObject;
    
    }

    /**
     * One type code per insert parameter, by position; the count must stay at fourteen to line up
     * with the placeholders.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{-5, 12, 12, 12, 12, 12, 12, 12, 91, 3, 91, 12, 91, 12}};
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    
    }

    /**
     * Sets only type, the three value columns and the update audit pair; the key columns,
     * create_date and create_user_id are never rewritten, and the statement carries no WHERE of
     * its own.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe_trans_tax_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};
    public String[] getUpdate()
    {
        return UPDATE_OBJECT;
    
    }

    public Object [][] getUpdateParameters()
    {
        // Order matches the SET clause: type, string, date, decimal, update date, update user.
        Object[][] updateParameterObject = {{_type, _stringValue, this._dateValue, this._decimalValue, this._updateDate, this._updateUserId}};
        return updateParameterObject;
    
    }

    /**
     * Six codes, one per update parameter, in SET clause order.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{12, 12, 91, 3, 91, 12}};
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    
    }

    /**
     * Carries no filter on its own; getWhere holds the key condition, whose six placeholders take
     * their values from getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_trans_tax_p"};
    public String[] getDelete()
    {
        return DELETE_OBJECT;
    
    }

    /**
     * Same text as SELECT_WHERE_OBJECT, returned by getWhere with values from getWhereParameters.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? " 
                                             + " AND trans_typcode = ? " 
                                             + " AND uf = ? " 
                                             + " AND dest_uf = ? " 
                                             + " AND tax_group_id = ? "
                                             + " AND property_code = ?  ";

    public String getWhere()
    {
        return WHERE_OBJECT;
    
    }

    public Object [] getWhereParameters()
    {
        // Values come from the current fields in placeholder order; a null key field is passed as
        // null.
        Object[] whereParametersObject = {_organizationId, _transTypeCode, _uf, _destUf, _taxGroupId, _propertyCode};
        return whereParametersObject;
    
    }

    private static final int [] WHERE_PARAMETER_OBJECT = {-5, 12, 12, 12, 12, 12};
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    
    }

    public String getTableName()
    {
        return "cpaf_nfe_trans_tax_p";
    
    }

    public IFiller getFiller()
    {
        return getFillerImpl();
    
    }

    private IFiller getFillerImpl()
    {
        // Each call makes a new filler bound to this adapter, so filling from a ResultSet row
        // overwrites this adapter's fields.
        return new PafNfeTransTaxPropertyFiller(this);
    
    }

    private static class PafNfeTransTaxPropertyFiller implements IFiller
    {
        private PafNfeTransTaxPropertyDBA _parent;
    
        public PafNfeTransTaxPropertyFiller(PafNfeTransTaxPropertyDBA parent)
        {
            this._parent = parent;
        
        }
    
        /**
         * Reads columns by position 1 to 14, which must match the order of the SELECT list.
         */
        public void fill(ResultSet resultSet) throws SQLException
        {
            // getLong yields 0 for SQL NULL, so a zero is checked against getObject; for a NULL
            // organization_id both tests fail and the field keeps its previous value rather than
            // becoming 0.
            long primitiveResult = resultSet.getLong(1);
            if ((primitiveResult != 0L) || (resultSet.getObject(1) != null))
            {
                this._parent._organizationId = primitiveResult;
            
            }
            
            this._parent._transTypeCode = resultSet.getString(2);
            this._parent._uf = resultSet.getString(3);
            this._parent._destUf = resultSet.getString(4);
            this._parent._taxGroupId = resultSet.getString(5);
            this._parent._propertyCode = resultSet.getString(6);
            this._parent._type = resultSet.getString(7);
            this._parent._stringValue = resultSet.getString(8);
            // Timestamps become DtvDate through epoch milliseconds; a NULL column clears the field
            // so a value from an earlier row does not linger.
            Timestamp dateValueTimestamp = resultSet.getTimestamp(9);
            if (dateValueTimestamp != null)
            {
                this._parent._dateValue = new DtvDate(dateValueTimestamp.getTime());
            
            }
            else
            {
                this._parent._dateValue = null;
            
            }
            
            this._parent._decimalValue = resultSet.getBigDecimal(10);
            Timestamp createDateTimestamp = resultSet.getTimestamp(11);
            if (createDateTimestamp != null)
            {
                this._parent._createDate = new DtvDate(createDateTimestamp.getTime());
            
            }
            else
            {
                this._parent._createDate = null;
            
            }
            
            this._parent._createUserId = resultSet.getString(12);
            Timestamp updateDateTimestamp = resultSet.getTimestamp(13);
            if (updateDateTimestamp != null)
            {
                this._parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
            
            }
            else
            {
                this._parent._updateDate = null;
            
            }
            
            this._parent._updateUserId = resultSet.getString(14);
        
        }
    
    }

    public IDataAccessObject loadDAO(IDataAccessObject dataAccessObject)
    {
        // State changes are suppressed while the fourteen setters copy the fields into the DAO,
        // and restored afterward.
        dataAccessObject.suppressStateChanges(true);
        PafNfeTransTaxPropertyDAO dao = (PafNfeTransTaxPropertyDAO)dataAccessObject;
        dao.setOrganizationId(_organizationId);
        dao.setTransTypeCode(_transTypeCode);
        dao.setUf(_uf);
        dao.setDestUf(_destUf);
        dao.setTaxGroupId(_taxGroupId);
        dao.setPropertyCode(_propertyCode);
        dao.setType(_type);
        dao.setStringValue(_stringValue);
        dao.setDateValue(_dateValue);
        dao.setDecimalValue(_decimalValue);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dataAccessObject.suppressStateChanges(false);
        return dao;
    
    }

    public IDataAccessObject loadDefaultDAO()
    {
        // Runs loadDAO on a fresh DAO, so the result reflects whatever row the fields currently
        // hold.
        return loadDAO(new PafNfeTransTaxPropertyDAO());
    
    }

    public void fill(IDataAccessObject dataAccessObject)
    {
        // Inverse of loadDAO: copies every DAO property into the fields that the insert, update
        // and where getters read.
        PafNfeTransTaxPropertyDAO dao = (PafNfeTransTaxPropertyDAO)dataAccessObject;
        this._organizationId = dao.getOrganizationId();
        this._transTypeCode = dao.getTransTypeCode();
        this._uf = dao.getUf();
        this._destUf = dao.getDestUf();
        this._taxGroupId = dao.getTaxGroupId();
        this._propertyCode = dao.getPropertyCode();
        this._type = dao.getType();
        this._stringValue = dao.getStringValue();
        this._dateValue = dao.getDateValue();
        this._decimalValue = dao.getDecimalValue();
        this._createDate = dao.getCreateDate();
        this._createUserId = dao.getCreateUserId();
        this._updateDate = dao.getUpdateDate();
        this._updateUserId = dao.getUpdateUserId();
    
    }

    public void fill(IJDBCTableAdapter adapter)
    {
    
    }

    public boolean isExtensible()
    {
        return false;
    
    }

    public String getImplementingClass()
    {
        return null;
    
    }

    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement) throws SQLException
    {
        // Binds the key of the given id to placeholders 1 to 6 in WHERE order; an id of another
        // type fails the cast with ClassCastException.
        PafNfeTransTaxPropertyId id = (PafNfeTransTaxPropertyId)objectId;
        statement.setLong(1, id.getOrganizationId());
        statement.setString(2, id.getTransTypeCode());
        statement.setString(3, id.getUf());
        statement.setString(4, id.getDestUf());
        statement.setString(5, id.getTaxGroupId());
        statement.setString(6, id.getPropertyCode());
        return statement;
    
    }

    public IObjectId getObjectId()
    {
        // Built fresh from the current key fields, so it matches the row last loaded by fill or
        // the filler.
        PafNfeTransTaxPropertyId id = new PafNfeTransTaxPropertyId();
        id.setOrganizationId(_organizationId);
        id.setTransTypeCode(_transTypeCode);
        id.setUf(_uf);
        id.setDestUf(_destUf);
        id.setTaxGroupId(_taxGroupId);
        id.setPropertyCode(_propertyCode);
        return id;
    
    }

}
