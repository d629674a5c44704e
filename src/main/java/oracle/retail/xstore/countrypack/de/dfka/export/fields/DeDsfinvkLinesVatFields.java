/*
 * Describes the columns of the per-line VAT export as nine field descriptors, paired by position
 * with nine header names. The three leading columns come from the root object, and BON_ID and
 * POS_ZEILE from record 1. The VAT key and the gross, net and VAT amounts come from record 2.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkLinesVatFields implements IDeDsfinvkCsvFieldsList {
	public static final String BON_ID = "BON_ID";
	public static final String POS_ZEILE = "POS_ZEILE";
	public static final String UST_SCHLUESSEL = "UST_SCHLUESSEL";
	public static final String POS_BRUTTO = "POS_BRUTTO";
	public static final String POS_NETTO = "POS_NETTO";
	public static final String POS_UST = "POS_UST";
	
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();

	public DeDsfinvkLinesVatFields()
	{
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		// Unlike the line-item layout, both BON_ID and POS_ZEILE come from record 1 here, through
		// getBonId and getId.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getBonId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getId", DsfinvkDataType.STRING, null, 0));		
		// UST_SCHLUESSEL is record 2's id, typed INTEGER; the gross amount passes 2 as last
		// argument and the net and VAT amounts pass 5.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getId", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getInclVat", DsfinvkDataType.DOUBLE, null, 2));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getExclVat", DsfinvkDataType.DOUBLE, null, 5));		
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getVat", DsfinvkDataType.DOUBLE, null, 5));
	}

	@Override
	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	@Override
	public List<String> getHeaderFields() {
		List<String> headers = new ArrayList<String>();		
		headers.add(Z_KASSE_ID);
		headers.add(Z_ERSTELLUNG);
		headers.add(Z_NR);
		headers.add(BON_ID);
		headers.add(POS_ZEILE);
		headers.add(UST_SCHLUESSEL);
		headers.add(POS_BRUTTO);
		headers.add(POS_NETTO);
		headers.add(POS_UST);

		return headers;
	}
}
