/*
 * Builds the transaction headers used for the VAT JPK. loadData queries headers for a date range,
 * workstation and data-source type, keys them in a map, and has loadLinesData attach line rows to
 * them. It then loads the customer list, calls calculate on every header after its lines are
 * attached, and links each header to its customer by party id.
 */
package oracle.retail.xstore.countrypack.pl.jpk.vat;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.pl.jpk.AbstractPlJpkDataHelper;
import oracle.retail.xstore.countrypack.pl.jpk.vat.result.PlJpkCustInformation;
import oracle.retail.xstore.countrypack.pl.jpk.vat.result.PlJpkTransactionHeader;
import oracle.retail.xstore.countrypack.pl.jpk.vat.result.PlJpkTransactionLine;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * Helper to select data required to fill VAT JPK
 * 
 */
public class PlJpkVatDataHelper extends AbstractPlJpkDataHelper
{
    private static final Logger logger_ = LogManager.getLogger(PlJpkVatDataHelper.class);
    /**
     * Named queries run through the inherited runQuery, each typed to the row class it returns.
     */
    protected static final IQueryKey<PlJpkCustInformation> CUSTOMERS_LIST = new QueryKey("COUNTRYPACK.PL.JPK_GET_CUSTOMERS_LIST", PlJpkCustInformation.class);
    protected static final IQueryKey<PlJpkTransactionHeader> TRANSACTION_HEADERS = new QueryKey("COUNTRYPACK.PL.JPK_GET_TRANSACTION_HEADER", PlJpkTransactionHeader.class);
    protected static final IQueryKey<PlJpkTransactionLine> TICKET_LINES = new QueryKey("COUNTRYPACK.PL.JPK_GET_TRANSACTION_LINES", PlJpkTransactionLine.class);

    /**
     * Supplies the org hierarchy, the valid sale line item types, the non-fiscal selling groups
     * and tax-id prefix stripping.
     */
    @Inject protected FiscalHelper _fiscalHelper;

    public String getNationalTaxIdWithOutPrefix(String argPartyCountry, String argNationalTaxId)
    {
        return _fiscalHelper.getTaxCodeWithOutPrefix(argPartyCountry, argNationalTaxId);
    }

    /**
     * Retrieve data from database based on date range, workstation and data source type
     * 
     * @param argStartDate
     * @param argEndDate
     * @param argWorkstationId
     * @param argPMType
     * @return
     */

    public List<PlJpkTransactionHeader> loadData(Date argStartDate, Date argEndDate, int argWorkstationId, String argPMType)
    {
        List<PlJpkTransactionHeader> result = runQuery(argStartDate, argEndDate, argWorkstationId, TRANSACTION_HEADERS, null, argPMType);
        // If two headers share a key, the later one replaces the earlier in the map, so lines
        // attach only to it while the list keeps both.
        Map<String, PlJpkTransactionHeader> tMap = new HashMap<String, PlJpkTransactionHeader>();
        for (PlJpkTransactionHeader ticket : result)
        {
            tMap.put(ticket.getKey(), ticket);
        }
        loadLinesData(argStartDate, argEndDate, argWorkstationId, argPMType, tMap);

        // Customers are indexed by customer id, and for a duplicate id the last row wins.
        List<PlJpkCustInformation> customers = runQuery(argStartDate, argEndDate, argWorkstationId, CUSTOMERS_LIST, null, argPMType);
        Map<String, PlJpkCustInformation> cMap = new HashMap<String, PlJpkCustInformation>();
        for (PlJpkCustInformation cust : customers)
        {
            cMap.put(cust.getCustomerId(), cust);
        }

        for (PlJpkTransactionHeader ticket : result)
        {
            // calculate runs on every header, including those without a customer, and only after
            // loadLinesData has attached lines.
            ticket.calculate();
            // A header with a null or empty party id needs no customer. One whose customer is
            // missing is logged and left without a customer.
            if (ticket.getCustPartyId() != null && !ticket.getCustPartyId().isEmpty())
            {
                PlJpkCustInformation customer = cMap.get(ticket.getCustPartyId());
                if (customer == null)
                {
                    logger_.info("Cannot find customer: " + ticket.getCustPartyId());
                    continue;
                }
                ticket.setCustomer(customer);
            }
        }
        return result;
    }

    protected void loadLinesData(Date argStartDate, Date argEndDate, int argWorkstationId, String argPMType, Map<String, PlJpkTransactionHeader> argTickets)
    {
        // Extra query parameters beyond date, workstation and data-source type, taken from the
        // fiscal helper.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());
        params.put("@argSaleLineItemTypes", _fiscalHelper.getValidSaleLineItemTypes());
        params.put("@argNonFiscalSellingGroups", _fiscalHelper.getNonFiscalSellingGroups());
        List<PlJpkTransactionLine> lines = runQuery(argStartDate, argEndDate, argWorkstationId, TICKET_LINES, params, argPMType);
        for (PlJpkTransactionLine line : lines)
        {
            // A line whose key matches no loaded header is logged and dropped.
            PlJpkTransactionHeader ticket = argTickets.get(line.getKey());
            if (ticket == null)
            {
                logger_.info("Found a line without ticket: " + line.getKey());
                continue;
            }
            ticket.addLine(line);
        }
    }
}
