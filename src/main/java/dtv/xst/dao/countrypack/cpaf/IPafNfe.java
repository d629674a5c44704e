/*
 * Defines what an issued fiscal document model must offer: typed accessors for its header fields
 * and tax totals, child lists for items, tenders, transactions and properties, and single issuer
 * and destination references. Each public static EventEnum gives a name to one kind of change: a
 * property set, an add or remove on a child list, or a transaction step. These constants are
 * created once when the interface loads and are shared by every implementation and listener. Ids
 * and numeric codes use primitives, while amounts, dates and texts use object types that can hold
 * null.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Generated interface definition for CPAF_NFE: one issued NF-e/NFC-e document with its items,
 * tenders, transaction links, issuer, destination and properties.
 */
public interface IPafNfe extends IDataModel, IPafNfeModel, IHasDataProperty<IPafNfeProperty> {

  /**
   * Created once when the interface is initialized, so every implementation posts and every
   * listener compares the very same instance.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  public static final EventEnum SET_ENVIRONMENTID = new EventEnum("set environmentId");

  /**
   * Each SET_ constant matches the setter of the same property name below.
   */
  public static final EventEnum SET_TPNF = new EventEnum("set tpNf");

  public static final EventEnum SET_SERIESID = new EventEnum("set seriesId");

  public static final EventEnum SET_NNF = new EventEnum("set nnf");

  public static final EventEnum SET_MODEL = new EventEnum("set model");

  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  public static final EventEnum SET_CUF = new EventEnum("set cuf");

  public static final EventEnum SET_CNF = new EventEnum("set cnf");

  public static final EventEnum SET_TRANSTYPECODE = new EventEnum("set transTypeCode");

  public static final EventEnum SET_NATOP = new EventEnum("set natop");

  public static final EventEnum SET_INDPAG = new EventEnum("set indPag");

  public static final EventEnum SET_ISSUEDATE = new EventEnum("set issueDate");

  public static final EventEnum SET_SAIENTDATETIME = new EventEnum("set saiEntDatetime");

  public static final EventEnum SET_CMUNFG = new EventEnum("set cmunFG");

  public static final EventEnum SET_TPIMP = new EventEnum("set tpImp");

  public static final EventEnum SET_TPEMIS = new EventEnum("set tpEmis");

  public static final EventEnum SET_FINNFE = new EventEnum("set finNfe");

  public static final EventEnum SET_PROCEMI = new EventEnum("set procEmi");

  public static final EventEnum SET_VERPROC = new EventEnum("set verProc");

  public static final EventEnum SET_CONTDATETIME = new EventEnum("set contDatetime");

  public static final EventEnum SET_CONTJUSTIFICATION = new EventEnum("set contJustification");

  public static final EventEnum SET_PRODUCTAMOUNT = new EventEnum("set productAmount");

  public static final EventEnum SET_SERVICEAMOUNT = new EventEnum("set serviceAmount");

  public static final EventEnum SET_ICMSBASIS = new EventEnum("set icmsBasis");

  public static final EventEnum SET_ICMSAMOUNT = new EventEnum("set icmsAmount");

  public static final EventEnum SET_ICMSSTBASIS = new EventEnum("set icmsStBasis");

  public static final EventEnum SET_ICMSSTAMOUNT = new EventEnum("set icmsStAmount");

  public static final EventEnum SET_ISSBASIS = new EventEnum("set issBasis");

  public static final EventEnum SET_ISSAMOUNT = new EventEnum("set issAmount");

  public static final EventEnum SET_IIAMOUNT = new EventEnum("set iiAmount");

  public static final EventEnum SET_PISAMOUNT = new EventEnum("set pisAmount");

  public static final EventEnum SET_COFINSAMOUNT = new EventEnum("set cofinsAmount");

  public static final EventEnum SET_ISSPISAMOUNT = new EventEnum("set issPisAmount");

  public static final EventEnum SET_ISSCOFINSAMOUNT = new EventEnum("set issCofinsAmount");

  public static final EventEnum SET_DISCOUNTAMOUNT = new EventEnum("set discountAmount");

  public static final EventEnum SET_FREIGHTAMOUNT = new EventEnum("set freightAmount");

  public static final EventEnum SET_INSURANCEAMOUNT = new EventEnum("set insuranceAmount");

  public static final EventEnum SET_OTHERAMOUNT = new EventEnum("set otherAmount");

  public static final EventEnum SET_TOTALAMOUNT = new EventEnum("set totalAmount");

  public static final EventEnum SET_INFCPL = new EventEnum("set infCpl");

  public static final EventEnum SET_PROTOCOLO = new EventEnum("set protocolo");

  public static final EventEnum SET_CANCELATIONPROTOCOLO = new EventEnum("set cancelationProtocolo");

  public static final EventEnum SET_CHAVENFE = new EventEnum("set chaveNfe");

  public static final EventEnum SET_OLDCHAVENFE = new EventEnum("set oldchaveNfe");

  public static final EventEnum SET_RECIBO = new EventEnum("set recibo");

  public static final EventEnum SET_STATUSCODE = new EventEnum("set statusCode");

  public static final EventEnum SET_XML = new EventEnum("set xml");

  public static final EventEnum SET_DIGVAL = new EventEnum("set digVal");

  public static final EventEnum SET_ISSSERVICEDATE = new EventEnum("set issServiceDate");

  /**
   * Child lists get an ADD and a REMOVE event each, matching the add and remove methods for that
   * list.
   */
  public static final EventEnum ADD_DETAILS = new EventEnum("add Details");

  public static final EventEnum REMOVE_DETAILS = new EventEnum("remove Details");

  public static final EventEnum ADD_TENDERS = new EventEnum("add Tenders");

  public static final EventEnum REMOVE_TENDERS = new EventEnum("remove Tenders");

  public static final EventEnum ADD_TRANSACTIONS = new EventEnum("add Transactions");

  public static final EventEnum REMOVE_TRANSACTIONS = new EventEnum("remove Transactions");

  /**
   * Issuer and destination are single references, so they have only a SET event.
   */
  public static final EventEnum SET_ISSUER = new EventEnum("set Issuer");

  public static final EventEnum SET_DESTINATION = new EventEnum("set Destination");

  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");

  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

  /**
   * Used for transaction steps, separate from the per-field events.
   */
  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");

  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * Takes the general DAO type, so the compiler does not check which concrete DAO is passed in.
   */
  public void setDAO(IDataAccessObject argDAO);

  /**
   * A primitive return leaves no way to report an unset id through this interface.
   */
  public long getOrganizationId();

  public void setOrganizationId(long argOrganizationId);

  public long getRetailLocationId();

  public void setRetailLocationId(long argRetailLocationId);

  /**
   * The int-typed codes have the same limit: an unset value cannot be told apart from a number.
   */
  public int getEnvironmentId();

  public void setEnvironmentId(int argEnvironmentId);

  public int getTpNf();

  public void setTpNf(int argTpNf);

  public int getSeriesId();

  public void setSeriesId(int argSeriesId);

  public int getNnf();

  public void setNnf(int argNnf);

  /**
   * String codes, unlike the int ones, can be null when unset.
   */
  public String getModel();

  public void setModel(String argModel);

  public Date getCreateDate();

  public void setCreateDate(Date argCreateDate);

  public String getCreateUserId();

  public void setCreateUserId(String argCreateUserId);

  public Date getUpdateDate();

  public void setUpdateDate(Date argUpdateDate);

  public String getUpdateUserId();

  public void setUpdateUserId(String argUpdateUserId);

  public int getCuf();

  public void setCuf(int argCuf);

  public int getCnf();

  public void setCnf(int argCnf);

  public String getTransTypeCode();

  public void setTransTypeCode(String argTransTypeCode);

  public String getNatop();

  public void setNatop(String argNatop);

  public int getIndPag();

  public void setIndPag(int argIndPag);

  /**
   * Date values can be null, unlike the primitive codes above.
   */
  public Date getIssueDate();

  public void setIssueDate(Date argIssueDate);

  public Date getSaiEntDatetime();

  public void setSaiEntDatetime(Date argSaiEntDatetime);

  public String getCmunFG();

  public void setCmunFG(String argCmunFG);

  public int getTpImp();

  public void setTpImp(int argTpImp);

  public int getTpEmis();

  public void setTpEmis(int argTpEmis);

  public int getFinNfe();

  public void setFinNfe(int argFinNfe);

  public int getProcEmi();

  public void setProcEmi(int argProcEmi);

  public String getVerProc();

  public void setVerProc(String argVerProc);

  public Date getContDatetime();

  public void setContDatetime(Date argContDatetime);

  public String getContJustification();

  public void setContJustification(String argContJustification);

  /**
   * Amounts are BigDecimal, so they can be null, and their equality depends on scale as well as
   * value.
   */
  public BigDecimal getProductAmount();

  public void setProductAmount(BigDecimal argProductAmount);

  public BigDecimal getServiceAmount();

  public void setServiceAmount(BigDecimal argServiceAmount);

  public BigDecimal getIcmsBasis();

  public void setIcmsBasis(BigDecimal argIcmsBasis);

  public BigDecimal getIcmsAmount();

  public void setIcmsAmount(BigDecimal argIcmsAmount);

  public BigDecimal getIcmsStBasis();

  public void setIcmsStBasis(BigDecimal argIcmsStBasis);

  public BigDecimal getIcmsStAmount();

  public void setIcmsStAmount(BigDecimal argIcmsStAmount);

  public BigDecimal getIssBasis();

  public void setIssBasis(BigDecimal argIssBasis);

  public BigDecimal getIssAmount();

  public void setIssAmount(BigDecimal argIssAmount);

  public BigDecimal getIiAmount();

  public void setIiAmount(BigDecimal argIiAmount);

  public BigDecimal getPisAmount();

  public void setPisAmount(BigDecimal argPisAmount);

  public BigDecimal getCofinsAmount();

  public void setCofinsAmount(BigDecimal argCofinsAmount);

  public BigDecimal getIssPisAmount();

  public void setIssPisAmount(BigDecimal argIssPisAmount);

  public BigDecimal getIssCofinsAmount();

  public void setIssCofinsAmount(BigDecimal argIssCofinsAmount);

  public BigDecimal getDiscountAmount();

  public void setDiscountAmount(BigDecimal argDiscountAmount);

  public BigDecimal getFreightAmount();

  public void setFreightAmount(BigDecimal argFreightAmount);

  public BigDecimal getInsuranceAmount();

  public void setInsuranceAmount(BigDecimal argInsuranceAmount);

  public BigDecimal getOtherAmount();

  public void setOtherAmount(BigDecimal argOtherAmount);

  public BigDecimal getTotalAmount();

  public void setTotalAmount(BigDecimal argTotalAmount);

  public String getInfCpl();

  public void setInfCpl(String argInfCpl);

  public String getProtocolo();

  public void setProtocolo(String argProtocolo);

  public String getCancelationProtocolo();

  public void setCancelationProtocolo(String argCancelationProtocolo);

  public String getChaveNfe();

  public void setChaveNfe(String argChaveNfe);

  public String getOldchaveNfe();

  public void setOldchaveNfe(String argOldchaveNfe);

  public String getRecibo();

  public void setRecibo(String argRecibo);

  public String getStatusCode();

  public void setStatusCode(String argStatusCode);

  public String getXml();

  public void setXml(String argXml);

  public String getDigVal();

  public void setDigVal(String argDigVal);

  /**
   * Held as a String, not a Date, so no date parsing or checking happens through this accessor.
   */
  public String getIssServiceDate();

  public void setIssServiceDate(String argIssServiceDate);

  /**
   * getDetails returns the whole item list, setDetails replaces it, and addPafNfeItem and
   * removePafNfeItem change one entry at a time.
   */
  public List<IPafNfeItem> getDetails();

  public void setDetails(List<IPafNfeItem> argDetails);

  public void addPafNfeItem(IPafNfeItem argPafNfeItem);

  public void removePafNfeItem(IPafNfeItem argPafNfeItem);

  public List<IPafNfceTender> getTenders();

  /**
   * The list is typed by IPafNfceTender, while the two add methods accept IPafNfceTender and
   * IPafNfeTender respectively.
   */
  public void setTenders(List<IPafNfceTender> argTenders);

  public void addPafNfceTender(IPafNfceTender argPafNfceTender);

  public void addPafNfeTender(IPafNfeTender argPafNfeTender);

  public void removePafNfceTender(IPafNfceTender argPafNfceTender);

  public List<IPafNfeTrans> getTransactions();

  /**
   * Transaction links follow the same list, add and remove pattern as the items.
   */
  public void setTransactions(List<IPafNfeTrans> argTransactions);

  public void addPafNfeTrans(IPafNfeTrans argPafNfeTrans);

  public void removePafNfeTrans(IPafNfeTrans argPafNfeTrans);

  public void setIssuer(IPafNfeIssuer argIssuer);

  public void setDestination(IPafNfeDestination argDestination);

  /**
   * These property methods sit beside the IHasDataProperty<IPafNfeProperty> contract declared for
   * the interface.
   */
  public List<IPafNfeProperty> getProperties();

  public void setProperties(List<IPafNfeProperty> argProperties);

  public void addPafNfeProperty(IPafNfeProperty argPafNfeProperty);

  public void removePafNfeProperty(IPafNfeProperty argPafNfeProperty);

  /**
   * Returns the extension as a plain IDataModel, so callers must cast it to use anything specific.
   */
  public IDataModel getPafNfeExt();

  public void setPafNfeExt(IDataModel argExt);

  /**
   * Declared again here from the parent interfaces so they show as part of this model's own
   * contract.
   */
  @Override
  public void startTransaction();

  @Override
  public void rollbackChanges();

  @Override
  public void commitTransaction();

  /**
   * Declared apart from the setters, with no SET event for reading them.
   */
  public IPafNfeDestination getDestination();

  public IPafNfeIssuer getIssuer();


    /**
     * Interface members are implicitly public and abstract, so these declarations without
     * modifiers have the same contract as the ones above.
     */
    java.math.BigDecimal getFcpAmount();

    void setFcpAmount(java.math.BigDecimal argFcpAmount);

    java.math.BigDecimal getFcpSTAmount();

    void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount);

    java.math.BigDecimal getFcpSTRetAmount();

    void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount);

    /**
     * Another BigDecimal amount, so it can be null as well.
     */
    java.math.BigDecimal getVTroco();

    void setVTroco(java.math.BigDecimal argVTroco);
}
