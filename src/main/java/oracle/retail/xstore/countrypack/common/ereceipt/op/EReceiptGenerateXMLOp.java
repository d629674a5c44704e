/*
 * Builds the eReceipt XML payload for the transaction in transaction scope, or for the selected
 * transaction when the scope is empty. It scopes the payload under CURRENT_ERECEIPT_PAYLOAD, where
 * the web service call op reads it. The datasource factory builds a receipt datasource with its
 * signing handlers switched off. The datasource is given the configured XML format, and the
 * generator turns it into XML.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;
import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentGenerator;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTransaction;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generates the XML for issuing an eReceipt.
 * 
 */
public class EReceiptGenerateXMLOp extends Operation
{
    private static final Logger logger_ = LogManager.getLogger(EReceiptGenerateXMLOp.class);

    @Inject protected EDocumentDatasourceFactory eDocFactory_;
    @Inject protected EReceiptConfiguration eReceiptCfg_;
    @Inject private EDocumentGenerator eDocGenerator_;

    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction trn = getEReceiptTransaction();
        // When no transaction is found, nothing is generated and any payload scoped earlier stays
        // unchanged; the operation still completes.
        if (trn != null)
        {

            // Create data source
            eDocFactory_.setSignHandlersUse(false);
            EDocumentTransaction source = eDocFactory_.getDatasourceReceipt(trn, false);
            source.setXMLFormat(eReceiptCfg_.getElectronicReceiptFormat());
            // Signing handlers are switched back on once the datasource exists, so the factory is
            // not left with them disabled.
            eDocFactory_.setSignHandlersUse(true);

            // Convert to XML
            String xml = eDocGenerator_.generateLog(source);
            logger_.debug("XML output:\n{}", xml);

            // Scope XML output
            setScopedValue(CountryValueKeys.CURRENT_ERECEIPT_PAYLOAD, xml);
        }

        return HELPER.completeResponse();
    }

    /**
     * The E-Receipt is generated for the transaction in Transaction Scope, or for the SELECTED_TRANSACTION if none is
     * in scope.
     *
     * @return IPosTransaction
     */
    protected IPosTransaction getEReceiptTransaction()
    {
        // Transaction scope takes priority, and SELECTED_TRANSACTION is used only when the scope
        // holds no transaction.
        IPosTransaction trn = _transactionScope.getTransaction();
        if (trn == null)
        {
            trn = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }

        return trn;
    }

}
