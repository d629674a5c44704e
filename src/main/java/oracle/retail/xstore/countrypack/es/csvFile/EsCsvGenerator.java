/*
 * Builds a CSV byte payload listing each requested transaction that the tax web service rejected
 * or accepted with errors. createCsvLines walks the transactions in the response, looks up an
 * error by document number, gathers the response properties of that transaction and hands them to
 * createAndGetRecord. createAndGetRecord fills one line through the injected EsCsvLineWriter. The
 * writer keeps a single line buffer, so each record must be started, filled and read in that order
 * before the next one begins.
 */
package oracle.retail.xstore.countrypack.es.csvFile;

import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.ws.bean.SiiTransactionBean;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generates CSV data for transactions rejected or accepted with errors by the tax web service.
 */
public class EsCsvGenerator {

    private static final Logger logger_ = LogManager.getLogger(EsCsvGenerator.class);

    /**
     * Holds the current record's buffer; createAndGetRecord resets it for every record.
     */
    @Inject
    protected EsCsvLineWriter lineWriter_;
    @Inject
    protected StationState _stationState;

    /**
     * Creates in-memory CSV data with one line per transaction that has an error in the web service response
     * 
     * @param argWsResponse web service response
     * @return CSV file data, or null on failure
     */
    public byte[] createCsvLines(InvoicesIssuedResponseObject argWsResponse) {

        // Any exception makes the whole result null rather than partial CSV. For instance, a
        // transaction bean with an empty property list throws at get(0).
        try {

            StringBuilder sb = new StringBuilder();
            String error;

            for (SiiTransactionBean trans : argWsResponse.getRequestedTransactionBeans()) {

                String docNumber = trans.getProperty("ES_DOCUMENT_NUMBER").getStringValue();

                error = argWsResponse.getErrorRejectionList().get(docNumber);

                // Rejection errors take precedence: the accepted-with-errors list is consulted
                // only when the document number has no rejection entry.
                if (error == null) {
                    error = argWsResponse.getErrorAceptedList().get(docNumber);
                }

                // Transactions with no error in either list produce no line, so a response without
                // errors yields the bytes of an empty string, not null.
                if (error != null) {
                    // Selects the response properties that belong to the same transaction as this
                    // bean. They are matched on the key fields of the bean's first property:
                    // business date, organization, retail location, transaction sequence and
                    // workstation.
                    List<IPosTransactionProperty> transProperties = argWsResponse.getProperties()
                            .stream()
                            .filter(p -> Objects.equals(p.getBusinessDate(), trans.getProperties().get(0).getBusinessDate())
                                    && (p.getOrganizationId() == trans.getProperties().get(0).getOrganizationId())
                                    && (p.getRetailLocationId() == trans.getProperties().get(0).getRetailLocationId())
                                    && (p.getTransactionSequence() == trans.getProperties().get(0).getTransactionSequence())
                                    && (p.getWorkstationId() == trans.getProperties().get(0).getWorkstationId()))
                            .collect(Collectors.toList());

                    String newRecord = createAndGetRecord(docNumber, transProperties);

                    sb.append(newRecord);
                }
            }
            // Records are joined with nothing in between, because each one already ends with the
            // CRLF added by the writer.
            return StringUtils.getBytes(sb.toString());
        }
        catch (Exception ex) {
            logger_.error("Caught exception while preparing data.", ex);
            return null;
        }
    }

    /**
     * Writes one record of nine fields in a fixed column order. The first five are the transaction
     * key fields taken from the first matched property, followed by file name, document number,
     * error status and error description. The three coded properties are found case-insensitively,
     * and a missing one leaves its column empty; every field is followed by a comma, so the line
     * ends in a comma before CRLF.
     */
    private String createAndGetRecord(String argDocNumber, List<IPosTransactionProperty> argTransProperties) {

        // Replaces the writer's buffer so this record doesn't carry text from the previous one.
        lineWriter_.startNewLine();

        try {
            // OrganizationId
            lineWriter_.addValue(argTransProperties.get(0).getOrganizationId());

            // RetailLocationId
            lineWriter_.addValue(argTransProperties.get(0).getRetailLocationId());

            // BusinessDate
            lineWriter_.addDate(argTransProperties.get(0).getBusinessDate());

            // WorkstationId
            lineWriter_.addValue(argTransProperties.get(0).getWorkstationId());

            // TransactionSequence
            lineWriter_.addValue(argTransProperties.get(0).getTransactionSequence());

            // ES_SII_FILE_NAME
            lineWriter_.addValue(argTransProperties.stream()
                    .filter(p -> "ES_SII_FILE_NAME".equalsIgnoreCase(p.getPropertyCode()))
                    .findAny().map(IPosTransactionProperty::getStringValue)
                    .orElse(null));

            // ES_DOCUMENT_NUMBER
            lineWriter_.addValue(argDocNumber);

            // ES_SII_ERROR_STATUS
            lineWriter_.addValue(argTransProperties.stream()
                    .filter(p -> "ES_SII_ERROR_STATUS".equalsIgnoreCase(p.getPropertyCode()))
                    .findAny().map(IPosTransactionProperty::getStringValue)
                    .orElse(null));

            // ES_SII_ERROR_DESCRIPTION
            lineWriter_.addValue(argTransProperties.stream()
                    .filter(p -> "ES_SII_ERROR_DESCRIPTION".equalsIgnoreCase(p.getPropertyCode()))
                    .findAny().map(IPosTransactionProperty::getStringValue)
                    .orElse(null));

            // Appends CRLF to the buffer; the returned text is not needed because getLine below
            // reads the same buffer.
            lineWriter_.getRecordSeparator();
        }
        catch (Exception ex) {
            // A failure partway through is only logged, and the partly written line is still
            // returned and added to the CSV.
            logger_.error("Error getting value for a field ", ex);
        }

        return lineWriter_.getLine();
    }
}
