/*
 * Holds one PafNfe row in memory as a data access object, with one private field per column and a
 * getter and setter for each. Every setter passes the new value, the old value and a lower-camel
 * field name to the inherited changed() method, and assigns only when it returns true; setModel
 * may upper-case its value, and the date setters store DtvDate instances. The seven fields
 * organizationId, retailLocationId, environmentId, tpNf, seriesId, nnf and model form the PafNfeId
 * built by getObjectId and consumed by setObjectId. getValues and setValues convert fields to and
 * from a map of strings through DaoUtils, and each field uses the same numeric type code in both
 * directions.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO implementation for PafNfe.
 */
public class PafNfeDAO
extends AbstractDAOImpl
    {
    /**
     * serialVersionUID is the same value in PafNfeDBA.
     */
    private static final long serialVersionUID = -1911936776L;

    private static final Logger _logger = Logger.getLogger(PafNfeDAO.class);

    /**
     * First of the seven key fields, which run through _model. getObjectId copies them into a new
     * PafNfeId on every call, and setObjectId writes them back through their setters. Changing one
     * of them therefore changes the identity that toString and other callers of getObjectId see.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    /**
     * Date fields are typed DtvDate even though their getters and setters use java.util.Date. The
     * setters wrap any plain Date in a new DtvDate, so the stored value is always null or a
     * DtvDate.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private Integer _cuf;
    private Integer _cnf;
    private String _transTypeCode;
    private String _natop;
    private Integer _indPag;
    private DtvDate _issueDate;
    private DtvDate _saiEntDatetime;
    private String _cmunFG;
    private Integer _tpImp;
    private Integer _tpEmis;
    private Integer _finNfe;
    private Integer _procEmi;
    private String _verProc;
    private DtvDate _contDatetime;
    private String _contJustification;
    /**
     * The money and tax-basis fields hold whatever BigDecimal the caller passes. The setters apply
     * no scale or rounding. Nothing in this class derives one of these amounts, such as
     * _totalAmount, from the others.
     */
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
    /**
     * Kept as a String rather than a DtvDate. Its setter does no date conversion, and getValues
     * and setValues use the same string type code (12) for it as for the other text fields.
     */
    private String _issServiceDate;
    /**
     * These four BigDecimal fields have their own accessors at the end of the class, without
     * existing doc comments. getValues writes them under the keys "FcpAmount", "FcpSTAmount",
     * "FcpSTRetAmount" and "VTroco", and setValues matches exactly those literal keys.
     */
    private java.math.BigDecimal _fcpAmount;
    private java.math.BigDecimal _fcpSTAmount;
    private java.math.BigDecimal _fcpSTRetAmount;
    private java.math.BigDecimal _vTroco;

    /**
     * Default constructor. Creates an empty DAO object
     */
    public PafNfeDAO() {
    }

    /**
     * Gets the organizationId attribute
     */
    public Long getOrganizationId() {
        // A Long key field. getValues encodes it with type code -5, and setValues decodes with the
        // same code and casts the result to Long. A decoded value of another type fails that cast,
        // and the resulting exception is wrapped in a DtxException.
        return _organizationId;
    }

    /**
     * Sets the organizationId value
     */
    public void setOrganizationId(final Long argOrganizationId) {
        // if the field changes
        if(changed(argOrganizationId, _organizationId, "organizationId")) {
        // set (and possibly transmogrify) the new value.
            _organizationId = argOrganizationId;
        }

    }
    /**
     * Gets the retailLocationId attribute
     */
    public Long getRetailLocationId() {
        // Second key field, also a Long, and encoded and decoded with code -5 like organizationId.
        // Its setter passes the name "retailLocationId" to changed(), while the map key written by
        // getValues is the capitalised "RetailLocationId".
        return _retailLocationId;
    }

    /**
     * Sets the retailLocationId value
     */
    public void setRetailLocationId(final Long argRetailLocationId) {
        // if the field changes
        if(changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
        // set (and possibly transmogrify) the new value.
            _retailLocationId = argRetailLocationId;
        }

    }
    /**
     * Gets the environmentId attribute
     */
    public Integer getEnvironmentId() {
        // Integer key field using type code 4 in both getValues and setValues. setValues casts the
        // decoded object to Integer before calling the setter.
        return _environmentId;
    }

    /**
     * Sets the environmentId value
     */
    public void setEnvironmentId(final Integer argEnvironmentId) {
        // if the field changes
        if(changed(argEnvironmentId, _environmentId, "environmentId")) {
        // set (and possibly transmogrify) the new value.
            _environmentId = argEnvironmentId;
        }

    }
    /**
     * Gets the tpNf attribute
     */
    public Integer getTpNf() {
        // Integer key field with code 4. Because it belongs to the PafNfeId, a new value also
        // changes the id that getObjectId returns.
        return _tpNf;
    }

    /**
     * Sets the tpNf value
     */
    public void setTpNf(final Integer argTpNf) {
        // if the field changes
        if(changed(argTpNf, _tpNf, "tpNf")) {
        // set (and possibly transmogrify) the new value.
            _tpNf = argTpNf;
        }

    }
    /**
     * Gets the seriesId attribute
     */
    public Integer getSeriesId() {
        // Integer key field with code 4. It is copied into and out of PafNfeId in the same
        // position as the other key fields.
        return _seriesId;
    }

    /**
     * Sets the seriesId value
     */
    public void setSeriesId(final Integer argSeriesId) {
        // if the field changes
        if(changed(argSeriesId, _seriesId, "seriesId")) {
        // set (and possibly transmogrify) the new value.
            _seriesId = argSeriesId;
        }

    }
    /**
     * Gets the nnf attribute
     */
    public Integer getNnf() {
        // Last Integer key field before model, again code 4 in both directions.
        return _nnf;
    }

    /**
     * Sets the nnf value
     */
    public void setNnf(final Integer argNnf) {
        // if the field changes
        if(changed(argNnf, _nnf, "nnf")) {
        // set (and possibly transmogrify) the new value.
            _nnf = argNnf;
        }

    }
    /**
     * Gets the model attribute
     */
    public String getModel() {
        // Last key field. The value returned here may differ in case from what was passed to
        // setModel: when the inherited MANAGE_CASE flag is true and the argument is non-null, the
        // setter stores argModel.toUpperCase(), so "abc" is stored and returned as "ABC". Null is
        // stored as null whatever the flag is. changed() is still called with the original
        // argument before any upper-casing.
        return _model;
    }

    /**
     * Sets the model value
     */
    public void setModel(final String argModel) {
        // if the field changes
        if(changed(argModel, _model, "model")) {
        // set (and possibly transmogrify) the new value.
            _model = (argModel != null && MANAGE_CASE) ? argModel.toUpperCase() : argModel;
        }

    }
    /**
     * Gets the createDate attribute
     */
    public Date getCreateDate() {
        // Returns the stored DtvDate typed as Date. If setCreateDate received a DtvDate, that same
        // instance was stored by cast without a copy, so the caller and this object share it. A
        // plain Date was wrapped in new DtvDate(argCreateDate) instead. Dates use type code 91 in
        // getValues and setValues.
        return _createDate;
    }

    /**
     * Sets the createDate value
     */
    public void setCreateDate(final Date argCreateDate) {
        // if the field changes
        if(changed(argCreateDate, _createDate, "createDate")) {
        // set (and possibly transmogrify) the new value.
            _createDate = (argCreateDate != null && ! (argCreateDate instanceof DtvDate)) ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
        }

    }
    /**
     * Gets the createUserId attribute
     */
    public String getCreateUserId() {
        // Plain string field. Unlike model, its setter never upper-cases, so the case of the value
        // is kept as given. It uses code 12.
        return _createUserId;
    }

    /**
     * Sets the createUserId value
     */
    public void setCreateUserId(final String argCreateUserId) {
        // if the field changes
        if(changed(argCreateUserId, _createUserId, "createUserId")) {
        // set (and possibly transmogrify) the new value.
            _createUserId = argCreateUserId;
        }

    }
    /**
     * Gets the updateDate attribute
     */
    public Date getUpdateDate() {
        // Same Date handling as createDate. A DtvDate argument is stored by reference, any other
        // Date is wrapped in a new DtvDate, and null stays null. setValues decodes with code 91
        // and casts to Date, and this setter then performs the wrapping.
        return _updateDate;
    }

    /**
     * Sets the updateDate value
     */
    public void setUpdateDate(final Date argUpdateDate) {
        // if the field changes
        if(changed(argUpdateDate, _updateDate, "updateDate")) {
        // set (and possibly transmogrify) the new value.
            _updateDate = (argUpdateDate != null && ! (argUpdateDate instanceof DtvDate)) ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
        }

    }
    /**
     * Gets the updateUserId attribute
     */
    public String getUpdateUserId() {
        // String field with no case management. It is encoded and decoded with code 12.
        return _updateUserId;
    }

    /**
     * Sets the updateUserId value
     */
    public void setUpdateUserId(final String argUpdateUserId) {
        // if the field changes
        if(changed(argUpdateUserId, _updateUserId, "updateUserId")) {
        // set (and possibly transmogrify) the new value.
            _updateUserId = argUpdateUserId;
        }

    }
    /**
     * Gets the cuf attribute
     */
    public Integer getCuf() {
        // Integer non-key field using code 4. It is not part of PafNfeId, so changing it leaves
        // getObjectId's result unchanged.
        return _cuf;
    }

    /**
     * Sets the cuf value
     */
    public void setCuf(final Integer argCuf) {
        // if the field changes
        if(changed(argCuf, _cuf, "cuf")) {
        // set (and possibly transmogrify) the new value.
            _cuf = argCuf;
        }

    }
    /**
     * Gets the cnf attribute
     */
    public Integer getCnf() {
        // Integer non-key field with code 4 in both map conversions.
        return _cnf;
    }

    /**
     * Sets the cnf value
     */
    public void setCnf(final Integer argCnf) {
        // if the field changes
        if(changed(argCnf, _cnf, "cnf")) {
        // set (and possibly transmogrify) the new value.
            _cnf = argCnf;
        }

    }
    /**
     * Gets the transTypeCode attribute
     */
    public String getTransTypeCode() {
        // String field stored exactly as passed, with no upper-casing even when MANAGE_CASE is
        // true. It uses code 12.
        return _transTypeCode;
    }

    /**
     * Sets the transTypeCode value
     */
    public void setTransTypeCode(final String argTransTypeCode) {
        // if the field changes
        if(changed(argTransTypeCode, _transTypeCode, "transTypeCode")) {
        // set (and possibly transmogrify) the new value.
            _transTypeCode = argTransTypeCode;
        }

    }
    /**
     * Gets the natop attribute
     */
    public String getNatop() {
        // String field with code 12. It is stored as given.
        return _natop;
    }

    /**
     * Sets the natop value
     */
    public void setNatop(final String argNatop) {
        // if the field changes
        if(changed(argNatop, _natop, "natop")) {
        // set (and possibly transmogrify) the new value.
            _natop = argNatop;
        }

    }
    /**
     * Gets the indPag attribute
     */
    public Integer getIndPag() {
        // Integer field with code 4. setValues casts the decoded object to Integer, so a value
        // that decodes to another type ends in a DtxException.
        return _indPag;
    }

    /**
     * Sets the indPag value
     */
    public void setIndPag(final Integer argIndPag) {
        // if the field changes
        if(changed(argIndPag, _indPag, "indPag")) {
        // set (and possibly transmogrify) the new value.
            _indPag = argIndPag;
        }

    }
    /**
     * Gets the issueDate attribute
     */
    public Date getIssueDate() {
        // Date field with the same DtvDate normalisation as the other date setters. It uses code
        // 91.
        return _issueDate;
    }

    /**
     * Sets the issueDate value
     */
    public void setIssueDate(final Date argIssueDate) {
        // if the field changes
        if(changed(argIssueDate, _issueDate, "issueDate")) {
        // set (and possibly transmogrify) the new value.
            _issueDate = (argIssueDate != null && ! (argIssueDate instanceof DtvDate)) ? new DtvDate(argIssueDate) : (DtvDate) argIssueDate;
        }

    }
    /**
     * Gets the saiEntDatetime attribute
     */
    public Date getSaiEntDatetime() {
        // Date field normalised to DtvDate on set and encoded with code 91.
        return _saiEntDatetime;
    }

    /**
     * Sets the saiEntDatetime value
     */
    public void setSaiEntDatetime(final Date argSaiEntDatetime) {
        // if the field changes
        if(changed(argSaiEntDatetime, _saiEntDatetime, "saiEntDatetime")) {
        // set (and possibly transmogrify) the new value.
            _saiEntDatetime = (argSaiEntDatetime != null && ! (argSaiEntDatetime instanceof DtvDate)) ? new DtvDate(argSaiEntDatetime) : (DtvDate) argSaiEntDatetime;
        }

    }
    /**
     * Gets the cmunFG attribute
     */
    public String getCmunFG() {
        // Held as a String, unlike the neighbouring Integer fields, so getValues and setValues use
        // code 12 for it.
        return _cmunFG;
    }

    /**
     * Sets the cmunFG value
     */
    public void setCmunFG(final String argCmunFG) {
        // if the field changes
        if(changed(argCmunFG, _cmunFG, "cmunFG")) {
        // set (and possibly transmogrify) the new value.
            _cmunFG = argCmunFG;
        }

    }
    /**
     * Gets the tpImp attribute
     */
    public Integer getTpImp() {
        // Integer field with code 4, stored as given.
        return _tpImp;
    }

    /**
     * Sets the tpImp value
     */
    public void setTpImp(final Integer argTpImp) {
        // if the field changes
        if(changed(argTpImp, _tpImp, "tpImp")) {
        // set (and possibly transmogrify) the new value.
            _tpImp = argTpImp;
        }

    }
    /**
     * Gets the tpEmis attribute
     */
    public Integer getTpEmis() {
        // Integer field with code 4, stored as given.
        return _tpEmis;
    }

    /**
     * Sets the tpEmis value
     */
    public void setTpEmis(final Integer argTpEmis) {
        // if the field changes
        if(changed(argTpEmis, _tpEmis, "tpEmis")) {
        // set (and possibly transmogrify) the new value.
            _tpEmis = argTpEmis;
        }

    }
    /**
     * Gets the finNfe attribute
     */
    public Integer getFinNfe() {
        // Integer field with code 4, stored as given.
        return _finNfe;
    }

    /**
     * Sets the finNfe value
     */
    public void setFinNfe(final Integer argFinNfe) {
        // if the field changes
        if(changed(argFinNfe, _finNfe, "finNfe")) {
        // set (and possibly transmogrify) the new value.
            _finNfe = argFinNfe;
        }

    }
    /**
     * Gets the procEmi attribute
     */
    public Integer getProcEmi() {
        // Integer field with code 4, stored as given.
        return _procEmi;
    }

    /**
     * Sets the procEmi value
     */
    public void setProcEmi(final Integer argProcEmi) {
        // if the field changes
        if(changed(argProcEmi, _procEmi, "procEmi")) {
        // set (and possibly transmogrify) the new value.
            _procEmi = argProcEmi;
        }

    }
    /**
     * Gets the verProc attribute
     */
    public String getVerProc() {
        // String field with code 12 and no case handling.
        return _verProc;
    }

    /**
     * Sets the verProc value
     */
    public void setVerProc(final String argVerProc) {
        // if the field changes
        if(changed(argVerProc, _verProc, "verProc")) {
        // set (and possibly transmogrify) the new value.
            _verProc = argVerProc;
        }

    }
    /**
     * Gets the contDatetime attribute
     */
    public Date getContDatetime() {
        // Date field. A plain Date is wrapped in a new DtvDate, a DtvDate is kept as the same
        // instance, and code 91 is used in the map conversions.
        return _contDatetime;
    }

    /**
     * Sets the contDatetime value
     */
    public void setContDatetime(final Date argContDatetime) {
        // if the field changes
        if(changed(argContDatetime, _contDatetime, "contDatetime")) {
        // set (and possibly transmogrify) the new value.
            _contDatetime = (argContDatetime != null && ! (argContDatetime instanceof DtvDate)) ? new DtvDate(argContDatetime) : (DtvDate) argContDatetime;
        }

    }
    /**
     * Gets the contJustification attribute
     */
    public String getContJustification() {
        // String field with code 12, stored as passed.
        return _contJustification;
    }

    /**
     * Sets the contJustification value
     */
    public void setContJustification(final String argContJustification) {
        // if the field changes
        if(changed(argContJustification, _contJustification, "contJustification")) {
        // set (and possibly transmogrify) the new value.
            _contJustification = argContJustification;
        }

    }
    /**
     * Gets the productAmount attribute
     */
    public BigDecimal getProductAmount() {
        // First of the BigDecimal amount fields, all encoded and decoded with code 3. The setter
        // keeps the caller's instance, so its scale is preserved. Whether 1.0 and 1.00 count as a
        // change is left entirely to the inherited changed() method.
        return _productAmount;
    }

    /**
     * Sets the productAmount value
     */
    public void setProductAmount(final BigDecimal argProductAmount) {
        // if the field changes
        if(changed(argProductAmount, _productAmount, "productAmount")) {
        // set (and possibly transmogrify) the new value.
            _productAmount = argProductAmount;
        }

    }
    /**
     * Gets the serviceAmount attribute
     */
    public BigDecimal getServiceAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _serviceAmount;
    }

    /**
     * Sets the serviceAmount value
     */
    public void setServiceAmount(final BigDecimal argServiceAmount) {
        // if the field changes
        if(changed(argServiceAmount, _serviceAmount, "serviceAmount")) {
        // set (and possibly transmogrify) the new value.
            _serviceAmount = argServiceAmount;
        }

    }
    /**
     * Gets the icmsBasis attribute
     */
    public BigDecimal getIcmsBasis() {
        // BigDecimal field with code 3. It is set independently of the matching amount field, and
        // no calculation links them here.
        return _icmsBasis;
    }

    /**
     * Sets the icmsBasis value
     */
    public void setIcmsBasis(final BigDecimal argIcmsBasis) {
        // if the field changes
        if(changed(argIcmsBasis, _icmsBasis, "icmsBasis")) {
        // set (and possibly transmogrify) the new value.
            _icmsBasis = argIcmsBasis;
        }

    }
    /**
     * Gets the icmsAmount attribute
     */
    public BigDecimal getIcmsAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _icmsAmount;
    }

    /**
     * Sets the icmsAmount value
     */
    public void setIcmsAmount(final BigDecimal argIcmsAmount) {
        // if the field changes
        if(changed(argIcmsAmount, _icmsAmount, "icmsAmount")) {
        // set (and possibly transmogrify) the new value.
            _icmsAmount = argIcmsAmount;
        }

    }
    /**
     * Gets the icmsStBasis attribute
     */
    public BigDecimal getIcmsStBasis() {
        // BigDecimal field with code 3, stored as passed.
        return _icmsStBasis;
    }

    /**
     * Sets the icmsStBasis value
     */
    public void setIcmsStBasis(final BigDecimal argIcmsStBasis) {
        // if the field changes
        if(changed(argIcmsStBasis, _icmsStBasis, "icmsStBasis")) {
        // set (and possibly transmogrify) the new value.
            _icmsStBasis = argIcmsStBasis;
        }

    }
    /**
     * Gets the icmsStAmount attribute
     */
    public BigDecimal getIcmsStAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _icmsStAmount;
    }

    /**
     * Sets the icmsStAmount value
     */
    public void setIcmsStAmount(final BigDecimal argIcmsStAmount) {
        // if the field changes
        if(changed(argIcmsStAmount, _icmsStAmount, "icmsStAmount")) {
        // set (and possibly transmogrify) the new value.
            _icmsStAmount = argIcmsStAmount;
        }

    }
    /**
     * Gets the issBasis attribute
     */
    public BigDecimal getIssBasis() {
        // BigDecimal field with code 3, stored as passed.
        return _issBasis;
    }

    /**
     * Sets the issBasis value
     */
    public void setIssBasis(final BigDecimal argIssBasis) {
        // if the field changes
        if(changed(argIssBasis, _issBasis, "issBasis")) {
        // set (and possibly transmogrify) the new value.
            _issBasis = argIssBasis;
        }

    }
    /**
     * Gets the issAmount attribute
     */
    public BigDecimal getIssAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _issAmount;
    }

    /**
     * Sets the issAmount value
     */
    public void setIssAmount(final BigDecimal argIssAmount) {
        // if the field changes
        if(changed(argIssAmount, _issAmount, "issAmount")) {
        // set (and possibly transmogrify) the new value.
            _issAmount = argIssAmount;
        }

    }
    /**
     * Gets the iiAmount attribute
     */
    public BigDecimal getIiAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _iiAmount;
    }

    /**
     * Sets the iiAmount value
     */
    public void setIiAmount(final BigDecimal argIiAmount) {
        // if the field changes
        if(changed(argIiAmount, _iiAmount, "iiAmount")) {
        // set (and possibly transmogrify) the new value.
            _iiAmount = argIiAmount;
        }

    }
    /**
     * Gets the pisAmount attribute
     */
    public BigDecimal getPisAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _pisAmount;
    }

    /**
     * Sets the pisAmount value
     */
    public void setPisAmount(final BigDecimal argPisAmount) {
        // if the field changes
        if(changed(argPisAmount, _pisAmount, "pisAmount")) {
        // set (and possibly transmogrify) the new value.
            _pisAmount = argPisAmount;
        }

    }
    /**
     * Gets the cofinsAmount attribute
     */
    public BigDecimal getCofinsAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _cofinsAmount;
    }

    /**
     * Sets the cofinsAmount value
     */
    public void setCofinsAmount(final BigDecimal argCofinsAmount) {
        // if the field changes
        if(changed(argCofinsAmount, _cofinsAmount, "cofinsAmount")) {
        // set (and possibly transmogrify) the new value.
            _cofinsAmount = argCofinsAmount;
        }

    }
    /**
     * Gets the issPisAmount attribute
     */
    public BigDecimal getIssPisAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _issPisAmount;
    }

    /**
     * Sets the issPisAmount value
     */
    public void setIssPisAmount(final BigDecimal argIssPisAmount) {
        // if the field changes
        if(changed(argIssPisAmount, _issPisAmount, "issPisAmount")) {
        // set (and possibly transmogrify) the new value.
            _issPisAmount = argIssPisAmount;
        }

    }
    /**
     * Gets the issCofinsAmount attribute
     */
    public BigDecimal getIssCofinsAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _issCofinsAmount;
    }

    /**
     * Sets the issCofinsAmount value
     */
    public void setIssCofinsAmount(final BigDecimal argIssCofinsAmount) {
        // if the field changes
        if(changed(argIssCofinsAmount, _issCofinsAmount, "issCofinsAmount")) {
        // set (and possibly transmogrify) the new value.
            _issCofinsAmount = argIssCofinsAmount;
        }

    }
    /**
     * Gets the discountAmount attribute
     */
    public BigDecimal getDiscountAmount() {
        // BigDecimal field with code 3. It is stored as passed, with no sign check.
        return _discountAmount;
    }

    /**
     * Sets the discountAmount value
     */
    public void setDiscountAmount(final BigDecimal argDiscountAmount) {
        // if the field changes
        if(changed(argDiscountAmount, _discountAmount, "discountAmount")) {
        // set (and possibly transmogrify) the new value.
            _discountAmount = argDiscountAmount;
        }

    }
    /**
     * Gets the freightAmount attribute
     */
    public BigDecimal getFreightAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _freightAmount;
    }

    /**
     * Sets the freightAmount value
     */
    public void setFreightAmount(final BigDecimal argFreightAmount) {
        // if the field changes
        if(changed(argFreightAmount, _freightAmount, "freightAmount")) {
        // set (and possibly transmogrify) the new value.
            _freightAmount = argFreightAmount;
        }

    }
    /**
     * Gets the insuranceAmount attribute
     */
    public BigDecimal getInsuranceAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _insuranceAmount;
    }

    /**
     * Sets the insuranceAmount value
     */
    public void setInsuranceAmount(final BigDecimal argInsuranceAmount) {
        // if the field changes
        if(changed(argInsuranceAmount, _insuranceAmount, "insuranceAmount")) {
        // set (and possibly transmogrify) the new value.
            _insuranceAmount = argInsuranceAmount;
        }

    }
    /**
     * Gets the otherAmount attribute
     */
    public BigDecimal getOtherAmount() {
        // BigDecimal field with code 3, stored as passed.
        return _otherAmount;
    }

    /**
     * Sets the otherAmount value
     */
    public void setOtherAmount(final BigDecimal argOtherAmount) {
        // if the field changes
        if(changed(argOtherAmount, _otherAmount, "otherAmount")) {
        // set (and possibly transmogrify) the new value.
            _otherAmount = argOtherAmount;
        }

    }
    /**
     * Gets the totalAmount attribute
     */
    public BigDecimal getTotalAmount() {
        // Returns only what was last set. This class never sums the other amount fields into it,
        // so keeping it consistent with them is up to the caller.
        return _totalAmount;
    }

    /**
     * Sets the totalAmount value
     */
    public void setTotalAmount(final BigDecimal argTotalAmount) {
        // if the field changes
        if(changed(argTotalAmount, _totalAmount, "totalAmount")) {
        // set (and possibly transmogrify) the new value.
            _totalAmount = argTotalAmount;
        }

    }
    /**
     * Gets the infCpl attribute
     */
    public String getInfCpl() {
        // String field with code 12, stored as passed.
        return _infCpl;
    }

    /**
     * Sets the infCpl value
     */
    public void setInfCpl(final String argInfCpl) {
        // if the field changes
        if(changed(argInfCpl, _infCpl, "infCpl")) {
        // set (and possibly transmogrify) the new value.
            _infCpl = argInfCpl;
        }

    }
    /**
     * Gets the protocolo attribute
     */
    public String getProtocolo() {
        // String field with code 12, stored as passed.
        return _protocolo;
    }

    /**
     * Sets the protocolo value
     */
    public void setProtocolo(final String argProtocolo) {
        // if the field changes
        if(changed(argProtocolo, _protocolo, "protocolo")) {
        // set (and possibly transmogrify) the new value.
            _protocolo = argProtocolo;
        }

    }
    /**
     * Gets the cancelationProtocolo attribute
     */
    public String getCancelationProtocolo() {
        // String field with code 12, stored as passed.
        return _cancelationProtocolo;
    }

    /**
     * Sets the cancelationProtocolo value
     */
    public void setCancelationProtocolo(final String argCancelationProtocolo) {
        // if the field changes
        if(changed(argCancelationProtocolo, _cancelationProtocolo, "cancelationProtocolo")) {
        // set (and possibly transmogrify) the new value.
            _cancelationProtocolo = argCancelationProtocolo;
        }

    }
    /**
     * Gets the chaveNfe attribute
     */
    public String getChaveNfe() {
        // String field with code 12. It is not part of the PafNfeId even though it is a string
        // identifier.
        return _chaveNfe;
    }

    /**
     * Sets the chaveNfe value
     */
    public void setChaveNfe(final String argChaveNfe) {
        // if the field changes
        if(changed(argChaveNfe, _chaveNfe, "chaveNfe")) {
        // set (and possibly transmogrify) the new value.
            _chaveNfe = argChaveNfe;
        }

    }
    /**
     * Gets the oldchaveNfe attribute
     */
    public String getOldchaveNfe() {
        // String field with code 12. It is set separately from chaveNfe, and neither setter
        // touches the other field.
        return _oldchaveNfe;
    }

    /**
     * Sets the oldchaveNfe value
     */
    public void setOldchaveNfe(final String argOldchaveNfe) {
        // if the field changes
        if(changed(argOldchaveNfe, _oldchaveNfe, "oldchaveNfe")) {
        // set (and possibly transmogrify) the new value.
            _oldchaveNfe = argOldchaveNfe;
        }

    }
    /**
     * Gets the recibo attribute
     */
    public String getRecibo() {
        // String field with code 12, stored as passed.
        return _recibo;
    }

    /**
     * Sets the recibo value
     */
    public void setRecibo(final String argRecibo) {
        // if the field changes
        if(changed(argRecibo, _recibo, "recibo")) {
        // set (and possibly transmogrify) the new value.
            _recibo = argRecibo;
        }

    }
    /**
     * Gets the statusCode attribute
     */
    public String getStatusCode() {
        // String field with code 12. No set of allowed values is enforced here.
        return _statusCode;
    }

    /**
     * Sets the statusCode value
     */
    public void setStatusCode(final String argStatusCode) {
        // if the field changes
        if(changed(argStatusCode, _statusCode, "statusCode")) {
        // set (and possibly transmogrify) the new value.
            _statusCode = argStatusCode;
        }

    }
    /**
     * Gets the xml attribute
     */
    public String getXml() {
        // String field with code 12. toString appends the whole text whenever it is non-null, so
        // the string that toString returns, and every DtxException message built by setValues
        // (which includes this), can be as long as this value.
        return _xml;
    }

    /**
     * Sets the xml value
     */
    public void setXml(final String argXml) {
        // if the field changes
        if(changed(argXml, _xml, "xml")) {
        // set (and possibly transmogrify) the new value.
            _xml = argXml;
        }

    }
    /**
     * Gets the digVal attribute
     */
    public String getDigVal() {
        // String field with code 12, stored as passed.
        return _digVal;
    }

    /**
     * Sets the digVal value
     */
    public void setDigVal(final String argDigVal) {
        // if the field changes
        if(changed(argDigVal, _digVal, "digVal")) {
        // set (and possibly transmogrify) the new value.
            _digVal = argDigVal;
        }

    }
    /**
     * Gets the issServiceDate attribute
     */
    public String getIssServiceDate() {
        // Returns the raw string. No date parsing or DtvDate conversion happens for this field.
        return _issServiceDate;
    }

    /**
     * Sets the issServiceDate value
     */
    public void setIssServiceDate(final String argIssServiceDate) {
        // if the field changes
        if(changed(argIssServiceDate, _issServiceDate, "issServiceDate")) {
        // set (and possibly transmogrify) the new value.
            _issServiceDate = argIssServiceDate;
        }

    }
    /**
     * Builds a log-friendly line from super.toString(), the object id and "name=value " pairs,
     * skipping every null field. For example, with only organizationId=1 and model="X" set, the
     * values part is "organizationId=1 model=X ".
     */
    public String toString() {
        // 512 is only the starting capacity. The builder grows as needed when long values such as
        // xml are appended.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new PafNfeId on each call, so the id printed reflects the current
        // key fields. How it prints depends on PafNfeId.toString.
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        
       // Each field is tested for null first, so unset fields leave no "name=" entry. The getters
       // are used, so model appears as stored, possibly upper-cased, and dates print through
       // DtvDate.
       if ( getOrganizationId() != null ) { buf.append("organizationId").append("=").append(getOrganizationId()).append(" "); }
       if ( getRetailLocationId() != null ) { buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" "); }
       if ( getEnvironmentId() != null ) { buf.append("environmentId").append("=").append(getEnvironmentId()).append(" "); }
       if ( getTpNf() != null ) { buf.append("tpNf").append("=").append(getTpNf()).append(" "); }
       if ( getSeriesId() != null ) { buf.append("seriesId").append("=").append(getSeriesId()).append(" "); }
       if ( getNnf() != null ) { buf.append("nnf").append("=").append(getNnf()).append(" "); }
       if ( getModel() != null ) { buf.append("model").append("=").append(getModel()).append(" "); }
       // Dates are appended as objects, so their text comes from DtvDate's toString rather than
       // the code-91 encoding used by getValues.
       if ( getCreateDate() != null ) { buf.append("createDate").append("=").append(getCreateDate()).append(" "); }
       if ( getCreateUserId() != null ) { buf.append("createUserId").append("=").append(getCreateUserId()).append(" "); }
       if ( getUpdateDate() != null ) { buf.append("updateDate").append("=").append(getUpdateDate()).append(" "); }
       if ( getUpdateUserId() != null ) { buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" "); }
       if ( getCuf() != null ) { buf.append("cuf").append("=").append(getCuf()).append(" "); }
       if ( getCnf() != null ) { buf.append("cnf").append("=").append(getCnf()).append(" "); }
       if ( getTransTypeCode() != null ) { buf.append("transTypeCode").append("=").append(getTransTypeCode()).append(" "); }
       if ( getNatop() != null ) { buf.append("natop").append("=").append(getNatop()).append(" "); }
       if ( getIndPag() != null ) { buf.append("indPag").append("=").append(getIndPag()).append(" "); }
       if ( getIssueDate() != null ) { buf.append("issueDate").append("=").append(getIssueDate()).append(" "); }
       if ( getSaiEntDatetime() != null ) { buf.append("saiEntDatetime").append("=").append(getSaiEntDatetime()).append(" "); }
       if ( getCmunFG() != null ) { buf.append("cmunFG").append("=").append(getCmunFG()).append(" "); }
       if ( getTpImp() != null ) { buf.append("tpImp").append("=").append(getTpImp()).append(" "); }
       if ( getTpEmis() != null ) { buf.append("tpEmis").append("=").append(getTpEmis()).append(" "); }
       if ( getFinNfe() != null ) { buf.append("finNfe").append("=").append(getFinNfe()).append(" "); }
       if ( getProcEmi() != null ) { buf.append("procEmi").append("=").append(getProcEmi()).append(" "); }
       if ( getVerProc() != null ) { buf.append("verProc").append("=").append(getVerProc()).append(" "); }
       if ( getContDatetime() != null ) { buf.append("contDatetime").append("=").append(getContDatetime()).append(" "); }
       if ( getContJustification() != null ) { buf.append("contJustification").append("=").append(getContJustification()).append(" "); }
       if ( getProductAmount() != null ) { buf.append("productAmount").append("=").append(getProductAmount()).append(" "); }
       if ( getServiceAmount() != null ) { buf.append("serviceAmount").append("=").append(getServiceAmount()).append(" "); }
       if ( getIcmsBasis() != null ) { buf.append("icmsBasis").append("=").append(getIcmsBasis()).append(" "); }
       if ( getIcmsAmount() != null ) { buf.append("icmsAmount").append("=").append(getIcmsAmount()).append(" "); }
       if ( getIcmsStBasis() != null ) { buf.append("icmsStBasis").append("=").append(getIcmsStBasis()).append(" "); }
       if ( getIcmsStAmount() != null ) { buf.append("icmsStAmount").append("=").append(getIcmsStAmount()).append(" "); }
       if ( getIssBasis() != null ) { buf.append("issBasis").append("=").append(getIssBasis()).append(" "); }
       if ( getIssAmount() != null ) { buf.append("issAmount").append("=").append(getIssAmount()).append(" "); }
       if ( getIiAmount() != null ) { buf.append("iiAmount").append("=").append(getIiAmount()).append(" "); }
       if ( getPisAmount() != null ) { buf.append("pisAmount").append("=").append(getPisAmount()).append(" "); }
       if ( getCofinsAmount() != null ) { buf.append("cofinsAmount").append("=").append(getCofinsAmount()).append(" "); }
       if ( getIssPisAmount() != null ) { buf.append("issPisAmount").append("=").append(getIssPisAmount()).append(" "); }
       if ( getIssCofinsAmount() != null ) { buf.append("issCofinsAmount").append("=").append(getIssCofinsAmount()).append(" "); }
       if ( getDiscountAmount() != null ) { buf.append("discountAmount").append("=").append(getDiscountAmount()).append(" "); }
       if ( getFreightAmount() != null ) { buf.append("freightAmount").append("=").append(getFreightAmount()).append(" "); }
       if ( getInsuranceAmount() != null ) { buf.append("insuranceAmount").append("=").append(getInsuranceAmount()).append(" "); }
       if ( getOtherAmount() != null ) { buf.append("otherAmount").append("=").append(getOtherAmount()).append(" "); }
       if ( getTotalAmount() != null ) { buf.append("totalAmount").append("=").append(getTotalAmount()).append(" "); }
       if ( getInfCpl() != null ) { buf.append("infCpl").append("=").append(getInfCpl()).append(" "); }
       if ( getProtocolo() != null ) { buf.append("protocolo").append("=").append(getProtocolo()).append(" "); }
       if ( getCancelationProtocolo() != null ) { buf.append("cancelationProtocolo").append("=").append(getCancelationProtocolo()).append(" "); }
       if ( getChaveNfe() != null ) { buf.append("chaveNfe").append("=").append(getChaveNfe()).append(" "); }
       if ( getOldchaveNfe() != null ) { buf.append("oldchaveNfe").append("=").append(getOldchaveNfe()).append(" "); }
       if ( getRecibo() != null ) { buf.append("recibo").append("=").append(getRecibo()).append(" "); }
       if ( getStatusCode() != null ) { buf.append("statusCode").append("=").append(getStatusCode()).append(" "); }
       if ( getXml() != null ) { buf.append("xml").append("=").append(getXml()).append(" "); }
       if ( getDigVal() != null ) { buf.append("digVal").append("=").append(getDigVal()).append(" "); }
       // This line ends the list, and after it the builder ends with a trailing space.
       if ( getIssServiceDate() != null ) { buf.append("issServiceDate").append("=").append(getIssServiceDate()).append(" "); }

        return buf.toString();
    }
    /**
     * Creates a new PafNfeId on every call rather than caching one. Later setter calls are
     * therefore never reflected in an id returned earlier, and each call allocates.
     */
    public IObjectId getObjectId() {
    	PafNfeId id = new PafNfeId();
      		// The seven values are copied in the same order that setObjectId reads them back.
      		// Adding a key field means changing both methods.
      		id.setOrganizationId(getOrganizationId());
      		id.setRetailLocationId(getRetailLocationId());
      		id.setEnvironmentId(getEnvironmentId());
      		id.setTpNf(getTpNf());
      		id.setSeriesId(getSeriesId());
      		id.setNnf(getNnf());
      		id.setModel(getModel());
        return id;
    }


    /**
     * argObjectId must be a non-null PafNfeId. Any other IObjectId fails the cast with a
     * ClassCastException, and null fails at the first getter call.
     */
    public void setObjectId(IObjectId argObjectId) {
       // Goes through the public setters rather than assigning fields directly, so every key
       // change passes through changed(). model is also subject to MANAGE_CASE upper-casing.
       setOrganizationId( ((PafNfeId)argObjectId).getOrganizationId());
       setRetailLocationId( ((PafNfeId)argObjectId).getRetailLocationId());
       setEnvironmentId( ((PafNfeId)argObjectId).getEnvironmentId());
       setTpNf( ((PafNfeId)argObjectId).getTpNf());
       setSeriesId( ((PafNfeId)argObjectId).getSeriesId());
       setNnf( ((PafNfeId)argObjectId).getNnf());
       setModel( ((PafNfeId)argObjectId).getModel());
    }

    public String getImplementingClass() {

        // Returns null, so this DAO reports no implementing class name.
        return null;
    }
    
     /**
      * Wraps the output of the inherited getFieldsAsXml in a single <dao name="PafNfe" cmd="...">
      * element. The cmd attribute is the current getObjectStateString(), so the same fields give
      * different XML depending on the object's state.
      */
     public String toXmlString() {
        // 450 is an initial capacity only, and the builder grows for larger field content.
        StringBuilder buf = new StringBuilder(450);

        // The state string is concatenated into the attribute as returned, with no escaping in
        // this method.
        buf.append("<").append("dao").append(" name=\"PafNfe\" cmd=\"" + getObjectStateString() +"\">");
        // The field markup is appended between the opening and closing tags, so the order of these
        // three appends is what keeps the element well-formed.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Adds this object's non-null fields to the map from super.getValues() and returns that same
     * map. Each value is first passed through DaoUtils.getXmlSafeFieldValue with a per-field type
     * code that matches the code setValues uses to read it back.
     */
    public Map<String,String>  getValues() {
        // The superclass map is extended in place rather than copied, so keys added by the parent
        // stay in it, and a parent key with the same name would be overwritten here.
        Map<String,String> values = super.getValues();
        // Null fields are skipped rather than written with an empty value. A map from getValues
        // therefore has no entry at all for an unset field, and setValues leaves such a field
        // untouched.
        if (_organizationId != null) {
            // Keys are the capitalised field names, such as "OrganizationId". The setters'
            // change-tracking names are lower camel, such as "organizationId".
            values.put("OrganizationId" , DaoUtils.getXmlSafeFieldValue(-5, _organizationId ));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId" , DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId ));
        }
        if (_environmentId != null) {
            // Integer fields use code 4. setValues reads the same key with code 4 and casts to
            // Integer.
            values.put("EnvironmentId" , DaoUtils.getXmlSafeFieldValue(4, _environmentId ));
        }
        if (_tpNf != null) {
            values.put("TpNf" , DaoUtils.getXmlSafeFieldValue(4, _tpNf ));
        }
        if (_seriesId != null) {
            values.put("SeriesId" , DaoUtils.getXmlSafeFieldValue(4, _seriesId ));
        }
        if (_nnf != null) {
            values.put("Nnf" , DaoUtils.getXmlSafeFieldValue(4, _nnf ));
        }
        if (_model != null) {
            // String fields use code 12. The stored model may already have been upper-cased by
            // setModel.
            values.put("Model" , DaoUtils.getXmlSafeFieldValue(12, _model ));
        }
        if (_createDate != null) {
            // Date fields use code 91, and the value passed is the stored DtvDate.
            values.put("CreateDate" , DaoUtils.getXmlSafeFieldValue(91, _createDate ));
        }
        if (_createUserId != null) {
            values.put("CreateUserId" , DaoUtils.getXmlSafeFieldValue(12, _createUserId ));
        }
        if (_updateDate != null) {
            values.put("UpdateDate" , DaoUtils.getXmlSafeFieldValue(91, _updateDate ));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId" , DaoUtils.getXmlSafeFieldValue(12, _updateUserId ));
        }
        if (_cuf != null) {
            values.put("Cuf" , DaoUtils.getXmlSafeFieldValue(4, _cuf ));
        }
        if (_cnf != null) {
            values.put("Cnf" , DaoUtils.getXmlSafeFieldValue(4, _cnf ));
        }
        if (_transTypeCode != null) {
            values.put("TransTypeCode" , DaoUtils.getXmlSafeFieldValue(12, _transTypeCode ));
        }
        if (_natop != null) {
            values.put("Natop" , DaoUtils.getXmlSafeFieldValue(12, _natop ));
        }
        if (_indPag != null) {
            values.put("IndPag" , DaoUtils.getXmlSafeFieldValue(4, _indPag ));
        }
        if (_issueDate != null) {
            values.put("IssueDate" , DaoUtils.getXmlSafeFieldValue(91, _issueDate ));
        }
        if (_saiEntDatetime != null) {
            values.put("SaiEntDatetime" , DaoUtils.getXmlSafeFieldValue(91, _saiEntDatetime ));
        }
        if (_cmunFG != null) {
            values.put("CmunFG" , DaoUtils.getXmlSafeFieldValue(12, _cmunFG ));
        }
        if (_tpImp != null) {
            values.put("TpImp" , DaoUtils.getXmlSafeFieldValue(4, _tpImp ));
        }
        if (_tpEmis != null) {
            values.put("TpEmis" , DaoUtils.getXmlSafeFieldValue(4, _tpEmis ));
        }
        if (_finNfe != null) {
            values.put("FinNfe" , DaoUtils.getXmlSafeFieldValue(4, _finNfe ));
        }
        if (_procEmi != null) {
            values.put("ProcEmi" , DaoUtils.getXmlSafeFieldValue(4, _procEmi ));
        }
        if (_verProc != null) {
            values.put("VerProc" , DaoUtils.getXmlSafeFieldValue(12, _verProc ));
        }
        if (_contDatetime != null) {
            values.put("ContDatetime" , DaoUtils.getXmlSafeFieldValue(91, _contDatetime ));
        }
        if (_contJustification != null) {
            values.put("ContJustification" , DaoUtils.getXmlSafeFieldValue(12, _contJustification ));
        }
        if (_productAmount != null) {
            // BigDecimal amount fields use code 3 throughout this map.
            values.put("ProductAmount" , DaoUtils.getXmlSafeFieldValue(3, _productAmount ));
        }
        if (_serviceAmount != null) {
            values.put("ServiceAmount" , DaoUtils.getXmlSafeFieldValue(3, _serviceAmount ));
        }
        if (_icmsBasis != null) {
            values.put("IcmsBasis" , DaoUtils.getXmlSafeFieldValue(3, _icmsBasis ));
        }
        if (_icmsAmount != null) {
            values.put("IcmsAmount" , DaoUtils.getXmlSafeFieldValue(3, _icmsAmount ));
        }
        if (_icmsStBasis != null) {
            values.put("IcmsStBasis" , DaoUtils.getXmlSafeFieldValue(3, _icmsStBasis ));
        }
        if (_icmsStAmount != null) {
            values.put("IcmsStAmount" , DaoUtils.getXmlSafeFieldValue(3, _icmsStAmount ));
        }
        if (_issBasis != null) {
            values.put("IssBasis" , DaoUtils.getXmlSafeFieldValue(3, _issBasis ));
        }
        if (_issAmount != null) {
            values.put("IssAmount" , DaoUtils.getXmlSafeFieldValue(3, _issAmount ));
        }
        if (_iiAmount != null) {
            values.put("IiAmount" , DaoUtils.getXmlSafeFieldValue(3, _iiAmount ));
        }
        if (_pisAmount != null) {
            values.put("PisAmount" , DaoUtils.getXmlSafeFieldValue(3, _pisAmount ));
        }
        if (_cofinsAmount != null) {
            values.put("CofinsAmount" , DaoUtils.getXmlSafeFieldValue(3, _cofinsAmount ));
        }
        if (_issPisAmount != null) {
            values.put("IssPisAmount" , DaoUtils.getXmlSafeFieldValue(3, _issPisAmount ));
        }
        if (_issCofinsAmount != null) {
            values.put("IssCofinsAmount" , DaoUtils.getXmlSafeFieldValue(3, _issCofinsAmount ));
        }
        if (_discountAmount != null) {
            values.put("DiscountAmount" , DaoUtils.getXmlSafeFieldValue(3, _discountAmount ));
        }
        if (_freightAmount != null) {
            values.put("FreightAmount" , DaoUtils.getXmlSafeFieldValue(3, _freightAmount ));
        }
        if (_insuranceAmount != null) {
            values.put("InsuranceAmount" , DaoUtils.getXmlSafeFieldValue(3, _insuranceAmount ));
        }
        if (_otherAmount != null) {
            values.put("OtherAmount" , DaoUtils.getXmlSafeFieldValue(3, _otherAmount ));
        }
        if (_totalAmount != null) {
            values.put("TotalAmount" , DaoUtils.getXmlSafeFieldValue(3, _totalAmount ));
        }
        if (_infCpl != null) {
            values.put("InfCpl" , DaoUtils.getXmlSafeFieldValue(12, _infCpl ));
        }
        if (_protocolo != null) {
            values.put("Protocolo" , DaoUtils.getXmlSafeFieldValue(12, _protocolo ));
        }
        if (_cancelationProtocolo != null) {
            values.put("CancelationProtocolo" , DaoUtils.getXmlSafeFieldValue(12, _cancelationProtocolo ));
        }
        if (_chaveNfe != null) {
            values.put("ChaveNfe" , DaoUtils.getXmlSafeFieldValue(12, _chaveNfe ));
        }
        if (_oldchaveNfe != null) {
            values.put("OldchaveNfe" , DaoUtils.getXmlSafeFieldValue(12, _oldchaveNfe ));
        }
        if (_recibo != null) {
            values.put("Recibo" , DaoUtils.getXmlSafeFieldValue(12, _recibo ));
        }
        if (_statusCode != null) {
            values.put("StatusCode" , DaoUtils.getXmlSafeFieldValue(12, _statusCode ));
        }
        if (_xml != null) {
            values.put("Xml" , DaoUtils.getXmlSafeFieldValue(12, _xml ));
        }
        if (_digVal != null) {
            values.put("DigVal" , DaoUtils.getXmlSafeFieldValue(12, _digVal ));
        }
        if (_issServiceDate != null) {
            values.put("IssServiceDate" , DaoUtils.getXmlSafeFieldValue(12, _issServiceDate ));
        }
        // The four trailing BigDecimal fields are written with code 3 under literal keys.
        // setValues matches these same literal strings, so a value written here is read back by
        // its dedicated branch.
        if (_fcpAmount != null) {
            values.put("FcpAmount" , DaoUtils.getXmlSafeFieldValue(3, _fcpAmount ));
        }
        if (_fcpSTAmount != null) {
            values.put("FcpSTAmount" , DaoUtils.getXmlSafeFieldValue(3, _fcpSTAmount ));
        }
        if (_fcpSTRetAmount != null) {
            values.put("FcpSTRetAmount" , DaoUtils.getXmlSafeFieldValue(3, _fcpSTRetAmount ));
        }
        if (_vTroco != null) {
            values.put("VTroco" , DaoUtils.getXmlSafeFieldValue(3, _vTroco ));
        }

        // Returns the map it was handed by super.getValues(), now holding both parent and PafNfe
        // entries.
        return values;

    }

    /**
     * Applies a map such as the one getValues produces. The superclass applies its part first,
     * then every key is matched once in the hash switch and once in the literal-name checks, and
     * at most one setter per key fires in each. Keys that match neither are ignored without error.
     * Conversion or cast failures stop processing at that key with a DtxException, and setters
     * already called stay applied.
     */
    public void setValues(Map<String, String> argValues) {
        // Runs before any PafNfe field is set, so values applied by the superclass are already in
        // place when the field setters run and when toString is embedded in an error message.
        super.setValues(argValues);
        // The keys are visited in the map's own iteration order, so for a HashMap the order in
        // which setters fire is not fixed.
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames ) {
           // The key's String.hashCode() selects the case, which lets a single int switch stand in
           // for a chain of string comparisons.
           int fieldHash = fieldName.hashCode();
           // A key whose hash matches no case falls out of the switch and goes on to the
           // literal-name checks below.
           switch( fieldHash ) {
	           // Every case has the same shape. It decodes the raw string with a type code, casts
	           // the result to the field's Java type and calls the public setter, so change
	           // tracking and any normalisation in that setter still apply.
	           case -1929035314: {
		           try {
			           // Uses code -5, the same code getValues uses for this Long field. The
			           // decoded Object is cast to Long on the next line.
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setOrganizationId((Long)value);
		           } catch (Exception ee) {
			           // The generic catch wraps everything thrown, whether by the decoding, the
			           // cast or the setter, in a DtxException. The message holds the raw string,
			           // this object's toString() and the cause's text, and the cause is also
			           // passed on.
			           throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           // Without the break, control would fall through into the next case and call
		           // another setter with the same raw value.
		           break;
	           }
	           case 931100979: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
			           setRetailLocationId((Long)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -151244178: {
		           try {
			           // Integer cases decode with code 4 and cast to Integer. A value decoded as
			           // another type raises a ClassCastException, which is then wrapped.
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setEnvironmentId((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setEnvironmentId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2612596: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setTpNf((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTpNf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1431742994: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setSeriesId((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setSeriesId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 78470: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setNnf((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setNnf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 74517257: {
		           try {
			           // The decoded string goes through setModel, so with MANAGE_CASE true a
			           // stored "abc" comes back as "ABC" even though the map held lower case.
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setModel((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setModel() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -932773142: {
		           try {
			           // Decoded with code 91 and cast to Date. setCreateDate then wraps any
			           // non-DtvDate result in a new DtvDate.
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           setCreateDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1756062338: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setCreateUserId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1697049655: {
		           try {
			           // Same date path as createDate: decoded with code 91, cast to Date, then
			           // normalised to DtvDate by the setter.
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           setUpdateDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -719967089: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setUpdateUserId((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 68116: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setCuf((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCuf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 67899: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setCnf((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCnf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -2003770641: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setTransTypeCode((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTransTypeCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 75039394: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setNatop((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setNatop() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -2100392873: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setIndPag((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIndPag() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -2106714105: {
		           try {
			           // Date case that decodes with code 91 and hands the result to setIssueDate
			           // for DtvDate normalisation.
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           setIssueDate((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIssueDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2036588235: {
		           try {
			           // Date case that decodes with code 91 and hands the result to
			           // setSaiEntDatetime for DtvDate normalisation.
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           setSaiEntDatetime((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setSaiEntDatetime() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2022410404: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setCmunFG((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCmunFG() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 80986000: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setTpImp((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTpImp() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1784520562: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setTpEmis((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTpEmis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2104365506: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setFinNfe((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setFinNfe() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1355103595: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
			           setProcEmi((Integer)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setProcEmi() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2015227257: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setVerProc((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setVerProc() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 670879981: {
		           try {
			           // Date case that decodes with code 91 and hands the result to
			           // setContDatetime for DtvDate normalisation.
			           Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
			           setContDatetime((Date)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setContDatetime() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2118388928: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setContJustification((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setContJustification() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1320454663: {
		           try {
			           // BigDecimal cases decode with code 3 and cast to BigDecimal. The setter
			           // stores the decoded instance unchanged.
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setProductAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setProductAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1789028531: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setServiceAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setServiceAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1045663810: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIcmsBasis((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIcmsBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1926505688: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIcmsAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIcmsAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1454414371: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIcmsStBasis((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIcmsStBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2140140185: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIcmsStAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIcmsStAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 716152149: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIssBasis((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIssBasis() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 708225569: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIssAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIssAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -960277064: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIiAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIiAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 692712050: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setPisAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setPisAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1823898164: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setCofinsAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCofinsAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -89376727: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIssPisAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIssPisAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -833072971: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setIssCofinsAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIssCofinsAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1690842855: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setDiscountAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDiscountAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -574729893: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setFreightAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setFreightAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1762037682: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setInsuranceAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setInsuranceAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -551299224: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setOtherAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setOtherAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 410467484: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
			           setTotalAmount((BigDecimal)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setTotalAmount() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -2100345314: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setInfCpl((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setInfCpl() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1404658871: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setProtocolo((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setProtocolo() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -954322308: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setCancelationProtocolo((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setCancelationProtocolo() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1504368002: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setChaveNfe((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setChaveNfe() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 1109045353: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setOldchaveNfe((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setOldchaveNfe() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -1851047930: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setRecibo((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setRecibo() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -2053995233: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setStatusCode((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setStatusCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 88055: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setXml((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setXml() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case 2046906207: {
		           try {
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setDigVal((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setDigVal() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
	           case -229039142: {
		           try {
			           // Decoded as a string with code 12 and stored without any date parsing,
			           // matching how getValues writes this field.
			           Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
			           setIssServiceDate((String)value);
		           } catch (Exception ee) {
			           throw new DtxException("An exception occurred while calling setIssServiceDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
		           }
		           break;
	           }
           }
           // Runs for every key after the switch, including keys the switch already handled. Since
           // none of these literal strings are handled by a switch case, each key reaches at most
           // one setter overall.
           try {
	           // An exact, case-sensitive string match. "FcpAmount" matches but "fcpAmount" does
	           // not, so the key must be spelled as getValues writes it.
	           if ("FcpAmount".equals(fieldName)) {
		           setFcpAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
	           } else if ("FcpSTAmount".equals(fieldName)) {
		           setFcpSTAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
	           } else if ("FcpSTRetAmount".equals(fieldName)) {
		           setFcpSTRetAmount((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
	           } else if ("VTroco".equals(fieldName)) {
		           // Last literal branch. Any key that reaches this point without matching is
		           // skipped without a setter call.
		           setVTroco((BigDecimal)DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
	           }
           } catch (Exception ee) {
	           // The setter name in the message is built by prefixing "set" to the key, so the key
	           // "FcpSTAmount" reports "setFcpSTAmount()", which matches the real method name.
	           throw new DtxException("An exception occurred while calling set" + fieldName + "() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
           }
        }
    }

    /**
     * Returns the stored BigDecimal as set. No scale or rounding is applied.
     */
    public java.math.BigDecimal getFcpAmount() {
        return _fcpAmount;
    }

    /**
     * Follows the same changed()-guarded pattern as the other setters, with the lower-camel name
     * "fcpAmount", while getValues and setValues use the key "FcpAmount".
     */
    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        if (changed(argFcpAmount, _fcpAmount, "fcpAmount")) {
            _fcpAmount = argFcpAmount;
        }
    }

    /**
     * Returns the stored value, which getValues writes under "FcpSTAmount" when it is non-null.
     */
    public java.math.BigDecimal getFcpSTAmount() {
        return _fcpSTAmount;
    }

    /**
     * The field is assigned only when changed() returns true for the new and old value under the
     * name "fcpSTAmount".
     */
    public void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount) {
        if (changed(argFcpSTAmount, _fcpSTAmount, "fcpSTAmount")) {
            _fcpSTAmount = argFcpSTAmount;
        }
    }

    /**
     * Returns the stored value, which getValues writes under "FcpSTRetAmount" when it is non-null.
     */
    public java.math.BigDecimal getFcpSTRetAmount() {
        return _fcpSTRetAmount;
    }

    /**
     * Guarded by changed() with the name "fcpSTRetAmount". Nothing else happens to the value.
     */
    public void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount) {
        if (changed(argFcpSTRetAmount, _fcpSTRetAmount, "fcpSTRetAmount")) {
            _fcpSTRetAmount = argFcpSTRetAmount;
        }
    }

    /**
     * Returns the stored value, which getValues writes under the key "VTroco" with code 3.
     */
    public java.math.BigDecimal getVTroco() {
        return _vTroco;
    }

    /**
     * Guarded by changed() with the lower-camel name "vTroco". setValues reaches this method only
     * through the literal key "VTroco".
     */
    public void setVTroco(java.math.BigDecimal argVTroco) {
        if (changed(argVTroco, _vTroco, "vTroco")) {
            _vTroco = argVTroco;
        }
    }
}
