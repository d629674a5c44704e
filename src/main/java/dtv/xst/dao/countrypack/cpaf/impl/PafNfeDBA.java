/*
 * Maps one row of the cpaf_nfe table between a PafNfeDAO and JDBC statements, using its private
 * fields as a staging copy of the row's 58 column values. To read a row, writeObjectId binds the
 * seven key values to the placeholders of the SELECT WHERE text. PafNfeFiller then copies each
 * ResultSet column into the fields, and loadDAO pushes those fields into a PafNfeDAO. To write a
 * row, fill(IDataAccessObject) first copies the DAO's getters into the fields. The insert, update
 * and where parameter arrays are then built from those same fields. Each SQL text, value array and
 * type array must keep the same column order.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Representation of the CPAF_NFE table.
 */
public class PafNfeDBA  implements IJDBCTableAdapter {

    private static final long serialVersionUID = -1911936776L;

    /**
     * The first seven fields form the row key, used by the WHERE texts, getWhereParameters,
     * writeObjectId and getObjectId. They are boxed so that null can mean absent. The filler
     * leaves a numeric field untouched when its column is SQL NULL.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    /**
     * Audit columns. The insert writes all four, but the update writes only the update pair, so a
     * saved row keeps its create_date and create_user_id.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private Integer _cuf;
    private Integer _cnf;
    private String _transTypeCode;
    private String _natop;
    private Integer _indPag;
    private Date _issueDate;
    private Date _saiEntDatetime;
    private String _cmunFG;
    private Integer _tpImp;
    private Integer _tpEmis;
    private Integer _finNfe;
    private Integer _procEmi;
    private String _verProc;
    private Date _contDatetime;
    private String _contJustification;
    private BigDecimal _productAmount;
    private BigDecimal _serviceAmount;
    private BigDecimal _icmsBasis;
    private BigDecimal _icmsAmount;
    private BigDecimal _icmsStBasis;
    private BigDecimal _icmsStAmount;
    private BigDecimal _issBasis;
    private BigDecimal _issAmount;
    private BigDecimal _iiAmount;
    private BigDecimal _pisAmount;
    private BigDecimal _cofinsAmount;
    private BigDecimal _issPisAmount;
    private BigDecimal _issCofinsAmount;
    private BigDecimal _discountAmount;
    private BigDecimal _freightAmount;
    private BigDecimal _insuranceAmount;
    private BigDecimal _otherAmount;
    private BigDecimal _totalAmount;
    private String _infCpl;
    private String _protocolo;
    private String _cancelationProtocolo;
    private String _chaveNfe;
    private String _oldchaveNfe;
    private String _recibo;
    private String _statusCode;
    private String _xml;
    private String _digVal;
    private String _issServiceDate;
    /**
     * The four fields from here to _vTroco are always the last four entries in every column list,
     * value array, type array and filler position (55 to 58).
     */
    private java.math.BigDecimal _fcpAmount;
    private java.math.BigDecimal _fcpSTAmount;
    private java.math.BigDecimal _fcpSTRetAmount;
    private java.math.BigDecimal _vTroco;
    /**
     * This column order fixes the ResultSet indexes read by PafNfeFiller.
     */
    final private static String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.cuf, t.cnf, t.trans_typcode, t.natop, t.indpag, t.issue_date, t.sai_ent_datetime, t.cmun_fg, t.tp_imp, t.tp_emis, t.fin_nfe, t.proc_emi, t.ver_proc, t.cont_datetime, t.cont_xjust, t.product_amount, t.service_amount, t.icms_basis, t.icms_amount, t.icms_st_basis, t.icms_st_amount, t.iss_basis, t.iss_amount, t.ii_amount, t.pis_amount, t.cofins_amount, t.iss_pis_amount, t.iss_cofins_amount, t.discount_amount, t.freight_amount, t.insurance_amount, t.other_amount, t.total_amount, t.inf_cpl, t.protocolo, t.canc_protocolo, t.chave_nfe, t.old_chave_nfe, t.recibo, t.stat_code, t.xml, t.dig_val, t.iss_service_date, t.fcp_amount, t.fcp_st_amount, t.fcp_st_ret_amount, t.v_troco FROM cpaf_nfe t";
    /**
     * This text is identical to WHERE_OBJECT. Its placeholder order (organization, location,
     * environment, tp_nf, series, nnf, model) matches the indexes 1 to 7 that writeObjectId binds.
     */
    final private static String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  ";
    public String getSelect() {
      return SELECT_OBJECT;
    }
    public String getSelectWhere() {
      return SELECT_WHERE_OBJECT;
    }

    /**
     * Columns must line up position by position with getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT.
     */
    final private static String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, create_date, create_user_id, update_date, update_user_id, cuf, cnf, trans_typcode, natop, indpag, issue_date, sai_ent_datetime, cmun_fg, tp_imp, tp_emis, fin_nfe, proc_emi, ver_proc, cont_datetime, cont_xjust, product_amount, service_amount, icms_basis, icms_amount, icms_st_basis, icms_st_amount, iss_basis, iss_amount, ii_amount, pis_amount, cofins_amount, iss_pis_amount, iss_cofins_amount, discount_amount, freight_amount, insurance_amount, other_amount, total_amount, inf_cpl, protocolo, canc_protocolo, chave_nfe, old_chave_nfe, recibo, stat_code, xml, dig_val, iss_service_date, fcp_amount, fcp_st_amount, fcp_st_ret_amount, v_troco) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    /**
     * The one-element array means a single INSERT statement covers the whole row.
     */
    public String[] getInsert() {return INSERT_OBJECT;}
    /**
     * A new array is built on each call from the current field values, so it reflects the last
     * fill(IDataAccessObject) or filler run. Its 58 values follow the INSERT column order exactly,
     * starting with the seven key fields.
     */
    public Object[][] getInsertParameters() {
      Object[][] insertParameterObject = {
      {_organizationId,_retailLocationId,_environmentId,_tpNf,_seriesId,_nnf,_model,_createDate,_createUserId,_updateDate,_updateUserId,_cuf,_cnf,_transTypeCode,_natop,_indPag,_issueDate,_saiEntDatetime,_cmunFG,_tpImp,_tpEmis,_finNfe,_procEmi,_verProc,_contDatetime,_contJustification,_productAmount,_serviceAmount,_icmsBasis,_icmsAmount,_icmsStBasis,_icmsStAmount,_issBasis,_issAmount,_iiAmount,_pisAmount,_cofinsAmount,_issPisAmount,_issCofinsAmount,_discountAmount,_freightAmount,_insuranceAmount,_otherAmount,_totalAmount,_infCpl,_protocolo,_cancelationProtocolo,_chaveNfe,_oldchaveNfe,_recibo,_statusCode,_xml,_digVal,_issServiceDate, _fcpAmount, _fcpSTAmount, _fcpSTRetAmount, _vTroco}
      };
      return insertParameterObject;
    }
    /**
     * These are java.sql.Types codes, one per insert value: -5 BIGINT, 4 INTEGER, 12 VARCHAR, 91
     * DATE, 3 DECIMAL. For example, position 8 is 91 for create_date (_createDate), and positions
     * 27 to 44 are the eighteen DECIMAL amounts from product_amount to total_amount.
     */
    final private static int[][] INSERT_PARAMETER_TYPES_OBJECT = {
      {-5, -5, 4, 4, 4, 4, 12, 91, 12, 91, 12, 4, 4, 12, 12, 4, 91, 91, 12, 4, 4, 4, 4, 12, 91, 12, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 3, 3, 3, 3}};

    public int[][] getInsertParameterTypes() {
      return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * The key columns and create_date/create_user_id are never changed by this statement.
     */
    final private static String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe SET update_date = ?, update_user_id = ?, cuf = ?, cnf = ?, trans_typcode = ?, natop = ?, indpag = ?, issue_date = ?, sai_ent_datetime = ?, cmun_fg = ?, tp_imp = ?, tp_emis = ?, fin_nfe = ?, proc_emi = ?, ver_proc = ?, cont_datetime = ?, cont_xjust = ?, product_amount = ?, service_amount = ?, icms_basis = ?, icms_amount = ?, icms_st_basis = ?, icms_st_amount = ?, iss_basis = ?, iss_amount = ?, ii_amount = ?, pis_amount = ?, cofins_amount = ?, iss_pis_amount = ?, iss_cofins_amount = ?, discount_amount = ?, freight_amount = ?, insurance_amount = ?, other_amount = ?, total_amount = ?, inf_cpl = ?, protocolo = ?, canc_protocolo = ?, chave_nfe = ?, old_chave_nfe = ?, recibo = ?, stat_code = ?, xml = ?, dig_val = ?, iss_service_date = ?, fcp_amount = ?, fcp_st_amount = ?, fcp_st_ret_amount = ?, v_troco = ?"};
    /**
     * The UPDATE text sets 49 non-key columns and has no WHERE clause of its own. The key
     * predicate and its values are held separately in WHERE_OBJECT and getWhereParameters.
     */
    public String[] getUpdate() {return UPDATE_OBJECT;}
    /**
     * Holds 49 values in the SET order, from _updateDate through _vTroco. It leaves out the seven
     * key fields and the two create fields, so it is the insert array minus its first nine
     * entries.
     */
    public Object[][] getUpdateParameters() {
      Object[][] updateParameterObject = {
      {_updateDate,_updateUserId,_cuf,_cnf,_transTypeCode,_natop,_indPag,_issueDate,_saiEntDatetime,_cmunFG,_tpImp,_tpEmis,_finNfe,_procEmi,_verProc,_contDatetime,_contJustification,_productAmount,_serviceAmount,_icmsBasis,_icmsAmount,_icmsStBasis,_icmsStAmount,_issBasis,_issAmount,_iiAmount,_pisAmount,_cofinsAmount,_issPisAmount,_issCofinsAmount,_discountAmount,_freightAmount,_insuranceAmount,_otherAmount,_totalAmount,_infCpl,_protocolo,_cancelationProtocolo,_chaveNfe,_oldchaveNfe,_recibo,_statusCode,_xml,_digVal,_issServiceDate, _fcpAmount, _fcpSTAmount, _fcpSTRetAmount, _vTroco}
      };
      return updateParameterObject;
    }
    /**
     * Uses the same java.sql.Types codes as the insert types, from insert position 10 onward.
     * Update position 1 is 91 for update_date, and the final four 3s are the DECIMAL fcp and troco
     * amounts.
     */
    private final static int [][] UPDATE_PARAMETER_TYPE_OBJECT = {{
             91, 12, 4, 4, 12, 12, 4, 91, 91, 12, 4, 4, 4, 4, 12, 91, 12, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 3, 3, 3, 3
    }
    };

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    /**
     * Like the UPDATE, the DELETE text carries no WHERE clause. The row filter is the separate
     * WHERE_OBJECT text.
     */
    final private static String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe"};
    public String[] getDelete() {return DELETE_OBJECT;}

    final private static String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  ";
    public String getWhere() {return WHERE_OBJECT;}

    /**
     * Returns the seven key fields in placeholder order. Their types are given position by
     * position in WHERE_PARAMETER_OBJECT: two BIGINT ids, four INTEGER parts and the VARCHAR
     * model.
     */
    public Object[] getWhereParameters() {
      Object[] whereParameterObject = {
      _organizationId,_retailLocationId,_environmentId,_tpNf,_seriesId,_nnf,_model
      };
      return whereParameterObject;
    }
    private final static int [] WHERE_PARAMETER_OBJECT = {
             -5, -5, 4, 4, 4, 4, 12
    };

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }
    public String getTableName() {
        return "cpaf_nfe";
    }
    /**
     * A new filler is made on each call, bound to this adapter. Its fill writes straight into this
     * adapter's fields, so loadDAO called afterwards sees the row just read.
     */
    public IFiller getFiller() {
        return new PafNfeFiller(this);
    }

    /**
     * Reads one ResultSet row by column position. The positions follow the column order of
     * SELECT_OBJECT, not column names.
     */
    private static class PafNfeFiller implements IFiller {
        private PafNfeDBA _parent;
        public PafNfeFiller(PafNfeDBA argParent) {
            _parent = argParent;
        }
        /**
         * Positions run from 1 to 58 in SELECT order. Adding or moving a SELECT column means
         * renumbering every later read here.
         */
        public void fill(ResultSet argResultSet) throws SQLException {

	        // getLong and getInt return 0 for SQL NULL, so a zero value is checked again with
	        // getObject. A stored 0 yields a non-null object and is assigned 0. A NULL gives 0 and
	        // a null object, so the field keeps whatever it held before rather than being set to
	        // null.
	        long organizationIdValue = argResultSet.getLong(1); // organizationId
	        if (organizationIdValue != 0 || argResultSet.getObject(1) != null) {
		        _parent._organizationId = organizationIdValue;
	        }
	        long retailLocationIdValue = argResultSet.getLong(2); // retailLocationId
	        if (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) {
		        _parent._retailLocationId = retailLocationIdValue;
	        }
	        int environmentIdValue = argResultSet.getInt(3); // environmentId
	        if (environmentIdValue != 0 || argResultSet.getObject(3) != null) {
		        _parent._environmentId = environmentIdValue;
	        }
	        int tpNfValue = argResultSet.getInt(4); // tpNf
	        if (tpNfValue != 0 || argResultSet.getObject(4) != null) {
		        _parent._tpNf = tpNfValue;
	        }
	        int seriesIdValue = argResultSet.getInt(5); // seriesId
	        if (seriesIdValue != 0 || argResultSet.getObject(5) != null) {
		        _parent._seriesId = seriesIdValue;
	        }
	        int nnfValue = argResultSet.getInt(6); // nnf
	        if (nnfValue != 0 || argResultSet.getObject(6) != null) {
		        _parent._nnf = nnfValue;
	        }
	        // getString already returns null for SQL NULL, so text columns are assigned directly.
	        // They therefore do overwrite an earlier value with null.
	        _parent._model = argResultSet.getString(7); // model
	        // Timestamps are turned into DtvDate through their millisecond value. Unlike the
	        // numeric columns, a NULL timestamp explicitly clears the field to null.
	        Timestamp createDateTimestamp = argResultSet.getTimestamp(8); // createDate
	        if (createDateTimestamp != null) {
		        _parent._createDate = new DtvDate(createDateTimestamp.getTime());
	        } else {
		        _parent._createDate = null;
	        }
	        _parent._createUserId = argResultSet.getString(9); // createUserId
	        Timestamp updateDateTimestamp = argResultSet.getTimestamp(10); // updateDate
	        if (updateDateTimestamp != null) {
		        _parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
	        } else {
		        _parent._updateDate = null;
	        }
	        _parent._updateUserId = argResultSet.getString(11); // updateUserId
	        // Applies the same zero-or-NULL check as the key columns. A NULL cuf leaves _cuf as it
	        // was, while a stored 0 sets it to 0.
	        int cufValue = argResultSet.getInt(12); // cuf
	        if (cufValue != 0 || argResultSet.getObject(12) != null) {
		        _parent._cuf = cufValue;
	        }
	        int cnfValue = argResultSet.getInt(13); // cnf
	        if (cnfValue != 0 || argResultSet.getObject(13) != null) {
		        _parent._cnf = cnfValue;
	        }
	        _parent._transTypeCode = argResultSet.getString(14); // transTypeCode
	        _parent._natop = argResultSet.getString(15); // natop
	        int indPagValue = argResultSet.getInt(16); // indPag
	        if (indPagValue != 0 || argResultSet.getObject(16) != null) {
		        _parent._indPag = indPagValue;
	        }
	        Timestamp issueDateTimestamp = argResultSet.getTimestamp(17); // issueDate
	        if (issueDateTimestamp != null) {
		        _parent._issueDate = new DtvDate(issueDateTimestamp.getTime());
	        } else {
		        _parent._issueDate = null;
	        }
	        Timestamp saiEntDatetimeTimestamp = argResultSet.getTimestamp(18); // saiEntDatetime
	        if (saiEntDatetimeTimestamp != null) {
		        _parent._saiEntDatetime = new DtvDate(saiEntDatetimeTimestamp.getTime());
	        } else {
		        _parent._saiEntDatetime = null;
	        }
	        _parent._cmunFG = argResultSet.getString(19); // cmunFG
	        int tpImpValue = argResultSet.getInt(20); // tpImp
	        if (tpImpValue != 0 || argResultSet.getObject(20) != null) {
		        _parent._tpImp = tpImpValue;
	        }
	        int tpEmisValue = argResultSet.getInt(21); // tpEmis
	        if (tpEmisValue != 0 || argResultSet.getObject(21) != null) {
		        _parent._tpEmis = tpEmisValue;
	        }
	        int finNfeValue = argResultSet.getInt(22); // finNfe
	        if (finNfeValue != 0 || argResultSet.getObject(22) != null) {
		        _parent._finNfe = finNfeValue;
	        }
	        int procEmiValue = argResultSet.getInt(23); // procEmi
	        if (procEmiValue != 0 || argResultSet.getObject(23) != null) {
		        _parent._procEmi = procEmiValue;
	        }
	        _parent._verProc = argResultSet.getString(24); // verProc
	        Timestamp contDatetimeTimestamp = argResultSet.getTimestamp(25); // contDatetime
	        if (contDatetimeTimestamp != null) {
		        _parent._contDatetime = new DtvDate(contDatetimeTimestamp.getTime());
	        } else {
		        _parent._contDatetime = null;
	        }
	        _parent._contJustification = argResultSet.getString(26); // contJustification
	        // getBigDecimal returns null for SQL NULL, so each amount from here to position 44
	        // mirrors the column directly, including nulls.
	        _parent._productAmount = argResultSet.getBigDecimal(27); // productAmount
	        _parent._serviceAmount = argResultSet.getBigDecimal(28); // serviceAmount
	        _parent._icmsBasis = argResultSet.getBigDecimal(29); // icmsBasis
	        _parent._icmsAmount = argResultSet.getBigDecimal(30); // icmsAmount
	        _parent._icmsStBasis = argResultSet.getBigDecimal(31); // icmsStBasis
	        _parent._icmsStAmount = argResultSet.getBigDecimal(32); // icmsStAmount
	        _parent._issBasis = argResultSet.getBigDecimal(33); // issBasis
	        _parent._issAmount = argResultSet.getBigDecimal(34); // issAmount
	        _parent._iiAmount = argResultSet.getBigDecimal(35); // iiAmount
	        _parent._pisAmount = argResultSet.getBigDecimal(36); // pisAmount
	        _parent._cofinsAmount = argResultSet.getBigDecimal(37); // cofinsAmount
	        _parent._issPisAmount = argResultSet.getBigDecimal(38); // issPisAmount
	        _parent._issCofinsAmount = argResultSet.getBigDecimal(39); // issCofinsAmount
	        _parent._discountAmount = argResultSet.getBigDecimal(40); // discountAmount
	        _parent._freightAmount = argResultSet.getBigDecimal(41); // freightAmount
	        _parent._insuranceAmount = argResultSet.getBigDecimal(42); // insuranceAmount
	        _parent._otherAmount = argResultSet.getBigDecimal(43); // otherAmount
	        _parent._totalAmount = argResultSet.getBigDecimal(44); // totalAmount
	        _parent._infCpl = argResultSet.getString(45); // infCpl
	        _parent._protocolo = argResultSet.getString(46); // protocolo
	        _parent._cancelationProtocolo = argResultSet.getString(47); // cancelationProtocolo
	        _parent._chaveNfe = argResultSet.getString(48); // chaveNfe
	        _parent._oldchaveNfe = argResultSet.getString(49); // oldchaveNfe
	        _parent._recibo = argResultSet.getString(50); // recibo
	        _parent._statusCode = argResultSet.getString(51); // statusCode
	        _parent._xml = argResultSet.getString(52); // xml
	        _parent._digVal = argResultSet.getString(53); // digVal
	        // The iss_service_date column is read as a String, matching its VARCHAR (12) type code
	        // in both the insert and update type arrays.
	        _parent._issServiceDate = argResultSet.getString(54); // issServiceDate
	        // These positions 55 to 58 must match the last four columns of SELECT_OBJECT and the
	        // last four insert type codes (all 3, DECIMAL).
	        _parent._fcpAmount = argResultSet.getBigDecimal(55);
	        _parent._fcpSTAmount = argResultSet.getBigDecimal(56);
	        _parent._fcpSTRetAmount = argResultSet.getBigDecimal(57);
	        _parent._vTroco = argResultSet.getBigDecimal(58);
        }
    }
    /**
     * Casts to PafNfeDAO, so any other DAO type fails with ClassCastException. The 58 setter calls
     * are bracketed by suppressStateChanges(true) and suppressStateChanges(false), and the same
     * DAO is returned.
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
	    argDAO.suppressStateChanges(true);
	    PafNfeDAO dao = (PafNfeDAO) argDAO;
	    dao.setOrganizationId(_organizationId);
	    dao.setRetailLocationId(_retailLocationId);
	    dao.setEnvironmentId(_environmentId);
	    dao.setTpNf(_tpNf);
	    dao.setSeriesId(_seriesId);
	    dao.setNnf(_nnf);
	    dao.setModel(_model);
	    dao.setCreateDate(_createDate);
	    dao.setCreateUserId(_createUserId);
	    dao.setUpdateDate(_updateDate);
	    dao.setUpdateUserId(_updateUserId);
	    dao.setCuf(_cuf);
	    dao.setCnf(_cnf);
	    dao.setTransTypeCode(_transTypeCode);
	    dao.setNatop(_natop);
	    dao.setIndPag(_indPag);
	    dao.setIssueDate(_issueDate);
	    dao.setSaiEntDatetime(_saiEntDatetime);
	    dao.setCmunFG(_cmunFG);
	    dao.setTpImp(_tpImp);
	    dao.setTpEmis(_tpEmis);
	    dao.setFinNfe(_finNfe);
	    dao.setProcEmi(_procEmi);
	    dao.setVerProc(_verProc);
	    dao.setContDatetime(_contDatetime);
	    dao.setContJustification(_contJustification);
	    dao.setProductAmount(_productAmount);
	    dao.setServiceAmount(_serviceAmount);
	    dao.setIcmsBasis(_icmsBasis);
	    dao.setIcmsAmount(_icmsAmount);
	    dao.setIcmsStBasis(_icmsStBasis);
	    dao.setIcmsStAmount(_icmsStAmount);
	    dao.setIssBasis(_issBasis);
	    dao.setIssAmount(_issAmount);
	    dao.setIiAmount(_iiAmount);
	    dao.setPisAmount(_pisAmount);
	    dao.setCofinsAmount(_cofinsAmount);
	    dao.setIssPisAmount(_issPisAmount);
	    dao.setIssCofinsAmount(_issCofinsAmount);
	    dao.setDiscountAmount(_discountAmount);
	    dao.setFreightAmount(_freightAmount);
	    dao.setInsuranceAmount(_insuranceAmount);
	    dao.setOtherAmount(_otherAmount);
	    dao.setTotalAmount(_totalAmount);
	    dao.setInfCpl(_infCpl);
	    dao.setProtocolo(_protocolo);
	    dao.setCancelationProtocolo(_cancelationProtocolo);
	    dao.setChaveNfe(_chaveNfe);
	    dao.setOldchaveNfe(_oldchaveNfe);
	    dao.setRecibo(_recibo);
	    dao.setStatusCode(_statusCode);
	    dao.setXml(_xml);
	    dao.setDigVal(_digVal);
	    dao.setIssServiceDate(_issServiceDate);
	    dao.setFcpAmount(_fcpAmount);
	    dao.setFcpSTAmount(_fcpSTAmount);
	    dao.setFcpSTRetAmount(_fcpSTRetAmount);
	    dao.setVTroco(_vTroco);
	    // This call restores state-change tracking once every setter has run. It must stay after
	    // the last setter.
	    argDAO.suppressStateChanges(false);
	    return dao;
    }

    /**
     * Fills a fresh PafNfeDAO from the current fields, for example after the filler has read a
     * row.
     */
    public IDataAccessObject loadDefaultDAO() {
	    return loadDAO(new PafNfeDAO());
    }
    /**
     * Copies every DAO getter into the matching field. This is the reverse of loadDAO and must run
     * before the insert, update or where parameter arrays are built, or they carry stale values.
     */
    public void fill(IDataAccessObject argDAO) {
	    PafNfeDAO dao = (PafNfeDAO) argDAO;
	    _organizationId = dao.getOrganizationId();
	    _retailLocationId = dao.getRetailLocationId();
	    _environmentId = dao.getEnvironmentId();
	    _tpNf = dao.getTpNf();
	    _seriesId = dao.getSeriesId();
	    _nnf = dao.getNnf();
	    _model = dao.getModel();
	    _createDate = dao.getCreateDate();
	    _createUserId = dao.getCreateUserId();
	    _updateDate = dao.getUpdateDate();
	    _updateUserId = dao.getUpdateUserId();
	    _cuf = dao.getCuf();
	    _cnf = dao.getCnf();
	    _transTypeCode = dao.getTransTypeCode();
	    _natop = dao.getNatop();
	    _indPag = dao.getIndPag();
	    _issueDate = dao.getIssueDate();
	    _saiEntDatetime = dao.getSaiEntDatetime();
	    _cmunFG = dao.getCmunFG();
	    _tpImp = dao.getTpImp();
	    _tpEmis = dao.getTpEmis();
	    _finNfe = dao.getFinNfe();
	    _procEmi = dao.getProcEmi();
	    _verProc = dao.getVerProc();
	    _contDatetime = dao.getContDatetime();
	    _contJustification = dao.getContJustification();
	    _productAmount = dao.getProductAmount();
	    _serviceAmount = dao.getServiceAmount();
	    _icmsBasis = dao.getIcmsBasis();
	    _icmsAmount = dao.getIcmsAmount();
	    _icmsStBasis = dao.getIcmsStBasis();
	    _icmsStAmount = dao.getIcmsStAmount();
	    _issBasis = dao.getIssBasis();
	    _issAmount = dao.getIssAmount();
	    _iiAmount = dao.getIiAmount();
	    _pisAmount = dao.getPisAmount();
	    _cofinsAmount = dao.getCofinsAmount();
	    _issPisAmount = dao.getIssPisAmount();
	    _issCofinsAmount = dao.getIssCofinsAmount();
	    _discountAmount = dao.getDiscountAmount();
	    _freightAmount = dao.getFreightAmount();
	    _insuranceAmount = dao.getInsuranceAmount();
	    _otherAmount = dao.getOtherAmount();
	    _totalAmount = dao.getTotalAmount();
	    _infCpl = dao.getInfCpl();
	    _protocolo = dao.getProtocolo();
	    _cancelationProtocolo = dao.getCancelationProtocolo();
	    _chaveNfe = dao.getChaveNfe();
	    _oldchaveNfe = dao.getOldchaveNfe();
	    _recibo = dao.getRecibo();
	    _statusCode = dao.getStatusCode();
	    _xml = dao.getXml();
	    _digVal = dao.getDigVal();
	    _issServiceDate = dao.getIssServiceDate();
	    _fcpAmount = dao.getFcpAmount();
	    _fcpSTAmount = dao.getFcpSTAmount();
	    _fcpSTRetAmount = dao.getFcpSTRetAmount();
	    _vTroco = dao.getVTroco();
    }
    /**
     * Adapter-to-adapter filling is a no-op here, so calling it leaves every field unchanged.
     */
    public void fill(IJDBCTableAdapter argAdapter) {
	    // Intentionally does nothing.
    }
    public boolean isExtensible() {
	    return false;
    }
    /**
     * Binds the key values from a PafNfeId to placeholders 1 to 7, in the order of
     * SELECT_WHERE_OBJECT and WHERE_OBJECT. It returns the same statement it was given.
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        PafNfeId id = (PafNfeId)argId;
            argStatement.setLong(1, id.getOrganizationId());
            argStatement.setLong(2, id.getRetailLocationId());
            argStatement.setInt(3, id.getEnvironmentId());
            argStatement.setInt(4, id.getTpNf());
            argStatement.setInt(5, id.getSeriesId());
            argStatement.setInt(6, id.getNnf());
            argStatement.setString(7, id.getModel());

        return argStatement;
    }
    /**
     * Builds a new PafNfeId from the seven key fields as they stand now. After the filler runs, it
     * identifies the row that was read.
     */
    public IObjectId getObjectId() {
        PafNfeId id = new PafNfeId();
            id.setOrganizationId(_organizationId);
            id.setRetailLocationId(_retailLocationId);
            id.setEnvironmentId(_environmentId);
            id.setTpNf(_tpNf);
            id.setSeriesId(_seriesId);
            id.setNnf(_nnf);
            id.setModel(_model);
        return id;
    }

    public String getImplementingClass() {
			return null;
    }

}
