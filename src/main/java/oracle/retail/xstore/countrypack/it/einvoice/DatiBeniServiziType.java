/*
 * Holds two repeatable element lists. As propOrder requires, every DettaglioLinee element is
 * written before every DatiRiepilogo element, whatever order the items were added in.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The lines of goods and services and their summary by VAT rate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiBeniServiziType", propOrder = {"dettaglioLinee", "datiRiepilogo"})
public class DatiBeniServiziType {

    @XmlElement(name = "DettaglioLinee")
    protected List<DettaglioLineeType> dettaglioLinee;
    @XmlElement(name = "DatiRiepilogo")
    protected List<DatiRiepilogoType> datiRiepilogo;

    // Creates the list on first call and returns the live field, so callers add lines through the
    // returned list, since there is no setter; an untouched list writes nothing.
    public List<DettaglioLineeType> getDettaglioLinee() {
        if (dettaglioLinee == null) {
            dettaglioLinee = new ArrayList<>();
        }
        return dettaglioLinee;
    }

    public List<DatiRiepilogoType> getDatiRiepilogo() {
        if (datiRiepilogo == null) {
            datiRiepilogo = new ArrayList<>();
        }
        return datiRiepilogo;
    }

    // Replaces the list reference without copying. Passing null makes the next get start a fresh
    // empty list.
    public void setDatiRiepilogo(List<DatiRiepilogoType> value) {
        this.datiRiepilogo = value;
    }

}
