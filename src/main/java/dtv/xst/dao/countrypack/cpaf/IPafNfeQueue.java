package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;
import dtv.xst.dao.countrypack.csat.IPafSatResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IPafNfeQueue extends IDataModel, IPafNfeQueueModel, IHasDataProperty<IPafNfeQueueProperty> {

  /**
   * Identifies the organizationId property.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  /**
   * Identifies the retailLocationId property.
   */
  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  /**
   * Identifies the workstationId property.
   */
  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

  /**
   * Identifies the queueSequence property.
   */
  public static final EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");

  /**
   * Identifies the createDate property.
   */
  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  /**
   * Identifies the createUserId property.
   */
  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  /**
   * Identifies the updateDate property.
   */
  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  /**
   * Identifies the updateUserId property.
   */
  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  /**
   * Identifies the environmentId property.
   */
  public static final EventEnum SET_ENVIRONMENTID = new EventEnum("set environmentId");

  /**
   * Identifies the tpNf property.
   */
  public static final EventEnum SET_TPNF = new EventEnum("set tpNf");

  /**
   * Identifies the seriesId property.
   */
  public static final EventEnum SET_SERIESID = new EventEnum("set seriesId");

  /**
   * Identifies the nnf property.
   */
  public static final EventEnum SET_NNF = new EventEnum("set nnf");

  /**
   * Identifies the cuf property.
   */
  public static final EventEnum SET_CUF = new EventEnum("set cuf");

  /**
   * Identifies the cnf property.
   */
  public static final EventEnum SET_CNF = new EventEnum("set cnf");

  /**
   * Identifies the usageTypeCode property.
   */
  public static final EventEnum SET_USAGETYPECODE = new EventEnum("set usageTypeCode");

  /**
   * Identifies the transTypeCode property.
   */
  public static final EventEnum SET_TRANSTYPECODE = new EventEnum("set transTypeCode");

  /**
   * Identifies the natop property.
   */
  public static final EventEnum SET_NATOP = new EventEnum("set natop");

  /**
   * Identifies the indPag property.
   */
  public static final EventEnum SET_INDPAG = new EventEnum("set indPag");

  /**
   * Identifies the model property.
   */
  public static final EventEnum SET_MODEL = new EventEnum("set model");

  /**
   * Identifies the issueDate property.
   */
  public static final EventEnum SET_ISSUEDATE = new EventEnum("set issueDate");

  /**
   * Identifies the saiEntDatetime property.
   */
  public static final EventEnum SET_SAIENTDATETIME = new EventEnum("set saiEntDatetime");

  /**
   * Identifies the cmunFG property.
   */
  public static final EventEnum SET_CMUNFG = new EventEnum("set cmunFG");

  /**
   * Identifies the tpImp property.
   */
  public static final EventEnum SET_TPIMP = new EventEnum("set tpImp");

  /**
   * Identifies the tpEmis property.
   */
  public static final EventEnum SET_TPEMIS = new EventEnum("set tpEmis");

  /**
   * Identifies the finNfe property.
   */
  public static final EventEnum SET_FINNFE = new EventEnum("set finNfe");

  /**
   * Identifies the procEmi property.
   */
  public static final EventEnum SET_PROCEMI = new EventEnum("set procEmi");

  /**
   * Identifies the verProc property.
   */
  public static final EventEnum SET_VERPROC = new EventEnum("set verProc");

  /**
   * Identifies the contDatetime property.
   */
  public static final EventEnum SET_CONTDATETIME = new EventEnum("set contDatetime");

  /**
   * Identifies the contJustification property.
   */
  public static final EventEnum SET_CONTJUSTIFICATION = new EventEnum("set contJustification");

  /**
   * Identifies the productAmount property.
   */
  public static final EventEnum SET_PRODUCTAMOUNT = new EventEnum("set productAmount");

  /**
   * Identifies the serviceAmount property.
   */
  public static final EventEnum SET_SERVICEAMOUNT = new EventEnum("set serviceAmount");

  /**
   * Identifies the icmsBasis property.
   */
  public static final EventEnum SET_ICMSBASIS = new EventEnum("set icmsBasis");

  /**
   * Identifies the icmsAmount property.
   */
  public static final EventEnum SET_ICMSAMOUNT = new EventEnum("set icmsAmount");

  /**
   * Identifies the icmsStBasis property.
   */
  public static final EventEnum SET_ICMSSTBASIS = new EventEnum("set icmsStBasis");

  /**
   * Identifies the icmsStAmount property.
   */
  public static final EventEnum SET_ICMSSTAMOUNT = new EventEnum("set icmsStAmount");

  /**
   * Identifies the issBasis property.
   */
  public static final EventEnum SET_ISSBASIS = new EventEnum("set issBasis");

  /**
   * Identifies the issAmount property.
   */
  public static final EventEnum SET_ISSAMOUNT = new EventEnum("set issAmount");

  /**
   * Identifies the iiAmount property.
   */
  public static final EventEnum SET_IIAMOUNT = new EventEnum("set iiAmount");

  /**
   * Identifies the pisAmount property.
   */
  public static final EventEnum SET_PISAMOUNT = new EventEnum("set pisAmount");

  /**
   * Identifies the cofinsAmount property.
   */
  public static final EventEnum SET_COFINSAMOUNT = new EventEnum("set cofinsAmount");

  /**
   * Identifies the issPisAmount property.
   */
  public static final EventEnum SET_ISSPISAMOUNT = new EventEnum("set issPisAmount");

  /**
   * Identifies the issCofinsAmount property.
   */
  public static final EventEnum SET_ISSCOFINSAMOUNT = new EventEnum("set issCofinsAmount");

  /**
   * Identifies the discountAmount property.
   */
  public static final EventEnum SET_DISCOUNTAMOUNT = new EventEnum("set discountAmount");

  /**
   * Identifies the freightAmount property.
   */
  public static final EventEnum SET_FREIGHTAMOUNT = new EventEnum("set freightAmount");

  /**
   * Identifies the insuranceAmount property.
   */
  public static final EventEnum SET_INSURANCEAMOUNT = new EventEnum("set insuranceAmount");

  /**
   * Identifies the otherAmount property.
   */
  public static final EventEnum SET_OTHERAMOUNT = new EventEnum("set otherAmount");

  /**
   * Identifies the totalAmount property.
   */
  public static final EventEnum SET_TOTALAMOUNT = new EventEnum("set totalAmount");

  /**
   * Identifies the infCpl property.
   */
  public static final EventEnum SET_INFCPL = new EventEnum("set infCpl");

  /**
   * Identifies the protocolo property.
   */
  public static final EventEnum SET_PROTOCOLO = new EventEnum("set protocolo");

  /**
   * Identifies the cancelationProtocolo property.
   */
  public static final EventEnum SET_CANCELATIONPROTOCOLO = new EventEnum("set cancelationProtocolo");

  /**
   * Identifies the chaveNfe property.
   */
  public static final EventEnum SET_CHAVENFE = new EventEnum("set chaveNfe");

  /**
   * Identifies the oldchaveNfe property.
   */
  public static final EventEnum SET_OLDCHAVENFE = new EventEnum("set oldchaveNfe");

  /**
   * Identifies the recibo property.
   */
  public static final EventEnum SET_RECIBO = new EventEnum("set recibo");

  /**
   * Identifies the statusCode property.
   */
  public static final EventEnum SET_STATUSCODE = new EventEnum("set statusCode");

  /**
   * Identifies the xml property.
   */
  public static final EventEnum SET_XML = new EventEnum("set xml");

  /**
   * Identifies the responseCode property.
   */
  public static final EventEnum SET_RESPONSECODE = new EventEnum("set responseCode");

  /**
   * Identifies the responseText property.
   */
  public static final EventEnum SET_RESPONSETEXT = new EventEnum("set responseText");

  /**
   * Identifies the digVal property.
   */
  public static final EventEnum SET_DIGVAL = new EventEnum("set digVal");

  /**
   * Identifies the issServiceDate property.
   */
  public static final EventEnum SET_ISSSERVICEDATE = new EventEnum("set issServiceDate");

  /**
   * Identifies the details property.
   */
  public static final EventEnum ADD_DETAILS = new EventEnum("add Details");

  /**
   * Identifies the details property.
   */
  public static final EventEnum REMOVE_DETAILS = new EventEnum("remove Details");

  /**
   * Identifies the details property.
   */
  public static final EventEnum SET_DETAILS = new EventEnum("set Details");

  /**
   * Identifies the logEntries property.
   */
  public static final EventEnum ADD_LOGENTRIES = new EventEnum("add LogEntries");

  /**
   * Identifies the logEntries property.
   */
  public static final EventEnum REMOVE_LOGENTRIES = new EventEnum("remove LogEntries");

  /**
   * Identifies the logEntries property.
   */
  public static final EventEnum SET_LOGENTRIES = new EventEnum("set LogEntries");

  /**
   * Identifies the transactionRefs property.
   */
  public static final EventEnum ADD_TRANSACTIONREFS = new EventEnum("add TransactionRefs");

  /**
   * Identifies the transactionRefs property.
   */
  public static final EventEnum REMOVE_TRANSACTIONREFS = new EventEnum("remove TransactionRefs");

  /**
   * Identifies the transactionRefs property.
   */
  public static final EventEnum SET_TRANSACTIONREFS = new EventEnum("set TransactionRefs");

  /**
   * Identifies the issuer property.
   */
  public static final EventEnum SET_ISSUER = new EventEnum("set Issuer");

  /**
   * Identifies the destination property.
   */
  public static final EventEnum SET_DESTINATION = new EventEnum("set Destination");

  /**
   * Identifies the transType property.
   */
  public static final EventEnum SET_TRANSTYPE = new EventEnum("set TransType");

  /**
   * Identifies the tenders property.
   */
  public static final EventEnum ADD_TENDERS = new EventEnum("add Tenders");

  /**
   * Identifies the tenders property.
   */
  public static final EventEnum REMOVE_TENDERS = new EventEnum("remove Tenders");

  /**
   * Identifies the tenders property.
   */
  public static final EventEnum SET_TENDERS = new EventEnum("set Tenders");

  /**
   * Identifies the satResponse property.
   */
  public static final EventEnum ADD_SATRESPONSE = new EventEnum("add SatResponse");

  /**
   * Identifies the satResponse property.
   */
  public static final EventEnum REMOVE_SATRESPONSE = new EventEnum("remove SatResponse");

  /**
   * Identifies the satResponse property.
   */
  public static final EventEnum SET_SATRESPONSE = new EventEnum("set SatResponse");

  /**
   * Identifies the properties property.
   */
  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");

  /**
   * Identifies the properties property.
   */
  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

  /**
   * Identifies the properties property.
   */
  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");

  /**
   * Identifies the start transaction event.
   */
  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");

  /**
   * Identifies the rollback transaction event.
   */
  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  /**
   * Identifies the commit transaction event.
   */
  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * Set the DAO used to perform I/O actions on this model.
   * @param dao IDataAccessObject to use
   */
  public void setDAO(IDataAccessObject dao);

  /**
   * Gets the organizationId property.
   * @return Value of the property
   */
  public long getOrganizationId();

  /**
   * Sets the organizationId property.
   * @param organizationId New value for the property
   */
  public void setOrganizationId(long organizationId);

  /**
   * Gets the retailLocationId property.
   * @return Value of the property
   */
  public long getRetailLocationId();

  /**
   * Sets the retailLocationId property.
   * @param retailLocationId New value for the property
   */
  public void setRetailLocationId(long retailLocationId);

  /**
   * Gets the workstationId property.
   * @return Value of the property
   */
  public long getWorkstationId();

  /**
   * Sets the workstationId property.
   * @param workstationId New value for the property
   */
  public void setWorkstationId(long workstationId);

  /**
   * Gets the queueSequence property.
   * @return Value of the property
   */
  public long getQueueSequence();

  /**
   * Sets the queueSequence property.
   * @param queueSequence New value for the property
   */
  public void setQueueSequence(long queueSequence);

  /**
   * Gets the createDate property.
   * @return Value of the property
   */
  public Date getCreateDate();

  /**
   * Sets the createDate property.
   * @param createDate New value for the property
   */
  public void setCreateDate(Date createDate);

  /**
   * Gets the createUserId property.
   * @return Value of the property
   */
  public String getCreateUserId();

  /**
   * Sets the createUserId property.
   * @param createUserId New value for the property
   */
  public void setCreateUserId(String createUserId);

  /**
   * Gets the updateDate property.
   * @return Value of the property
   */
  public Date getUpdateDate();

  /**
   * Sets the updateDate property.
   * @param updateDate New value for the property
   */
  public void setUpdateDate(Date updateDate);

  /**
   * Gets the updateUserId property.
   * @return Value of the property
   */
  public String getUpdateUserId();

  /**
   * Sets the updateUserId property.
   * @param updateUserId New value for the property
   */
  public void setUpdateUserId(String updateUserId);

  /**
   * Gets the environmentId property.
   * @return Value of the property
   */
  public int getEnvironmentId();

  /**
   * Sets the environmentId property.
   * @param environmentId New value for the property
   */
  public void setEnvironmentId(int environmentId);

  /**
   * Gets the tpNf property.
   * @return Value of the property
   */
  public int getTpNf();

  /**
   * Sets the tpNf property.
   * @param tpNf New value for the property
   */
  public void setTpNf(int tpNf);

  /**
   * Gets the seriesId property.
   * @return Value of the property
   */
  public int getSeriesId();

  /**
   * Sets the seriesId property.
   * @param seriesId New value for the property
   */
  public void setSeriesId(int seriesId);

  /**
   * Gets the nnf property.
   * @return Value of the property
   */
  public int getNnf();

  /**
   * Sets the nnf property.
   * @param nnf New value for the property
   */
  public void setNnf(int nnf);

  /**
   * Gets the cuf property.
   * @return Value of the property
   */
  public int getCuf();

  /**
   * Sets the cuf property.
   * @param cuf New value for the property
   */
  public void setCuf(int cuf);

  /**
   * Gets the cnf property.
   * @return Value of the property
   */
  public int getCnf();

  /**
   * Sets the cnf property.
   * @param cnf New value for the property
   */
  public void setCnf(int cnf);

  /**
   * Gets the usageTypeCode property.
   * @return Value of the property
   */
  public String getUsageTypeCode();

  /**
   * Sets the usageTypeCode property.
   * @param usageTypeCode New value for the property
   */
  public void setUsageTypeCode(String usageTypeCode);

  /**
   * Gets the transTypeCode property.
   * @return Value of the property
   */
  public String getTransTypeCode();

  /**
   * Sets the transTypeCode property.
   * @param transTypeCode New value for the property
   */
  public void setTransTypeCode(String transTypeCode);

  /**
   * Gets the natop property.
   * @return Value of the property
   */
  public String getNatop();

  /**
   * Sets the natop property.
   * @param natop New value for the property
   */
  public void setNatop(String natop);

  /**
   * Gets the indPag property.
   * @return Value of the property
   */
  public int getIndPag();

  /**
   * Sets the indPag property.
   * @param indPag New value for the property
   */
  public void setIndPag(int indPag);

  /**
   * Gets the model property.
   * @return Value of the property
   */
  public String getModel();

  /**
   * Sets the model property.
   * @param model New value for the property
   */
  public void setModel(String model);

  /**
   * Gets the issueDate property.
   * @return Value of the property
   */
  public Date getIssueDate();

  /**
   * Sets the issueDate property.
   * @param issueDate New value for the property
   */
  public void setIssueDate(Date issueDate);

  /**
   * Gets the saiEntDatetime property.
   * @return Value of the property
   */
  public Date getSaiEntDatetime();

  /**
   * Sets the saiEntDatetime property.
   * @param saiEntDatetime New value for the property
   */
  public void setSaiEntDatetime(Date saiEntDatetime);

  /**
   * Gets the cmunFG property.
   * @return Value of the property
   */
  public String getCmunFG();

  /**
   * Sets the cmunFG property.
   * @param cmunFG New value for the property
   */
  public void setCmunFG(String cmunFG);

  /**
   * Gets the tpImp property.
   * @return Value of the property
   */
  public int getTpImp();

  /**
   * Sets the tpImp property.
   * @param tpImp New value for the property
   */
  public void setTpImp(int tpImp);

  /**
   * Gets the tpEmis property.
   * @return Value of the property
   */
  public int getTpEmis();

  /**
   * Sets the tpEmis property.
   * @param tpEmis New value for the property
   */
  public void setTpEmis(int tpEmis);

  /**
   * Gets the finNfe property.
   * @return Value of the property
   */
  public int getFinNfe();

  /**
   * Sets the finNfe property.
   * @param finNfe New value for the property
   */
  public void setFinNfe(int finNfe);

  /**
   * Gets the procEmi property.
   * @return Value of the property
   */
  public int getProcEmi();

  /**
   * Sets the procEmi property.
   * @param procEmi New value for the property
   */
  public void setProcEmi(int procEmi);

  /**
   * Gets the verProc property.
   * @return Value of the property
   */
  public String getVerProc();

  /**
   * Sets the verProc property.
   * @param verProc New value for the property
   */
  public void setVerProc(String verProc);

  /**
   * Gets the contDatetime property.
   * @return Value of the property
   */
  public Date getContDatetime();

  /**
   * Sets the contDatetime property.
   * @param contDatetime New value for the property
   */
  public void setContDatetime(Date contDatetime);

  /**
   * Gets the contJustification property.
   * @return Value of the property
   */
  public String getContJustification();

  /**
   * Sets the contJustification property.
   * @param contJustification New value for the property
   */
  public void setContJustification(String contJustification);

  /**
   * Gets the productAmount property.
   * @return Value of the property
   */
  public BigDecimal getProductAmount();

  /**
   * Sets the productAmount property.
   * @param productAmount New value for the property
   */
  public void setProductAmount(BigDecimal productAmount);

  /**
   * Gets the serviceAmount property.
   * @return Value of the property
   */
  public BigDecimal getServiceAmount();

  /**
   * Sets the serviceAmount property.
   * @param serviceAmount New value for the property
   */
  public void setServiceAmount(BigDecimal serviceAmount);

  /**
   * Gets the icmsBasis property.
   * @return Value of the property
   */
  public BigDecimal getIcmsBasis();

  /**
   * Sets the icmsBasis property.
   * @param icmsBasis New value for the property
   */
  public void setIcmsBasis(BigDecimal icmsBasis);

  /**
   * Gets the icmsAmount property.
   * @return Value of the property
   */
  public BigDecimal getIcmsAmount();

  /**
   * Sets the icmsAmount property.
   * @param icmsAmount New value for the property
   */
  public void setIcmsAmount(BigDecimal icmsAmount);

  /**
   * Gets the icmsStBasis property.
   * @return Value of the property
   */
  public BigDecimal getIcmsStBasis();

  /**
   * Sets the icmsStBasis property.
   * @param icmsStBasis New value for the property
   */
  public void setIcmsStBasis(BigDecimal icmsStBasis);

  /**
   * Gets the icmsStAmount property.
   * @return Value of the property
   */
  public BigDecimal getIcmsStAmount();

  /**
   * Sets the icmsStAmount property.
   * @param icmsStAmount New value for the property
   */
  public void setIcmsStAmount(BigDecimal icmsStAmount);

  /**
   * Gets the issBasis property.
   * @return Value of the property
   */
  public BigDecimal getIssBasis();

  /**
   * Sets the issBasis property.
   * @param issBasis New value for the property
   */
  public void setIssBasis(BigDecimal issBasis);

  /**
   * Gets the issAmount property.
   * @return Value of the property
   */
  public BigDecimal getIssAmount();

  /**
   * Sets the issAmount property.
   * @param issAmount New value for the property
   */
  public void setIssAmount(BigDecimal issAmount);

  /**
   * Gets the iiAmount property.
   * @return Value of the property
   */
  public BigDecimal getIiAmount();

  /**
   * Sets the iiAmount property.
   * @param iiAmount New value for the property
   */
  public void setIiAmount(BigDecimal iiAmount);

  /**
   * Gets the pisAmount property.
   * @return Value of the property
   */
  public BigDecimal getPisAmount();

  /**
   * Sets the pisAmount property.
   * @param pisAmount New value for the property
   */
  public void setPisAmount(BigDecimal pisAmount);

  /**
   * Gets the cofinsAmount property.
   * @return Value of the property
   */
  public BigDecimal getCofinsAmount();

  /**
   * Sets the cofinsAmount property.
   * @param cofinsAmount New value for the property
   */
  public void setCofinsAmount(BigDecimal cofinsAmount);

  /**
   * Gets the issPisAmount property.
   * @return Value of the property
   */
  public BigDecimal getIssPisAmount();

  /**
   * Sets the issPisAmount property.
   * @param issPisAmount New value for the property
   */
  public void setIssPisAmount(BigDecimal issPisAmount);

  /**
   * Gets the issCofinsAmount property.
   * @return Value of the property
   */
  public BigDecimal getIssCofinsAmount();

  /**
   * Sets the issCofinsAmount property.
   * @param issCofinsAmount New value for the property
   */
  public void setIssCofinsAmount(BigDecimal issCofinsAmount);

  /**
   * Gets the discountAmount property.
   * @return Value of the property
   */
  public BigDecimal getDiscountAmount();

  /**
   * Sets the discountAmount property.
   * @param discountAmount New value for the property
   */
  public void setDiscountAmount(BigDecimal discountAmount);

  /**
   * Gets the freightAmount property.
   * @return Value of the property
   */
  public BigDecimal getFreightAmount();

  /**
   * Sets the freightAmount property.
   * @param freightAmount New value for the property
   */
  public void setFreightAmount(BigDecimal freightAmount);

  /**
   * Gets the insuranceAmount property.
   * @return Value of the property
   */
  public BigDecimal getInsuranceAmount();

  /**
   * Sets the insuranceAmount property.
   * @param insuranceAmount New value for the property
   */
  public void setInsuranceAmount(BigDecimal insuranceAmount);

  /**
   * Gets the otherAmount property.
   * @return Value of the property
   */
  public BigDecimal getOtherAmount();

  /**
   * Sets the otherAmount property.
   * @param otherAmount New value for the property
   */
  public void setOtherAmount(BigDecimal otherAmount);

  /**
   * Gets the totalAmount property.
   * @return Value of the property
   */
  public BigDecimal getTotalAmount();

  /**
   * Sets the totalAmount property.
   * @param totalAmount New value for the property
   */
  public void setTotalAmount(BigDecimal totalAmount);

  /**
   * Gets the infCpl property.
   * @return Value of the property
   */
  public String getInfCpl();

  /**
   * Sets the infCpl property.
   * @param infCpl New value for the property
   */
  public void setInfCpl(String infCpl);

  /**
   * Gets the protocolo property.
   * @return Value of the property
   */
  public String getProtocolo();

  /**
   * Sets the protocolo property.
   * @param protocolo New value for the property
   */
  public void setProtocolo(String protocolo);

  /**
   * Gets the cancelationProtocolo property.
   * @return Value of the property
   */
  public String getCancelationProtocolo();

  /**
   * Sets the cancelationProtocolo property.
   * @param cancelationProtocolo New value for the property
   */
  public void setCancelationProtocolo(String cancelationProtocolo);

  /**
   * Gets the chaveNfe property.
   * @return Value of the property
   */
  public String getChaveNfe();

  /**
   * Sets the chaveNfe property.
   * @param chaveNfe New value for the property
   */
  public void setChaveNfe(String chaveNfe);

  /**
   * Gets the oldchaveNfe property.
   * @return Value of the property
   */
  public String getOldchaveNfe();

  /**
   * Sets the oldchaveNfe property.
   * @param oldchaveNfe New value for the property
   */
  public void setOldchaveNfe(String oldchaveNfe);

  /**
   * Gets the recibo property.
   * @return Value of the property
   */
  public String getRecibo();

  /**
   * Sets the recibo property.
   * @param recibo New value for the property
   */
  public void setRecibo(String recibo);

  /**
   * Gets the statusCode property.
   * @return Value of the property
   */
  public String getStatusCode();

  /**
   * Sets the statusCode property.
   * @param statusCode New value for the property
   */
  public void setStatusCode(String statusCode);

  /**
   * Gets the xml property.
   * @return Value of the property
   */
  public String getXml();

  /**
   * Sets the xml property.
   * @param xml New value for the property
   */
  public void setXml(String xml);

  /**
   * Gets the responseCode property.
   * @return Value of the property
   */
  public String getResponseCode();

  /**
   * Sets the responseCode property.
   * @param responseCode New value for the property
   */
  public void setResponseCode(String responseCode);

  /**
   * Gets the responseText property.
   * @return Value of the property
   */
  public String getResponseText();

  /**
   * Sets the responseText property.
   * @param responseText New value for the property
   */
  public void setResponseText(String responseText);

  /**
   * Gets the digVal property.
   * @return Value of the property
   */
  public String getDigVal();

  /**
   * Sets the digVal property.
   * @param digVal New value for the property
   */
  public void setDigVal(String digVal);

  /**
   * Gets the issServiceDate property.
   * @return Value of the property
   */
  public String getIssServiceDate();

  /**
   * Sets the issServiceDate property.
   * @param issServiceDate New value for the property
   */
  public void setIssServiceDate(String issServiceDate);

  /**
   * Gets the pafNfeQueueExt property.
   * @return Value of the property
   */
  public IDataModel getPafNfeQueueExt();

  /**
   * Sets the pafNfeQueueExt property.
   * @param pafNfeQueueExt New value for the property
   */
  public void setPafNfeQueueExt(IDataModel pafNfeQueueExt);

  /**
   * Gets the details property.
   * @return Value of the property
   */
  public List<IPafNfeQueueItem> getDetails();

  /**
   * Sets the details property.
   * @param details New value for the property
   */
  public void setDetails(List<IPafNfeQueueItem> details);

  /**
   * Adds to the details property.
   * @param pafNfeQueueItem New value for the property
   */
  public void addPafNfeQueueItem(IPafNfeQueueItem pafNfeQueueItem);

  /**
   * Removes from the details property.
   * @param pafNfeQueueItem Value to remove
   */
  public void removePafNfeQueueItem(IPafNfeQueueItem pafNfeQueueItem);

  /**
   * Gets the logEntries property.
   * @return Value of the property
   */
  public List<IPafNfeQueueLog> getLogEntries();

  /**
   * Sets the logEntries property.
   * @param logEntries New value for the property
   */
  public void setLogEntries(List<IPafNfeQueueLog> logEntries);

  /**
   * Adds to the logEntries property.
   * @param pafNfeQueueLog New value for the property
   */
  public void addPafNfeQueueLog(IPafNfeQueueLog pafNfeQueueLog);

  /**
   * Removes from the logEntries property.
   * @param pafNfeQueueLog Value to remove
   */
  public void removePafNfeQueueLog(IPafNfeQueueLog pafNfeQueueLog);

  /**
   * Gets the transactionRefs property.
   * @return Value of the property
   */
  public List<IPafNfeQueueTrans> getTransactionRefs();

  /**
   * Sets the transactionRefs property.
   * @param transactionRefs New value for the property
   */
  public void setTransactionRefs(List<IPafNfeQueueTrans> transactionRefs);

  /**
   * Adds to the transactionRefs property.
   * @param pafNfeQueueTrans New value for the property
   */
  public void addPafNfeQueueTrans(IPafNfeQueueTrans pafNfeQueueTrans);

  /**
   * Removes from the transactionRefs property.
   * @param pafNfeQueueTrans Value to remove
   */
  public void removePafNfeQueueTrans(IPafNfeQueueTrans pafNfeQueueTrans);

  /**
   * Gets the issuer property.
   * @return Value of the property
   */
  public IPafNfeQueueIssuer getIssuer();

  /**
   * Sets the issuer property.
   * @param issuer New value for the property
   */
  public void setIssuer(IPafNfeQueueIssuer issuer);

  /**
   * Gets the destination property.
   * @return Value of the property
   */
  public IPafNfeQueueDestination getDestination();

  /**
   * Sets the destination property.
   * @param destination New value for the property
   */
  public void setDestination(IPafNfeQueueDestination destination);

  /**
   * Gets the transType property.
   * @return Value of the property
   */
  public IPafNfeTransType getTransType();

  /**
   * Sets the transType property.
   * @param pafNfeTransType New value for the property
   */
  public void setTransType(IPafNfeTransType pafNfeTransType);

  /**
   * Gets the tenders property.
   * @return Value of the property
   */
  public List<IPafNfeQueueTender> getTenders();

  /**
   * Sets the tenders property.
   * @param tenders New value for the property
   */
  public void setTenders(List<IPafNfeQueueTender> tenders);

  /**
   * Adds to the tenders property.
   * @param pafNfceQueueTender New value for the property
   */
  public void addPafNfceQueueTender(IPafNfeQueueTender pafNfceQueueTender);

  /**
   * Removes from the tenders property.
   * @param pafNfceQueueTender Value to remove
   */
  public void removePafNfceQueueTender(IPafNfeQueueTender pafNfceQueueTender);

  /**
   * Gets the satResponse property.
   * @return Value of the property
   */
  public List<IPafSatResponse> getSatResponse();

  /**
   * Sets the satResponse property.
   * @param satResponse New value for the property
   */
  public void setSatResponse(List<IPafSatResponse> satResponse);

  /**
   * Adds to the satResponse property.
   * @param pafSatResponse New value for the property
   */
  public void addPafSatResponse(IPafSatResponse pafSatResponse);

  /**
   * Removes from the satResponse property.
   * @param pafSatResponse Value to remove
   */
  public void removePafSatResponse(IPafSatResponse pafSatResponse);

  /**
   * Gets the properties property.
   * @return Value of the property
   */
  public List<IPafNfeQueueProperty> getProperties();

  /**
   * Sets the properties property.
   * @param properties New value for the property
   */
  public void setProperties(List<IPafNfeQueueProperty> properties);

  /**
   * Adds to the properties property.
   * @param pafNfeQueueProperty New value for the property
   */
  public void addPafNfeQueueProperty(IPafNfeQueueProperty pafNfeQueueProperty);

  /**
   * Removes from the properties property.
   * @param pafNfeQueueProperty Value to remove
   */
  public void removePafNfeQueueProperty(IPafNfeQueueProperty pafNfeQueueProperty);

  /**
   * Redeclared here so callers holding an IPafNfeQueue see it directly; START_TRANSACTION is the
   * paired event.
   */
  @Override
  public void startTransaction();

  /**
   * Paired with ROLLBACK_TRANSACTION despite the method name. The interface does not say whether
   * list relations such as details or tenders are rolled back with the scalar fields.
   */
  @Override
  public void rollbackChanges();

  /**
   * Paired with COMMIT_TRANSACTION; one of the start, rollback and commit calls this queue model
   * exposes.
   */
  @Override
  public void commitTransaction();


    java.math.BigDecimal getFcpAmount();

    void setFcpAmount(java.math.BigDecimal argFcpAmount);

    java.math.BigDecimal getFcpSTAmount();

    void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount);

    java.math.BigDecimal getFcpSTRetAmount();

    void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount);

    java.math.BigDecimal getVTroco();

    void setVTroco(java.math.BigDecimal argVTroco);
}
