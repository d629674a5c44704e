/*
 * Describes the columns of the references export as eleven descriptors, paired by position with
 * eleven header names. Three columns read from the root object. BON_ID and POS_ZEILE come from the
 * root's getId and getLineId, and the six REF_ columns come from record 1. Z_NR and REF_Z_NR are
 * the only INTEGER columns; all others are STRING.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkReferencesFields implements IDeDsfinvkCsvFieldsList {
	
	public static final String BON_ID = "BON_ID";
	public static final String POS_ZEILE = "POS_ZEILE";
	public static final String REF_TYP = "REF_TYP";
	public static final String REF_NAME = "REF_NAME";
	public static final String REF_DATUM = "REF_DATUM";
	public static final String REF_Z_KASSE_ID = "REF_Z_KASSE_ID";
	public static final String REF_Z_NR = "REF_Z_NR";
	public static final String REF_BON_ID = "REF_BON_ID";	

	
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();

	public DeDsfinvkReferencesFields()
	{
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		
		// BON_ID and POS_ZEILE come straight from the root object here, not from a record as in
		// the line layouts.
		fields_.add(new DeDsfinvkFieldAttributes("getId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getLineId", DsfinvkDataType.STRING, null, 0));
		
		// The REF_ columns read record 1: REF_Z_NR maps to its getCashPointClosingId and
		// REF_BON_ID to its getId.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getType", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getName", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getCashRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getCashPointClosingId", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getId", DsfinvkDataType.STRING, null, 0));		
	}

	@Override
	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	@Override
	public List<String> getHeaderFields() {
		// The order must match fields_: BON_ID and POS_ZEILE fourth and fifth, then the six REF_
		// names.
		List<String> headers = new ArrayList<String>();		
		headers.add(Z_KASSE_ID);
		headers.add(Z_ERSTELLUNG);
		headers.add(Z_NR);
		headers.add(BON_ID);
		headers.add(POS_ZEILE);		
		headers.add(REF_TYP);
		headers.add(REF_NAME);
		headers.add(REF_DATUM);
		headers.add(REF_Z_KASSE_ID);
		headers.add(REF_Z_NR);
		headers.add(REF_BON_ID);

		return headers;
	}
}
