package oracle.retail.xstore.countrypack.mx.cfdi.report;

import com.github.dozermapper.core.DozerBeanMapperBuilder;
import com.github.dozermapper.core.Mapper;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.NumberUtils;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CImpuesto;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.CTipoFactor;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.tfd.v11.TimbreFiscalDigital;

/**
 * Helper bean for the CFDI report
 * 
 *
 */
public class CFDIReportBean {
	private final Comprobante _comprobante;
	private final TimbreFiscalDigital _tfd;
	private final IRetailLocation _retLoc;
	private final IParty _party;
	private FormattableFactory _ff;
	
	
	/**
	 * utility method used to take the base translation key, adding the specific txt to it + a formattable factory, to get the file/formatted description for the flexi-code value
	 * @param argBaseTranslationKeyName
	 * @param argSpecificTranslationKeyName
	 * @param argFf
	 */
	private static String getFormatedString(String argBaseTranslationKeyName, String argSpecificTranslationKeyName, FormattableFactory argFf) {
		// Builds the key as base + "." + code. For example, the code "01" under the formaPago base
		// is looked up as "_countrypack.invoice.mx.cfdi.formaPago.01".
		String fullTranslationKey = argBaseTranslationKeyName.concat(".").concat(argSpecificTranslationKeyName);
		String descriptionStringValue = argFf.getSimpleFormattable(fullTranslationKey).toString(OutputContextType.FISCAL_DOCUMENT);
		// A result starting with "mr@" is taken to mean the key has no translation. The code is
		// still printed, followed by an empty description.
		if (descriptionStringValue.startsWith("mr@")) {
			descriptionStringValue = "";
			CFDIHelper.cfdiLogger.warn("translation key not found: " + fullTranslationKey);
		}
		IFormattable formattable = argFf.getParameterizedFormattable(
	            argFf.getSimpleFormattable("{0} - {1}"),
	            new IFormattable[] {
	                argFf.getSimpleFormattable(argSpecificTranslationKeyName),
	                argFf.getSimpleFormattable(descriptionStringValue) });
	    // The output has the form "code - description", in the fiscal document context.
	    return formattable.toString(OutputContextType.FISCAL_DOCUMENT);
	}

	
	
	/**
	 * Item line details
	 *
	 */
	public static class CFDIItem extends Comprobante.Conceptos.Concepto {
		private int _lineSequence;

		public int getLineSequence() {
			return _lineSequence;
		}
		
		/**
		 * Total is Importe plus net taxes minus the discount. The discount is always subtracted
		 * whatever its sign. For example, Importe 100, taxes 16 and Descuento 10 or -10 both give
		 * 106.
		 */
		public BigDecimal getTotal() {
			return NumberUtils.add(NumberUtils.add(getImporte(), getTotalTaxes()), NumberUtils.nonNull(getDescuento()).abs().negate());
		}
		
		/**
		 * Transferred taxes add to the total and withheld taxes subtract from it. For example, a
		 * Traslado of 16 and a Retencion of 4 give 12.
		 */
		public BigDecimal getTotalTaxes() {
			BigDecimal taxes = BigDecimal.ZERO;
			Comprobante.Conceptos.Concepto.Impuestos itemImpuestos = getImpuestos();
			if((itemImpuestos != null)) {
				if(itemImpuestos.getTraslados() != null && itemImpuestos.getTraslados().getTraslado() != null) {
					for(Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado traslado:itemImpuestos.getTraslados().getTraslado()) {
						taxes = NumberUtils.add(taxes, traslado.getImporte());
					}					
				}
				if(itemImpuestos.getRetenciones() != null && itemImpuestos.getRetenciones().getRetencion() != null) {
					for(Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion retencion:itemImpuestos.getRetenciones().getRetencion()) {
						taxes = NumberUtils.add(taxes, retencion.getImporte().negate());
					}					
				}
			}
			return taxes;
		}

		public void setLineSequence(int argLineSequence) {
			_lineSequence = argLineSequence;
		}
	}
	/**
	 * Item products details
	 *
	 */
	public static class CFDIItemParte extends Comprobante.Conceptos.Concepto.Parte {
		private int _lineSequence;

		public int getLineSequence() {
			return _lineSequence;
		}
		public void setLineSequence(int argLineSequence) {
			_lineSequence = argLineSequence;
		}
	}
	
	
	/**
	 * Taxes details
	 *
	 */
	public static class CFDITax {
		private int _lineSequence;
		private FormattableFactory _formattableFactory;

		private BigDecimal base;
		private CImpuesto impuesto;
		private CTipoFactor tipoFactor;
		private BigDecimal tasaOCuota;
			
		private BigDecimal importe;

		
		public BigDecimal getBase() {
			return base;
		}
		
		public BigDecimal getImporte() {
			return importe;
		}
	
		public CImpuesto getImpuesto() {
			return impuesto;
		}
		
		public String getImpuestoDesc() {
			
			// Needs the formattable factory. The constructor always sets it on every tax it
			// creates.
			return getFormatedString("_countrypack.invoice.mx.cfdi.impuesto", getImpuesto().value(), _formattableFactory);
			
		}

		public int getLineSequence() {
			return _lineSequence;
		}
		
		public BigDecimal getTasaOCuota() {
			return tasaOCuota;
		}
		
		public CTipoFactor getTipoFactor() {
			return tipoFactor;
		}
		
		public String getTipoFactorDesc() {
			
			// Returns the raw code value; unlike the tax description, it is not translated.
			return getTipoFactor().value();
			
		}
		
		public void setBase(BigDecimal value) {
			base = value;
		}


		public void setFormattableFactory(FormattableFactory argFormattableFactory) {_formattableFactory = argFormattableFactory;}

		public void setImporte(BigDecimal value) {
			importe = value;
		}
	
		public void setImpuesto(CImpuesto value) {
			impuesto = value;
		}
	
		public void setLineSequence(int argLineSequence) {
			_lineSequence = argLineSequence;
		}

		public void setTasaOCuota(BigDecimal value) {
			tasaOCuota = value;
		}

		public void setTipoFactor(CTipoFactor value) {
			tipoFactor = value;
		}

		
	}
	
	private final List<CFDIItem> _items = new ArrayList<CFDIItem>();
	private final List<CFDITax> _paidItemTaxes = new ArrayList<CFDITax>();
	private final List<CFDITax> _withheldItemTaxes = new ArrayList<CFDITax>();
	private final List<CFDIItemParte> _itemParte = new ArrayList<CFDIItemParte>();
	private final Map<Integer, BigDecimal> baseAmounts = new HashMap<Integer, BigDecimal>();
	private final boolean _trainingMode;
	private final String _qrCode;
	private final Date _transactionDate;
	private final String _transactionSequence;
	private final Long _transactionWorkstation;
	private final String _satOriginalString;

	private final List<CFDITax> _paidInvoiceTaxes = new ArrayList<CFDITax>();
	private final List<CFDITax> _withheldInvoiceTaxes = new ArrayList<CFDITax>();
	
	private final Long _businessYear;
	private boolean _isGlobal;
	
	/**
	 * Constructor 
	 * 
	 * @param argComprobante valid {@code Comprobante} (CFDI) object
	 * @param argTfd valid {@code TimbreFiscalDigital} (tax payment) object
	 * @param argRetailLocation valid {@code IRetailLocation} object
	 * @param argParty valid {@code IParty} object
	 * @param argIsTrainingMode whether it is in training mode
	 * @param argQRCode base 64 qr code
	 * @param argSATOriginalString {@code TFDOriginalString} original string object
	 * @param argFormattableFactory {@code FormattableFactory} object
	 */
	public CFDIReportBean(Comprobante argComprobante,
			TimbreFiscalDigital argTfd,
			IRetailLocation argRetailLocation,
			IParty argParty,
			boolean argIsTrainingMode,
			String argQRCode,
			String argSATOriginalString,
			FormattableFactory argFormattableFactory,
			IPosTransaction argTransaction,
			Long argBusinessYear,
			boolean argIsGlobal) {
		
        
		_trainingMode = argIsTrainingMode;
		_retLoc = argRetailLocation;
		_party = argParty;
		_tfd = argTfd;
		_comprobante = argComprobante;
		_qrCode = argQRCode;
		_satOriginalString = argSATOriginalString;		
		_ff = argFormattableFactory;
		_businessYear = argBusinessYear;
		_isGlobal = argIsGlobal;
		
		// Without a transaction, date, sequence and workstation come from the CFDI itself. Fecha
		// must then be present, the Folio becomes the sequence, and the workstation is 0.
		if(argTransaction != null) {
			_transactionDate = argTransaction.getTransactionDate();
			_transactionSequence = String.valueOf(argTransaction.getTransactionSequence());
			_transactionWorkstation = argTransaction.getWorkstationId();	
		} else {
			XMLGregorianCalendar cal = argComprobante.getFecha();
			_transactionDate = cal.toGregorianCalendar().getTime();
			_transactionSequence = argComprobante.getFolio();
			_transactionWorkstation = 0L;
		}
		// Each Concepto and its child objects are copied by matching property names into report
		// subclasses. This lets the report add a line sequence without touching the CFDI.
		Mapper mapper = DozerBeanMapperBuilder.buildDefault();
		int currentConceptoIdx = 0;
		CFDIItem newItem = null;
		for(Comprobante.Conceptos.Concepto concepto : _comprobante.getConceptos().getConcepto()) {
			newItem = mapper.map(concepto, CFDIItem.class);
			// Zero-based position of the Concepto. Its taxes and partes get the same number so a
			// report can join them back to their item.
			newItem.setLineSequence(currentConceptoIdx);
			_items.add(newItem);
			if(concepto.getImpuestos() != null) {
				CFDITax tax = null;
				if(concepto.getImpuestos().getTraslados() != null && concepto.getImpuestos().getTraslados().getTraslado() != null) {
					for(Comprobante.Conceptos.Concepto.Impuestos.Traslados.Traslado traslado : concepto.getImpuestos().getTraslados().getTraslado()) {
						tax = mapper.map(traslado, CFDITax.class);
						tax.setLineSequence(currentConceptoIdx);
						tax.setFormattableFactory(_ff);
						// keeps track of the total 'base' per tax
						Integer hashCode = computePaidTaxHashCode(tax);
						BigDecimal currentBaseAmt = baseAmounts.get(hashCode);
						baseAmounts.put(hashCode, NumberUtils.add(currentBaseAmt, tax.getBase()));
						
						_paidItemTaxes.add(tax);	
					}
				}
				if(concepto.getImpuestos().getRetenciones() != null && concepto.getImpuestos().getRetenciones().getRetencion() != null) {
					for(Comprobante.Conceptos.Concepto.Impuestos.Retenciones.Retencion retencion : concepto.getImpuestos().getRetenciones().getRetencion()) {
						tax = mapper.map(retencion, CFDITax.class);
						tax.setLineSequence(currentConceptoIdx);
						tax.setFormattableFactory(_ff);
						_withheldItemTaxes.add(tax);
					}
				}
			}
			if(concepto.getParte() != null) {
				CFDIItemParte itemParte = null;
				for(Comprobante.Conceptos.Concepto.Parte parte:concepto.getParte()) {
					itemParte = mapper.map(parte, CFDIItemParte.class);
					itemParte.setLineSequence(currentConceptoIdx);
					_itemParte.add(itemParte);
				}
			}
			currentConceptoIdx++;
		}
		CFDITax tax = null;
		if(_comprobante.getImpuestos() != null && _comprobante.getImpuestos().getTraslados() != null) {
			for(Comprobante.Impuestos.Traslados.Traslado traslado : _comprobante.getImpuestos().getTraslados().getTraslado()) {
				tax = mapper.map(traslado, CFDITax.class);
				tax.setFormattableFactory(_ff);
				// loads the base for the associated tax
				tax.setBase(baseAmounts.get(computePaidTaxHashCode(tax)));
				_paidInvoiceTaxes.add(tax);
			}
		}
		
		if(_comprobante.getImpuestos() != null && _comprobante.getImpuestos().getRetenciones() != null) {
			// Invoice-level Retenciones keep only what the mapping copied; no base is computed for
			// them.
			for(Comprobante.Impuestos.Retenciones.Retencion retencion : _comprobante.getImpuestos().getRetenciones().getRetencion()) {
				tax = mapper.map(retencion, CFDITax.class);
				tax.setFormattableFactory(_ff);
				_withheldInvoiceTaxes.add(tax);
			}
		}
	}

	/**
	 * Returns the related CFDI ({@code CfdiRelacionados} object) at position {@code argIndex} in the related CFDIs list (rather use {@link #getCFDIRelacionados() getCFDIRelacionados} to access the whole list)
	 * @param argIndex
	 * @return related CFDI, or {@code null}
	 */
	public Comprobante.CfdiRelacionados getCFDIRelacionado(int argIndex) {
		// Returns null when there is no related group. An index outside a non-empty list throws
		// IndexOutOfBoundsException.
		if(_comprobante.getCfdiRelacionados() != null && _comprobante.getCfdiRelacionados().size() > 0) {
			return _comprobante.getCfdiRelacionados().get(argIndex);
		}
		return null;
	}

	/**
	 * @return The list of related CFDIs ({@code CfdiRelacionado} objects)
	 */
	public List<Comprobante.CfdiRelacionados.CfdiRelacionado> getCFDIRelacionados() {
		// Only the entries of the first related group are returned, or an empty list when there is
		// none.
		if(getCFDIRelacionado(0) != null) {
			return getCFDIRelacionado(0).getCfdiRelacionado();
		}
		return new ArrayList<Comprobante.CfdiRelacionados.CfdiRelacionado>();
	}

	/**
	 * @return the whole {@code Comprobante} (CFDI) object
	 */
	public Comprobante getComprobante() {
		return _comprobante;
	}
	
	/**
	 * @return CFDI date as a {@code Date}
	 */
	public Date getComprobanteDate() {
		return _comprobante.getFecha().toGregorianCalendar().getTime();
	}

	/**
	 * @return the list of Comprobante {@code CFDITax} Retenciones objects
	 */
	public List<CFDITax> getComprobanteRetenciones() {
		return _withheldInvoiceTaxes;
	}

	/**
	 * @return the list of Comprobante {@code CFDITax} Traslados objects
	 */
	public List<CFDITax> getComprobanteTraslados() {
		return _paidInvoiceTaxes;
	}

	public String getFiscalRegime() {
		// The receptor regime is described through the MX_FISCAL_REGIME code category. The emisor
		// regime in getRegimenFiscal uses translation keys instead.
		return getCodeValueToString(_comprobante.getReceptor().getRegimenFiscalReceptor().value(),"MX_FISCAL_REGIME");
	}

	/**
	 * @return the description of the payment method {@code c_FormaPago} description
	 * @see CFormaPago
	 */
	public String getFormaPago() {
		return getFormatedString("_countrypack.invoice.mx.cfdi.formaPago", _comprobante.getFormaPago().value(), _ff);
	}

	public Long getInvoiceBusinessYear() {
		return _businessYear;
	}
	
	/**
	 * @return {@code IParty} object defining the invoice party
	 */
	public IParty getInvoiceParty() {
		return _party;
	}

	public boolean getIsGlobalInvoice() {
		return _isGlobal;
	}
	
	/**
	 * @return the list of {@code CFDIItemParte} {@code Parte} objects
	 */
	public List<CFDIItemParte> getItemParte() {
		return _itemParte;
	}

	/**
	 * @return the list of {@code CFDIItem} object (invoice line)
	 */
	public List<CFDIItem> getItems() {
		return _items;
	}

	/**
	 * @return description of the payment method {@code MetodoPago}
	 * @see CMetodoPago
	 */
	public String getMetodoPago() {
		return getFormatedString("_countrypack.invoice.mx.cfdi.metodoPago", _comprobante.getMetodoPago().value(), _ff);
	}

	/**
	 * @return {@code CFDITax} payment taxes list
	 */
	public List<CFDITax> getPaidItemTaxes() {
		return _paidItemTaxes;
	}

	public String getPeriodicidad() {
		// Only global invoices carry InformacionGlobal. Otherwise there is no periodicity and null
		// is returned.
		if(_comprobante.getInformacionGlobal() != null ) {
			return getFormatedString("_countrypack.invoice.mx.cfdi.periodicidad", _comprobante.getInformacionGlobal().getPeriodicidad().value(), _ff);
		}
		return null;
	}
	
	/**
	 * @return the qr code as Base 64
	 */
	public String getQrCode() {
		return _qrCode;
	}

	/**
	 * @return emitter regime description as {@code RegimenFiscal}
	 */
	public String getRegimenFiscal() {
		return getFormatedString("_countrypack.invoice.mx.cfdi.regimenFiscal", _comprobante.getEmisor().getRegimenFiscal().value(), _ff);
	}

	/**
	 * @return the invoice {@code IRetailLocation} object
	 */
	public IRetailLocation getRetailLocation() {
		return _retLoc;
	}

	/**
	 * @return the SAT {@code ComplementoCertificacionDigital.TFD} string
	 */
	public String getSatOriginalString() {
		return _satOriginalString;
	}

	/**
	 * @return the CFDI {@code TimbreFiscalDigital} (tax payment) object
	 */
	public TimbreFiscalDigital getTfd() {
		return _tfd;
	}

	/**
	 * @return the type of cfdi description as {@code TipoDeComprobante}
	 * @see CTipoDeComprobante
	 */
	public String getTipoDeComprobante() {
		return getFormatedString("_countrypack.invoice.mx.cfdi.tipoComprobante", _comprobante.getTipoDeComprobante().value(), _ff);
	}

	/**
	 * @return description of the relation type {@code TipoRelacion}
	 * @see CTipoRelacion
	 */
	public String getTipoRelacion() {
		if(_comprobante.getCfdiRelacionados().size() > 0 && _comprobante.getCfdiRelacionados().get(0) != null) {
			// Only the relation type of the first related group is described.
			return getFormatedString("_countrypack.invoice.mx.cfdi.tipoRelacion", _comprobante.getCfdiRelacionados().get(0).getTipoRelacion().value(), _ff);
		}
		return null;
	}

	/**
	 * returns {@code true} whether in training mode or not
	 */
	public boolean getTrainingMode() {
		return _trainingMode;
	}

	/**
	 * @return the sale date as a Date
	 */
	public Date getTransactionDate() {
		return _transactionDate;
	}

	/**
	 * @return the POS sequence number
	 */
	public String getTransactionSequence() {
		return _transactionSequence;
	}

	public Long getTransactionWorkstation() {
		return _transactionWorkstation;
	}

	/**
	 * @return description of the CFDI usage {@code UsoCFDI}
	 * @see CUsoCFDI
	 */
	public String getUsoCFDI() {
		// The usage code is described through the MX_USO_CFDI code category, not translation keys.
		return  getCodeValueToString(_comprobante.getReceptor().getUsoCFDI().value(),"MX_USO_CFDI");
	}

	/**
	 * @return the list of withheld taxes ({@code CFDITax} item taxes) 
	 */
	public List<CFDITax> getWithheldItemTaxes() {
		return _withheldItemTaxes;
	}

	/**
	 * Computes the hash code of the tax based on the sum of the hash codes of the {@code Impuesto}, {@code TipoFactor} &amp; {@code TasaOCuota} values.
	 * @param argPaidTax
	 */
	private int computePaidTaxHashCode(CFDITax argPaidTax) {
		// The key is (42 + impuesto hash + tipo factor hash + tasa hash) * 101. A null tasa adds
		// nothing. Equal combinations always give equal keys, and the arithmetic may overflow int
		// silently.
		int hashCode = 42;
		int calculatedHashCodes = argPaidTax.getImpuesto().hashCode();
		calculatedHashCodes += argPaidTax.getTipoFactor().hashCode();
		if(argPaidTax.getTasaOCuota() != null) {
			calculatedHashCodes += argPaidTax.getTasaOCuota().hashCode();
		}
		hashCode = (hashCode + calculatedHashCodes) * 101;
		return hashCode;
	}
	
	/**
	* utility method used to look up the description of the code value {@code argCode} in the code category {@code argCategory}, and to format it as "code - translated description"
	* @param argCode
	* @param argCategory
	*/
	private String getCodeValueToString(String argCode, String argCategory) {
		String codeValueDescription = "";
		String descriptionStringValue = "";
		List<ICodeValue> codeValues = new ArrayList<>();
		// The code values are copied into a list before searching. The first code matching
		// case-insensitively wins.
		CodeLocator.getCodeValues(ConfigurationMgr.getOrganizationId(), argCategory).forEach(i -> codeValues.add(i));
		for (ICodeValue cValue : codeValues) {	
			if(cValue.getCode().equalsIgnoreCase(argCode)) {
				codeValueDescription = cValue.getDescription();
				break;
			}
		}
		// The stored description is itself used as a translation key. A missing translation is
		// handled the same way as in getFormatedString.
		descriptionStringValue = _ff.getSimpleFormattable(codeValueDescription).toString(OutputContextType.FISCAL_DOCUMENT);
		
		if (descriptionStringValue.startsWith("mr@")) {
			descriptionStringValue = "";
			CFDIHelper.cfdiLogger.warn("translation key not found: " + codeValueDescription);
		}
		
		IFormattable formattable = _ff.getParameterizedFormattable(
				_ff.getSimpleFormattable("{0} - {1}"),
				new IFormattable[] {
						_ff.getSimpleFormattable(argCode),
						_ff.getSimpleFormattable(descriptionStringValue) }
				);
		return formattable.toString(OutputContextType.FISCAL_DOCUMENT);
	}
	
}
