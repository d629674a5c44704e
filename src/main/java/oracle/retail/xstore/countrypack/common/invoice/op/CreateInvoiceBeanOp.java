/*
 * Builds the invoice bean for the current transaction, store and invoice party, then publishes it
 * in scope for later operations. On the first run, handleOpExec asks the factory for the bean; if
 * the bean failed to initialise, it moves to the error state and shows a sequence-error prompt.
 * Otherwise it renders the electronic invoice XML into the bean when e-invoicing is enabled. When
 * the e-invoice web service is on, it also wraps that XML in an envelope, which is stored as the
 * current payload. When the op runs again with a state already set, it flags a pending tax-free
 * provider error and completes the current chain.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentWSEnvelopeBean;
import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDatasourceFactory;
import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentGenerator;
import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentInvoice;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceBeanFactory;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.service.IEinvoiceRequestServices;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreateInvoiceBeanOp extends Operation {
    private static final Logger logger_                      = LogManager.getLogger(CreateInvoiceBeanOp.class);
    private static final String XSTORE_ENVELOPE_FORMAT       = "XSTORE_ENVELOPE_FORMAT";
    @Inject
    private EDocumentGenerator  eDocGenerator_;
    @Inject
    protected ILocationFactory  _locationFactory;
    @Inject
    protected InvoiceBeanFactory invoiceFactory_;
    @Inject
    protected EDocumentDatasourceFactory eDocFactory_;
    @Inject
    protected InvoiceConfiguration invoiceConfig_;
    @Inject
    private Provider<IEinvoiceRequestServices> _eInvoiceServices;

    /**
     * Set when the bean fails to initialise, so the next call to handleOpExec, after the prompt,
     * takes the else branch instead of building a new bean.
     */
    protected IOpState          AFTER_ERROR                  = new OpState(
                                                                         "AFTER_ERROR");

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if(getOpState() == null) {
            IInvoiceBean bean = getInvoiceBean();
            if(!bean.isInitSuccess()) {
                setOpState(AFTER_ERROR);
                return HELPER.getPromptResponse("COUNTRYPACK.INVOICE.SEQUENCE_ERROR");
            }
         
            if(invoiceConfig_.isEInvoiceEnable()) {
                getInvoiceXml(bean);
                logger_.debug("XML output:\n{}", bean.getXML());
            }
            // The envelope's payload is bean.getXML(), so when both switches are on, the XML step
            // above must run first; the service is fetched from the provider on each run.
            if( _eInvoiceServices.get( ).isEInvoiceWebServiceEnable( ) ) {
                getInvoiceXSEnvelope(bean);
                logger_.debug("WS envelope:\n{}", bean.getWSXML());
                setScopedValue(CountryValueKeys.CURRENT_EINVOICE_PAYLOAD, bean.getWSXML());

            }
            setScopedValue(CountryValueKeys.INVOICE_BEAN, bean);
            return HELPER.completeResponse();
        } else {
            setScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, Boolean.TRUE);
            return HELPER.completeCurrentChainResponse();
        }
    }

    protected IInvoiceBean getInvoiceBean() {
        return invoiceFactory_.getInvoiceBean(getTransaction(),
                getRetailLocation(), getInvoiceParty());
    }

    /**
     * Read from transaction scope, so it may be null; InvoiceEnsureCustomerAssignedOp and
     * InvoiceIssueSetValueOp write and clear this same key.
     */
    protected IParty getInvoiceParty() {
        return _transactionScope
                .getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
    }
    
    protected void getInvoiceXml(IInvoiceBean argBean) {
        // Sign handlers stay off only while the datasource is built, and are switched back on
        // before generateLog runs, so the factory is left with them enabled.
        eDocFactory_.setSignHandlersUse(false);
        EDocumentInvoice source = eDocFactory_.getDatasourceInvoice(argBean);
        source.setXMLFormat(invoiceConfig_.getElectronicInvoiceFormat());
        eDocFactory_.setSignHandlersUse(true);
        argBean.setXML(eDocGenerator_.generateLog(source));
    }

    protected void getInvoiceXSEnvelope(IInvoiceBean argBean) {
        EDocumentWSEnvelopeBean eBean = new EDocumentWSEnvelopeBean();
        eBean.setXMLFormat(XSTORE_ENVELOPE_FORMAT);
        eBean.setXmlPayload(argBean.getXML());
        argBean.setWSXML(eDocGenerator_.generateLog(eBean));
    }

    protected IRetailLocation getRetailLocation() {
        return _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }

    /**
     * Prefers the transaction held in transaction scope and falls back to the scoped selected
     * transaction; it can still return null if neither is set.
     */
    protected IPosTransaction getTransaction() {
        IPosTransaction trn = _transactionScope.getTransaction();
        if(trn == null)
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        return trn;
    }
}
