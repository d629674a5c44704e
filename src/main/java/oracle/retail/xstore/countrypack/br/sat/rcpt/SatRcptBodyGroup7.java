package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.StringUtils;

/**
 * This is the group that represents the receipt's body's group 7 on the CFe <br>
 *     xml tree structure.
 */
public class SatRcptBodyGroup7 {
    
    /**
     * The name of the information field.
     */
    protected String fiscalField_;

    /**
     * The text of the information.
     */
    protected String fiscalText_;

    /**
     * Returns the name of the information field.
     * 
     * @return the name of the information field
     */
    public String getFiscalField() {
        // Raw value; getFiscalStatement combines it with the text.
        return fiscalField_;
    }
    
    /**
     * Returns the fiscal statement as a concatenation of the fiscal field and fiscal text.
     * 
     * @return the fiscal statement as a concatenation of the fiscal field and fiscal text
     */    
    public String getFiscalStatement() {
        // When both parts are empty, the result is the empty string rather than a lone space.
        if (StringUtils.isEmpty(getFiscalField())
                && StringUtils.isEmpty(getFiscalText())) {
             return "";
        } 
        StringBuilder sb = new StringBuilder();
        // The field name and a single space come first only when the field is present, so text
        // alone has no leading space. For example, field "A" and text "B" give "A B".
        if (!StringUtils.isEmpty(getFiscalField())) {
            sb.append(getFiscalField());
            sb.append(" ");
        }
        sb.append(StringUtils.nonNull(getFiscalText()));
        return sb.toString();
    }
    
    /**
     * Returns the text of the information.
     * 
     * @return the text of the information
     */
    public String getFiscalText() {
        return fiscalText_;
    }
    
    /**
     * Sets the name of the information field.
     * 
     * @param argFiscalField the name of the information field
     */
    public void setFiscalField(String argFiscalField) {
        fiscalField_ = argFiscalField;
    }
    
    /**
     * Sets the text of the information.
     * 
     * @param argFiscalText the text of the information
     */
    public void setFiscalText(String argFiscalText) {
        fiscalText_ = argFiscalText;
    }

}
