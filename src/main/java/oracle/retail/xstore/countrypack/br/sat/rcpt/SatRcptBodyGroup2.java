package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.StringUtils;

/**
 * This is the group that represents the receipt's body's group 2 on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup2 {

    /**
     * The brazilian individual taxpayer identification.
     */
    public String cpf_;

    /**
     * The brazilian company taxpayer identification.
     */
    public String cnpj_;

    /**
     * Returns the brazilian company taxpayer identification.
     * 
     * @return the brazilian company taxpayer identification
     */
    public String getCnpj() {
        // Both fields are public, so they can be written without going through these setters.
        return cnpj_;
    }

    /**
     * Returns the brazilian individual taxpayer identification.
     * 
     * @return the brazilian individual taxpayer identification
     */
    public String getCpf() {
        return cpf_;
    }
    
    /**
     * Returns the taxpayer identification, the CPF if available, otherwise the CNPJ.
     * 
     * @return the taxpayer identification
     */
    public String getTaxId() {
        // The CPF wins whenever it is non-empty. Otherwise the CNPJ is returned as is, even when
        // it is empty too; for example, CPF "" and CNPJ "X" give "X".
        if (!StringUtils.isEmpty(getCpf())) {
            return getCpf();
        } else {
            return getCnpj();
        }
    }
    
    /**
     * Sets the company taxpayer identification.
     * 
     * @param argCnpj the company taxpayer identification
     */
    public void setCnpj(String argCnpj) {
        cnpj_ = argCnpj;
    }
    
    /**
     * Sets the individual taxpayer identification.
     * 
     * @param argCpf the individual taxpayer identification
     */
    public void setCpf(String argCpf) {
        cpf_ = argCpf;
    }

}
