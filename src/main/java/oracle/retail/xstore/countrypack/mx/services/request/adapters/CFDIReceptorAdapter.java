/*
 * Fills the CFDI receiver from the invoice party held by the inherited invoice helper. Whether
 * that party is a company decides which tax id becomes the RFC and which name is sent.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.OutputContextType;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;

/**
 * Adapts the receptor information of the CFDI document.
 * <p>
 */
public class CFDIReceptorAdapter extends MxBaseAdapter<IPosTransaction, XstoreCFDIDocument> {

	/**
	 * Injected formattable factory
	 */
    @Inject
    protected FormattableFactory _formattables;

	@Override
	protected void adaptImpl(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
		IParty party = _invoiceHelper.getInvoiceParty();
		boolean customerIsCompany = _invoiceHelper.isCustomerCompany(StringUtils.nonEmpty(party.getOrganizationTypeCode()));
		// Companies use the national tax id with its country prefix removed by the fiscal helper,
		// while persons use the personal tax id as stored.
		String rfc = customerIsCompany ? _fiscalHelper.getTaxCodeWithOutPrefix(party.getCountry(), party.getNationalTaxId()) : party.getPersonalTaxId();
		// A party whose primary locale country is not MX and that has no RFC falls back to the RFC
		// in the genericForeignCustomerRFC system property.
		if(!"MX".equals(party.getPrimaryLocaleInformation().getCountry()) && StringUtils.isEmpty(rfc)) {
			rfc = System.getProperty("countrypack.mx.cfdi.genericForeignCustomerRFC");
		}
		String receiverName = _formattables.getSimpleFormattable(party, FormatterType.BASIC_NAME).toString(OutputContextType.DEFAULT);
		if(customerIsCompany) {
			receiverName = party.getOrganizationName();
		}
		// The CFDI use comes from the party property CRM_USE_CFDI, and the last argument is the
		// tax id before any prefix removal.
		argTarget.setReceiver(rfc, receiverName, party.getStringProperty("CRM_USE_CFDI"), party.getCountry(), customerIsCompany ? party.getNationalTaxId() : party.getPersonalTaxId());
	}
}
