package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.util.NumberUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;
import oracle.retail.xstore.countrypack.common.edocument.xml.IEdocumentFormatApplicable;

/**
 * A {@link IRetailTransaction} formatted for the eDocument XML.
 */
public class EDocumentTransaction implements IEdocumentFormatApplicable {

    protected String xmlOuputFormat_;
    protected EDocumentDatasourceFactory factory_;
    /**
     * Holds the voided transaction when built from a post void, so every getter reads the original
     * sale and never the void record.
     */
    protected IRetailTransaction transaction_;
    
    // set only for post voids; transaction_ then holds the voided transaction
    protected IPostVoidTransaction postVoidTransaction_;
    
    protected final IRetailLocation store_;
    protected List<EDocumentItemLine> transLines_;
    protected EDocumentTaxGroupSummary taxSummary_;
    protected EDocumentTenderSummary tenderSummary_;

    /**
     * Get the transaction.
     * 
     * @return The <code>IRetailTransaction</code> for this transaction.
     */
    public IRetailTransaction getTransaction() {
        return transaction_;
    }
    
    /**
     * Get the post void transaction if this is a post voided transaction. 
     *   
     * @return Post void transaction. Null for non-post void transction.
     */
    public IPostVoidTransaction getPostVoidTransaction() {
        return postVoidTransaction_;
    }
    
    /**
     * Is this transaction a post void. 
     *
     * @return Flag specifying value or void transaction (true for post-void).
     */
    public boolean isPostVoid() {
        return getTransaction().getPostVoid();
    }
    
    /**
     * Get the lines that are flagged are fiscal.
     * 
     * @return Lines that are flagged are fiscal.
     */
    public List<EDocumentItemLine> getFiscalLines() {
        // transLines_ only ever receives fiscal lines in the constructor, so this filter keeps the
        // same lines as getLines().
        return transLines_.stream().
            filter(l -> l.getIsFiscal()).collect(Collectors.toList());
    }
    
    /**
     * Get the fiscal printer number.
     * 
     * @return Device id of the transaction.
     */
    public String getFiscalPrinterNumber() {
        return getTransaction().getDeviceId();
    }

    /**
     * Get the fiscal receipt number for this transaction. 
     * 
     * @return Fiscal receipt number of this transaction.
     */
    public String getFiscalReceiptNumber() {
        return factory_.getCountryDataHelper().getFiscalNumber(getTransaction());
    }    

    /**
     * Get the fiscal session number.
     *  
     * @return Fiscal session this sale is associated to.
     */
    public String getFiscalSessionNumber() {
        return getTransaction().getFiscalSessionNumber();
    }       
    
    /**
     * Get the {@link ILegalEntity} for this transaction.
     * 
     * @return The {@link ILegalEntity} for this transaction.
     */
    public ILegalEntity getLegalEntity() {
        return store_ != null ? store_.getLegalEntity() : null;
    }
    
    /**
     * Get the transaction lines that are flagged as fiscal.
     * 
     * @return Transaction lines that are fiscal.
     */
    public List<EDocumentItemLine> getLines() {
        return transLines_;
    }
    
    /**
     * Retrieve the store location this transaction was performed in.
     * 
     * @return Store {@link IRetailLocation} or null if the store can't be determined.
     */
    public IRetailLocation getStore() {
        return store_;
    }

    /**
     * Get the tax details for this transaction. Tax details by tax group.
     * 
     * @return List of tax details for this transaction. Tax details by tax group.
     */
    public List<EDocumentTaxGroup> getTaxDetails() {
        // Null for reference documents, because the constructor creates no tax summary for them.
        return taxSummary_ != null ? taxSummary_.getTaxGroups() : null;
    }

    /**
     * Get the tax exemption property on the transaction. Does not search the lines, only the transaction. 
     * 
     * @return Tax exemption of the transaction.
     */
    public ITaxExemption getTaxExemption() {
        return getTransaction().getTaxExemption();
    }      

    /**
     * Get the tax exemption property on the transaction. If there is no tax exemption on the transaction, 
     * search the fiscal lines and use the first exemption found.
     * 
     * @return Tax exemption of the transaction or of its first exempt fiscal line.
     */    
    public ITaxExemption getTaxExemptionInclLines() {
        ITaxExemption taxExempt = getTaxExemption();
        
        // transLines_ is null for reference documents, so only the transaction-level exemption is
        // checked there.
        if (taxExempt == null && transLines_ != null) {
            Optional<EDocumentItemLine> firstExemptLine = 
                    transLines_.stream().
                        filter(l -> l.getIsFiscal()).
                        filter(l -> l.getTaxExemption() != null).
                        findFirst();
            if (firstExemptLine.isPresent()) {
                taxExempt = firstExemptLine.get().getTaxExemption();
            }
        }                
        
        return taxExempt;
    }        
    
    /**
     * Get tax summary information for the transaction.
     * 
     * @return The tax summary info for the transaction.
     */
    public EDocumentTaxGroupSummary getTaxSummary() {
        return taxSummary_;
    }

    /**
     * Get the tenders for this transaction.
     * 
     * @return List of tenders for this transaction.
     */
    public List<EDocumentTenderLine> getTenders() {
        // Null for reference documents, because the constructor creates no tender summary for
        // them.
        return tenderSummary_ != null ? tenderSummary_.getTenderLines() : null;
    }

    /**
     * Get the tenders for this transaction. Includes change.
     * 
     * @return List of tenders for this transaction.
     */
    public List<EDocumentTenderLine> getTendersIncChange() {
        return tenderSummary_ != null ? tenderSummary_.getTenderLinesIncChange() : null;
    }

    @Override
    public String getXMLFormat() {
        return xmlOuputFormat_;
    }

    public void setXMLFormat(String argXMLFormat) {
        xmlOuputFormat_ = argXMLFormat;
    }    
    
    /**
     * Constructor.
     * 
     * @param argFactory
     *            Datasource factory for data.
     * @param argTransaction
     *            Retail transaction.
     * @param argIsReference
     *            Reference doc being built.
     */
    public EDocumentTransaction(EDocumentDatasourceFactory argFactory, IPosTransaction argTransaction,
        boolean argIsReference) {
        // The transaction fields must be set before the store lookup and line loading, because
        // both read getTransaction().
        factory_ = argFactory;
        
        if (argTransaction instanceof IRetailTransaction) {
            transaction_ = (IRetailTransaction) argTransaction;
        } else if (argTransaction instanceof IPostVoidTransaction) {
            postVoidTransaction_ = (IPostVoidTransaction) argTransaction;
            transaction_ = (IRetailTransaction) postVoidTransaction_.getVoidedTransaction();
        }
        
        // Resolved for reference documents too, so getStore() and getLegalEntity() work for both
        // kinds.
        store_ = factory_.getLocationFactory().getStoreById(getTransaction().getRetailLocationId());

        // Reference documents skip line, tax and tender loading; their summaries and line list
        // stay null.
        if (!argIsReference) {

            transLines_ = new ArrayList<EDocumentItemLine>();
            tenderSummary_ = factory_.getDatasourceTenderSummary("ReceiptTender");
            taxSummary_ = factory_.getDatasourceTaxGroupSummary("ReceiptTotal");

            // Counts kept fiscal lines only. For sale lines fiscal, non-fiscal, fiscal, the kept
            // lines are numbered 1 and 2. A rejected line reuses its number for the next line.
            int lineNum = 1;
                       
            // get sale items
            argFactory.getInvoiceReturnManager().loadTransaction(argTransaction, null, null);
            for (ISaleReturnLineItem line : getTransaction().getLineItems(ISaleReturnLineItem.class)) {
                // Voided sale lines are left out of both the line list and the tax summary.
                if (!line.getVoid()) {

                    EDocumentItemLine newLine = factory_.getDatasourceItemLine(line, lineNum);
                    if (newLine.getIsFiscal()) {
                        transLines_.add(newLine);
                        taxSummary_.addSaleLine(newLine.getTaxInfo());
                        lineNum++;
                    }
                }
            }
            
            // get tax lines
            for (ITaxLineItem line : getTransaction().getLineItems(ITaxLineItem.class)) {
                // compareTo is used rather than equals because BigDecimal.equals also compares
                // scale, so 0.00 would not equal ZERO. Void tax lines and lines with a zero
                // taxable amount are skipped.
                if (!line.getVoid() && NumberUtils.nonNull(line.getTaxableAmount()).compareTo(BigDecimal.ZERO) != 0) {
                    taxSummary_.addTransTaxLine(line, true);
                }
            }
            // Runs once, after all sale and tax lines have been added to the summary.
            taxSummary_.calculateTaxableAmount();
            // Reads the voided transaction for post voids, so tenders come from the original sale.
            tenderSummary_.addTransaction(getTransaction());
        }
    }
    
    /**
     * Get the {@link IParty} of the customer on the transaction.
     * 
     * @return the customer {@link IParty} of the transaction
     */
    public IParty getCustomer() {
        return getTransaction().getCustomerParty();
    }
    
    /**
     * Get the extended form of the transaction's fiscal number.
     *   
     * @param argSeparator
     *          Character or string to separate fiscal printer number from the transactions fiscal number.
     * @return
     *          Extended fiscal number.
     */
    public String getExtendedFiscalNumber(String argSeparator) {
        
        // Uses the country data helper's fiscal number, the same value getFiscalReceiptNumber()
        // returns.
        return getExtendedFiscalNumber(factory_.getCountryDataHelper().getFiscalNumber(getTransaction()), argSeparator);
    }    
    
    /**
     * Get the extended form of the fiscal number that is stored on a transaction property.
     *     
     * @param argPropertyKey
     *          Transaction property name the fiscal number is stored as.
     * @param argSeparator
     *          Character or string to separate fiscal printer number from the transactions fiscal number.
     * @return
     *          Extended fiscal number.
     */
    public String getExtendedFiscalNumberFromProperty(String argPropertyKey, String argSeparator) {
        // The property value is passed as read; this method does not check for a missing property.
        return getExtendedFiscalNumber(getTransaction().getStringProperty(argPropertyKey), argSeparator);
    }
    
    /**
     * Combine the passed argFiscalNumber with the fiscal printer number.
     * 
     * @param argFiscalNumber
     *          The fiscal number, no printer number added.
     * @param argSeparator
     *          The separator to use between the printer number and the fiscal receipt number.         
     * @return
     *          Extended fiscal number built by the country data helper.
     */
    protected String getExtendedFiscalNumber(String argFiscalNumber, String argSeparator) {
        return factory_.getCountryDataHelper().getExtendedFiscalNumber(argFiscalNumber, getTransaction(), argSeparator);
    }
}
