/*
 * Describes the columns of a per-receipt VAT CSV export, with 8 getter paths and 8 header names
 * paired by position. The receipt id comes from getRecord1, while the VAT key and the gross, net
 * and VAT amounts come from getRecord2.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkTransactionsVatFields implements IDeDsfinvkCsvFieldsList {
	public static final String BON_ID = "BON_ID";
	public static final String UST_SCHLUESSEL = "UST_SCHLUESSEL";
	public static final String BON_BRUTTO = "BON_BRUTTO";
	public static final String BON_NETTO = "BON_NETTO";
	public static final String BON_UST = "BON_UST";
	
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
	
	public DeDsfinvkTransactionsVatFields()
	{
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getId", DsfinvkDataType.STRING, null, 0)); 
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getId", DsfinvkDataType.INTEGER, null, 0));
		// These three amounts are the only DOUBLE entries and the only ones with 2 as the last
		// argument. They fill BON_BRUTTO, BON_NETTO and BON_UST in that order, so swapping two
		// adds swaps the columns' values.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getInclVat", DsfinvkDataType.DOUBLE, null, 2));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getExclVat", DsfinvkDataType.DOUBLE, null, 2));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getVat", DsfinvkDataType.DOUBLE, null, 2));	
	}

	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	/**
	 * Builds a fresh list per call, kept in the same order as fields_, with the VAT key column
	 * placed before the three amount columns.
	 */
	public List<String> getHeaderFields() {
		ArrayList<String> headerFields = new ArrayList<String>();

		headerFields.add(Z_KASSE_ID);
		headerFields.add(Z_ERSTELLUNG);
		headerFields.add(Z_NR);
		headerFields.add(BON_ID);
		headerFields.add(UST_SCHLUESSEL);
		headerFields.add(BON_BRUTTO);
		headerFields.add(BON_NETTO);
		headerFields.add(BON_UST);
		
		return headerFields;
	}
}
