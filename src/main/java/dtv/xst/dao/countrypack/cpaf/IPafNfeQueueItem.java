package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @generated
 */
public interface IPafNfeQueueItem extends IDataModel, IHasDataProperty<IPafNfeQueueItemProperty> {

  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  public static final EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

  public static final EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");

  public static final EventEnum SET_SEQUENCE = new EventEnum("set sequence");

  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  public static final EventEnum SET_ITEMID = new EventEnum("set itemId");

  public static final EventEnum SET_ITEMDESCRIPTION = new EventEnum("set itemDescription");

  public static final EventEnum SET_EAN = new EventEnum("set ean");

  public static final EventEnum SET_NCM = new EventEnum("set ncm");

  public static final EventEnum SET_CEST = new EventEnum("set cest");

  public static final EventEnum SET_EXTIPI = new EventEnum("set exTipi");

  public static final EventEnum SET_QUANTITY = new EventEnum("set quantity");

  public static final EventEnum SET_UNITOFMEASURECODE = new EventEnum("set unitOfMeasureCode");

  public static final EventEnum SET_TAXABLEEAN = new EventEnum("set taxableEan");

  public static final EventEnum SET_TAXABLEUNITOFMEASURECODE = new EventEnum("set taxableUnitOfMeasureCode");

  public static final EventEnum SET_IAT = new EventEnum("set iat");

  public static final EventEnum SET_IPPT = new EventEnum("set ippt");

  public static final EventEnum SET_UNITPRICE = new EventEnum("set unitPrice");

  public static final EventEnum SET_EXTENDEDAMOUNT = new EventEnum("set extendedAmount");

  public static final EventEnum SET_TAXABLEQUANTITY = new EventEnum("set taxableQuantity");

  public static final EventEnum SET_UNITTAXABLEAMOUNT = new EventEnum("set unitTaxableAmount");

  public static final EventEnum SET_FREIGHTAMOUNT = new EventEnum("set freightAmount");

  public static final EventEnum SET_INSURANCEAMOUNT = new EventEnum("set insuranceAmount");

  public static final EventEnum SET_DISCOUNTAMOUNT = new EventEnum("set discountAmount");

  public static final EventEnum SET_OTHERAMOUNT = new EventEnum("set otherAmount");

  public static final EventEnum SET_CFOP = new EventEnum("set cfop");

  public static final EventEnum SET_INFADPROD = new EventEnum("set infAdProd");

  public static final EventEnum SET_ICMSCST = new EventEnum("set icmsCst");

  public static final EventEnum SET_ICMSBASIS = new EventEnum("set icmsBasis");

  public static final EventEnum SET_ICMSAMOUNT = new EventEnum("set icmsAmount");

  public static final EventEnum SET_ICMSRATE = new EventEnum("set icmsRate");

  public static final EventEnum SET_ICMSSTBASIS = new EventEnum("set icmsStBasis");

  public static final EventEnum SET_ICMSSTAMOUNT = new EventEnum("set icmsStAmount");

  public static final EventEnum SET_ICMSSTRATE = new EventEnum("set icmsStRate");

  public static final EventEnum SET_ISSBASIS = new EventEnum("set issBasis");

  public static final EventEnum SET_ISSAMOUNT = new EventEnum("set issAmount");

  public static final EventEnum SET_ISSRATE = new EventEnum("set issRate");

  public static final EventEnum SET_IPIAMOUNT = new EventEnum("set ipiAmount");

  public static final EventEnum SET_IPIRATE = new EventEnum("set ipiRate");

  public static final EventEnum SET_IIAMOUNT = new EventEnum("set iiAmount");

  public static final EventEnum SET_PISBASIS = new EventEnum("set pisBasis");

  public static final EventEnum SET_PISAMOUNT = new EventEnum("set pisAmount");

  public static final EventEnum SET_PISRATE = new EventEnum("set pisRate");

  public static final EventEnum SET_COFINSBASIS = new EventEnum("set cofinsBasis");

  public static final EventEnum SET_COFINSAMOUNT = new EventEnum("set cofinsAmount");

  public static final EventEnum SET_COFINSRATE = new EventEnum("set cofinsRate");

  public static final EventEnum SET_TAXSITUATIONCODE = new EventEnum("set taxSituationCode");

  public static final EventEnum SET_TAXGROUPID = new EventEnum("set taxGroupId");

  public static final EventEnum SET_LOGSEQUENCE = new EventEnum("set logSequence");

  public static final EventEnum SET_REFNFE = new EventEnum("set refNfe");

  public static final EventEnum SET_ISSCITYCODE = new EventEnum("set issCityCode");

  public static final EventEnum SET_ISSSERVICECODE = new EventEnum("set issServiceCode");

  public static final EventEnum SET_ISSELIGIBLEINDICATOR = new EventEnum("set issEligibleIndicator");

  public static final EventEnum SET_ISSINCENTIVEINDICATOR = new EventEnum("set issIncentiveIndicator");

  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");

  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

  public static final EventEnum SET_PROPERTIES = new EventEnum("set Properties");

  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");

  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * @generated
   */
  public void setDAO(IDataAccessObject dao);

  /**
   * @generated
   */
  public long getOrganizationId();

  /**
   * @generated
   */
  public void setOrganizationId(long organizationId);

  /**
   * @generated
   */
  public long getRetailLocationId();

  /**
   * @generated
   */
  public void setRetailLocationId(long retailLocationId);

  /**
   * @generated
   */
  public long getWorkstationId();

  /**
   * @generated
   */
  public void setWorkstationId(long workstationId);

  /**
   * @generated
   */
  public long getQueueSequence();

  /**
   * @generated
   */
  public void setQueueSequence(long queueSequence);

  /**
   * @generated
   */
  public int getSequence();

  /**
   * @generated
   */
  public void setSequence(int sequence);

  /**
   * @generated
   */
  public Date getCreateDate();

  /**
   * @generated
   */
  public void setCreateDate(Date createDate);

  /**
   * @generated
   */
  public String getCreateUserId();

  /**
   * @generated
   */
  public void setCreateUserId(String createUserId);

  /**
   * @generated
   */
  public Date getUpdateDate();

  /**
   * @generated
   */
  public void setUpdateDate(Date updateDate);

  /**
   * @generated
   */
  public String getUpdateUserId();

  /**
   * @generated
   */
  public void setUpdateUserId(String updateUserId);

  /**
   * @generated
   */
  public String getItemId();

  /**
   * @generated
   */
  public void setItemId(String itemId);

  /**
   * @generated
   */
  public String getItemDescription();

  /**
   * @generated
   */
  public void setItemDescription(String itemDescription);

  /**
   * @generated
   */
  public String getEan();

  /**
   * @generated
   */
  public void setEan(String ean);

  /**
   * @generated
   */
  public String getNcm();

  /**
   * @generated
   */
  public void setNcm(String ncm);

  /**
   * @generated
   */
  public String getCest();

  /**
   * @generated
   */
  public void setCest(String cest);

  /**
   * @generated
   */
  public String getExTipi();

  /**
   * @generated
   */
  public void setExTipi(String exTipi);

  /**
   * @generated
   */
  public BigDecimal getQuantity();

  /**
   * @generated
   */
  public void setQuantity(BigDecimal quantity);

  /**
   * @generated
   */
  public String getUnitOfMeasureCode();

  /**
   * @generated
   */
  public void setUnitOfMeasureCode(String unitOfMeasureCode);

  /**
   * @generated
   */
  public String getTaxableEan();

  /**
   * @generated
   */
  public void setTaxableEan(String taxableEan);

  /**
   * @generated
   */
  public String getTaxableUnitOfMeasureCode();

  /**
   * @generated
   */
  public void setTaxableUnitOfMeasureCode(String taxableUnitOfMeasureCode);

  /**
   * @generated
   */
  public String getIat();

  /**
   * @generated
   */
  public void setIat(String iat);

  /**
   * @generated
   */
  public String getIppt();

  /**
   * @generated
   */
  public void setIppt(String ippt);

  /**
   * @generated
   */
  public BigDecimal getUnitPrice();

  /**
   * @generated
   */
  public void setUnitPrice(BigDecimal unitPrice);

  /**
   * @generated
   */
  public BigDecimal getExtendedAmount();

  /**
   * @generated
   */
  public void setExtendedAmount(BigDecimal extendedAmount);

  /**
   * @generated
   */
  public BigDecimal getTaxableQuantity();

  /**
   * @generated
   */
  public void setTaxableQuantity(BigDecimal taxableQuantity);

  /**
   * @generated
   */
  public BigDecimal getUnitTaxableAmount();

  /**
   * @generated
   */
  public void setUnitTaxableAmount(BigDecimal unitTaxableAmount);

  /**
   * @generated
   */
  public BigDecimal getFreightAmount();

  /**
   * @generated
   */
  public void setFreightAmount(BigDecimal freightAmount);

  /**
   * @generated
   */
  public BigDecimal getInsuranceAmount();

  /**
   * @generated
   */
  public void setInsuranceAmount(BigDecimal insuranceAmount);

  /**
   * @generated
   */
  public BigDecimal getDiscountAmount();

  /**
   * @generated
   */
  public void setDiscountAmount(BigDecimal discountAmount);

  /**
   * @generated
   */
  public BigDecimal getOtherAmount();

  /**
   * @generated
   */
  public void setOtherAmount(BigDecimal otherAmount);

  /**
   * @generated
   */
  public String getCfop();

  /**
   * @generated
   */
  public void setCfop(String cfop);

  /**
   * @generated
   */
  public String getInfAdProd();

  /**
   * @generated
   */
  public void setInfAdProd(String infAdProd);

  /**
   * @generated
   */
  public String getIcmsCst();

  /**
   * @generated
   */
  public void setIcmsCst(String icmsCst);

  /**
   * @generated
   */
  public BigDecimal getIcmsBasis();

  /**
   * @generated
   */
  public void setIcmsBasis(BigDecimal icmsBasis);

  /**
   * @generated
   */
  public BigDecimal getIcmsAmount();

  /**
   * @generated
   */
  public void setIcmsAmount(BigDecimal icmsAmount);

  /**
   * @generated
   */
  public BigDecimal getIcmsRate();

  /**
   * @generated
   */
  public void setIcmsRate(BigDecimal icmsRate);

  /**
   * @generated
   */
  public BigDecimal getIcmsStBasis();

  /**
   * @generated
   */
  public void setIcmsStBasis(BigDecimal icmsStBasis);

  /**
   * @generated
   */
  public BigDecimal getIcmsStAmount();

  /**
   * @generated
   */
  public void setIcmsStAmount(BigDecimal icmsStAmount);

  /**
   * @generated
   */
  public BigDecimal getIcmsStRate();

  /**
   * @generated
   */
  public void setIcmsStRate(BigDecimal icmsStRate);

  /**
   * @generated
   */
  public BigDecimal getIssBasis();

  /**
   * @generated
   */
  public void setIssBasis(BigDecimal issBasis);

  /**
   * @generated
   */
  public BigDecimal getIssAmount();

  /**
   * @generated
   */
  public void setIssAmount(BigDecimal issAmount);

  /**
   * @generated
   */
  public BigDecimal getIssRate();

  /**
   * @generated
   */
  public void setIssRate(BigDecimal issRate);

  /**
   * @generated
   */
  public BigDecimal getIpiAmount();

  /**
   * @generated
   */
  public void setIpiAmount(BigDecimal ipiAmount);

  /**
   * @generated
   */
  public BigDecimal getIpiRate();

  /**
   * @generated
   */
  public void setIpiRate(BigDecimal ipiRate);

  /**
   * @generated
   */
  public BigDecimal getIiAmount();

  /**
   * @generated
   */
  public void setIiAmount(BigDecimal iiAmount);

  /**
   * @generated
   */
  public BigDecimal getPisBasis();

  /**
   * @generated
   */
  public void setPisBasis(BigDecimal pisBasis);

  /**
   * @generated
   */
  public BigDecimal getPisAmount();

  /**
   * @generated
   */
  public void setPisAmount(BigDecimal pisAmount);

  /**
   * @generated
   */
  public BigDecimal getPisRate();

  /**
   * @generated
   */
  public void setPisRate(BigDecimal pisRate);

  /**
   * @generated
   */
  public BigDecimal getCofinsBasis();

  /**
   * @generated
   */
  public void setCofinsBasis(BigDecimal cofinsBasis);

  /**
   * @generated
   */
  public BigDecimal getCofinsAmount();

  /**
   * @generated
   */
  public void setCofinsAmount(BigDecimal cofinsAmount);

  /**
   * @generated
   */
  public BigDecimal getCofinsRate();

  /**
   * @generated
   */
  public void setCofinsRate(BigDecimal cofinsRate);

  /**
   * @generated
   */
  public String getTaxSituationCode();

  /**
   * @generated
   */
  public void setTaxSituationCode(String taxSituationCode);

  /**
   * @generated
   */
  public String getTaxGroupId();

  /**
   * @generated
   */
  public void setTaxGroupId(String taxGroupId);

  /**
   * @generated
   */
  public int getLogSequence();

  /**
   * @generated
   */
  public void setLogSequence(int logSequence);

  /**
   * @generated
   */
  public String getRefNfe();

  /**
   * @generated
   */
  public void setRefNfe(String refNfe);

  /**
   * @generated
   */
  public String getIssCityCode();

  /**
   * @generated
   */
  public void setIssCityCode(String issCityCode);

  /**
   * @generated
   */
  public String getIssServiceCode();

  /**
   * @generated
   */
  public void setIssServiceCode(String issServiceCode);

  /**
   * @generated
   */
  public String getIssEligibleIndicator();

  /**
   * @generated
   */
  public void setIssEligibleIndicator(String issEligibleIndicator);

  /**
   * @generated
   */
  public String getIssIncentiveIndicator();

  /**
   * @generated
   */
  public void setIssIncentiveIndicator(String issIncentiveIndicator);

  public IDataModel getPafNfeQueueItemExt();

  public void setPafNfeQueueItemExt(IDataModel obj);

  /**
   * @generated
   */
  public List<IPafNfeQueueItemProperty> getProperties();

  /**
   * @generated
   */
  public void setProperties(List<IPafNfeQueueItemProperty> children);

  /**
   * @generated
   */
  public void addPafNfeQueueItemProperty(IPafNfeQueueItemProperty child);

  /**
   * @generated
   */
  public void removePafNfeQueueItemProperty(IPafNfeQueueItemProperty child);

  /**
   * Sets the parent relationship.
   */
  public void setParent(IPafNfeQueue obj);

  /**
   * Returns the parent relationship.
   *
   * @return the parent queue.
   * @generated
   */
  public IPafNfeQueue getParent();

  /**
   * @generated
   */
  @Override
  public void startTransaction();

  /**
   * @generated
   */
  @Override
  public void rollbackChanges();

  /**
   * @generated
   */
  @Override
  public void commitTransaction();

    java.math.BigDecimal getFcpBasis();

    void setFcpBasis(java.math.BigDecimal argFcpBasis);

    java.math.BigDecimal getFcpRate();

    void setFcpRate(java.math.BigDecimal argFcpRate);

    java.math.BigDecimal getFcpAmount();

    void setFcpAmount(java.math.BigDecimal argFcpAmount);

    java.math.BigDecimal getFcpSTBasis();

    void setFcpSTBasis(java.math.BigDecimal argFcpSTBasis);

    java.math.BigDecimal getFcpSTRate();

    void setFcpSTRate(java.math.BigDecimal argFcpSTRate);

    java.math.BigDecimal getFcpSTAmount();

    void setFcpSTAmount(java.math.BigDecimal argFcpSTAmount);

    java.math.BigDecimal getFcpSTRetBasis();

    void setFcpSTRetBasis(java.math.BigDecimal argFcpSTRetBasis);

    java.math.BigDecimal getFcpSTRetRate();

    void setFcpSTRetRate(java.math.BigDecimal argFcpSTRetRate);

    java.math.BigDecimal getFcpSTRetAmount();

    void setFcpSTRetAmount(java.math.BigDecimal argFcpSTRetAmount);

    java.math.BigDecimal getStRate();

    void setStRate(java.math.BigDecimal argStRate);

    java.math.BigDecimal getRedBcEfetRate();

    void setRedBcEfetRate(java.math.BigDecimal argRedBcEfetRate);

    java.math.BigDecimal getBcEfetAmount();

    void setBcEfetAmount(java.math.BigDecimal argBcEfetAmount);

    java.math.BigDecimal getIcmsEfetRate();

    void setIcmsEfetRate(java.math.BigDecimal argIcmsEfetRate);

    java.math.BigDecimal getIcmsEfetAmount();

    void setIcmsEfetAmount(java.math.BigDecimal argIcmsEfetAmount);
}
