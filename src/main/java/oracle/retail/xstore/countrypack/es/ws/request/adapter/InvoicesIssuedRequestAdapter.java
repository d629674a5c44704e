/*
 * Builds the issued-invoices web-service message from a request's transactions: adapt sets a
 * header naming the store's legal entity, then, for each transaction, a record holding its
 * settlement period, invoice id and invoice body with a tax breakdown. Line items are grouped
 * under a key that is either their summed tax percentage formatted to two decimals or an exemption
 * cause code starting with E. One grouping map feeds both the non-exempt VAT detail and the exempt
 * detail, while non-fiscal selling-group lines stay out of it and are totalled on their own.
 * Failed cause mappings set an extraction-error flag kept on the instance, which adapt copies to
 * the target request only after every record is built.
 */
package oracle.retail.xstore.countrypack.es.ws.request.adapter;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.servicex.impl.AbstractAdapter;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.tax.TaxExemptionId;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.es.CountryHelperES;
import oracle.retail.xstore.countrypack.es.ws.bean.SiiTransactionBean;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.CabeceraSii;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.CausaExencionType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.ClaveTipoComunicacionType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.ClaveTipoFacturaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.CountryType2;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.DetalleExentaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.DetalleIVAEmitidaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.FacturaExpedidaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.IDFacturaExpedidaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.IDOtroType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.LRfacturasEmitidasType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.NoSujetaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.ObjectFactory;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.PersonaFisicaJuridicaESType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.PersonaFisicaJuridicaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.RegistroSii;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.SujetaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.SuministroLRFacturasEmitidas;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.TipoOperacionSujetaNoExentaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.TipoSinDesgloseType;
import oracle.retail.xstore.countrypack.es.ws.request.InvoicesIssuedRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class adapts the issued invoices information before sending data to the Web-service.
 * 
 */
public class InvoicesIssuedRequestAdapter extends AbstractAdapter {

    private static final Logger _logger = LogManager.getLogger(InvoicesIssuedRequestAdapter.class);

    /**
     * Day, month and four-digit year, each zero-padded and separated by hyphens.
     */
    private static final String FechaExpedicionFacturaEmisor_FORMAT = "dd-MM-yyyy";

    /**
     * Two fixed decimals with a dot separator whatever the default locale, and a leading minus for
     * negatives, so -1.5 prints as -1.50. It must stay declared above ZERO_PERCENT, because static
     * fields initialize in textual order and format reads this field.
     */
    private static final DecimalFormat DECIMAL2 = makeFormat("0.00;-0.00");

    private static String format(BigDecimal argAmount) {
        // Rounding to the format's two digits with HALF_UP happens here, before DecimalFormat,
        // which would otherwise apply its HALF_EVEN default; for example 2.345 becomes 2.35 and
        // then prints as 2.35.
        BigDecimal number = NumberUtils.nonNull(argAmount).setScale(DECIMAL2.getMaximumFractionDigits(), RoundingMode.HALF_UP);
        return DECIMAL2.format(number);
    }

    private static DecimalFormat makeFormat(String argPattern) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        return new DecimalFormat(argPattern, symbols);
    }

    @Inject
    private FormattableFactory _formattables;

    @Inject
    private StationState _stationState;

    @Inject
    private ILocationFactory _locationFactory;

    /**
     * Store cached lazily by getRetailLocation; once loaded it is reused for every later call on
     * this instance.
     */
    private IRetailLocation _rtLoc;

    @Inject
    private CountryHelperES _countryHelper;

    @Inject
    private ITaxHelper _taxHelper;
    
    @Inject
    private FiscalHelper _fiscalHelper;
    
    /**
     * Holds 0.00, the text a line's summed tax percentage is compared against to detect zero-rated
     * or exempt lines.
     */
    private static final String ZERO_PERCENT = format(BigDecimal.ZERO);
    /**
     * Group key for lines whose exemption cause could not be mapped; because it starts with E,
     * those lines land in the exempt detail, but with no cause set.
     */
    private static final String FAILED_TAX_EXCEMPT = "EEE";
    /**
     * Inner-map key for the summed taxable base of a group.
     */
    private static final String BASE_IMPONIBLE = "BaseImponible";
    /**
     * Inner-map key for the summed tax amount of a group.
     */
    private static final String CUOTA_REPERCUTIDA = "CuotaRepercutida";
    
    /**
     * Seeded from the request in adapt and only ever set to true while records are built, so a
     * request already marked as failed stays failed.
     */
    private boolean _isExtractionError;

    /** Creates a new instance of InvoicesIssuedRequestAdapter */
    public InvoicesIssuedRequestAdapter() {
    }

    @Override
    public void adapt(Object argSource, Object argTarget) {
        _logger.info("Start the adaptation for the web-service");
        InvoicesIssuedRequestObject request = (InvoicesIssuedRequestObject) argSource;
        InvoicesIssuedRequestObject adaptedRequest = (InvoicesIssuedRequestObject) argTarget;
        // Must be seeded before any record is built, since the cause-mapping steps below may set
        // it to true.
        _isExtractionError = request.isExtractionError();

        // The header is filled in first, then one record per transaction.
        SuministroLRFacturasEmitidas facturaEmitida = new ObjectFactory().createSuministroLRFacturasEmitidas();
        facturaEmitida.setCabecera(genCabeceraSii());
        facturaEmitida.setRegistroLRFacturasEmitidas(genLRfacturasEmitidasType(request.getPosTransaction()));

        adaptedRequest.setInvoicesIssued(facturaEmitida);
        // Copied only after genLRfacturasEmitidasType has run, so any flag raised while building
        // records reaches the target.
        adaptedRequest.setExtractionError(_isExtractionError);

        _logger.info("End of the adaptation for the web-service");
    }

    private CabeceraSii genCabeceraSii() {
        // Version and communication type are fixed values; the titular is the store's legal
        // entity, found through getRetailLocation.
        CabeceraSii cabecera = new ObjectFactory().createCabeceraSii();
        cabecera.setIDVersionSii("1.1");
        cabecera.setTitular(genPersonaFisicaJuridicaESType());
        cabecera.setTipoComunicacion(ClaveTipoComunicacionType.A_0);
        return cabecera;
    }

    /**
     * Sums BaseImponible and CuotaRepercutida per key over non-void, fiscal lines. The key is the
     * summed non-void tax percentage times 100 at two decimals. If that is 0.00, the raw
     * percentage is tried; if it is still 0.00, the key is the cause from the tax group rule,
     * otherwise an exempt line's cause comes from its exemption. A non-exempt line with a nonzero
     * raw rate keeps that raw rate as its key.
     */
    private Map<String, Map<String, BigDecimal>> genDetailPerTaxGroup(SiiTransactionBean argTrans) {
        // Tax percentage or exemption cause -> (BaseImponible, CuotaRepercutida)
        Map<String, Map<String, BigDecimal>> detailPerTaxPercent = new HashMap<>();
        String tmpPercent;
        BigDecimal tmpDecimalPercent;

        for (IRetailTransactionLineItem lineItem : argTrans.getSaleItems()) {
            // Void lines add nothing; every remaining sale item is cast to a sale/return line.
            if (!lineItem.getVoid()) {
                ISaleReturnLineItem saleItem = (ISaleReturnLineItem) lineItem;

                // Non-fiscal lines are totalled by genImportePorArticulos714Otros instead, so
                // skipping them here keeps them from being reported twice.
                if (_fiscalHelper.isSellingGroupNonFiscal(saleItem)) {
                    continue;
                }
                
                // Try to generate the fiscal tax percentage
                tmpDecimalPercent = saleItem.getTaxModifiers().stream()
                        .filter(taxMod -> !taxMod.getVoid())
                        .map(taxMod -> taxMod.getTaxPercentage())
                        .reduce(BigDecimal.ZERO, BigDecimal::add)
                        .multiply(new BigDecimal(100));
                
                // Modifiers of 0.10 and 0.11 add up to 0.21, which times 100 gives 21 and formats
                // as 21.00, so this line joins every other line whose rates also add up to 21.00.
                tmpPercent = format(tmpDecimalPercent);
                
                //If it's a zero rated product or a tax exempted product:
                if (tmpPercent.equalsIgnoreCase(ZERO_PERCENT)) {
                    // Fall back to the raw tax percentage
                    tmpDecimalPercent = saleItem.getTaxModifiers().stream()
                            .filter(taxMod -> !taxMod.getVoid())
                            .map(taxMod -> taxMod.getRawTaxPercentage())
                            .reduce(BigDecimal.ZERO, BigDecimal::add)
                            .multiply(new BigDecimal(100));
                    
                    // If the raw sum is nonzero and the line is not tax exempt, this formatted raw
                    // rate stays as the group key.
                    tmpPercent = format(tmpDecimalPercent);
                    
                    // If it's a zero rated product, the exemption cause comes from the tax rule
                    if (tmpPercent.equalsIgnoreCase(ZERO_PERCENT)) {
                        // findAny takes the rule of a single non-void modifier; when there is no
                        // such modifier or its rule has no fiscal tax id, the result is null and
                        // falls through to E6 below.
                        tmpPercent = saleItem.getTaxModifiers().stream()
                                .filter(taxMod -> !taxMod.getVoid())
                                .map(taxMod -> this.getTaxGroupRule(taxMod))
                                .findAny()
                                .map(TaxGroupRule::getFiscalTaxId)
                                .orElse(null);
                        
                        if (StringUtils.isEmpty(tmpPercent)) {
                            // If it's a exempted product but it doesn't have an excempt reason, the reason will set as E6
                            tmpPercent = CausaExencionType.E_6.value();
                        }
                        // fromValue both checks that the code is a known cause and returns its
                        // canonical value; an unknown code is logged, flags the extraction error
                        // and is grouped under EEE.
                        try {
                            tmpPercent = CausaExencionType.fromValue(tmpPercent).value();
                        }
                        catch (Exception ex) {
                            _logger.error("Cannot transform [" + tmpPercent + "] in to CausaExencionType for the web-service call. Transaction line: "
                                    + saleItem + ". CausaExencionType will be empty.");
                            _isExtractionError = true;
                            tmpPercent = FAILED_TAX_EXCEMPT;
                        }
                    }
                    // If it's a tax exempted line item
                    else if (_taxHelper.isLineItemTaxExempt(saleItem)) {
                        // The exemption id comes from any one non-void modifier and is then looked
                        // up with DataFactory.
                        TaxExemptionId taxExempObjId = saleItem.getTaxModifiers().stream()
                                .filter(taxMod -> !taxMod.getVoid())
                                .map(taxMod -> taxMod.getTaxExemptionIdObject())
                                .findAny()
                                .orElse(null);
                        ITaxExemption taxEmption = DataFactory.getObjectByIdNoThrow(taxExempObjId);
                        if (taxEmption != null) {
                            // If it's a exempted product but it doesn't have an excempt reason, the reason will set as E6
                            tmpPercent = taxEmption.getReasonCodeObject().getStringProperty("ES_EXEMPTION_ID", CausaExencionType.E_6.value());
                        }
                        // When no exemption was found, tmpPercent still holds the formatted raw
                        // rate when it reaches this check.
                        try {
                            tmpPercent = CausaExencionType.fromValue(tmpPercent).value();
                        }
                        catch (Exception ex) {
                            _logger.error("Cannot transform [" + tmpPercent + "] in to CausaExencionType for the web-service call. Transaction line: "
                            + saleItem + ". CausaExencionType will be empty.");
                            _isExtractionError = true;
                            tmpPercent = FAILED_TAX_EXCEMPT;
                        }
                    }
                }

                // Try to get the previous value if it exists
                Map<String, BigDecimal> previousDetail = detailPerTaxPercent.get(tmpPercent);
                // The first line seen for a key starts both sums at zero.
                if (previousDetail == null) {
                    previousDetail = new HashMap<>();
                    previousDetail.put(BASE_IMPONIBLE, BigDecimal.ZERO);
                    previousDetail.put(CUOTA_REPERCUTIDA, BigDecimal.ZERO);
                }

                // Split the data into the right group
                BigDecimal cuotaRepercutida = saleItem.getTaxModifiers().stream()
                        .filter(taxMod -> !taxMod.getVoid())
                        .map(taxMod -> taxMod.getTaxAmount())
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal baseImponible = BigDecimal.ZERO;
                
                BigDecimal extAmount = saleItem.getExtendedAmount();
                // A zero extended amount forces the tax to zero as well, so a line with extended
                // amount 0 and tax 0.21 adds 0 to both sums instead of a base of -0.21.
                if (NumberUtils.equivalent(extAmount, BigDecimal.ZERO)) {
                    cuotaRepercutida = BigDecimal.ZERO;
                }
                // The base is the extended amount minus the line's non-void tax; for example
                // 121.00 with 21.00 tax gives 100.00.
                baseImponible = extAmount.subtract(cuotaRepercutida);
           
                // Sum the data to the previous result
                previousDetail.put(BASE_IMPONIBLE, previousDetail.get(BASE_IMPONIBLE).add(baseImponible));
                previousDetail.put(CUOTA_REPERCUTIDA, previousDetail.get(CUOTA_REPERCUTIDA).add(cuotaRepercutida));

                // put the values into the map
                detailPerTaxPercent.put(tmpPercent, previousDetail);
            }
        }

        return detailPerTaxPercent;
    }

    /**
     * Fills the invoice type, special regime key, total and operation description, adds the
     * counterparty when the rules below allow it, and then attaches the tax breakdown.
     */
    private FacturaExpedidaType genFacturaExpedidaType(SiiTransactionBean argTrans) {
        FacturaExpedidaType invoiceIssued = new ObjectFactory().createFacturaExpedidaType();
        
        // The ES_DOCUMENT_TYPE property must be present, since its value is read directly in both
        // switches.
        IPosTransactionProperty prop = argTrans.getProperty("ES_DOCUMENT_TYPE");
        
        // Complete and rectifying documents map to F_1 and the two simplified kinds to F_2; any
        // other value leaves TipoFactura unset.
        switch (prop.getStringValue()) {
            case "FACTURA_COMPLETA":
            case "FACTURA_RECTIFICATIVA":
                invoiceIssued.setTipoFactura(ClaveTipoFacturaType.F_1);
                break;
            case "FACTURA_SIMPLIFICADA":
            case "FACTURA_RECTIFICATIVA_SIMPLIFICADA":
                invoiceIssued.setTipoFactura(ClaveTipoFacturaType.F_2);
                break;
            default:
                break;
        }
            
        invoiceIssued.setClaveRegimenEspecialOTrascendencia(_countryHelper.getClaveRegimenEspecialOTrascendencia());
        // The total is rounded HALF_UP to two decimals by format.
        invoiceIssued.setImporteTotal(format(argTrans.getTotal()));
        invoiceIssued.setDescripcionOperacion(_countryHelper.getDescripcionOperacion());
        
        // Get Party from the TX
        IParty party = argTrans.getCustomerParty();

        // A counterparty is sent only when the customer has a personal tax id and the document is
        // complete or rectifying; simplified documents never carry one.
        if (party != null && party.getPersonalTaxId() != null) {
            
            switch (prop.getStringValue()) {
                case "FACTURA_COMPLETA":
                case "FACTURA_RECTIFICATIVA":
                    invoiceIssued.setContraparte(genPersonaFisicaJuridicaType(argTrans));
                    break;
                default:
                    break;
            }  
            
        }
        
        invoiceIssued.setTipoDesglose(genFacturaExpedidaTypeTipoDesglose(argTrans));
        return invoiceIssued;
    }

    /**
     * Builds the breakdown, attaching NoSujeta, Sujeta NoExenta and Sujeta Exenta only when each
     * has content, so a part with no content is left out.
     */
    private FacturaExpedidaType.TipoDesglose genFacturaExpedidaTypeTipoDesglose(SiiTransactionBean argTrans) {
        FacturaExpedidaType.TipoDesglose tipoDesglose = new ObjectFactory().createFacturaExpedidaTypeTipoDesglose();

        TipoSinDesgloseType desgloseTipoOperacion = new ObjectFactory().createTipoSinDesgloseType();

        NoSujetaType noSujeta = new ObjectFactory().createNoSujetaType();
        noSujeta.setImportePorArticulos714Otros(genImportePorArticulos714Otros(argTrans));
        // NoSujeta is attached only when genImportePorArticulos714Otros returns a value, which
        // happens only if there are non-fiscal lines.
        if (noSujeta.getImportePorArticulos714Otros() != null) {
            desgloseTipoOperacion.setNoSujeta(noSujeta);
        }

        SujetaType sujeta = new ObjectFactory().createSujetaType();

        // Computed once and shared by both detail builders; each key starts with E or not, so
        // every group goes to exactly one of the two lists.
        Map<String, Map<String, BigDecimal>> detailsPerTaxGroup = genDetailPerTaxGroup(argTrans); 
        
        // Sujeta No Exenta
        SujetaType.NoExenta noExenta = new ObjectFactory().createSujetaTypeNoExenta();
        noExenta.setDesgloseIVA(genSujetaTypeNoExentaDesgloseIVA(detailsPerTaxGroup));
        // S_1 and NoExenta are set only when at least one rate group exists.
        if (!noExenta.getDesgloseIVA().getDetalleIVA().isEmpty()) {
            noExenta.setTipoNoExenta(TipoOperacionSujetaNoExentaType.S_1);
            sujeta.setNoExenta(noExenta);
        }

        // Sujeta Exenta
        SujetaType.Exenta exenta = new ObjectFactory().createSujetaTypeExenta();
        // Exempt groups, including any EEE group, become exempt detail entries.
        exenta.setDetalleExenta(getDetalleExentaTypeList(argTrans, detailsPerTaxGroup));
        if (!exenta.getDetalleExenta().isEmpty()) {
            sujeta.setExenta(exenta);
        }

        // Sujeta may be Exenta, no Exenta or both at the same time
        if (sujeta.getExenta() != null || sujeta.getNoExenta() != null) {
            desgloseTipoOperacion.setSujeta(sujeta);
        }

        tipoDesglose.setDesgloseFactura(desgloseTipoOperacion);

        return tipoDesglose;
    }

    /**
     * Identifies the invoice by the store's legal-entity tax id, the transaction's
     * ES_DOCUMENT_NUMBER property and its business date.
     */
    private IDFacturaExpedidaType genIDFacturaExpedidaType(SiiTransactionBean argTrans) {
        IDFacturaExpedidaType idFactura = new ObjectFactory().createIDFacturaExpedidaType();
        IDFacturaExpedidaType.IDEmisorFactura emisor = new ObjectFactory().createIDFacturaExpedidaTypeIDEmisorFactura();

        // The issuer tax id is the same legal-entity tax id used for the header titular.
        ILegalEntity legalEntity = getRetailLocation().getLegalEntity();
        emisor.setNIF(legalEntity.getTaxId());
        idFactura.setIDEmisorFactura(emisor);

        // Get the document number for the transaction.
        IPosTransactionProperty prop = argTrans.getProperty("ES_DOCUMENT_NUMBER");
        idFactura.setNumSerieFacturaEmisor(prop.getStringValue());
        _logger.info("Processing transaction ES_DOCUMENT_NUMBER=" + prop.getStringValue());

        // Created locally on each call, because SimpleDateFormat is not thread-safe and must not
        // be shared.
        DateFormat dateFormat = new SimpleDateFormat(FechaExpedicionFacturaEmisor_FORMAT);
        String fechaExpedicionFacturaEmisor = dateFormat.format(argTrans.getBusinessDate());
        idFactura.setFechaExpedicionFacturaEmisor(fechaExpedicionFacturaEmisor);

        return idFactura;
    }

    /**
     * Sums the extended amounts of non-void, non-fiscal sale/return lines. The flag, not the sum,
     * decides the result: lines that add up to zero still return 0.00, while a transaction with no
     * such line returns null, so the caller omits NoSujeta.
     */
    private String genImportePorArticulos714Otros(SiiTransactionBean argTrans) {
        BigDecimal acum = BigDecimal.ZERO;
        boolean returnValue = false;

        for (IRetailTransactionLineItem lineItem : argTrans.getSaleItems()) {
            if (lineItem instanceof ISaleReturnLineItem && !lineItem.getVoid()) {
                ISaleReturnLineItem saleItem = (ISaleReturnLineItem) lineItem;

                if (_fiscalHelper.isSellingGroupNonFiscal(saleItem)) {
                    acum = acum.add(saleItem.getExtendedAmount());
                    returnValue = true;
                }
            }
        }
        
        if (returnValue) {
            return format(acum);
        }
        else {
            return null;
        }
    }

    /**
     * Builds one record per transaction in input order and returns them in that order.
     */
    private List<LRfacturasEmitidasType> genLRfacturasEmitidasType(List<SiiTransactionBean> argTransactions) {
        List<LRfacturasEmitidasType> invoices = new ArrayList<>();

        for (SiiTransactionBean trans : argTransactions) {
            LRfacturasEmitidasType invoice = new ObjectFactory().createLRfacturasEmitidasType();
            invoice.setPeriodoLiquidacion(genRegistroSiiPeriodoLiquidacion(trans));
            invoice.setIDFactura(genIDFacturaExpedidaType(trans));
            invoice.setFacturaExpedida(genFacturaExpedidaType(trans));
            // Always present, since genFacturaExpedidaTypeTipoDesglose always sets a breakdown.
            TipoSinDesgloseType detail = invoice.getFacturaExpedida().getTipoDesglose().getDesgloseFactura();

            // A transaction with neither a non-subject amount nor any subject group yields no
            // record and is left out of the list.
            if (detail.getNoSujeta() != null || detail.getSujeta() != null) {
                invoices.add(invoice);
            }
        }

        return invoices;
    }

    /**
     * The header titular takes its NIF and NombreRazon from the store's legal entity.
     */
    private PersonaFisicaJuridicaESType genPersonaFisicaJuridicaESType() {
        PersonaFisicaJuridicaESType titular = new ObjectFactory().createPersonaFisicaJuridicaESType();
        ILegalEntity legalEntity = getRetailLocation().getLegalEntity();
        titular.setNIF(legalEntity.getTaxId());
        titular.setNombreRazon(legalEntity.getDescription());
        return titular;
    }

    /**
     * Assumes the customer party and its personal tax id exist, which genFacturaExpedidaType
     * checks before calling.
     */
    private PersonaFisicaJuridicaType genPersonaFisicaJuridicaType(SiiTransactionBean argTrans) {
        PersonaFisicaJuridicaType personaFisica = new ObjectFactory().createPersonaFisicaJuridicaType();

        IParty party = argTrans.getCustomerParty();
        String nif = party.getPersonalTaxId();

        String country = party.getPrimaryLocaleInformation().getCountry();

        String iDType = "02";
        // A Spanish customer is identified by NIF; any other country uses IDOtro with the country
        // code, the ID type 03 and the same tax id.
        if (country.equalsIgnoreCase("ES")) {
            personaFisica.setNIF(nif);
        }
        else {
            iDType = "03";
            IDOtroType otro = new ObjectFactory().createIDOtroType();
            otro.setCodigoPais(CountryType2.fromValue(country));
            otro.setIDType(iDType);
            otro.setID(nif);
            personaFisica.setIDOtro(otro);
        }

        // A non-empty organization name replaces the formatted basic name, so a company is named
        // by its organization name rather than by a person's name.
        String receiverName = _formattables.getSimpleFormattable(party, FormatterType.BASIC_NAME).toString(OutputContextType.DEFAULT);
        if (party.getOrganizationName() != null && !party.getOrganizationName().isEmpty()) {
            receiverName = party.getOrganizationName();
        }
        personaFisica.setNombreRazon(receiverName);
        return personaFisica;
    }

    /**
     * The year of the business date becomes Ejercicio and its month becomes Periodo.
     */
    private RegistroSii.PeriodoLiquidacion genRegistroSiiPeriodoLiquidacion(SiiTransactionBean argTrans) {
        RegistroSii.PeriodoLiquidacion periodoLiquidacion = new ObjectFactory().createRegistroSiiPeriodoLiquidacion();

        periodoLiquidacion.setEjercicio(String.valueOf(DateUtils.getYear(argTrans.getBusinessDate())));
        String strMonth = String.valueOf(DateUtils.getMonth(argTrans.getBusinessDate()));
        // A single-digit month is zero-padded, so 3 becomes 03 while 11 stays 11.
        if (strMonth.length() == 1) {
            strMonth = "0" + strMonth;
        }

        periodoLiquidacion.setPeriodo(strMonth);
        return periodoLiquidacion;
    }

    /**
     * Turns every non-E key into a VAT detail entry whose rate is the key itself and whose sums
     * are formatted to two decimals.
     */
    private SujetaType.NoExenta.DesgloseIVA genSujetaTypeNoExentaDesgloseIVA(Map<String, Map<String, BigDecimal>> argDetailsPerTaxGroup) {
        SujetaType.NoExenta.DesgloseIVA desgloseIVA = new ObjectFactory().createSujetaTypeNoExentaDesgloseIVA();
        List<DetalleIVAEmitidaType> details = new ArrayList<>();

        for (String key : argDetailsPerTaxGroup.keySet()) {
            Map<String, BigDecimal> previousDetail = argDetailsPerTaxGroup.get(key);

            // If does not contains an E it means that it is not an exempted product
            if (!key.startsWith("E")) {
                DetalleIVAEmitidaType detail = new ObjectFactory().createDetalleIVAEmitidaType();
                // The key is already a two-decimal rate such as 21.00, so it is used as the rate
                // as it stands.
                detail.setTipoImpositivo(key);
                detail.setBaseImponible(format((previousDetail.get(BASE_IMPONIBLE))));
                detail.setCuotaRepercutida(format(previousDetail.get(CUOTA_REPERCUTIDA)));
                details.add(detail);
            }
        }
        desgloseIVA.setDetalleIVA(details);
        return desgloseIVA;
    }

    /**
     * Turns every E-prefixed key into an exempt detail entry holding its summed base; the
     * transaction argument is not read.
     */
    private List<DetalleExentaType> getDetalleExentaTypeList(SiiTransactionBean argTrans,
            Map<String, Map<String, BigDecimal>> argDetailsPerTaxGroup) {

        List<DetalleExentaType> detalleExentaTypeList = new ArrayList<>();

        for (String key : argDetailsPerTaxGroup.keySet()) {
            Map<String, BigDecimal> previousDetail = argDetailsPerTaxGroup.get(key);

            //If it has an E it's an exempted product:
            if (key.startsWith("E")) {
                DetalleExentaType detalleExentaType = new ObjectFactory().createDetalleExentaType();
                detalleExentaType.setBaseImponible(format((previousDetail.get(BASE_IMPONIBLE))));
                // EEE entries carry only the base, with no cause.
                if (!key.equalsIgnoreCase(FAILED_TAX_EXCEMPT)) {
                    try {
                        // Keys other than EEE were produced by fromValue in genDetailPerTaxGroup;
                        // a failure here still flags the extraction error and leaves the cause
                        // null.
                        detalleExentaType.setCausaExencion(CausaExencionType.fromValue(key));
                    }
                    catch (Exception ex) {
                        _logger.error("Cannot transform [" + key + "] in to CausaExencionType for the web-service call. CausaExencionType will be empty.");
                        _isExtractionError = true;
                        detalleExentaType.setCausaExencion(null);
                    }
                }
                detalleExentaTypeList.add(detalleExentaType);
            }
        }
        return detalleExentaTypeList;
    }

    /**
     * Loads the store for the station's retail location once and returns the cached value after
     * that.
     */
    private IRetailLocation getRetailLocation() {
        if (_rtLoc == null) {
            _rtLoc = _locationFactory.getStoreById(_stationState.getRetailLocationId());
        }
        return _rtLoc;
    }
    
    /**
     * Looks up the rule by the modifier's tax group, tax location and rule sequence.
     */
    private TaxGroupRule getTaxGroupRule(ISaleTaxModifier argMod) {
        return _taxHelper.getTaxGroupRule(argMod.getTaxGroupId(), argMod.getTaxLocationId(),
                argMod.getTaxRuleSequence());
    }
}
