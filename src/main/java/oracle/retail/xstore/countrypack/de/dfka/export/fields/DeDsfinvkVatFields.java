/*
 * Describes the columns of a VAT rate CSV export, with 6 getter paths and 6 header names paired by
 * position. After the three shared columns, the id, percentage and description are all read from
 * getRecord1.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkVatFields implements IDeDsfinvkCsvFieldsList {
	public static final String UST_SCHLUESSEL = "UST_SCHLUESSEL";
	public static final String UST_SATZ = "UST_SATZ";
	public static final String UST_BESCHR = "UST_BESCHR";

	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
	
	public DeDsfinvkVatFields()
	{
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getId", DsfinvkDataType.INTEGER, null, 0));
		// The percentage is the only DOUBLE and the only entry with 2 as the last argument. It
		// fills UST_SATZ, the 5th header.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getPercentage", DsfinvkDataType.DOUBLE, null, 2));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getDescription", DsfinvkDataType.STRING, null, 0));
	}

	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	/**
	 * Builds a new list per call, in the same order as fields_.
	 */
	public List<String> getHeaderFields() {
		ArrayList<String> headerFields = new ArrayList<String>();

		headerFields.add(Z_KASSE_ID);
		headerFields.add(Z_ERSTELLUNG);
		headerFields.add(Z_NR);
		headerFields.add(UST_SCHLUESSEL);
		headerFields.add(UST_SATZ);
		headerFields.add(UST_BESCHR);
		
		return headerFields;
	}
}
