package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This class is the client-side data base adapter class for PafNfeTaxCstPropertyDAO.
 */
public class PafNfeTaxCstPropertyDBA implements IJDBCTableAdapter
{

    private static final long serialVersionUID = 1307009638L;

    /**
     * This class fills the fields of a PafNfeTaxCstPropertyDBA from a JDBC resultset.
     */
    private static class PafNfeTaxCstPropertyFiller implements IFiller
    {
        private PafNfeTaxCstPropertyDBA _parent;

        public PafNfeTaxCstPropertyFiller(
            PafNfeTaxCstPropertyDBA parent)
        {
            _parent = parent;
        }
        /**
         * Reads one row, writing straight into the parent adapter's fields. The indexes follow the
         * SELECT column order, so adding or moving a column means changing both.
         */
        public void fill(ResultSet resultSet)
            throws SQLException
        {
            {
                // getLong returns 0 for SQL NULL, so getObject tells a stored 0 apart from NULL.
                // On NULL, _organizationId is not reset and keeps any earlier value.
                long primitiveResult = resultSet.getLong(1);
                if (primitiveResult != 0 || resultSet.getObject(1) != null)
                {
                    _parent._organizationId = primitiveResult;
                }
            }
            _parent._transTypeCode = resultSet.getString(2);
            _parent._taxLocationId = resultSet.getString(3);
            _parent._taxGroupId = resultSet.getString(4);
            _parent._taxAuthorityId = resultSet.getString(5);
            _parent._propertyCode = resultSet.getString(6);
            _parent._type = resultSet.getString(7);
            _parent._stringValue = resultSet.getString(8);
            {
                // A NULL timestamp becomes a null date. Otherwise the millisecond value is carried
                // into a DtvDate.
                Timestamp sqlDate = resultSet.getTimestamp(9);
                if (sqlDate != null)
                {
                    _parent._dateValue =
                        new DtvDate(sqlDate.getTime());
                }
                else
                {
                    _parent._dateValue = null;
                }
            }
            _parent._decimalValue = resultSet.getBigDecimal(10);
            {
                Timestamp sqlDate = resultSet.getTimestamp(11);
                if (sqlDate != null)
                {
                    _parent._createDate =
                        new DtvDate(sqlDate.getTime());
                }
                else
                {
                    _parent._createDate = null;
                }
            }
            _parent._createUserId = resultSet.getString(12);
            {
                Timestamp sqlDate = resultSet.getTimestamp(13);
                if (sqlDate != null)
                {
                    _parent._updateDate =
                        new DtvDate(sqlDate.getTime());
                }
                else
                {
                    _parent._updateDate = null;
                }
            }
            _parent._updateUserId = resultSet.getString(14);
        }
    }

    /**
     * Kept as a boxed Long so that an absent organization id can stay null.
     */
    private Long _organizationId;



    private String _transTypeCode;



    private String _taxLocationId;



    private String _taxGroupId;



    private String _taxAuthorityId;



    private String _propertyCode;



    private String _type;



    private String _stringValue;



    private Date _dateValue;



    private BigDecimal _decimalValue;



    private Date _createDate;



    private String _createUserId;



    private Date _updateDate;



    private String _updateUserId;



    /**
     * Column order here fixes the 1-based indexes the filler reads: organization_id is 1,
     * update_user_id is 14.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.trans_typcode, t.tax_loc_id, t.tax_group_id, t.tax_authority_id, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_tax_cst_p t";

    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id = ?  AND tax_group_id = ?  AND tax_authority_id = ?  AND property_code = ?  ";

    /**
     * This method gets the sql for building a select statement
     * <p>
     *      SELECT t.organization_id, t.trans_typcode, t.tax_loc_id,
     * t.tax_group_id, t.tax_authority_id, t.property_code, t.type,
     * t.string_value, t.date_value, t.decimal_value, t.create_date,
     * t.create_user_id, t.update_date, t.update_user_id FROM
     * cpaf_nfe_tax_cst_p t
     *
     * @return the bulk of the select statement.
     */
    public String getSelect()
    {
        return getSelectImpl();
    }

    private String getSelectImpl()
    {
        // Same text as SELECT_OBJECT. Keep the two identical, because the filler depends on this
        // column order.
        return "SELECT t.organization_id, t.trans_typcode, t.tax_loc_id, t.tax_group_id, t.tax_authority_id, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_tax_cst_p t";
    }

    
    /**
     * This method gets the sql fragment for use in where clauses when selecting by object id.
     * <p>
     *       WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id =
     * ?  AND tax_group_id = ?  AND tax_authority_id = ?  AND property_code =
     * ?
     *
     * @return SQL WHERE clause
     */
    public String getSelectWhere()
    {
         return " WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id = ?  AND tax_group_id = ?  AND tax_authority_id = ?  AND property_code = ?  ";
    }

    
    /**
     * One statement only, so the parameter and type arrays each hold a single row.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_tax_cst_p(organization_id, trans_typcode, tax_loc_id, tax_group_id, tax_authority_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    /**
     * This method gets the sql statements for use in an insert operation.
     * <p>
     *       INSERT INTO cpaf_nfe_tax_cst_p(organization_id, trans_typcode,
     * tax_loc_id, tax_group_id, tax_authority_id, property_code, type,
     * string_value, date_value, decimal_value, create_date, create_user_id,
     * update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,
     * ?, ?)
     *
     * @return an array of strings which represent the sql statements to perform
     *         a database insert, in order of execution.
     */
    public String[] getInsert()
    {
        return INSERT_OBJECT;
    }

    public Object[][] getInsertParameters()
    {
        // The order must match the INSERT column list exactly, from organization_id through
        // update_user_id.
        Object[][] insertParameterObject = {{_organizationId, _transTypeCode, _taxLocationId, _taxGroupId, _taxAuthorityId, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId}}; 
        return insertParameterObject;
    }
    

    /**
     * These are java.sql.Types codes, one per insert parameter in the same order: -5 BIGINT, 12
     * VARCHAR, 91 DATE, 3 DECIMAL.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{-5,12,12,12,12,12,12,12,91,3,91,12,91,12}};
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }
    

    
    /**
     * The SET list leaves out the six key columns and create_date/create_user_id, so an update
     * never rewrites them. The statement has no WHERE clause of its own.
     */
    private static final String UPDATE_OBJECT[] = {"UPDATE cpaf_nfe_tax_cst_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};

    /**
     * This method gets the sql statements for use in an update operation.
     * <p>
     *       UPDATE cpaf_nfe_tax_cst_p SET type = ?, string_value = ?, date_value
     * = ?, decimal_value = ?, update_date = ?, update_user_id = ?
     *
     * @return an array of strings which represent the sql statements to perform
     *         a database update, in order of execution.
     */
    public String[] getUpdate()
    {
        return UPDATE_OBJECT;
    }

    public Object[][] getUpdateParameters()
    {
        // The order matches the SET list: type, string_value, date_value, decimal_value,
        // update_date, update_user_id.
        Object[][] updateParameterObject = {{_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}}; 
        return updateParameterObject;
    }
    

    /**
     * The java.sql.Types codes line up one for one with getUpdateParameters.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{12,12,91,3,91,12}};
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    

    
    private static final String DELETE_OBJECT[] = {"DELETE FROM cpaf_nfe_tax_cst_p"};

    /**
     * This method gets the sql statements for use in a delete operation.
     * <p>
     *       DELETE FROM cpaf_nfe_tax_cst_p
     *
     * @return an array of strings representing the sql statements to perform a database
     *         delete.
     */
    public String[] getDelete()
    {
        return DELETE_OBJECT;
    }

    private static final String WHERE_OBJECT =  " WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id = ?  AND tax_group_id = ?  AND tax_authority_id = ?  AND property_code = ?  ";

    /**
     * This method gets the sql fragment for use in a where clause.
     * <p>
     *       WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id =
     * ?  AND tax_group_id = ?  AND tax_authority_id = ?  AND property_code =
     * ?
     *
     * @return a string representing the sql statement for the where clause of
     *         an update or delete statement
     */
    public String getWhere()
    {
   
        // Same text as WHERE_OBJECT and getSelectWhere. Its six placeholders are filled by
        // getWhereParameters or writeObjectId, in key order.
        return " WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id = ?  AND tax_group_id = ?  AND tax_authority_id = ?  AND property_code = ?  ";
    }

    /**
     * This method retrieves an object array of all primary key items in the
     * where clause in the order in which these items are
     * found in the where clause.
     *
     * @return an object array representing the complete list of where clause
     *      items.
     */
    public Object[] getWhereParameters()
    {
   
        
        // The order must match the WHERE placeholders, with organization_id first and
        // property_code last.
        return new Object[]{_organizationId, _transTypeCode, _taxLocationId, _taxGroupId, _taxAuthorityId, _propertyCode};
    }

    /**
     * BIGINT for organization_id, then VARCHAR for the five string keys.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {-5,12,12,12,12,12};
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }
    

    /**
     * This method retrieves the name of the table associated
     * with this class.
     *
     * @return the name of the table associated with the appropriate UDM 
     * business object.
     */
    public String getTableName()
    {
        return "cpaf_nfe_tax_cst_p";
    }

    /**
     * This method returns a table filler used to assist in
     * instantiation of business objects.
     *
     * @return a table filler that fills this adapter
     */
    public IFiller getFiller()
    {
        return getFillerImpl();
    }

    private IFiller getFillerImpl()
    {
        // A new filler is created on each call, but every one writes into this same adapter. Rows
        // filled through it overwrite one another here.
        return new PafNfeTaxCstPropertyFiller(this);
    }

    /**
     * This method copies the values read during retrieval into the given
     * data access object.
     *
     * @param dataAccessObject the data access object to load (must be a PafNfeTaxCstPropertyDAO).
     * @return the loaded data access object.
     */
    public IDataAccessObject loadDAO(
        IDataAccessObject dataAccessObject)
    {
        // Every setter runs between turning state changes off and turning them back on. Move the
        // setters outside that bracket and they run with state changes active.
        dataAccessObject.suppressStateChanges(true);
        PafNfeTaxCstPropertyDAO dao =
            (PafNfeTaxCstPropertyDAO) dataAccessObject;

        dao.setOrganizationId(_organizationId);
        dao.setTransTypeCode(_transTypeCode);
        dao.setTaxLocationId(_taxLocationId);
        dao.setTaxGroupId(_taxGroupId);
        dao.setTaxAuthorityId(_taxAuthorityId);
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

    /**
     * This method does much the same thing as the loadDAO method, but will return a default implementation of the DAO.
     */
    public IDataAccessObject loadDefaultDAO()
    {
        // A new, empty DAO is loaded from whatever this adapter last read or was filled with.
        return loadDAO(new PafNfeTaxCstPropertyDAO());
    }

    /**
     * This method copies the values of the given DAO into this adapter.
     *
     * @param abstractDataObject a data access object (must be a PafNfeTaxCstPropertyDAO).
     */
    public void fill(
        IDataAccessObject abstractDataObject)
    {
        // Throws ClassCastException for any other DAO type. This is the reverse of loadDAO and
        // copies every column, keys included.
        PafNfeTaxCstPropertyDAO dao = (PafNfeTaxCstPropertyDAO) abstractDataObject;

        _organizationId = dao.getOrganizationId();
        _transTypeCode = dao.getTransTypeCode();
        _taxLocationId = dao.getTaxLocationId();
        _taxGroupId = dao.getTaxGroupId();
        _taxAuthorityId = dao.getTaxAuthorityId();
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
     * Does nothing for this adapter.
     *
     * @param abstractDataObject an adapter (ignored).
     */
    public void fill(IJDBCTableAdapter abstractDataObject)
    {
    }
      
    /**
     * This method retrieves the object id associated with this object.
     *
     * @return a PafNfeTaxCstPropertyId object 
     */
    public IObjectId getObjectId()
    {
        // Built from the current field values. Keys still null after a NULL read are passed on as
        // null.
        PafNfeTaxCstPropertyId objectId =
            new PafNfeTaxCstPropertyId();
        objectId.setOrganizationId(_organizationId);
        objectId.setTransTypeCode(_transTypeCode);
        objectId.setTaxLocationId(_taxLocationId);
        objectId.setTaxGroupId(_taxGroupId);
        objectId.setTaxAuthorityId(_taxAuthorityId);
        objectId.setPropertyCode(_propertyCode);
        return objectId;
    }

    /**
     * This method sets all the parameters necessary for the where clause. 
     * Its responsibility is to fill in the '?'s in a string, but it has no
     * knowledge of the sql used to construct the query. 
     *
     * @param objectId the Object Id to use in the where clause
     *
     * @param preparedStatement an open prepared statement.
     *
     * @return the given prepared statement.
     */
    public PreparedStatement writeObjectId(IObjectId objectId,
            PreparedStatement preparedStatement) throws SQLException
    {
        PafNfeTaxCstPropertyId castObjectId = (PafNfeTaxCstPropertyId)objectId;

        // The Long returned by getOrganizationId is unboxed here, so a null organization id throws
        // NullPointerException.
        preparedStatement.setLong(1, (castObjectId.getOrganizationId()));
        preparedStatement.setString(2, castObjectId.getTransTypeCode());
        preparedStatement.setString(3, castObjectId.getTaxLocationId());
        preparedStatement.setString(4, castObjectId.getTaxGroupId());
        preparedStatement.setString(5, castObjectId.getTaxAuthorityId());
        preparedStatement.setString(6, castObjectId.getPropertyCode());

        return preparedStatement;
    }
    
    /**
     * This method returns the name of the implementing class
     * 
     * @return implementing class
     */
    public String getImplementingClass()
    {
        // This adapter names no implementing class.
        return null;
    }

    /**
     * 
     * @return whether this adapter is extensible (always false).
     */
    public boolean isExtensible()
    {
        return false;
    }
}
