/*
 * Describes the columns of the line-item CSV export. The constructor fills a list of 21 field
 * descriptors, each a dot-separated chain of getter names with a data type. getHeaderFields
 * returns the 21 matching column names in the same order. Z_KASSE_ID, Z_ERSTELLUNG and Z_NR come
 * from the implemented interface and are read from the top-level object. BON_ID comes from record
 * 1's head, and every other column from record 2 or its business case or item. Index i of
 * getFields belongs with index i of getHeaderFields, so any column added, removed or moved must
 * change both lists alike.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkLinesFields implements IDeDsfinvkCsvFieldsList {

	public static final String BON_ID = "BON_ID";
	public static final String POS_ZEILE = "POS_ZEILE";
	public static final String GUTSCHEIN_NR = "GUTSCHEIN_NR";
	public static final String ARTIKELTEXT = "ARTIKELTEXT";
	public static final String POS_TERMINAL_ID = "POS_TERMINAL_ID";
	public static final String GV_TYP = "GV_TYP";
	public static final String GV_NAME = "GV_NAME";
	public static final String INHAUS = "INHAUS";
	public static final String P_STORNO = "P_STORNO";
	public static final String AGENTUR_ID = "AGENTUR_ID";
	public static final String ART_NR = "ART_NR";
	public static final String GTIN = "GTIN";
	public static final String WARENGR_ID = "WARENGR_ID";
	public static final String WARENGR = "WARENGR";
	public static final String MENGE = "MENGE";
	public static final String FAKTOR = "FAKTOR";
	public static final String EINHEIT = "EINHEIT";
	public static final String STK_BR = "STK_BR";	
	
	/**
	 * Filled once by the constructor and handed out as is by getFields, so a caller that edits the
	 * returned list changes this instance's layout for every later caller.
	 */
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();

	public DeDsfinvkLinesFields()
	{
		// The first three descriptors read from the root object rather than a record; they pair
		// with the interface's Z_KASSE_ID, Z_ERSTELLUNG and Z_NR headers.
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		// BON_ID is taken through record 1's head, while POS_ZEILE on the next line comes from
		// record 2's id.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getHead.getId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getVoucherId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getText", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getSourceCashRegister.getSlaveId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getBusinessCase.getType", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getBusinessCase.getName", DsfinvkDataType.STRING, null, 0));
		// INHAUS and P_STORNO are typed BOOLEAN; AGENTUR_ID two lines down is read from the
		// business case, not the item, and typed INTEGER.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getInHouse", DsfinvkDataType.BOOLEAN, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getStorno", DsfinvkDataType.BOOLEAN, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getBusinessCase.getPurchaserAgencyId", DsfinvkDataType.INTEGER, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getNumber", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getGtin", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getGroupId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getGroupName", DsfinvkDataType.STRING, null, 0));
		// Only the DOUBLE columns carry a nonzero last argument: 3 for MENGE and FAKTOR, 2 for
		// STK_BR; every STRING, INTEGER and BOOLEAN column passes 0.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getQuantity", DsfinvkDataType.DOUBLE, null, 3));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getQuantityFactor", DsfinvkDataType.DOUBLE, null, 3));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getQuantityMeasure", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord2.getItem.getPricePerUnit", DsfinvkDataType.DOUBLE, null, 2));
	}

	@Override
	public List<IDeDsfinvkFieldAttributes> getFields() {
		return fields_;
	}

	@Override
	public List<String> getHeaderFields() {
		
		// A new list is built on every call, so callers may change it freely; its 21 entries must
		// stay in the same order as fields_.
		List<String> headers = new ArrayList<String>();		
		headers.add(Z_KASSE_ID);
		headers.add(Z_ERSTELLUNG);
		headers.add(Z_NR);
		headers.add(BON_ID);
		headers.add(POS_ZEILE);
		headers.add(GUTSCHEIN_NR);
		headers.add(ARTIKELTEXT);
		headers.add(POS_TERMINAL_ID);
		headers.add(GV_TYP);
		headers.add(GV_NAME);
		headers.add(INHAUS);
		headers.add(P_STORNO);
		headers.add(AGENTUR_ID);
		headers.add(ART_NR);
		headers.add(GTIN);
		headers.add(WARENGR_ID);
		headers.add(WARENGR);
		headers.add(MENGE);
		headers.add(FAKTOR);
		headers.add(EINHEIT);
		headers.add(STK_BR);

		return headers;
	}
}
