package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * This tax dispatcher is used to pick the appropriate Brazilian Tax Authority calculator based on its authority ID.
 */
public class BrTaxDispatcher
{

    /**
     * Built once when the class loads. The authority map is filled only in the private constructor
     * and never changed afterwards.
     */
    private static final BrTaxDispatcher INSTANCE = new BrTaxDispatcher();

    private final Map<String, IBrTaxAuthority> authorities_ = new HashMap<>();

    /**
     * Gets the amount based on the Tax Authority and Tax Group ID of the sale line. {@link BrTaxConstants} class
     * contains the common Authorities.
     *
     * @param argLine            The Sale Line
     * @param argTaxAuthorityId  The Tax Authority ID
     * @param argTaxGroupId      The Tax Group ID
     *
     * @return The amount
     */
    public static BigDecimal getAmount(ISaleReturnLineItem argLine,
                                       String argTaxAuthorityId,
                                       String argTaxGroupId)
    {
        // Authority ids are matched exactly as map keys, unlike the case-insensitive matching of
        // modifiers.
        IBrTaxAuthority authority = INSTANCE.getAuthority(argTaxAuthorityId);
        return authority.getTaxAmount(argLine, argTaxGroupId);
    }

    /**
     * Gets the tax basis based on the Tax Authority and Tax Group ID of the sale line. {@link BrTaxConstants} class
     * contains the common Authorities.
     *
     * @param argLine            The Sale Line
     * @param argTaxAuthorityId  The Tax Authority ID
     * @param argTaxGroupId      The Tax Group ID
     *
     * @return The amount
     */
    public static BigDecimal getBasis(ISaleReturnLineItem argLine,
                                      String argTaxAuthorityId,
                                      String argTaxGroupId)
    {
        IBrTaxAuthority authority = INSTANCE.getAuthority(argTaxAuthorityId);
        return authority.getTaxBasis(argLine, argTaxGroupId);
    }

    /**
     * Gets the effective tax rate based on the Tax Authority and Tax Group ID of the sale line. {@link
     * BrTaxConstants} class contains the common Authorities.
     *
     * @param argLine            The Sale Line
     * @param argTaxAuthorityId  The Tax Authority ID
     * @param argTaxGroupId      The Tax Group ID
     *
     * @return The amount
     */
    public static BigDecimal getRate(ISaleReturnLineItem argLine,
                                     String argTaxAuthorityId,
                                     String argTaxGroupId)
    {
        IBrTaxAuthority authority = INSTANCE.getAuthority(argTaxAuthorityId);
        return authority.getTaxRate(argLine, argTaxGroupId);
    }

    private BrTaxDispatcher()
    {
        // Only these six authorities are registered. Each gets its own amount, basis and rate
        // calculators bound to its id.
        addTaxAuthority(BrTaxConstants.ICMS);
        addTaxAuthority(BrTaxConstants.FCP);
        addTaxAuthority(BrTaxConstants.IPI);
        addTaxAuthority(BrTaxConstants.PIS);
        addTaxAuthority(BrTaxConstants.COFINS);
        addTaxAuthority(BrTaxConstants.ISS);
    }

    private void addTaxAuthority(String argTaxAuthorityId)
    {
        BrTaxAuthority authority = new BrTaxAuthority(argTaxAuthorityId);
        // A repeated id would replace the earlier authority.
        getAuthorities().put(argTaxAuthorityId, authority);
    }

    private Map<String, IBrTaxAuthority> getAuthorities()
    {
        return authorities_;
    }

    private IBrTaxAuthority getAuthority(String argTaxAuthorityId)
    {
        return getAuthorities().get(argTaxAuthorityId);
    }
}
