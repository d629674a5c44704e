/*
 * Maps rows of the cpaf_nfe_trans table to and from PafNfeTransDAO objects for a JDBC data layer.
 * One adapter instance holds a single row's fourteen column values in private fields. To write,
 * fill(IDataAccessObject) copies those values from a DAO, and the insert, update and where getters
 * then supply them alongside fixed SQL text and java.sql.Types codes, all in the same positional
 * order. To read, the filler from getFiller copies a ResultSet row from the getSelect query into
 * the same fields, and loadDAO pushes them into a DAO. writeObjectId and getObjectId move the
 * ten-column key between a PafNfeTransId and statement parameters or the fields.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/** 
    DBA contains SQL for the <code>PafNfeTransDAO</code> class.
*/ 
@SuppressWarnings("all") 
public class PafNfeTransDBA
implements IJDBCTableAdapter 
{
    private static final long serialVersionUID = -1776962416L;
    /**
     * The first ten fields, from organization id through transaction sequence, form the row key
     * and are always handed out in this order; the last four are audit columns.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    /**
     * The filler stores a DtvDate here, built from the column's timestamp, while
     * fill(IDataAccessObject) stores whatever date object the DAO returns.
     */
    private java.util.Date _businessDate;
    private Long _transactionWorkstationId;
    private Long _transactionSequence;
    private java.util.Date _createDate;
    private String _createUserId;
    private java.util.Date _updateDate;
    private String _updateUserId;

    public String getSelect()
    {
        return getSelectImpl();
    }
    
    /**
     * Column order is load-bearing: PafNfeTransFiller reads results by index, so column 1 is
     * organization_id and column 14 is update_user_id, and reordering this list without changing
     * the filler puts values in the wrong fields.
     */
    private String getSelectImpl()
    {
		return "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, " +
                "t.business_date, t.trans_wkstn_id, t.trans_seq, t.create_date, " +
                "t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_trans t";
    }
    
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, " +
                 "t.business_date, t.trans_wkstn_id, t.trans_seq, t.create_date, " +
                 "t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_trans t";
    
    /**
     * Holds ten placeholders that line up one-to-one with getWhereParameters and
     * getWhereParameterTypes, so it can only be bound with a full key.
     */
    public String getSelectWhere()
    {
		return " WHERE organization_id = ? "
            	+ " AND rtl_loc_id = ? "
            	+ " AND environment_id = ? "
            	+ " AND tp_nf = ? "
            	+ " AND series_id = ? "
            	+ " AND nnf = ? "
            	+ " AND model = ? "
            	+ " AND business_date = ? "
            	+ " AND trans_wkstn_id = ? "
            	+ " AND trans_seq = ?  ";
    }
    
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ? "
                														                   + " AND rtl_loc_id = ? "
                														                   + " AND environment_id = ? "
                														                   + " AND tp_nf = ? "
                														                   + " AND series_id = ? "
                														                   + " AND nnf = ? "
                														                   + " AND model = ? "
                														                   + " AND business_date = ? "
                														                   + " AND trans_wkstn_id = ? "
                														                   + " AND trans_seq = ?  ";
    
    /**
     * Each of the fourteen placeholders is matched by position to getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT; the array holds a single statement, so each parameter and
     * type array has exactly one row.
     */
    private static final String[] INSERT_OBJECT =
        {
            "INSERT INTO cpaf_nfe_trans(organization_id, rtl_loc_id, environment_id, " + 
            "tp_nf, series_id, nnf, model, business_date, trans_wkstn_id, trans_seq, " + 
            "create_date, create_user_id, update_date, update_user_id) " + 
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        };

    public String[] getInsert()
    {
       	return INSERT_OBJECT;
    }

    /**
     * Builds a fresh array on each call from the current field values, so it must run after
     * fill(IDataAccessObject). Null fields are passed through as null values.
     */
    public Object[][] getInsertParameters()
    {
    	Object[][] insertParameterObject = 
    	{{
    		_organizationId, 
    		_retailLocationId, 
    		_environmentId, 
    		_tpNf, 
    		_seriesId, 
    		_nnf, 
    		_model, 
    		_businessDate, 
    		_transactionWorkstationId, 
    		_transactionSequence, 
    		_createDate, 
    		_createUserId, 
    		_updateDate, 
    		_updateUserId
    	}};
    	return insertParameterObject;
    }
    
    /**
     * Parallel to the insert column list: BIGINT for the Long fields, INTEGER for the Integer
     * fields, VARCHAR for strings, and DATE for the three date columns, although the filler reads
     * those same columns back as timestamps.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { 
        {java.sql.Types.BIGINT, 
        java.sql.Types.BIGINT, 
        java.sql.Types.INTEGER, 
        java.sql.Types.INTEGER, 
        java.sql.Types.INTEGER, 
        java.sql.Types.INTEGER, 
        java.sql.Types.VARCHAR, 
        java.sql.Types.DATE, 
        java.sql.Types.BIGINT, 
        java.sql.Types.BIGINT, 
        java.sql.Types.DATE, 
        java.sql.Types.VARCHAR, 
        java.sql.Types.DATE, 
        java.sql.Types.VARCHAR}

    };


    public int[][] getInsertParameterTypes()
    {
		return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Sets only the two audit columns; no other column is changed by this statement.
     */
    private static final String[] UPDATE_OBJECT = 
    {
    	"UPDATE cpaf_nfe_trans " 
			+ "SET update_date = ?, update_user_id = ?"
    };
    
    public String[] getUpdate()
    {
       	return UPDATE_OBJECT;
    }
    
    public Object[][] getUpdateParameters()
    {
       	// Order must match the SET clause: the update date binds to the first placeholder and the
       	// user id to the second.
       	Object[][] updateParameterObject = {{_updateDate, _updateUserId}};
		return updateParameterObject;
    }
    
    /**
     * Single row parallel to the two SET placeholders, DATE then VARCHAR.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = 
    {
        {java.sql.Types.DATE, java.sql.Types.VARCHAR}
    };
    
    public int[][] getUpdateParameterTypes()
    {
		return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Holds only the table clause, with no condition of its own.
     */
    private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_nfe_trans" };
    private static final String WHERE_OBJECT = " WHERE organization_id = ? "
                                                                         + " AND rtl_loc_id = ? "
                                                                         + " AND environment_id = ? "
                                                                         + " AND tp_nf = ? "
                                                                         + " AND series_id = ? "
                                                                         + " AND nnf = ? " 
                                                                         + " AND model = ? " 
                                                                         + " AND business_date = ? " 
                                                                         + " AND trans_wkstn_id = ? "
                                                                         + " AND trans_seq = ?  ";

    public String[] getDelete()
    {
        return DELETE_OBJECT;
    }

    /**
     * Holds the same ten key conditions, in the same order, as getSelectWhere, so one set of where
     * parameters serves both.
     */
    public String getWhere()
    {
    	return " WHERE organization_id = ? "
		 																			+ " AND rtl_loc_id = ? "
		 																			+ " AND environment_id = ? "
		 																			+ " AND tp_nf = ? "
		 																			+ " AND series_id = ? "
		 																			+ " AND nnf = ? " 
		 																			+ " AND model = ? " 
		 																			+ " AND business_date = ? " 
		 																			+ " AND trans_wkstn_id = ? "
		 																			+ " AND trans_seq = ?  ";
    }

    /**
     * Returns only the ten key fields in placeholder order; for example, _model lands at position
     * 7 and _businessDate at position 8, matching the VARCHAR and DATE entries in
     * WHERE_PARAMETER_OBJECT.
     */
    public Object[] getWhereParameters()
    {
        return new Object[]{
        		_organizationId, 
        		_retailLocationId, 
        		_environmentId, 
        		_tpNf, 
        		_seriesId, 
        		_nnf, 
        		_model, 
        		_businessDate, 
        		_transactionWorkstationId, 
        		_transactionSequence};
    }
    
    /**
     * Types for the ten key placeholders, matching the order of getWhereParameters.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {
        java.sql.Types.BIGINT, 
        java.sql.Types.BIGINT,
        java.sql.Types.INTEGER,
        java.sql.Types.INTEGER, 
        java.sql.Types.INTEGER, 
        java.sql.Types.INTEGER,
        java.sql.Types.VARCHAR, 
        java.sql.Types.DATE, 
        java.sql.Types.BIGINT,
        java.sql.Types.BIGINT
    };
        
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }
    
    public String getTableName()
    {
        return "cpaf_nfe_trans";
    }

    public IFiller getFiller()
    {
        return getFillerImpl();
    }

    /**
     * A new filler is created on each call and bound to this adapter, so reading a row overwrites
     * this instance's fields.
     */
    private IFiller getFillerImpl()
    {
        return new PafNfeTransFiller(this);
    }

    private static class PafNfeTransFiller implements IFiller
    {
        private PafNfeTransDBA _parent;

        public PafNfeTransFiller(PafNfeTransDBA argParent)
        {
            _parent = argParent;
        }

        /**
         * Reads all fourteen columns by index in getSelect order and writes each into the parent
         * adapter.
         */
        public void fill(ResultSet argResultSet)
        throws SQLException
        {
            // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0.
            // For a NULL column, getLong gives 0 and getObject gives null, so the field keeps its
            // previous value (null on a new adapter). For a stored 0, getObject is non-null and
            // the field is set to 0.
            long organizationId = argResultSet.getLong(1);
            if (organizationId != 0 || argResultSet.getObject(1) != null)
            {
                _parent._organizationId = organizationId;
            }
            long retailLocationId = argResultSet.getLong(2);
            if (retailLocationId != 0 || argResultSet.getObject(2) != null)
            {
                _parent._retailLocationId = retailLocationId;
            }
            int environmentId = argResultSet.getInt(3);
            if (environmentId != 0 || argResultSet.getObject(3) != null)
            {
                _parent._environmentId = environmentId;
            }
            int tpNf = argResultSet.getInt(4);
            if (tpNf != 0 || argResultSet.getObject(4) != null)
            {
                _parent._tpNf = tpNf;
            }
            int seriesId = argResultSet.getInt(5);
            if (seriesId != 0 || argResultSet.getObject(5) != null)
            {
                _parent._seriesId = seriesId;
            }
            int nnf = argResultSet.getInt(6);
            if (nnf != 0 || argResultSet.getObject(6) != null)
            {
                _parent._nnf = nnf;
            }
            // getString already returns null for SQL NULL, so the value is assigned directly.
            _parent._model = argResultSet.getString(7);
            // Unlike the numeric columns, a NULL timestamp explicitly clears the field. A non-null
            // one is copied into a DtvDate through its millisecond value.
            Timestamp businessDate = argResultSet.getTimestamp(8);
            if (businessDate != null)
            {
                _parent._businessDate = new DtvDate(businessDate.getTime());
            }
            else
            {
                _parent._businessDate = null;
            }
            long transactionWorkstationId = argResultSet.getLong(9);
            if (transactionWorkstationId != 0 || argResultSet.getObject(9) != null)
            {
                _parent._transactionWorkstationId = transactionWorkstationId;
            }
            long transactionSequence = argResultSet.getLong(10);
            if (transactionSequence != 0 || argResultSet.getObject(10) != null)
            {
                _parent._transactionSequence = transactionSequence;
            }
            Timestamp createDate = argResultSet.getTimestamp(11);
            if (createDate != null)
            {
                _parent._createDate = new DtvDate(createDate.getTime());
            }
            else
            {
                _parent._createDate = null;
            }
            // Copied directly like the model column, so a NULL user id becomes null.
            _parent._createUserId = argResultSet.getString(12);
            Timestamp updateDate = argResultSet.getTimestamp(13);
            if (updateDate != null)
            {
                _parent._updateDate = new DtvDate(updateDate.getTime());
            }
            else
            {
                _parent._updateDate = null;
            }
            _parent._updateUserId = argResultSet.getString(14);
        }
    }

    public String getImplementingClass()
    {
        return null;
    }

    public IDataAccessObject loadDAO(IDataAccessObject argDAO)
    {
        // Any derived class should inhibit notification of
        // state changes during execution of this method.
        argDAO.suppressStateChanges(true);
        // The cast requires a PafNfeTransDAO. All fourteen setters run while notifications are
        // suppressed, which is why suppression is turned back on only after the last one.
        PafNfeTransDAO dao = (PafNfeTransDAO)argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setEnvironmentId(_environmentId);
        dao.setTpNf(_tpNf);
        dao.setSeriesId(_seriesId);
        dao.setNnf(_nnf);
        dao.setModel(_model);
        dao.setBusinessDate(_businessDate);
        dao.setTransactionWorkstationId(_transactionWorkstationId);
        dao.setTransactionSequence(_transactionSequence);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    public IDataAccessObject loadDefaultDAO()
    {
        // Builds an empty DAO and fills it from the current field values, so it reflects whatever
        // the filler or fill(IDataAccessObject) last stored.
        return loadDAO(new PafNfeTransDAO());
    }

    /**
     * Copies all fourteen values from the DAO, replacing every field including nulls. It must run
     * before the insert, update or where parameter getters so that they bind this DAO's values.
     */
    public void fill(IDataAccessObject argDAO)
    {
        PafNfeTransDAO dao = (PafNfeTransDAO)argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _environmentId = dao.getEnvironmentId();
        _tpNf = dao.getTpNf();
        _seriesId = dao.getSeriesId();
        _nnf = dao.getNnf();
        _model = dao.getModel();
        _businessDate = dao.getBusinessDate();
        _transactionWorkstationId = dao.getTransactionWorkstationId();
        _transactionSequence = dao.getTransactionSequence();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
    }

    public void fill(IJDBCTableAdapter argAdapter)
    {
    }

    /**
     * Binds the ten key values to positions 1 through 10 in the same order as getWhere. The
     * business date is turned into a Timestamp from its millisecond value, so the id must carry a
     * business date.
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement)
        throws SQLException
    {
        PafNfeTransId id = (PafNfeTransId)argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setInt(3, id.getEnvironmentId());
        argStatement.setInt(4, id.getTpNf());
        argStatement.setInt(5, id.getSeriesId());
        argStatement.setInt(6, id.getNnf());
        argStatement.setString(7, id.getModel());
        argStatement.setTimestamp(8, new java.sql.Timestamp(id.getBusinessDate().getTime()));
        argStatement.setLong(9, id.getTransactionWorkstationId());
        argStatement.setLong(10, id.getTransactionSequence());
        return argStatement;
    }

    /**
     * Builds the key from the current fields, so the adapter must be filled first. An unset key
     * field is passed on to the id as null.
     */
    public IObjectId getObjectId()
    {
        PafNfeTransId id = new PafNfeTransId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setEnvironmentId(_environmentId);
        id.setTpNf(_tpNf);
        id.setSeriesId(_seriesId);
        id.setNnf(_nnf);
        id.setModel(_model);
        id.setBusinessDate(_businessDate);
        id.setTransactionWorkstationId(_transactionWorkstationId);
        id.setTransactionSequence(_transactionSequence);
        return id;
    }

    public boolean isExtensible()
    {
        return false;
    }
}
