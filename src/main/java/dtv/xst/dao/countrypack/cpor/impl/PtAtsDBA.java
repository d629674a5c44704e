/*
 * Adapts cpor_ats rows to JDBC for PtAtsDAO, holding one row as eleven flat fields that every
 * statement reads. On reading, the filler copies a row from a ResultSet into these fields and
 * loadDAO then copies them into a DAO. On writing, fill(IDataAccessObject) copies a DAO in, and
 * the insert, update and where parameter getters hand the same fields out. Each parameter array
 * lists its values in the column order of its statement, and the matching type array must stay in
 * that same order.
 */
package dtv.xst.dao.countrypack.cpor.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpor.PtAtsId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Holds one row of cpor_ats as flat column values and moves them between a ResultSet, a PtAtsDAO and the
 * statements below. The column order of SELECT_OBJECT is the order the filler reads.
 */
public class PtAtsDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1L;

    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _sequenceId;
    private String _series;
    private Long _year;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _ats;

    /**
     * PtAtsFiller.fill reads columns 1 to 11 here by position; fiscal_year feeds the year field.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.sequence_id, t.series, t.fiscal_year, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.ats FROM cpor_ats t";
    /**
     * Returned by both getSelectWhere and getWhere; its six placeholders take the
     * getWhereParameters or writeObjectId values in this order.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND sequence_id = ? AND series = ? AND fiscal_year = ?";

    private static final String[] INSERT_OBJECT = {"INSERT INTO cpor_ats (organization_id, rtl_loc_id, wkstn_id, sequence_id, series, fiscal_year, create_date, create_user_id, update_date, update_user_id, ats) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    /**
     * One type per INSERT column, in the same order as getInsertParameters.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR}};

    /**
     * Writes only the update audit columns and the ATS code; the key and create columns are never
     * part of it. Like DELETE_OBJECT, it has no WHERE clause of its own.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cpor_ats SET update_date = ?, update_user_id = ?, ats = ?"};
    private static final int[][] UPDATE_PARAMETER_TYPES_OBJECT = {{Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR}};

    private static final String[] DELETE_OBJECT = {"DELETE FROM cpor_ats"};
    private static final int[] WHERE_PARAMETER_TYPES_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.BIGINT};

    @Override
    public String getSelect() {
        return SELECT_OBJECT;
    }

    @Override
    public String getSelectWhere() {
        return WHERE_OBJECT;
    }

    @Override
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    @Override
    public Object[][] getInsertParameters() {
        return new Object[][] {{_organizationId, _retailLocationId, _workstationId, _sequenceId, _series, _year, _createDate, _createUserId, _updateDate, _updateUserId, _ats}};
    }

    @Override
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    @Override
    public Object[][] getUpdateParameters() {
        // The same three fields, in the order of the SET list.
        return new Object[][] {{_updateDate, _updateUserId, _ats}};
    }

    @Override
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    @Override
    public String getWhere() {
        return WHERE_OBJECT;
    }

    @Override
    public Object[] getWhereParameters() {
        return new Object[] {_organizationId, _retailLocationId, _workstationId, _sequenceId, _series, _year};
    }

    @Override
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_TYPES_OBJECT;
    }

    @Override
    public String getTableName() {
        return "cpor_ats";
    }

    @Override
    public IFiller getFiller() {
        // Each call returns a new filler, but every filler writes into this adapter's own fields,
        // so reading a row overwrites whatever this adapter held.
        return new PtAtsFiller(this);
    }

    private static class PtAtsFiller implements IFiller {
        private final PtAtsDBA _parent;

        PtAtsFiller(PtAtsDBA argParent) {
            _parent = argParent;
        }

        /** Reads the columns in SELECT_OBJECT order; a NULL number leaves the field null. */
        @Override
        public void fill(ResultSet argResultSet) throws SQLException {
            long organizationIdValue = argResultSet.getLong(1);
            // JDBC getLong returns 0 for SQL NULL, so getObject tells the two apart: a stored 0
            // gives Long 0 and a NULL gives null. A non-zero value skips the second read.
            _parent._organizationId = (organizationIdValue != 0 || argResultSet.getObject(1) != null) ? Long.valueOf(organizationIdValue) : null;
            long retailLocationIdValue = argResultSet.getLong(2);
            _parent._retailLocationId = (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) ? Long.valueOf(retailLocationIdValue) : null;
            long workstationIdValue = argResultSet.getLong(3);
            _parent._workstationId = (workstationIdValue != 0 || argResultSet.getObject(3) != null) ? Long.valueOf(workstationIdValue) : null;
            _parent._sequenceId = argResultSet.getString(4);
            _parent._series = argResultSet.getString(5);
            long yearValue = argResultSet.getLong(6);
            _parent._year = (yearValue != 0 || argResultSet.getObject(6) != null) ? Long.valueOf(yearValue) : null;
            Timestamp createDateValue = argResultSet.getTimestamp(7);
            // Timestamps become DtvDate through their millisecond value; a NULL column stays null.
            _parent._createDate = (createDateValue != null) ? new DtvDate(createDateValue.getTime()) : null;
            _parent._createUserId = argResultSet.getString(8);
            Timestamp updateDateValue = argResultSet.getTimestamp(9);
            _parent._updateDate = (updateDateValue != null) ? new DtvDate(updateDateValue.getTime()) : null;
            _parent._updateUserId = argResultSet.getString(10);
            _parent._ats = argResultSet.getString(11);
        }
    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // Every setter below runs with state changes suppressed; they are turned back on just
        // before the DAO is returned.
        argDAO.suppressStateChanges(true);
        // The argument must be a PtAtsDAO; the same object is filled and returned.
        PtAtsDAO dao = (PtAtsDAO) argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setSequenceId(_sequenceId);
        dao.setSeries(_series);
        dao.setYear(_year);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setAts(_ats);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new PtAtsDAO());
    }

    @Override
    public void fill(IDataAccessObject argDAO) {
        // Copies every field, key and non-key alike, so the parameter getters afterwards reflect
        // this DAO.
        PtAtsDAO dao = (PtAtsDAO) argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _sequenceId = dao.getSequenceId();
        _series = dao.getSeries();
        _year = dao.getYear();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _ats = dao.getAts();
    }

    @Override
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        PtAtsId id = (PtAtsId) argId;
        // setLong takes a primitive, so each numeric key part must be non-null here; indexes 1 to
        // 6 follow the placeholder order of WHERE_OBJECT.
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getWorkstationId());
        argStatement.setString(4, id.getSequenceId());
        argStatement.setString(5, id.getSeries());
        argStatement.setLong(6, id.getYear());
        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {
        // Builds a new id from the adapter's fields as they were last filled, from a row or from a
        // DAO.
        PtAtsId id = new PtAtsId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setSequenceId(_sequenceId);
        id.setSeries(_series);
        id.setYear(_year);
        return id;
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
