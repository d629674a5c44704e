package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the generated package.
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace in package-info and in the XmlElementDecl below, or the root
     * element will not bind to the package's types.
     */
    private final static QName _FatturaElettronica_QNAME = new QName("http://ivaservizi.agenziaentrate.gov.it/docs/xsd/fatture/v1.2", "FatturaElettronica");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: oracle.retail.xstore.countrypack.it.einvoice
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FatturaElettronicaType }
     *
     */
    public FatturaElettronicaType createFatturaElettronicaType() {
        // Each factory method returns a new, empty instance with no shared state. JAXB finds the
        // bound classes through this XmlRegistry class when a context is built for the package.
        return new FatturaElettronicaType();
    }
    
    /**
     * Create an instance of {@link FatturaElettronicaHeaderType }
     *
     */
    public FatturaElettronicaHeaderType createFatturaElettronicaHeaderType() {
        return new FatturaElettronicaHeaderType();
    }
    
    /**
     * Create an instance of {@link FatturaElettronicaBodyType }
     *
     */
    public FatturaElettronicaBodyType createFatturaElettronicaBodyType() {
        return new FatturaElettronicaBodyType();
    }
    
    /**
     * Create an instance of {@link DatiTrasmissioneType }
     *
     */
    public DatiTrasmissioneType createDatiTrasmissioneType() {
        return new DatiTrasmissioneType();
    }
    
    /**
     * Create an instance of {@link IdFiscaleType }
     *
     */
    public IdFiscaleType createIdFiscaleType() {
        return new IdFiscaleType();
    }
    
    /**
     * Create an instance of {@link ContattiTrasmittenteType }
     *
     */
    public ContattiTrasmittenteType createContattiTrasmittenteType() {
        return new ContattiTrasmittenteType();
    }
    
    /**
     * Create an instance of {@link DatiGeneraliType }
     *
     */
    public DatiGeneraliType createDatiGeneraliType() {
        return new DatiGeneraliType();
    }
    
    /**
     * Create an instance of {@link DatiGeneraliDocumentoType }
     *
     */
    public DatiGeneraliDocumentoType createDatiGeneraliDocumentoType() {
        return new DatiGeneraliDocumentoType();
    }
    
    /**
     * Create an instance of {@link DatiRitenutaType }
     *
     */
    public DatiRitenutaType createDatiRitenutaType() {
        return new DatiRitenutaType();
    }
    
    /**
     * Create an instance of {@link DatiBolloType }
     *
     */
    public DatiBolloType createDatiBolloType() {
        return new DatiBolloType();
    }
    
    /**
     * Create an instance of {@link DatiCassaPrevidenzialeType }
     *
     */
    public DatiCassaPrevidenzialeType createDatiCassaPrevidenzialeType() {
        return new DatiCassaPrevidenzialeType();
    }
    
    /**
     * Create an instance of {@link ScontoMaggiorazioneType }
     *
     */
    public ScontoMaggiorazioneType createScontoMaggiorazioneType() {
        return new ScontoMaggiorazioneType();
    }
    
    /**
     * Create an instance of {@link DatiSALType }
     *
     */
    public DatiSALType createDatiSALType() {
        return new DatiSALType();
    }
    
    /**
     * Create an instance of {@link DatiDocumentiCorrelatiType }
     *
     */
    public DatiDocumentiCorrelatiType createDatiDocumentiCorrelatiType() {
        return new DatiDocumentiCorrelatiType();
    }

    /**
     * Create an instance of {@link DatiDDTType }
     *
     */
    public DatiDDTType createDatiDDTType() {
        return new DatiDDTType();
    }

    /**
     * Create an instance of {@link DatiTrasportoType }
     *
     */
    public DatiTrasportoType createDatiTrasportoType() {
        return new DatiTrasportoType();
    }
    
    /**
     * Create an instance of {@link IndirizzoType }
     *
     */
    public IndirizzoType createIndirizzoType() {
        return new IndirizzoType();
    }
    
    /**
     * Create an instance of {@link FatturaPrincipaleType }
     *
     */
    public FatturaPrincipaleType createFatturaPrincipaleType() {
        return new FatturaPrincipaleType();
    }
    
    /**
     * Create an instance of {@link CedentePrestatoreType }
     *
     */
    public CedentePrestatoreType createCedentePrestatoreType() {
        return new CedentePrestatoreType();
    }
    
    /**
     * Create an instance of {@link DatiAnagraficiCedenteType }
     *
     */
    public DatiAnagraficiCedenteType createDatiAnagraficiCedenteType() {
        return new DatiAnagraficiCedenteType();
    }
    
    /**
     * Create an instance of {@link AnagraficaType }
     *
     */
    public AnagraficaType createAnagraficaType() {
        return new AnagraficaType();
    }
    
    /**
     * Create an instance of {@link DatiAnagraficiVettoreType }
     *
     */
    public DatiAnagraficiVettoreType createDatiAnagraficiVettoreType() {
        return new DatiAnagraficiVettoreType();
    }
    
    /**
     * Create an instance of {@link IscrizioneREAType }
     *
     */
    public IscrizioneREAType createIscrizioneREAType() {
        return new IscrizioneREAType();
    }
    
    /**
     * Create an instance of {@link ContattiType }
     *
     */
    public ContattiType createContattiType() {
        return new ContattiType();
    }
    
    /**
     * Create an instance of {@link RappresentanteFiscaleType }
     *
     */
    public RappresentanteFiscaleType createRappresentanteFiscaleType() {
        return new RappresentanteFiscaleType();
    }
    
    /**
     * Create an instance of {@link DatiAnagraficiRappresentanteType }
     *
     */
    public DatiAnagraficiRappresentanteType createDatiAnagraficiRappresentanteType() {
        return new DatiAnagraficiRappresentanteType();
    }
    
    /**
     * Create an instance of {@link CessionarioCommittenteType }
     *
     */
    public CessionarioCommittenteType createCessionarioCommittenteType() {
        return new CessionarioCommittenteType();
    }
    
    /**
     * Create an instance of {@link RappresentanteFiscaleCessionarioType }
     *
     */
    public RappresentanteFiscaleCessionarioType createRappresentanteFiscaleCessionarioType() {
        return new RappresentanteFiscaleCessionarioType();
    }
    
    /**
     * Create an instance of {@link DatiAnagraficiCessionarioType }
     *
     */
    public DatiAnagraficiCessionarioType createDatiAnagraficiCessionarioType() {
        return new DatiAnagraficiCessionarioType();
    }
    
    /**
     * Create an instance of {@link DatiBeniServiziType }
     *
     */
    public DatiBeniServiziType createDatiBeniServiziType() {
        return new DatiBeniServiziType();
    }
    
    /**
     * Create an instance of {@link DatiVeicoliType }
     *
     */
    public DatiVeicoliType createDatiVeicoliType() {
        return new DatiVeicoliType();
    }
    
    /**
     * Create an instance of {@link DatiPagamentoType }
     *
     */
    public DatiPagamentoType createDatiPagamentoType() {
        return new DatiPagamentoType();
    }
    
    /**
     * Create an instance of {@link DettaglioPagamentoType }
     *
     */
    public DettaglioPagamentoType createDettaglioPagamentoType() {
        return new DettaglioPagamentoType();
    }
    
    /**
     * Create an instance of {@link TerzoIntermediarioSoggettoEmittenteType }
     *
     */
    public TerzoIntermediarioSoggettoEmittenteType createTerzoIntermediarioSoggettoEmittenteType() {
        return new TerzoIntermediarioSoggettoEmittenteType();
    }
    
    /**
     * Create an instance of {@link DatiAnagraficiTerzoIntermediarioType }
     *
     */
    public DatiAnagraficiTerzoIntermediarioType createDatiAnagraficiTerzoIntermediarioType() {
        return new DatiAnagraficiTerzoIntermediarioType();
    }
    
    /**
     * Create an instance of {@link AllegatiType }
     *
     */
    public AllegatiType createAllegatiType() {
        return new AllegatiType();
    }
    
    /**
     * Create an instance of {@link DettaglioLineeType }
     *
     */
    public DettaglioLineeType createDettaglioLineeType() {
        // Like the other factories, this gives no defaults: every field stays null until set, and
        // null fields are left out when marshalled.
        return new DettaglioLineeType();
    }
    
    /**
     * Create an instance of {@link CodiceArticoloType }
     *
     */
    public CodiceArticoloType createCodiceArticoloType() {
        return new CodiceArticoloType();
    }
    
    /**
     * Create an instance of {@link AltriDatiGestionaliType }
     *
     */
    public AltriDatiGestionaliType createAltriDatiGestionaliType() {
        return new AltriDatiGestionaliType();
    }
    
    /**
     * Create an instance of {@link DatiRiepilogoType }
     *
     */
    public DatiRiepilogoType createDatiRiepilogoType() {
        return new DatiRiepilogoType();
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FatturaElettronicaType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ivaservizi.agenziaentrate.gov.it/docs/xsd/fatture/v1.2", name = "FatturaElettronica")
    public JAXBElement<FatturaElettronicaType> createFatturaElettronica(FatturaElettronicaType value) {
        // Wraps the value as the global FatturaElettronica root element so a marshaller can give
        // it an element name. The null scope marks it as a top-level declaration, not one local to
        // another type. A null value still yields the element wrapper.
        return new JAXBElement<FatturaElettronicaType>(_FatturaElettronica_QNAME, FatturaElettronicaType.class, null, value);
    }
    
}
