/*
 * Names the seventeen columns of the sub-item export: the three interface columns, BON_ID and
 * POS_ZEILE, then the twelve ZI_ columns in declaration order. fields_ is never filled in this
 * class, so getFields hands back an empty list for a new instance while getHeaderFields returns
 * seventeen names.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

public class DeDsfinvkSubitemsFields implements IDeDsfinvkCsvFieldsList {

	public static final String BON_ID = "BON_ID";
	public static final String POS_ZEILE = "POS_ZEILE";
	public static final String ZI_ART_NR = "ZI_ART_NR";
	public static final String ZI_GTIN = "ZI_GTIN";
	public static final String ZI_NAME = "ZI_NAME";
	public static final String ZI_WARENGR_ID = "ZI_WARENGR_ID";
	public static final String ZI_WARENGR = "ZI_WARENGR";
	public static final String ZI_MENGE = "ZI_MENGE";
	public static final String ZI_FAKTOR = "ZI_FAKTOR";
	public static final String ZI_EINHEIT = "ZI_EINHEIT";
	public static final String ZI_UST_SCHLUESSEL = "ZI_UST_SCHLUESSEL";
	public static final String ZI_BASISPREIS_BRUTTO = "ZI_BASISPREIS_BRUTTO";
	public static final String ZI_BASISPREIS_NETTO = "ZI_BASISPREIS_NETTO";
	public static final String ZI_BASISPREIS_UST = "ZI_BASISPREIS_UST";
	
	/**
	 * Returned as is by getFields, so every call on one instance yields the same list object.
	 */
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
	
	@Override
	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	@Override
	public List<String> getHeaderFields() {
		// Built anew on each call; POS_ZEILE is followed directly by the ZI_ names, with the three
		// ZI_BASISPREIS_ columns last.
		List<String> headers = new ArrayList<String>();		
		headers.add(Z_KASSE_ID);
		headers.add(Z_ERSTELLUNG);
		headers.add(Z_NR);
		headers.add(BON_ID);
		headers.add(POS_ZEILE);
		headers.add(ZI_ART_NR);
		headers.add(ZI_GTIN);
		headers.add(ZI_NAME);
		headers.add(ZI_WARENGR_ID);	
		headers.add(ZI_WARENGR);
		headers.add(ZI_MENGE);
		headers.add(ZI_FAKTOR);	
		headers.add(ZI_EINHEIT);
		headers.add(ZI_UST_SCHLUESSEL);
		headers.add(ZI_BASISPREIS_BRUTTO);	
		headers.add(ZI_BASISPREIS_NETTO);
		headers.add(ZI_BASISPREIS_UST);
		return headers;
	}
}
