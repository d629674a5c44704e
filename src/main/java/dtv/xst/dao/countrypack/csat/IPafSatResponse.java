/*
 * Declares the data-model contract for a PAF_SAT_RESPONSE record: five key values (organization,
 * retail location, workstation, queue sequence, session), audit fields, SAT and alert codes with
 * their messages, an XML string, a timestamp, a chave, a total amount, a CPF/CNPJ value, a QR code
 * signature and success and timeout flags. It also carries a list of IPafSatResponseProperty
 * children through IHasDataProperty, an extension model and a parent IPafNfeQueue. Most setters
 * have a matching EventEnum constant whose label names the changed attribute, and the transaction
 * constants pair with the three transaction methods at the end.
 */
package dtv.xst.dao.countrypack.csat;

import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;
import dtv.event.EventEnum;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

/**
 * Generated interface definition for PAF_SAT_RESPONSE
 */
public interface IPafSatResponse extends IDataModel, IHasDataProperty<IPafSatResponseProperty> {


  /**
   * Change event keys; each label is "set " plus the attribute name as spelled in its getter, for
   * example "set codeSate" for setCodeSate.
   */
  public static final dtv.event.EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");

  public static final dtv.event.EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");

  public static final dtv.event.EventEnum SET_WORKSTATIONID = new EventEnum("set workstationId");

  public static final dtv.event.EventEnum SET_QUEUESEQUENCE = new EventEnum("set queueSequence");

  public static final dtv.event.EventEnum SET_SESSIONID = new EventEnum("set sessionId");

  public static final dtv.event.EventEnum SET_CREATEDATE = new EventEnum("set createDate");

  public static final dtv.event.EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");

  public static final dtv.event.EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");

  public static final dtv.event.EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");

  public static final dtv.event.EventEnum SET_CODESATE = new EventEnum("set codeSate");

  public static final dtv.event.EventEnum SET_MESSAGESATE = new EventEnum("set messageSate");

  public static final dtv.event.EventEnum SET_CODEALERT = new EventEnum("set codeAlert");

  public static final dtv.event.EventEnum SET_MESSAGEALERT = new EventEnum("set messageAlert");

  public static final dtv.event.EventEnum SET_XMLSTRING = new EventEnum("set xmlString");

  public static final dtv.event.EventEnum SET_TIMESTAMP = new EventEnum("set timeStamp");

  public static final dtv.event.EventEnum SET_CHAVE = new EventEnum("set chave");

  public static final dtv.event.EventEnum SET_TOTALAMOUNT = new EventEnum("set totalAmount");

  public static final dtv.event.EventEnum SET_CPFCNPJVALUE = new EventEnum("set cpfCnpjValue");

  public static final dtv.event.EventEnum SET_SIGNATUREQRCODE = new EventEnum("set signatureQRCODE");

  public static final dtv.event.EventEnum SET_SUCCESS = new EventEnum("set success");

  public static final dtv.event.EventEnum SET_TIMEOUT = new EventEnum("set timeout");

  /**
   * These three events cover the child property list, matching addPafSatResponseProperty,
   * removePafSatResponseProperty and setProperties.
   */
  public static final dtv.event.EventEnum ADD_PROPERTIES = new EventEnum("add Properties");

  public static final dtv.event.EventEnum REMOVE_PROPERTIES = new EventEnum("remove Properties");

  public static final dtv.event.EventEnum SET_PROPERTIES = new EventEnum("set Properties");

  /**
   * Pair with startTransaction, rollbackChanges and commitTransaction declared below; the rollback
   * constant is named for the transaction while the method is named rollbackChanges.
   */
  public static final dtv.event.EventEnum START_TRANSACTION = new EventEnum("start transaction");

  public static final dtv.event.EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");

  public static final dtv.event.EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

  /**
   * Binds the model to the data access object that holds its values.
   */
  public void setDAO(dtv.data2.access.IDataAccessObject argDAO);

  /**
   * Key getters return primitives, while PafSatResponseId keeps the same keys as Long and Integer
   * that may be null.
   */
  public long getOrganizationId();

  public void setOrganizationId(long argOrganizationId);

  public long getRetailLocationId();

  public void setRetailLocationId(long argRetailLocationId);

  public long getWorkstationId();

  public void setWorkstationId(long argWorkstationId);

  public long getQueueSequence();

  public void setQueueSequence(long argQueueSequence);

  /**
   * The session key is an int, unlike the other four keys, which are long.
   */
  public int getSessionId();

  public void setSessionId(int argSessionId);

  public java.util.Date getCreateDate();

  public void setCreateDate(java.util.Date argCreateDate);

  public String getCreateUserId();

  public void setCreateUserId(String argCreateUserId);

  public java.util.Date getUpdateDate();

  public void setUpdateDate(java.util.Date argUpdateDate);

  public String getUpdateUserId();

  public void setUpdateUserId(String argUpdateUserId);

  public String getCodeSate();

  public void setCodeSate(String argCodeSate);

  public String getMessageSate();

  public void setMessageSate(String argMessageSate);

  public String getCodeAlert();

  public void setCodeAlert(String argCodeAlert);

  public String getMessageAlert();

  public void setMessageAlert(String argMessageAlert);

  public String getXmlString();

  public void setXmlString(String argXmlString);

  public java.util.Date getTimeStamp();

  public void setTimeStamp(java.util.Date argTimeStamp);

  public String getChave();

  public void setChave(String argChave);

  public java.math.BigDecimal getTotalAmount();

  public void setTotalAmount(java.math.BigDecimal argTotalAmount);

  public String getCpfCnpjValue();

  public void setCpfCnpjValue(String argCpfCnpjValue);

  public String getSignatureQRCODE();

  public void setSignatureQRCODE(String argSignatureQRCODE);

  /**
   * Boolean flags use get rather than is as their getter prefix.
   */
  public boolean getSuccess();

  public void setSuccess(boolean argSuccess);

  public boolean getTimeout();

  public void setTimeout(boolean argTimeout);

  /**
   * Extension model typed only as IDataModel, so callers must cast to a concrete type.
   */
  public dtv.data2.access.IDataModel getPafSatResponseExt();

  public void setPafSatResponseExt(dtv.data2.access.IDataModel argPafSatResponseExt);

  /**
   * Child property rows; the element type is the same one bound in IHasDataProperty.
   */
  public java.util.List<IPafSatResponseProperty> getProperties();

  public void setProperties(java.util.List<IPafSatResponseProperty> argProperties);

  public void addPafSatResponseProperty(IPafSatResponseProperty argProperty);

  public void removePafSatResponseProperty(IPafSatResponseProperty argProperty);

  /**
   * Links this response to the IPafNfeQueue record it belongs to.
   */
  public void setParent(IPafNfeQueue argParent);

  public IPafNfeQueue getParent();

  /**
   * Redeclared from the inherited contract so that it is listed with the other members of this
   * record.
   */
  @Override
  public void startTransaction();

  @Override
  public void rollbackChanges();

  @Override
  public void commitTransaction();

}
