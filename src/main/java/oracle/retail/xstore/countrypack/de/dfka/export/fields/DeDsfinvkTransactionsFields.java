/*
 * Describes the columns of a per-receipt CSV export. Each entry built in the constructor pairs a
 * dot-separated chain of getter names with a data type, and getHeaderFields lists the column
 * titles in the same order. A writer pairs the two lists by position, so the i-th getter path
 * fills the column named by the i-th header. Both lists hold 23 entries. The first three columns
 * use the shared constants from IDeDsfinvkCsvFieldsList and read the register id, creation date
 * and number from the root object. All other columns read from its getRecord1 object.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkTransactionsFields implements IDeDsfinvkCsvFieldsList {
	public static final String BON_ID = "BON_ID";
	public static final String BON_NR = "BON_NR";
	public static final String BON_TYP = "BON_TYP";
	public static final String BON_NAME = "BON_NAME";
	public static final String TERMINAL_ID = "TERMINAL_ID";
	public static final String BON_STORNO = "BON_STORNO";
	public static final String BON_START = "BON_START";
	public static final String BON_ENDE = "BON_ENDE";
	public static final String BEDIENER_ID = "BEDIENER_ID";
	public static final String BEDIENER_NAME = "BEDIENER_NAME";
	public static final String UMS_BRUTTO = "UMS_BRUTTO";
	public static final String KUNDE_NAME = "KUNDE_NAME";
	public static final String KUNDE_ID = "KUNDE_ID";
	public static final String KUNDE_TYP = "KUNDE_TYP";
	public static final String KUNDE_STRASSE = "KUNDE_STRASSE";
	public static final String KUNDE_PLZ = "KUNDE_PLZ";
	public static final String KUNDE_ORT = "KUNDE_ORT";
	public static final String KUNDE_LAND = "KUNDE_LAND";
	public static final String KUNDE_USTID = "KUNDE_USTID";
	public static final String BON_NOTIZ = "BON_NOTIZ";

	/**
	 * Filled once by the constructor and returned as is by getFields. A caller that adds or
	 * removes entries therefore changes every later read of this instance and can break the
	 * position match with the headers.
	 */
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
	
	public DeDsfinvkTransactionsFields()
	{
		// The order of these adds is the column order. Inserting or moving one entry without the
		// same change in getHeaderFields shifts every later value under the wrong header.
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getId", DsfinvkDataType.STRING, null, 0));
		// The receipt number uses INTEGER_NOFORMAT, whereas the Z_NR value two entries earlier
		// uses INTEGER.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getNumber", DsfinvkDataType.INTEGER_NOFORMAT, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getType", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getName", DsfinvkDataType.STRING, null, 0));
		// TERMINAL_ID, the 8th header, is filled from the slave id of the closing cash register in
		// the receipt head.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getClosingCashRegister.getSlaveId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getStorno", DsfinvkDataType.BOOLEAN, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getTimestampStart", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getTimestampEnd", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getUser.getId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getUser.getName", DsfinvkDataType.STRING, null, 0));
		// This is the only DOUBLE entry and the only one with a non-zero last argument, 2. It
		// feeds UMS_BRUTTO, the 14th header, and is read from getData rather than getHead.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getData.getFullAmountInclVat", DsfinvkDataType.DOUBLE, null, 2));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getName", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getType", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getAddress.getStreet", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getAddress.getPostalCode", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getAddress.getCity", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getAddress.getCountryCode", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getBuyer.getVatIdNumber", DsfinvkDataType.STRING, null, 0));
		// The notes also come from the getData branch rather than getHead, and they fill BON_NOTIZ
		// as the last column.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getData.getNotes", DsfinvkDataType.STRING, null, 0));
	}

	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	/**
	 * Builds a fresh list on each call, so callers may change it without touching this instance.
	 * Its order must stay in step with fields_: for example, KUNDE_PLZ is the 19th header and the
	 * 19th field reads getBuyer.getAddress.getPostalCode.
	 */
	public List<String> getHeaderFields() {
		ArrayList<String> headerFields = new ArrayList<String>();

		headerFields.add(Z_KASSE_ID);
		headerFields.add(Z_ERSTELLUNG);
		headerFields.add(Z_NR);
		headerFields.add(BON_ID);
		headerFields.add(BON_NR);
		headerFields.add(BON_TYP);
		headerFields.add(BON_NAME);
		headerFields.add(TERMINAL_ID);
		headerFields.add(BON_STORNO);
		headerFields.add(BON_START);
		headerFields.add(BON_ENDE);
		headerFields.add(BEDIENER_ID);
		headerFields.add(BEDIENER_NAME);
		headerFields.add(UMS_BRUTTO);
		headerFields.add(KUNDE_NAME);
		headerFields.add(KUNDE_ID);
		headerFields.add(KUNDE_TYP);
		headerFields.add(KUNDE_STRASSE);
		headerFields.add(KUNDE_PLZ);
		headerFields.add(KUNDE_ORT);
		headerFields.add(KUNDE_LAND);
		headerFields.add(KUNDE_USTID);
		headerFields.add(BON_NOTIZ);

		return headerFields;
	}
}
