package oracle.retail.xstore.countrypack.mx.cfdi;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.kits.KitUtils;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.type.LineItemType;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IKitComponent;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.daocommon.ExchangeRateHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CExportacion;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CFormaPago;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CImpuesto;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CMeses;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CMetodoPago;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CMoneda;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CObjetoImp;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CPais;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CPeriodicidad;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CRegimenFiscal;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CTipoDeComprobante;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CTipoFactor;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CTipoRelacion;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CUsoCFDI;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.ObjectFactory;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;

import org.springframework.beans.PropertyAccessor;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Class for building CFDI Comprobante object according to SAT specification.
 */
public class XstoreCFDIDocument {

    protected ObjectFactory _objFactory;
    private Comprobante _cfdiData;
    private int _roundDigits;
    private IRetailLocation _retLoc;
    /**
     * Scale used for per-unit divisions before currency rounding.
     */
    private int _roundDigitsCalculation = 6;
    private CountryHelperMX _countryHelper;
    protected ITaxHelper _taxHelper;
    protected TransDateProvider _transDateProvider;
    protected InvoiceHelper _invoiceHelper;
    protected FormattableFactory _ff;

    // For Taxes that are paid by customer
    private Map<String, Comprobante.Impuestos.Traslados.Traslado> _paidTaxesMap = new HashMap<>();

    // For Taxes that are withhold asociated to each line item
    private Map<CImpuesto, Comprobante.Impuestos.Retenciones.Retencion> _withheldTaxesMap = new HashMap<>();

    /**
     * Constructor
     */
    public XstoreCFDIDocument(CountryHelperMX argCountryHelper, int argRetailLocationId, ITaxHelper argTaxHelper, TransDateProvider argDateProvider, InvoiceHelper argInvoiceHelper,
            FormattableFactory argFormattableFactory) {
        _countryHelper = argCountryHelper;
        // The store's currency sets Moneda and the rounding digits, and its postal code sets
        // LugarExpedicion.
        _retLoc = argCountryHelper.getRetailLocation(argRetailLocationId);
        _taxHelper = argTaxHelper;
        _transDateProvider = argDateProvider;
        _invoiceHelper = argInvoiceHelper;
        _ff = argFormattableFactory;
        _objFactory = new ObjectFactory();
        _cfdiData = _objFactory.createComprobante();
        // Version and Exportacion are fixed defaults for every document built here.
        _cfdiData.setVersion("4.0");

        // Set default values for required fields
        setCurrencyId(_retLoc.getCurrencyId());
        _cfdiData.setLugarExpedicion(_retLoc.getPostalCode());
        _cfdiData.setExportacion(CExportacion.VALUE_1);

    }

    /**
     * Add a Concepto to the Document
     * 
     * @param argItem
     */
    public void addConcepto(ISaleReturnLineItem argItem) {
        if (argItem == null) {
            return;
        }
        Comprobante.Conceptos conceptos = _cfdiData.getConceptos();
        if (conceptos == null) {
            conceptos = _objFactory.createComprobanteConceptos();
            _cfdiData.setConceptos(conceptos);
        }

        List<Comprobante.Conceptos.Concepto> conceptoList = conceptos.getConcepto();
        if (conceptoList == null) {
            conceptoList = new ArrayList<>();
            conceptos.setConcepto(conceptoList);
        }

        // Taken as absolute, so returns and sales give the same positive discount.
        BigDecimal discounts = getItemDiscounts(argItem).abs();
        BigDecimal totalTaxesPerItem = BigDecimal.ZERO;
        if (argItem.getTaxModifiers() != null) {
            // Sums the tax amounts of the item's non-void tax modifiers and spreads them per unit at 6
            // decimals. A zero quantity makes this division throw ArithmeticException.
            totalTaxesPerItem = argItem.getTaxModifiers().stream().filter(i -> !i.getVoid()).map(i -> i.getTaxAmount()).reduce(BigDecimal.ZERO, BigDecimal::add).abs()
                    .divide(argItem.getQuantity(), _roundDigitsCalculation, RoundingMode.HALF_UP);
        }
        // The unit value excludes tax but includes the discount: the per-unit discount is added
        // back and the per-unit tax is taken off. For example, unit price 116.00, quantity 2, tax
        // total 32.00 and no discount give 116 + 0 − 16 = 100.000000 per unit and an Importe of
        // 200.00. The discount itself goes to Descuento.
        BigDecimal unitPriceNoTaxes = NumberUtils.sum(argItem.getUnitPrice().abs(), discounts.divide(argItem.getQuantity(), _roundDigitsCalculation, RoundingMode.HALF_UP), totalTaxesPerItem.abs().negate());

        Comprobante.Conceptos.Concepto concepto = _objFactory.createComprobanteConceptosConcepto();
        setConceptoParteValues(concepto, argItem.getItem(), argItem.getQuantity(), getCurrencyScaledAmount(unitPriceNoTaxes), getCurrencyScaledAmount(unitPriceNoTaxes.multiply(argItem.getQuantity())));
        if (discounts.compareTo(BigDecimal.ZERO) != 0) {
            concepto.setDescuento(getCurrencyScaledAmount(discounts));
            // The document Descuento accumulates the same rounded value set on the concepto. A
            // zero discount leaves both unset.
            _cfdiData.setDescuento(NumberUtils.add(_cfdiData.getDescuento(), getCurrencyScaledAmount(discounts)));
        }
        // Must run after Descuento is set on the concepto, because the traslado base is Importe
        // minus Descuento. As a side effect it also updates the document-level Traslados,
        // Retenciones and their totals.
        concepto.setImpuestos(createConceptoImpuestos(argItem, concepto, argItem.getExtendedAmount().abs()));

        // If item is a kit, collect sub-items
        if (KitUtils.isKit(argItem)) {
            List<Comprobante.Conceptos.Concepto.Parte> partes = new ArrayList<>();
            Comprobante.Conceptos.Concepto.Parte parte = null;
            IItem kitItem = null;
            BigDecimal amt = BigDecimal.ZERO;
            for (IKitComponent kitComponent : KitUtils.getComponentItems(argItem.getItem(), _transDateProvider)) {
                parte = _objFactory.createComprobanteConceptosConceptoParte();
                kitItem = ItemLocator.getLocator().lookupItem(kitComponent.getComponentItemId());
                // Each Parte uses the component's list price times quantity per kit, unscaled,
                // independent of the price the kit sold for.
                amt = kitItem.getListPrice().multiply(BigDecimal.valueOf(kitComponent.getQuantityPerKit()));
                setConceptoParteValues(parte, kitItem, BigDecimal.valueOf(kitComponent.getQuantityPerKit()), kitItem.getListPrice(), amt);
                partes.add(parte);
            }
            // Parte nodes are written only when the kit has components.
            if (partes.size() > 0) {
                concepto.setParte(partes);
            }
        }

        // SubTotal sums each concepto's Importe, which is before discounts and taxes.
        _cfdiData.setSubTotal(NumberUtils.add(_cfdiData.getSubTotal(), concepto.getImporte()));

        BigDecimal taxTotalPaid = BigDecimal.ZERO;
        BigDecimal taxTotalWithheld = BigDecimal.ZERO;

        if (_cfdiData.getImpuestos() != null) {
            taxTotalPaid = NumberUtils.nonNull(_cfdiData.getImpuestos().getTotalImpuestosTrasladados());
            taxTotalWithheld = NumberUtils.nonNull(_cfdiData.getImpuestos().getTotalImpuestosRetenidos());
        }

        // Total is recomputed from the running sums on every call rather than accumulated, so it
        // is always SubTotal − Descuento + traslados − retenciones so far. It must come after
        // createConceptoImpuestos, which adds this concepto's taxes to the document totals.
        _cfdiData.setTotal(NumberUtils.sum(_cfdiData.getSubTotal(), NumberUtils.nonNull(_cfdiData.getDescuento()).negate(), taxTotalPaid, taxTotalWithheld.negate()));

        conceptoList.add(concepto);
    }

    /**
     * Method to be able to identify common features for a Tax, if two parameters describes a tax equallity, then they will be same tax
     * 
     * @param argTaxMod
     * @return
     */
    public String computeGroupingByTax(ISaleTaxModifier argTaxMod) {
        TaxGroupRule taxGrouprule = _taxHelper.getTaxGroupRule(argTaxMod.getTaxGroupId(), argTaxMod.getTaxLocationId(), argTaxMod.getTaxRuleSequence());
        // String concatenation turns a null fiscal tax id into "null".
        String fiscalTaxId = "" + taxGrouprule.getFiscalTaxId();
        String tipoFactor = getCTipoFactor(argTaxMod).name();
        // This overload builds the key from the modifier's raw percentage and tax amount, while
        // the private overload uses TasaOCuota and Importe of a traslado. The two keys match only
        // when the values and their scales agree.
        BigDecimal taxPercentage = argTaxMod.getRawTaxPercentage();
        BigDecimal taxAmount = argTaxMod.getTaxAmount();

        return computeGroupingByTax(fiscalTaxId, tipoFactor, taxPercentage, taxAmount);
    }

    /**
     * Gets the CFDI Object
     * 
     * @return
     */
    public Comprobante getComprobanteObj() {
        return _cfdiData;
    }

    /**
     * Method to get the tipoFactor from a ISaleTaxModifier
     * 
     * @param argSaleTaxModifier
     * @return
     */
    public CTipoFactor getCTipoFactor(ISaleTaxModifier argSaleTaxModifier) {
        if (_taxHelper.isSaleTaxModifierTaxExempt(argSaleTaxModifier)) {
            return CTipoFactor.EXENTO;
        }
        List<TaxRateRule> rateRules = getTaxGroupRule(argSaleTaxModifier).getTaxRateRules();
        // Tasa applies when the first rate rule has a percent. Amount only gives Cuota, and
        // neither percent nor amount gives Exento. An empty rate rule list also yields Cuota.
        if (rateRules.size() > 0 && rateRules.get(0).getPercent() != null) {
            return CTipoFactor.TASA;
        } else if (rateRules.size() > 0 && rateRules.get(0).getPercent() == null && rateRules.get(0).getAmount() == null) {
            // A rate rule with neither percent nor amount is treated as exempt
            return CTipoFactor.EXENTO;
        } else {
            return CTipoFactor.CUOTA;
        }
    }

    /**
     * Method for setting certificate
     * 
     * @param argCertString
     */
    public void setCertificate(String argCertString) {
        _cfdiData.setCertificado(argCertString);
    }

    /**
     * Method for setting Certificate Number
     * 
     * @param argCertNumber
     */
    public void setCertificateNumber(String argCertNumber) {
        _cfdiData.setNoCertificado(argCertNumber);
    }

    /**
     * Sets the Invoice Date
     * 
     * @param argDate
     */
    public void setCFDIDocumentDate(Date argDate) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(argDate);

        // Remove the timezone offset from the date
        cal.clear(Calendar.ZONE_OFFSET);
        XMLGregorianCalendar xmlDate = null;
        try {
            xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
        } catch (DatatypeConfigurationException ex) {
            CFDIHelper.cfdiLogger.catching(ex);
        }
        // If the DatatypeFactory cannot be created, the error is logged and Fecha keeps its
        // previous value.
        if (xmlDate != null) {
            _cfdiData.setFecha(xmlDate);
        }
    }

    /**
     * Method for setting digital Signature
     * 
     * @param argDigitalSignature
     */
    public void setDigitalSignature(String argDigitalSignature) {
        _cfdiData.setSello(argDigitalSignature);
    }

    /**
     * Method to set Document Type
     * 
     * @param argCFDIType
     */
    public void setDocumentType(ICFDIRequest.CFDIType argCFDIType, IPosTransaction argPosTransaction) {

        // Every type other than the two credit notes produces I.
        CTipoDeComprobante tipoComprobante = CTipoDeComprobante.I; // Default, always send tipoComprobante Ingreso (I)
        if (argCFDIType == ICFDIRequest.CFDIType.Credit_Note || argCFDIType == ICFDIRequest.CFDIType.Global_Credit_Note) {
            // tipo Egreso (E) is associated to Credit Notes
            tipoComprobante = CTipoDeComprobante.E;
        }

        List<Comprobante.CfdiRelacionados.CfdiRelacionado> relations = new ArrayList<>();
        Comprobante.CfdiRelacionados.CfdiRelacionado relation = null;

        if (argCFDIType == ICFDIRequest.CFDIType.Credit_Note) {
            // Relate the invoices of the original transactions, if they exist
            List<ISaleInvoice> invoices = null;
            List<PosTransactionId> visited = new ArrayList<>();
            PosTransactionId tranId = null;
            for (ISaleReturnLineItem item : argPosTransaction.getLineItemsByTypeCode(LineItemType.ITEM.getName(), ISaleReturnLineItem.class)) {
                tranId = item.getOriginalTransactionObjectId();
                // visited makes each original transaction be queried once, even when several lines
                // return items from it.
                if (tranId != null && !visited.contains(tranId)) {
                    invoices = _invoiceHelper.getInvoicesFromTransaction(tranId, true);
                    if (invoices != null && invoices.size() > 0) {
                        relation = _objFactory.createComprobanteCfdiRelacionadosCfdiRelacionado();
                        // Only the first invoice found for each original transaction is related.
                        // Its UUID is used with no null or duplicate check.
                        relation.setUUID(invoices.get(0).getExternalInvoiceId());
                        relations.add(relation);
                    }
                    visited.add(tranId);
                }
            }

        } else if (argCFDIType == ICFDIRequest.CFDIType.Global_Credit_Note) {

            List<PosTransactionId> visited = new ArrayList<>();
            List<String> addedUUID = new ArrayList<>();
            PosTransactionId tranId = null;
            // Walks the transactions linked to this invoice and relates every invoice of each of
            // their original transactions, adding one CfdiRelacionado per distinct non-null UUID.
            List<IRetailTransaction> linkedTrans = _invoiceHelper.getTransactionsForInvoice(argPosTransaction);
            for (IRetailTransaction linkedTran : linkedTrans) {
                for (ISaleReturnLineItem item : linkedTran.getLineItemsByTypeCode(LineItemType.ITEM.getName(), ISaleReturnLineItem.class)) {
                    tranId = item.getOriginalTransactionObjectId();
                    if (tranId != null) {
                        if (!visited.contains(tranId)) {
                            List<ISaleInvoice> originalInvoices = _invoiceHelper.getInvoicesFromTransaction(tranId, false);
                            for (ISaleInvoice originalInvoice : originalInvoices) {
                                String uuid = originalInvoice.getExternalInvoiceId();
                                if (uuid != null && !addedUUID.contains(uuid)) { // If duplicated, do not add antoher cfdiRelacionado, just one per UUID
                                    relation = _objFactory.createComprobanteCfdiRelacionadosCfdiRelacionado();
                                    relation.setUUID(uuid);
                                    relations.add(relation);
                                    addedUUID.add(uuid);
                                }
                            }
                        }
                        visited.add(tranId);
                    }
                }
            }
        }

        // No CfdiRelacionados node is written when nothing was found. Otherwise all relations
        // share one node and the configured TipoRelacion.
        if (relations.size() > 0) {
            Comprobante.CfdiRelacionados rels = _objFactory.createComprobanteCfdiRelacionados();
            rels.setCfdiRelacionado(relations);
            // The relation type is taken from the country configuration
            rels.setTipoRelacion(CTipoRelacion.fromValue(_countryHelper.getTipoRelacion()));
            ArrayList<Comprobante.CfdiRelacionados> relsList = new ArrayList<>();
            relsList.add(rels);
            _cfdiData.setCfdiRelacionados(relsList);
        }

        // TipoDeComprobante must be set before setCFDISerie, whose fallback serie reads it back
        // from the document.
        _cfdiData.setTipoDeComprobante(tipoComprobante);
        setCFDISerie(tipoComprobante);
    }

    /**
     * Method for setting Folio
     * 
     * @param argFolio
     */
    public void setFolio(String argFolio) {
        _cfdiData.setFolio(argFolio);
    }

    /**
     * Method for setting Global information when document type is Global Token.
     * 
     * @param argDate
     */
    public void setGlobalInformation(Date argDate) {
        Comprobante.InformacionGlobal globlanInformation = _objFactory.createComprobanteInformacionGlobal();
        // Periodicidad is always VALUE_1.
        globlanInformation.setPeriodicidad(CPeriodicidad.VALUE_1);
        int dateMonth = DateUtils.getMonth(argDate);
        String monthStr = String.valueOf(dateMonth);
        // A single-digit month becomes two digits for the CMeses catalog, e.g. "3" becomes "03".
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }
        CMeses month = CMeses.fromValue(monthStr);
        globlanInformation.setMeses(month);
        int dateYear = DateUtils.getYear(argDate);
        // The year is narrowed to short.
        globlanInformation.setAño((short) dateYear);
        _cfdiData.setInformacionGlobal(globlanInformation);
    }

    /**
     * Sets the Issuer information
     * 
     * @param argIssuerRFC
     * @param argIssuerFiscalName
     * @param argIssuerFiscalRegime
     */
    public void setIssuerInformation(String argIssuerRFC, String argIssuerFiscalName, String argIssuerFiscalRegime) {
        Comprobante.Emisor emisor = _objFactory.createComprobanteEmisor();
        emisor.setRfc(argIssuerRFC);
        emisor.setNombre(argIssuerFiscalName);
        CRegimenFiscal fiscalRegime = CRegimenFiscal.fromValue("601"); // Default value is General de Ley Personas Morales
        if (StringUtils.isEmpty(argIssuerFiscalRegime)) {
            CFDIHelper.cfdiLogger.error("In order to issue invoices in Mexico, retail location needs to have a property named 'FISCAL_REGIMEN' with a value from CRegimenFiscal catalog provided by Mexico Goverment");
        }
        try {
            // The conversion is attempted even when the value is empty. If it throws, the 601
            // default set above is kept and an error is logged.
            fiscalRegime = CRegimenFiscal.fromValue(argIssuerFiscalRegime);
        } catch (Exception ex) {
            CFDIHelper.cfdiLogger.error("An error occurred when converting property 'FISCAL_REGIMEN' value to a CRegimenFiscal value. Using default value '601 - General de Ley Personas Morales'");
        }
        emisor.setRegimenFiscal(fiscalRegime);
        _cfdiData.setEmisor(emisor);
    }

    /**
     * Method for setting Payment Method
     * 
     * @param argPaymentMethod
     */
    public void setPaymentMethod(CMetodoPago argPaymentMethod) {
        _cfdiData.setMetodoPago(argPaymentMethod);
    }

    /**
     * Sets the Receiver information
     * 
     * @param argRfc
     * @param argReceiverName
     * @param argCFDIUse
     * @param argFiscalRegime
     * @param argPartyCountry
     * @param argForeingTaxId
     * @param argPostalCode
     */
    public void setReceiver(String argRfc, String argReceiverName, String argCFDIUse, String argFiscalRegime, String argPartyCountry, String argForeingTaxId, String argPostalCode) {
        Comprobante.Receptor receiver = _objFactory.createComprobanteReceptor();
        receiver.setRfc(argRfc);
        receiver.setDomicilioFiscalReceptor(argPostalCode);

        // Nombre is omitted when empty.
        if (!StringUtils.isEmpty(argReceiverName)) {
            receiver.setNombre(argReceiverName);
        }

        CUsoCFDI cfdiUse = CUsoCFDI.fromValue("G03"); // Default value, Gastos en general
        if (StringUtils.isEmpty(argCFDIUse)) {
            CFDIHelper.cfdiLogger.error("In order to receive an invoice, customer '" + argReceiverName + "' in Mexico, needs to have a property named 'CRM_USE_CFDI' with a value from CUsoCFDI catalog provided by Mexico Goverment");
        }
        try {
            // If the conversion throws, the G03 default is kept.
            cfdiUse = CUsoCFDI.fromValue(argCFDIUse);
        } catch (Exception ex) {
            CFDIHelper.cfdiLogger.error("An error occurred when converting property 'CRM_USE_CFDI' value to a CUsoCFDI value. Using default value 'G03 - Gastos en general'");
        }
        receiver.setUsoCFDI(cfdiUse);

        CRegimenFiscal fiscalRegime = null;
        if (StringUtils.isEmpty(argFiscalRegime)) {
            CFDIHelper.cfdiLogger.error("In order to receive an invoice, customer '" + argReceiverName + "' in Mexico, needs to have a property named 'CRM_FISCAL_REGIMEN' with a value from CRegimenFiscal catalog provided by Mexico Goverment");
        }
        try {
            // Unlike the issuer, there is no default here, so a failed conversion leaves
            // RegimenFiscalReceptor null.
            fiscalRegime = CRegimenFiscal.fromValue(argFiscalRegime);
        } catch (Exception ex) {
            CFDIHelper.cfdiLogger.error("An error occurred when converting property 'CRM_FISCAL_REGIMEN' value to a CRegimenFiscal value.");
        }
        receiver.setRegimenFiscalReceptor(fiscalRegime);

        // MEX is the default value, if argPartyCountry is not a valid 2 letter code, then default will be used.
        CPais pais = CPais.MEX;
        try {
            // Maps a two-letter code to three letters, e.g. "US" to "USA". An unknown or null code
            // throws, and the catch keeps MEX.
            pais = CPais.fromValue(new Locale("", argPartyCountry).getISO3Country());
        } catch (Exception ex) {
            CFDIHelper.cfdiLogger.error("An error occurred when converting party country from 2 letter to 3 letter code, using MEX as default value");
        }
        // ResidenciaFiscal is written only for receivers outside Mexico.
        if (pais != CPais.MEX) {
            receiver.setResidenciaFiscal(pais);
        }

        _cfdiData.setReceptor(receiver);
    }

    /**
     * Method for setting the tender method
     * 
     * @param argFormaPago
     */
    public void setTenderMethod(CFormaPago argFormaPago) {
        _cfdiData.setFormaPago(argFormaPago);
    }

    /**
     * Method to get the CImpuesto supported tax
     * 
     * @param argTaxGroupRule - Tax Group
     * @return
     */
    protected CImpuesto getCImpuesto(TaxGroupRule argTaxGroupRule) {
        String fiscalTaxId = argTaxGroupRule.getFiscalTaxId();
        if (StringUtils.isEmpty(fiscalTaxId)) {
            CFDIHelper.cfdiLogger.error("In order to use tax group rule '" + argTaxGroupRule.getObjectIdAsString() + "' in Mexico for invoicing purposes, it needs to have a value in fiscalTaxId from CImpuesto catalog provided by Mexico Goverment");
        }
        CImpuesto impuesto = CImpuesto.fromValue("002"); // Default is IVA
        try {
            impuesto = CImpuesto.fromValue(fiscalTaxId);
        } catch (Exception ex) {
            CFDIHelper.cfdiLogger.error("An error occurred when converting property 'fiscal_tax_id' value to a CImpuesto value. Using default value '002 - IVA'");
        }
        return impuesto;
    }

    /**
     * Gets the TasaOCuota for a tax modifier, or null when the tax modifier is exempt
     * 
     * @param argSaleTaxModifier
     * @param argIsTraslado
     * @return
     */
    protected BigDecimal getCTasaOCuota(ISaleTaxModifier argSaleTaxModifier, boolean argIsTraslado) {
        if (_taxHelper.isSaleTaxModifierTaxExempt(argSaleTaxModifier)) {
            // none present
            return null;
        }
        List<TaxRateRule> rateRules = null;
        // Overridden modifiers take their rates from the original tax group, found at the store's
        // tax location by rule sequence.
        if (argSaleTaxModifier.getTaxOverride()) {
            // Overridden tax: use the rate rules of the original tax group
            rateRules = getOriginalTaxGroupRule(argSaleTaxModifier).getTaxRateRules();
        } else {
            rateRules = getTaxGroupRule(argSaleTaxModifier).getTaxRateRules();
        }
        BigDecimal adjustedTax = BigDecimal.ZERO;
        if (rateRules != null && rateRules.size() > 0) {
            if (argIsTraslado) {
                adjustedTax = rateRules.get(0).getPercent();
                if (adjustedTax == null) {
                    // For a traslado, the rule percent is used first, then the modifier's own
                    // percentage at 6 decimals.
                    adjustedTax = argSaleTaxModifier.getTaxPercentage().setScale(6, RoundingMode.HALF_UP);
                }
            } else {
                // The retención rate is the rule percent minus the override percent, e.g. 0.160000
                // − 0.106667 = 0.053333.
                adjustedTax = rateRules.get(0).getPercent().subtract(argSaleTaxModifier.getTaxOverridePercentage());
            }
        }
        // Always returned at 6 decimals. When there are no rate rules the result is 0.000000.
        return adjustedTax.setScale(6, RoundingMode.HALF_UP);
    }

    /**
     * Method for returning a number scaled according to currency rounding samples
     * 
     * @param argAmount - Amount being scaled
     * @return
     */
    protected BigDecimal getCurrencyScaledAmount(BigDecimal argAmount) {
        // Rounds half up to the currency digits and drops the sign, so return and credit-note
        // amounts come out positive. With 2 digits, −12.345 becomes 12.35.
        return argAmount.setScale(getRoundingDigits(), RoundingMode.HALF_UP).abs();
    }

    /**
     * Method for adding a paid tax for the entire CFDI
     * 
     * @param argComprobantePaidTax
     */
    private void addComprobantePaidTax(Comprobante.Impuestos.Traslados.Traslado argComprobantePaidTax) {
        Comprobante.Impuestos taxes = _cfdiData.getImpuestos();
        if (taxes == null) {
            taxes = _objFactory.createComprobanteImpuestos();
            _cfdiData.setImpuestos(taxes);
        }
        Comprobante.Impuestos.Traslados paidTaxes = _cfdiData.getImpuestos().getTraslados();
        if (paidTaxes == null) {
            paidTaxes = _objFactory.createComprobanteImpuestosTraslados();
            taxes.setTraslados(paidTaxes);
        }
        List<Comprobante.Impuestos.Traslados.Traslado> paidTaxesList = paidTaxes.getTraslado();
        if (paidTaxesList == null) {
            paidTaxesList = new ArrayList<>();
            paidTaxes.setTraslado(paidTaxesList);
        }
        paidTaxesList.add(argComprobantePaidTax);
        sortImpuestos();
    }

    /**
     * Method for adding a retained tax for the entire CFDI
     * 
     * @param argComprobanteWithheldTax
     */
    private void addComprobanteWithheldTax(Comprobante.Impuestos.Retenciones.Retencion argComprobanteWithheldTax) {
        Comprobante.Impuestos taxes = _cfdiData.getImpuestos();
        if (taxes == null) {
            taxes = _objFactory.createComprobanteImpuestos();
            _cfdiData.setImpuestos(taxes);
        }
        Comprobante.Impuestos.Retenciones withheldTaxes = _cfdiData.getImpuestos().getRetenciones();
        if (withheldTaxes == null) {
            withheldTaxes = _objFactory.createComprobanteImpuestosRetenciones();
            taxes.setRetenciones(withheldTaxes);
        }
        List<Comprobante.Impuestos.Retenciones.Retencion> withheldTaxesList = withheldTaxes.getRetencion();
        if (withheldTaxesList == null) {
            withheldTaxesList = new ArrayList<>();
            withheldTaxes.setRetencion(withheldTaxesList);
        }
        withheldTaxesList.add(argComprobanteWithheldTax);
    }

    /**
     * Method for getting the invoice prefix
     * 
     * @param argTipoComprobante - used to obtain invoice prefix based on document type Token
     * @return
     */
    private String buildInvoicePrefix(CTipoDeComprobante argTipoComprobante) {
        // Type E uses credit-note numbering and every other type uses invoice numbering, both for
        // the current transaction date.
        InvoiceType invType = argTipoComprobante == CTipoDeComprobante.E ? InvoiceType.CREDIT_NOTE : InvoiceType.INVOICE;
        IInvoiceNumberHelper numberHelper = _invoiceHelper.getNumberHelper(invType, _transDateProvider.getDate());
        return numberHelper.getDocPrefix();
    }

    /**
     * givin curren base amount and a tax modifier, obtains either the actual base amount, or calculates it based on the tax amount and tax percentage on the tax modifier
     * 
     * @param argBaseTaxAmount
     * @param argTaxMod
     * @return
     */
    private BigDecimal calculateNewBaseAmount(BigDecimal argBaseTaxAmount, ISaleTaxModifier argTaxMod) {
        BigDecimal newBaseAmount = argBaseTaxAmount;
        if (!NumberUtils.isZeroOrNull(argTaxMod.getRawTaxPercentage())) {
            // The quotient keeps the scale of the dividend: 16.00 / 0.16 = 100.00. A zero or null
            // percentage instead adds the raw tax amount to the carried base, so a zero-rate tax
            // with zero amount passes the previous base on unchanged.
            newBaseAmount = argTaxMod.getRawTaxAmount().divide(argTaxMod.getRawTaxPercentage(), RoundingMode.HALF_UP);
        } else {
            newBaseAmount = NumberUtils.add(newBaseAmount, argTaxMod.getRawTaxAmount());
        }
        return newBaseAmount;
    }

    /**
     * calculates new tax amount based on the raw tax amount if not zero or null, or defaults to the tax amount
     * 
     * @param argTaxMod
     * @return
     */
    private BigDecimal calculateNewTaxAmount(ISaleTaxModifier argTaxMod) {
        BigDecimal newTaxamount = null;
        // The raw tax amount is used when it is non-zero; a zero or null raw amount falls back to
        // getTaxAmount.
        if (!NumberUtils.isZeroOrNull(argTaxMod.getRawTaxAmount())) {
            newTaxamount = argTaxMod.getRawTaxAmount();
        } else {
            newTaxamount = argTaxMod.getTaxAmount();
        }
        return newTaxamount;
    }

    /**
     * Method to be able to identify common features for a paid tax, if two parameters describes a tax equallity, then then they will be same tax
     * 
     * @param argPaidTax
     * @return
     */
    private String computeGroupingByTax(Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado argPaidTax) {

        String fiscalTaxId = "" + argPaidTax.getImpuesto().value();
        String tipoFactor = argPaidTax.getTipoFactor().name();
        BigDecimal taxPercentage = argPaidTax.getTasaOCuota();
        BigDecimal taxAmount = argPaidTax.getImporte();

        return computeGroupingByTax(fiscalTaxId, tipoFactor, taxPercentage, taxAmount);
    }

    /**
     * Method to be able to identify common features for a Tax, if two parameters describes a tax equallity, then then they will be same tax
     * 
     * @param argFiscalTaxId
     * @param argTipoFactor
     * @param argTaxPercentage
     * @param argImporte
     * @return
     */
    private String computeGroupingByTax(String argFiscalTaxId, String argTipoFactor, BigDecimal argTaxPercentage, BigDecimal argImporte) {

        StringBuilder sb = new StringBuilder();
        // Keys look like "002::TASA::0.160000". BigDecimal.toString keeps the scale, so 0.16 and
        // 0.160000 give different keys.
        sb.append(argFiscalTaxId).append("::");
        sb.append(argTipoFactor).append("::");
        // For Cuota the Importe is appended as well, e.g. "003::CUOTA::0.500000::3.00", so two
        // Cuota entries merge only when their amounts are equal too.
        if (CTipoFactor.CUOTA.name().equalsIgnoreCase(argTipoFactor)) {
            // for fixed value taxes the amount is also part of the key
            sb.append(argTaxPercentage).append("::");
            sb.append(argImporte);
        } else {
            sb.append(argTaxPercentage);
        }
        return sb.toString();

    }

    /**
     * Method for creating communication node for a Taxes associated to a Concepto
     * 
     * @param argItem
     * @param argConcepto
     * @param argItemTotal
     * @return
     */
    private Comprobante.Conceptos.Concepto.Impuestos createConceptoImpuestos(ISaleReturnLineItem argItem, Comprobante.Conceptos.Concepto argConcepto, BigDecimal argItemTotal) {
        Comprobante.Conceptos.Concepto.Impuestos taxes = null;
        // With no tax modifiers this returns null and the concepto carries no Impuestos node.
        if (argItem.getTaxModifiers().size() > 0) {
            taxes = _objFactory.createComprobanteConceptosConceptoImpuestos();

            Comprobante.Conceptos.Concepto.Impuestos.Traslados taxesPayedByCustomer = createConceptoImpuestosTraslados(argItem.getTaxModifiers(), argConcepto, argItemTotal);
            if (taxesPayedByCustomer != null) {
                taxes.setTraslados(taxesPayedByCustomer);
            }

            Comprobante.Conceptos.Concepto.Impuestos.Retenciones withHoldingTaxes = createConceptoImpuestosRetenciones(argItem, argConcepto, argItemTotal);
            if (withHoldingTaxes != null) {
                taxes.setRetenciones(withHoldingTaxes);
            }
        }
        return taxes;
    }

    /**
     * Method for creating communication node for a Retain taxes associated to a Concepto
     * 
     * @param argItem
     * @param argConcepto
     * @param argItemTotal
     * @return
     */
    private Comprobante.Conceptos.Concepto.Impuestos.Retenciones createConceptoImpuestosRetenciones(ISaleReturnLineItem argItem, Comprobante.Conceptos.Concepto argConcepto, BigDecimal argItemTotal) {

        Comprobante.Conceptos.Concepto.Impuestos.Retenciones taxes = null;
        List<Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion> retenciones = new ArrayList<>();
        Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion retencion = null;

        for (ISaleTaxModifier taxMod : argItem.getTaxModifiers()) {
            // Void and exempt modifiers are skipped. Only overridden, non-exempt modifiers produce
            // a Retencion.
            if (taxMod.getVoid() || _taxHelper.isSaleTaxModifierTaxExempt(taxMod)) {
                continue;
            }

            CTipoFactor tipoFactor = getCTipoFactor(taxMod);
            if (tipoFactor == CTipoFactor.EXENTO) {
                // no tax needs to be communicated
                continue;
            } else if (taxMod.getTaxOverride()) {
                retencion = _objFactory.createComprobanteConceptosConceptoImpuestosRetencionesRetencion();
                // The base is the item extended amount minus Importe, e.g. 116.00 − 100.00 =
                // 16.00. The withheld amount is that base times the retención rate, rounded to the
                // currency in setTrasladoRetencionValues.
                BigDecimal baseTaxableAmt = NumberUtils.add(argItemTotal, argConcepto.getImporte().negate());
                BigDecimal taxAmount = baseTaxableAmt.multiply(getCTasaOCuota(taxMod, false));
                setTrasladoRetencionValues(retencion, taxMod, baseTaxableAmt, taxAmount);
                manageComprobanteImpuestosRetencion(retencion);
                retenciones.add(retencion);
            }
        }

        if (retenciones.size() > 0) {
            taxes = _objFactory.createComprobanteConceptosConceptoImpuestosRetenciones();
            taxes.setRetencion(retenciones);
        }
        return taxes;
    }

    /**
     * Method for creating communication node for a Paid taxes associated to a Concepto
     * 
     * @param argItemTaxModifiers
     * @param argConcepto
     * @param argItemTotal
     * @return
     */
    private Comprobante.Conceptos.Concepto.Impuestos.Traslados createConceptoImpuestosTraslados(List<ISaleTaxModifier> argItemTaxModifiers, Comprobante.Conceptos.Concepto argConcepto, BigDecimal argItemTotal) {

        Comprobante.Conceptos.Concepto.Impuestos.Traslados taxes = null;
        List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> traslados = new ArrayList<>();

        BigDecimal taxAmount = BigDecimal.ZERO;
        BigDecimal discountApplied = NumberUtils.nonNull(argConcepto.getDescuento());
        // The starting base is the gross Importe less the discount, e.g. Importe 110.00 and
        // Descuento 10.00 give 100.00. The passes below may replace it.
        BigDecimal baseTaxAmount = NumberUtils.add(argConcepto.getImporte(), discountApplied.negate());

        // First IEPS with Cuota
        List<ISaleTaxModifier> taxesFound = getMexicoTaxFromTaxModifiers(argItemTaxModifiers, CImpuesto.VALUE_3, CTipoFactor.CUOTA);
        // The passes run in this order, IEPS Cuota, then IEPS Tasa, then IVA, because
        // baseTaxAmount carries from one pass into the next.
        for (ISaleTaxModifier taxFound : taxesFound) {
            taxAmount = taxFound.getTaxAmount();
            if (!NumberUtils.isZeroOrNull(taxFound.getTaxPercentage())) {
                // Calculate the base amount; base is the tax amount divided between the tax percentage
                baseTaxAmount = taxAmount.setScale(6).divide(taxFound.getTaxPercentage(), RoundingMode.HALF_UP);
            }
            setTaxValues(traslados, taxAmount, baseTaxAmount, taxFound);
        }

        // Second IEPS with Tasa
        taxesFound = getMexicoTaxFromTaxModifiers(argItemTaxModifiers, CImpuesto.VALUE_3, CTipoFactor.TASA);
        for (ISaleTaxModifier taxFound : taxesFound) {
            baseTaxAmount = calculateNewBaseAmount(baseTaxAmount, taxFound);
            taxAmount = calculateNewTaxAmount(taxFound);
            setTaxValues(traslados, taxAmount, baseTaxAmount, taxFound);
        }

        // Third IVA
        taxesFound = getMexicoTaxFromTaxModifiers(argItemTaxModifiers, CImpuesto.VALUE_2);
        for (ISaleTaxModifier taxFound : taxesFound) {
            baseTaxAmount = calculateNewBaseAmount(baseTaxAmount, taxFound);
            taxAmount = calculateNewTaxAmount(taxFound);
            setTaxValues(traslados, taxAmount, baseTaxAmount, taxFound);
            // Resets the base to zero (x + −x) after each IVA entry. A later zero-rate IVA
            // modifier then gets a base equal to its raw tax amount alone.
            baseTaxAmount = NumberUtils.add(baseTaxAmount, baseTaxAmount.negate());
        }

        if (traslados.size() > 0) {
            // Traslados with the same tax key are merged into one
            traslados = sumarizeTranslados(traslados);
            // Sorting must follow the summary, because the merged list comes out of a HashMap in
            // no fixed order.
            traslados = sortConceptosTranslados(traslados);
            taxes = _objFactory.createComprobanteConceptosConceptoImpuestosTraslados();
            taxes.setTraslado(traslados);
        }

        return taxes;
    }

    /**
     * Gets the discounts applied to a ISaleReturnLineItem
     * 
     * @param argItem
     * @return
     */
    private BigDecimal getItemDiscounts(ISaleReturnLineItem argItem) {
        BigDecimal dscApplied = BigDecimal.ZERO;
        for (IRetailPriceModifier priceMod : argItem.getRetailPriceModifiers()) {
            // Only non-void modifiers whose reason code is a discount count. The sign is kept
            // here, and addConcepto takes the absolute value.
            if (!priceMod.getVoid() && RetailPriceModifierReasonCode.forName(priceMod.getRetailPriceModifierReasonCode()).isDiscount()) {
                dscApplied = dscApplied.add(priceMod.getExtendedAmount());
            }
        }

        // Remove the IVA and IEPS Tasa taxes from the discount amount
        List<ISaleTaxModifier> taxesFound = getMexicoTaxFromTaxModifiers(argItem.getTaxModifiers(), CImpuesto.VALUE_2); // IVA 002
        for (ISaleTaxModifier tax : taxesFound) {
            // Each IVA Tasa rate is taken out of the discount by dividing by 1 + rate, e.g. 11.60
            // / 1.16 = 10.000000. The IEPS Tasa rates are divided out after that, so with several
            // taxes the divisions compound.
            dscApplied = dscApplied.divide(NumberUtils.add(BigDecimal.ONE, tax.getTaxPercentage()), _roundDigitsCalculation, RoundingMode.HALF_UP);
        }
        taxesFound = getMexicoTaxFromTaxModifiers(argItem.getTaxModifiers(), CImpuesto.VALUE_3, CTipoFactor.TASA); // IEPS 003
        for (ISaleTaxModifier tax : taxesFound) {
            dscApplied = dscApplied.divide(NumberUtils.add(BigDecimal.ONE, tax.getTaxPercentage()), _roundDigitsCalculation, RoundingMode.HALF_UP);
        }

        return dscApplied;
    }

    /**
     * Finds the non-void tax modifiers having the same CImpuesto from the list of tax modifires for a concepto node, with TipoFactor Tasa.
     * 
     * @param argTaxModifiers - tax moodifers related to the Concepto
     * @param argMexicoTax - Mexico Tax to look for
     * @return
     */
    private List<ISaleTaxModifier> getMexicoTaxFromTaxModifiers(List<ISaleTaxModifier> argTaxModifiers, CImpuesto argMexicoTax) {
        // Only TipoFactor Tasa is matched, so IVA modifiers resolved as Exento or Cuota are never
        // returned by this overload.
        return getMexicoTaxFromTaxModifiers(argTaxModifiers, argMexicoTax, CTipoFactor.TASA);
    }

    /**
     * Finds the non-void tax modifiers having the same CImpuesto from the list of tax modifires for a concepto node.
     * 
     * @param argTaxModifiers - tax moodifers related to the Concepto
     * @param argMexicoTax - Mexico Tax to look for
     * @param argTipoFactor - TipoFactor to match when searching
     * @return
     */
    private List<ISaleTaxModifier> getMexicoTaxFromTaxModifiers(List<ISaleTaxModifier> argTaxModifiers, CImpuesto argMexicoTax, CTipoFactor argTipoFactor) {
        // Void modifiers are skipped. When IVA is requested, a tax group rule with no fiscalTaxId
        // also counts as IVA, in line with the '002' default of getCImpuesto.
        return argTaxModifiers.stream().filter(i -> !i.getVoid() && getCTipoFactor(i).equals(argTipoFactor) && (getCImpuesto(getTaxGroupRule(i)).equals(argMexicoTax) || ((argMexicoTax == CImpuesto.VALUE_2) && (getTaxGroupRule(i).getFiscalTaxId() == null)))).collect(Collectors.toList());
    }

    /**
     * Method for getting the tax group rule of the original tax group of an overridden tax modifier
     * 
     * @param argSaleTaxModifier
     * @return
     */
    private TaxGroupRule getOriginalTaxGroupRule(ISaleTaxModifier argSaleTaxModifier) {
        TaxLocation taxLoc = _taxHelper.getTaxLocationByRetailLocation(_retLoc.getRetailLocationId());
        String origTaxGroupId = argSaleTaxModifier.getOrigTaxGroupId();
        Optional<TaxGroupRule> found = _taxHelper.getGroupRules(origTaxGroupId, taxLoc).stream().filter(i -> i.getTaxRuleSequence().intValue() == argSaleTaxModifier.getTaxRuleSequence()).findFirst();
        // Null when the original group has no rule with the same sequence.
        return found.isPresent() ? found.get() : null;
    }

    /**
     * method for getting the rounding scale for the currency involved in the operation
     * 
     * @return the currency rounding digits
     */
    private int getRoundingDigits() {
        return _roundDigits;
    }

    /**
     * Method for getting the rounding scale for the TaxBase
     * 
     * @param argTipoFactor - tipo factor for the tax
     * @return
     */
    private int getTaxBaseAmountScale(CTipoFactor argTipoFactor) {
        // The tax base is always scaled to 2 digits, whatever the factor type
        return 2;
    }

    /**
     * Method for getting tax group rules
     * 
     * @param argMod
     * @return
     */
    private TaxGroupRule getTaxGroupRule(ISaleTaxModifier argMod) {
        return _taxHelper.getTaxGroupRule(argMod.getTaxGroupId(), argMod.getTaxLocationId(), argMod.getTaxRuleSequence());
    }

    /**
     * Updates accordingly the communication node in which taxes are withhold to the customer associated to a Token
     * 
     * @param argWithheldTax - Retenciones.Retencion associated to each Concepto
     */
    private void manageComprobanteImpuestosRetencion(Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion argWithheldTax) {
        // Withheld taxes are grouped at document level by impuesto alone, whatever their rate.
        Comprobante.Impuestos.Retenciones.Retencion compWithheld = _withheldTaxesMap.get(argWithheldTax.getImpuesto());
        if (compWithheld == null) {
            compWithheld = _objFactory.createComprobanteImpuestosRetencionesRetencion();
            compWithheld.setImpuesto(argWithheldTax.getImpuesto());
            addComprobanteWithheldTax(compWithheld);
            _withheldTaxesMap.put(argWithheldTax.getImpuesto(), compWithheld);
        }
        compWithheld.setImporte(NumberUtils.add(compWithheld.getImporte(), argWithheldTax.getImporte()));
        Comprobante.Impuestos taxes = _cfdiData.getImpuestos();
        taxes.setTotalImpuestosRetenidos(NumberUtils.add(taxes.getTotalImpuestosRetenidos(), argWithheldTax.getImporte()));
    }

    /**
     * Updates accordingly the communication node in which taxes are paid by the customer associated to a Token
     * 
     * @param argTraslado - Traslado associated to each Concepto
     */
    private void manageComprobanteImpuestosTraslado(Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado argTraslado) {
        // Exempt traslados add nothing to the grouped nodes or to TotalImpuestosTrasladados.
        if (argTraslado.getTipoFactor() == CTipoFactor.EXENTO) {
            return;
        }

        // Can be the same tax appearing multimple times, if that is the case, amounts are added
        String taxKey = computeGroupingByTax(argTraslado);
        // Uses the same grouping key as sumarizeTranslados. TotalImpuestosTrasladados grows by
        // every traslado's Importe, merged or not.
        Comprobante.Impuestos.Traslados.Traslado compTraslado = _paidTaxesMap.get(taxKey);

        if (compTraslado == null) {
            compTraslado = _objFactory.createComprobanteImpuestosTrasladosTraslado();
            compTraslado.setImpuesto(argTraslado.getImpuesto());
            compTraslado.setTasaOCuota(argTraslado.getTasaOCuota());
            compTraslado.setTipoFactor(argTraslado.getTipoFactor());
            compTraslado.setImporte(NumberUtils.add(compTraslado.getImporte(), argTraslado.getImporte()));
            compTraslado.setBase(NumberUtils.add(compTraslado.getBase(), argTraslado.getBase()));
            // addComprobantePaidTax replaces the list with a sorted copy, but the map keeps this
            // same object, so later additions to Importe and Base still reach the document.
            addComprobantePaidTax(compTraslado);
            _paidTaxesMap.put(taxKey, compTraslado);
        } else {
            compTraslado.setImporte(NumberUtils.add(compTraslado.getImporte(), argTraslado.getImporte()));
            compTraslado.setBase(NumberUtils.add(compTraslado.getBase(), argTraslado.getBase()));
        }

        Comprobante.Impuestos taxes = _cfdiData.getImpuestos();
        taxes.setTotalImpuestosTrasladados(NumberUtils.add(taxes.getTotalImpuestosTrasladados(), argTraslado.getImporte()));
    }

    /**
     * Method for getting the right CFDI prefix according to the Token type
     * 
     * @param argTipoComprobante
     */
    private void setCFDISerie(CTipoDeComprobante argTipoComprobante) {
        String serie = buildInvoicePrefix(argTipoComprobante);
        if (StringUtils.isEmpty(serie)) {
            // Fallback serie is the store number plus the type, e.g. "105 - I".
            serie = _retLoc.getStoreNbr().concat(" - " + _cfdiData.getTipoDeComprobante().value());
        }
        _cfdiData.setSerie(serie);
    }

    /**
     * Method for setting the Concepto/Parte values for each Concepto.
     * 
     * @throws IllegalArgumentException When concepto or parte object is not an instance of Concepto.class or also Parte.class
     * @param argConceptoParteObject
     * @param argBaseItem
     * @param argQuantity
     * @param argUnitPrice
     * @param argAmount
     */
    private void setConceptoParteValues(Object argConceptoParteObject, IItem argBaseItem, BigDecimal argQuantity, BigDecimal argUnitPrice, BigDecimal argAmount) {

        // Concepto and Parte share these property names, so one bean-property writer fills both.
        // Any other type is rejected.
        if (!(argConceptoParteObject instanceof Comprobante.Conceptos.Concepto) && !(argConceptoParteObject instanceof Comprobante.Conceptos.Concepto.Parte)) {
            throw new IllegalArgumentException("This method expects to set values on instances of " + Comprobante.Conceptos.Concepto.class + " or " + Comprobante.Conceptos.Concepto.Parte.class);
        }
        PropertyAccessor propAccessor = PropertyAccessorFactory.forBeanPropertyAccess(argConceptoParteObject);

        // ClaveProdServ falls back to the "No existe en el catálogo" option when the item has none
        String optionValue = argBaseItem.getOptions().getFiscalItemId();
        if (StringUtils.isEmpty(optionValue)) {
            optionValue = "01010101";// Default is No existe en el catálogo
            CFDIHelper.cfdiLogger.error("In order to use item '" + argBaseItem.getItemId() + "' for CFDI purposes, the item needs to have a value in FiscalItemId (itm_item_options.fiscal_item_id) with a value from CClaveProdServ catalog provided by Mexico Goverment. Using default value '01010101 - No existe en el catálogo'");
        }
        propAccessor.setPropertyValue("claveProdServ", optionValue);
        // Cantidad below uses setScale(6) with no rounding mode, which throws ArithmeticException
        // for a quantity with more than six decimals.
        propAccessor.setPropertyValue("noIdentificacion", argBaseItem.getItemId());
        // Cantidad is sent with its decimal part
        propAccessor.setPropertyValue("cantidad", argQuantity.setScale(6));
        // ClaveUnidad comes from the item unit of measure
        optionValue = argBaseItem.getOptions().getUnitOfMeasureCode();
        if (StringUtils.isEmpty(optionValue)) {
            optionValue = "EA"; // Pieza
            CFDIHelper.cfdiLogger.error("In order to use item '" + argBaseItem.getItemId() + "' for CFDI purposes, the item needs to have a measure unit with a value from CClaveUnidad catalog provided by Mexico Goverment. Using default value 'EA - Pieza'");
        }
        propAccessor.setPropertyValue("claveUnidad", optionValue);
        propAccessor.setPropertyValue("descripcion", _ff.getSimpleFormattable(argBaseItem.getDescription()).toString(OutputContextType.FISCAL_DOCUMENT));
        propAccessor.setPropertyValue("valorUnitario", argUnitPrice);
        propAccessor.setPropertyValue("importe", argAmount);
        // ObjetoImp is always 02 for both Concepto and Parte.
        propAccessor.setPropertyValue("ObjetoImp", CObjetoImp.VALUE_2);
    }

    /**
     * Sets the Moneda and the rounding digits of the currency; TipoCambio is set when the currency is not MXN.
     */
    private void setCurrencyId(String argCurrencyId) {
        // Runs from the constructor before any amount is scaled, because _roundDigits stays 0
        // until this sets it (2 for MXN). Currency.getInstance throws IllegalArgumentException for
        // a code that is not ISO 4217.
        Currency currency = Currency.getInstance(argCurrencyId);
        // CMoneda.valueOf requires the code to equal an enum constant name.
        _cfdiData.setMoneda(CMoneda.valueOf(argCurrencyId));
        // Rounding numbers based on the currency selected.
        _roundDigits = currency.getDefaultFractionDigits();

        // TipoCambio is set only for non-MXN documents, using the store's exchange rate between
        // MXN and the document currency.
        if (!_cfdiData.getMoneda().equals(CMoneda.MXN)) {
            _cfdiData.setTipoCambio(ExchangeRateHelper.getExchangeRate(CMoneda.MXN.name(), argCurrencyId, _retLoc.getRetailLocationId()));
        }

    }

    /**
     * Method to set values for different Taxes according to information in the TaxModifier
     * 
     * @param argTraslados - Traslado associated to each Concepto
     * @param argTaxAmount - Tax Amount
     * @param argBaseTaxAmount - Base amount for Taxation
     * @param argTaxFound - ISaletaxModifier that contains the info of the Tax
     */
    private void setTaxValues(List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> argTraslados, BigDecimal argTaxAmount, BigDecimal argBaseTaxAmount, ISaleTaxModifier argTaxFound) {
        Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado traslado = _objFactory.createComprobanteConceptosConceptoImpuestosTrasladosTraslado();
        // The tax amount is rounded to the currency before the document totals are updated, so the
        // totals add rounded values.
        setTrasladoRetencionValues(traslado, argTaxFound, argBaseTaxAmount, getCurrencyScaledAmount(argTaxAmount));
        manageComprobanteImpuestosTraslado(traslado);
        argTraslados.add(traslado);
    }

    /**
     * Method for setting the values of a retained or paid taxes
     * 
     * @throws IllegalArgumentException When the Taxinformation object is not an instance of Traslado.class or also Retencion.class
     * @param argTaxInformationObject
     * @param argSaleTaxModifier
     * @param argBaseTaxableAmt - Base amount for Taxes
     * @param argTaxAmount - Tax Amount
     */
    private void setTrasladoRetencionValues(Object argTaxInformationObject, ISaleTaxModifier argSaleTaxModifier, BigDecimal argBaseTaxableAmt, BigDecimal argTaxAmount) {
        if (!(argTaxInformationObject instanceof Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion) && !(argTaxInformationObject instanceof Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado)) {
            throw new IllegalArgumentException("This method expects to set values on instances of " + Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado.class + " or " + Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion.class);
        }
        PropertyAccessor propAccessor = PropertyAccessorFactory.forBeanPropertyAccess(argTaxInformationObject);

        CTipoFactor tipoFactor = getCTipoFactor(argSaleTaxModifier);
        // The base is always written positive at 2 decimals.
        propAccessor.setPropertyValue("base", argBaseTaxableAmt.setScale(getTaxBaseAmountScale(tipoFactor), RoundingMode.HALF_UP).abs());
        propAccessor.setPropertyValue("impuesto", getCImpuesto(getTaxGroupRule(argSaleTaxModifier)));
        propAccessor.setPropertyValue("tipoFactor", tipoFactor);
        // Exempt taxes carry neither TasaOCuota nor Importe
        if (tipoFactor != CTipoFactor.EXENTO) {
            // A Traslado gets the plain rate. A Retencion gets the difference between the original
            // and override rates.
            BigDecimal percentQuota = getCTasaOCuota(argSaleTaxModifier, argTaxInformationObject instanceof Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado);
            if (percentQuota != null) {
                propAccessor.setPropertyValue("tasaOCuota", percentQuota);
            }

            propAccessor.setPropertyValue("importe", getCurrencyScaledAmount(argTaxAmount));
        }
    }

    /**
     * Order list of Traslado elements under Conceptos node
     * 
     * @param argTransladoList
     * @return
     */
    private List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> sortConceptosTranslados(List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> argTransladoList) {
        // Only Tasa and Cuota modifiers reach this list, so TasaOCuota is set on every entry the
        // comparator sees.
        Comparator<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> comparator = Comparator.comparing(Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado::getImpuesto).thenComparing(Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado::getTipoFactor)
                .thenComparing(Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado::getTasaOCuota);

        return argTransladoList.stream().sorted(comparator).collect(Collectors.toList());
    }

    /**
     * Order list of Traslado elements
     * 
     */
    private void sortImpuestos() {
        List<Comprobante.Impuestos.Traslados.Traslado> transladoList = _cfdiData.getImpuestos().getTraslados().getTraslado();

        // Enums compare by declaration order. A null TasaOCuota would make the comparator throw
        // NullPointerException; the exempt check in manageComprobanteImpuestosTraslado keeps such
        // entries out.
        Comparator<Comprobante.Impuestos.Traslados.Traslado> comparator = Comparator.comparing(Comprobante.Impuestos.Traslados.Traslado::getImpuesto).thenComparing(Comprobante.Impuestos.Traslados.Traslado::getTipoFactor)
                .thenComparing(Comprobante.Impuestos.Traslados.Traslado::getTasaOCuota);

        List<Comprobante.Impuestos.Traslados.Traslado> sortedList = transladoList.stream().sorted(comparator).collect(Collectors.toList());

        _cfdiData.getImpuestos().getTraslados().setTraslado(sortedList);
    }

    /**
     * Method for sumarize Traslados
     * 
     * @param argTraslados - List of elements traslados
     * @return
     */
    private List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> sumarizeTranslados(List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> argTraslados) {
        List<Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> groupedTraslados = new ArrayList<>();
        Map<String, Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado> groupedTaxes = new HashMap<>();

        for (Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado traslado : argTraslados) {
            // The first traslado for a key is copied, and later ones add their Importe and Base to
            // it.
            String taxKey = computeGroupingByTax(traslado);
            Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado groupedTax = groupedTaxes.get(taxKey);
            if (groupedTax == null) {
                groupedTax = _objFactory.createComprobanteConceptosConceptoImpuestosTrasladosTraslado();
                groupedTax.setImpuesto(traslado.getImpuesto());
                groupedTax.setTasaOCuota(traslado.getTasaOCuota());
                groupedTax.setTipoFactor(traslado.getTipoFactor());
                groupedTax.setImporte(NumberUtils.add(groupedTax.getImporte(), traslado.getImporte()));
                groupedTax.setBase(NumberUtils.add(groupedTax.getBase(), traslado.getBase()));
                groupedTaxes.put(taxKey, groupedTax);
            } else {
                groupedTax.setImporte(NumberUtils.add(groupedTax.getImporte(), traslado.getImporte()));
                groupedTax.setBase(NumberUtils.add(groupedTax.getBase(), traslado.getBase()));
            }
        }

        for (Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado groupedTraslado : groupedTaxes.values()) {
            groupedTraslados.add(groupedTraslado);
        }
        return groupedTraslados;
    }

}
