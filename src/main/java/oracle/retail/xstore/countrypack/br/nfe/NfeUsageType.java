/*
 * Defines a closed set of two usage types, each with an id string and a direction flag. The
 * private constructor registers every instance in a static map, which is how valueOf finds a type
 * by its id. Ordering and toString both use the id.
 */
package oracle.retail.xstore.countrypack.br.nfe;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * NFE usage type, either sale (outbound) or return (inbound).
 */
public class NfeUsageType
implements Comparable<NfeUsageType>
{

    /**
     * Map used to find constants
     */
    private static final Map<String, NfeUsageType> values_ = new HashMap<String, NfeUsageType>();

    /**
     * Must stay below values_: static initializers run in textual order, and the constructor
     * writes into values_, which would still be null otherwise.
     */
    public static final NfeUsageType RETURN = new NfeUsageType("NFE_RETURN", false);

    public static final NfeUsageType SALE = new NfeUsageType("NFE_SALE", true);

    private final String name_;

    private final boolean outbound_;

    /**
     * Lookup is exact and case-sensitive: "NFE_SALE" gives SALE, while "SALE" or an unknown id
     * gives null.
     */
    public static NfeUsageType valueOf(String argId)
    {
        return values_.get(argId);
    }

    private NfeUsageType(String argId, boolean argOutbound)
    {
        name_ = argId;
        outbound_ = argOutbound;
        values_.put(argId, this);
    }

    @Override
    public int compareTo(NfeUsageType argOther)
    {
        // Orders by id text, so RETURN ("NFE_RETURN") sorts before SALE ("NFE_SALE").
        return name_.compareTo(argOther.name_);
    }

    public String getName()
    {
        return name_;
    }

    public boolean isOutbound()
    {
        return outbound_;
    }

    public boolean isSale()
    {
        // equals is not overridden, so this is an identity check, which holds because the private
        // constructor allows only the two constants.
        return SALE.equals(this);
    }

    @Override
    public String toString()
    {
        ToStringBuilder tsb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        tsb.append("id", name_);
        tsb.append("direction", outbound_ ? "outbound" : "inbound");
        return tsb.toString();
    }
}
