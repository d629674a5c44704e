package oracle.retail.xstore.countrypack.br.nfe.mapping;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.sat.mapping.SatCommandMapper;

import org.springframework.beans.factory.config.AutowireCapableBeanFactory;

/**
 * Hands out a new standalone request mapper for each request: the DANFE PDF request
 * (PDF_DANFE), the contingency status query (CONTING_STATUS) and the SAT device commands (LOCK,
 * UNLOCK, STATUS, LOG).
 */
public class NfeStandaloneXmlMapperFactory implements INfeStandaloneXmlMapperFactory {

    @Inject
    protected AutowireCapableBeanFactory _beanFactory;

    @Override
    public AbstractXmlMapper getMapper(String argMapperType) {
        AbstractXmlMapper mapper;
        switch (argMapperType) {
            case "PDF_DANFE":
                mapper = new PDFDANFEMapper();
                break;
            case "CONTING_STATUS":
                mapper = new ContingencyStatusMapper();
                break;
            case "LOCK":
            case "UNLOCK":
            case "STATUS":
            case "LOG":
                mapper = new SatCommandMapper(argMapperType);
                break;
            default:
                throw new IllegalArgumentException("no standalone mapper of type " + argMapperType);
        }
        _beanFactory.autowireBean(mapper);
        return mapper;
    }
}
