/*
 * Describes the columns of a CSV export that ties each receipt to its TSE transaction data. The
 * constructor lists 13 getter paths with data types and getHeaderFields lists 13 column titles,
 * matched by position. After the three shared columns and the receipt id from getRecord1.getHead,
 * every value is read through getRecord1.getSecurity.getTse, mostly from its getFinishTransaction
 * object.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkTransactionsTseFields implements IDeDsfinvkCsvFieldsList {
	public static final String BON_ID = "BON_ID";
	public static final String TSE_ID = "TSE_ID";
	public static final String TSE_TANR = "TSE_TANR";
	public static final String TSE_TA_START = "TSE_TA_START";
	public static final String TSE_TA_ENDE = "TSE_TA_ENDE";
	public static final String TSE_TA_VORGANGSART = "TSE_TA_VORGANGSART";
	public static final String TSE_TA_SIGZ = "TSE_TA_SIGZ";
	public static final String TSE_TA_SIG = "TSE_TA_SIG";
	public static final String TSE_TA_FEHLER = "TSE_TA_FEHLER";
	public static final String TSE_VORGANGSDATEN = "TSE_VORGANGSDATEN";
	
	/**
	 * getFields returns this same list without a copy. Entry i here must match header i, so both
	 * must be edited together.
	 */
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
	
	public DeDsfinvkTransactionsTseFields()
	{
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		// Uses the same getter path as BON_ID in DeDsfinvkTransactionsFields.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getModuleId", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getTransactionNumber", DsfinvkDataType.INTEGER, null, 0));
		// The start time comes from getStartTransaction. The end time, process type, signature
		// counter, signature and process data all come from getFinishTransaction. The module id,
		// transaction number and error text are read from the TSE object directly.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getStartTransaction.getLogTime", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getFinishTransaction.getLogTime", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getFinishTransaction.getProcessType", DsfinvkDataType.STRING, null, 0));	
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getFinishTransaction.getSignatureCounter", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getFinishTransaction.getSignature", DsfinvkDataType.STRING, null, 0));
		// The error column sits between the signature and the process data, so TSE_TA_FEHLER is
		// the 12th header and this is the 12th entry.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getErrorDescription", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getSecurity.getTse.getFinishTransaction.getProcessData", DsfinvkDataType.STRING, null, 0));
	}

	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	/**
	 * Builds a new list each call, and its order must follow the constructor's adds.
	 */
	public List<String> getHeaderFields() {
		ArrayList<String> headerFields = new ArrayList<String>();

		headerFields.add(Z_KASSE_ID);
		headerFields.add(Z_ERSTELLUNG);
		headerFields.add(Z_NR);
		headerFields.add(BON_ID);
		headerFields.add(TSE_ID);
		headerFields.add(TSE_TANR);
		headerFields.add(TSE_TA_START);
		headerFields.add(TSE_TA_ENDE);
		headerFields.add(TSE_TA_VORGANGSART);
		headerFields.add(TSE_TA_SIGZ);
		headerFields.add(TSE_TA_SIG);
		headerFields.add(TSE_TA_FEHLER);
		headerFields.add(TSE_VORGANGSDATEN);
		
		return headerFields;
	}
}
