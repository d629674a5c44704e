/*
 * Holds the general part of a document: one required DatiGeneraliDocumento, seven lists and two
 * optional single objects, written in the ten-element propOrder sequence. Five of the lists share
 * the item type DatiDocumentiCorrelatiType. The field an item is added to is all that decides
 * whether it is written as DatiOrdineAcquisto, DatiContratto, DatiConvenzione, DatiRicezione or
 * DatiFattureCollegate. Every list is created on its first get, and only datiFattureCollegate can
 * also be replaced by a setter.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The general data of a document and the documents it refers to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatiGeneraliType", propOrder = {"datiGeneraliDocumento", "datiOrdineAcquisto", "datiContratto", "datiConvenzione", "datiRicezione", "datiFattureCollegate", "datiSAL", "datiDDT", "datiTrasporto", "fatturaPrincipale"})
public class DatiGeneraliType {

    // The only required element. JAXB without a schema drops a null value here without error at
    // marshal time.
    @XmlElement(name = "DatiGeneraliDocumento", required = true)
    protected DatiGeneraliDocumentoType datiGeneraliDocumento;
    // The five related-document lists are written in the fixed order below, so every order
    // reference precedes every contract reference, whatever order the caller filled them in.
    @XmlElement(name = "DatiOrdineAcquisto")
    protected List<DatiDocumentiCorrelatiType> datiOrdineAcquisto;
    @XmlElement(name = "DatiContratto")
    protected List<DatiDocumentiCorrelatiType> datiContratto;
    @XmlElement(name = "DatiConvenzione")
    protected List<DatiDocumentiCorrelatiType> datiConvenzione;
    @XmlElement(name = "DatiRicezione")
    protected List<DatiDocumentiCorrelatiType> datiRicezione;
    @XmlElement(name = "DatiFattureCollegate")
    protected List<DatiDocumentiCorrelatiType> datiFattureCollegate;
    @XmlElement(name = "DatiSAL")
    protected List<DatiSALType> datiSAL;
    @XmlElement(name = "DatiDDT")
    protected List<DatiDDTType> datiDDT;
    @XmlElement(name = "DatiTrasporto")
    protected DatiTrasportoType datiTrasporto;
    @XmlElement(name = "FatturaPrincipale")
    protected FatturaPrincipaleType fatturaPrincipale;

    public DatiGeneraliDocumentoType getDatiGeneraliDocumento() {
        return datiGeneraliDocumento;
    }

    public void setDatiGeneraliDocumento(DatiGeneraliDocumentoType value) {
        this.datiGeneraliDocumento = value;
    }

    // Returns the live field. The same DatiDocumentiCorrelatiType instance added to two of these
    // lists is written once under each element name.
    public List<DatiDocumentiCorrelatiType> getDatiOrdineAcquisto() {
        if (datiOrdineAcquisto == null) {
            datiOrdineAcquisto = new ArrayList<>();
        }
        return datiOrdineAcquisto;
    }

    public List<DatiDocumentiCorrelatiType> getDatiContratto() {
        if (datiContratto == null) {
            datiContratto = new ArrayList<>();
        }
        return datiContratto;
    }

    public List<DatiDocumentiCorrelatiType> getDatiConvenzione() {
        if (datiConvenzione == null) {
            datiConvenzione = new ArrayList<>();
        }
        return datiConvenzione;
    }

    public List<DatiDocumentiCorrelatiType> getDatiRicezione() {
        if (datiRicezione == null) {
            datiRicezione = new ArrayList<>();
        }
        return datiRicezione;
    }

    public List<DatiDocumentiCorrelatiType> getDatiFattureCollegate() {
        if (datiFattureCollegate == null) {
            datiFattureCollegate = new ArrayList<>();
        }
        return datiFattureCollegate;
    }

    // Replaces the reference rather than copying the items, so later changes to the passed list
    // show in the output. Passing null resets it, and the next get creates an empty list.
    public void setDatiFattureCollegate(List<DatiDocumentiCorrelatiType> value) {
        this.datiFattureCollegate = value;
    }

    public List<DatiSALType> getDatiSAL() {
        if (datiSAL == null) {
            datiSAL = new ArrayList<>();
        }
        return datiSAL;
    }

    // Each DatiDDTType added here writes one DatiDDT element, placed after any DatiSAL elements
    // and before DatiTrasporto.
    public List<DatiDDTType> getDatiDDT() {
        if (datiDDT == null) {
            datiDDT = new ArrayList<>();
        }
        return datiDDT;
    }

    public DatiTrasportoType getDatiTrasporto() {
        return datiTrasporto;
    }

    public void setDatiTrasporto(DatiTrasportoType value) {
        this.datiTrasporto = value;
    }

    public FatturaPrincipaleType getFatturaPrincipale() {
        return fatturaPrincipale;
    }

    public void setFatturaPrincipale(FatturaPrincipaleType value) {
        this.fatturaPrincipale = value;
    }

}
