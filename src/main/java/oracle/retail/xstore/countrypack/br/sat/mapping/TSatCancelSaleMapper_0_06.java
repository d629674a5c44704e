/*
 * Builds the JAXB tree for a SAT 0.06 cancellation from the access key and destination captured by
 * the superclass. getJAXBElement starts the chain, and getCFeCanc creates the CFeCanc. makeInfNfe
 * then fills its infCFe with the key being cancelled, an identification block, empty emitter,
 * total and additional-info blocks, and a destination only when one exists. The result is wrapped
 * with the CFeCanc element name and namespace from SatObjectFactory_0_06.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat_0_06.CancCFe;
import br.sat_0_06.ObjectFactory;

import dtv.util.StringUtils;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Maps an NFe queue entry to a SAT cancellation (CFeCanc).
 */
public class TSatCancelSaleMapper_0_06 extends AbstractTSatCancelSaleMapper_0_06<ObjectFactory, CancCFe.LoteCFeCanc.CFeCanc> {
    private static final Logger logger_ = LogManager.getLogger(TSatCancelSaleMapper_0_06.class);

    protected CancCFe.LoteCFeCanc.CFeCanc getCFeCanc(String argChave) {
        CancCFe.LoteCFeCanc.CFeCanc cancCfe = getFactory().createCancCFeLoteCFeCancCFeCanc();
        cancCfe.setInfCFe(makeInfNfe(argChave));
        return cancCfe;
    }

    @Override
    protected Class<CancCFe.LoteCFeCanc.CFeCanc> getContextClass() {
        return CancCFe.LoteCFeCanc.CFeCanc.class;
    }

    @Override
    protected JAXBElement<CancCFe.LoteCFeCanc.CFeCanc> getJAXBElement() {
        CancCFe.LoteCFeCanc.CFeCanc tnfe = getCFeCanc(chave_);

        // The wrapper comes from SatObjectFactory_0_06, which supplies the CFeCanc QName and its
        // scope. The element-building calls use getFactory() instead.
        SatObjectFactory_0_06 satFactory = new SatObjectFactory_0_06();
        JAXBElement<CancCFe.LoteCFeCanc.CFeCanc> nfe = satFactory.createCancCFeLoteCFeCancCFeCanc(tnfe);

        return nfe;
    }

    @Override
    protected Logger getLogger() {
        return logger_;
    }

    protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest makeDest() {
        TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
        CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest dest = getFactory().createCancCFeLoteCFeCancCFeCancInfCFeDest();
        setDestTax(dest, federalTaxId);
        return dest;
    }

    /**
     * The emitter, total and additional-info blocks are created empty; this mapper puts no data in
     * them.
     */
    protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Emit makeEmit() {
        return getFactory().createCancCFeLoteCFeCancCFeCancInfCFeEmit();
    }

    protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide makeIde() {
        CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide ide = getFactory().createCancCFeLoteCFeCancCFeCancInfCFeIde();
        setIde(ide);
        return ide;
    }

    protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.InfAdic makeInfAdic() {
        return getFactory().createCancCFeLoteCFeCancCFeCancInfCFeInfAdic();
    }

    protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe makeInfNfe(String argChave) {
        CancCFe.LoteCFeCanc.CFeCanc.InfCFe infNfe = getFactory().createCancCFeLoteCFeCancCFeCancInfCFe();
        infNfe.setChCanc(argChave);
        infNfe.setIde(makeIde());
        infNfe.setEmit(makeEmit());
        // Without a destination, the dest block is left out entirely; makeDest would otherwise
        // dereference the null destination_.
        if (destination_ != null) {
            infNfe.setDest(makeDest());
        }
        infNfe.setTotal(makeTotal());
        infNfe.setInfAdic(makeInfAdic());
        return infNfe;
    }

    protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Total makeTotal() {
        return getFactory().createCancCFeLoteCFeCancCFeCancInfCFeTotal();
    }

    protected void setDestTax(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId) {
        
        // Only a CPF-typed id goes to the CPF element; every other type is written as CNPJ.
        if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF) {
            argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
        } else {
            argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
        }
    }

    protected CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide setIde(CancCFe.LoteCFeCanc.CFeCanc.InfCFe.Ide argIde) {
        // Identification draws on three sources: the CNPJ from system configuration, the AC
        // signature from the BR::SIGN_AC workstation property, and the unpadded workstation id.
        argIde.setCNPJ(_sysConfig.getBrSatOracleCNPJ());
        argIde.setSignAC(wpm_.getWorkstationStringProperty("BR::SIGN_AC"));
        argIde.setNumeroCaixa(getWorkStationId());  
        return argIde;
    }
}
