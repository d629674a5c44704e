/*
 * Maps one row of cpaf_address_muni_p, keyed by organization id, municipality id and property
 * code, between JDBC and a PafAddressMunicipalityPropertyDAO. The instance fields act as a staging
 * buffer. On read, the filler from getFiller copies a ResultSet row into them, and loadDAO then
 * copies them into a DAO. On write, fill(IDataAccessObject) copies a DAO into them, and the
 * insert, update and where parameter getters hand them out. Each SQL string is paired with an
 * array of JDBC types whose order must match its placeholders.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityPropertyId;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

public class PafAddressMunicipalityPropertyDBA implements IJDBCTableAdapter
{
    /** This is the "unique" ID for this implementation of the IJDBCTableAdapter */
    private static final long serialVersionUID = -1410619696L;
    
    /** These hold the column values. */
    private Long _organizationId;
    private Long _municipalityId;
    private java.lang.String _propertyCode;
    private java.lang.String _type;
    private java.lang.String _stringValue;
    private Date _dateValue;
    private java.math.BigDecimal _decimalValue;
    /**
     * The filler stores the date values as DtvDate instances built from each timestamp's
     * milliseconds, and it stores null for a NULL column.
     */
    private Date _createDate;
    private java.lang.String _createUserId;
    private Date _updateDate;
    private java.lang.String _updateUserId;
    
    /** This is the base SELECT statement. This does not have the WHERE clause. */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.municipality_id, t.property_code, " +
    "t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id " + 
    "FROM cpaf_address_muni_p t";
  
    /** This is the WHERE clause for the SELECT. */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ? " + 
    " AND municipality_id = ? " + 
    " AND property_code = ?  " ;
    
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelect() */
    public String getSelect()
    {
        return getSelectImpl();
    }
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelect() */
    private String getSelectImpl()
    {           
        // Column positions 1 to 11 in this list are the indexes the filler reads, so a change to
        // the column order needs the same change in fill(ResultSet).
        return SELECT_OBJECT;   
    }
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelectWhere() */
    public String getSelectWhere()
    {
        // The three placeholders take organization id, municipality id and property code in that
        // order, which is the same order writeObjectId binds.
        return SELECT_WHERE_OBJECT;
    }

    /** This array holds the statements used for INSERTs. There can be multiple INSERT statements. */
    private static final String[] INSERT_OBJECT = {
        "INSERT INTO cpaf_address_muni_p" +
        "(organization_id, municipality_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, " +
        "update_date, update_user_id) " +
        "VALUES " +
        "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

    };
        
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsert() */
    public String[] getInsert()
    {
        // A single statement with 11 placeholders in table column order.
        return INSERT_OBJECT;
    }
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameters() */
    public Object[][] getInsertParameters()
    {
        // The array is built afresh from the staged fields on each call, so it reflects the last
        // fill. The one inner row lines up position by position with the INSERT column list and
        // with INSERT_PARAMETER_TYPES_OBJECT; for example, index 2 is the property code as VARCHAR
        // and index 5 is the date value as DATE.
        Object[][] insertParameterObject = {
                {_organizationId, _municipalityId, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId,
                _updateDate, _updateUserId},
        };
        return insertParameterObject;
    }


    /** This array hold both an array for each INSERT statement. There can be multiple. */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {
	    {Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR},
    };
        
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameterTypes() */
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /** This array holds the statements used for UPDATEs. There can be multiple UPDATE statements. */
    private static final String[] UPDATE_OBJECT = {
        "UPDATE cpaf_address_muni_p SET" + 
        " type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"
    };
        
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdate() */
    public String[] getUpdate()
    {
        // The UPDATE text has no WHERE clause of its own; the key clause and its three values come
        // separately from getWhere and getWhereParameters.
        return UPDATE_OBJECT;
    }
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameters() */
    public Object[][] getUpdateParameters()
    {
        // Only the six mutable columns are sent. The key columns, create_date and create_user_id
        // are absent from the SET list, so an update leaves them as stored.
        Object[][] updateParameterObject = {
                {_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId},
        };
        return updateParameterObject;
    }

    /** This array holds the types for each UPDATE statement, there can be multiple. */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {
            {Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR},

    };
        
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameterTypes() */
    public int[][] getUpdateParameterTypes()
    {
        // Six types, one per SET placeholder, in the same order.
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    
    /** This array holds the statements used for DELETEs. There can be multiple DELETE statements. */
    private static final String[] DELETE_OBJECT = {
        "DELETE FROM cpaf_address_muni_p"
    };
	/**
	 * Repeats the three-key clause of SELECT_WHERE_OBJECT; DELETE_OBJECT, like UPDATE_OBJECT,
	 * carries no WHERE of its own.
	 */
	private static final String WHERE_OBJECT = " WHERE organization_id = ? " +
	 " AND municipality_id = ? " +
	 " AND property_code = ?  " ;

        
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getDelete() */
    public String[] getDelete()
    {
        return DELETE_OBJECT;
    }
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhere() */
    public String getWhere()
    {
		return WHERE_OBJECT;
    }

    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhereParameters() */
    public Object[] getWhereParameters()
    {
		// The values come from the staged fields, so fill must have run for the target row first.
		// Their order matches WHERE_OBJECT and WHERE_PARAMETER_OBJECT.
		return new Object[] {
			_organizationId,
			_municipalityId,
			_propertyCode,
		};
    }
    

    /**
     * BIGINT, BIGINT and VARCHAR pair with organization id, municipality id and property code.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {
	Types.BIGINT, Types.BIGINT, Types.VARCHAR,
    };
        
        
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhereParameterTypes() */
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }
        

    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getTableName() */
    public String getTableName()
    {
        return "cpaf_address_muni_p";
    }
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getFiller() */
    public IFiller getFiller()
    {
        return getFillerImpl();
    }    

    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getFiller() */
    private IFiller getFillerImpl()
    {
       // Each call creates a new filler bound to this adapter, so filling writes into this
       // instance's fields.
       return new PafAddressMunicipalityPropertyFiller(this);
    }    

    
    /**
     * Writes one ResultSet row straight into the parent adapter's private fields, which the nested
     * class can reach directly. The column indexes follow the order of SELECT_OBJECT.
     */
    private static class PafAddressMunicipalityPropertyFiller implements IFiller    
    {
        private PafAddressMunicipalityPropertyDBA _parent;

        public PafAddressMunicipalityPropertyFiller(PafAddressMunicipalityPropertyDBA argParent)
        {
            _parent = argParent;
        }

        public void fill(java.sql.ResultSet argResultSet)
            	throws java.sql.SQLException
        {
            // getLong returns 0 for SQL NULL, so getObject is checked to tell a real 0 from NULL.
            // A stored 0 gives getLong 0 and a non-null getObject, so 0 is assigned. NULL gives 0
            // and null, so the field keeps its prior value instead of becoming null.
            long primitiveResult = argResultSet.getLong(1);
	    if( ((primitiveResult != 0L) || (argResultSet.getObject(1) != null)) )
	    {	    
	        _parent._organizationId = primitiveResult;
            }
            primitiveResult = argResultSet.getLong(2);
	    if( ((primitiveResult != 0L) || (argResultSet.getObject(2) != null)) )
	    {	    
	        _parent._municipalityId = primitiveResult;
            }
            _parent._propertyCode = argResultSet.getString(3);
            
            _parent._type = argResultSet.getString(4);
            
            _parent._stringValue = argResultSet.getString(5);
            
            // The timestamp is converted to a DtvDate through its epoch milliseconds. A NULL
            // column sets the field to null, unlike the id columns above, which are left
            // untouched.
            java.sql.Timestamp t6 = argResultSet.getTimestamp(6);
            if (t6 != null)
            {
                _parent._dateValue = new dtv.util.DtvDate(t6.getTime());
            }
            else
            {
                _parent._dateValue = null;
            }
            
            _parent._decimalValue = argResultSet.getBigDecimal(7);
            
            java.sql.Timestamp t8 = argResultSet.getTimestamp(8);
            if (t8 != null)
            {
                _parent._createDate = new dtv.util.DtvDate(t8.getTime());
            }
            else
            {
                _parent._createDate = null;
            }
            
            _parent._createUserId = argResultSet.getString(9);
            
            java.sql.Timestamp t10 = argResultSet.getTimestamp(10);
            if (t10 != null)
            {
                _parent._updateDate = new dtv.util.DtvDate(t10.getTime());
            }
            else
            {
                _parent._updateDate = null;
            }
            
            _parent._updateUserId = argResultSet.getString(11);
        }

    }
    
    /**
     * Copies the staged fields into the given DAO, which must be a
     * PafAddressMunicipalityPropertyDAO or the cast fails. The setters run between
     * suppressStateChanges(true) and suppressStateChanges(false), and the same DAO instance is
     * returned.
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO)
    {
        argDAO.suppressStateChanges(true);
        PafAddressMunicipalityPropertyDAO dao = 
            	(PafAddressMunicipalityPropertyDAO)argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setMunicipalityId(_municipalityId);
        dao.setPropertyCode(_propertyCode);
        dao.setType(_type);
        dao.setStringValue(_stringValue);
        dao.setDateValue(_dateValue);
        dao.setDecimalValue(_decimalValue);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#loadDefaultDAO() */
    public IDataAccessObject loadDefaultDAO()
    {
		// Produces a fresh DAO loaded from whatever the filler last staged.
		return loadDAO(new PafAddressMunicipalityPropertyDAO());
    }

     /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#isExtensible() */
    public boolean isExtensible()
    {
        return false;
    }

    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getImplementingClass() */
    public String getImplementingClass()
    {
        return null;
    }
    
    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#fill(dtv.data2.access.IDataAccessObject) */
    public void fill(IDataAccessObject argDAO)
    {
        // Works in the reverse direction of loadDAO: it stages the DAO's values so the insert,
        // update and where parameter getters can read them.
        PafAddressMunicipalityPropertyDAO dao = (PafAddressMunicipalityPropertyDAO)argDAO;
        _organizationId = dao.getOrganizationId();
        _municipalityId = dao.getMunicipalityId();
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
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#writeObjectId(dtv.data2.access.IObjectId, java.sql.PreparedStatement)
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement)
            throws SQLException
    {
        // Binds the key into positions 1 to 3 in the order of SELECT_WHERE_OBJECT, calling setLong
        // and setString directly rather than using the type arrays.
        PafAddressMunicipalityPropertyId id = (PafAddressMunicipalityPropertyId)argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getMunicipalityId());
        argStatement.setString(3, id.getPropertyCode());
        return argStatement;
    }

    /** @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getObjectId() */
    public IObjectId getObjectId()
    {
        // Builds a new id from the staged key fields on each call, so it reflects whatever was
        // last filled or read.
        PafAddressMunicipalityPropertyId id = new PafAddressMunicipalityPropertyId();
        id.setOrganizationId(_organizationId);
        id.setMunicipalityId(_municipalityId);
        id.setPropertyCode(_propertyCode);
        return id;
    }
    
    public void fill(IJDBCTableAdapter argAdapter)
    {
    }   
}
