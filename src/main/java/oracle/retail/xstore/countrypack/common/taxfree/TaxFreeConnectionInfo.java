package oracle.retail.xstore.countrypack.common.taxfree;

/**
 *
 * This class holds the connection information required to connect to a Tax Free service.
 */
public class TaxFreeConnectionInfo {

	/**
	 * Connection's host name. 
	 * Field not mandatory unless required by the specific implementation of ITaxFreeClient
	 */	
    private String host_;
    
    /**
     * User name. 
     * Field not mandatory unless required by the specific implementation of ITaxFreeClient
     */
    private String userName_;
    
    /**
     * Password. 
     * Field not mandatory unless required by the specific implementation of ITaxFreeClient
     */
    private String password_;
    
    /**
     * Merchant specific identifier - not mandatory unless required by the specific implementation of ITaxFreeClient
     */
    private String shopId_;

    
    /**
     * Merchant specific identifier - not mandatory unless required by the specific implementation of ITaxFreeClient
     */
    private String deskId;
  
	
	
    /**
     * Merchant specific identifier - not mandatory unless required by the specific implementation of ITaxFreeClient
     */
    private String senderId_;
    

    /**
     * Message encoding - not mandatory unless required by the specific implementation of ITaxFreeClient
     */
    private String messageEncoding_;
    
    
    /**
     * Shop country code - not mandatory unless required by the specific implementation of ITaxFreeClient
     */
    private String shopCountryCode_;

    /**
     * Returns deskId
     * @return deskId
     */
    public String getDeskId() {
        // All fields start null and change only through their setters; nothing here checks, trims
        // or requires any value, so each client must validate the fields it needs.
        return deskId;
    }
    
    /**
     *  returns the host name
     * @return
     * 		 The host name
     */
    public String getHost() {
    	return host_;
    }
    
    /**
     * returns the message encoding
     * @return
     * 		 The message encoding
     */
    public String getMessageEncoding(){
    	// The encoding is kept as a plain name string and is not checked against supported
    	// charsets here.
    	return messageEncoding_;
    }
    
    /**
     * returns the user password
     * @return
     * 		The user password
     */
    public String getPassword() {
    	// Returned exactly as stored, with no transformation.
    	return password_;
    }
    
    /**
     * returns the sender identifier
     * @return
     * 		The sender identifier
     */
    public String getSenderId() {
    	return senderId_;
    }
    	
    /**
     * returns the shop country code
     * @return
     * 		The shop country code
     */
    public String getShopCountryCode() {
    	return shopCountryCode_;
    }
    	
    /**
     * returns the shop identifier string
     * @return
     *  	The shop identifier string
     */
    public String getShopId() {
        return shopId_;
    }
    
    /**
     * returns the user name
     * @return
     * 		The user name
     */
    public String getUserName() {
        return userName_;
    }
 
    /**
     * Sets the deskId
     * @param argDeskId
     * 			The desk identifier
     */
    public void setDeskId(String argDeskId) {
        // The field behind this setter lacks the trailing underscore the others use; keep the
        // getter and setter in step if it is renamed.
        deskId = argDeskId;
    }
    	
    /**
     * Sets the host name
     * @param argHost
     * 		    The host name
     */
    public void setHost(String argHost) {
    	// Setters accept null, which puts the field back to its unset state.
    	host_ = argHost;
    }
    	
    /**
     * Sets the message encoding
     * @param argMessageEncoding
     * 			The message encoding
     */
    public void setMessageEncoding(String argMessageEncoding){
    	messageEncoding_ = argMessageEncoding;
    }
    	
    /**
     * Sets the user password
     * @param argPassword
     * 			The user password
     */
    public void setPassword(String argPassword) {
    	password_	= argPassword;
    }
    
    /**
     * Sets the sender identifier.
     * @param argSenderId
     * 			The sender identifier 
     */
    public void setSenderId(String argSenderId) {
    	senderId_ = argSenderId;
    }
    
    /**
     * Sets the shop country code.
     * @param argShopCountryCode
     * 			The shop's country code
     */
    public void setShopCountryCode(String argShopCountryCode) {
    	shopCountryCode_ = argShopCountryCode;
    }
    	
    /**
     * Sets the shop identifier.
     * @param argShopId
     * 			The shop identifier.
     */
    public void setShopId(String argShopId) {
    	shopId_ = argShopId;
    }
    /**
     * Sets the user name.
     * @param argUserName
     * 			The user name.
     */
    public void setUserName(String argUserName) {
    	userName_ = argUserName;
    }

}
