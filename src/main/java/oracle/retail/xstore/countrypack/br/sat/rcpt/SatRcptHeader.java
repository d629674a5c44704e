package oracle.retail.xstore.countrypack.br.sat.rcpt;

/**
 * This class represents the Sat Receipt Header Elements.
 */
public class SatRcptHeader
{

    // Attributes

    protected String                        fantasyName_;
    /**
     * Every field starts null and stays null when the matching element is missing from the SAT
     * response, so each getter can return null.
     */
    protected String                        companyName_;

    // Identificação do Emitente
    // Logradouro
    protected String                        addrLogr_;
    // Numero do local
    protected String                        addrNumber_;
    // Complemento
    protected String                        addrCpl_;
    // Bairro
    protected String                        addrBairro_;
    // Municipio
    protected String                        addrMunicipio_;
    // UF
    protected String                        addrUF_;
    // CEP
    protected String                        addrCEP_;
    // CNPJ do Emitente (da Loja)
    protected String                        companyCnpj_;

    // IE do Emitente (da Loja)
    protected String                        companyIe_;

    // IM do Emitente (da Loja)
    protected String                        companyIm_;

    /**
     * @return the addrBairro_
     */
    public String getAddrBairro()
    {
        return addrBairro_;
    }

    /**
     * @return the addrCEP_
     */
    public String getAddrCEP()
    {
        return addrCEP_;
    }

    /**
     * @return the addrCpl_
     */
    public String getAddrCpl()
    {
        return addrCpl_;
    }

    /**
     * @return the addrLogr_
     */
    public String getAddrLogr()
    {
        return addrLogr_;
    }

    /**
     * @return the addrMunicipio_
     */
    public String getAddrMunicipio()
    {
        return addrMunicipio_;
    }

    /**
     * @return the addrNumber_
     */
    public String getAddrNumber()
    {
        return addrNumber_;
    }

    /**
     * @return the addrUF_
     */
    public String getAddrUF()
    {
        // Filled from the cUF element of the ide block, not from the emitter address block, so it
        // holds whatever cUF carries.
        return addrUF_;
    }

    /**
     * @return the companyCnpj_
     */
    public String getCompanyCnpj()
    {
        return companyCnpj_;
    }

    /**
     * @return the companyIe_
     */
    public String getCompanyIe()
    {
        return companyIe_;
    }

    /**
     * @return the companyIm_
     */
    public String getCompanyIm()
    {
        return companyIm_;
    }

    /**
     * @return the companyName_
     */
    public String getCompanyName()
    {
        return companyName_;
    }

    /**
     * @return the fantasyName_
     */
    public String getFantasyName()
    {
        return fantasyName_;
    }

    /**
     * @param argAddrBairro the addrBairro_ to set
     */
    public void setAddrBairro(String argAddrBairro)
    {
        addrBairro_ = argAddrBairro;
    }

    /**
     * @param argAddrCEP the addrCEP_ to set
     */
    public void setAddrCEP(String argAddrCEP)
    {
        addrCEP_ = argAddrCEP;
    }

    /**
     * @param argAddrCpl the addrCpl_ to set
     */
    public void setAddrCpl(String argAddrCpl)
    {
        addrCpl_ = argAddrCpl;
    }

    /**
     * @param argAddrLogr the addrLogr_ to set
     */
    public void setAddrLogr(String argAddrLogr)
    {
        addrLogr_ = argAddrLogr;
    }

    /**
     * @param argAddrMunicipio the addrMunicipio_ to set
     */
    public void setAddrMunicipio(String argAddrMunicipio)
    {
        addrMunicipio_ = argAddrMunicipio;
    }

    /**
     * @param argAddrNumber the addrNumber_ to set
     */
    public void setAddrNumber(String argAddrNumber)
    {
        addrNumber_ = argAddrNumber;
    }

    /**
     * @param argAddrUF the addrUF_ to set
     */
    public void setAddrUF(String argAddrUF)
    {
        // Called from the ide parsing with the cUF value; the emitter address parsing never sets
        // it.
        addrUF_ = argAddrUF;
    }

    /**
     * @param argCompanyCnpj the companyCnpj_ to set
     */
    public void setCompanyCnpj(String argCompanyCnpj)
    {
        // Kept exactly as received; no separators are removed here, unlike the customer tax id
        // used in the QR code.
        companyCnpj_ = argCompanyCnpj;
    }

    /**
     * @param argCompanyIe the companyIe_ to set
     */
    public void setCompanyIe(String argCompanyIe)
    {
        companyIe_ = argCompanyIe;
    }

    /**
     * @param argCompanyIm the companyIm_ to set
     */
    public void setCompanyIm(String argCompanyIm)
    {
        companyIm_ = argCompanyIm;
    }

    /**
     * @param argCompanyName the companyName_ to set
     */
    public void setCompanyName(String argCompanyName)
    {
        companyName_ = argCompanyName;
    }

    /**
     * @param argFantasyName the fantasyName_ to set
     */
    public void setFantasyName(String argFantasyName)
    {
        fantasyName_ = argFantasyName;
    }

}
