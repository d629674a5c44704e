/*
 * Builds a SAT CFe cancellation document from store data. getJAXBElement takes the inherited
 * access key chave_, makeInfNfe assembles an InfCFe from it with identification, issuer, optional
 * recipient, totals and additional-info blocks, and the result is wrapped as a JAXB element.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import br.sat_0_07.InfCFe;
import br.sat_0_07.ObjectFactory;

import dtv.util.StringUtils;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * This is a mapping layer that will map X-Store object models to SAT CFe cancellation object models.
 *
 */
public class TSatCancelSaleMapper_0_07 extends
		AbstractTSatCancelSaleMapper_0_07<ObjectFactory,InfCFe>
{

	private static final Logger logger_ = LogManager.getLogger(TSatCancelSaleMapper_0_07.class);

	protected InfCFe getCFeCanc(String argChave)
	{
		
		InfCFe cancCfe= makeInfNfe(argChave);
		
		return cancCfe;
	}


	@Override
	protected Class<InfCFe> getContextClass()
	{
		return InfCFe.class;
	}

	@Override
	protected JAXBElement<InfCFe> getJAXBElement()
	{
		
		// Both chave_ and destination_ are inherited state read here, so they need to hold the
		// sale's values before this runs.
		InfCFe tnfe = getCFeCanc(chave_);
		SatObjectFactory_0_07 satFactory = new SatObjectFactory_0_07();
		// The factory wraps the body under the CFeCanc element name rather than returning the bare
		// InfCFe.
		JAXBElement<InfCFe> nfe = satFactory.createCancCFeLoteCFeCancCFeCanc(tnfe);
		
		return nfe;
	}

	@Override
	protected Logger getLogger()
	{
		return logger_;
	}

	protected InfCFe.Dest makeDest()
	{
		TaxIdUtils.FederalTaxId federalTaxId = new TaxIdUtils.FederalTaxId(destination_.getFederalTaxId());
		
		InfCFe.Dest dest = getFactory().createInfCFeDest();
		setDestTax(dest, federalTaxId);
		
		return dest;
	}

	protected InfCFe.Emit makeEmit()
	{
		InfCFe.Emit emit = getFactory().createInfCFeEmit();
		
		return emit;
	}

	protected InfCFe.Ide makeIde()
	{
		InfCFe.Ide ide = getFactory().createInfCFeIde(); 
		setIde(ide);
		
		return ide;
	}

	protected InfCFe.InfAdic makeInfAdic()
	{
		InfCFe.InfAdic infAdic = getFactory().createInfCFeInfAdic();
		
		return infAdic;
	}

	protected InfCFe makeInfNfe(String argChave)
	{
		InfCFe infNfe = getFactory().createInfCFe();
		infNfe.setChCanc(argChave);
		infNfe.setIde(makeIde());
		// Emit, Total and InfAdic are created empty, so only their element shells appear in the
		// cancellation.
		infNfe.setEmit(makeEmit());
		// Leaving out the recipient block when no destination is set keeps makeDest from reading a
		// null destination_.
		if (destination_ != null)
			infNfe.setDest(makeDest());
		infNfe.setTotal(makeTotal());
		infNfe.setInfAdic(makeInfAdic());

		return infNfe;
	}

	protected InfCFe.Total makeTotal()
	{
		InfCFe.Total total = getFactory().createInfCFeTotal();
		
		return total;
	}

	protected void setDestTax(InfCFe.Dest argDest, TaxIdUtils.FederalTaxId argFederalTaxId)
	{
		// Only the CPF type fills CPF; every other type fills CNPJ.
		if (argFederalTaxId.getType() == TaxIdUtils.TaxIdType.CPF)
			argDest.setCPF(StringUtils.nonEmpty(argFederalTaxId.getCpf()));
		else
			argDest.setCNPJ(StringUtils.nonEmpty(argFederalTaxId.getCnpj()));
	}

	protected InfCFe.Ide setIde(InfCFe.Ide argIde)
	{
		// The register number comes from the workstation id, and the signature from the
		// BR::SIGN_AC workstation property.
		argIde.setCNPJ(_sysConfig.getBrSatOracleCNPJ());		
		argIde.setSignAC(wpm_.getWorkstationStringProperty("BR::SIGN_AC"));
		argIde.setNumeroCaixa(getWorkStationId());
		return argIde;
	}


}
