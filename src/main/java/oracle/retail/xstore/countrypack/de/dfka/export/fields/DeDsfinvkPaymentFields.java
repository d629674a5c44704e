/*
 * Describes the columns of the payment-type export as six descriptors, paired by position with six
 * header names. The first three read from the root object. Type, name and amount come from record
 * 1, and the amount is the only DOUBLE column.
 */
package oracle.retail.xstore.countrypack.de.dfka.export.fields;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.de.dfka.export.fields.IDeDsfinvkFieldAttributes.DsfinvkDataType;

public class DeDsfinvkPaymentFields implements IDeDsfinvkCsvFieldsList {

	public static final String ZAHLART_TYP = "ZAHLART_TYP";
	public static final String ZAHLART_NAME = "ZAHLART_NAME";
	public static final String Z_ZAHLART_BETRAG = "Z_ZAHLART_BETRAG";	
	
	private List<IDeDsfinvkFieldAttributes> fields_ = new ArrayList<IDeDsfinvkFieldAttributes>();

	public DeDsfinvkPaymentFields()
	{
		fields_.add(new DeDsfinvkFieldAttributes("getRegisterId", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getCreationDate", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getNumber", DsfinvkDataType.INTEGER, null, 0));
		// ZAHLART_TYP, ZAHLART_NAME and Z_ZAHLART_BETRAG map to record 1's type, name and amount;
		// the amount passes 2 as last argument, every other column 0.
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getType", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getName", DsfinvkDataType.STRING, null, 0));
		fields_.add(new DeDsfinvkFieldAttributes("getRecord1.getAmount", DsfinvkDataType.DOUBLE, null, 2));	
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
		headers.add(ZAHLART_TYP);
		headers.add(ZAHLART_NAME);
		headers.add(Z_ZAHLART_BETRAG);

		return headers;
	}
}
