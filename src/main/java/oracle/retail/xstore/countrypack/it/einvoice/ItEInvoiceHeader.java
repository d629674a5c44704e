/*
 * Builds the header part of an Italian electronic invoice as JAXB objects: the transmission data,
 * the seller taken from the store's legal entity, and the customer taken from the invoice bean's
 * party. The caller first supplies the XML ObjectFactory through setXmlObjectFactory and then
 * calls buildHeader. buildHeader stores the invoice and bean in fields that the three protected
 * section builders read back through getters. getTaxID, getFiscalCode and isCompany decide which
 * tax identifiers the customer section carries, based on the party's country and organization
 * name. Each section builder logs any exception and rethrows it to buildHeader, which logs and
 * rethrows it again.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.Iterator;
import java.util.List;

import oracle.retail.xstore.countrypack.common.EuropeanUnionHelper;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class ItEInvoiceHeader creates the header section of the Italian E-Invoice document.
 *
 */
public class ItEInvoiceHeader
{
    /** The Constant INVOICE_NUMBER_PADDING. */
    private static final int INVOICE_NUMBER_PADDING = 4;

    /** The Constant INVOICE_STORE_PADDING. */
    private static final int INVOICE_STORE_PADDING = 6;

    /** The Constant  SENDER_COUNTRY. */
    private static final String SENDER_COUNTRY  = "IT_EINV_SENDER_COUNTRY";

    /** The Constant SENDER_FISCAL_CODE. */
    private static final String SENDER_FISCAL_CODE = "IT_EINV_SENDER_FISCAL_CODE";

    /** The Constant NON_EU_COMPANY_TAX_CODE. */
    protected static final String NON_EU_COMPANY_TAX_CODE = "99999999999";
    /**
     * Placed in IdPaese by getTaxID when the customer's country is neither "IT" nor reported as an
     * EU country by the EuropeanUnionHelper.
     */
    protected static final String NON_EU_COUNTRY_CODE = "OO";
    /**
     * IdCodice used by getTaxID for any non-Italian customer that is not a company, whether inside
     * or outside the EU.
     */
    protected static final String NON_COMPANY_TAX_CODE = "0000000";

    /** The Constant LOG. */
    private static final Logger LOG = LogManager.getLogger(ItEInvoiceHeader.class);

    /** The invoice helper. */
    private InvoiceHelper      _invoiceHelper;

    /** The fiscal helper. */
    private FiscalHelper       _fiscalHelper;

    /** The location. */
    private IRetailLocation    _location;

    /** The invoice. */
    private ISaleInvoice       _invoice;

    /** The invoice bean. */
    private IInvoiceBean       _invoiceBean;

    /** The xml object factory. */
    private ObjectFactory      _xmlObjectFactory;

    /** The European Union helper **/
    private EuropeanUnionHelper _euHelper;

    /**
     * Constructor
     * 
     * @param argInvoiceHelper
     *            the invoice helper
     * @param argLocation
     *            the location
     * @param argFiscalHelper
     *            the fiscal helper.
     * @param argEUHelper
     *            the European Union helper
     */
    public ItEInvoiceHeader(InvoiceHelper argInvoiceHelper,
        IRetailLocation argLocation,
        FiscalHelper argFiscalHelper,
        EuropeanUnionHelper argEUHelper)
    {
        // Location and helpers stay fixed for the instance's lifetime. The invoice and bean are
        // replaced on every buildHeader call, so one instance only ever describes the last invoice
        // it was given.
        _invoiceHelper = argInvoiceHelper;
        _location = argLocation;
        _fiscalHelper = argFiscalHelper;
        _euHelper = argEUHelper;
    }

    /**
     * Builds the header.
     *
     * @param argInvoice the invoice
     * @param argInvoiceBean the invoice bean
     * @return the fattura elettronica header type
     */
    public FatturaElettronicaHeaderType buildHeader(ISaleInvoice argInvoice,
        IInvoiceBean argInvoiceBean)
    {

        // Stored before any section is built because buildDatiTrasmissione and
        // buildCessionarioCommittente read them through getInvoice and getInvoiceBean instead of
        // taking parameters.
        _invoice = argInvoice;
        _invoiceBean = argInvoiceBean;

        // The header object itself is created directly, not through the ObjectFactory. Every
        // section builder calls getXmlObjectFactory without a check, so setXmlObjectFactory must
        // have been called before buildHeader.
        FatturaElettronicaHeaderType header = new FatturaElettronicaHeaderType();

        try
        {
            // Sections are built in document order. If one throws, the later ones are not
            // attempted and no partial header is returned.
            header.setDatiTrasmissione(buildDatiTrasmissione());
            header.setCedentePrestatore(buildCedentePrestatore());
            header.setCessionarioCommittente(buildCessionarioCommittente());
            return header;
        }
        catch (Exception ex)
        {
            // The exception is logged here as well as by the section that threw it, then rethrown
            // unchanged for the caller to handle.
            LOG.error("Caught exception while creating the header.", ex);
            throw ex;
        }
    }

    /**
     * Sets the XML object factory.
     *
     * @param argXmlObjectFactory the new XML object factory
     */
    public void setXmlObjectFactory(ObjectFactory argXmlObjectFactory)
    {
        // ItEInvoiceManager passes the same factory instance it also gives to the body builder, so
        // all parts of one document come from one factory.
        this._xmlObjectFactory = argXmlObjectFactory;
    }

    /**
     * Builds the cedente prestatore.
     *
     * @return the cedente prestatore type
     */
    protected CedentePrestatoreType buildCedentePrestatore()
    {

        // All JAXB pieces are created up front. When the legal entity is missing, the method still
        // returns a seller element, just one with no personal data and no address.
        CedentePrestatoreType sellerData = getXmlObjectFactory().createCedentePrestatoreType();
        DatiAnagraficiCedenteType sellerPersonalData = getXmlObjectFactory().createDatiAnagraficiCedenteType();
        IdFiscaleType fiscalData = getXmlObjectFactory().createIdFiscaleType();
        AnagraficaType personalData = getXmlObjectFactory().createAnagraficaType();
        IndirizzoType addressData = getXmlObjectFactory().createIndirizzoType();

        try
        {
            // The legal entity is fetched again from the location by each section builder rather
            // than being cached. getLocation must therefore be non-null.
            ILegalEntity legalEntity = getLocation().getLegalEntity();
            if (legalEntity != null)
            {
                // The legal entity's country serves both as the VAT identifier's country and,
                // below, as the address Nazione. Null values become empty strings through nonNull.
                fiscalData.setIdPaese(StringUtils.nonNull(legalEntity.getCountry()));
                fiscalData.setIdCodice(StringUtils.nonNull(legalEntity.getTaxId()));
                sellerPersonalData.setIdFiscaleIVA(fiscalData);
                // CodiceFiscale is optional for the seller: when it is empty, the field is left
                // unset and only a warning is logged.
                if (!StringUtils.isEmpty(legalEntity.getFiscalCode()))
                {
                    sellerPersonalData.setCodiceFiscale(legalEntity.getFiscalCode());
                }
                else
                {
                    LOG.warn("The fiscal code of the legal entity is missing.");
                }

                personalData.setDenominazione(StringUtils.nonNull(legalEntity.getDescription()));
                sellerPersonalData.setAnagrafica(personalData);
                // A null regime is turned into an empty string before the lookup.
                String taxReg = StringUtils.nonNull(legalEntity.getTaxationRegime());
                try
                {
                    // Any exception from fromValue, such as on an unrecognised or empty regime
                    // code, is caught here. A bad configuration therefore falls back to RF_01
                    // instead of failing the whole header.
                    sellerPersonalData.setRegimeFiscale(RegimeFiscaleType.fromValue(taxReg));
                }
                catch (Exception ex)
                {
                    LOG.warn("Invalid taxation regime: '" + taxReg + "' - using the default one.");
                    sellerPersonalData.setRegimeFiscale(RegimeFiscaleType.RF_01);
                }

                // Joins the four address lines with single spaces and trims only the ends, so gaps
                // in the middle remain. For example, "A", "", "C", "" builds "A  C " and trims to
                // "A  C", with two spaces.
                StringBuilder sb = new StringBuilder();
                sb.append(StringUtils.nonNull(legalEntity.getAddress1()));
                sb.append(" ");
                sb.append(StringUtils.nonNull(legalEntity.getAddress2()));
                sb.append(" ");
                sb.append(StringUtils.nonNull(legalEntity.getAddress3()));
                sb.append(" ");
                sb.append(StringUtils.nonNull(legalEntity.getAddress4()));

                addressData.setIndirizzo(sb.toString().trim());
                addressData.setCAP(StringUtils.nonNull(legalEntity.getPostalCode()));
                addressData.setComune(StringUtils.nonNull(legalEntity.getCity()));
                addressData.setProvincia(StringUtils.nonNull(legalEntity.getState()));
                addressData.setNazione(StringUtils.nonNull(legalEntity.getCountry()));

                // Personal data and address are attached only inside this branch, which is why a
                // missing legal entity yields an empty seller element.
                sellerData.setDatiAnagrafici(sellerPersonalData);
                sellerData.setSede(addressData);
            }
            else
            {
                LOG.warn("The legal entity of the store was not defined.");
            }
            // Returned in both branches, so a missing legal entity is reported only through the
            // log.
            return sellerData;
        }
        catch (Exception ex)
        {
            LOG.error("Caught exception while creating seller data.", ex);
            throw ex;
        }
    }

    /**
     * Builds the cessionario committente.
     *
     * @return the cessionario committente type
     */
    protected CessionarioCommittenteType buildCessionarioCommittente()
    {
        CessionarioCommittenteType customerData = getXmlObjectFactory().createCessionarioCommittenteType();
        DatiAnagraficiCessionarioType customerPersonalData = getXmlObjectFactory().createDatiAnagraficiCessionarioType();
        AnagraficaType personalData = getXmlObjectFactory().createAnagraficaType();
        IndirizzoType addressData = getXmlObjectFactory().createIndirizzoType();
        IPartyLocaleInformation partyLocale;

        // The party comes from the bean stored by buildHeader, and its getters are called below
        // without a null check.
        IParty party = getInvoiceBean().getInvoiceParty();

        try
        {

            //Tax id is set when it exists, and always for non-Italian customers
            if (!StringUtils.isEmpty(party.getNationalTaxId()) || !"IT".equals(party.getCountry()))
            {
                // The VAT identifier is added when the party has a national tax id, or when its
                // country is anything other than "IT", including a null country. getTaxID then
                // picks the country and code. An Italian party without a national tax id gets no
                // IdFiscaleIVA.
                customerPersonalData.setIdFiscaleIVA(getTaxID(party));
            }


            // getFiscalCode returns null unless the party is Italian and has a personal tax id, so
            // CodiceFiscale is only ever set for Italian customers.
            String fiscalCode = getFiscalCode(party);
            if (fiscalCode != null)
            {
                customerPersonalData.setCodiceFiscale(fiscalCode);
            }

            // An empty or null organization name means a private person, written as Nome and
            // Cognome; otherwise only Denominazione is written. This is the same test isCompany
            // applies when getTaxID chooses codes.
            if (StringUtils.nonNull(party.getOrganizationName()).equals(""))
            {
                personalData.setNome(StringUtils.nonNull(party.getFirstName()));
                personalData.setCognome(StringUtils.nonNull(party.getLastName()));
            }
            else
            {
                personalData.setDenominazione(StringUtils.nonNull(party.getOrganizationName()));
            }
            customerPersonalData.setAnagrafica(personalData);

            // Defaults used when the party has no locale entry. With them the country is empty, so
            // the address takes the non-Italian branch below.
            String address = "";
            String zip = "";
            String city = "";
            String province = "";
            String country = "";

            StringBuilder sb = new StringBuilder();
            // Only the first locale entry is read; any further addresses of the party are ignored.
            List<IPartyLocaleInformation> partyLocales = party.getLocaleInformation();
            Iterator iterator = partyLocales.iterator();
            if (iterator.hasNext())
            {
                partyLocale = (IPartyLocaleInformation) iterator.next();
                sb.append(StringUtils.nonNull(partyLocale.getAddress1()));
                sb.append(" ");
                sb.append(StringUtils.nonNull(partyLocale.getAddress2()));
                sb.append(" ");
                sb.append(StringUtils.nonNull(partyLocale.getAddress3()));
                sb.append(" ");
                sb.append(StringUtils.nonNull(partyLocale.getAddress4()));

                // Built the same way as the seller address: four lines joined by single spaces,
                // trimmed only at the ends.
                address = sb.toString().trim();
                zip = StringUtils.nonNull(partyLocale.getPostalCode());
                city = StringUtils.nonNull(partyLocale.getCity());
                province = StringUtils.nonNull(partyLocale.getState());
                country = StringUtils.nonNull(partyLocale.getCountry());
            }

            // The branch below depends on the country of the first locale entry, not on the
            // party's own country. For an "IT" address, Provincia and the real postal code are
            // written. Otherwise Provincia stays unset and CAP is the fixed "00000". A party with
            // no locale entry therefore gets CAP "00000" and an empty Nazione.
            addressData.setIndirizzo(address);
            addressData.setComune(city);
            //CAP and Province are only set for Italian addresses
            if ("IT".equals(country)) {
                addressData.setProvincia(province);
                addressData.setCAP(zip);
            } else {
                //A non-Italian address uses 00000 as CAP
                addressData.setCAP("00000");
            }
            // Nazione is written in both branches, possibly as an empty string.
            addressData.setNazione(country);

            customerData.setDatiAnagrafici(customerPersonalData);
            customerData.setSede(addressData);

            return customerData;
        }
        catch (Exception ex)
        {
            LOG.error("Caught exception while creating customer data.", ex);
            throw ex;
        }
    }

    /**
     * Builds the dati trasmissione.
     *
     * @return the dati trasmissione type
     */
    protected DatiTrasmissioneType buildDatiTrasmissione()
    {
        // The sender identity comes from two string properties on the store's legal entity, not
        // from the tax id used in the seller section.
        DatiTrasmissioneType transmissionData = getXmlObjectFactory().createDatiTrasmissioneType();
        IdFiscaleType senderData = getXmlObjectFactory().createIdFiscaleType();

        try
        {
            ILegalEntity legalEntity = getLocation().getLegalEntity();
            if (legalEntity != null)
            {
                // Each property is read twice, once for the check and once for the value. When it
                // is empty, the field stays unset and only a warning is logged, so the
                // transmission data is still produced with a partial IdTrasmittente.
                if (!StringUtils.isEmpty(legalEntity.getStringProperty(SENDER_COUNTRY)))
                {
                    senderData.setIdPaese(StringUtils.nonNull(legalEntity.getStringProperty(SENDER_COUNTRY)));
                }
                else
                {
                    LOG.warn("The sender country is empty.");
                }
                if (!StringUtils.isEmpty(legalEntity.getStringProperty(SENDER_FISCAL_CODE)))
                {
                    senderData.setIdCodice(StringUtils.nonNull(legalEntity.getStringProperty(SENDER_FISCAL_CODE)));
                }
                else
                {
                    LOG.warn("The sender fiscal code is empty.");
                }
            }
            else
            {
                LOG.warn("The legal entity of the store was not defined.");
            }
            // IdTrasmittente is attached even when the legal entity is missing, in which case it
            // carries neither country nor code.
            transmissionData.setIdTrasmittente(senderData);

            // ProgressivoInvio is the store id left-padded with zeros to 6 digits, followed by the
            // invoice sequence number padded to 4. For example, store 123 with sequence 45 gives
            // "000123" + "0045" = "0001230045".
            StringBuilder sb = new StringBuilder();
            sb.append(StringUtils.leftPadZeros(getLocation().getRetailLocationId(), INVOICE_STORE_PADDING));
            sb.append(StringUtils.leftPadZeros(getInvoice().getSequenceNumber(), INVOICE_NUMBER_PADDING));

            transmissionData.setProgressivoInvio(sb.toString());
            // Fixed to FPR_12, the same value ItEInvoiceManager.setVersion writes as the document
            // version.
            transmissionData.setFormatoTrasmissione(FormatoTrasmissioneType.FPR_12);
            // The recipient code and PEC address are passed through exactly as the customer
            // party's string properties return them; no default or check is applied.
            transmissionData.setCodiceDestinatario(getInvoiceBean().getInvoiceParty().getStringProperty("IT_ELEC_INV_ID_CODE"));
            transmissionData.setPECDestinatario(getInvoiceBean().getInvoiceParty().getStringProperty("IT_ELEC_INV_PEC"));

            return transmissionData;
        }
        catch (Exception ex)
        {
            LOG.error("Caught exception while creating transmission data.", ex);
            throw ex;
        }
    }

    /**
     * Method to return the fiscal code of the customer
     *
     * @param argParty the party the fiscal will be returned for
     * @return String the fiscal code of the customer
     */
    protected String getFiscalCode(IParty argParty) {
        // The country must equal "IT" exactly, and the personal tax id must be non-empty. The id
        // is then upper-cased, so "abc123" becomes "ABC123".
        String fiscalCode = null;
        if(("IT").equals(argParty.getCountry()) && !StringUtils.isEmpty(argParty.getPersonalTaxId())) {
            fiscalCode = StringUtils.nonNull(argParty.getPersonalTaxId()).toUpperCase();
        }
        return fiscalCode;
    }

    /**
     * Gets the fiscal helper.
     *
     * @return the fiscal helper
     */
    protected FiscalHelper getFiscalHelper()
    {
        return _fiscalHelper;
    }

    /**
     * Gets the invoice.
     *
     * @return the invoice
     */
    protected ISaleInvoice getInvoice()
    {
        return _invoice;
    }

    /**
     * Gets the invoice bean.
     *
     * @return the invoice bean
     */
    protected IInvoiceBean getInvoiceBean()
    {
        return _invoiceBean;
    }

    /**
     * Gets the invoice helper.
     *
     * @return the invoice helper
     */
    protected InvoiceHelper getInvoiceHelper()
    {
        return _invoiceHelper;
    }

    /**
     * Gets the location.
     *
     * @return the location
     */
    protected IRetailLocation getLocation()
    {
        return _location;
    }

    /**
     * Gets the tax ID.
     *
     * @param argParty the party
     * @return the tax ID
     */
    protected IdFiscaleType getTaxID(IParty argParty)
    {

        // Chooses the country and code in three cases. Italian parties get "IT" and the national
        // tax id as returned by FiscalHelper.getTaxCodeWithOutPrefix. Other EU parties keep their
        // own country, with that same returned id for companies or NON_COMPANY_TAX_CODE for
        // private persons. All other countries get NON_EU_COUNTRY_CODE, with
        // NON_EU_COMPANY_TAX_CODE for companies or NON_COMPANY_TAX_CODE otherwise.
        IdFiscaleType fiscalData = getXmlObjectFactory().createIdFiscaleType();
        // Handle Italian customers
        if ("IT".equals(argParty.getCountry()))
        {
            String nationalTaxId = getFiscalHelper().getTaxCodeWithOutPrefix(argParty.getCountry(), argParty.getNationalTaxId(), true);
            // A null result from the helper is written as an empty IdCodice.
            fiscalData.setIdCodice(StringUtils.nonNull(nationalTaxId));
            fiscalData.setIdPaese(StringUtils.nonNull(argParty.getCountry()));
        }
        //Handle tax reporting for other EU countries
        else if (_euHelper.isEUCountry(argParty.getCountry())) {
            fiscalData.setIdPaese(StringUtils.nonNull(argParty.getCountry()));
            if (isCompany(argParty)) {
                String nationalTaxId = getFiscalHelper().getTaxCodeWithOutPrefix(argParty.getCountry(), argParty.getNationalTaxId(), true);
                fiscalData.setIdCodice(StringUtils.nonNull(nationalTaxId));
            } else {
                fiscalData.setIdCodice(NON_COMPANY_TAX_CODE);
            }
        }
        //Handle tax reporting for non-EU countries for corporate and non-corporate
        else {
            fiscalData.setIdPaese(NON_EU_COUNTRY_CODE);
            if (isCompany(argParty)) {
                fiscalData.setIdCodice(NON_EU_COMPANY_TAX_CODE);
            } else {
                fiscalData.setIdCodice(NON_COMPANY_TAX_CODE);
            }
        }

        return fiscalData;
    }

    /**
     * Gets the xml object factory.
     *
     * @return the xml object factory
     */
    protected ObjectFactory getXmlObjectFactory()
    {
        // Returns null until setXmlObjectFactory has been called.
        return _xmlObjectFactory;
    }

    /**
     * Any non-empty organization name makes a company.
     */
    protected boolean isCompany(IParty argParty) {
        // A null party counts as a private person, and so does an organization name that isEmpty
        // reports as empty.
        return argParty != null && !StringUtils.isEmpty(argParty.getOrganizationName());
    }
}
