/*
 * Loads the data for the Polish JPK FA invoice file for one date range, workstation and PM type by
 * running three named queries: invoice headers, per-invoice totals and invoice lines. All three
 * queries are limited to the invoice and credit note document types. getInvoices indexes the
 * headers by key and attaches each totals row and each line row to the header with the same key.
 * The query runner comes from the superclass, and the injected FiscalHelper supplies the org
 * hierarchy, sale line item types and non-fiscal selling groups that filter totals and lines.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.pl.jpk.AbstractPlJpkDataHelper;
import oracle.retail.xstore.countrypack.pl.jpk.invoice.result.PlInvoiceHeaderResult;
import oracle.retail.xstore.countrypack.pl.jpk.invoice.result.PlInvoiceLinesResult;
import oracle.retail.xstore.countrypack.pl.jpk.invoice.result.PlInvoiceTotalsResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A helper responsible to load from the database all the data required for JPK FA creation
 */
public class PlJpkInvoiceDataHelper extends AbstractPlJpkDataHelper {
	
	private static final Logger logger_ = LogManager.getLogger(PlJpkInvoiceDataHelper.class);

	/**
	 * Each key binds a named query to the result class its rows are mapped into; the keys are
	 * protected so subclasses can reuse them.
	 */
	protected static final IQueryKey<PlInvoiceHeaderResult> INVOICE_HEADERS = new QueryKey(
			"COUNTRYPACK.PL.JPK_LOAD_INVOICE_TRANSACTIONS",PlInvoiceHeaderResult.class);
	protected static final IQueryKey<PlInvoiceLinesResult> INVOICE_LINES = new QueryKey(
			"COUNTRYPACK.PL.JPK_LOAD_INVOICE_LINES",PlInvoiceLinesResult.class);
	protected static final IQueryKey<PlInvoiceTotalsResult> INVOICE_TOTALS = new QueryKey(
			"COUNTRYPACK.PL.JPK_LOAD_INVOICE_TOTALS",PlInvoiceTotalsResult.class);

	/**
	 * Injected, not created here; loadLines, loadTotals and getNationalTaxIdWithOutPrefix all
	 * dereference it, so it must be set before they run.
	 */
	@Inject
	private FiscalHelper _fiscalHelper;

	
	/**
	 * Returns the header list in the order the query gave it, with totals and lines attached in
	 * place; the exporter writes one invoice per element and counts the list for its control
	 * block.
	 */
	public List<PlInvoiceHeaderResult> getInvoices(Date argStartDate, Date argEndDate,
			int argWorkstationId, String argPMType) {

		List<String> docTypes = Arrays.asList(InvoiceType.INVOICE.getCode(),
				InvoiceType.CREDIT_NOTE.getCode());
		List<PlInvoiceHeaderResult> result = loadInvoices(argStartDate, argEndDate, argWorkstationId,
				docTypes, argPMType);

		// If two headers share a key, the later one replaces the earlier in the map, so totals and
		// lines reach only the later one while both stay in the returned list.
		Map<String, PlInvoiceHeaderResult> ivcMap = new HashMap<String, PlInvoiceHeaderResult>();
		for (PlInvoiceHeaderResult ivc : result) {
			ivcMap.put(ivc.getKey(), ivc);
		}

		// Totals and lines are loaded only after the map is complete; a row whose key matches no
		// header is logged as a warning and dropped, never added to the result.
		List<PlInvoiceTotalsResult> totals = loadTotals(argStartDate, argEndDate, argWorkstationId,
				docTypes, argPMType);
		for (PlInvoiceTotalsResult total : totals) {
			PlInvoiceHeaderResult ivc = ivcMap.get(total.getKey());
			if (ivc != null) {
				ivc.addTotal(total);
			} else {
				logger_.warn("Found a transaction without invoice {}", total.getKey());
			}
		}

		List<PlInvoiceLinesResult> lines = loadLines(argStartDate, argEndDate, argWorkstationId,
				docTypes, argPMType);
		for (PlInvoiceLinesResult line : lines) {
			PlInvoiceHeaderResult ivc = ivcMap.get(line.getKey());
			if (ivc != null) {
				ivc.addLine(line);
			} else {
				logger_.warn("Found a line without invoice {}", line.getKey());
			}
		}
		return result;
	}

	/**
	 * Delegates to FiscalHelper with the party's country so the country prefix can be removed from
	 * the tax id.
	 */
	public String getNationalTaxIdWithOutPrefix(String argPartyCountry, String argNationalTaxId){
		return _fiscalHelper.getTaxCodeWithOutPrefix(argPartyCountry, argNationalTaxId);
	}

	protected List<PlInvoiceHeaderResult> loadInvoices(Date argStartDate, Date argEndDate,
			int argWorkstationId, List<String> argDocTypes, String argPMType) {

		Map<String, Object> params = new HashMap<String, Object>();
		// These entries pass the names of the customer invoice properties the query should read,
		// not their values.
		params.put("argFirstNameProperty", "CIVC_CUST_FIRST_NAME");
		params.put("argLastNameProperty", "CIVC_CUST_LAST_NAME");
		params.put("argOrganizationNameProperty", "CIVC_CUST_ORG_NAME");
		params.put("argAddress1Property", "CIVC_CUST_ADDRESS1");
		params.put("argAddress2Property", "CIVC_CUST_ADDRESS2");
		params.put("argCityProperty", "CIVC_CUST_CITY");
		params.put("argPostalCodeProperty", "CIVC_CUST_POSTAL_CODE");
		params.put("argStateProperty", "CIVC_CUST_STATE");
		params.put("argCountryProperty", "CIVC_CUST_COUNTRY");
		params.put("argFiscalCodeProperty", "CIVC_CUST_FISCAL_CODE");
		params.put("argTaxCodeProperty", "CIVC_CUST_TAX_CODE");
		// Document types go in as a list under an @-prefixed key, the same key used by loadLines
		// and loadTotals.
		params.put("@argDocumentTypes", argDocTypes);

		return runQuery(argStartDate, argEndDate, argWorkstationId, INVOICE_HEADERS, params,
				argPMType);
	}

	protected List<PlInvoiceLinesResult> loadLines(Date argStartDate, Date argEndDate,
			int argWorkstationId, List<String> argDocTypes, String argPMType) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("@argDocumentTypes", argDocTypes);
		// loadTotals passes the same four filters, so totals and lines are computed over the same
		// set of line items.
		params.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());
		params.put("@argSaleLineItemTypes", _fiscalHelper.getValidSaleLineItemTypes());
		params.put("@argNonFiscalSellingGroups", _fiscalHelper.getNonFiscalSellingGroups());

		return runQuery(argStartDate, argEndDate, argWorkstationId, INVOICE_LINES, params,
				argPMType);
	}

	protected List<PlInvoiceTotalsResult> loadTotals(Date argStartDate, Date argEndDate,
			int argWorkstationId, List<String> argDocTypes, String argPMType) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("@argDocumentTypes", argDocTypes);
		params.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());
		params.put("@argSaleLineItemTypes", _fiscalHelper.getValidSaleLineItemTypes());
		params.put("@argNonFiscalSellingGroups", _fiscalHelper.getNonFiscalSellingGroups());

		return runQuery(argStartDate, argEndDate, argWorkstationId, INVOICE_TOTALS, params,
				argPMType);
	}
}
