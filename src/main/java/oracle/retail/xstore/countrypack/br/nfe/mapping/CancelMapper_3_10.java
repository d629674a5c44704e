/*
 * Builds the version 3.10 cancellation request. getJAXBElement creates a TCancNFe through the
 * factory, stamps the version, attaches the InfCanc from makeInfCanc, and wraps the result as the
 * CancNFe element. Environment, key, protocol and reason come from fields inherited from
 * AbstractCancelMapper.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe_3_10.ObjectFactory;
import br.nfe_3_10.TCancNFe;

import javax.xml.bind.JAXBElement;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CancelMapper_3_10
        extends AbstractCancelMapper<ObjectFactory, TCancNFe> {

    private static final Logger logger_ = LogManager.getLogger(CancelMapper_3_10.class);

    @Override
    protected Class<TCancNFe> getContextClass() {
        return TCancNFe.class;
    }

    @Override
    protected JAXBElement<TCancNFe> getJAXBElement() {
        TCancNFe tcanc = this.getFactory().createTCancNFe();
        tcanc.setVersao(getVersion());
        tcanc.setInfCanc(makeInfCanc());

        return this.getFactory().createCancNFe(tcanc);
    }

    @Override
    protected Logger getLogger() {
        return logger_;
    }

    @Override
    protected String getVersion() {
        return "3.10";
    }

    private TCancNFe.InfCanc makeInfCanc() {
        TCancNFe.InfCanc infCanc = this.getFactory().createTCancNFeInfCanc();

        infCanc.setXServ("CANCELAR");
        // The environment number is written as a decimal string, so 1 becomes "1".
        infCanc.setTpAmb(Integer.toString(environment_));
        infCanc.setChNFe(chave_);
        // The Id is the access key prefixed with "NFe", and the same key fills chNFe, so the two
        // always agree.
        infCanc.setId("NFe" + chave_);
        infCanc.setNProt(protocolo_);
        infCanc.setXJust(reason_);

        return infCanc;
    }
}
