package oracle.retail.xstore.countrypack.br.sat.rcpt;

/**
 * This is the group that represents the receipt's body's group 8 on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup8 {

    /**
     * The recipient (individual) name.
     */
    protected String destName_;
    
    /**
     * The recipient (individual) street address.
     */
    protected String destAddrLogr_;
    
    /**
     * The recipient (individual) number.
     */
    protected String destAddrNumber_;
    
    /**
     * The recipient (individual) address additional data (complement).
     */
    protected String destAddrCpl_;
    
    /**
     * The recipient (individual) address district.
     */
    protected String destAddrBairro_;
    
    /**
     * The recipient (individual) address city.
     */
    protected String destAddrMunicipio_;
    
    /**
     * The recipient (individual) address state code.
     */
    protected String destAddrUF_;

    
    /**
     * Returns the recipient (individual) address district.
     * 
     * @return the recipient (individual) address district
     */
    public String getDestAddrBairro() {
        // All recipient fields are plain text, stored and returned unchanged. Nothing here
        // validates, trims or joins them, and any of them may be null until its setter runs.
        return destAddrBairro_;
    }
    
    /**
     * Returns the recipient (individual) address additional data.
     * 
     * @return the recipient (individual) address additional data
     */
    public String getDestAddrCpl() {
        return destAddrCpl_;
    }

    /**
     * Returns the recipient (individual) address.
     * 
     * @return the recipient (individual) address
     */
    public String getDestAddrLogr() {
        // The street part only. Number, complement, district, city and state code are kept in
        // their own fields, so a printed address has to join them.
        return destAddrLogr_;
    }

    /**
     * Returns the recipient (individual) address city.
     * 
     * @return the recipient (individual) address city
     */
    public String getDestAddrMunicipio() {
        return destAddrMunicipio_;
    }
    
    /**
     * Returns the recipient (individual) number.
     * 
     * @return the recipient (individual) number
     */
    public String getDestAddrNumber() {
        return destAddrNumber_;
    }
    
    /**
      * Returns the recipient (individual) address state code.
     * 
     * @return the recipient (individual) address state code
     */
    public String getDestAddrUF() {
        // The state code is kept as given, with no check on its length or case.
        return destAddrUF_;
    }
    
    /**
     * Returns the recipient (individual) name.
     * 
     * @return the recipient (individual) name
     */
    public String getDestName() {
        // The recipient name is independent of the taxpayer id in group 2, and neither getter
        // consults the other.
        return destName_;
    }
    
    /**
     * Sets the recipient (individual) address district.
     * 
     * @param argDestAddrBairro the recipient (individual) address district
     */
    public void setDestAddrBairro(String argDestAddrBairro) {
        // Setters overwrite without checks, so passing null clears a field.
        destAddrBairro_ = argDestAddrBairro;
    }
    
    /**
     * Sets the recipient (individual) address additional data.
     * 
     * @param argDestAddrCpl the recipient (individual) address additional data
     */
    public void setDestAddrCpl(String argDestAddrCpl) {
        destAddrCpl_ = argDestAddrCpl;
    }
    
    /**
     * Sets the recipient (individual) address.
     * 
     * @param argDestAddrLogr the recipient (individual) address
     */
    public void setDestAddrLogr(String argDestAddrLogr) {
        destAddrLogr_ = argDestAddrLogr;
    }
    
    /**
     * Sets the recipient (individual) address city.
     * 
     * @param argDestAddrMunicipio the recipient (individual) address city
     */
    public void setDestAddrMunicipio(String argDestAddrMunicipio) {
        destAddrMunicipio_ = argDestAddrMunicipio;
    }
    
    /**
     * Sets the recipient (individual) number.
     * 
     * @param argDestAddrNumber the recipient (individual) number
     */
    public void setDestAddrNumber(String argDestAddrNumber) {
        destAddrNumber_ = argDestAddrNumber;
    }
    
    /**
     * Sets the recipient (individual) address state code.
     * 
     * @param argDestAddrUF the recipient (individual) address state code
     */
    public void setDestAddrUF(String argDestAddrUF) {
        destAddrUF_ = argDestAddrUF;
    }
    
    /**
     * Sets the recipient (individual) name.
     * 
     * @param argDestName the recipient (individual) name
     */
    public void setDestName(String argDestName) {
        // Nothing ties the name to the address fields; each can be set or left empty on its own.
        destName_ = argDestName;
    }
}
