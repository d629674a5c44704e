/*
 * Declares the contract for one property row of a PafNfe issuer. It repeats the issuer's seven
 * leading fields, so a row carries its owner's values itself rather than holding a reference to
 * it. The property itself is a propertyCode, a type and three value slots (String, Date and
 * BigDecimal), followed by the usual audit stamps. Every scalar field has a getter, a setter and a
 * SET_ event constant, and the transaction trio is restated from the supertypes.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends IDataProperty, which is what lets IPafNfeIssuer bind it as the element type of
 * IHasDataProperty.
 */
public interface IPafNfeIssuerProperty extends IDataModel, IDataProperty {
   public static EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
   public static EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
   public static EventEnum SET_ENVIRONMENTID = new EventEnum("set environmentId");
   public static EventEnum SET_TPNF = new EventEnum("set tpNf");
   public static EventEnum SET_SERIESID = new EventEnum("set seriesId");
   public static EventEnum SET_NNF = new EventEnum("set nnf");
   public static EventEnum SET_MODEL = new EventEnum("set model");
   /**
    * These two constants cover the fields that name the property. The three after them cover the
    * value slots.
    */
   public static EventEnum SET_PROPERTYCODE = new EventEnum("set propertyCode");
   public static EventEnum SET_TYPE = new EventEnum("set type");
   public static EventEnum SET_STRINGVALUE = new EventEnum("set stringValue");
   public static EventEnum SET_DATEVALUE = new EventEnum("set dateValue");
   public static EventEnum SET_DECIMALVALUE = new EventEnum("set decimalValue");
   public static EventEnum SET_CREATEDATE = new EventEnum("set createDate");
   public static EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
   public static EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
   public static EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
   public static EventEnum START_TRANSACTION = new EventEnum("start transaction");
   public static EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
   public static EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

   /**
    * Write-only, just as on IPafNfeIssuer: there is no getter for the attached data access object.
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
    * Any number of the three value slots below can be set at once. This interface does not say
    * which slot a given type selects.
    */
   String getPropertyCode();

   void setPropertyCode(String propertyCode);

   String getType();

   void setType(String type);

   String getStringValue();

   void setStringValue(String stringValue);

   Date getDateValue();

   void setDateValue(Date dateValue);

   BigDecimal getDecimalValue();

   void setDecimalValue(BigDecimal decimalValue);

   Date getCreateDate();

   void setCreateDate(Date createDate);

   String getCreateUserId();

   void setCreateUserId(String createUserId);

   Date getUpdateDate();

   void setUpdateDate(Date updateDate);

   String getUpdateUserId();

   void setUpdateUserId(String updateUserId);

   @Override
   void startTransaction();

   @Override
   void rollbackChanges();

   @Override
   void commitTransaction();
}
