package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.data2.access.StringDataPropertyAccessor;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * This class holds constants for Brazilian taxes.
 */
public class BrTaxConstants
{

    private BrTaxConstants()
    {
        // Holds only constants and a static helper, so construction always fails, even through
        // reflection.
        throw new IllegalAccessError();
    }

    //
    // Tax Situation Codes

    /** Tax Situation Code: Taxed, Reduced, Deferred, or Substitution */
    public static final String I = "I";

    /** Tax Situation Code: Non-taxed, exempted, not located */
    public static final String N = "N";

    /** Tax Situation Code: ICMS-ST replacement */
    public static final String ICMS_ST = "F";

    //
    // Tax Authorities
    /** State tax (ICMS) */
    public static final String ICMS = "ICMS";

    /** Fundo de Combate a Pobreza */
    public static final String FCP = "FCP";

    /** Municipal (ISS) tax */
    public static final String ISS = "ISS";

    /** Manufacturing tax (federal) */
    public static final String IPI = "IPI";

    /** Social contribution (federal) */
    public static final String PIS = "PIS";

    /** Social contribution (federal) */
    public static final String COFINS = "COFINS";

    //
    // Configuration Properties

    /** The CENQ property name */
    public static final String PROPERTY_CENQ = "BR:CENQ";

    //
    // Property Accessors

    /** The IBPT Federal Tax percentage for the given Nfe Queue */
    public static final StringDataPropertyAccessor<IPafNfeQueue> Q_IBPT_FEDERAL_TAX =
        new StringDataPropertyAccessor<IPafNfeQueue>(IPafNfeQueue.class, "BR::IBPT_FEDERAL_TAX");

    /** The IBPT State Tax percentage for the given Nfe Queue */
    public static final StringDataPropertyAccessor<IPafNfeQueue> Q_IBPT_STATE_TAX =
        new StringDataPropertyAccessor<IPafNfeQueue>(IPafNfeQueue.class, "BR::IBPT_STATE_TAX");

    /** The IBPT Municipal Tax percentage for the given Nfe Queue */
    public static final StringDataPropertyAccessor<IPafNfeQueue> Q_IBPT_CITY_TAX =
        new StringDataPropertyAccessor<IPafNfeQueue>(IPafNfeQueue.class, "BR::IBPT_CITY_TAX");

    /** The IBPT Tax Sentence for the given transaction */
    public static final StringDataPropertyAccessor<IPosTransaction> T_IBPT_TAX_SENTENCE =
        new StringDataPropertyAccessor<IPosTransaction>(IPosTransaction.class,
                                                        "BR::IBPT_TAX_SENTENCE");

    /**
     * Converts the tax name to a different tax situation 1 character code
     *
     * @param argTaxSituation
     * @return The new tax situation code
     */
    public static String getTaxSituationCode(String argTaxSituation)
    {
        // ICMS maps to T and ISS to S. Comparison is case-sensitive, so "icms" is not mapped.
        if (ICMS.equals(argTaxSituation))
        {
            return "T";
        }
        if (ISS.equals(argTaxSituation))
        {
            return "S";
        }
        // Any other value comes back unchanged, including null and the one-character codes I, N
        // and F.
        return argTaxSituation;
    }
}
