/*
 * Declares the contract for one line of a PafNfe document. It opens with the same seven leading
 * fields as the issuer, then a primitive int sequence. Next come product codes, quantities and
 * prices, followed by basis, rate and amount fields for several taxes, almost all as BigDecimal.
 * Properties attach through an IPafNfeItemProperty list, and setParent and getParent link the line
 * back to an IPafNfe. The transaction trio from the supertypes closes the main block. A later
 * group of Fcp, St and effective-rate accessors follows it, written with fully qualified
 * BigDecimal types and arg-prefixed parameter names.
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
 * Binds IHasDataProperty to IPafNfeItemProperty, so code working through that generic interface
 * handles item properties only.
 */
public interface IPafNfeItem extends IDataModel, IHasDataProperty<IPafNfeItemProperty> {
   /**
    * Implicitly public static final, and a separate object from the same-labelled constant in each
    * sibling interface. Identity comparisons across interfaces therefore do not match.
    */
   public static EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
   public static EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
   public static EventEnum SET_ENVIRONMENTID = new EventEnum("set environmentId");
   public static EventEnum SET_TPNF = new EventEnum("set tpNf");
   public static EventEnum SET_SERIESID = new EventEnum("set seriesId");
   public static EventEnum SET_NNF = new EventEnum("set nnf");
   public static EventEnum SET_MODEL = new EventEnum("set model");
   /**
    * Sequence is the first field this interface adds beyond the seven shared with the issuer.
    * IPafNfeItemProperty repeats it as well.
    */
   public static EventEnum SET_SEQUENCE = new EventEnum("set sequence");
   public static EventEnum SET_CREATEDATE = new EventEnum("set createDate");
   public static EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
   public static EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
   public static EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
   public static EventEnum SET_ITEMID = new EventEnum("set itemId");
   public static EventEnum SET_ITEMDESCRIPTION = new EventEnum("set itemDescription");
   public static EventEnum SET_EAN = new EventEnum("set ean");
   public static EventEnum SET_NCM = new EventEnum("set ncm");
   public static EventEnum SET_CEST = new EventEnum("set cest");
   public static EventEnum SET_EXTIPI = new EventEnum("set exTipi");
   public static EventEnum SET_QUANTITY = new EventEnum("set quantity");
   public static EventEnum SET_UNITOFMEASURECODE = new EventEnum("set unitOfMeasureCode");
   public static EventEnum SET_TAXABLEEAN = new EventEnum("set taxableEan");
   public static EventEnum SET_TAXABLEUNITOFMEASURECODE = new EventEnum("set taxableUnitOfMeasureCode");
   public static EventEnum SET_IAT = new EventEnum("set iat");
   public static EventEnum SET_IPPT = new EventEnum("set ippt");
   public static EventEnum SET_UNITPRICE = new EventEnum("set unitPrice");
   public static EventEnum SET_EXTENDEDAMOUNT = new EventEnum("set extendedAmount");
   public static EventEnum SET_TAXABLEQUANTITY = new EventEnum("set taxableQuantity");
   public static EventEnum SET_UNITTAXABLEAMOUNT = new EventEnum("set unitTaxableAmount");
   public static EventEnum SET_FREIGHTAMOUNT = new EventEnum("set freightAmount");
   public static EventEnum SET_INSURANCEAMOUNT = new EventEnum("set insuranceAmount");
   public static EventEnum SET_DISCOUNTAMOUNT = new EventEnum("set discountAmount");
   public static EventEnum SET_OTHERAMOUNT = new EventEnum("set otherAmount");
   public static EventEnum SET_CFOP = new EventEnum("set cfop");
   public static EventEnum SET_INFADPROD = new EventEnum("set infAdProd");
   /**
    * The tax constants follow the order of the accessors further down: ICMS, ICMS ST, ISS, IPI,
    * II, PIS and COFINS, then the situation and group codes.
    */
   public static EventEnum SET_ICMSCST = new EventEnum("set icmsCst");
   public static EventEnum SET_ICMSBASIS = new EventEnum("set icmsBasis");
   public static EventEnum SET_ICMSAMOUNT = new EventEnum("set icmsAmount");
   public static EventEnum SET_ICMSRATE = new EventEnum("set icmsRate");
   public static EventEnum SET_ICMSSTBASIS = new EventEnum("set icmsStBasis");
   public static EventEnum SET_ICMSSTAMOUNT = new EventEnum("set icmsStAmount");
   public static EventEnum SET_ICMSSTRATE = new EventEnum("set icmsStRate");
   public static EventEnum SET_ISSBASIS = new EventEnum("set issBasis");
   public static EventEnum SET_ISSAMOUNT = new EventEnum("set issAmount");
   public static EventEnum SET_ISSRATE = new EventEnum("set issRate");
   public static EventEnum SET_IPIAMOUNT = new EventEnum("set ipiAmount");
   public static EventEnum SET_IPIRATE = new EventEnum("set ipiRate");
   public static EventEnum SET_IIAMOUNT = new EventEnum("set iiAmount");
   public static EventEnum SET_PISBASIS = new EventEnum("set pisBasis");
   public static EventEnum SET_PISAMOUNT = new EventEnum("set pisAmount");
   public static EventEnum SET_PISRATE = new EventEnum("set pisRate");
   public static EventEnum SET_COFINSBASIS = new EventEnum("set cofinsBasis");
   public static EventEnum SET_COFINSAMOUNT = new EventEnum("set cofinsAmount");
   public static EventEnum SET_COFINSRATE = new EventEnum("set cofinsRate");
   public static EventEnum SET_TAXSITUATIONCODE = new EventEnum("set taxSituationCode");
   public static EventEnum SET_TAXGROUPID = new EventEnum("set taxGroupId");
   public static EventEnum SET_LOGSEQUENCE = new EventEnum("set logSequence");
   public static EventEnum SET_REFNFE = new EventEnum("set refNfe");
   public static EventEnum SET_ISSCITYCODE = new EventEnum("set issCityCode");
   public static EventEnum SET_ISSSERVICECODE = new EventEnum("set issServiceCode");
   public static EventEnum SET_ISSELIGIBLEINDICATOR = new EventEnum("set issEligibleIndicator");
   public static EventEnum SET_ISSINCENTIVEINDICATOR = new EventEnum("set issIncentiveIndicator");
   /**
    * These three constants are named for setProperties, addPafNfeItemProperty and
    * removePafNfeItemProperty.
    */
   public static EventEnum ADD_PROPERTIES = new EventEnum("add Properties");
   public static EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");
   public static EventEnum SET_PROPERTIES = new EventEnum("set Properties");
   public static EventEnum START_TRANSACTION = new EventEnum("start transaction");
   public static EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
   public static EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

   /**
    * Only a setter is declared, so the attached IDataAccessObject cannot be read back through this
    * contract.
    */
   void setDAO(IDataAccessObject dao);

   long getOrganizationId();

   void setOrganizationId(long organizationId);

   long getRetailLocationId();

   void setRetailLocationId(long retailLocationId);

   int getEnvironmentId();

   void setEnvironmentId(int environmentId);

   int getTpNf();

   void setTpNf(int tpNf);

   int getSeriesId();

   void setSeriesId(int seriesId);

   int getNnf();

   void setNnf(int nnf);

   String getModel();

   void setModel(String model);

   /**
    * Sequence is a primitive int, so it can never be null. Together with the seven leading fields
    * it appears again on each IPafNfeItemProperty.
    */
   int getSequence();

   void setSequence(int sequence);

   Date getCreateDate();

   void setCreateDate(Date createDate);

   String getCreateUserId();

   void setCreateUserId(String createUserId);

   Date getUpdateDate();

   void setUpdateDate(Date updateDate);

   String getUpdateUserId();

   void setUpdateUserId(String updateUserId);

   String getItemId();

   void setItemId(String itemId);

   String getItemDescription();

   void setItemDescription(String itemDescription);

   String getEan();

   void setEan(String ean);

   String getNcm();

   void setNcm(String ncm);

   String getCest();

   void setCest(String cest);

   String getExTipi();

   void setExTipi(String exTipi);

   /**
    * Quantity is a BigDecimal rather than an int, so fractional quantities such as 1.5 are
    * representable, and null is possible.
    */
   BigDecimal getQuantity();

   void setQuantity(BigDecimal quantity);

   String getUnitOfMeasureCode();

   void setUnitOfMeasureCode(String unitOfMeasureCode);

   /**
    * A separate taxable EAN, unit of measure and quantity sit beside the commercial ones. The
    * interface has no rule tying the taxable values to the commercial ones.
    */
   String getTaxableEan();

   void setTaxableEan(String taxableEan);

   String getTaxableUnitOfMeasureCode();

   void setTaxableUnitOfMeasureCode(String taxableUnitOfMeasureCode);

   String getIat();

   void setIat(String iat);

   String getIppt();

   void setIppt(String ippt);

   /**
    * Unit price and extended amount are independent setters. Nothing here derives one from the
    * other or from quantity, so callers set each one themselves.
    */
   BigDecimal getUnitPrice();

   void setUnitPrice(BigDecimal unitPrice);

   BigDecimal getExtendedAmount();

   void setExtendedAmount(BigDecimal extendedAmount);

   BigDecimal getTaxableQuantity();

   void setTaxableQuantity(BigDecimal taxableQuantity);

   BigDecimal getUnitTaxableAmount();

   void setUnitTaxableAmount(BigDecimal unitTaxableAmount);

   /**
    * These four adjustment amounts are plain nullable BigDecimals, and the interface sets no sign
    * convention for them.
    */
   BigDecimal getFreightAmount();

   void setFreightAmount(BigDecimal freightAmount);

   BigDecimal getInsuranceAmount();

   void setInsuranceAmount(BigDecimal insuranceAmount);

   BigDecimal getDiscountAmount();

   void setDiscountAmount(BigDecimal discountAmount);

   BigDecimal getOtherAmount();

   void setOtherAmount(BigDecimal otherAmount);

   String getCfop();

   void setCfop(String cfop);

   String getInfAdProd();

   void setInfAdProd(String infAdProd);

   /**
    * ICMS comes as a CST string plus a basis, amount and rate trio, and ICMS ST repeats the same
    * trio. The interface computes none of them from the others.
    */
   String getIcmsCst();

   void setIcmsCst(String icmsCst);

   BigDecimal getIcmsBasis();

   void setIcmsBasis(BigDecimal icmsBasis);

   BigDecimal getIcmsAmount();

   void setIcmsAmount(BigDecimal icmsAmount);

   BigDecimal getIcmsRate();

   void setIcmsRate(BigDecimal icmsRate);

   BigDecimal getIcmsStBasis();

   void setIcmsStBasis(BigDecimal icmsStBasis);

   BigDecimal getIcmsStAmount();

   void setIcmsStAmount(BigDecimal icmsStAmount);

   BigDecimal getIcmsStRate();

   void setIcmsStRate(BigDecimal icmsStRate);

   /**
    * ISS uses the same basis, amount and rate trio as ICMS. Its city code, service code and
    * indicator strings are declared further down.
    */
   BigDecimal getIssBasis();

   void setIssBasis(BigDecimal issBasis);

   BigDecimal getIssAmount();

   void setIssAmount(BigDecimal issAmount);

   BigDecimal getIssRate();

   void setIssRate(BigDecimal issRate);

   /**
    * IPI has only an amount and a rate, with no basis field.
    */
   BigDecimal getIpiAmount();

   void setIpiAmount(BigDecimal ipiAmount);

   BigDecimal getIpiRate();

   void setIpiRate(BigDecimal ipiRate);

   /**
    * II has an amount alone, with neither basis nor rate.
    */
   BigDecimal getIiAmount();

   void setIiAmount(BigDecimal iiAmount);

   /**
    * PIS and COFINS follow the full basis, amount and rate pattern.
    */
   BigDecimal getPisBasis();

   void setPisBasis(BigDecimal pisBasis);

   BigDecimal getPisAmount();

   void setPisAmount(BigDecimal pisAmount);

   BigDecimal getPisRate();

   void setPisRate(BigDecimal pisRate);

   BigDecimal getCofinsBasis();

   void setCofinsBasis(BigDecimal cofinsBasis);

   BigDecimal getCofinsAmount();

   void setCofinsAmount(BigDecimal cofinsAmount);

   BigDecimal getCofinsRate();

   void setCofinsRate(BigDecimal cofinsRate);

   String getTaxSituationCode();

   void setTaxSituationCode(String taxSituationCode);

   String getTaxGroupId();

   void setTaxGroupId(String taxGroupId);

   /**
    * LogSequence is a primitive int, unlike most fields in this block, so it cannot be null.
    */
   int getLogSequence();

   void setLogSequence(int logSequence);

   String getRefNfe();

   void setRefNfe(String refNfe);

   String getIssCityCode();

   void setIssCityCode(String issCityCode);

   String getIssServiceCode();

   void setIssServiceCode(String issServiceCode);

   String getIssEligibleIndicator();

   void setIssEligibleIndicator(String issEligibleIndicator);

   String getIssIncentiveIndicator();

   void setIssIncentiveIndicator(String issIncentiveIndicator);

   /**
    * The extension is typed only as IDataModel and has no SET_ constant, so callers must cast it
    * to the concrete type they expect.
    */
   IDataModel getPafNfeItemExt();

   void setPafNfeItemExt(IDataModel extension);

   /**
    * The list is settable as a whole or one element at a time. The interface does not say whether
    * it is copied or how duplicates and nulls are treated.
    */
   List<IPafNfeItemProperty> getProperties();

   void setProperties(List<IPafNfeItemProperty> properties);

   void addPafNfeItemProperty(IPafNfeItemProperty property);

   void removePafNfeItemProperty(IPafNfeItemProperty property);

   /**
    * Parent is the one reference from a line to an IPafNfe. The contract does not tie the line's
    * seven leading fields to the parent's, so setting one does not update the other.
    */
   void setParent(IPafNfe parent);

   IPafNfe getParent();

   @Override
   void startTransaction();

   @Override
   void rollbackChanges();

   @Override
   void commitTransaction();

    /**
     * This block has no SET_ constants among those declared above. Every value is a nullable
     * BigDecimal.
     */
    java.math.BigDecimal getFcpBasis();

    void setFcpBasis(java.math.BigDecimal argFcpBasis);

    java.math.BigDecimal getFcpRate();

    void setFcpRate(java.math.BigDecimal argFcpRate);

    java.math.BigDecimal getFcpAmount();

    void setFcpAmount(java.math.BigDecimal argFcpAmount);

    /**
     * FcpST and FcpSTRet each repeat the Fcp basis, rate and amount trio.
     */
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

    /**
     * StRate is a lone rate with no matching basis or amount accessor in this interface.
     */
    java.math.BigDecimal getStRate();

    void setStRate(java.math.BigDecimal argStRate);

    /**
     * The effective ("Efet") fields give a reduction rate, a basis amount, and an ICMS rate and
     * amount. The interface computes none of them.
     */
    java.math.BigDecimal getRedBcEfetRate();

    void setRedBcEfetRate(java.math.BigDecimal argRedBcEfetRate);

    java.math.BigDecimal getBcEfetAmount();

    void setBcEfetAmount(java.math.BigDecimal argBcEfetAmount);

    java.math.BigDecimal getIcmsEfetRate();

    void setIcmsEfetRate(java.math.BigDecimal argIcmsEfetRate);

    java.math.BigDecimal getIcmsEfetAmount();

    void setIcmsEfetAmount(java.math.BigDecimal argIcmsEfetAmount);
}
