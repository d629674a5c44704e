/*
 * Binds a party's naming data as five optional String elements, Denominazione, Nome, Cognome,
 * Titolo and CodEORI, in that order. No field is required and nothing checks which combination is
 * filled; every non-null field is written.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A name: a company name, or first name and surname.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnagraficaType", propOrder = {"denominazione", "nome", "cognome", "titolo", "codEORI"})
public class AnagraficaType {

    @XmlElement(name = "Denominazione")
    protected String denominazione;
    @XmlElement(name = "Nome")
    protected String nome;
    @XmlElement(name = "Cognome")
    protected String cognome;
    @XmlElement(name = "Titolo")
    protected String titolo;
    // propOrder refers to this field by the exact name codEORI, so renaming the field means
    // editing propOrder too.
    @XmlElement(name = "CodEORI")
    protected String codEORI;

    public String getDenominazione() {
        return denominazione;
    }

    public void setDenominazione(String value) {
        this.denominazione = value;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String value) {
        this.nome = value;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String value) {
        this.cognome = value;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String value) {
        this.titolo = value;
    }

    public String getCodEORI() {
        return codEORI;
    }

    public void setCodEORI(String value) {
        this.codEORI = value;
    }

}
