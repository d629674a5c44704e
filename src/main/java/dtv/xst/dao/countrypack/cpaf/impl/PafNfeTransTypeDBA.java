/*
 * Maps rows of the cpaf_nfe_trans_type table to and from PafNfeTransTypeDAO objects through JDBC,
 * keeping one row's values in private fields. A read runs getSelect plus getSelectWhere, and the
 * PafNfeTransTypeFiller copies the result row into the fields by column position; loadDAO then
 * copies the fields into a DAO. A write goes the other way: fill(IDataAccessObject) copies a DAO
 * into the fields, and the insert, update and where parameter getters hand them out in placeholder
 * order. Rows are keyed by organization_id and trans_typcode.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class PafNfeTransTypeDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = 1949364202L;
    private Long _organizationId;
    private String _transTypeCode;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _description;
    private String _notes;
    private String _cfopSameUf;
    private String _cfopOtherUf;
    private String _cfopForeign;
    private Integer _finNfe;
    private Integer _displayOrder;
    private Boolean _commentRequiredFlag;
    private String _ruleType;
    private Boolean _disallowCancelFlag;
    private String _pricingType;
    private String _initialComment;
    /**
     * The column order here fixes the indexes 1 to 18 that the filler reads, so adding or moving a
     * column means renumbering every later read in PafNfeTransTypeFiller.fill.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.trans_typcode, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.description, t.notes, t.cfop_same_uf, t.cfop_other_uf, t.cfop_foreign, t.fin_nfe, t.display_order, t.comment_req_flag, t.rule_type, t.disallow_cancel_flag, t.pricing_type, t.initial_comment FROM cpaf_nfe_trans_type t";
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  ";

    public String getSelect() {
        return this.getSelectImpl();
    }

    private String getSelectImpl() {
        // Returns its own copy of the select text rather than SELECT_OBJECT, so a change to the
        // column list must be made in both places.
        return "SELECT t.organization_id, t.trans_typcode, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.description, t.notes, t.cfop_same_uf, t.cfop_other_uf, t.cfop_foreign, t.fin_nfe, t.display_order, t.comment_req_flag, t.rule_type, t.disallow_cancel_flag, t.pricing_type, t.initial_comment FROM cpaf_nfe_trans_type t";
    }

    public String getSelectWhere() {
        // The two placeholders are bound by writeObjectId, organization id first and type code
        // second.
        return " WHERE organization_id = ?  AND trans_typcode = ?  ";
    }

    /**
     * Eighteen placeholders, matched by position to the values from getInsertParameters and the
     * codes in INSERT_PARAMETER_TYPES_OBJECT.
     */
    private static final String[] INSERT_OBJECT = new String[]{"INSERT INTO cpaf_nfe_trans_type(organization_id, trans_typcode, create_date, create_user_id, update_date, update_user_id, description, notes, cfop_same_uf, cfop_other_uf, cfop_foreign, fin_nfe, display_order, comment_req_flag, rule_type, disallow_cancel_flag, pricing_type, initial_comment) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    public Object[][] getInsertParameters() {
        // One row of values in exactly the INSERT column order, so element 12 (_finNfe) binds to
        // fin_nfe.
        Object[][] insertParameterObject = new Object[][]{{this._organizationId, this._transTypeCode, this._createDate, this._createUserId, this._updateDate, this._updateUserId, this._description, this._notes, this._cfopSameUf, this._cfopOtherUf, this._cfopForeign, this._finNfe, this._displayOrder, this._commentRequiredFlag, this._ruleType, this._disallowCancelFlag, this._pricingType, this._initialComment}};
        return insertParameterObject;
    }

    /**
     * One JDBC type code per insert placeholder, in the same position as its value; the inner
     * array must keep eighteen entries.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][]{{-5, 12, 91, 12, 91, 12, 12, 12, 12, 12, 12, 4, 4, -7, 12, -7, 12, 12}};

    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Sets only the fourteen non-key, non-creation columns, so an update never changes
     * organization_id, trans_typcode, create_date or create_user_id. The statement has no WHERE
     * clause of its own; the key filter is given separately by getWhere and getWhereParameters.
     */
    private static final String[] UPDATE_OBJECT = new String[]{"UPDATE cpaf_nfe_trans_type SET update_date = ?, update_user_id = ?, description = ?, notes = ?, cfop_same_uf = ?, cfop_other_uf = ?, cfop_foreign = ?, fin_nfe = ?, display_order = ?, comment_req_flag = ?, rule_type = ?, disallow_cancel_flag = ?, pricing_type = ?, initial_comment = ?"};

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    public Object[][] getUpdateParameters() {
        // Fourteen values in the SET order of UPDATE_OBJECT, starting with update_date.
        Object[][] updateParameterObject = new Object[][]{{this._updateDate, this._updateUserId, this._description, this._notes, this._cfopSameUf, this._cfopOtherUf, this._cfopForeign, this._finNfe, this._displayOrder, this._commentRequiredFlag, this._ruleType, this._disallowCancelFlag, this._pricingType, this._initialComment}};
        return updateParameterObject;
    }

    /**
     * Type codes line up with the fourteen update values, one per SET placeholder.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][]{{91, 12, 12, 12, 12, 12, 12, 4, 4, -7, 12, -7, 12, 12}};

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Like the update, the delete text carries no key filter; getWhere supplies it.
     */
    private static final String[] DELETE_OBJECT = new String[]{"DELETE FROM cpaf_nfe_trans_type"};
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  ";

    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    public String getWhere() {
        return " WHERE organization_id = ?  AND trans_typcode = ?  ";
    }

    public Object[] getWhereParameters() {
        // Key values in placeholder order, taken from the fields last set by fill or by the
        // filler.
        return new Object[]{this._organizationId, this._transTypeCode};
    }

    private static final int[] WHERE_PARAMETER_OBJECT = new int[]{-5, 12};

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "cpaf_nfe_trans_type";
    }

    public boolean isExtensible() {
        return false;
    }

    public String getImplementingClass() {
        return null;
    }

    public IFiller getFiller() {
        return this.getFillerImpl();
    }

    private IFiller getFillerImpl() {
        // The filler holds this adapter and writes straight into its private fields, so each
        // result row overwrites the previous one.
        return new PafNfeTransTypeDBA.PafNfeTransTypeFiller(this);
    }

    /**
     * Does nothing.
     */
    public void fill(IJDBCTableAdapter parent) {
    }

    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        dao.suppressStateChanges(true);
        // The cast throws ClassCastException if any other DAO type is passed.
        PafNfeTransTypeDAO myDao = (PafNfeTransTypeDAO)dao;
        myDao.setOrganizationId(this._organizationId);
        myDao.setTransTypeCode(this._transTypeCode);
        myDao.setCreateDate(this._createDate);
        myDao.setCreateUserId(this._createUserId);
        myDao.setUpdateDate(this._updateDate);
        myDao.setUpdateUserId(this._updateUserId);
        myDao.setDescription(this._description);
        myDao.setNotes(this._notes);
        myDao.setCfopSameUf(this._cfopSameUf);
        myDao.setCfopOtherUf(this._cfopOtherUf);
        myDao.setCfopForeign(this._cfopForeign);
        myDao.setFinNfe(this._finNfe);
        myDao.setDisplayOrder(this._displayOrder);
        myDao.setCommentRequiredFlag(this._commentRequiredFlag);
        myDao.setRuleType(this._ruleType);
        myDao.setDisallowCancelFlag(this._disallowCancelFlag);
        myDao.setPricingType(this._pricingType);
        myDao.setInitialComment(this._initialComment);
        dao.suppressStateChanges(false);
        return myDao;
    }

    public IDataAccessObject loadDefaultDAO() {
        // Gives a fresh DAO holding the current field values.
        return this.loadDAO(new PafNfeTransTypeDAO());
    }

    public void fill(IDataAccessObject bo) {
        // Copies every DAO value into the fields that the insert, update and where getters read.
        PafNfeTransTypeDAO dao = (PafNfeTransTypeDAO)bo;
        this._organizationId = dao.getOrganizationId();
        this._transTypeCode = dao.getTransTypeCode();
        this._createDate = dao.getCreateDate();
        this._createUserId = dao.getCreateUserId();
        this._updateDate = dao.getUpdateDate();
        this._updateUserId = dao.getUpdateUserId();
        this._description = dao.getDescription();
        this._notes = dao.getNotes();
        this._cfopSameUf = dao.getCfopSameUf();
        this._cfopOtherUf = dao.getCfopOtherUf();
        this._cfopForeign = dao.getCfopForeign();
        this._finNfe = dao.getFinNfe();
        this._displayOrder = dao.getDisplayOrder();
        // A null flag becomes false here, so the insert and update parameters never carry null for
        // comment_req_flag or disallow_cancel_flag.
        this._commentRequiredFlag = dao.getCommentRequiredFlag() != null ? dao.getCommentRequiredFlag() : Boolean.valueOf(false);
        this._ruleType = dao.getRuleType();
        this._disallowCancelFlag = dao.getDisallowCancelFlag() != null ? dao.getDisallowCancelFlag() : Boolean.valueOf(false);
        this._pricingType = dao.getPricingType();
        this._initialComment = dao.getInitialComment();
    }

    public PreparedStatement writeObjectId(IObjectId obj, PreparedStatement pstmt) throws SQLException {
        PafNfeTransTypeId objectId = (PafNfeTransTypeId)obj;
        // setLong unboxes the id, so a null organization id throws NullPointerException here.
        pstmt.setLong(1, objectId.getOrganizationId());
        pstmt.setString(2, objectId.getTransTypeCode());
        return pstmt;
    }

    public IObjectId getObjectId() {
        PafNfeTransTypeId objectId = new PafNfeTransTypeId();
        objectId.setOrganizationId(this._organizationId);
        objectId.setTransTypeCode(this._transTypeCode);
        return objectId;
    }

    private static class PafNfeTransTypeFiller implements IFiller {

        private PafNfeTransTypeDBA _parent;

        public PafNfeTransTypeFiller(PafNfeTransTypeDBA parent) {
            this._parent = parent;
        }

        public void fill(ResultSet rs) throws SQLException {
            // Numeric columns are only assigned when the column is not SQL NULL
            long organizationId = rs.getLong(1);
            // getLong gives 0 for SQL NULL, so getObject tells a stored 0 from NULL: a stored 0
            // yields 0, and NULL skips the assignment, leaving whatever value the field held
            // before.
            if(organizationId != 0L || rs.getObject(1) != null) {
                this._parent._organizationId = Long.valueOf(organizationId);
            }

            this._parent._transTypeCode = rs.getString(2);
            // Unlike the numeric columns, a NULL date explicitly clears the field.
            java.sql.Timestamp createDate = rs.getTimestamp(3);
            if(createDate != null) {
                // The timestamp is rebuilt as a DtvDate from its millisecond value.
                this._parent._createDate = new DtvDate(createDate.getTime());
            } else {
                this._parent._createDate = null;
            }

            this._parent._createUserId = rs.getString(4);
            java.sql.Timestamp updateDate = rs.getTimestamp(5);
            if(updateDate != null) {
                this._parent._updateDate = new DtvDate(updateDate.getTime());
            } else {
                this._parent._updateDate = null;
            }

            this._parent._updateUserId = rs.getString(6);
            this._parent._description = rs.getString(7);
            this._parent._notes = rs.getString(8);
            this._parent._cfopSameUf = rs.getString(9);
            this._parent._cfopOtherUf = rs.getString(10);
            this._parent._cfopForeign = rs.getString(11);
            int finNfe = rs.getInt(12);
            // Same NULL check as organization_id: a NULL fin_nfe leaves the earlier value in
            // place.
            if(finNfe != 0 || rs.getObject(12) != null) {
                this._parent._finNfe = Integer.valueOf(finNfe);
            }

            int displayOrder = rs.getInt(13);
            if(displayOrder != 0 || rs.getObject(13) != null) {
                this._parent._displayOrder = Integer.valueOf(displayOrder);
            }

            // getBoolean returns false for SQL NULL, so after a read both flags are non-null,
            // matching the defaulting in fill(IDataAccessObject).
            this._parent._commentRequiredFlag = Boolean.valueOf(rs.getBoolean(14));
            this._parent._ruleType = rs.getString(15);
            this._parent._disallowCancelFlag = Boolean.valueOf(rs.getBoolean(16));
            this._parent._pricingType = rs.getString(17);
            this._parent._initialComment = rs.getString(18);
        }
    }
}
