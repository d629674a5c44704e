/*
 * Holds one PafSatResponse record as a data-access object: five key fields, audit fields, and
 * response data such as codes, messages, an XML payload, an amount and two flags. Each setter
 * passes the new and current value through the inherited changed check before assigning, so
 * setObjectId and setValues both go through that same check. getObjectId and setObjectId move the
 * five key fields to and from a PafSatResponseId. getValues and setValues turn the fields into and
 * out of a string map, using DaoUtils with one JDBC type per field, and toXmlString wraps the
 * inherited XML field dump in a dao element. toString gives a debug line of the set fields and is
 * also embedded in the errors setValues raises.
 */
package dtv.xst.dao.countrypack.csat.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.csat.PafSatResponseId;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Field state lives in private wrapper-typed fields, so null means unset, and every field is read
 * and written only through the paired getter and setter.
 */
public class  PafSatResponseDAO
    extends AbstractDAOImpl
{
	private static final long serialVersionUID = -95817070L;
	/**
	 * Logger instance for use in this class.
	 **/
	private static final Logger _logger = Logger.getLogger(PafSatResponseDAO.class);
	/**
	 * These first five fields together form the record's identity; getObjectId copies exactly
	 * these into a PafSatResponseId, and setObjectId writes them back.
	 */
	private Long _organizationId;
	private Long _retailLocationId;
	private Long _workstationId;
	private Long _queueSequence;
	private Integer _sessionId;
	/**
	 * The three date fields are held as DtvDate even though their getters and setters use
	 * java.util.Date; the setters do the conversion.
	 */
	private DtvDate _createDate;
	private String _createUserId;
	private DtvDate _updateDate;
	private String _updateUserId;
	private String _codeSate;
	private String _messageSate;
	private String _codeAlert;
	private String _messageAlert;
	private String _xmlString;
	private DtvDate _timeStamp;
	private String _chave;
	private BigDecimal _totalAmount;
	private String _cpfCnpjValue;
	private String _signatureQRCODE;
	/**
	 * Both flags start as Boolean.FALSE rather than null, so getValues emits Success and Timeout
	 * entries unless a caller sets them to null explicitly.
	 */
	private Boolean _success = Boolean.FALSE;
	private Boolean _timeout = Boolean.FALSE;
	/**
	 * Returns the field itself; the getters do no conversion or defaulting.
	 */
	public Long getOrganizationId() {
		return _organizationId;
	}
	/**
	 * Assignment happens only when the inherited changed check, given the new value, the current
	 * value and the property name, returns true; every setter in this class follows this pattern.
	 */
	public void setOrganizationId(Long argOrganizationId) {
		if(changed(argOrganizationId, _organizationId, "organizationId"))
			_organizationId = argOrganizationId;
	}
	public Long getRetailLocationId() {
		return _retailLocationId;
	}
	public void setRetailLocationId(Long argRetailLocationId) {
		if(changed(argRetailLocationId, _retailLocationId, "retailLocationId"))
			_retailLocationId = argRetailLocationId;
	}
	public Long getWorkstationId() {
		return _workstationId;
	}
	public void setWorkstationId(Long argWorkstationId) {
		if(changed(argWorkstationId, _workstationId, "workstationId"))
			_workstationId = argWorkstationId;
	}
	public Long getQueueSequence() {
		return _queueSequence;
	}
	public void setQueueSequence(Long argQueueSequence) {
		if(changed(argQueueSequence, _queueSequence, "queueSequence"))
			_queueSequence = argQueueSequence;
	}
	public Integer getSessionId() {
		return _sessionId;
	}
	public void setSessionId(Integer argSessionId) {
		if(changed(argSessionId, _sessionId, "sessionId"))
			_sessionId = argSessionId;
	}
	public Date getCreateDate() {
		return _createDate;
	}
	/**
	 * A null or a DtvDate is stored as the same reference it was given; any other Date is wrapped
	 * in a new DtvDate, so the getter returns a DtvDate whenever the field is set.
	 */
	public void setCreateDate(Date argCreateDate) {
		if(changed(argCreateDate, _createDate, "createDate"))
			_createDate = (argCreateDate == null || argCreateDate instanceof DtvDate) ? 
					(DtvDate)argCreateDate : new DtvDate(argCreateDate);
	}
	public String getCreateUserId() {
		return _createUserId;
	}
	public void setCreateUserId(String argCreateUserId) {
		if(changed(argCreateUserId, _createUserId, "createUserId"))
			_createUserId = argCreateUserId;
	}
	public Date getUpdateDate() {
		return _updateDate;
	}
	/**
	 * Same conversion as setCreateDate: null and DtvDate pass through unchanged, and a plain Date
	 * is wrapped.
	 */
	public void setUpdateDate(Date argUpdateDate) {
		if(changed(argUpdateDate, _updateDate, "updateDate"))
			_updateDate = (argUpdateDate == null || argUpdateDate instanceof DtvDate) ? 
					(DtvDate)argUpdateDate : new DtvDate(argUpdateDate);
	}
	public String getUpdateUserId() {
		return _updateUserId;
	}
	public void setUpdateUserId(String argUpdateUserId) {
		if(changed(argUpdateUserId, _updateUserId, "updateUserId"))
			_updateUserId = argUpdateUserId;
	}
	public String getCodeSate() {
		return _codeSate;
	}
	public void setCodeSate(String argCodeSate) {
		if(changed(argCodeSate, _codeSate, "codeSate"))
			_codeSate = argCodeSate;
	}
	public String getMessageSate() {
		return _messageSate;
	}
	public void setMessageSate(String argMessageSate) {
		if(changed(argMessageSate, _messageSate, "messageSate"))
			_messageSate = argMessageSate;
	}
	public String getCodeAlert() {
		return _codeAlert;
	}
	public void setCodeAlert(String argCodeAlert) {
		if(changed(argCodeAlert, _codeAlert, "codeAlert"))
			_codeAlert = argCodeAlert;
	}
	public String getMessageAlert() {
		return _messageAlert;
	}
	public void setMessageAlert(String argMessageAlert) {
		if(changed(argMessageAlert, _messageAlert, "messageAlert"))
			_messageAlert = argMessageAlert;
	}
	public String getXmlString() {
		return _xmlString;
	}
	public void setXmlString(String argXmlString) {
		if(changed(argXmlString, _xmlString, "xmlString"))
			_xmlString = argXmlString;
	}
	public Date getTimeStamp() {
		return _timeStamp;
	}
	/**
	 * Same conversion as setCreateDate, so a Date read back by setValues under Types.DATE is
	 * stored as a DtvDate.
	 */
	public void setTimeStamp(Date argTimeStamp) {
		if(changed(argTimeStamp, _timeStamp, "timeStamp"))
			_timeStamp = (argTimeStamp == null || argTimeStamp instanceof DtvDate) ? 
					(DtvDate)argTimeStamp : new DtvDate(argTimeStamp);
	}
	public String getChave() {
		return _chave;
	}
	public void setChave(String argChave) {
		if(changed(argChave, _chave, "chave"))
			_chave = argChave;
	}
	public BigDecimal getTotalAmount() {
		return _totalAmount;
	}
	/**
	 * The amount is stored as given, with no rounding or scale change here.
	 */
	public void setTotalAmount(BigDecimal argTotalAmount) {
		if(changed(argTotalAmount, _totalAmount, "totalAmount"))
			_totalAmount = argTotalAmount;
	}
	public String getCpfCnpjValue() {
		return _cpfCnpjValue;
	}
	public void setCpfCnpjValue(String argCpfCnpjValue) {
		if(changed(argCpfCnpjValue, _cpfCnpjValue, "cpfCnpjValue"))
			_cpfCnpjValue = argCpfCnpjValue;
	}
	public String getSignatureQRCODE() {
		return _signatureQRCODE;
	}
	public void setSignatureQRCODE(String argSignatureQRCODE) {
		if(changed(argSignatureQRCODE, _signatureQRCODE, "signatureQRCODE"))
			_signatureQRCODE = argSignatureQRCODE;
	}
	/**
	 * Returns a Boolean that can be null only if setSuccess was called with null, since the field
	 * starts as FALSE.
	 */
	public Boolean getSuccess() {
		return _success;
	}
	public void setSuccess(Boolean argSuccess) {
		if(changed(argSuccess, _success, "success"))
			_success = argSuccess;
	}
	public Boolean getTimeout() {
		return _timeout;
	}
	/**
	 * Accepts null, which removes the Timeout entry from the map getValues builds.
	 */
	public void setTimeout(Boolean argTimeout) {
		if(changed(argTimeout, _timeout, "timeout"))
			_timeout = argTimeout;
	}
	/**
	 * Builds a one-line debug string from the superclass text, the composite key and every field
	 * that is set.
	 */
	@Override
	public String toString() {
		// Starting capacity 512 only sizes the buffer; a long xmlString makes it grow.
		StringBuilder buf = new StringBuilder(512);
		// getObjectId builds a fresh PafSatResponseId here, so the Id part reflects the current
		// key fields.
		buf.append(super.toString())
		.append(" Id: ").append(getObjectId())
		.append(" Values: ");
		// Null fields are skipped entirely, so a field absent from the output is unset rather than
		// empty.
		if(this.getOrganizationId() != null)
			buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
		if(this.getRetailLocationId() != null)
			buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
		if(this.getWorkstationId() != null)
			buf.append("workstationId").append("=").append(getWorkstationId()).append(" ");
		if(this.getQueueSequence() != null)
			buf.append("queueSequence").append("=").append(getQueueSequence()).append(" ");
		if(this.getSessionId() != null)
			buf.append("sessionId").append("=").append(getSessionId()).append(" ");
		// Dates are appended through the DtvDate's own toString.
		if(this.getCreateDate() != null)
			buf.append("createDate").append("=").append(getCreateDate()).append(" ");
		if(this.getCreateUserId() != null)
			buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
		if(this.getUpdateDate() != null)
			buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
		if(this.getUpdateUserId() != null)
			buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
		if(this.getCodeSate() != null)
			buf.append("codeSate").append("=").append(getCodeSate()).append(" ");
		if(this.getMessageSate() != null)
			buf.append("messageSate").append("=").append(getMessageSate()).append(" ");
		if(this.getCodeAlert() != null)
			buf.append("codeAlert").append("=").append(getCodeAlert()).append(" ");
		if(this.getMessageAlert() != null)
			buf.append("messageAlert").append("=").append(getMessageAlert()).append(" ");
		// The whole XML payload is appended, so this line can make the string very long, and
		// setValues embeds this string in its error messages.
		if(this.getXmlString() != null)
			buf.append("xmlString").append("=").append(getXmlString()).append(" ");
		if(this.getTimeStamp() != null)
			buf.append("timeStamp").append("=").append(getTimeStamp()).append(" ");
		if(this.getChave() != null)
			buf.append("chave").append("=").append(getChave()).append(" ");
		if(this.getTotalAmount() != null)
			buf.append("totalAmount").append("=").append(getTotalAmount()).append(" ");
		if(this.getCpfCnpjValue() != null)
			buf.append("cpfCnpjValue").append("=").append(getCpfCnpjValue()).append(" ");
		if(this.getSignatureQRCODE() != null)
			buf.append("signatureQRCODE").append("=").append(getSignatureQRCODE()).append(" ");
		// Unlike the other fields, the flags print only when true; a FALSE value is left out just
		// like a null one.
		if(this.getSuccess() != null && this.getSuccess())
			buf.append("success").append("=").append(getSuccess()).append(" ");
		// Same rule as success: timeout appears only when it holds TRUE.
		if(this.getTimeout() != null && this.getTimeout())
			buf.append("timeout").append("=").append(getTimeout()).append(" ");
		return buf.toString();
	}
	/**
	 * Creates a new id object on each call and copies the five key fields into it, so later
	 * changes to the id do not touch this object.
	 */
	public IObjectId getObjectId() {
		PafSatResponseId id = new PafSatResponseId();
		id.setOrganizationId(getOrganizationId());
		id.setRetailLocationId(getRetailLocationId());
		id.setWorkstationId(getWorkstationId());
		id.setQueueSequence(getQueueSequence());
		id.setSessionId(getSessionId());
		return id;
	}
	/**
	 * The argument is cast to PafSatResponseId on each line, so any other IObjectId type throws
	 * ClassCastException and a null argument throws NullPointerException before any key field
	 * changes.
	 */
	public void setObjectId(IObjectId argObjectId) {
		// Each key goes through its normal setter, so the changed check applies to key fields just
		// as to the others.
		setOrganizationId(((PafSatResponseId)argObjectId).getOrganizationId());
		setRetailLocationId(((PafSatResponseId)argObjectId).getRetailLocationId());
		setWorkstationId(((PafSatResponseId)argObjectId).getWorkstationId());
		setQueueSequence(((PafSatResponseId)argObjectId).getQueueSequence());
		setSessionId(((PafSatResponseId)argObjectId).getSessionId());
	}
	/**
	 * Returns null rather than a class name.
	 */
	public String getImplementingClass() {
		return null;
	}
	/**
	 * Produces an element of the form dao name="PafSatResponse" cmd="state", filled with the
	 * inherited per-field XML.
	 */
	public String toXmlString() {
		// Starting capacity 1050 only sizes the buffer; larger output grows it.
		StringBuilder buf = new StringBuilder(1050);
		// The cmd attribute is taken from the inherited object state string at call time, so the
		// same data yields different XML as that state changes.
		buf.append("<").append("dao").append(" name=\"" + "PafSatResponse" 
				+ "\" cmd=\"" + getObjectStateString() + "\">");
		// The field content comes from the inherited getFieldsAsXml, which appends into this same
		// buffer between the opening and closing tags.
		getFieldsAsXml(buf);
		buf.append("</").append("dao").append(">");
		return buf.toString();
	}
	/**
	 * Starts from the superclass map and adds one entry per non-null field, keyed by the
	 * capitalised field name, with the value turned into a string by DaoUtils under that field's
	 * JDBC type.
	 */
	@Override
	public Map<String, String> getValues() {
		// The superclass entries come first, so a field entry put below under the same key would
		// replace them.
		Map<String, String> values = super.getValues();
		// A null field produces no key at all; for example, with only _workstationId = 5 set, the
		// map gains just WorkstationId plus the always-present Success and Timeout.
		if(_organizationId != null)
			values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
		if(_retailLocationId != null)
			values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
		if(_workstationId != null)
			values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
		if(_queueSequence != null)
			values.put("QueueSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _queueSequence));
		// sessionId is the only key field encoded as INTEGER; the other four use BIGINT.
		if(_sessionId != null)
			values.put("SessionId", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _sessionId));
		// All three dates use Types.DATE, and setValues decodes them with the same type code.
		if(_createDate != null)
			values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
		if(_createUserId != null)
			values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
		if(_updateDate != null)
			values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
		if(_updateUserId != null)
			values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
		if(_codeSate != null)
			values.put("CodeSate", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _codeSate));
		if(_messageSate != null)
			values.put("MessageSate", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _messageSate));
		if(_codeAlert != null)
			values.put("CodeAlert", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _codeAlert));
		if(_messageAlert != null)
			values.put("MessageAlert", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _messageAlert));
		if(_xmlString != null)
			values.put("XmlString", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _xmlString));
		if(_timeStamp != null)
			values.put("TimeStamp", DaoUtils.getXmlSafeFieldValue(Types.DATE, _timeStamp));
		if(_chave != null)
			values.put("Chave", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _chave));
		// The amount uses Types.DECIMAL, matching the BigDecimal cast in setValues.
		if(_totalAmount != null)
			values.put("TotalAmount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, _totalAmount));
		if(_cpfCnpjValue != null)
			values.put("CpfCnpjValue", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cpfCnpjValue));
		if(_signatureQRCODE != null)
			values.put("SignatureQRCODE", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _signatureQRCODE));
		// Booleans use Types.BIT; since the flags default to FALSE, these two entries appear
		// unless set to null.
		if(_success != null)
			values.put("Success", DaoUtils.getXmlSafeFieldValue(Types.BIT, _success));
		if(_timeout != null)
			values.put("Timeout", DaoUtils.getXmlSafeFieldValue(Types.BIT, _timeout));
		return values;
	}
	/**
	 * Applies a string map produced by getValues back onto this object, each known key through its
	 * normal setter.
	 */
	@Override
	public void setValues(Map<String, String> argValues) {
		// The superclass handles its own keys first, and each key is then checked again against
		// this class's fields.
		super.setValues(argValues);
		Set<String> fieldNames = argValues.keySet();
		// Keys are handled in the key set's order, each on its own, so one failing key stops the
		// loop after earlier keys were already applied.
		for (String fieldName : fieldNames) {
			// Keys are matched only by their String.hashCode() against the fixed constants below;
			// a key whose hash matches none of them is ignored here and left to super.setValues
			// alone.
			switch(fieldName.hashCode()) {
			case 849000271:
				//codeAlert
			    try {
			        // The raw string is decoded with the same JDBC type getValues used to encode
			        // this field, then cast to the setter's parameter type.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        // A decoded object of the wrong class raises ClassCastException, which the
			        // catch below wraps like any other failure.
			        setCodeAlert((String)value);
			    } catch (Exception ee) {
			        // Every failure is rethrown as DtxException with the raw string, this object's
			        // toString and the cause, so the message can be long when xmlString is set.
			        throw new DtxException("An exception occurred while calling "
			            + "setCodeAlert() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -1149707851:
				//messageAlert
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setMessageAlert((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setMessageAlert() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -1705730522:
				//signatureQRCODE
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setSignatureQRCODE((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setSignatureQRCODE() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 931100979:
				//retailLocationId
			    try {
			        // Key fields are decoded as BIGINT into Long, matching the way getValues
			        // writes them.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
			        setRetailLocationId((Long)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setRetailLocationId() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -872471725:
				//cpfCnpjValue
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setCpfCnpjValue((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setCpfCnpjValue() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -1683202511:
				//sessionId
			    try {
			        // sessionId alone is decoded as INTEGER and cast to Integer; decoding it as
			        // BIGINT would make this cast fail.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
			        setSessionId((Integer)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setSessionId() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -932773142:
				//createDate
			    try {
			        // The decoded Date is handed to setCreateDate, which wraps it in a DtvDate if
			        // needed.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
			        setCreateDate((Date)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setCreateDate() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -803370772:
				//codeSate
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setCodeSate((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setCodeSate() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 350741825:
				//timeout
			    try {
			        // A BIT value is cast to Boolean; setTimeout then stores it, including null.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.BIT, argValues.get(fieldName));
			        setTimeout((Boolean)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setTimeout() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -719967089:
				//updateUserId
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setUpdateUserId((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setUpdateUserId() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -1929035314:
				//organizationId
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
			        setOrganizationId((Long)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setOrganizationId() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 1359501662:
				//workstationId
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
			        setWorkstationId((Long)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setWorkstationId() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 410467484:
				//totalAmount
			    try {
			        // The DECIMAL decode result is cast to BigDecimal for setTotalAmount.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
			        setTotalAmount((BigDecimal)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setTotalAmount() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 1756062338:
				//createUserId
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setCreateUserId((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setCreateUserId() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 794722758:
				//messageSate
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setMessageSate((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setMessageSate() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 1697049655:
				//updateDate
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
			        setUpdateDate((Date)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setUpdateDate() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 65071147:
				//chave
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setChave((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setChave() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 398561000:
				//xmlString
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
			        setXmlString((String)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setXmlString() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 2029541590:
				//timeStamp
			    try {
			        // Decoded as DATE like the other two dates and stored through setTimeStamp's
			        // DtvDate conversion.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
			        setTimeStamp((Date)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setTimeStamp() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case 851149778:
				//queueSequence
			    try {
			        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
			        setQueueSequence((Long)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setQueueSequence() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    break;
			case -202516509:
				//success
			    try {
			        // Decoded as BIT and cast to Boolean, as for timeout.
			        Object value = DaoUtils.getFieldValueForXmlString(Types.BIT, argValues.get(fieldName));
			        setSuccess((Boolean)value);
			    } catch (Exception ee) {
			        throw new DtxException("An exception occurred while calling "
			            + "setSuccess() with "
			            + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
			    }
			    // The last case ends with break like the rest, so no case falls through into
			    // another setter.
			    break;
			}
		}
	}
}
