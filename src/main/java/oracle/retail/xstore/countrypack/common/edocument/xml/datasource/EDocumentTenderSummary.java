package oracle.retail.xstore.countrypack.common.edocument.xml.datasource;

import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;

/**
 *
 * This is the class that encapsulates the totals of the payments tenders in the transaction for eDocument purposes
 *
 */
public class EDocumentTenderSummary {

    /** Related country pack factory */
    protected final EDocumentDatasourceFactory factory_;
    /** Context for calculating SIGN */
    protected final String signContext_;
    /** Mapping of the tenders grouped by the Tender Id */
    protected Map<String, EDocumentTenderLine> tenderLines_ = new HashMap<>();
    /** Mapping of the all the tenders including the change grouped by the Tender Id */
    protected Map<String, EDocumentTenderLine> tenderLinesIncChange_ = new HashMap<>();
    /** The current amount of change tender used for the transaction */
    protected EDocumentTenderLine changeTender_;

    /**
     * Constructor that builds summary of tender lines
     *
     * @param argFactory - Related country pack factory
     * @param argSignContext - Context for calculating SIGN
     */
    public EDocumentTenderSummary(EDocumentDatasourceFactory argFactory, String argSignContext) {
        factory_ = argFactory;
        signContext_ = argSignContext;
        // Change lines of every tender add into this one line, whose tender is taken from the
        // first change line.
        changeTender_ = factory_.getDatasourceTenderLine(null, signContext_);
    }

    /**
     * Add the tender lines of the other transaction to this summary of tender lines. It will only use the tender lines that are not voided
     *
     * @param argTransaction - The other transaction currently being processed
     */
    public void addTransaction(IPosTransaction argTransaction) {
        for (IRetailTransactionLineItem line : argTransaction.getTenderLineItems()) {
            // Only tender line items that are not voided are counted.
            if (line instanceof ITenderLineItem && !line.getVoid()) {
                ITenderLineItem tenderLine = (ITenderLineItem)line;
                // Change goes to the change line and the change-inclusive map, never to
                // tenderLines_.
                if (TenderStatus.CHANGE.matches(tenderLine)) {
                    changeTender_.addLine(tenderLine);
                } else {
                    addToMap(tenderLines_, tenderLine);
                }
                // Each map builds its own line objects, so the two maps never share totals.
                addToMap(tenderLinesIncChange_, tenderLine);
            }
        }
    }

    /**
     * Returns the change tender line.
     *
     * @return The change tender line.
     */
    public EDocumentTenderLine getChangeTender() {
        return changeTender_;
    }

    /**
     * Returns a copy of the mapped tender lines excluding the change tender lines
     *
     * @return The mapped tender lines excluding the change tender lines
     */
    public List<EDocumentTenderLine> getTenderLines() {
        // Returns a new list on each call, but the line objects are the same ones. The order
        // follows the HashMap and is not fixed.
        return new ArrayList<>(tenderLines_.values());
    }

    /**
     * Returns a copy of the mapped tender lines including the change tender lines
     *
     * @return The mapped tender lines including the change tender lines
     */
    public List<EDocumentTenderLine> getTenderLinesIncChange() {
        return new ArrayList<>(tenderLinesIncChange_.values());
    }

    /**
     * Add a tender transaction line to the mapped tender lines
     *
     * @param argTenderMap - Mapped tender lines
     * @param argTenderLine - Tender transaction line to add
     */
    protected void addToMap(Map<String, EDocumentTenderLine> argTenderMap, ITenderLineItem argTenderLine) {
        // Lines are grouped by tender id. The first line for an id creates the entry, and later
        // lines add into it.
        EDocumentTenderLine bean = argTenderMap.get(argTenderLine.getTenderId());
        if (bean == null) {
            bean = factory_.getDatasourceTenderLine(argTenderLine, signContext_);
            argTenderMap.put(argTenderLine.getTenderId(), bean);
        } else {
            bean.addLine(argTenderLine);
        }
    }

}
