/*
 * A closed set of four freight type codes (0, 1, 2 and 9). Each code registers itself in a static
 * map under its int value as it is built. get returns that shared instance for a known code, and
 * null for any other, including null. Codes sort by number, and toString joins the number with a
 * description translated on each call.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;

import java.util.HashMap;
import java.util.Map;

/**
 * Type safe enumeration of Nfe Freight type codes.
 */
public class NfeFreightTypeCode implements Comparable<NfeFreightTypeCode> {
	/**
	 * Static fields are initialised in order, so this map must stay above the four constants. Each
	 * constant's constructor puts itself into the map.
	 */
	private static final Map<Integer, NfeFreightTypeCode> CACHE = new HashMap<Integer, NfeFreightTypeCode>();

	public static final NfeFreightTypeCode ISSUER = new NfeFreightTypeCode(0,
			"_countrypack.br.nfe.freight.typecode.issuer");
	public static final NfeFreightTypeCode RECIPIENT_OR_SENDER = new NfeFreightTypeCode(1,
			"_countrypack.br.nfe.freight.typecode.sender");
	public static final NfeFreightTypeCode THIRD_PARTY = new NfeFreightTypeCode(2,
			"_countrypack.br.nfe.freight.typecode.thirdparty");
	public static final NfeFreightTypeCode NO_SHIPPING = new NfeFreightTypeCode(9,
			"_countrypack.br.nfe.freight.typecode.noshipping");
	
	/**
	 * This is set after the constants, which causes no problem because only getDescription reads
	 * it.
	 */
	private static final FormattableFactory FF = FormattableFactory.getInstance();

	private String descTranslationKey_;
	private int value_;

	public static NfeFreightTypeCode get(int argCode) {
		return get(Integer.valueOf(argCode));
	}

	public static NfeFreightTypeCode get(Integer argCode) {
		return CACHE.get(argCode);
	}

	//--------------------------------------------------------------------------
	/**
	 * ctor - avoids users from creating codes not already defined in the system
	 * 
	 * @param argValue
	 * @param argDescriptionTranslationKey
	 */
	private NfeFreightTypeCode(int argValue, String argDescriptionTranslationKey) {
		value_ = argValue;
		descTranslationKey_ = argDescriptionTranslationKey;
		// A second code built with an existing value would replace the first one in the map.
		CACHE.put(argValue, this);
	}

	@Override
	public int compareTo(NfeFreightTypeCode argAnother) {
		// A null argument counts as -1. For example, ISSUER (0) against null gives 1, so null
		// sorts before every code.
		int another = -1;
		if (argAnother != null) {
			another = argAnother.getCode();
		}

		return getCode() - another;
	}

	public int getCode() {
		return value_;
	}

	@Override
	public String toString() {
		return getCode() + " - " + getDescription();
	}

	private String getDescription() {
		// The description is looked up afresh on each call, so it follows the current output
		// context's translation.
		return FF.getSimpleFormattable(descTranslationKey_).toString(OutputContextType.DEFAULT);
	}

}
