/*
 * Names the nine columns of this export: the three interface columns followed by TERMINAL_ID
 * through TERMINAL_SW_VERSION in declaration order. Nothing in this class fills fields_, so
 * getFields returns an empty list for a new instance.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

public class DeDsfinvkSlavesFields implements IDeDsfinvkCsvFieldsList {
	
	public static final String TERMINAL_ID = "TERMINAL_ID";
	public static final String TERMINAL_BRAND = "TERMINAL_BRAND";
	public static final String TERMINAL_MODELL = "TERMINAL_MODELL";
	public static final String TERMINAL_SERIENNR = "TERMINAL_SERIENNR";
	public static final String TERMINAL_SW_BRAND = "TERMINAL_SW_BRAND";
	public static final String TERMINAL_SW_VERSION = "TERMINAL_SW_VERSION";
	
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();
	
	@Override
	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	@Override
	public List<String> getHeaderFields() {
		// A fresh list on each call, so callers can change it without affecting this instance.
		List<String> headers = new ArrayList<String>();		
		headers.add(Z_KASSE_ID);
		headers.add(Z_ERSTELLUNG);
		headers.add(Z_NR);
		headers.add(TERMINAL_ID);
		headers.add(TERMINAL_BRAND);
		headers.add(TERMINAL_MODELL);
		headers.add(TERMINAL_SERIENNR);
		headers.add(TERMINAL_SW_BRAND);
		headers.add(TERMINAL_SW_VERSION);
		return headers;
	}
}
