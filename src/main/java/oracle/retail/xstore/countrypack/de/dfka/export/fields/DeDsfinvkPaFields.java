/*
 * Names the eleven columns of this export: the three interface columns, then AGENTUR_ID through
 * AGENTUR_USTID in declaration order. Nothing in this class fills fields_, so getFields returns an
 * empty list for a new instance while getHeaderFields returns eleven names.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

public class DeDsfinvkPaFields implements IDeDsfinvkCsvFieldsList {
	
	public static final String AGENTUR_ID = "AGENTUR_ID";
	public static final String AGENTUR_NAME = "AGENTUR_NAME";
	public static final String AGENTUR_STRASSE = "AGENTUR_STRASSE";
	public static final String AGENTUR_PLZ = "AGENTUR_PLZ";
	public static final String AGENTUR_ORT = "AGENTUR_ORT";
	public static final String AGENTUR_LAND = "AGENTUR_LAND";
	public static final String AGENTUR_STNR = "AGENTUR_STNR";
	public static final String AGENTUR_USTID = "AGENTUR_USTID";
	

	/**
	 * Stays empty unless a caller adds to the list getFields returns, since that is this list
	 * itself.
	 */
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();

	@Override
	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	@Override
	public List<String> getHeaderFields() {
		// Built afresh on each call, with the three interface columns first.
		List<String> headers = new ArrayList<String>();		
		headers.add(Z_KASSE_ID);
		headers.add(Z_ERSTELLUNG);
		headers.add(Z_NR);
		headers.add(AGENTUR_ID);
		headers.add(AGENTUR_NAME);
		headers.add(AGENTUR_STRASSE);
		headers.add(AGENTUR_PLZ);
		headers.add(AGENTUR_ORT);
		headers.add(AGENTUR_LAND);
		headers.add(AGENTUR_STNR);
		headers.add(AGENTUR_USTID);

		return headers;
	}
}
