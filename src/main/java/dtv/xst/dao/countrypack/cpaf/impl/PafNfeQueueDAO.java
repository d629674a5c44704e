/*
 * Holds one queued record for the persistence layer. The record is keyed by organization, retail
 * location, workstation and queue sequence, and carries dates, integer and string codes,
 * BigDecimal amounts, a large XML text and response fields. Every setter passes through the
 * inherited changed(...) check with its property name and assigns only when that returns true.
 * getObjectId and setObjectId move the four key fields to and from a PafNfeQueueId. getValues
 * flattens non-null fields into a string map through DaoUtils, and setValues reads such a map back
 * by dispatching each key to a setter, so the two must agree on key names and type codes. toString
 * and toXmlString render the state for logs and XML.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class PafNfeQueueDAO extends AbstractDAOImpl {
   /**
    * Fixed version number that Java serialization compares when reading a stream back; changing it
    * makes streams written under the old number unreadable by this class.
    */
   private static final long serialVersionUID = -1779639559L;

   private static final Logger _logger = Logger.getLogger(PafNfeQueueDAO.class);

   /**
    * First of the four key fields that getObjectId copies into a PafNfeQueueId. It is serialized
    * in getValues with type code -5, the code shared by all four Long keys.
    */
   private Long _organizationId;

   /**
    * Second key field, in the order getObjectId and setObjectId use. Changing it through the
    * setter changes the id returned by the next getObjectId call.
    */
   private Long _retailLocationId;

   /**
    * Third key field. Like the other keys it may be null, and getObjectId then copies null into
    * the id without complaint.
    */
   private Long _workstationId;

   /**
    * Fourth key field. Together with the three above it forms the identity that toString prints
    * after " Id: ".
    */
   private Long _queueSequence;

   /**
    * Stored as DtvDate even though the accessors are typed as java.util.Date. setCreateDate wraps
    * any other Date on the way in, so this field never holds a plain Date.
    */
   private DtvDate _createDate;

   /**
    * Plain string that getValues converts with type code 12, the code used for every String field
    * in this class.
    */
   private String _createUserId;

   /**
    * Follows the same DtvDate storage rule as _createDate and uses the same type code 91 in
    * getValues and setValues.
    */
   private DtvDate _updateDate;

   private String _updateUserId;

   /**
    * Integer code serialized with type code 4. No setter in this class checks ranges, so null,
    * zero and negative values are all stored as given.
    */
   private Integer _environmentId;

   /**
    * This field and the Integer fields after it, through _cnf, use the same type code 4 as
    * _environmentId and the same unchecked assignment.
    */
   private Integer _tpNf;

   private Integer _seriesId;

   private Integer _nnf;

   private Integer _cuf;

   private Integer _cnf;

   /**
    * String codes such as this one are stored exactly as passed: no trimming, case folding or
    * length check, and an empty string is kept rather than turned into null.
    */
   private String _usageTypeCode;

   private String _transTypeCode;

   private String _natop;

   private Integer _indPag;

   private String _model;

   /**
    * Held as DtvDate like the other date fields; a plain Date passed to setIssueDate is wrapped
    * first.
    */
   private DtvDate _issueDate;

   /**
    * Despite its name, this field goes through the same type code 91 as the date-only fields in
    * both getValues and setValues.
    */
   private DtvDate _saiEntDatetime;

   private String _cmunFG;

   private Integer _tpImp;

   private Integer _tpEmis;

   private Integer _finNfe;

   private Integer _procEmi;

   private String _verProc;

   /**
    * Another DtvDate field, converted with type code 91 and wrapped by its setter on the same rule
    * as _createDate.
    */
   private DtvDate _contDatetime;

   /**
    * Free text stored as given. No setter here ties it to _contDatetime; each is set and cleared
    * on its own.
    */
   private String _contJustification;

   /**
    * First of the BigDecimal amounts, all serialized with type code 3. Setters keep the caller's
    * scale, so 10.5 stays 10.5 and is not padded to 10.50.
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

   /**
    * Stored independently of the amounts above it. Nothing in this class adds the other amounts
    * into it, so callers must keep it consistent themselves.
    */
   private BigDecimal _totalAmount;

   private String _infCpl;

   private String _protocolo;

   private String _cancelationProtocolo;

   /**
    * The key string and _oldchaveNfe below are separate fields. Setting this one does not copy the
    * previous value into _oldchaveNfe.
    */
   private String _chaveNfe;

   private String _oldchaveNfe;

   private String _recibo;

   private String _statusCode;

   /**
    * Whole text kept in one String. toString prints it verbatim, so a log line for this DAO can be
    * as long as this text.
    */
   private String _xml;

   private String _responseCode;

   private String _responseText;

   private String _digVal;

   /**
    * Kept as a String, not a date. getValues and setValues use the string code 12 for it, so no
    * date parsing happens here.
    */
   private String _issServiceDate;
   /**
    * This field and the three after it are serialized in getValues with type code 3, like the
    * other amounts. setValues reaches them through its default branch, and toString does not print
    * them.
    */
   private java.math.BigDecimal _fcpAmount;
   private java.math.BigDecimal _fcpSTAmount;
   private java.math.BigDecimal _fcpSTRetAmount;
   private java.math.BigDecimal _vTroco;

   /**
    * Returns the stored Long as is, and null when nothing has been set; Long is immutable, so
    * sharing the reference is harmless.
    */
   public Long getOrganizationId() {
      return _organizationId;
   }

   /**
    * Key setter: the value is assigned only when changed(...) accepts it. setObjectId also goes
    * through this method, so loading an id triggers the same check.
    */
   public void setOrganizationId(Long argOrganizationId) {
      if (changed(argOrganizationId, _organizationId, "organizationId")) {
         _organizationId = argOrganizationId;
      }
   }

   public Long getRetailLocationId() {
      return _retailLocationId;
   }

   /**
    * Same gated assignment as setOrganizationId. This key is the second one copied by getObjectId.
    */
   public void setRetailLocationId(Long argRetailLocationId) {
      if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
         _retailLocationId = argRetailLocationId;
      }
   }

   public Long getWorkstationId() {
      return _workstationId;
   }

   /**
    * Gated key assignment. A null argument clears the key, and getObjectId then carries null for
    * it.
    */
   public void setWorkstationId(Long argWorkstationId) {
      if (changed(argWorkstationId, _workstationId, "workstationId")) {
         _workstationId = argWorkstationId;
      }
   }

   public Long getQueueSequence() {
      return _queueSequence;
   }

   /**
    * Gated key assignment for the last id component; setValues also reaches it when the map holds
    * this key.
    */
   public void setQueueSequence(Long argQueueSequence) {
      if (changed(argQueueSequence, _queueSequence, "queueSequence")) {
         _queueSequence = argQueueSequence;
      }
   }

   /**
    * Returns the stored DtvDate itself, typed as Date. A caller that mutates the returned object
    * changes this field without going through setCreateDate or changed.
    */
   public Date getCreateDate() {
      return _createDate;
   }

   /**
    * changed(...) sees the raw argument, before any wrapping.
    */
   public void setCreateDate(Date argCreateDate) {
      // A plain java.util.Date becomes a new DtvDate, a DtvDate is stored as that same reference,
      // and null clears the field. For example, passing a DtvDate d makes getCreateDate() == d
      // true, while passing a plain Date does not.
      if (changed(argCreateDate, _createDate, "createDate")) {
         _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate)
               ? new DtvDate(argCreateDate)
               : (DtvDate) argCreateDate;
      }
   }

   public String getCreateUserId() {
      return _createUserId;
   }

   /**
    * Gated string assignment, with no trimming or validation of the value.
    */
   public void setCreateUserId(String argCreateUserId) {
      if (changed(argCreateUserId, _createUserId, "createUserId")) {
         _createUserId = argCreateUserId;
      }
   }

   /**
    * Returns the stored DtvDate reference, the same way getCreateDate does.
    */
   public Date getUpdateDate() {
      return _updateDate;
   }

   /**
    * Same wrapping rule as setCreateDate: a plain Date becomes a new DtvDate, while a DtvDate or
    * null is stored as passed.
    */
   public void setUpdateDate(Date argUpdateDate) {
      if (changed(argUpdateDate, _updateDate, "updateDate")) {
         _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate)
               ? new DtvDate(argUpdateDate)
               : (DtvDate) argUpdateDate;
      }
   }

   public String getUpdateUserId() {
      return _updateUserId;
   }

   public void setUpdateUserId(String argUpdateUserId) {
      if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
         _updateUserId = argUpdateUserId;
      }
   }

   public Integer getEnvironmentId() {
      return _environmentId;
   }

   /**
    * Integer setters like this one accept null to clear the field and perform no range check; the
    * only condition is the changed(...) result.
    */
   public void setEnvironmentId(Integer argEnvironmentId) {
      if (changed(argEnvironmentId, _environmentId, "environmentId")) {
         _environmentId = argEnvironmentId;
      }
   }

   public Integer getTpNf() {
      return _tpNf;
   }

   /**
    * Gated Integer assignment; setValues calls this with the value DaoUtils parsed under type code
    * 4.
    */
   public void setTpNf(Integer argTpNf) {
      if (changed(argTpNf, _tpNf, "tpNf")) {
         _tpNf = argTpNf;
      }
   }

   public Integer getSeriesId() {
      return _seriesId;
   }

   public void setSeriesId(Integer argSeriesId) {
      if (changed(argSeriesId, _seriesId, "seriesId")) {
         _seriesId = argSeriesId;
      }
   }

   public Integer getNnf() {
      return _nnf;
   }

   /**
    * Gated Integer assignment; zero and negative values are stored as given.
    */
   public void setNnf(Integer argNnf) {
      if (changed(argNnf, _nnf, "nnf")) {
         _nnf = argNnf;
      }
   }

   public Integer getCuf() {
      return _cuf;
   }

   public void setCuf(Integer argCuf) {
      if (changed(argCuf, _cuf, "cuf")) {
         _cuf = argCuf;
      }
   }

   public Integer getCnf() {
      return _cnf;
   }

   public void setCnf(Integer argCnf) {
      if (changed(argCnf, _cnf, "cnf")) {
         _cnf = argCnf;
      }
   }

   public String getUsageTypeCode() {
      return _usageTypeCode;
   }

   /**
    * Gated string assignment; an empty string is stored as empty, not as null.
    */
   public void setUsageTypeCode(String argUsageTypeCode) {
      if (changed(argUsageTypeCode, _usageTypeCode, "usageTypeCode")) {
         _usageTypeCode = argUsageTypeCode;
      }
   }

   public String getTransTypeCode() {
      return _transTypeCode;
   }

   public void setTransTypeCode(String argTransTypeCode) {
      if (changed(argTransTypeCode, _transTypeCode, "transTypeCode")) {
         _transTypeCode = argTransTypeCode;
      }
   }

   public String getNatop() {
      return _natop;
   }

   /**
    * Stored exactly as passed; setValues feeds it the text that DaoUtils converted with code 12.
    */
   public void setNatop(String argNatop) {
      if (changed(argNatop, _natop, "natop")) {
         _natop = argNatop;
      }
   }

   public Integer getIndPag() {
      return _indPag;
   }

   /**
    * Gated Integer assignment with no range check.
    */
   public void setIndPag(Integer argIndPag) {
      if (changed(argIndPag, _indPag, "indPag")) {
         _indPag = argIndPag;
      }
   }

   public String getModel() {
      return _model;
   }

   public void setModel(String argModel) {
      if (changed(argModel, _model, "model")) {
         _model = argModel;
      }
   }

   public Date getIssueDate() {
      return _issueDate;
   }

   /**
    * Same DtvDate wrapping as setCreateDate, applied only after changed(...) accepts the raw
    * argument.
    */
   public void setIssueDate(Date argIssueDate) {
      if (changed(argIssueDate, _issueDate, "issueDate")) {
         _issueDate = argIssueDate != null && !(argIssueDate instanceof DtvDate)
               ? new DtvDate(argIssueDate)
               : (DtvDate) argIssueDate;
      }
   }

   public Date getSaiEntDatetime() {
      return _saiEntDatetime;
   }

   /**
    * Wraps a plain Date into a new DtvDate and keeps a DtvDate or null as passed, on the same rule
    * as the other date setters.
    */
   public void setSaiEntDatetime(Date argSaiEntDatetime) {
      if (changed(argSaiEntDatetime, _saiEntDatetime, "saiEntDatetime")) {
         _saiEntDatetime = argSaiEntDatetime != null && !(argSaiEntDatetime instanceof DtvDate)
               ? new DtvDate(argSaiEntDatetime)
               : (DtvDate) argSaiEntDatetime;
      }
   }

   public String getCmunFG() {
      return _cmunFG;
   }

   /**
    * Gated string assignment, stored without any formatting.
    */
   public void setCmunFG(String argCmunFG) {
      if (changed(argCmunFG, _cmunFG, "cmunFG")) {
         _cmunFG = argCmunFG;
      }
   }

   public Integer getTpImp() {
      return _tpImp;
   }

   public void setTpImp(Integer argTpImp) {
      if (changed(argTpImp, _tpImp, "tpImp")) {
         _tpImp = argTpImp;
      }
   }

   public Integer getTpEmis() {
      return _tpEmis;
   }

   /**
    * Gated Integer assignment. No relationship to _contDatetime or _contJustification is enforced
    * here.
    */
   public void setTpEmis(Integer argTpEmis) {
      if (changed(argTpEmis, _tpEmis, "tpEmis")) {
         _tpEmis = argTpEmis;
      }
   }

   public Integer getFinNfe() {
      return _finNfe;
   }

   public void setFinNfe(Integer argFinNfe) {
      if (changed(argFinNfe, _finNfe, "finNfe")) {
         _finNfe = argFinNfe;
      }
   }

   public Integer getProcEmi() {
      return _procEmi;
   }

   public void setProcEmi(Integer argProcEmi) {
      if (changed(argProcEmi, _procEmi, "procEmi")) {
         _procEmi = argProcEmi;
      }
   }

   public String getVerProc() {
      return _verProc;
   }

   public void setVerProc(String argVerProc) {
      if (changed(argVerProc, _verProc, "verProc")) {
         _verProc = argVerProc;
      }
   }

   public Date getContDatetime() {
      return _contDatetime;
   }

   /**
    * Same DtvDate wrapping rule as the other date setters.
    */
   public void setContDatetime(Date argContDatetime) {
      if (changed(argContDatetime, _contDatetime, "contDatetime")) {
         _contDatetime = argContDatetime != null && !(argContDatetime instanceof DtvDate)
               ? new DtvDate(argContDatetime)
               : (DtvDate) argContDatetime;
      }
   }

   public String getContJustification() {
      return _contJustification;
   }

   /**
    * Gated assignment. It is independent of setContDatetime, so either may be set, cleared or left
    * null without the other.
    */
   public void setContJustification(String argContJustification) {
      if (changed(argContJustification, _contJustification, "contJustification")) {
         _contJustification = argContJustification;
      }
   }

   public BigDecimal getProductAmount() {
      return _productAmount;
   }

   /**
    * BigDecimal is immutable, so keeping the caller's reference is enough. Scale is kept as
    * passed, and null clears the amount.
    */
   public void setProductAmount(BigDecimal argProductAmount) {
      if (changed(argProductAmount, _productAmount, "productAmount")) {
         _productAmount = argProductAmount;
      }
   }

   public BigDecimal getServiceAmount() {
      return _serviceAmount;
   }

   public void setServiceAmount(BigDecimal argServiceAmount) {
      if (changed(argServiceAmount, _serviceAmount, "serviceAmount")) {
         _serviceAmount = argServiceAmount;
      }
   }

   public BigDecimal getIcmsBasis() {
      return _icmsBasis;
   }

   /**
    * Gated amount assignment with no sign check; a negative basis is stored like any other value.
    */
   public void setIcmsBasis(BigDecimal argIcmsBasis) {
      if (changed(argIcmsBasis, _icmsBasis, "icmsBasis")) {
         _icmsBasis = argIcmsBasis;
      }
   }

   public BigDecimal getIcmsAmount() {
      return _icmsAmount;
   }

   /**
    * Gated amount assignment; nothing here derives this amount from _icmsBasis.
    */
   public void setIcmsAmount(BigDecimal argIcmsAmount) {
      if (changed(argIcmsAmount, _icmsAmount, "icmsAmount")) {
         _icmsAmount = argIcmsAmount;
      }
   }

   public BigDecimal getIcmsStBasis() {
      return _icmsStBasis;
   }

   public void setIcmsStBasis(BigDecimal argIcmsStBasis) {
      if (changed(argIcmsStBasis, _icmsStBasis, "icmsStBasis")) {
         _icmsStBasis = argIcmsStBasis;
      }
   }

   public BigDecimal getIcmsStAmount() {
      return _icmsStAmount;
   }

   public void setIcmsStAmount(BigDecimal argIcmsStAmount) {
      if (changed(argIcmsStAmount, _icmsStAmount, "icmsStAmount")) {
         _icmsStAmount = argIcmsStAmount;
      }
   }

   public BigDecimal getIssBasis() {
      return _issBasis;
   }

   public void setIssBasis(BigDecimal argIssBasis) {
      if (changed(argIssBasis, _issBasis, "issBasis")) {
         _issBasis = argIssBasis;
      }
   }

   public BigDecimal getIssAmount() {
      return _issAmount;
   }

   /**
    * Gated amount assignment, stored independently of _issBasis.
    */
   public void setIssAmount(BigDecimal argIssAmount) {
      if (changed(argIssAmount, _issAmount, "issAmount")) {
         _issAmount = argIssAmount;
      }
   }

   public BigDecimal getIiAmount() {
      return _iiAmount;
   }

   public void setIiAmount(BigDecimal argIiAmount) {
      if (changed(argIiAmount, _iiAmount, "iiAmount")) {
         _iiAmount = argIiAmount;
      }
   }

   public BigDecimal getPisAmount() {
      return _pisAmount;
   }

   public void setPisAmount(BigDecimal argPisAmount) {
      if (changed(argPisAmount, _pisAmount, "pisAmount")) {
         _pisAmount = argPisAmount;
      }
   }

   public BigDecimal getCofinsAmount() {
      return _cofinsAmount;
   }

   public void setCofinsAmount(BigDecimal argCofinsAmount) {
      if (changed(argCofinsAmount, _cofinsAmount, "cofinsAmount")) {
         _cofinsAmount = argCofinsAmount;
      }
   }

   public BigDecimal getIssPisAmount() {
      return _issPisAmount;
   }

   public void setIssPisAmount(BigDecimal argIssPisAmount) {
      if (changed(argIssPisAmount, _issPisAmount, "issPisAmount")) {
         _issPisAmount = argIssPisAmount;
      }
   }

   public BigDecimal getIssCofinsAmount() {
      return _issCofinsAmount;
   }

   public void setIssCofinsAmount(BigDecimal argIssCofinsAmount) {
      if (changed(argIssCofinsAmount, _issCofinsAmount, "issCofinsAmount")) {
         _issCofinsAmount = argIssCofinsAmount;
      }
   }

   public BigDecimal getDiscountAmount() {
      return _discountAmount;
   }

   /**
    * Gated amount assignment. Nothing here subtracts the discount from _totalAmount or from any
    * other field.
    */
   public void setDiscountAmount(BigDecimal argDiscountAmount) {
      if (changed(argDiscountAmount, _discountAmount, "discountAmount")) {
         _discountAmount = argDiscountAmount;
      }
   }

   public BigDecimal getFreightAmount() {
      return _freightAmount;
   }

   public void setFreightAmount(BigDecimal argFreightAmount) {
      if (changed(argFreightAmount, _freightAmount, "freightAmount")) {
         _freightAmount = argFreightAmount;
      }
   }

   public BigDecimal getInsuranceAmount() {
      return _insuranceAmount;
   }

   public void setInsuranceAmount(BigDecimal argInsuranceAmount) {
      if (changed(argInsuranceAmount, _insuranceAmount, "insuranceAmount")) {
         _insuranceAmount = argInsuranceAmount;
      }
   }

   public BigDecimal getOtherAmount() {
      return _otherAmount;
   }

   public void setOtherAmount(BigDecimal argOtherAmount) {
      if (changed(argOtherAmount, _otherAmount, "otherAmount")) {
         _otherAmount = argOtherAmount;
      }
   }

   public BigDecimal getTotalAmount() {
      return _totalAmount;
   }

   /**
    * Only stores the value; callers that change any component amount must update this field
    * themselves.
    */
   public void setTotalAmount(BigDecimal argTotalAmount) {
      if (changed(argTotalAmount, _totalAmount, "totalAmount")) {
         _totalAmount = argTotalAmount;
      }
   }

   public String getInfCpl() {
      return _infCpl;
   }

   public void setInfCpl(String argInfCpl) {
      if (changed(argInfCpl, _infCpl, "infCpl")) {
         _infCpl = argInfCpl;
      }
   }

   public String getProtocolo() {
      return _protocolo;
   }

   /**
    * Gated string assignment. No check ties it to _statusCode or _responseCode.
    */
   public void setProtocolo(String argProtocolo) {
      if (changed(argProtocolo, _protocolo, "protocolo")) {
         _protocolo = argProtocolo;
      }
   }

   public String getCancelationProtocolo() {
      return _cancelationProtocolo;
   }

   /**
    * Gated assignment, independent of _protocolo. Setting one does not clear or change the other.
    */
   public void setCancelationProtocolo(String argCancelationProtocolo) {
      if (changed(argCancelationProtocolo, _cancelationProtocolo, "cancelationProtocolo")) {
         _cancelationProtocolo = argCancelationProtocolo;
      }
   }

   public String getChaveNfe() {
      return _chaveNfe;
   }

   /**
    * Replaces only the current key string. A caller that wants to keep the previous one must call
    * setOldchaveNfe as well, in either order, since neither setter reads the other field.
    */
   public void setChaveNfe(String argChaveNfe) {
      if (changed(argChaveNfe, _chaveNfe, "chaveNfe")) {
         _chaveNfe = argChaveNfe;
      }
   }

   public String getOldchaveNfe() {
      return _oldchaveNfe;
   }

   /**
    * Gated assignment of its own field only. It never reads _chaveNfe.
    */
   public void setOldchaveNfe(String argOldchaveNfe) {
      if (changed(argOldchaveNfe, _oldchaveNfe, "oldchaveNfe")) {
         _oldchaveNfe = argOldchaveNfe;
      }
   }

   public String getRecibo() {
      return _recibo;
   }

   public void setRecibo(String argRecibo) {
      if (changed(argRecibo, _recibo, "recibo")) {
         _recibo = argRecibo;
      }
   }

   public String getStatusCode() {
      return _statusCode;
   }

   /**
    * Accepts any string. No list of allowed status values is enforced in this class.
    */
   public void setStatusCode(String argStatusCode) {
      if (changed(argStatusCode, _statusCode, "statusCode")) {
         _statusCode = argStatusCode;
      }
   }

   public String getXml() {
      return _xml;
   }

   /**
    * Gated assignment of the whole text. A large value makes toString and getValues output just as
    * large.
    */
   public void setXml(String argXml) {
      if (changed(argXml, _xml, "xml")) {
         _xml = argXml;
      }
   }

   public String getResponseCode() {
      return _responseCode;
   }

   public void setResponseCode(String argResponseCode) {
      if (changed(argResponseCode, _responseCode, "responseCode")) {
         _responseCode = argResponseCode;
      }
   }

   public String getResponseText() {
      return _responseText;
   }

   /**
    * Gated assignment; the text is stored unmodified, and multi-line content is kept as is.
    */
   public void setResponseText(String argResponseText) {
      if (changed(argResponseText, _responseText, "responseText")) {
         _responseText = argResponseText;
      }
   }

   public String getDigVal() {
      return _digVal;
   }

   public void setDigVal(String argDigVal) {
      if (changed(argDigVal, _digVal, "digVal")) {
         _digVal = argDigVal;
      }
   }

   public String getIssServiceDate() {
      return _issServiceDate;
   }

   /**
    * Stays text: setValues converts this key with the string code 12, not the date code 91.
    */
   public void setIssServiceDate(String argIssServiceDate) {
      if (changed(argIssServiceDate, _issServiceDate, "issServiceDate")) {
         _issServiceDate = argIssServiceDate;
      }
   }

   @Override
   public String toString() {
      // 512 is only the starting capacity; the builder grows as needed, most noticeably when _xml
      // is long.
      StringBuilder buf = new StringBuilder(512);
      // getObjectId builds a fresh PafNfeQueueId here, so the printed id reflects the current key
      // fields, including any null ones.
      buf.append(super.toString()).append(" Id: ").append(this.getObjectId()).append(" Values: ");
      // Null fields are skipped entirely. For example, with organizationId 5 and queueSequence 12
      // set and every other field null, the tail reads "Values: organizationId=5 queueSequence=12
      // " with a trailing space.
      if (this.getOrganizationId() != null) {
         buf.append("organizationId").append("=").append(this.getOrganizationId())
               .append(" ");
      }

      if (this.getRetailLocationId() != null) {
         buf.append("retailLocationId").append("=")
               .append(this.getRetailLocationId()).append(" ");
      }

      if (this.getWorkstationId() != null) {
         buf.append("workstationId").append("=").append(this.getWorkstationId())
               .append(" ");
      }

      if (this.getQueueSequence() != null) {
         buf.append("queueSequence").append("=").append(this.getQueueSequence())
               .append(" ");
      }

      // Dates are appended through the stored DtvDate's own toString, not through any formatter of
      // this class.
      if (this.getCreateDate() != null) {
         buf.append("createDate").append("=").append(this.getCreateDate()).append(" ");
      }

      if (this.getCreateUserId() != null) {
         buf.append("createUserId").append("=").append(this.getCreateUserId())
               .append(" ");
      }

      if (this.getUpdateDate() != null) {
         buf.append("updateDate").append("=").append(this.getUpdateDate()).append(" ");
      }

      if (this.getUpdateUserId() != null) {
         buf.append("updateUserId").append("=").append(this.getUpdateUserId())
               .append(" ");
      }

      if (this.getEnvironmentId() != null) {
         buf.append("environmentId").append("=").append(this.getEnvironmentId())
               .append(" ");
      }

      if (this.getTpNf() != null) {
         buf.append("tpNf").append("=").append(this.getTpNf()).append(" ");
      }

      if (this.getSeriesId() != null) {
         buf.append("seriesId").append("=").append(this.getSeriesId()).append(" ");
      }

      if (this.getNnf() != null) {
         buf.append("nnf").append("=").append(this.getNnf()).append(" ");
      }

      if (this.getCuf() != null) {
         buf.append("cuf").append("=").append(this.getCuf()).append(" ");
      }

      if (this.getCnf() != null) {
         buf.append("cnf").append("=").append(this.getCnf()).append(" ");
      }

      if (this.getUsageTypeCode() != null) {
         buf.append("usageTypeCode").append("=").append(this.getUsageTypeCode())
               .append(" ");
      }

      if (this.getTransTypeCode() != null) {
         buf.append("transTypeCode").append("=").append(this.getTransTypeCode())
               .append(" ");
      }

      if (this.getNatop() != null) {
         buf.append("natop").append("=").append(this.getNatop()).append(" ");
      }

      if (this.getIndPag() != null) {
         buf.append("indPag").append("=").append(this.getIndPag()).append(" ");
      }

      if (this.getModel() != null) {
         buf.append("model").append("=").append(this.getModel()).append(" ");
      }

      if (this.getIssueDate() != null) {
         buf.append("issueDate").append("=").append(this.getIssueDate()).append(" ");
      }

      if (this.getSaiEntDatetime() != null) {
         buf.append("saiEntDatetime").append("=").append(this.getSaiEntDatetime())
               .append(" ");
      }

      if (this.getCmunFG() != null) {
         buf.append("cmunFG").append("=").append(this.getCmunFG()).append(" ");
      }

      if (this.getTpImp() != null) {
         buf.append("tpImp").append("=").append(this.getTpImp()).append(" ");
      }

      if (this.getTpEmis() != null) {
         buf.append("tpEmis").append("=").append(this.getTpEmis()).append(" ");
      }

      if (this.getFinNfe() != null) {
         buf.append("finNfe").append("=").append(this.getFinNfe()).append(" ");
      }

      if (this.getProcEmi() != null) {
         buf.append("procEmi").append("=").append(this.getProcEmi()).append(" ");
      }

      if (this.getVerProc() != null) {
         buf.append("verProc").append("=").append(this.getVerProc()).append(" ");
      }

      if (this.getContDatetime() != null) {
         buf.append("contDatetime").append("=").append(this.getContDatetime())
               .append(" ");
      }

      if (this.getContJustification() != null) {
         buf.append("contJustification").append("=")
               .append(this.getContJustification()).append(" ");
      }

      // Amounts are appended through BigDecimal.toString, which for very small or very large
      // scales can produce exponent notation.
      if (this.getProductAmount() != null) {
         buf.append("productAmount").append("=").append(this.getProductAmount())
               .append(" ");
      }

      if (this.getServiceAmount() != null) {
         buf.append("serviceAmount").append("=").append(this.getServiceAmount())
               .append(" ");
      }

      if (this.getIcmsBasis() != null) {
         buf.append("icmsBasis").append("=").append(this.getIcmsBasis()).append(" ");
      }

      if (this.getIcmsAmount() != null) {
         buf.append("icmsAmount").append("=").append(this.getIcmsAmount()).append(" ");
      }

      if (this.getIcmsStBasis() != null) {
         buf.append("icmsStBasis").append("=").append(this.getIcmsStBasis())
               .append(" ");
      }

      if (this.getIcmsStAmount() != null) {
         buf.append("icmsStAmount").append("=").append(this.getIcmsStAmount())
               .append(" ");
      }

      if (this.getIssBasis() != null) {
         buf.append("issBasis").append("=").append(this.getIssBasis()).append(" ");
      }

      if (this.getIssAmount() != null) {
         buf.append("issAmount").append("=").append(this.getIssAmount()).append(" ");
      }

      if (this.getIiAmount() != null) {
         buf.append("iiAmount").append("=").append(this.getIiAmount()).append(" ");
      }

      if (this.getPisAmount() != null) {
         buf.append("pisAmount").append("=").append(this.getPisAmount()).append(" ");
      }

      if (this.getCofinsAmount() != null) {
         buf.append("cofinsAmount").append("=").append(this.getCofinsAmount())
               .append(" ");
      }

      if (this.getIssPisAmount() != null) {
         buf.append("issPisAmount").append("=").append(this.getIssPisAmount())
               .append(" ");
      }

      if (this.getIssCofinsAmount() != null) {
         buf.append("issCofinsAmount").append("=").append(this.getIssCofinsAmount())
               .append(" ");
      }

      if (this.getDiscountAmount() != null) {
         buf.append("discountAmount").append("=").append(this.getDiscountAmount())
               .append(" ");
      }

      if (this.getFreightAmount() != null) {
         buf.append("freightAmount").append("=").append(this.getFreightAmount())
               .append(" ");
      }

      if (this.getInsuranceAmount() != null) {
         buf.append("insuranceAmount").append("=").append(this.getInsuranceAmount())
               .append(" ");
      }

      if (this.getOtherAmount() != null) {
         buf.append("otherAmount").append("=").append(this.getOtherAmount())
               .append(" ");
      }

      if (this.getTotalAmount() != null) {
         buf.append("totalAmount").append("=").append(this.getTotalAmount())
               .append(" ");
      }

      if (this.getInfCpl() != null) {
         buf.append("infCpl").append("=").append(this.getInfCpl()).append(" ");
      }

      if (this.getProtocolo() != null) {
         buf.append("protocolo").append("=").append(this.getProtocolo()).append(" ");
      }

      if (this.getCancelationProtocolo() != null) {
         buf.append("cancelationProtocolo").append("=")
               .append(this.getCancelationProtocolo()).append(" ");
      }

      if (this.getChaveNfe() != null) {
         buf.append("chaveNfe").append("=").append(this.getChaveNfe()).append(" ");
      }

      if (this.getOldchaveNfe() != null) {
         buf.append("oldchaveNfe").append("=").append(this.getOldchaveNfe())
               .append(" ");
      }

      if (this.getRecibo() != null) {
         buf.append("recibo").append("=").append(this.getRecibo()).append(" ");
      }

      if (this.getStatusCode() != null) {
         buf.append("statusCode").append("=").append(this.getStatusCode())
               .append(" ");
      }

      // The XML text is appended raw and in full, with no escaping or truncation.
      if (this.getXml() != null) {
         buf.append("xml").append("=").append(this.getXml()).append(" ");
      }

      if (this.getResponseCode() != null) {
         buf.append("responseCode").append("=").append(this.getResponseCode())
               .append(" ");
      }

      if (this.getResponseText() != null) {
         buf.append("responseText").append("=").append(this.getResponseText())
               .append(" ");
      }

      if (this.getDigVal() != null) {
         buf.append("digVal").append("=").append(this.getDigVal()).append(" ");
      }

      // Last field printed. The four amounts declared after it are absent from this output even
      // when set.
      if (this.getIssServiceDate() != null) {
         buf.append("issServiceDate").append("=").append(this.getIssServiceDate())
               .append(" ");
      }

      return buf.toString();
   }

   /**
    * Builds a new id on every call, copying the keys in the order organization, retail location,
    * workstation, queue sequence. Later setter calls do not alter an id already returned.
    */
   public IObjectId getObjectId() {
      PafNfeQueueId id = new PafNfeQueueId();
      id.setOrganizationId(getOrganizationId());
      id.setRetailLocationId(getRetailLocationId());
      id.setWorkstationId(getWorkstationId());
      id.setQueueSequence(getQueueSequence());
      return id;
   }

   /**
    * Each line casts to PafNfeQueueId. Any other IObjectId type throws ClassCastException on the
    * first line, before any field changes, and a null argument throws NullPointerException. Each
    * key goes through its own setter, so changed(...) sees every key by name.
    */
   public void setObjectId(IObjectId argObjectId) {
      this.setOrganizationId(((PafNfeQueueId) argObjectId).getOrganizationId());
      this.setRetailLocationId(((PafNfeQueueId) argObjectId).getRetailLocationId());
      this.setWorkstationId(((PafNfeQueueId) argObjectId).getWorkstationId());
      this.setQueueSequence(((PafNfeQueueId) argObjectId).getQueueSequence());
   }

   public String getImplementingClass() {
      return null;
   }

   public String toXmlString() {
      // 2950 is a starting capacity only. The element body is written into this same buffer by the
      // inherited getFieldsAsXml.
      StringBuilder buf = new StringBuilder(2950);
      // Produces an opening tag of the form <dao name="PafNfeQueue" cmd="STATE">, where STATE is
      // the text from getObjectStateString(), inserted as given.
      buf.append("<").append("dao")
            .append(" name=\"PafNfeQueue\" cmd=\"" + this.getObjectStateString() + "\">");
      this.getFieldsAsXml(buf);
      // The closing tag is written only after getFieldsAsXml returns, so the result is a single
      // dao element.
      buf.append("</").append("dao").append(">");
      return buf.toString();
   }

   @Override
   public Map<String, String> getValues() {
      // Starts from the base class's map and adds to it; put replaces any base entry whose key
      // matches one written below. Whether that map is a fresh copy is up to the base class.
      Map<String, String> values = super.getValues();
      // Only non-null fields get an entry, so a cleared field has no entry rather than an empty
      // string. On load, setValues leaves such a field untouched.
      if (_organizationId != null) {
         // The first argument is a type code. In this method -5 goes with the Long keys, 91 with
         // DtvDate fields, 12 with Strings, 4 with Integers and 3 with BigDecimals. setValues must
         // use the same code for each key.
         values.put("OrganizationId",
               DaoUtils.getXmlSafeFieldValue(-5, _organizationId));
      }

      if (_retailLocationId != null) {
         values.put("RetailLocationId",
               DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId));
      }

      if (_workstationId != null) {
         values.put("WorkstationId",
               DaoUtils.getXmlSafeFieldValue(-5, _workstationId));
      }

      if (_queueSequence != null) {
         values.put("QueueSequence",
               DaoUtils.getXmlSafeFieldValue(-5, _queueSequence));
      }

      // The DtvDate is passed straight to DaoUtils; the string form of the date is whatever
      // DaoUtils produces for code 91.
      if (_createDate != null) {
         values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91, _createDate));
      }

      if (_createUserId != null) {
         values.put("CreateUserId",
               DaoUtils.getXmlSafeFieldValue(12, _createUserId));
      }

      if (_updateDate != null) {
         values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91, _updateDate));
      }

      if (_updateUserId != null) {
         values.put("UpdateUserId",
               DaoUtils.getXmlSafeFieldValue(12, _updateUserId));
      }

      // Integer fields are written with code 4, matching the code setValues uses before casting
      // the result back to Integer.
      if (_environmentId != null) {
         values.put("EnvironmentId",
               DaoUtils.getXmlSafeFieldValue(4, _environmentId));
      }

      if (_tpNf != null) {
         values.put("TpNf", DaoUtils.getXmlSafeFieldValue(4, _tpNf));
      }

      if (_seriesId != null) {
         values.put("SeriesId", DaoUtils.getXmlSafeFieldValue(4, _seriesId));
      }

      if (_nnf != null) {
         values.put("Nnf", DaoUtils.getXmlSafeFieldValue(4, _nnf));
      }

      if (_cuf != null) {
         values.put("Cuf", DaoUtils.getXmlSafeFieldValue(4, _cuf));
      }

      if (_cnf != null) {
         values.put("Cnf", DaoUtils.getXmlSafeFieldValue(4, _cnf));
      }

      if (_usageTypeCode != null) {
         values.put("UsageTypeCode",
               DaoUtils.getXmlSafeFieldValue(12, _usageTypeCode));
      }

      if (_transTypeCode != null) {
         values.put("TransTypeCode",
               DaoUtils.getXmlSafeFieldValue(12, _transTypeCode));
      }

      if (_natop != null) {
         values.put("Natop", DaoUtils.getXmlSafeFieldValue(12, _natop));
      }

      if (_indPag != null) {
         values.put("IndPag", DaoUtils.getXmlSafeFieldValue(4, _indPag));
      }

      if (_model != null) {
         values.put("Model", DaoUtils.getXmlSafeFieldValue(12, _model));
      }

      if (_issueDate != null) {
         values.put("IssueDate", DaoUtils.getXmlSafeFieldValue(91, _issueDate));
      }

      if (_saiEntDatetime != null) {
         values.put("SaiEntDatetime",
               DaoUtils.getXmlSafeFieldValue(91, _saiEntDatetime));
      }

      if (_cmunFG != null) {
         values.put("CmunFG", DaoUtils.getXmlSafeFieldValue(12, _cmunFG));
      }

      if (_tpImp != null) {
         values.put("TpImp", DaoUtils.getXmlSafeFieldValue(4, _tpImp));
      }

      if (_tpEmis != null) {
         values.put("TpEmis", DaoUtils.getXmlSafeFieldValue(4, _tpEmis));
      }

      if (_finNfe != null) {
         values.put("FinNfe", DaoUtils.getXmlSafeFieldValue(4, _finNfe));
      }

      if (_procEmi != null) {
         values.put("ProcEmi", DaoUtils.getXmlSafeFieldValue(4, _procEmi));
      }

      if (_verProc != null) {
         values.put("VerProc", DaoUtils.getXmlSafeFieldValue(12, _verProc));
      }

      if (_contDatetime != null) {
         values.put("ContDatetime",
               DaoUtils.getXmlSafeFieldValue(91, _contDatetime));
      }

      if (_contJustification != null) {
         values.put("ContJustification",
               DaoUtils.getXmlSafeFieldValue(12, _contJustification));
      }

      // Amounts are written with code 3; setValues reads them back with the same code and casts
      // the result to BigDecimal.
      if (_productAmount != null) {
         values.put("ProductAmount",
               DaoUtils.getXmlSafeFieldValue(3, _productAmount));
      }

      if (_serviceAmount != null) {
         values.put("ServiceAmount",
               DaoUtils.getXmlSafeFieldValue(3, _serviceAmount));
      }

      if (_icmsBasis != null) {
         values.put("IcmsBasis", DaoUtils.getXmlSafeFieldValue(3, _icmsBasis));
      }

      if (_icmsAmount != null) {
         values.put("IcmsAmount", DaoUtils.getXmlSafeFieldValue(3, _icmsAmount));
      }

      if (_icmsStBasis != null) {
         values.put("IcmsStBasis", DaoUtils.getXmlSafeFieldValue(3, _icmsStBasis));
      }

      if (_icmsStAmount != null) {
         values.put("IcmsStAmount", DaoUtils.getXmlSafeFieldValue(3, _icmsStAmount));
      }

      if (_issBasis != null) {
         values.put("IssBasis", DaoUtils.getXmlSafeFieldValue(3, _issBasis));
      }

      if (_issAmount != null) {
         values.put("IssAmount", DaoUtils.getXmlSafeFieldValue(3, _issAmount));
      }

      if (_iiAmount != null) {
         values.put("IiAmount", DaoUtils.getXmlSafeFieldValue(3, _iiAmount));
      }

      if (_pisAmount != null) {
         values.put("PisAmount", DaoUtils.getXmlSafeFieldValue(3, _pisAmount));
      }

      if (_cofinsAmount != null) {
         values.put("CofinsAmount",
               DaoUtils.getXmlSafeFieldValue(3, _cofinsAmount));
      }

      if (_issPisAmount != null) {
         values.put("IssPisAmount",
               DaoUtils.getXmlSafeFieldValue(3, _issPisAmount));
      }

      if (_issCofinsAmount != null) {
         values.put("IssCofinsAmount",
               DaoUtils.getXmlSafeFieldValue(3, _issCofinsAmount));
      }

      if (_discountAmount != null) {
         values.put("DiscountAmount",
               DaoUtils.getXmlSafeFieldValue(3, _discountAmount));
      }

      if (_freightAmount != null) {
         values.put("FreightAmount",
               DaoUtils.getXmlSafeFieldValue(3, _freightAmount));
      }

      if (_insuranceAmount != null) {
         values.put("InsuranceAmount",
               DaoUtils.getXmlSafeFieldValue(3, _insuranceAmount));
      }

      if (_otherAmount != null) {
         values.put("OtherAmount", DaoUtils.getXmlSafeFieldValue(3, _otherAmount));
      }

      if (_totalAmount != null) {
         values.put("TotalAmount", DaoUtils.getXmlSafeFieldValue(3, _totalAmount));
      }

      if (_infCpl != null) {
         values.put("InfCpl", DaoUtils.getXmlSafeFieldValue(12, _infCpl));
      }

      if (_protocolo != null) {
         values.put("Protocolo", DaoUtils.getXmlSafeFieldValue(12, _protocolo));
      }

      if (_cancelationProtocolo != null) {
         values.put("CancelationProtocolo",
               DaoUtils.getXmlSafeFieldValue(12, _cancelationProtocolo));
      }

      if (_chaveNfe != null) {
         values.put("ChaveNfe", DaoUtils.getXmlSafeFieldValue(12, _chaveNfe));
      }

      if (_oldchaveNfe != null) {
         values.put("OldchaveNfe", DaoUtils.getXmlSafeFieldValue(12, _oldchaveNfe));
      }

      if (_recibo != null) {
         values.put("Recibo", DaoUtils.getXmlSafeFieldValue(12, _recibo));
      }

      if (_statusCode != null) {
         values.put("StatusCode", DaoUtils.getXmlSafeFieldValue(12, _statusCode));
      }

      // The XML text goes through getXmlSafeFieldValue like every other string, so the stored map
      // value is the DaoUtils form, not the raw field.
      if (_xml != null) {
         values.put("Xml", DaoUtils.getXmlSafeFieldValue(12, _xml));
      }

      if (_responseCode != null) {
         values.put("ResponseCode", DaoUtils.getXmlSafeFieldValue(12, _responseCode));
      }

      if (_responseText != null) {
         values.put("ResponseText", DaoUtils.getXmlSafeFieldValue(12, _responseText));
      }

      if (_digVal != null) {
         values.put("DigVal", DaoUtils.getXmlSafeFieldValue(12, _digVal));
      }

      // Written with the string code 12, consistent with this field being held as text.
      if (_issServiceDate != null) {
         values.put("IssServiceDate",
               DaoUtils.getXmlSafeFieldValue(12, _issServiceDate));
      }

      // The four extra amounts are written under the same names that the default branch of
      // setValues compares, for example "FcpAmount", so a map produced here loads back into the
      // same fields.
      if (_fcpAmount != null) {
         values.put("FcpAmount", DaoUtils.getXmlSafeFieldValue(3, _fcpAmount));
      }

      if (_fcpSTAmount != null) {
         values.put("FcpSTAmount", DaoUtils.getXmlSafeFieldValue(3, _fcpSTAmount));
      }

      if (_fcpSTRetAmount != null) {
         values.put("FcpSTRetAmount", DaoUtils.getXmlSafeFieldValue(3, _fcpSTRetAmount));
      }

      if (_vTroco != null) {
         values.put("VTroco", DaoUtils.getXmlSafeFieldValue(3, _vTroco));
      }

      // Returns the same map object obtained from super.getValues(), now holding this class's
      // entries as well.
      return values;
   }

   @Override
   public void setValues(Map<String, String> argValues) {
      // The base class handles the map first. Afterwards every key in argValues, including keys
      // the base may already have used, is offered to the switch below.
      super.setValues(argValues);
      // The map's key iteration order decides the order in which setters run. If one key fails,
      // fields set from earlier keys keep their new values.
      Set<String> fieldNames = argValues.keySet();

      // Fields are dispatched by the hash code of their value key
      for (String fieldName : fieldNames) {
         Object value;
         // The key's hashCode is computed once per entry. Keys with no matching label fall through
         // to the default branch.
         switch (fieldName.hashCode()) {
         // Each case converts the raw string with the type code of its field, then casts the
         // result. A value of the wrong Java type fails the cast inside the try and is wrapped
         // like a parse failure.
         case -2106714105:
            try {
               // Code 91 matches the code getValues uses for _issueDate. The result, typed Date,
               // then passes through setIssueDate's DtvDate wrapping.
               value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
               this.setIssueDate((Date) value);
            } catch (Exception ee) {
               // The wrapper keeps the raw string, this DAO's toString and the cause. Because
               // toString runs mid-loop, it shows only the fields set so far.
               throw new DtxException("An exception occurred while calling setIssueDate() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -2100392873:
            try {
               // Parsed with code 4 and cast to Integer, mirroring how getValues wrote _indPag.
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setIndPag((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIndPag() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -2100345314:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setInfCpl((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setInfCpl() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -2053995233:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setStatusCode((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setStatusCode() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -2003770641:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setTransTypeCode((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setTransTypeCode() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1929035314:
            try {
               // Key fields are parsed with code -5 and cast to Long. Setting one here changes the
               // id that getObjectId returns afterwards.
               value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
               this.setOrganizationId((Long) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setOrganizationId() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1851047930:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setRecibo((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setRecibo() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1823898164:
            try {
               // Parsed with code 3 and cast to BigDecimal, the same pair getValues uses for the
               // amounts.
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setCofinsAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setCofinsAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1789028531:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setServiceAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setServiceAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1784520562:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setTpEmis((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setTpEmis() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1690842855:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setDiscountAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setDiscountAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1454414371:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIcmsStBasis((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIcmsStBasis() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1257937688:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setUsageTypeCode((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setUsageTypeCode() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -1045663810:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIcmsBasis((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIcmsBasis() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -960277064:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIiAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIiAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -954322308:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setCancelationProtocolo((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setCancelationProtocolo() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -932773142:
            try {
               // The parsed Date reaches setCreateDate, which wraps it if it is not already a
               // DtvDate.
               value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
               this.setCreateDate((Date) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setCreateDate() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -833072971:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIssCofinsAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIssCofinsAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -719967089:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setUpdateUserId((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -574729893:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setFreightAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setFreightAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -551299224:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setOtherAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setOtherAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -229039142:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               // Parsed with the string code 12, so the value stays text in _issServiceDate.
               this.setIssServiceDate((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIssServiceDate() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -151244178:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setEnvironmentId((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setEnvironmentId() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case -89376727:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIssPisAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIssPisAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 67899:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setCnf((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setCnf() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 68116:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setCuf((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setCuf() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 78470:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setNnf((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setNnf() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 88055:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               // The XML text is restored through code 12 and stored whole by setXml.
               this.setXml((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setXml() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2612596:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setTpNf((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setTpNf() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 74517257:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setModel((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setModel() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 75039394:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setNatop((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setNatop() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 80986000:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setTpImp((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setTpImp() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 410467484:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               // Only this field is set from this key; none of the component amounts are
               // recomputed from it.
               this.setTotalAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setTotalAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 670879981:
            try {
               value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
               this.setContDatetime((Date) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setContDatetime() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 692712050:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setPisAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setPisAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 708225569:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIssAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIssAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 716152149:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIssBasis((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIssBasis() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 851149778:
            try {
               // Parsed as Long with code -5, like the other three key fields.
               value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
               this.setQueueSequence((Long) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setQueueSequence() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 931100979:
            try {
               value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
               this.setRetailLocationId((Long) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setRetailLocationId() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1109045353:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setOldchaveNfe((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setOldchaveNfe() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1320454663:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setProductAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setProductAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1355103595:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setProcEmi((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setProcEmi() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1359501662:
            try {
               value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
               this.setWorkstationId((Long) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setWorkstationId() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1404658871:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setProtocolo((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setProtocolo() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1431742994:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setSeriesId((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setSeriesId() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1504368002:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setChaveNfe((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setChaveNfe() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1603043822:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setResponseCode((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setResponseCode() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1603541294:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setResponseText((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setResponseText() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1697049655:
            try {
               value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
               // Same path as the create date: code 91, then DtvDate wrapping inside the setter.
               this.setUpdateDate((Date) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setUpdateDate() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1756062338:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setCreateUserId((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setCreateUserId() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1762037682:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setInsuranceAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setInsuranceAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 1926505688:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIcmsAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIcmsAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2015227257:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setVerProc((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setVerProc() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2022410404:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setCmunFG((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setCmunFG() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2036588235:
            try {
               value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
               this.setSaiEntDatetime((Date) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setSaiEntDatetime() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2046906207:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setDigVal((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setDigVal() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2104365506:
            try {
               value = DaoUtils.getFieldValueForXmlString(4, argValues.get(fieldName));
               this.setFinNfe((Integer) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setFinNfe() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2118388928:
            try {
               value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
               this.setContJustification((String) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setContJustification() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         case 2140140185:
            try {
               value = DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName));
               this.setIcmsStAmount((BigDecimal) value);
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while calling setIcmsStAmount() with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            break;
         // The fcp amounts and the change amount are matched here by key name. Any other key is
         // ignored rather than rejected, as is any key whose hash matches no label.
         default:
            // One try covers all four names, so an error message names the map key rather than a
            // particular setter.
            try {
               // The comparison is exact and case-sensitive: a key "fcpAmount" does not match and
               // is skipped without error.
               if ("FcpAmount".equals(fieldName)) {
                  // Uses the same code 3 and BigDecimal cast as the other amount cases in this
                  // switch.
                  this.setFcpAmount((BigDecimal) DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
               } else if ("FcpSTAmount".equals(fieldName)) {
                  this.setFcpSTAmount((BigDecimal) DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
               } else if ("FcpSTRetAmount".equals(fieldName)) {
                  this.setFcpSTRetAmount((BigDecimal) DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
               } else if ("VTroco".equals(fieldName)) {
                  this.setVTroco((BigDecimal) DaoUtils.getFieldValueForXmlString(3, argValues.get(fieldName)));
               }
            } catch (Exception ee) {
               throw new DtxException("An exception occurred while setting " + fieldName + " with "
                     + argValues.get(fieldName) + " on: " + this + " " + ee.toString(),
                     ee);
            }
            // After the break the loop moves on to the next key; unmatched keys leave no trace on
            // this object.
            break;
         }
      }

   }

    /**
     * Returns the stored amount, or null when it was never set or was cleared.
     */
    public java.math.BigDecimal getFcpAmount() {
        return _fcpAmount;
    }

    /**
     * Uses the same changed(...) gate as every other setter. The property name passed is
     * "fcpAmount", while the map key in getValues and setValues is "FcpAmount".
     */
    public void setFcpAmount(java.math.BigDecimal argFcpAmount) {
        if (changed(argFcpAmount, _fcpAmount, "fcpAmount")) {
            _fcpAmount = argFcpAmount;
        }
    }

    public java.math.BigDecimal getFcpSTAmount() {
        return _fcpSTAmount;
    }

    /**
     * Gated assignment. The property name is "fcpSTAmount" and the map key is "FcpSTAmount".
     */
    public void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount) {
        if (changed(argFcpSTAmount, _fcpSTAmount, "fcpSTAmount")) {
            _fcpSTAmount = argFcpSTAmount;
        }
    }

    public java.math.BigDecimal getFcpSTRetAmount() {
        return _fcpSTRetAmount;
    }

    /**
     * Gated assignment. The property name is "fcpSTRetAmount" and the map key is "FcpSTRetAmount".
     */
    public void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount) {
        if (changed(argFcpSTRetAmount, _fcpSTRetAmount, "fcpSTRetAmount")) {
            _fcpSTRetAmount = argFcpSTRetAmount;
        }
    }

    /**
     * Returns the stored BigDecimal reference, which is immutable, so sharing it is harmless.
     */
    public java.math.BigDecimal getVTroco() {
        return _vTroco;
    }

    /**
     * Gated assignment. The property name is "vTroco" and the map key is "VTroco"; null clears the
     * field and drops its entry from getValues.
     */
    public void setVTroco(java.math.BigDecimal argVTroco) {
        if (changed(argVTroco, _vTroco, "vTroco")) {
            _vTroco = argVTroco;
        }
    }
}
