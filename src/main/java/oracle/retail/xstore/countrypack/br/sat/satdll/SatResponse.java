package oracle.retail.xstore.countrypack.br.sat.satdll;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;
import java.util.Locale;

import oracle.retail.xstore.countrypack.br.nfe.auth.INfeParsedResult;

/**
 * A response from the SAT, built from the fields of its separated result string.
 */
public class SatResponse implements ISatResponse, INfeParsedResult {
	
	// Indicates that this response is for a crl sat sale request.
	public static final String TYPE_SALE = "sale";

	// Indicates that this response is for a crl sat lock or unlock request.
	public static final String TYPE_LOCK_UNLOCK = "lock-unlock";

	// Indicates that this response is for a sale cancel on crl sat request.
	public static final String TYPE_CANCEL_SALE = "cancel";

	// Indicates that this response is for a log verify on crl sat request.
	public static final String TYPE_LOG = "log";

	// Indicates that this response is for a status verify on crl sat request.
	public static final String TYPE_STATUS = "status";
	
	// It will store the session code after receiving a acknowledgment from
	// the
	// SAT.
	private int session_;

	// It will store the acknowledge from the SAT.
	private String codeSate_;

	// It will store the acknowledge message from the SAT.
	private String messageSate_;

	// It will store the alert code from the SAT.
	private String codeAlert_;

	// It will store the alert message from the SAT.
	private String messageAlert_;

	// It holds the XML content returned from the SAT crl function without
	// entailing the header and tail parts.
	private String xmlString_;

	// Timestamp returned from the SAT.
	private String timeStamp_;

	// Access key number.
	private String chave_;
	
	// Access key number for orig sale only when cancel operation.
	private String origNfeAccessKey_;

	// Total Amount of Transactions.
	private BigDecimal totalAmount_;

	// CPF/CNPJ Consumer Value.
	private String CPFCNPJValue_;

	// Government Authorization Number of the Base64 QR Code Signature.
	private String assinaturaQRCODE_;

	// It is set to true if crl sat command returns with success.
	private boolean success_;

	// It is set to true if crl sat command expires for timeout.
	private boolean timeout_;

	// It is set to true if crl sat command says something about device connectivity.
	private boolean offline_;

	// It will store the nfe type of response that it is handling.
	private String messageType_ = "";

	/**
	 * Parameterized constructor. It will populate the vars values inside from the values receive inside the
	 * arguments list.
	 * 
	 * @param session
	 *            The session code after receiving a acknowledgment from the SAT.
	 * @param codeSate1
	 *            The acknowledge from the SAT SEFAZ first part.
	 * @param codeSate2
	 *            The acknowledge from the SAT SEFAZ second part.
	 * @param messageSate
	 *            The acknowledge message from the SAT.
	 * @param codeAlert
	 *            The alert code from the SAT.
	 * @param messageAlert
	 *            The alert message from the SAT.
	 * @param messageType
	 *            The Nfe message type that it is handling..
	 */
	public SatResponse(String session, String codeSate1, String codeSate2, String messageSate, String codeAlert,
			String messageAlert, String messageType) {
		// Fields with no data become empty strings, so the XML reads "" and the total reads zero.
		this.newInstance(session, codeSate1, codeSate2, messageSate, codeAlert, messageAlert, "", "", "", "", "", "",
				messageType);
	}

	/**
	 * Parameterized constructor. It will populate the vars values inside from the values receive inside the
	 * arguments list.
	 * 
	 * @param session
	 *            The session code after receiving a acknowledgment from the SAT.
	 * @param codeSate1
	 *            The acknowledge from the SAT SEFAZ first part.
	 * @param codeSate2
	 *            The acknowledge from the SAT SEFAZ second part.
	 * @param messageSate
	 *            The acknowledge message from the SAT.
	 * @param codeAlert
	 *            The alert code from the SAT.
	 * @param messageAlert
	 *            The alert message from the SAT.
	 * @param xmlString
	 *            The XML content returned from the SAT crl.
	 * @param messageType
	 *            The Dll message type that it is handling.
	 */
	public SatResponse(String session, String codeSate1, String codeSate2, String messageSate, String codeAlert,
			String messageAlert, String xmlString, String timeStamp, String chave, String totalAmount,
			String CPFValue, String assinaturaQRCID, String messageType) {
		this.newInstance(session, codeSate1, codeSate2, messageSate, codeAlert, messageAlert, xmlString, timeStamp, chave, totalAmount,
				CPFValue, assinaturaQRCID, messageType);
	}

	/**
	 * Parameterized constructor. It will populate the vars values inside from the values receive inside the
	 * arguments list.
	 * 
	 * @param valueparse
	 *            The response fields, at least twelve of them.
	 * @param messageType
	 *            The Dll message type that it is handling.
	 */
	public SatResponse(String[] valueparse, String messageType) {
		// valueparse needs at least twelve entries, indexes 0 to 11, or this throws; null entries
		// become "".
		this.newInstance(StringUtils.nonNull(valueparse[0]), StringUtils.nonNull(valueparse[1]),
				StringUtils.nonNull(valueparse[2]), StringUtils.nonNull(valueparse[3]),
				StringUtils.nonNull(valueparse[4]), StringUtils.nonNull(valueparse[5]),
				StringUtils.nonNull(valueparse[6]),
				StringUtils.nonNull(valueparse[7]),
				StringUtils.nonNull(valueparse[8]),
				StringUtils.nonNull(valueparse[9]),
				StringUtils.nonNull(valueparse[10]),
				StringUtils.nonNull(valueparse[11]),
				messageType);
	}
	
	/**
	 * Return the QR Code signature value.
	 * 
	 * @return The the QR Code signature value.
	 */
	@Override
	public String getAssinaturaQRCODE() {
		return assinaturaQRCODE_;
	}

	/**
	 * Return the access key number value.
	 * 
	 * @return The access key number value.
	 */
	@Override
	public String getChave() {
		return chave_;
	}

	/**
	 * Return the crl SEFAZ alert code value.
	 * 
	 * @return The crl SEFAZ alert code value.
	 */
	@Override
	public String getCodeAlert() {
		return codeAlert_;
	}

	/**
	 * Return the crl SEFAZ code value as a full code: codeSate_1 + '-' + codeSate_2.
	 * 
	 * @return The crl SEFAZ code value.
	 */
	@Override
	public String getCodeSate() {
		return codeSate_;
	}

	/**
	 * Return the CPF/CNPJ value.
	 * 
	 * @return The CPF/CNPJ value.
	 */
	@Override
	public String getCPFCNPJValue() {
		return CPFCNPJValue_;
	}

	/**
	 * Return a friendly error message for this response.
	 * 
	 * @return a friendly error message for this response.
	 */
	@Override
	public String getErrorMessage() {
		return "[" + this.codeSate_ + "] - " + this.messageSate_ + '\n' + "[" + this.codeAlert_ + "] - "
				+ this.messageAlert_;
	}

	/**
	 * Return the crl SEFAZ alert message value.
	 * 
	 * @return The crl SEFAZ alert message value.
	 */
	@Override
	public String getMessageAlert() {
		return messageAlert_;
	}

	/**
	 * Return the crl SEFAZ acknowledge message value.
	 * 
	 * @return The crl SEFAZ acknowledge message value.
	 */
	@Override
	public String getMessageSate() {
		return messageSate_;
	}

	/**
	 * Return the NFe access key based on the NF-e data build.
	 *   
	 * @return The access key value.
	 */
	@Override
	public String getNfeAccessKey() {
		// Same field as getChave, so setNfeAccessKey changes both.
		return chave_;
	}

	/**
	 * Return the Original NFe access key based on the NF-e data build.
	 *   
	 * @return The original NFe access key value.
	 */
	@Override
	public String getOrigNfeAccessKey() {
		return origNfeAccessKey_;
	}

	/**
	 * Return the SAT session value.
	 * 
	 * @return The SAT session value.
	 */
	@Override
	public int getSession() {
		return session_;
	}
	
	@Override
	public String getStatus() {
		// The status is a fixed code derived from the success flag and the message type, never
		// from setStatus.
		if (isSuccess()) {
			// Matches TYPE_CANCEL_SALE ignoring case; a null type counts as not a cancel.
			if ("cancel".equalsIgnoreCase(StringUtils.nonNull(this.messageType_))) {
				return "135";
			} else {
				return "100";
			}
		} else {
			return "9999";
		}
	}

	/**
	 * Return the SAT timestamp value.
	 * 
	 * @return The SAT timestamp value.
	 */
	@Override
	public String getTimeStamp() {
		return timeStamp_;
	}

	/**
	 * Return the total amount of transactions.
	 * 
	 * @return The total amount of transactions.
	 */
	@Override
	public BigDecimal getTotalAmount() {
		return totalAmount_;
	}
	
	/**
	 * Return the XML content returned from the SAT.
	 * 
	 * @return The XML content returned from the SAT.
	 */
	@Override
	public String getXmlString() {
		return xmlString_;
	}

	/**
	 * Return {@code True} if the SAT device is off or off-line.
	 * 
	 * @return {@code True} if the SAT device is off or off-line.
	 */
	@Override
	public boolean isOffline() {
		return offline_;
	}

	/**
	 * Return {@code True} if the SAT response was successfull.
	 * 
	 * @return {@code True} if the SAT response was successfull.
	 */
	@Override
	public boolean isSuccess() {
		return success_;
	}
	
	/**
	 * {@code True} if the SAT response was timed out.
	 * 
	 * @return {@code True} if the SAT response was timed out.
	 */
	@Override
	public boolean isTimeOut() {
		return timeout_;
	}

	/**
	 * Set the access key number.
	 *   
	 * @param argNfeAccessKey The NFe access key.
	 */
	@Override
	public void setNfeAccessKey(String argNfeAccessKey) {
	    this.chave_ = argNfeAccessKey;
	}

	/**
	 * Set the original access key number.
	 *   
	 * @param argOrigNfeAccessKey The original NFe access key.
	 */
	@Override
	public void setOrigNfeAccessKey(String argOrigNfeAccessKey) {
	    this.origNfeAccessKey_ = argOrigNfeAccessKey;
	}
	
	@Override
	public void setStatus(String argStatus) {
		// do nothing - the status is derived from the response
	}

	/**
	 * It will initialize the vars values inside the class based on the arguments list values.
	 * 
	 * @param session
	 *            The session code after receiving a acknowledgment from the SAT.
	 * @param codeSate1
	 *            The acknowledge from the SAT SEFAZ part 1.
	 * @param codeSate2
	 *            The acknowledge from the SAT SEFAZ part 2.
	 * @param messageSate
	 *            The acknowledge message from the SAT.
	 * @param codeAlert
	 *            The alert code from the SAT.
	 * @param messageAlert
	 *            The alert message from the SAT.
	 * @param xmlString
	 *            The XML content returned from the SAT crl.
	 * @param messageType
	 *            The Dll message type that it is handling.
	 */
	private void newInstance(String session, String codeSate1, String codeSate2, String messageSate, String codeAlert,
			String messageAlert, String xmlString, String timeStamp, String chave, String totalAmount,
			String CPFValue, String assinaturaQRCID, String messageType) {
		
		// This runs from every constructor, so each field is set here.
		this.messageType_ = messageType;
		
		// A session that is not all digits is stored as -1.
		if (StringUtils.isDigit(session)) {
			this.session_ = Integer.parseInt(session);
		} else {
			this.session_ = -1;
		}
		// Both parts are joined with a dash, e.g. "A" and "B" give "A-B", so getCodeSate never
		// returns just the first part.
		this.codeSate_ = codeSate1 + '-' + codeSate2;
		this.messageSate_ = messageSate;
		// Alert fields are never null, but messageSate may be.
		this.codeAlert_ = StringUtils.nonNull(codeAlert);
		this.messageAlert_ = StringUtils.nonNull(messageAlert);
		// The XML is Base64-decoded and then has a repeated closing tag removed; empty input and
		// failed decoding both give "".
		this.xmlString_ = StringUtils.isEmpty(xmlString) ? "" : SatDllHelper.removeWrongXMLEnd(SatDllHelper.decode(xmlString));
		this.timeStamp_ = timeStamp;
		this.chave_ = chave;
		// The total is parsed with the JVM default locale, so its decimal separator follows that
		// setting; an empty total gives zero.
		this.totalAmount_ = StringUtils.isEmpty(totalAmount) ? BigDecimal.ZERO : NumberUtils.toBigDecimal(totalAmount, Locale.getDefault());
		this.CPFCNPJValue_ = CPFValue;
		this.assinaturaQRCODE_ = assinaturaQRCID;
		
		// set if the response is success. 
		this.success_ = SatDllHelper.isResponseSuccess(codeSate1);
		// Timeout and offline are checked only when the reply is not a success, so a success never
		// has either flag set.
		this.timeout_ = !this.success_ ? SatDllHelper.isResponseTimeout(codeSate1) : false;
		this.offline_ = !this.success_ ? SatDllHelper.isResponseOffline(codeSate1) : false;
	}
}
