package oracle.retail.xstore.countrypack.br.nfe.mapping;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.sat.SatConstants;

import org.springframework.beans.factory.config.AutowireCapableBeanFactory;

/**
 * Hands out a new mapper of the configured layout version for each request: the NF-e mappers
 * (NFE, NFCE, CANCEL, SKIP) of the version in system property {@code oracle.br.nfe.version}
 * (default 4_00), the CF-e SAT mappers (SAT, CANCEL_SAT) of the version in
 * {@code oracle.br.sat.version} (default 0_07). Each mapper is created with its injected members,
 * because it keeps the document it is initialized with.
 */
public class VersionedNfeXmlMapperFactory implements INfeXmlMapperFactory {

    @Inject
    protected AutowireCapableBeanFactory _beanFactory;

    @Override
    public AbstractNfXmlMapper<?, ?> getMapper(String argMapperType) {
        String nfeVersion = System.getProperty(NfeConstants.PROP_NFE_VERSION, "4_00").replace('.', '_');
        String satVersion = System.getProperty(SatConstants.PROP_SAT_VERSION, "0_07").replace('.', '_');
        String className;
        switch (argMapperType) {
            case "NFE":
                className = "oracle.retail.xstore.countrypack.br.nfe.mapping.TnfeMapper_" + nfeVersion;
                break;
            case "NFCE":
                className = "oracle.retail.xstore.countrypack.br.nfce.mapping.TnfceMapper_" + nfeVersion;
                break;
            case "CANCEL":
                className = "oracle.retail.xstore.countrypack.br.nfe.mapping.CancelMapper_" + nfeVersion;
                break;
            case "SKIP":
                className = "oracle.retail.xstore.countrypack.br.nfe.mapping.DestroyMapper_" + nfeVersion;
                break;
            case "SAT":
                className = "oracle.retail.xstore.countrypack.br.sat.mapping.TSatMapper_" + satVersion;
                break;
            case "CANCEL_SAT":
                className = "oracle.retail.xstore.countrypack.br.sat.mapping.TSatCancelSaleMapper_" + satVersion;
                break;
            default:
                throw new IllegalArgumentException("no NF-e mapper of type " + argMapperType);
        }
        try {
            return (AbstractNfXmlMapper<?, ?>) _beanFactory.createBean(Class.forName(className));
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalStateException("no " + argMapperType + " mapper for this layout version", ex);
        }
    }
}
