/*
 * Maps one row of the cpaf_nfce_tender table to and from PafNfceTenderDAO through a set of
 * instance fields that every operation shares. Reading goes through getSelect plus getSelectWhere;
 * the filler then copies the result columns into the fields by position, and loadDAO pushes those
 * fields into a DAO. Writing goes the other way: fill(IDataAccessObject) copies a DAO into the
 * fields, and the insert, update and where parameter getters read them back in the order their SQL
 * placeholders expect. The nine key columns appear in the same order in both WHERE strings,
 * getWhereParameters, writeObjectId and getObjectId.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfceTenderId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Database access
 */
public class PafNfceTenderDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = -402049565L;
    /**
     * Row state shared by the filler, loadDAO, fill and the parameter getters. Boxed types let a
     * field stay null on a fresh adapter when its column was never read or held SQL NULL.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private Integer _sequence;
    private String _tenderId;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private BigDecimal _amount;
    private String _fiscalTenderId;
    private String _cardNetworkId;
    private String _cardTaxId;
    private String _cardAuthNumber;
    private String _cardType;
    private String _cardTraceNumber;
    private String _cardIntegrationMode;
    private Integer _cardInstallments;

    /**
     * Returns the column list with no predicate; the matching key predicate is kept separately in
     * getSelectWhere.
     */
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * Column order here is the contract for PafNfceTenderFiller, which reads by index 1 to 22.
     * Inserting or reordering a column means shifting every later index there as well.
     */
    private static final String SELECT_OBJECT = "SELECT " + "t.organization_id, "
            + "t.rtl_loc_id, " + "t.environment_id, " + "t.tp_nf, "
            + "t.series_id, " + "t.nnf, " + "t.model, "
            + "t.sequence, " + "t.tndr_id, " + "t.create_date, "
            + "t.create_user_id, " + "t.update_date, "
            + "t.update_user_id, " + "t.amount, "
            + "t.fiscal_tender_id, " + "t.card_network_id, "
            + "t.card_tax_id, " + "t.card_auth_number, "
            + "t.card_type, " + "t.card_trace_number, "
            + "t.card_integration_mode, " + "t.card_installments " + "FROM "
            + "cpaf_nfce_tender t";

    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Nine key placeholders, in the order organization, location, environment, tp_nf, series, nnf,
     * model, sequence, tender. The column names are unqualified even though the select aliases the
     * table as t; they still resolve because only one table is in the FROM clause.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE "
            + "organization_id = ?  AND "
            + "rtl_loc_id = ?  AND "
            + "environment_id = ?  AND "
            + "tp_nf = ?  AND "
            + "series_id = ?  AND "
            + "nnf = ?  AND "
            + "model = ?  AND "
            + "sequence = ?  AND "
            + "tndr_id = ?  ";

    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * Builds a fresh array on each call, so it reflects the fields at that moment. The outer array
     * holds one row per statement in INSERT_OBJECT, and the 22 values follow the insert column
     * list exactly; for example, index 9 is _createDate for create_date.
     */
    public Object[][] getInsertParameters() {
        Object[][] insertParameterObject = new Object[][] {{_organizationId, 
                _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, 
                _model, _sequence, _tenderId, _createDate, 
                _createUserId, _updateDate, _updateUserId, _amount, 
                _fiscalTenderId, _cardNetworkId, _cardTaxId, _cardAuthNumber, 
                _cardType, _cardTraceNumber, _cardIntegrationMode, _cardInstallments}};
        return insertParameterObject;
    }

    /**
     * A single statement with 22 columns and 22 placeholders (5 + 9 + 6 + 2). That count must stay
     * equal to both the parameter row and the type row.
     */
    private static final String[] INSERT_OBJECT =
                                                  new String[] {"INSERT INTO cpaf_nfce_tender("
            + "organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, tndr_id, create_date, "
            + "create_user_id, update_date, update_user_id, amount, fiscal_tender_id, card_network_id, "
            + "card_tax_id, card_auth_number, card_type, card_trace_number, card_integration_mode, "
            + "card_installments) "
            + "VALUES (?, ?, ?, ?, ?, "
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, "
            + "?, ?, ?, ?, ?, ?, "
            + "?, ?)"};
    /**
     * Both timestamps are declared as Types.TIMESTAMP, and amount as Types.DECIMAL to match the
     * BigDecimal field.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] {{Types.BIGINT, 
            Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.TIMESTAMP, 
            Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, Types.DECIMAL, Types.VARCHAR, Types.VARCHAR, 
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER}};

    /**
     * The types run parallel to getInsertParameters, position by position. For example, index 13
     * is DECIMAL for _amount and index 21 is INTEGER for _cardInstallments.
     */
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * Carries only the 11 mutable columns; the key columns and the create date and user are left
     * out, so this statement never rewrites them. The order must match the SET list in
     * UPDATE_OBJECT.
     */
    public Object[][] getUpdateParameters() {
        Object[][] updateParameterObject = new Object[][] {{_updateDate, _updateUserId, _amount, _fiscalTenderId, _cardNetworkId, 
                _cardTaxId, _cardAuthNumber, _cardType, _cardTraceNumber, _cardIntegrationMode, _cardInstallments}};
        return updateParameterObject;
    }

    /**
     * The statement text has no WHERE clause of its own. The key predicate is kept separately in
     * WHERE_OBJECT, with its values from getWhereParameters.
     */
    private static final String[] UPDATE_OBJECT = new String[] {"UPDATE cpaf_nfce_tender "
            + "SET "
            + "update_date = ?, update_user_id = ?, amount = ?, fiscal_tender_id = ?, card_network_id = ?, "
            + "card_tax_id = ?, card_auth_number = ?, card_type = ?, card_trace_number = ?, card_integration_mode = ?, "
            + "card_installments = ?"};
    /**
     * Parallel to getUpdateParameters: TIMESTAMP first for update_date, DECIMAL at index 2 for
     * amount, and INTEGER last for card_installments.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] {{Types.TIMESTAMP, Types.VARCHAR, Types.DECIMAL, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER}};

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    /**
     * Like the update, the delete text carries no predicate; the key condition that limits it to
     * one row lives in WHERE_OBJECT.
     */
    private static final String[] DELETE_OBJECT =
                                                  new String[] {"DELETE FROM cpaf_nfce_tender"};
    private static final String WHERE_OBJECT = " WHERE "
            + "organization_id = ?  AND "
            + "rtl_loc_id = ?  AND "
            + "environment_id = ?  AND "
            + "tp_nf = ?  AND "
            + "series_id = ?  AND "
            + "nnf = ?  AND "
            + "model = ?  AND "
            + "sequence = ?  AND "
            + "tndr_id = ?  ";

    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * The same nine key fields, in the order of the WHERE_OBJECT placeholders and the
     * WHERE_PARAMETER_OBJECT types. A key field that is null is passed through as null.
     */
    public Object[] getWhereParameters() {
        Object[] whereParameterObject = new Object[] {_organizationId, _retailLocationId, 
                _environmentId, _tpNf, _seriesId, _nnf, _model, 
                _sequence, _tenderId};
        return whereParameterObject;
    }
    private static final int[] WHERE_PARAMETER_OBJECT = new int[] {Types.BIGINT, Types.BIGINT, 
            Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.VARCHAR};

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "cpaf_nfce_tender";
    }

    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        return new PafNfceTenderFiller(this);
    }

    /**
     * A static nested class holding an explicit reference to the adapter whose fields it writes.
     * Each getFiller call creates a new one bound to this adapter.
     */
    private static class PafNfceTenderFiller implements IFiller {

        private PafNfceTenderDBA _parent;

        public PafNfceTenderFiller(PafNfceTenderDBA parent) {
            _parent = parent;
        }

        /**
         * Reads columns by position in SELECT_OBJECT order. For numeric columns, getLong and
         * getInt return 0 on SQL NULL, so the extra getObject check stores a value only when the
         * column was really present. A stored 0 is kept, while a NULL leaves the field unchanged,
         * which on a fresh adapter means null. String and decimal columns are assigned directly
         * and become null on SQL NULL.
         */
        public void fill(ResultSet resultSet) throws SQLException {
            long organizationId = resultSet.getLong(1);
                if (organizationId != 0 || resultSet.getObject(1) != null) {
                    _parent._organizationId = organizationId;
                }
            long retailLocationId = resultSet.getLong(2);
                if (retailLocationId != 0 || resultSet.getObject(2) != null) {
                    _parent._retailLocationId = retailLocationId;
                }
            int environmentId = resultSet.getInt(3);
                if (environmentId != 0 || resultSet.getObject(3) != null) {
                    _parent._environmentId = environmentId;
                }
            int tpNf = resultSet.getInt(4);
                if (tpNf != 0 || resultSet.getObject(4) != null) {
                    _parent._tpNf = tpNf;
                }
            int seriesId = resultSet.getInt(5);
                if (seriesId != 0 || resultSet.getObject(5) != null) {
                    _parent._seriesId = seriesId;
                }
            int nnf = resultSet.getInt(6);
                if (nnf != 0 || resultSet.getObject(6) != null) {
                    _parent._nnf = nnf;
                }
            _parent._model = resultSet.getString(7);
            int sequence = resultSet.getInt(8);
                if (sequence != 0 || resultSet.getObject(8) != null) {
                    _parent._sequence = sequence;
                }
            _parent._tenderId = resultSet.getString(9);
            // Timestamps are converted to DtvDate through epoch milliseconds. Unlike the numeric
            // fields, a NULL here explicitly clears the field.
            Timestamp createTimestamp = resultSet.getTimestamp(10);
                if (createTimestamp != null) {
                    _parent._createDate = new DtvDate(createTimestamp.getTime());
                } else {
                    _parent._createDate = null;
                }
            _parent._createUserId = resultSet.getString(11);
            Timestamp updateTimestamp = resultSet.getTimestamp(12);
                if (updateTimestamp != null) {
                    _parent._updateDate = new DtvDate(updateTimestamp.getTime());
                } else {
                    _parent._updateDate = null;
                }
            _parent._updateUserId = resultSet.getString(13);
            _parent._amount = resultSet.getBigDecimal(14);
            _parent._fiscalTenderId = resultSet.getString(15);
            _parent._cardNetworkId = resultSet.getString(16);
            _parent._cardTaxId = resultSet.getString(17);
            _parent._cardAuthNumber = resultSet.getString(18);
            _parent._cardType = resultSet.getString(19);
            _parent._cardTraceNumber = resultSet.getString(20);
            _parent._cardIntegrationMode = resultSet.getString(21);
            // Same zero-versus-NULL check as the key columns, so a non-null column 22 holding 0
            // installments yields 0 rather than null.
            int cardInstallments = resultSet.getInt(22);
                if (cardInstallments != 0 || resultSet.getObject(22) != null) {
                    _parent._cardInstallments = cardInstallments;
                }
        }

    }

    /**
     * Copies every field into the given DAO, which must be a PafNfceTenderDAO or the cast throws
     * ClassCastException. The setters run between suppressStateChanges(true) and
     * suppressStateChanges(false) on that same object, and the DAO passed in is the one returned.
     */
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        dao.suppressStateChanges(true);
        PafNfceTenderDAO pafNfceTenderDAO = (PafNfceTenderDAO)dao;

        pafNfceTenderDAO.setOrganizationId((_organizationId));
        pafNfceTenderDAO.setRetailLocationId((_retailLocationId));
        pafNfceTenderDAO.setEnvironmentId((_environmentId));
        pafNfceTenderDAO.setTpNf((_tpNf));
        pafNfceTenderDAO.setSeriesId((_seriesId));
        pafNfceTenderDAO.setNnf((_nnf));
        pafNfceTenderDAO.setModel((_model));
        pafNfceTenderDAO.setSequence((_sequence));
        pafNfceTenderDAO.setTenderId((_tenderId));
        pafNfceTenderDAO.setCreateDate((_createDate));
        pafNfceTenderDAO.setCreateUserId((_createUserId));
        pafNfceTenderDAO.setUpdateDate((_updateDate));
        pafNfceTenderDAO.setUpdateUserId((_updateUserId));
        pafNfceTenderDAO.setAmount((_amount));
        pafNfceTenderDAO.setFiscalTenderId((_fiscalTenderId));
        pafNfceTenderDAO.setCardNetworkId((_cardNetworkId));
        pafNfceTenderDAO.setCardTaxId((_cardTaxId));
        pafNfceTenderDAO.setCardAuthNumber((_cardAuthNumber));
        pafNfceTenderDAO.setCardType((_cardType));
        pafNfceTenderDAO.setCardTraceNumber((_cardTraceNumber));
        pafNfceTenderDAO.setCardIntegrationMode((_cardIntegrationMode));
        pafNfceTenderDAO.setCardInstallments((_cardInstallments));

        dao.suppressStateChanges(false);
        return pafNfceTenderDAO;
    }

    /**
     * Fills a newly constructed DAO from the current fields, so it only yields data after the
     * filler or fill has set them.
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new PafNfceTenderDAO());
    }

    /**
     * The reverse of loadDAO: overwrites all 22 fields from the DAO, nulls included. The insert,
     * update and where parameter getters then read those fields.
     */
    public void fill(IDataAccessObject dao) {
        PafNfceTenderDAO pafNfceTenderDAO = (PafNfceTenderDAO)dao;

        _organizationId = (pafNfceTenderDAO.getOrganizationId());
        _retailLocationId = (pafNfceTenderDAO.getRetailLocationId());
        _environmentId = (pafNfceTenderDAO.getEnvironmentId());
        _tpNf = (pafNfceTenderDAO.getTpNf());
        _seriesId = (pafNfceTenderDAO.getSeriesId());
        _nnf = (pafNfceTenderDAO.getNnf());
        _model = (pafNfceTenderDAO.getModel());
        _sequence = (pafNfceTenderDAO.getSequence());
        _tenderId = (pafNfceTenderDAO.getTenderId());
        _createDate = (pafNfceTenderDAO.getCreateDate());
        _createUserId = (pafNfceTenderDAO.getCreateUserId());
        _updateDate = (pafNfceTenderDAO.getUpdateDate());
        _updateUserId = (pafNfceTenderDAO.getUpdateUserId());
        _amount = (pafNfceTenderDAO.getAmount());
        _fiscalTenderId = (pafNfceTenderDAO.getFiscalTenderId());
        _cardNetworkId = (pafNfceTenderDAO.getCardNetworkId());
        _cardTaxId = (pafNfceTenderDAO.getCardTaxId());
        _cardAuthNumber = (pafNfceTenderDAO.getCardAuthNumber());
        _cardType = (pafNfceTenderDAO.getCardType());
        _cardTraceNumber = (pafNfceTenderDAO.getCardTraceNumber());
        _cardIntegrationMode = (pafNfceTenderDAO.getCardIntegrationMode());
        _cardInstallments = (pafNfceTenderDAO.getCardInstallments());

    }

    /**
     * Binds the nine key parts at positions 1 to 9, in the same order as WHERE_OBJECT. The values
     * come from the given id, which must be a PafNfceTenderId, not from this adapter's fields.
     */
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement) throws SQLException {
        PafNfceTenderId pafnfcetenderId = (PafNfceTenderId)objectId;
        statement.setLong(1, pafnfcetenderId.getOrganizationId());
        statement.setLong(2, pafnfcetenderId.getRetailLocationId());
        statement.setInt(3, pafnfcetenderId.getEnvironmentId());
        statement.setInt(4, pafnfcetenderId.getTpNf());
        statement.setInt(5, pafnfcetenderId.getSeriesId());
        statement.setInt(6, pafnfcetenderId.getNnf());
        statement.setString(7, pafnfcetenderId.getModel());
        statement.setInt(8, pafnfcetenderId.getSequence());
        statement.setString(9, pafnfcetenderId.getTenderId());

        return statement;
    }

    /**
     * Builds a new id from the current key fields, so its value depends on whether fill or the
     * filler ran before it.
     */
    public IObjectId getObjectId() {
        PafNfceTenderId pafNfceTenderId = new PafNfceTenderId();
        pafNfceTenderId.setOrganizationId(_organizationId);
        pafNfceTenderId.setRetailLocationId(_retailLocationId);
        pafNfceTenderId.setEnvironmentId(_environmentId);
        pafNfceTenderId.setTpNf(_tpNf);
        pafNfceTenderId.setSeriesId(_seriesId);
        pafNfceTenderId.setNnf(_nnf);
        pafNfceTenderId.setModel(_model);
        pafNfceTenderId.setSequence(_sequence);
        pafNfceTenderId.setTenderId(_tenderId);

        return pafNfceTenderId;
    }

    public String getImplementingClass() {
        return null;
    }

    public boolean isExtensible() {
        return false;
    }

	public void fill(IJDBCTableAdapter fillTableAdapter) {}

}
