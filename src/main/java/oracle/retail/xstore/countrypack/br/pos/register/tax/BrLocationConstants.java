package oracle.retail.xstore.countrypack.br.pos.register.tax;

/**
 * Property keys for Brazilian location data, all in the BR:: namespace.
 */
public class BrLocationConstants
{

    private BrLocationConstants()
    {
        // Holds only constants, so construction always fails, even through reflection.
        throw new IllegalAccessError();
    }

    // Location properties
    /** National taxpayer registry (Cadastro Nacional de Pessoa Jurídica) */
    public static final String CNPJ = "BR::CNPJ";

    /** Corporation name rule id */
    public static final String CORP_NAME = "BR::CORP_NAME";

    /** Corporation trading name rule id */
    public static final String CORP_FANTASY_NAME = "BR::CORP_FANTASY_NAME";

    /** State tax identification (Inscrição Estadual) */
    public static final String IE = "BR::IE";

    /** City tax identification (Municipal Registration) */
    public static final String IM = "BR::IM";

    /** Contributors Id Token */
    public static final String QR_CID_TOKEN = "BR::CID_TOKEN";

    /** Security Code */
    public static final String QR_CSC = "BR::CSC";

    /** Taxpayer Regime */
    public static final String CRT = "BR::CRT";
}
