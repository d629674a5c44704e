package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;
import oracle.retail.xstore.countrypack.common.edocument.xml.IEdocumentFormatApplicable;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanTransaction;

/**
 * Implements the required data elements from an invoice for eDocuments
 */
public class EDocumentInvoice implements IEdocumentFormatApplicable
{
    // The format to output this document
    protected String xmlOuputFormat_;
    /**
     * Set by both constructors before any other field is derived from it.
     */
    protected EDocumentDatasourceFactory factory_;
    
    // The objects
    protected final ISaleInvoice invoice_;

    // The objects
    protected final IRetailLocation store_;
    
    protected IParty party_;
    protected List<EDocumentTransaction> transactions_;
    
    // Summary information for taxes and payments
    protected EDocumentTaxGroupSummary taxSummary_;
    protected EDocumentTenderSummary tenderSummary_;
    
    /**
     * Constructor - creates eDocument data for a sale invoice
     * @param argFactory the eDocument datasource factory
     * @param argInvoiceBean the invoice bean to convert
     */
    public EDocumentInvoice(EDocumentDatasourceFactory argFactory, IInvoiceBean argInvoiceBean)
    {
        // Runs the invoice constructor first, so factory_ and store_ are set before the summaries
        // below are built from factory_.
        this(argFactory, argInvoiceBean.getInvoice());
        
        // Our additional attributes
        transactions_ = new ArrayList<EDocumentTransaction>();
        // Only this constructor sets the party, transactions and summaries. The invoice-only
        // constructor leaves them null, which is why their getters can return null.
        party_ = argInvoiceBean.getInvoiceParty();
        
        // Tax Information
        taxSummary_ = factory_.getDatasourceTaxGroupSummary("InvoiceTotal");
        // The same "InvoiceTotal" key is used for the signed total in getTotal.
        tenderSummary_ = factory_.getDatasourceTenderSummary("InvoiceTender");
        
        // Add transaction summaries to our invoice data
        for (InvoiceBeanTransaction invTrn : argInvoiceBean.getTransactions())
        {
            // Convert
            EDocumentTransaction trn = argFactory.getDatasourceReceipt(invTrn.getTransaction(), false);
            
            // Store
            transactions_.add(trn);
            
            // Summmary
            taxSummary_.addSummary(trn.getTaxSummary());
            // Every transaction adds both its tax summary and its tenders, so the invoice
            // summaries are sums over all transactions in the bean.
            tenderSummary_.addTransaction(trn.getTransaction());
        }
    }
    
    /**
     * Constructor - creates eDocument data for a sale invoice
     * @param argFactory the eDocument datasource factory
     * @param argInvoice the invoice to convert
     */
    public EDocumentInvoice(EDocumentDatasourceFactory argFactory, ISaleInvoice argInvoice)
    {
        factory_ = argFactory;
        
        // Our objects
        invoice_= argInvoice;
        
        // Other data objects
        store_= factory_.getLocationFactory().getStoreById(invoice_.getRetailLocationId());
    }

    /**
     * Returns the customer on the invoice
     * @return the IParty of the customer on the invoice
     */    
    public IParty getCustomer()
    {
        return party_;
    }
    
    /**
     * Returns the ISaleInvoice object
     * @return the invoice object.
     */
    public ISaleInvoice getInvoice()
    {
        return invoice_;
    }

    /**
     * Returns the invoice document number.  If the document number is not set, then
     * returns the invoice sequence number
     * @return the invoice number
     */
    public String getInvoiceNumber()
    {
        // An empty or null document number falls back to the sequence number; sequence 1234 gives
        // "1234".
        if (StringUtils.isEmpty(invoice_.getDocumentNumber()))
        {
            return Long.toString(invoice_.getSequenceNumber());
        }
        else
        {
            return invoice_.getDocumentNumber();
        }
    }
    
    /**
     * Returns the legal entity for this store or NULL if it can't be found
     * @return ILegalEntity or NULL
     */
    public ILegalEntity getLegalEntity()
    {
        // The store lookup by retail location id may find nothing, so a null store gives a null
        // legal entity.
        return store_ != null ? store_.getLegalEntity() : null;
    }
    
    /**
     * Returns the store object for the invoice
     * @return IRetailLocation or NULL 
     */
    public IRetailLocation getStore()
    {
        return store_;
    }
    
    /**
     * Returns the invoices tax detail
     * @return a list of tax detail or null if there is no tax summary
     */
    public List<EDocumentTaxGroup> getTaxDetails()
    {
        return (taxSummary_ != null ? taxSummary_.getTaxGroups() : null);
    }
    
    /**
     * Returns the list of tenders on the invoice, without change
     * @return the list of tenders or null if there is no tender summary
     */
    public List<EDocumentTenderLine> getTenders()
    {
        return (tenderSummary_ != null ? tenderSummary_.getTenderLines() : null);
    }

    /**
     * Returns the list of tenders including change
     * @return the list of tenders including change or null if there is no tender summary
     */
    public List<EDocumentTenderLine> getTendersIncChange()
    {
        return (tenderSummary_ != null ? tenderSummary_.getTenderLinesIncChange() : null);
    }
    
    /**
     * Returns the invoice total
     * @return total for the invoice
     */
    public BigDecimal getTotal()
    {
        // The gross amount goes through getSigned under the same "InvoiceTotal" key as the tax
        // summary.
        return (invoice_ != null ? factory_.getSigned("InvoiceTotal", invoice_.getGrossAmount()) : null);
    }
    
    /**
     * Returns the transactions on the invoice
     * @return a list of transactions or null if created without an invoice bean
     */
    public List<EDocumentTransaction> getTransactions()
    {
        return transactions_;
    }
    
    /**
     * Returns the XML format label to use for output
     */
    @Override
    public String getXMLFormat()
    {
        // Stays null until setXMLFormat is called, and EDocumentFormatCondition never matches a
        // null format.
        return xmlOuputFormat_;
    }
    
    /**
     * Sets the XML output format
     * @param argXMLFormat the XML format (a short text string)
     */
    public void setXMLFormat(String argXMLFormat)
    {
        xmlOuputFormat_ = argXMLFormat;
    }
}
