package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registers this package's element classes with JAXB. A JAXBContext built for the package or for
 * this class reaches them through these create methods.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.retail.xstore.countrypack.pl.jpk.invoice
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JPK}
     */
    public JPK createJPK() {
        // JPK is the root type of this package. Every create method returns a new empty instance
        // with no fields set, so callers must fill in required content before marshalling.
        return new JPK();
    }

    /**
     * Create an instance of {@link TOsobaNiefizycznaPelna1}
     */
    public TOsobaNiefizycznaPelna1 createTOsobaNiefizycznaPelna1() {
        // Numbered variants such as TOsobaNiefizycznaPelna and TOsobaNiefizycznaPelna1 are
        // distinct classes with their own factory methods. They are not interchangeable when
        // filling a JPK tree.
        return new TOsobaNiefizycznaPelna1();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyPelny1}
     */
    public TPodmiotDowolnyPelny1 createTPodmiotDowolnyPelny1() {
        return new TPodmiotDowolnyPelny1();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyPelny}
     */
    public TPodmiotDowolnyPelny createTPodmiotDowolnyPelny() {
        return new TPodmiotDowolnyPelny();
    }

    /**
     * Create an instance of {@link TOsobaNiefizycznaPelna}
     */
    public TOsobaNiefizycznaPelna createTOsobaNiefizycznaPelna() {
        return new TOsobaNiefizycznaPelna();
    }

    /**
     * Create an instance of {@link TPodmiotDowolny2}
     */
    public TPodmiotDowolny2 createTPodmiotDowolny2() {
        return new TPodmiotDowolny2();
    }

    /**
     * Create an instance of {@link TPodmiotDowolny1}
     */
    public TPodmiotDowolny1 createTPodmiotDowolny1() {
        return new TPodmiotDowolny1();
    }

    /**
     * Create an instance of {@link TOsobaFizycznaPelna1}
     */
    public TOsobaFizycznaPelna1 createTOsobaFizycznaPelna1() {
        return new TOsobaFizycznaPelna1();
    }

    /**
     * Create an instance of {@link TOsobaFizycznaPelna}
     */
    public TOsobaFizycznaPelna createTOsobaFizycznaPelna() {
        return new TOsobaFizycznaPelna();
    }

    /**
     * Create an instance of {@link TPodmiotDowolny}
     */
    public TPodmiotDowolny createTPodmiotDowolny() {
        return new TPodmiotDowolny();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna4}
     */
    public TOsobaFizyczna4 createTOsobaFizyczna4() {
        return new TOsobaFizyczna4();
    }

    /**
     * Create an instance of {@link TOsobaNiefizyczna2}
     */
    public TOsobaNiefizyczna2 createTOsobaNiefizyczna2() {
        return new TOsobaNiefizyczna2();
    }

    /**
     * Create an instance of {@link TOsobaNiefizyczna1}
     */
    public TOsobaNiefizyczna1 createTOsobaNiefizyczna1() {
        return new TOsobaNiefizyczna1();
    }

    /**
     * Create an instance of {@link TOsobaNiefizyczna}
     */
    public TOsobaNiefizyczna createTOsobaNiefizyczna() {
        return new TOsobaNiefizyczna();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna2}
     */
    public TOsobaFizyczna2 createTOsobaFizyczna2() {
        return new TOsobaFizyczna2();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna3}
     */
    public TOsobaFizyczna3 createTOsobaFizyczna3() {
        return new TOsobaFizyczna3();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna5}
     */
    public TOsobaFizyczna5 createTOsobaFizyczna5() {
        return new TOsobaFizyczna5();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna1}
     */
    public TOsobaFizyczna1 createTOsobaFizyczna1() {
        return new TOsobaFizyczna1();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna}
     */
    public TOsobaFizyczna createTOsobaFizyczna() {
        return new TOsobaFizyczna();
    }

    /**
     * Create an instance of {@link TNaglowek}
     */
    public TNaglowek createTNaglowek() {
        return new TNaglowek();
    }

    /**
     * Create an instance of {@link JPK.Zamowienie}
     */
    public JPK.Zamowienie createJPKZamowienie() {
        // Nested types are created through their outer class. The method name joins the outer and
        // inner names, here JPK and Zamowienie.
        return new JPK.Zamowienie();
    }

    /**
     * Create an instance of {@link JPK.Naglowek}
     */
    public JPK.Naglowek createJPKNaglowek() {
        return new JPK.Naglowek();
    }

    /**
     * Create an instance of {@link JPK.Podmiot1}
     */
    public JPK.Podmiot1 createJPKPodmiot1() {
        return new JPK.Podmiot1();
    }

    /**
     * Create an instance of {@link JPK.Faktura}
     */
    public JPK.Faktura createJPKFaktura() {
        return new JPK.Faktura();
    }

    /**
     * Create an instance of {@link JPK.FakturaCtrl}
     */
    public JPK.FakturaCtrl createJPKFakturaCtrl() {
        return new JPK.FakturaCtrl();
    }

    /**
     * Create an instance of {@link JPK.FakturaWiersz}
     */
    public JPK.FakturaWiersz createJPKFakturaWiersz() {
        return new JPK.FakturaWiersz();
    }

    /**
     * Create an instance of {@link JPK.FakturaWierszCtrl}
     */
    public JPK.FakturaWierszCtrl createJPKFakturaWierszCtrl() {
        return new JPK.FakturaWierszCtrl();
    }

    /**
     * Create an instance of {@link JPK.ZamowienieCtrl}
     */
    public JPK.ZamowienieCtrl createJPKZamowienieCtrl() {
        return new JPK.ZamowienieCtrl();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyNiefizycznej1}
     */
    public TIdentyfikatorOsobyNiefizycznej1 createTIdentyfikatorOsobyNiefizycznej1() {
        return new TIdentyfikatorOsobyNiefizycznej1();
    }

    /**
     * Create an instance of {@link TAdres}
     */
    public TAdres createTAdres() {
        return new TAdres();
    }

    /**
     * Create an instance of {@link TAdres1}
     */
    public TAdres1 createTAdres1() {
        return new TAdres1();
    }

    /**
     * Create an instance of {@link TAdresPolski}
     */
    public TAdresPolski createTAdresPolski() {
        return new TAdresPolski();
    }

    /**
     * Create an instance of {@link TAdresPolski1}
     */
    public TAdresPolski1 createTAdresPolski1() {
        return new TAdresPolski1();
    }

    /**
     * Create an instance of {@link TAdresZagraniczny}
     */
    public TAdresZagraniczny createTAdresZagraniczny() {
        return new TAdresZagraniczny();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyFizycznej}
     */
    public TIdentyfikatorOsobyFizycznej createTIdentyfikatorOsobyFizycznej() {
        return new TIdentyfikatorOsobyFizycznej();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyFizycznej1}
     */
    public TIdentyfikatorOsobyFizycznej1 createTIdentyfikatorOsobyFizycznej1() {
        return new TIdentyfikatorOsobyFizycznej1();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyFizycznej2}
     */
    public TIdentyfikatorOsobyFizycznej2 createTIdentyfikatorOsobyFizycznej2() {
        return new TIdentyfikatorOsobyFizycznej2();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyFizycznejPelny}
     */
    public TIdentyfikatorOsobyFizycznejPelny createTIdentyfikatorOsobyFizycznejPelny() {
        return new TIdentyfikatorOsobyFizycznejPelny();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyFizycznejZagranicznej}
     */
    public TIdentyfikatorOsobyFizycznejZagranicznej createTIdentyfikatorOsobyFizycznejZagranicznej() {
        return new TIdentyfikatorOsobyFizycznejZagranicznej();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyNiefizycznej}
     */
    public TIdentyfikatorOsobyNiefizycznej createTIdentyfikatorOsobyNiefizycznej() {
        return new TIdentyfikatorOsobyNiefizycznej();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyNiefizycznej12}
     */
    public TIdentyfikatorOsobyNiefizycznej12 createTIdentyfikatorOsobyNiefizycznej12() {
        return new TIdentyfikatorOsobyNiefizycznej12();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyNiefizycznejPelny}
     */
    public TIdentyfikatorOsobyNiefizycznejPelny createTIdentyfikatorOsobyNiefizycznejPelny() {
        return new TIdentyfikatorOsobyNiefizycznejPelny();
    }

    /**
     * Create an instance of {@link TIdentyfikatorOsobyNiefizycznejZagranicznej}
     */
    public TIdentyfikatorOsobyNiefizycznejZagranicznej createTIdentyfikatorOsobyNiefizycznejZagranicznej() {
        return new TIdentyfikatorOsobyNiefizycznejZagranicznej();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyBezAdresu}
     */
    public TPodmiotDowolnyBezAdresu createTPodmiotDowolnyBezAdresu() {
        return new TPodmiotDowolnyBezAdresu();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyBezAdresu1}
     */
    public TPodmiotDowolnyBezAdresu1 createTPodmiotDowolnyBezAdresu1() {
        return new TPodmiotDowolnyBezAdresu1();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyBezAdresu2}
     */
    public TPodmiotDowolnyBezAdresu2 createTPodmiotDowolnyBezAdresu2() {
        return new TPodmiotDowolnyBezAdresu2();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyBezAdresu3}
     */
    public TPodmiotDowolnyBezAdresu3 createTPodmiotDowolnyBezAdresu3() {
        return new TPodmiotDowolnyBezAdresu3();
    }

    /**
     * Create an instance of {@link TOsobaNiefizycznaPelna1.AdresSiedziby}
     */
    public TOsobaNiefizycznaPelna1.AdresSiedziby createTOsobaNiefizycznaPelna1AdresSiedziby() {
        // Nested address types belong to their own outer class.
        // TOsobaNiefizycznaPelna1.AdresSiedziby and TOsobaNiefizycznaPelna.AdresSiedziby are
        // separate classes.
        return new TOsobaNiefizycznaPelna1.AdresSiedziby();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyPelny1.AdresZamieszkaniaSiedziby}
     */
    public TPodmiotDowolnyPelny1.AdresZamieszkaniaSiedziby createTPodmiotDowolnyPelny1AdresZamieszkaniaSiedziby() {
        return new TPodmiotDowolnyPelny1.AdresZamieszkaniaSiedziby();
    }

    /**
     * Create an instance of {@link TPodmiotDowolnyPelny.AdresZamieszkaniaSiedziby}
     */
    public TPodmiotDowolnyPelny.AdresZamieszkaniaSiedziby createTPodmiotDowolnyPelnyAdresZamieszkaniaSiedziby() {
        return new TPodmiotDowolnyPelny.AdresZamieszkaniaSiedziby();
    }

    /**
     * Create an instance of {@link TOsobaNiefizycznaPelna.AdresSiedziby}
     */
    public TOsobaNiefizycznaPelna.AdresSiedziby createTOsobaNiefizycznaPelnaAdresSiedziby() {
        return new TOsobaNiefizycznaPelna.AdresSiedziby();
    }

    /**
     * Create an instance of {@link TPodmiotDowolny2.AdresZamieszkaniaSiedziby}
     */
    public TPodmiotDowolny2.AdresZamieszkaniaSiedziby createTPodmiotDowolny2AdresZamieszkaniaSiedziby() {
        return new TPodmiotDowolny2.AdresZamieszkaniaSiedziby();
    }

    /**
     * Create an instance of {@link TPodmiotDowolny1.AdresZamieszkaniaSiedziby}
     */
    public TPodmiotDowolny1.AdresZamieszkaniaSiedziby createTPodmiotDowolny1AdresZamieszkaniaSiedziby() {
        return new TPodmiotDowolny1.AdresZamieszkaniaSiedziby();
    }

    /**
     * Create an instance of {@link TOsobaFizycznaPelna1.AdresZamieszkania}
     */
    public TOsobaFizycznaPelna1.AdresZamieszkania createTOsobaFizycznaPelna1AdresZamieszkania() {
        return new TOsobaFizycznaPelna1.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TOsobaFizycznaPelna.AdresZamieszkania}
     */
    public TOsobaFizycznaPelna.AdresZamieszkania createTOsobaFizycznaPelnaAdresZamieszkania() {
        return new TOsobaFizycznaPelna.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TPodmiotDowolny.AdresZamieszkaniaSiedziby}
     */
    public TPodmiotDowolny.AdresZamieszkaniaSiedziby createTPodmiotDowolnyAdresZamieszkaniaSiedziby() {
        return new TPodmiotDowolny.AdresZamieszkaniaSiedziby();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna4.AdresZamieszkania}
     */
    public TOsobaFizyczna4.AdresZamieszkania createTOsobaFizyczna4AdresZamieszkania() {
        return new TOsobaFizyczna4.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TOsobaNiefizyczna2.AdresSiedziby}
     */
    public TOsobaNiefizyczna2.AdresSiedziby createTOsobaNiefizyczna2AdresSiedziby() {
        return new TOsobaNiefizyczna2.AdresSiedziby();
    }

    /**
     * Create an instance of {@link TOsobaNiefizyczna1.AdresSiedziby}
     */
    public TOsobaNiefizyczna1.AdresSiedziby createTOsobaNiefizyczna1AdresSiedziby() {
        return new TOsobaNiefizyczna1.AdresSiedziby();
    }

    /**
     * Create an instance of {@link TOsobaNiefizyczna.AdresSiedziby}
     */
    public TOsobaNiefizyczna.AdresSiedziby createTOsobaNiefizycznaAdresSiedziby() {
        return new TOsobaNiefizyczna.AdresSiedziby();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna2.AdresZamieszkania}
     */
    public TOsobaFizyczna2.AdresZamieszkania createTOsobaFizyczna2AdresZamieszkania() {
        return new TOsobaFizyczna2.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna3.AdresZamieszkania}
     */
    public TOsobaFizyczna3.AdresZamieszkania createTOsobaFizyczna3AdresZamieszkania() {
        return new TOsobaFizyczna3.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna5.AdresZamieszkania}
     */
    public TOsobaFizyczna5.AdresZamieszkania createTOsobaFizyczna5AdresZamieszkania() {
        return new TOsobaFizyczna5.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna1.AdresZamieszkania}
     */
    public TOsobaFizyczna1.AdresZamieszkania createTOsobaFizyczna1AdresZamieszkania() {
        return new TOsobaFizyczna1.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TOsobaFizyczna.AdresZamieszkania}
     */
    public TOsobaFizyczna.AdresZamieszkania createTOsobaFizycznaAdresZamieszkania() {
        return new TOsobaFizyczna.AdresZamieszkania();
    }

    /**
     * Create an instance of {@link TNaglowek.KodFormularza}
     */
    public TNaglowek.KodFormularza createTNaglowekKodFormularza() {
        return new TNaglowek.KodFormularza();
    }

    /**
     * Create an instance of {@link JPK.Zamowienie.ZamowienieWiersz}
     */
    public JPK.Zamowienie.ZamowienieWiersz createJPKZamowienieZamowienieWiersz() {
        // This is the only doubly nested type here. Its name joins JPK, Zamowienie and
        // ZamowienieWiersz.
        return new JPK.Zamowienie.ZamowienieWiersz();
    }

}
