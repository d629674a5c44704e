/*
 * Builds one JPK_VAT XML document from transactions loaded for a date range, workstation and type.
 * internalCreateXml checks the tax configuration and loads the tickets. It then turns each ticket
 * into a sales row with getTransactionTicket and adds a header, a legal-entity block, sales
 * control totals and an empty purchase section. Last, getSumOfTransactionTicket adds up the rows
 * into the declaration, and buildXml writes the result. The row counter sequence_ is shared
 * instance state and is reset at the start of each run, so numbering is only correct when runs on
 * one instance do not overlap.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import dtv.data2.access.DataSourceUnavailableException;
import dtv.pos.Version;
import dtv.pos.common.CommonHelper;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.ILegalEntity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.retail.xstore.countrypack.common.ZipCountryHelper;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.pl.jpk.AbstractPlJpkExporter;
import oracle.retail.xstore.countrypack.pl.jpk.vat.result.PlJpkCustInformation;
import oracle.retail.xstore.countrypack.pl.jpk.vat.result.PlJpkTransactionHeader;
import oracle.retail.xstore.countrypack.pl.jpk.vat.result.PlJpkTransactionTaxes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This extractor generates JPK_VAT XML file.
 */
public class PlJpkVatExporter extends AbstractPlJpkExporter {
    private static final Logger logger_ = LogManager.getLogger(PlJpkVatExporter.class);
    /**
     * Two digits each for year, month and day, giving six characters with no separators; used only
     * by getDateFormat.
     */
    private static final String DATE_FORMAT = "yyMMdd";
    /**
     * Placeholder written in place of a missing counterparty tax id, customer name or sales
     * document reference.
     */
    private static final String EMPTY_VALUE = "BRAK";

    /**
     * Built once in the constructor; every schema element in this class is created through it.
     */
    protected ObjectFactory objectFactory_;

    @Inject
    protected PlJpkVatDataHelper dataHelper_;
    @Inject
    protected CommonHelper commonHelper_;
    @Inject
    protected ZipCountryHelper zipCountryHelper_;

    /**
     * Number of the next sales row; getTransactionTicket post-increments it, so the first row of a
     * run gets 1.
     */
    private int sequence_ = 1;

    public PlJpkVatExporter() {
        objectFactory_ = new ObjectFactory();
    }

    /**
     * Gets customer address.
     *
     * @param argCustomer
     * @return
     */
    public String getCustomerAddress(PlJpkCustInformation argCustomer) {
        StringBuilder sb = new StringBuilder();
        addStringPart(sb, argCustomer.getAddress1());
        addStringPart(sb, argCustomer.getAddress2());
        addStringPart(sb, argCustomer.getAddress3());
        addStringPart(sb, argCustomer.getAddress4());
        addStringPart(sb, argCustomer.getCity());
        addStringPart(sb, argCustomer.getPostalCode());
        addStringPart(sb, argCustomer.getState());
        return sb.toString();
    }

    /**
     * Gets customer DisplayName.
     *
     * @param argCustomer
     * @return
     */
    public String getCustomerName(PlJpkCustInformation argCustomer) {
        StringBuilder sb = new StringBuilder();
        addStringPart(sb, argCustomer.getFirstName());
        addStringPart(sb, argCustomer.getLastName());
        // If neither first nor last name adds anything, the placeholder is returned instead of an
        // empty string.
        return !StringUtils.isEmpty(sb.toString()) ? sb.toString() : EMPTY_VALUE;
    }

    /**
     * Convert date in the string type in format YYMMDD
     *
     * @param argDate Date
     * @return Format date
     */
    public String getDateFormat(Date argDate) {
        String date = "";
        // A null date yields an empty string rather than an exception.
        if (argDate != null) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
            date = dateFormatter.format(argDate);
        }
        return date;
    }

    protected int addBigIntgerValue(BigInteger argValue) {
        // Maps null to 0 so the P48 total can add fields that were never set.
        return (argValue != null) ? argValue.intValue() : 0;
    }

    private static BigInteger sumBigIntegers(BigInteger... argValues) {
        BigInteger sum = BigInteger.ZERO;
        // Null arguments are skipped, so a call where every value is null returns BigInteger.ZERO.
        for (BigInteger value : argValues) {
            if (value != null) {
                sum = sum.add(value);
            }
        }
        return sum;
    }

    @Override
    protected String getContextPath() {
        // Uses the package of ObjectFactory, where the schema classes such as TKodKraju are
        // generated, as the binding context path.
        return ObjectFactory.class.getPackage().getName();
    }

    @Override
    protected String getFileName() {
        return "JPK_VAT";
    }

    protected JPK.Naglowek getHeader(ILegalEntity argLegalEntity, Date argDate) {
        JPK.Naglowek header = objectFactory_.createJPKNaglowek();

        TNaglowek.KodFormularza kf = objectFactory_.createTNaglowekKodFormularza();
        TNaglowek.CelZlozenia cz = objectFactory_.createTNaglowekCelZlozenia();

        kf.setKodSystemowy(kf.getKodSystemowy());
        kf.setWersjaSchemy(kf.getWersjaSchemy());
        kf.setValue(TKodFormularza.JPK_VAT);

        header.setKodFormularza(kf);

        cz.setPoz(cz.getPoz());
        // Fixed values in the header: purpose 1 and form variant 2.
        cz.setValue((byte) 1);

        header.setCelZlozenia(cz);
        header.setWariantFormularza((byte) 2);
        // The creation timestamp is taken at the moment the file is built, not from the reporting
        // period.
        header.setDataWytworzeniaJPK(getServiceDate(new Date(), true, true,false));
        header.setNazwaSystemu(Version.getLongTitle() + " " + Version.getBaseVersion());

        // Without a legal entity the tax office code stays unset while the rest of the header is
        // still filled.
        if (argLegalEntity != null) {
            header.setKodUrzedu(argLegalEntity.getTaxOfficeCode());
        }

        try {
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(argDate);

            // Only the year is defined, with month, day and timezone left as FIELD_UNDEFINED, so
            // the element carries just the year of argDate.
            XMLGregorianCalendar xmlgcYear = DatatypeFactory.newInstance()
                    .newXMLGregorianCalendarDate(cal.get(GregorianCalendar.YEAR), DatatypeConstants.FIELD_UNDEFINED,
                            DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED);

            header.setRok(xmlgcYear);
        } catch (DatatypeConfigurationException ex) {
            // If no DatatypeFactory can be created, the error is logged and Rok stays unset; the
            // month below is still written.
            logger_.error(DatatypeFactory.class.getName()
                    + " implementation was not found or could not be instantiated.", ex);
        }
        header.setMiesiac((byte) DateUtils.getMonth(argDate));

        return header;
    }

    protected JPK.Podmiot1 getLegalEntity(ILegalEntity argLegalEntity) {
        JPK.Podmiot1 podmiot1 = objectFactory_.createJPKPodmiot1();
        TPodmiotDowolnyBezAdresu.OsobaNiefizyczna on = objectFactory_.createTPodmiotDowolnyBezAdresuOsobaNiefizyczna();

        // With a null legal entity, an empty OsobaNiefizyczna element is still attached to
        // Podmiot1.
        if (argLegalEntity != null) {
            on.setNIP(argLegalEntity.getTaxId());
            on.setPelnaNazwa(argLegalEntity.getDescription());
            on.setEmail(argLegalEntity.getEmailAddr());
        }

        podmiot1.setOsobaNiefizyczna(on);
        podmiot1.setRola(podmiot1.getRola());

        return podmiot1;
    }

    /**
     * Put to report sum of transaction ticket fields
     *
     * @param argSprzedazWiersz
     */
    protected JPK.Deklaracja getSumOfTransactionTicket(List<JPK.Ewidencja.SprzedazWiersz> argSprzedazWiersz) {
        JPK.Deklaracja deklaracja = objectFactory_.createJPKDeklaracja();
        JPK.Deklaracja.Naglowek header = objectFactory_.createJPKDeklaracjaNaglowek();

        JPK.Deklaracja.Naglowek.KodFormularzaDekl kfd = objectFactory_.createJPKDeklaracjaNaglowekKodFormularzaDekl();

        kfd.setKodSystemowy(kfd.getKodSystemowy());
        kfd.setKodPodatku(kfd.getKodPodatku());
        kfd.setRodzajZobowiazania(kfd.getRodzajZobowiazania());
        kfd.setWersjaSchemy(kfd.getWersjaSchemy());
        kfd.setValue(TKodFormularzaVAT7.VAT_7);

        header.setKodFormularzaDekl(kfd);

        header.setWariantFormularzaDekl((byte) 22);
        deklaracja.setNaglowek(header);

        JPK.Deklaracja.PozycjeSzczegolowe ps = objectFactory_.createJPKDeklaracjaPozycjeSzczegolowe();
        // Amounts are turned into integers by shifting the decimal point by the currency scale;
        // with scale 2, 123.45 becomes 12345, and any digits beyond the scale are dropped by
        // toBigInteger.
        int curScale = commonHelper_.getCurrencyScale();
        for (JPK.Ewidencja.SprzedazWiersz sprzedazWiersz : argSprzedazWiersz) {

            if (sprzedazWiersz.getK10() != null) {
                // Each P field starts unset and begins at zero the first time a row adds to it, so
                // a field whose K values are null in every row stays null.
                ps.setP10((ps.getP10() != null ? ps.getP10() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK10().movePointRight(curScale).toBigInteger()));
            }

            // Base and tax pairs are added only when both values of the row are present; a row
            // with K19 but no K20 adds to neither P19 nor P20.
            if (sprzedazWiersz.getK19() != null && sprzedazWiersz.getK20() != null) {
                ps.setP19((ps.getP19() != null ? ps.getP19() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK19().movePointRight(curScale).toBigInteger()));
                ps.setP20((ps.getP20() != null ? ps.getP20() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK20().movePointRight(curScale).toBigInteger()));
            }

            if (sprzedazWiersz.getK17() != null && sprzedazWiersz.getK18() != null) {
                ps.setP17((ps.getP17() != null ? ps.getP17() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK17().movePointRight(curScale).toBigInteger()));
                ps.setP18((ps.getP18() != null ? ps.getP18() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK18().movePointRight(curScale).toBigInteger()));
            }

            if (sprzedazWiersz.getK15() != null && sprzedazWiersz.getK16() != null) {
                ps.setP15((ps.getP15() != null ? ps.getP15() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK15().movePointRight(curScale).toBigInteger()));
                ps.setP16((ps.getP16() != null ? ps.getP16() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK16().movePointRight(curScale).toBigInteger()));
            }

            if (sprzedazWiersz.getK13() != null) {
                ps.setP13((ps.getP13() != null ? ps.getP13() : new BigInteger("0"))
                        .add(sprzedazWiersz.getK13().movePointRight(curScale).toBigInteger()));
            }
        }

        //set other data - 0
        ps.setP21(new BigInteger("0"));
        // Worked case for P37 and P38: rows giving P15=1000 and P16=230 plus P19=500 and P20=0
        // yield P37=1500 and P38=230, because P35 and P36 are zero.
        ps.setP22(new BigInteger("0"));
        ps.setP23(new BigInteger("0"));
        ps.setP24(new BigInteger("0"));
        ps.setP25(new BigInteger("0"));
        ps.setP26(new BigInteger("0"));
        ps.setP27(new BigInteger("0"));
        ps.setP28(new BigInteger("0"));
        ps.setP29(new BigInteger("0"));
        ps.setP30(new BigInteger("0"));
        ps.setP31(new BigInteger("0"));
        ps.setP32(new BigInteger("0"));
        ps.setP33(new BigInteger("0"));
        ps.setP34(new BigInteger("0"));
        ps.setP35(new BigInteger("0"));
        ps.setP36(new BigInteger("0"));

        // Total of all base fields. Every field that is never summed counts as 0 through
        // sumBigIntegers.
        ps.setP37(sumBigIntegers(ps.getP10(), ps.getP11(), ps.getP13(), ps.getP15(), ps.getP17(),
                ps.getP19(), ps.getP21(), ps.getP22(), ps.getP23(), ps.getP25(), ps.getP27(),
                ps.getP29(), ps.getP31()));

        // Tax total: the tax fields summed, minus P35 and P36, which are both set to zero above.
        ps.setP38(sumBigIntegers(ps.getP16(), ps.getP18(), ps.getP20(), ps.getP24(), ps.getP26(),
                ps.getP28(), ps.getP30(), ps.getP32(), ps.getP33(), ps.getP34())
                .subtract(sumBigIntegers(ps.getP35(), ps.getP36())));

        ps.setP39(new BigInteger("0"));
        ps.setP40(new BigInteger("0"));
        ps.setP41(new BigInteger("0"));
        ps.setP42(new BigInteger("0"));
        ps.setP43(new BigInteger("0"));
        ps.setP44(new BigInteger("0"));
        ps.setP45(new BigInteger("0"));
        ps.setP46(new BigInteger("0"));
        ps.setP47(new BigInteger("0"));

        // Every field summed here was set to zero just above, so P48 comes out as 0; the int sum
        // is turned back into a BigInteger through its decimal string.
        ps.setP48(new BigInteger("" + (addBigIntgerValue(ps.getP39()) + addBigIntgerValue(ps.getP41()) +
                addBigIntgerValue(ps.getP43()) + addBigIntgerValue(ps.getP44()) +
                addBigIntgerValue(ps.getP45()) + addBigIntgerValue(ps.getP46()) +
                addBigIntgerValue(ps.getP47()))));

        ps.setP49(new BigInteger("0"));
        ps.setP50(new BigInteger("0"));
        // P51 repeats the tax total from P38.
        ps.setP51(ps.getP38());

        deklaracja.setPozycjeSzczegolowe(ps);
        deklaracja.setPouczenia(new BigDecimal(1));

        return deklaracja;
    }

    /**
     * Put to report transaction detail
     *
     * @param argTransactionHeader
     */
    protected JPK.Ewidencja.SprzedazWiersz getTransactionTicket(PlJpkTransactionHeader argTransactionHeader) {
        JPK.Ewidencja.SprzedazWiersz sprzedazWiersz = objectFactory_.createJPKEwidencjaSprzedazWiersz();

        // Row numbers follow the order of the loaded tickets.
        sprzedazWiersz.setLpSprzedazy(new BigInteger("" + (sequence_++)));
        sprzedazWiersz.setNrKontrahenta((!StringUtils.isEmpty(argTransactionHeader.getFpTaxId())) ?
                argTransactionHeader.getFpTaxId() : EMPTY_VALUE);

        // Default value
        sprzedazWiersz.setKodKrajuNadaniaTIN("PL");
        // The name stays as the placeholder and the country stays PL unless the ticket has a
        // non-empty customer party id and a customer record.
        sprzedazWiersz.setNazwaKontrahenta(EMPTY_VALUE);

        if (argTransactionHeader.getCustPartyId() != null &&
                !argTransactionHeader.getCustPartyId().isEmpty() && argTransactionHeader.getCustomer() != null) {
            String countryCode = argTransactionHeader.getCustomer().getCountry();

            // The zip/country helper can replace the customer country; the replacement is read
            // only after the check passes and is used only when non-empty.
            if (zipCountryHelper_.isApplicableCountryAndZipCode(argTransactionHeader.getCustomer().getCountry(),argTransactionHeader.getCustomer().getPostalCode())
            && !StringUtils.isEmpty(zipCountryHelper_.getNewCountry())) {
                countryCode = zipCountryHelper_.getNewCountry();
            }

            try {
                // valueOf throws IllegalArgumentException for a code not listed in TKodKraju and
                // NullPointerException for null. Both are logged at debug level, and the PL
                // default is kept; a country of "XX" therefore leaves PL.
                sprzedazWiersz.setKodKrajuNadaniaTIN(TKodKraju.valueOf(countryCode).name());
            } catch (IllegalArgumentException | NullPointerException ex) {
                logger_.debug("Found a customer from a non ISO country: " + countryCode);
            }

            sprzedazWiersz.setNazwaKontrahenta(getCustomerName(argTransactionHeader.getCustomer()));
        }

        // Example: device "D1" and fiscal number "1234" give "D1-1234"; if either is empty, the
        // placeholder is used.
        String dowodSprzedazy = (!StringUtils.isEmpty(argTransactionHeader.getDeviceId())
                && !StringUtils.isEmpty(argTransactionHeader.getFiscalNumber())) ?
                argTransactionHeader.getDeviceId() + "-" + argTransactionHeader.getFiscalNumber() : EMPTY_VALUE;

        sprzedazWiersz.setDowodSprzedazy(dowodSprzedazy);
        sprzedazWiersz.setDataWystawienia(getServiceDate(argTransactionHeader.getBusinessDate(), true, true,false));

        // K10 is written only for a positive tax-exempt amount; zero or a negative amount leaves
        // it null, so the declaration skips the row for P10.
        if (argTransactionHeader.getTaxExemptAmount().compareTo(BigDecimal.ZERO) > 0) {
            sprzedazWiersz.setK10(commonHelper_.roundCurrency(argTransactionHeader.getTaxExemptAmount()));
        }

        // Each tax is mapped to a JPK code through the jpkHelper_ map. Codes 0, 1 and 2 store the
        // net amount (taxable minus tax) and the tax itself, and code 5 stores only the taxable
        // amount in K13. Any other code writes nothing. Example: taxable 123.00 and tax 23.00
        // under code 0 give K19 100.00 and K20 23.00. A second tax with the same code overwrites
        // the first, because these are plain setters.
        for (PlJpkTransactionTaxes tax : argTransactionHeader.getTaxes()) {
            Integer jpkTax = jpkHelper_.getFiscalTaxIdToJPKMap().get(tax.getFiscalTaxId());

            if (jpkTax.equals(0)) {
                sprzedazWiersz.setK19(commonHelper_.roundCurrency(tax.getTaxableAmount().subtract(tax.getTaxAmount())));
                sprzedazWiersz.setK20(commonHelper_.roundCurrency(tax.getTaxAmount())); // k20
            } else if (jpkTax.equals(1)) {
                sprzedazWiersz.setK17(commonHelper_.roundCurrency(tax.getTaxableAmount().subtract(tax.getTaxAmount())));
                sprzedazWiersz.setK18(commonHelper_.roundCurrency(tax.getTaxAmount())); // k18
            } else if (jpkTax.equals(2)) {
                sprzedazWiersz.setK15(commonHelper_.roundCurrency(tax.getTaxableAmount().subtract(tax.getTaxAmount())));
                sprzedazWiersz.setK16(commonHelper_.roundCurrency(tax.getTaxAmount())); // k16
            } else if (jpkTax.equals(5)) {
                sprzedazWiersz.setK13(commonHelper_.roundCurrency(tax.getTaxableAmount()));
            }
        }

        return sprzedazWiersz;
    }


    @Override
    protected XMLFileResult internalCreateXml(int argWorkstationId, Date argStartDate, Date argEndDate, String argPMType) {
        // Resetting here makes each file number its rows from 1, even when the instance is reused.
        sequence_ = 1;

        ILegalEntity legalEntity = currentStore_.getLegalEntity();

        // The tax configuration is loaded before any data, and a result other than SUCCESS is
        // returned unchanged.
        XMLFileResult result = loadTaxConfiguration();

        if (XMLFileResult.SUCCESS != result) {
            return result;
        }

        List<PlJpkTransactionHeader> tickets;

        try {
            tickets = dataHelper_.loadData(argStartDate, argEndDate, argWorkstationId, argPMType);
        } catch (DataSourceUnavailableException ex) {
            // An unavailable data source maps to NO_DATABASE without logging; any other failure is
            // logged and maps to DATA_ERROR.
            return XMLFileResult.NO_DATABASE;
        } catch (Exception ex) {
            logger_.error("Caught exception while reading  data.", ex);
            return XMLFileResult.DATA_ERROR;
        }

        // An empty result stops the run before any XML object is built.
        if (tickets.isEmpty()) {
            return XMLFileResult.NO_DATA_FOUND;
        }

        // A missing legal entity only produces a warning; the header and Podmiot1 are still built
        // with empty fields.
        if (legalEntity == null) {
            logger_.warn("There is no Legal Entity for the current store - some parameters may be missing");
        }

        JPK jpk = objectFactory_.createJPK();

        // The period year and month come from the start date; the end date is used only to load
        // the data.
        jpk.setNaglowek(getHeader(legalEntity, argStartDate));
        jpk.setPodmiot1(getLegalEntity(legalEntity));

        JPK.Ewidencja ewidencja = objectFactory_.createJPKEwidencja();
        List<JPK.Ewidencja.SprzedazWiersz> ticketList = new ArrayList<>();
        JPK.Ewidencja.SprzedazCtrl sprzedazCtrl = objectFactory_.createJPKEwidencjaSprzedazCtrl();

        BigDecimal sumTax = BigDecimal.ZERO;

        // Rows and the control tax total are built in one pass; the control total adds the raw
        // ticket tax totals, not the rounded K fields.
        for (PlJpkTransactionHeader ticket : tickets) {
            ticketList.add(getTransactionTicket(ticket));
            sumTax = sumTax.add(ticket.getTaxTotal());
        }

        ewidencja.setSprzedazWiersz(ticketList);

        sprzedazCtrl.setLiczbaWierszySprzedazy(BigInteger.valueOf(tickets.size()));
        sprzedazCtrl.setPodatekNalezny(commonHelper_.roundCurrency(sumTax));

        ewidencja.setSprzedazCtrl(sprzedazCtrl);
        // The purchase side is always written empty, with a count and tax of zero.
        ewidencja.setZakupWiersz(new ArrayList<>());

        JPK.Ewidencja.ZakupCtrl zakupctrl = objectFactory_.createJPKEwidencjaZakupCtrl();

        zakupctrl.setLiczbaWierszyZakupow(new BigInteger("0"));
        zakupctrl.setPodatekNaliczony(new BigDecimal(0));

        ewidencja.setZakupCtrl(zakupctrl);
        jpk.setEwidencja(ewidencja);

        // Must run after ticketList is filled, because the declaration is computed only from the
        // row K fields.
        jpk.setDeklaracja(getSumOfTransactionTicket(ticketList));

        return buildXml(jpk);
    }
}
