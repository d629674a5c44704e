/*
 * Declares the model contract for one CST row: accessors for its five key parts, which are the
 * fields PafNfeTaxCstId holds, plus audit dates and users, the cst value, an extension model and a
 * typed property list. The EventEnum constants give one label for each scalar setter, for property
 * add and remove, and for the three transaction steps.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;

import java.util.Date;
import java.util.List;

/**
 * Generated interface definition for CPAF_NFE_TAX_CST: the CST code of one tax authority for a
 * transaction type, tax location and tax group ("*" matches any).
 */
public interface IPafNfeTaxCst extends IDataModel, IHasDataProperty<IPafNfeTaxCstProperty> {

  /**
   * Each constant is created once, when the interface is initialised, and is its own object; its
   * text is a plain label.
   */
  public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  public static final EventEnum SET_TRANSTYPECODE = new EventEnum("set transTypeCode");

  public static final EventEnum SET_TAXLOCATIONID = new EventEnum("set taxLocationId");

  public static final EventEnum SET_TAXGROUPID = new EventEnum("set taxGroupId");

  public static final EventEnum SET_TAXAUTHORITYID = new EventEnum("set taxAuthorityId");

  public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  public static final EventEnum SET_CST = new EventEnum("set cst");

  public static final EventEnum ADD_PROPERTIES = new EventEnum("add Properties");

  public static final EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

  public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");

  public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  public void setDAO(IDataAccessObject argDAO);

  /**
   * The organization id is a primitive long here, so it can never be null, while PafNfeTaxCstId
   * holds it boxed.
   */
  public long getOrganizationId();

  public void setOrganizationId(long argOrganizationId);

  /**
   * The four String key parts may be null here, but PafNfeTaxCstId.validate returns false for a
   * key where any of them is null.
   */
  public String getTransTypeCode();

  public void setTransTypeCode(String argTransTypeCode);

  public String getTaxLocationId();

  public void setTaxLocationId(String argTaxLocationId);

  public String getTaxGroupId();

  public void setTaxGroupId(String argTaxGroupId);

  public String getTaxAuthorityId();

  public void setTaxAuthorityId(String argTaxAuthorityId);

  public Date getCreateDate();

  public void setCreateDate(Date argCreateDate);

  public String getCreateUserId();

  public void setCreateUserId(String argCreateUserId);

  public Date getUpdateDate();

  public void setUpdateDate(Date argUpdateDate);

  public String getUpdateUserId();

  public void setUpdateUserId(String argUpdateUserId);

  public String getCst();

  public void setCst(String argCst);

  /**
   * Property items are typed IPafNfeTaxCstProperty, matching the IHasDataProperty type parameter.
   */
  public List<IPafNfeTaxCstProperty> getProperties();

  public void setProperties(List<IPafNfeTaxCstProperty> argProperties);

  public void addPafNfeTaxCstProperty(IPafNfeTaxCstProperty argPafNfeTaxCstProperty);

  public void removePafNfeTaxCstProperty(IPafNfeTaxCstProperty argPafNfeTaxCstProperty);

  /**
   * The extension is typed as plain IDataModel, so check its runtime type before using fields of a
   * specific extension.
   */
  public IDataModel getPafNfeTaxCstExt();

  public void setPafNfeTaxCstExt(IDataModel argExt);

  /**
   * These three are redeclared from a supertype, and each has a matching EventEnum constant above.
   */
  @Override
  public void startTransaction();

  @Override
  public void rollbackChanges();

  @Override
  public void commitTransaction();

}
