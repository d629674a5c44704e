/*
 * Builds the version 3.10 request that voids a range of document numbers. getJAXBElement creates a
 * TInutNFe, stamps the version, attaches the InfInut from makeInfInut, and wraps it as the InutNFe
 * element. makeInfInut combines inherited fields (environment, state code, range bounds, reason)
 * with AbstractDestroyMapper's getters and makeId.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe_3_10.ObjectFactory;
import br.nfe_3_10.TInutNFe;

import javax.xml.bind.JAXBElement;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DestroyMapper_3_10
        extends AbstractDestroyMapper<ObjectFactory, TInutNFe> {

    private static final Logger logger_ = LogManager.getLogger(DestroyMapper_3_10.class);

    @Override
    protected Class<TInutNFe> getContextClass() {
        return TInutNFe.class;
    }

    @Override
    protected JAXBElement<TInutNFe> getJAXBElement() {
        TInutNFe tinut = this.getFactory().createTInutNFe();
        tinut.setVersao(getVersion());
        tinut.setInfInut(makeInfInut());

        return this.getFactory().createInutNFe(tinut);
    }

    @Override
    protected Logger getLogger() {
        return logger_;
    }

    @Override
    protected String getVersion() {
        return "3.10";
    }

    private TInutNFe.InfInut makeInfInut() {

        TInutNFe.InfInut infInut = this.getFactory().createTInutNFeInfInut();

        infInut.setXServ("INUTILIZAR");
        infInut.setCNPJ(getCnpj());
        infInut.setTpAmb(Integer.toString(environment_));
        infInut.setMod(getModel());
        infInut.setAno(getYear());
        // The Id comes from the inherited makeId rather than being assembled here.
        infInut.setId(makeId());
        // The state code and environment are both ints written as plain decimal strings.
        infInut.setCUF(Integer.toString(uf_));
        // The range bounds become decimal strings, so a start of 5 and an end of 9 give "5" and
        // "9".
        infInut.setNNFIni(Integer.toString(startNumber_));
        infInut.setNNFFin(Integer.toString(endNumber_));
        infInut.setSerie(getSeries());
        infInut.setXJust(reason_);

        return infInut;
    }
}
