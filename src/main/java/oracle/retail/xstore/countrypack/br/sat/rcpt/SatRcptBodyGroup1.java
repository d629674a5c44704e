package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.NumberUtils;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

/**
 * This is the group that represents the receipt's body information on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup1 {
    
    /**
     * The unique number identifying the document.
     */
    protected String documentNumber_;
    
    /**
     * The operation environment, 1= Production, 2=Homologation.
     */
    protected String tpAmb_;

    
    /**
     * Returns the unique number identifying the document.
     * 
     * @return the unique number identifying the document
     */
    public String getDocumentNumber() {
        return documentNumber_;
    }
    
    /**
     * Returns the operation environment, 1= Production, 2=Homologation.
     * 
     * @return the operation environment, 1= Production, 2=Homologation
     */
    public String getTpAmb() {
        // Kept as raw text; isHomologation does the numeric interpretation.
        return tpAmb_;
    }
    
    /**
     * Returns if the operation environment is Homologation.
     * 
     * @return if the operation environment is Homologation
     */
    public boolean isHomologation() {
        // Text that NumberUtils.isInteger rejects yields false instead of reaching the parse, so a
        // malformed tpAmb reads as not homologation. For "2", the value 2 is handed to
        // NfeConstants.isHomologation.
        if (NumberUtils.isInteger(getTpAmb())) {
            return NfeConstants.isHomologation(NumberUtils.parseInteger(getTpAmb()));
        }
        return false;
    }
    
    /**
     * Sets the unique number identifying the document.
     * 
     * @param argDocumentNumber the unique number identifying the document
     */
    public void setDocumentNumber(String argDocumentNumber) {
        documentNumber_ = argDocumentNumber;
    }
    
    /**
     * Sets the operation environment, 1= Production, 2=Homologation.
     * 
     * @param argTpAmb the operation environment, 1= Production, 2=Homologation
     */
    public void setTpAmb(String argTpAmb) {
        tpAmb_ = argTpAmb;
    }
        
}
