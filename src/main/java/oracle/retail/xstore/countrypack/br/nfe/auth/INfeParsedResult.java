/*
 * Read-write contract for a parsed NFe result's access key, original access key and status string.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

public interface INfeParsedResult {


    String getNfeAccessKey();


    String getOrigNfeAccessKey();


    String getStatus();


    void setNfeAccessKey(String nfeAccessKey);


    void setOrigNfeAccessKey(String origNfeAccessKey);


    void setStatus(String status);
}
