/*
 * Turns an invoice bean, its sale transaction and the stored invoice record into the body of an
 * Italian electronic invoice, built from generated XML binding objects. buildBody is the entry
 * point: it stores the invoice record and then fills two parts. The general data holds currency,
 * document type, date, number, total and, for credit notes, the original invoices. The goods data
 * holds one detail line per fiscal sale item plus VAT summary records grouped by rate, nature and
 * legal reference. The object factory has no constructor argument and must be set before
 * buildBody; each build step logs any exception and rethrows it.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import dtv.pos.common.CommonHelper;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.tax.TaxHelper;
import dtv.servicex.impl.ServiceUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.TaxUtils;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBeanLine;
import oracle.retail.xstore.countrypack.common.invoice.reporting.InvoiceBeanSaleItem;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates the {@code <FatturaElettronicaBody>} XML element for the Italian
 * e-Invoice
 * 
 */
public class ItEInvoiceBody {
    private static final Logger logger_ = LogManager.getLogger(ItEInvoiceBody.class);

    /**
     * Constant string for additional info type
     */
    private static final String SALE_RECEIPT = "SCONTRINO";

    private IRetailLocation location_;
    /**
     * Source of the device ID, fiscal session, fiscal number, business date and return receipt
     * property used for each line's receipt reference; it is copied from the bean only in the
     * constructor, so replacing the bean later leaves it pointing at the old transaction unless
     * setCurrentTransaction is also called.
     */
    private IPosTransaction currentTransaction_;
    /**
     * Stored invoice record whose business date and gross amount fill the general document data;
     * buildBody overwrites it with its argument on each call.
     */
    private ISaleInvoice invoice_;
    private FiscalHelper fiscalHelper_;
    private ItEInvoiceHelper eInvoiceHelper_;
    private ITaxHelper taxHelper_;
    private CommonHelper commonHelper_;
    /**
     * Supplies the fiscal sale items, the credit-note flag, the output context for descriptions
     * and the prefixed invoice number; every build method dereferences it, so it must be non-null
     * before building.
     */
    private IInvoiceBean invoiceBean_;
    /**
     * May be null, in which case no related original invoices are written even for a credit note.
     */
    private InvoiceReturnManager returnManager_;
    /**
     * Not set by the constructor: it must be assigned through setXmlObjectFactory before
     * buildBody, since every build method creates its nodes through it.
     */
    private ObjectFactory xmlObjectFactory_;
    private InvoiceHelper invoiceHelper_;

    /**
     * Creates the body of e-invoice
     */
    public ItEInvoiceBody(InvoiceHelper argInvoiceHelper,
        FiscalHelper argFiscalHelper,
        ItEInvoiceHelper argEInvoiceHelper,
        ITaxHelper argTaxHelper,
        CommonHelper argCommonHelper,
        IRetailLocation argLocation,
        IInvoiceBean argInvoiceBean,
        InvoiceReturnManager argReturnManager)
    {  
        invoiceHelper_ = argInvoiceHelper;
        fiscalHelper_ = argFiscalHelper;
        eInvoiceHelper_ = argEInvoiceHelper;
        taxHelper_ = argTaxHelper;
        commonHelper_ = argCommonHelper;
        location_ = argLocation;
        invoiceBean_ = argInvoiceBean;
        returnManager_ = argReturnManager;
        // A null bean leaves the transaction unset, and building would then fail, so such an
        // instance needs setInvoiceBean and setCurrentTransaction before buildBody.
        if (invoiceBean_ != null)
        {
            currentTransaction_ = invoiceBean_.getSaleTransaction();
        }
    }
    
    /**
     * @return the commonHelper_
     */
    public CommonHelper getCommonHelper()
    {
        return commonHelper_;
    }

    /**
     * @return the currentTransaction_
     */
    public IPosTransaction getCurrentTransaction()
    {
        return currentTransaction_;
    }

    /**
     * @return the eInvoiceHelper_
     */
    public ItEInvoiceHelper geteInvoiceHelper()
    {
        return eInvoiceHelper_;
    }

    /**
     * @return the fiscalHelper_
     */
    public FiscalHelper getFiscalHelper()
    {
        return fiscalHelper_;
    }

    /**
     * @return the invoice_
     */
    public ISaleInvoice getInvoice()
    {
        return invoice_;
    }


    public IInvoiceBean getInvoiceBean()
    {
        return invoiceBean_;
    }

    /**
     * @return the location_
     */
    public IRetailLocation getLocation()
    {
        return location_;
    }

    /**
     * @return the taxHelper_
     */
    public ITaxHelper getTaxHelper()
    {
        return taxHelper_;
    }

    /**
     * @return the xmlObjectFactory_
     */
    public ObjectFactory getXmlObjectFactory()
    {
        return xmlObjectFactory_;
    }

    /**
     * @param argCommonHelper the commonHelper_ to set
     */
    public void setCommonHelper(CommonHelper argCommonHelper)
    {
        commonHelper_ = argCommonHelper;
    }

    /**
     * @param argCurrentTransaction the currentTransaction_ to set
     */
    public void setCurrentTransaction(IPosTransaction argCurrentTransaction)
    {
        currentTransaction_ = argCurrentTransaction;
    }

    /**
     * @param argEInvoiceHelper the eInvoiceHelper_ to set
     */
    public void seteInvoiceHelper(ItEInvoiceHelper argEInvoiceHelper)
    {
        eInvoiceHelper_ = argEInvoiceHelper;
    }

    /**
     * @param argFiscalHelper the fiscalHelper_ to set
     */
    public void setFiscalHelper(FiscalHelper argFiscalHelper)
    {
        fiscalHelper_ = argFiscalHelper;
    }

    /**
     * @param argInvoice the invoice_ to set
     */
    public void setInvoice(ISaleInvoice argInvoice)
    {
        invoice_ = argInvoice;
    }

    public void setInvoiceBean(IInvoiceBean argInvoiceBean)
    {
        // Only the bean is replaced; the transaction taken from the previous bean in the
        // constructor is kept.
        invoiceBean_ = argInvoiceBean;
    }

    /**
     * @param argLocation the location_ to set
     */
    public void setLocation(IRetailLocation argLocation)
    {
        location_ = argLocation;
    }

    /**
     * @param argTaxHelper the taxHelper_ to set
     */
    public void setTaxHelper(TaxHelper argTaxHelper)
    {
        taxHelper_ = argTaxHelper;
    }

    /**
     * @param argXmlObjectFactory the xmlObjectFactory_ to set
     */
    public void setXmlObjectFactory(ObjectFactory argXmlObjectFactory)
    {
        xmlObjectFactory_ = argXmlObjectFactory;
    }

    /**
     * Creates the elements belonging to this branch: {@code <FatturaElettronicaBody>},
     * {@code <DatiGenerali>}, {@code <DatiBeniServizi>}, and all of their children nodes.
     */
    protected FatturaElettronicaBodyType buildBody(ISaleInvoice argInvoice) throws Exception
    {
        // Stored first because buildDatiGenerali reads the business date and gross amount from
        // this field rather than from a parameter.
        invoice_ = argInvoice;

        FatturaElettronicaBodyType body = getXmlObjectFactory().createFatturaElettronicaBodyType();
        
        try
        {
            // General data is built before goods data; the two share no state, but an exception in
            // either leaves the body unfinished and is rethrown after logging.
            body.setDatiGenerali(buildDatiGenerali());
            body.setDatiBeniServizi(buildDatiBeniServizi());
        }
        catch(Exception ex)
        {
            logger_.error("Caught exception while creating the body.", ex);
            throw ex;
        }
        
        return body;
    }

    /**
     * Creates the {@code <DatiBeniServizi>} node
     */
    protected DatiBeniServiziType buildDatiBeniServizi() throws Exception
    {
        // For each fiscal sale item one detail line is written with quantity, unit and total
        // price, VAT rate, nature and sale receipt reference, while its taxable and tax amounts
        // are merged into a VAT summary record.
        DatiBeniServiziType goodsServicesData = getXmlObjectFactory().createDatiBeniServiziType();
        
        DettaglioLineeType eInvoiceLine = getXmlObjectFactory().createDettaglioLineeType();
        AltriDatiGestionaliType additionalData = getXmlObjectFactory().createAltriDatiGestionaliType();
        DatiRiepilogoType recapData = getXmlObjectFactory().createDatiRiepilogoType();
        
        // Holds at most one summary record per combination of rate, nature and reference text; a
        // matched record is taken out and appended again after its totals grow, so a reused record
        // moves to the end of the list.
        List<DatiRiepilogoType> recapDataList = new ArrayList<DatiRiepilogoType>();
                
        try
        {
            List<IInvoiceBeanLine> invoiceLines = invoiceBean_.getFiscalSaleItems();
            for(IInvoiceBeanLine invLine : invoiceLines)
            {
                // The cast below expects a sale return line item, so lines of any other bean type
                // are skipped with a warning and add neither a detail line nor summary totals.
                if(!(invLine instanceof InvoiceBeanSaleItem))
                {
                    logger_.warn("Found a fiscal invoice line not of expected type");
                    continue;
                }

                ISaleReturnLineItem lineItem = (ISaleReturnLineItem)invLine.getWrappedObject();

                eInvoiceLine = new DettaglioLineeType();
                
                // Add "Numero Linea"
                eInvoiceLine.setNumeroLinea(lineItem.getRetailTransactionLineItemSequence());
                
                // Add "Descrizione"
                eInvoiceLine.setDescrizione(eInvoiceHelper_.getDescription(lineItem.getItem(),
                    invoiceBean_.getOutputContextType()));
                
                // Add "Quantita"
                if (lineItem.getGrossQuantity().compareTo(BigDecimal.ZERO) == 0)
                {
                    // When gross quantity is zero the plain quantity is used instead; either way
                    // the value is made positive at four decimals, so a returned quantity of -2
                    // becomes 2.0000.
                    eInvoiceLine.setQuantita(lineItem.getQuantity()
                                                     .setScale(4, commonHelper_.getRoundingMethod())
                                                     .abs());
                }
                else
                {
                    eInvoiceLine.setQuantita(lineItem.getGrossQuantity()
                                                     .setScale(4, commonHelper_.getRoundingMethod())
                                                     .abs());
                }
                
                // Calculate taxable amount
                BigDecimal lineVatAmount = NumberUtils.nonNull(lineItem.getVatAmount());
                // The extended amount is used unless it comes out as zero, in which case the gross
                // amount is taken instead.
                BigDecimal lineGrossAmount = NumberUtils.nonNull(lineItem.getExtendedAmount());
                if (lineGrossAmount.compareTo(BigDecimal.ZERO) == 0)
                {
                    lineGrossAmount = NumberUtils.nonNull(lineItem.getGrossAmount());
                }
                // For a credit note both amounts are made positive, so the net figure and the
                // prices derived from it carry no sign.
                if (invoiceBean_.getCreditNote())
                {
                    lineVatAmount = lineVatAmount.abs();
                    lineGrossAmount = lineGrossAmount.abs();
                }
                // The net amount excludes VAT and keeps five decimals; for example a gross of
                // 12.20 with VAT of 2.20 gives 10.00000.
                BigDecimal lineNetAmount = lineGrossAmount.subtract(lineVatAmount)
                                                          .setScale(5, commonHelper_.getRoundingMethod());
                
                // Add "Prezzo unitario"
                if (eInvoiceLine.getQuantita().compareTo(BigDecimal.ZERO) != 0)
                {
                    // The quotient keeps the five-decimal scale of the net amount, so 10.00000
                    // over a quantity of 3.0000 gives 3.33333; a zero quantity instead takes the
                    // whole net amount, avoiding a division by zero.
                    eInvoiceLine.setPrezzoUnitario(lineNetAmount.divide(eInvoiceLine.getQuantita(),
                        commonHelper_.getRoundingMethod()));
                }
                else
                {
                    eInvoiceLine.setPrezzoUnitario(lineNetAmount);
                }
                
                // Add "Prezzo totale"
                if (lineItem.getNetAmount().compareTo(BigDecimal.ZERO) != 0)
                {
                    // The line's own net amount is preferred and passed through roundCurrency;
                    // only when it is zero is the computed net amount used, 10.00000 in the
                    // example above.
                    eInvoiceLine.setPrezzoTotale(eInvoiceHelper_.roundCurrency(lineItem.getNetAmount()));
                }
                else
                {
                    eInvoiceLine.setPrezzoTotale(eInvoiceHelper_.roundCurrency(lineNetAmount));
                }
                if (invoiceBean_.getCreditNote())
                {
                    // Applied after rounding, so a credit-note line never has a negative total;
                    // this matters below, where only a negative total selects the return receipt
                    // number.
                    eInvoiceLine.setPrezzoTotale(eInvoiceLine.getPrezzoTotale().abs());
                }
                
                // Retrieve and add "Aliquota IVA"
                BigDecimal vatRate = new BigDecimal(0);
                BigDecimal taxable = new BigDecimal(0);
                BigDecimal tax = new BigDecimal(0);
                // Each non-void modifier overwrites rate, taxable and tax, so with several active
                // modifiers only the last one counts; a stored percentage of 0.22 becomes a rate
                // of 22.00.
                for(ISaleTaxModifier taxMod : lineItem.getTaxModifiers())
                {
                    if(!taxMod.getVoid())
                    {
                        if(taxHelper_.isLineItemTaxExempt(lineItem))
                        {
                            // Exempt items use the stored tax percentage
                            vatRate = taxMod.getTaxPercentage().multiply(BigDecimal.valueOf(100));
                        }
                        else
                        {
                            vatRate = getTaxPercentageModifier(taxMod).multiply(BigDecimal.valueOf(100));
                        }
                        // The taxable amount is the computed net amount, while the tax comes from
                        // the bean line rather than from the modifier.
                        taxable = lineNetAmount;
                        
                        tax = invLine.getTaxAmount();
                    }
                }
                
                if(taxable.compareTo(BigDecimal.ZERO) == 0)
                {
                    // Taken when no active modifier was found or the net amount was zero; the raw
                    // extended amount is used here, without the credit-note sign handling applied
                    // above.
                    taxable = lineItem.getExtendedAmount();
                }
                
                eInvoiceLine.setAliquotaIVA(eInvoiceHelper_.roundCurrency(vatRate));

                // Add "Natura" and "Riferimento normativo", if the tax is exempt or the rate is 0
                String nature = null;
                String referenceDescription = null;
                // Exempt lines take nature and legal reference from their exemption reason code,
                // and non-exempt lines with a zero rate take them from the fiscal tax ID and its
                // tax group rule; other lines get neither, so they join summary records with empty
                // nature and reference.
                if (taxHelper_.isLineItemTaxExempt(lineItem))
                {
                    IReasonCode reasonCode = fiscalHelper_.getExemptionReasonCode(lineItem);
                    // Without an exemption reason code the line is written with no nature and no
                    // reference, even though it is exempt.
                    if (reasonCode != null)
                    {
                        nature = StringUtils.nonNull(reasonCode
                            .getStringProperty(eInvoiceHelper_.getExemptionPropertyCode()));
                        referenceDescription = StringUtils.nonNull(eInvoiceHelper_.getGenericDescription(reasonCode
                            .getDescription()
                            .toString(), invoiceBean_.getOutputContextType()));
                    }
                }
                else if (vatRate.compareTo(BigDecimal.ZERO) == 0)
                {
                    // Rate is 0, but not exempt
                    nature = StringUtils.nonNull(taxHelper_.getFiscalTaxId(lineItem));
                    referenceDescription = StringUtils.nonNull(eInvoiceHelper_
                        .getTaxGroupRuleFiscalTaxDescription(nature));
                }
                if (!StringUtils.isEmpty(nature))
                {
                    try
                    {
                        // A code that fromValue rejects is logged and the line is written without
                        // a nature, instead of failing the whole invoice.
                        eInvoiceLine.setNatura(NaturaType.fromValue(nature));
                    }
                    catch(Exception ex)
                    {
                        logger_.warn("Invalid value of 'nature': '" + nature + "'");
                    }
                }
                
                //== Fill in the DatiRiepilogoType in the list recapDataList
                recapData = getXmlObjectFactory().createDatiRiepilogoType();
                String natureOfRecord = null;
                
                if(!recapDataList.isEmpty())
                {
                    //Check if the VAT rate is the same for the tax data record
                    for(DatiRiepilogoType record : recapDataList)
                    {
                        // Summary records are grouped by VAT rate, nature and reference text
                        // together. Rates are compared by value, so 22.0 and 22.00 share a
                        // record. The rate compared here is still unrounded, which
                        // is why rounding waits until every line is grouped.
                        if(record.getAliquotaIVA().compareTo(vatRate) == 0)
                        {
                            //Check if Nature is the same for the tax data record
                            NaturaType natureType = record.getNatura();
                            String referenceOfRecord = record.getRiferimentoNormativo();
                            natureOfRecord = null;
                            if(natureType != null)
                            {
                                natureOfRecord = natureType.value();
                            }
                            // Null and empty strings are treated alike on both sides, so a line
                            // with no nature matches a record whose nature is unset.
                            if(StringUtils.nonNull(nature).equals(StringUtils.nonNull(natureOfRecord)) &&
                               StringUtils.nonNull(referenceDescription).equals(StringUtils.nonNull(referenceOfRecord)))
                            {
                                recapData = record;
                                //If record is found, add tax amounts to existing record and remove from temporary list
                                recapDataList.remove(record);
                                break;
                            }
                        }
                    }
                }
                // For a reused record these setters write values equal to those it already held,
                // so in effect only the amounts change.
                recapData.setAliquotaIVA(vatRate);
                if (!StringUtils.isEmpty(nature))
                {
                    try
                    {
                        recapData.setNatura(NaturaType.fromValue(nature));
                    }
                    catch(Exception ex)
                    {
                        logger_.warn("Invalid value of 'nature': '" + nature + "'");
                    }
                }
                if (!StringUtils.isEmpty(referenceDescription))
                {
                    try
                    {
                        recapData.setRiferimentoNormativo(referenceDescription);
                    }
                    catch(Exception ex)
                    {
                        logger_.warn("Invalid value of 'RiferimentoNormativo': '" + referenceDescription + "'");
                    }
                }
                
                //Add taxable amount
                if(recapData.getImponibileImporto() != null)
                {
                    // Amounts accumulate across lines: two 22 percent lines with taxable 10.00000
                    // and 5.00000 and tax 2.20 and 1.10 leave one record holding 15.00000 and
                    // 3.30.
                    taxable = taxable.add(recapData.getImponibileImporto());
                }
                recapData.setImponibileImporto(taxable);
                
                //Add Tax amount
                if(recapData.getImposta() != null)
                {
                    tax = tax.add(recapData.getImposta());
                }
                recapData.setImposta(tax);
                
                // Appended for both new and reused records, since a reused record was removed from
                // the list when it was matched.
                recapDataList.add(recapData);
                
                //Add sale receipt info
                //get receipt info
                String deviceID = currentTransaction_.getDeviceId();
                // Receipt data is read from the same transaction for every line, so all lines of
                // an invoice share one reference apart from the return case below.
                String fiscalSessionNr = currentTransaction_.getFiscalSessionNumber();
                String fiscalStringNr = currentTransaction_.getFiscalNumber();
                
                if (deviceID != null && fiscalSessionNr != null)
                {
                    // A negative total occurs only on invoices that are not credit notes, because
                    // credit-note totals were made positive above; such a line refers to the
                    // returned receipt when the transaction carries that property, and otherwise
                    // keeps the current fiscal number.
                    if(eInvoiceLine.getPrezzoTotale().compareTo(BigDecimal.ZERO) < 0)
                    {
                        //this is a return, so the returned fiscal number is used
                        String fiscalStringReturnNr = currentTransaction_.getStringProperty("FP_RETURN_FISCAL_RECEIPT_ID");
                        if (!StringUtils.isEmpty(fiscalStringReturnNr))
                        {
                            fiscalStringNr = fiscalStringReturnNr;
                        }
                    }
                    //create the "AltriDatiGestionali" element
                    additionalData = getXmlObjectFactory().createAltriDatiGestionaliType();
                    additionalData.setTipoDato(SALE_RECEIPT);

                    try
                    {
                        //extract the transaction fiscal number from its string representation
                        BigDecimal fiscalNr = BigDecimal.valueOf(NumberUtils.parseLong(fiscalStringNr));
                        // The fiscal number string must parse as a whole number and is written
                        // positive with two decimals, so 1234 becomes 1234.00; if parsing throws,
                        // the warning is logged and the element is still added without a reference
                        // number.
                        additionalData.setRiferimentoNumero(fiscalNr.setScale(2, commonHelper_.getRoundingMethod()).abs());
                    }
                    catch(Exception ex)
                    {
                        logger_.warn("The fiscal number of the transaction is not valid.");
                    }

                    StringBuilder sb = new StringBuilder();
                    if (deviceID != null)
                    {
                        sb.append(deviceID);
                    }
                    sb.append("-");
                    if (fiscalSessionNr != null)
                    {
                        sb.append(fiscalSessionNr);
                    }
                    // The reference text joins device ID and fiscal session number with a hyphen,
                    // so device POS1 and session 0005 give POS1-0005.
                    additionalData.setRiferimentoTesto(sb.toString());

                    additionalData.setRiferimentoData(ServiceUtils.toWebServiceDateIgnoreTimezone(currentTransaction_
                        .getBusinessDate()));

                    // add this to list
                    eInvoiceLine.getAltriDatiGestionali().add(additionalData);
                }
                else
                {
                    // Without a device ID or session number the line gets no receipt reference;
                    // the fiscal number is checked here only for logging, since it does not decide
                    // this branch.
                    if (fiscalStringNr == null)
                    {
                        logger_.warn("The fiscal number of the transaction is not valid.");
                    }
                    if (deviceID == null)
                    {
                        logger_.warn("The device ID of the transaction is not valid.");
                    }
                    if (fiscalSessionNr == null)
                    {
                        logger_.warn("The fiscal session number of the transaction is not valid.");
                    }
                }
                
                // Add to list
                goodsServicesData.getDettaglioLinee().add(eInvoiceLine);
            }

            //Add the tax data to the message
            if(!recapDataList.isEmpty())
            {
                for(DatiRiepilogoType record:recapDataList)
                {
                    // Each record's rate, tax and taxable amount are rounded in place through
                    // roundCurrency, the same helper used for the line totals.
                    record.setAliquotaIVA(eInvoiceHelper_.roundCurrency(record.getAliquotaIVA()));
                    record.setImposta(eInvoiceHelper_.roundCurrency(record.getImposta()));
                    record.setImponibileImporto(eInvoiceHelper_.roundCurrency(record.getImponibileImporto()));
                }
            }
            // The list is set even when empty, so an invoice with no sale items still gets an
            // empty summary list.
            goodsServicesData.setDatiRiepilogo(recapDataList);
        }
        catch(Exception ex)
        {
            logger_.error("Caught exception while creating goods-services data.", ex);
            throw ex;
        }

        return goodsServicesData;
    }

    /**
     * Creates the list of {@code <DatiDocumentiCorrelati>} nodes
     */
    protected List<DatiDocumentiCorrelatiType> buildDatiDocumentiCorrelati() throws Exception
    {
        // Original invoices referenced by a credit note's return lines, one entry per distinct
        // document number and date; for a normal invoice, or with no return manager, the list
        // stays empty.
        List<DatiDocumentiCorrelatiType> result = new ArrayList<DatiDocumentiCorrelatiType>();

        try
        {
            if (returnManager_ != null && invoiceBean_.getCreditNote())
            {
                List<IInvoiceBeanLine> invoiceLines = invoiceBean_.getFiscalSaleItems();
                for(IInvoiceBeanLine invLine : invoiceLines)
                {
                    if(!(invLine instanceof InvoiceBeanSaleItem))
                    {
                        logger_.warn("Found a fiscal invoice line not of expected type");
                        continue;
                    }

                    ISaleReturnLineItem lineItem = (ISaleReturnLineItem)invLine.getWrappedObject();

                    // Each return line is looked up by its original transaction; when several
                    // invoices come back, only the first is used.
                    List<ISaleInvoice> invoices = returnManager_.getOriginalInvoices(lineItem.getOriginalTransactionObjectId());

                    if(invoices != null && !invoices.isEmpty())
                    {
                        DatiDocumentiCorrelatiType relatedDocument = getXmlObjectFactory().createDatiDocumentiCorrelatiType();
                        ISaleInvoice originalInvoice = invoices.get(0);
                        
                        // Id Documento element
                        IInvoiceNumberHelper invNumber = invoiceHelper_.getNumberHelper(originalInvoice);
                        String originalNumber = invNumber.getDocFullNumber();
                        if (StringUtils.isEmpty(originalNumber))
                        {
                            // Falls back to the stored invoice sequence number when the number
                            // helper yields no full document number.
                            relatedDocument.setIdDocumento(Long.toString(invoices.get(0).getSequenceNumber()));
                        }
                        else
                        {
                            relatedDocument.setIdDocumento(originalNumber);
                        }
                        
                        // Date element
                        relatedDocument.setData(ServiceUtils.toWebServiceDateIgnoreTimezone(originalInvoice
                            .getBusinessDate()));
                        
                        // Duplicates are detected by equal ID and date, so three return lines from
                        // the same original invoice produce a single entry.
                        if (!result.isEmpty())
                        {
                            boolean add = true;
                            for (DatiDocumentiCorrelatiType doc : result)
                            {
                                if (doc.getIdDocumento().equals(relatedDocument.getIdDocumento()) &&
                                    doc.getData().equals(relatedDocument.getData()))
                                {
                                    add = false;
                                    break;
                                }
                            }
                            if (add)
                            {
                                result.add(relatedDocument);
                            }
                        }
                        else
                        {
                            result.add(relatedDocument);
                        }
                    }
                }
            }
        }
        catch(Exception ex)
        {
            logger_.error("Caught exception while creating related documents data.", ex);
            throw ex;
        }

        return result;
    }

    /**
     * Creates the {@code <DatiGenerali>} node
     */
    protected DatiGeneraliType buildDatiGenerali() throws Exception
    {
        DatiGeneraliType generalData = getXmlObjectFactory().createDatiGeneraliType();
        DatiGeneraliDocumentoType documentGeneralData = getXmlObjectFactory().createDatiGeneraliDocumentoType();
        
        try
        {
            // The currency comes from the retail location rather than from the transaction.
            documentGeneralData.setDivisa(StringUtils.nonNull(location_.getCurrencyId()));
            
            // Credit notes are typed TD_04 and everything else TD_01; the same flag also decides
            // absolute values and related documents elsewhere in the class.
            if (invoiceBean_.getCreditNote())
            {
                documentGeneralData.setTipoDocumento(TipoDocumentoType.TD_04);
            }
            else
            {
                documentGeneralData.setTipoDocumento(TipoDocumentoType.TD_01);
            }
            
            documentGeneralData.setData(ServiceUtils.toWebServiceDateIgnoreTimezone(invoice_.getBusinessDate()));
            documentGeneralData.setNumero(invoiceBean_.getInvoiceNumberWithPrefix());
            
            // The total is made positive before rounding, so a credit note of -122.00 is passed to
            // roundCurrency as 122.00.
            BigDecimal grossInvoiceAmount = eInvoiceHelper_.roundCurrency(invoice_.getGrossAmount().abs());
            documentGeneralData.setImportoTotaleDocumento(grossInvoiceAmount);
            
            generalData.setDatiGeneraliDocumento(documentGeneralData);
            
            // Related documents are attached only when at least one original invoice was found, so
            // the element is omitted rather than left empty.
            List<DatiDocumentiCorrelatiType> relatedDocuments = buildDatiDocumentiCorrelati();
            if (relatedDocuments != null && !relatedDocuments.isEmpty())
            {
                generalData.setDatiFattureCollegate(relatedDocuments);
            }
        }
        catch(Exception ex)
        {
            logger_.error("Caught exception while creating body document data.", ex);
            throw ex;
        }

        return generalData;
    }
    
    /**
     * Returns the tax percentage of the given tax modifier.
     */
    protected BigDecimal getTaxPercentageModifier(ISaleTaxModifier argTaxMod)
    {
        // Delegates to the shared tax utility; being protected, it can be overridden to change how
        // rates of non-exempt lines are read, since only that branch of the line loop calls it.
        return TaxUtils.getTaxPercentageModifier(argTaxMod);
    }
}
