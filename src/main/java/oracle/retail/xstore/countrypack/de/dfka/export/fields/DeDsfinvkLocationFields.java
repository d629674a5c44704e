/*
 * Describes the columns of the location export as nine descriptors, paired by position with nine
 * header names. Unlike the record-based layouts, every path except getNumber starts at getHead and
 * walks through the company's location. The root object here must therefore expose a head rather
 * than records. All columns but Z_NR are STRING.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkLocationFields implements IDeDsfinvkCsvFieldsList {
	
	public static final String LOC_NAME = "LOC_NAME";
	public static final String LOC_STRASSE = "LOC_STRASSE";
	public static final String LOC_PLZ = "LOC_PLZ";
	public static final String LOC_ORT = "LOC_ORT";
	public static final String LOC_LAND = "LOC_LAND";
	public static final String LOC_USTID= "LOC_USTID";	
	
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();

	public DeDsfinvkLocationFields()
	{
		// Z_KASSE_ID comes from the location's cash register id and Z_ERSTELLUNG from the head's
		// creation date, while Z_NR is read from the root object's own getNumber.
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getCashRegister.getId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getName", DsfinvkDataType.STRING, null, 0));
		// Street, postal code, city and country code are read from the location's address; the VAT
		// id two lines down is read from the location itself.
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getAddress.getStreet", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getAddress.getPostalCode", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getAddress.getCity", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getAddress.getCountryCode", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getHead.getCompany.getLocation.getVatIdNumber", DsfinvkDataType.STRING, null, 0));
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
		headers.add(LOC_NAME);
		headers.add(LOC_STRASSE);
		headers.add(LOC_PLZ);
		headers.add(LOC_ORT);
		headers.add(LOC_LAND);
		headers.add(LOC_USTID);

		return headers;
	}
}
