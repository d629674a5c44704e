/*
 * Declares a read-only view of a SAT device response: success, timeout and offline flags, status
 * and alert codes with their messages, the session number, and returned data such as the XML,
 * access key, total and QR signature.
 */
package oracle.retail.xstore.countrypack.br.sat.satdll;

import java.math.BigDecimal;

public interface ISatResponse {

	String getAssinaturaQRCODE();

	String getChave();

	String getCodeAlert();

	String getCodeSate();

	String getCPFCNPJValue();

	String getErrorMessage();

	String getMessageAlert();

	String getMessageSate();

	int getSession();

	String getTimeStamp();

	BigDecimal getTotalAmount();

	String getXmlString();

	boolean isOffline();

	boolean isSuccess();

	boolean isTimeOut();

}
