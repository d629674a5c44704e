package oracle.retail.xstore.countrypack.es.ws.response;

import dtv.service.req.IServiceResponse;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.HashMap;
import java.util.List;

import oracle.retail.xstore.countrypack.es.ws.bean.SiiTransactionBean;

/**
 * This class represents the response of sending an extract of the issued invoices to the SII.
 */
public class InvoicesIssuedResponseObject implements IServiceResponse
{
    /**
     * Both maps start empty so the adapter can put into them through the getters without a null
     * check. They are keyed by invoice number, so a second error for the same number replaces the
     * first.
     */
    private HashMap<String, String> _errorAceptedList = new HashMap<String, String>();
    private HashMap<String, String> _errorRejectionList = new HashMap<String, String>();
    private boolean _extractionError;
    private int _invoicesProcessed;
    /**
     * Stays null until the decorator sets it, as does the list of requested beans below.
     */
    private List<IPosTransactionProperty> _properties;
    private List<SiiTransactionBean> _requestedTransactionBeans;

    /**
     * Getter for the error list.
     * 
     * @return List of all the invoice numbers that were accepted with errors by the SII as keys and the error code, plus the error description, as the value.
     */
    public HashMap<String, String> getErrorAceptedList()
    {
        // Returns the live map rather than a copy, so a put by the caller changes this response.
        return _errorAceptedList;
    }

    /**
     * Getter for the error list.
     * 
     * @return List of all the invoice numbers that were rejected by the SII as keys and the error code, plus the error description, as the value.
     */
    public HashMap<String, String> getErrorRejectionList()
    {
        // Also the live map. The decorator checks this map before the accepted one, so a number
        // present in both is treated as rejected.
        return _errorRejectionList;
    }

    /**
     * Getter for the number of invoices that were processed on the extraction.
     * 
     * @return Number of invoices processed on the extraction.
     */
    public int getInvoicesProcessed()
    {
        return _invoicesProcessed;
    }

    /**
     * Getter for the property list.
     * 
     * @return The property list necessary to store in the bean in case an error occurred and it needs to be catalogued for later reference.
     */
    public List<IPosTransactionProperty> getProperties()
    {
        return _properties;
    }

    /**
     * Getter for the requested transaction beans initially retrieved.
     * 
     * @return List of the transactions initially retrieved and processed to send to the SII.
     */
    public List<SiiTransactionBean> getRequestedTransactionBeans()
    {
        return _requestedTransactionBeans;
    }

    /**
     * Getter for there being an extraction error or not. This error makes reference to the fact that an error occurred on the extraction or read of the XML initially created.
     * 
     * @return A boolean indicating if an error occurred (true) or not (false).
     */
    public boolean isExtractionError()
    {
        return _extractionError;
    }

    /**
     * Setter for the error list.
     * 
     * @param argErrorAceptedList
     * 				Chain type list with all invoices that were accepted by the SII and the error that was encountered.
     */
    public void setErrorAceptedList(HashMap<String, String> argErrorAceptedList)
    {
        // Replaces the map instance. Puts made earlier through the getter stay in the old map and
        // are no longer visible here.
        this._errorAceptedList = argErrorAceptedList;
    }

    /**
     * Setter for the error list.
     * 
     * @param argErrorList
     * 				Chain type list with all invoices that were rejected by the SII and the error that was encountered.
     */
    public void setErrorRejectionList(HashMap<String, String> argErrorList)
    {
        this._errorRejectionList = argErrorList;
    }

    /**
     * Setter for the flag indicating that an error occured on the extraction.
     * 
     * @param argExtractionError
     * 				Boolean True of False to indicate that an error occured on the extraction or creation of the XML documents.
     */
    public void setExtractionError(boolean argExtractionError)
    {
        // True when the extraction or reading of the XML failed. This is separate from the
        // per-invoice errors in the two maps.
        this._extractionError = argExtractionError;
    }

    /**
     * Setter for the number of invoices that were processed on the extraction.
     * 
     * @param argInvoicesProcessed
     * 				The number of invoices that were processed on the extraction.
     */
    public void setInvoicesProcessed(int argInvoicesProcessed)
    {
        // Counts every requested transaction, not only those that came back with an error.
        this._invoicesProcessed = argInvoicesProcessed;
    }

    /**
     * Setter for the properties that need to be saved on the extracted invoices, on the case that there were errors during extraction.
     * 
     * @param argProperties
     * 				List of properties to save to the data base.
     */
    public void setProperties(List<IPosTransactionProperty> argProperties)
    {
        this._properties = argProperties;
    }

    /**
     * Setter for the requested transaction beans initially retrieved. This is used to access the data errors on the beans and save the changes accordingly.
     * 
     * @param argRequestedTransactionBeans
     * 				List of transactions initially retrieved and processed to send to the SII.
     */
    public void setRequestedTransactionBeans(List<SiiTransactionBean> argRequestedTransactionBeans)
    {
        this._requestedTransactionBeans = argRequestedTransactionBeans;
    }
}
