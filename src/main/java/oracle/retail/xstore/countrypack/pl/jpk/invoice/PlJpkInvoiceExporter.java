/*
 * Builds the JPK FA XML content for a store, workstation and date range. internalCreateXml loads
 * the tax configuration and fetches invoices, with their totals and lines attached, from the data
 * helper. It then builds the header, the issuer, one Faktura per invoice, one FakturaWiersz per
 * line and two control blocks holding counts and rounded sums, and passes the tree to buildXml.
 * Each failure maps to an XMLFileResult code: a failed tax configuration, an unavailable database,
 * any other read error, or an empty result. When the store has no legal entity, the seller and
 * issuer fields stay unset rather than failing.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import dtv.data2.access.DataSourceUnavailableException;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.CommonHelper;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.ILegalEntity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ZipCountryHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.pl.jpk.AbstractPlJpkExporter;
import oracle.retail.xstore.countrypack.pl.jpk.invoice.result.PlInvoiceHeaderResult;
import oracle.retail.xstore.countrypack.pl.jpk.invoice.result.PlInvoiceLinesResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A exporter that creates the JPK FA content in XML format
 */
public class PlJpkInvoiceExporter extends AbstractPlJpkExporter {
	
	private static final Logger logger_ = LogManager.getLogger(PlJpkInvoiceExporter.class);

	/**
	 * Creates every element of the output tree; the package it lives in is also returned as the
	 * context path.
	 */
	protected ObjectFactory objectFactory_ = new ObjectFactory();
	@Inject
	protected PlJpkInvoiceDataHelper dataHelper_;
	@Inject
	protected CommonHelper commonHelper_;
	@Inject
	protected ZipCountryHelper zipCountryHelper_;
	@Inject
	protected FormattableFactory ff_;
	/**
	 * Built lazily by getMathContext; do not read this field directly, because it stays null until
	 * that first call.
	 */
	protected MathContext mathContext_;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getContextPath() {
		return ObjectFactory.class.getPackage().getName();
	}

	/**
	 * Maps one invoice header to a Faktura. For tax groups of JPK ids 0 to 4, the net field P_13_n
	 * is the rounded taxable amount minus the rounded tax, and P_14_n is the tax. For example,
	 * taxable 123.00 with tax 23.00 gives P_13_1 = 100.00 and P_14_1 = 23.00. Id 5 fills only
	 * P_13_6 with the taxable amount.
	 */
	protected JPK.Faktura getFaktura(PlInvoiceHeaderResult argInvoice, ILegalEntity argLegalEntity) {
		JPK.Faktura faktura = objectFactory_.createJPKFaktura();
		faktura.setKodWaluty(TKodWaluty.PLN);
		faktura.setP1(getServiceDate(argInvoice.getBusinessDate(), true, true, false));
		faktura.setP2A(argInvoice.getInvoiceNbr()); // P_2A
		faktura.setP3A(argInvoice.getCustomerName()); // P_3A
		faktura.setP3B(argInvoice.getAddress()); // P_3B
		// Without a legal entity, the seller name, address, country and tax id (P_3C to P_4B) are
		// left unset.
		if (argLegalEntity != null) {
			faktura.setP3C(argLegalEntity.getDescription()); // P_3C
			faktura.setP3D(getLegalEntityAddress(argLegalEntity)); // P_3D
			faktura.setP4A(getTKodyKrajowUECountryCode(argLegalEntity.getCountry(), argLegalEntity.getPostalCode())); // P_4A
			faktura.setP4B(argLegalEntity.getTaxId()); // P_4B
		}
		// P_5A becomes null when the customer's country, after any postal-code remapping, is not
		// an EU code.
		faktura.setP5A(getTKodyKrajowUECountryCode(argInvoice.getCountry(), argInvoice.getPostalCode())); // P_5A
		faktura.setP5B(dataHelper_.getNationalTaxIdWithOutPrefix(
				argInvoice.getCountry(), argInvoice.getTaxCode())); // P_5B
		faktura.setP6(getServiceDate(argInvoice.getTransactionDate(), true, true, false));

		List<String> taxGroups = this.getTaxGroupsForJpkId(0);
		BigDecimal taxableAmt = commonHelper_.roundCurrency(argInvoice.getTaxableAmount(taxGroups));
		BigDecimal taxAmt = commonHelper_.roundCurrency(argInvoice.getTaxAmount(taxGroups));
		faktura.setP131(taxableAmt.subtract(taxAmt));
		faktura.setP141(taxAmt);

		taxGroups = this.getTaxGroupsForJpkId(1);
		taxableAmt = commonHelper_.roundCurrency(argInvoice.getTaxableAmount(taxGroups));
		taxAmt = commonHelper_.roundCurrency(argInvoice.getTaxAmount(taxGroups));
		faktura.setP132(taxableAmt.subtract(taxAmt));
		faktura.setP142(taxAmt);

		taxGroups = this.getTaxGroupsForJpkId(2);
		taxableAmt = commonHelper_.roundCurrency(argInvoice.getTaxableAmount(taxGroups));
		taxAmt = commonHelper_.roundCurrency(argInvoice.getTaxAmount(taxGroups));
		faktura.setP133(taxableAmt.subtract(taxAmt));
		faktura.setP143(taxAmt);

		taxGroups = this.getTaxGroupsForJpkId(3);
		taxableAmt = commonHelper_.roundCurrency(argInvoice.getTaxableAmount(taxGroups));
		taxAmt = commonHelper_.roundCurrency(argInvoice.getTaxAmount(taxGroups));
		faktura.setP134(taxableAmt.subtract(taxAmt));
		faktura.setP144(taxAmt);

		taxGroups = this.getTaxGroupsForJpkId(4);
		taxableAmt = commonHelper_.roundCurrency(argInvoice.getTaxableAmount(taxGroups));
		taxAmt = commonHelper_.roundCurrency(argInvoice.getTaxAmount(taxGroups));
		faktura.setP135(taxableAmt.subtract(taxAmt));
		faktura.setP145(taxAmt);

		taxGroups = this.getTaxGroupsForJpkId(5);
		taxableAmt = commonHelper_.roundCurrency(argInvoice.getTaxableAmount(taxGroups));
		faktura.setP136(taxableAmt);

		faktura.setP137(commonHelper_.roundCurrency(argInvoice.getExemptedAmount())); // P_13_7

		faktura.setP15(commonHelper_.roundCurrency(argInvoice.getTotal()));
		// These flags are fixed to false for every invoice, whatever its data.
		faktura.setP16(false); // P_16
		faktura.setP17(false); // P_17
		faktura.setP18(false); // P_18
		faktura.setP19(false); // P_19
		faktura.setP20(false); // P_20
		faktura.setP21(false); // P_21
		faktura.setP23(false); // P_23
		faktura.setP106E2(false); // P_106E_2
		faktura.setP106E3(false); // P_106E_3

		// The type name is compared case-insensitively. Credit notes become corrections with a
		// fixed reason, and every other type is written as a plain VAT invoice.
		if (InvoiceType.CREDIT_NOTE.getName().equalsIgnoreCase(argInvoice.getInvoiceType())) {
			faktura.setRodzajFaktury("KOREKTA");
			faktura.setPrzyczynaKorekty("Zwrot towaru");
		} else {
			faktura.setRodzajFaktury("VAT");
		}
		// The corrected invoice number and period are set whenever the data has them, independent
		// of the invoice type.
		if (argInvoice.getOriginalInvoiceNbr() != null) {
			faktura.setNrFaKorygowanej(argInvoice.getOriginalInvoiceNbr());
		}
		if (argInvoice.getOriginalBusinessDate() != null) {
			faktura.setOkresFaKorygowanej(DateUtils.format(argInvoice.getOriginalBusinessDate()));
		}
		return faktura;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getFileName() {
		return "JPK_FA";
	}

	/**
	 * Builds the header for form JPK_FA with variant 4 and purpose 1. The creation date is the
	 * current time, the period comes from the requested range, and the tax office code is set only
	 * when a legal entity exists.
	 */
	protected JPK.Naglowek getHeader(ILegalEntity argLegalEntity, Date argStartDate, Date argEndDate) {
		JPK.Naglowek header = objectFactory_.createJPKNaglowek();
		TNaglowek.KodFormularza kf = objectFactory_.createTNaglowekKodFormularza();
		kf.setKodSystemowy(kf.getKodSystemowy());
		kf.setWersjaSchemy(kf.getWersjaSchemy());
		kf.setValue(TKodFormularza.JPK_FA);
		header.setKodFormularza(kf);
		header.setWariantFormularza((byte) 4);
		header.setCelZlozenia((byte) 1);
		header.setDataWytworzeniaJPK(getServiceDate(new Date(), true, true, false));
		header.setDataOd(getServiceDate(argStartDate, true, true, false));
		header.setDataDo(getServiceDate(argEndDate, true, true, false));
		if (argLegalEntity != null) {
			header.setKodUrzedu(argLegalEntity.getTaxOfficeCode());
		}
		return header;
	}

	/**
	 * Builds one invoice row. Net price = rounded net amount / quantity with 16-digit precision,
	 * then rounded again; for example, 10.00 over 3 gives 3.33.
	 */
	protected JPK.FakturaWiersz getInvoiceLine(String argInvoiceNbr, Date argTrnDate, String argInvoiceType,
			PlInvoiceLinesResult argLine) {

		JPK.FakturaWiersz fakturaLine = objectFactory_.createJPKFakturaWiersz();
		// A missing quantity counts as 1. The quantity keeps its fraction and loses only its
		// trailing zeros, so 2.4000 is written as 2.4 and 10.00 over 2.4 gives 4.17. A zero
		// quantity gives a price of zero rather than a division error.
		BigDecimal qty = argLine.getNetQty() != null ? argLine.getNetQty() : BigDecimal.ONE;
		BigDecimal netAmt = getRoundedAmount(argLine.getNetAmt());
		qty = qty.stripTrailingZeros();

		BigDecimal netPrice;
		if (!NumberUtils.isZero(qty)) {
			netPrice = netAmt.divide(qty, getMathContext());
		} else {
			netPrice = BigDecimal.ZERO;
		}
		fakturaLine.setP2B(argInvoiceNbr);
		if (argLine.getDescription() != null) {
			fakturaLine.setP7(ff_.getSimpleFormattable(argLine.getDescription())
					.toString(OutputContextType.FISCAL_EXPORT));
		}
		fakturaLine.setP8A(argLine.getMeasureUnit());
		// On a credit note only the quantity carries the sign, so 2 is written as -2. P_9A and
		// P_9B are forced positive, while P_11 and P_11A keep whatever sign the data has.
		fakturaLine.setP8B(InvoiceType.CREDIT_NOTE.getName().equalsIgnoreCase(argInvoiceType) ? qty.negate() : qty);
		fakturaLine.setP9A(getRoundedAmount(netPrice).abs());
		fakturaLine.setP9B(getRoundedAmount(argLine.getUnitPrice()).abs());
		// A null amount rounds to zero, so P_10 is always written as zero.
		fakturaLine.setP10(getRoundedAmount(null)); // DISCOUNT : Unsupported
		fakturaLine.setP11(netAmt);
		fakturaLine.setP11A(getRoundedAmount(argLine.getExtendedAmt()));
		// The rate is looked up for the line's tax group on the transaction date at this store,
		// then scaled by 100 and rounded to a whole number with the configured method; for
		// example, 0.23 becomes "23".
		BigDecimal taxRate = getTaxGroupRate(
				argLine.getTaxGroup(), argTrnDate, _stationState.getRetailLocationId());
		taxRate = taxRate.multiply(NumberUtils.HUNDRED);
		fakturaLine.setP12(""+taxRate.setScale(0, commonHelper_.getRoundingMethod()));
		return fakturaLine;
	}

	/**
	 * Builds the issuer block from the legal entity. With no legal entity, both the identification
	 * and the address objects are still attached, but empty.
	 */
	protected JPK.Podmiot1 getIssuer(ILegalEntity argLegalEntity) {
		JPK.Podmiot1 issuer = objectFactory_.createJPKPodmiot1();

		TIdentyfikatorOsobyNiefizycznej1 identification = objectFactory_
				.createTIdentyfikatorOsobyNiefizycznej1();
		if (argLegalEntity != null) {
			identification.setNIP(argLegalEntity.getTaxId());
			identification.setPelnaNazwa(argLegalEntity.getDescription());
		}
		issuer.setIdentyfikatorPodmiotu(identification);

		TAdresPolski1 address = objectFactory_.createTAdresPolski1();
		if (argLegalEntity != null) {
			// valueOf needs the country string to match a TKodKraju constant exactly. Any failure
			// is logged at debug level, leaves KodKraju unset, and still lets the remaining
			// address fields be filled.
			try {
				address.setKodKraju(TKodKraju.valueOf(argLegalEntity.getCountry()));
			} catch (Exception ex) {
				logger_.debug("Found a customer from a non ISO country: "
						+ argLegalEntity.getCountry());
			}

			address.setWojewodztwo(argLegalEntity.getState());
			address.setPowiat(argLegalEntity.getCounty());
			address.setGmina(argLegalEntity.getNeighborhood());
			address.setUlica(argLegalEntity.getAddress1());
			address.setNrDomu(argLegalEntity.getAddress2());
			address.setNrLokalu(argLegalEntity.getApartment());
			address.setMiejscowosc(argLegalEntity.getCity());
			address.setKodPocztowy(argLegalEntity.getPostalCode());
		}
		issuer.setAdresPodmiotu(address);
		return issuer;
	}

	protected String getLegalEntityAddress(ILegalEntity argLegalEntity) {
		if (argLegalEntity != null) {
			StringBuilder sb = new StringBuilder();

			addStringPart(sb, argLegalEntity.getAddress1());
			addStringPart(sb, argLegalEntity.getAddress2());
			addStringPart(sb, argLegalEntity.getAddress3());
			addStringPart(sb, argLegalEntity.getAddress4());
			addStringPart(sb, argLegalEntity.getCity());
			addStringPart(sb, argLegalEntity.getPostalCode());
			addStringPart(sb, argLegalEntity.getState());

			return sb.toString();
		}
		return null;

	}

	/**
	 * Created once on first use and then cached, so a later change to the rounding method is not
	 * picked up by this exporter instance.
	 */
	protected MathContext getMathContext() {
		if (mathContext_ == null) {
			mathContext_ = new MathContext(16, commonHelper_.getRoundingMethod());
		}
		return mathContext_;
	}

	/**
	 * Treats a null amount as zero before currency rounding, so callers never get null back.
	 */
	protected BigDecimal getRoundedAmount(BigDecimal argOriginalAmount) {
		BigDecimal res = (argOriginalAmount != null) ? argOriginalAmount : BigDecimal.ZERO;
		return commonHelper_.roundCurrency(res);
	}

	/**
	 * When the zip helper accepts the country and postal code pair and offers a non-empty new
	 * country, that country replaces the given one. Any code that is not a valid EU code yields
	 * null rather than an exception.
	 */
	protected TKodyKrajowUE getTKodyKrajowUECountryCode(String argCountryCode, String argPostalCode) {
		String countryCode = argCountryCode;
		if (zipCountryHelper_.isApplicableCountryAndZipCode(argCountryCode, argPostalCode)
				&& !StringUtils.isEmpty(zipCountryHelper_.getNewCountry())) {
			countryCode = zipCountryHelper_.getNewCountry();
		}
		try {
			return TKodyKrajowUE.fromValue(countryCode);
		} catch (IllegalArgumentException ex) {
			logger_.debug("Found a customer from a non EU country: {}", countryCode);
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected XMLFileResult internalCreateXml(int argWorkstationId, Date argStartDate,
			Date argEndDate, String argPMType){
		ILegalEntity legalEntity = currentStore_.getLegalEntity();
		// A tax configuration result other than SUCCESS is returned as is, before any invoice data
		// is queried.
		XMLFileResult result = loadTaxConfiguration();
		if (XMLFileResult.SUCCESS != result){
			return result;
		}
		
		List<PlInvoiceHeaderResult> invoices;
		try {
			invoices = dataHelper_.getInvoices(argStartDate, argEndDate, argWorkstationId, argPMType);
		} catch (DataSourceUnavailableException ex) {
			return XMLFileResult.NO_DATABASE;
		} catch (Exception ex) {
			logger_.error("Caught exception while reading  data.", ex);
			return XMLFileResult.DATA_ERROR;
		}
		
		// No XML is built when the period has no invoices.
		if (invoices.isEmpty()) {
			return XMLFileResult.NO_DATA_FOUND;
		}

		if (legalEntity == null) {
			logger_.warn("There is no Legal Entity for the current store - some parameters may be missing");
		}
		JPK jpk = objectFactory_.createJPK();
		jpk.setNaglowek(getHeader(legalEntity, argStartDate, argEndDate));
		jpk.setPodmiot1(getIssuer(legalEntity));

		int linesCount = 0;
		BigDecimal invoiceTotal = BigDecimal.ZERO;
		BigDecimal linesTotal = BigDecimal.ZERO;
		List<JPK.Faktura> fakturaList = new ArrayList<JPK.Faktura>();
		List<JPK.FakturaWiersz> fakturaWierszList = new ArrayList<JPK.FakturaWiersz>();
		for (PlInvoiceHeaderResult invoice : invoices) {
			// The invoice total adds unrounded totals and is rounded once at the end. The lines
			// total adds raw net amounts and skips nulls, while each row's P_11 is rounded
			// individually. So if rounding is to two decimals, two nets of 0.004 show 0.00 each
			// but give a control of 0.01.
			invoiceTotal = invoiceTotal.add(invoice.getTotal());
			fakturaList.add(getFaktura(invoice, legalEntity));

			for (PlInvoiceLinesResult line : invoice.getLines()) {
				linesCount++;
				if (line.getNetAmt() != null) {
					linesTotal = linesTotal.add(line.getNetAmt());
				}
				fakturaWierszList.add(getInvoiceLine(
						invoice.getInvoiceNbr(), invoice.getTransactionDate(),invoice.getInvoiceType(), line));
			}
		}
		jpk.setFaktura(fakturaList);
		jpk.setFakturaWiersz(fakturaWierszList);

		JPK.FakturaCtrl fkon = objectFactory_.createJPKFakturaCtrl();
		// The invoice count is the number of headers. The line count includes every line, even
		// those with a null net amount that add nothing to the lines total.
		fkon.setLiczbaFaktur(BigInteger.valueOf(invoices.size()));
		fkon.setWartoscFaktur(commonHelper_.roundCurrency(invoiceTotal));
		jpk.setFakturaCtrl(fkon);

		JPK.FakturaWierszCtrl flkon = objectFactory_.createJPKFakturaWierszCtrl();
		flkon.setLiczbaWierszyFaktur(BigInteger.valueOf(linesCount));
		flkon.setWartoscWierszyFaktur(commonHelper_.roundCurrency(linesTotal));
		jpk.setFakturaWierszCtrl(flkon);
		
		// Marshalling and the final result code come from the inherited buildXml.
		return buildXml(jpk);
	}
}
