/*
 * Builds a deferred-invoice transaction that groups earlier transactions into one global invoice
 * or global credit note. With no invoice bean in scope, the transactions come from a store query
 * for the current location and business date. With a bean in scope, they come from the links
 * already on the bean's transaction. Each found id becomes a link on the new transaction, and the
 * configured global-invoice party is put in transaction scope. The new transaction becomes the
 * current transaction, and the print flag is raised, only when at least one linked transaction is
 * fiscal.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.TransactionFactory;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.PartyId;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.daocommon.ISystemUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class CreateGlobalInvoiceAndTransactionOp extends Operation
{
    /**
     * Named query that returns the id columns of the candidate transactions;
     * createTransactionId(DefaultQueryResult) reads its results by column name.
     */
    private static final IQueryKey<DefaultQueryResult> TRANS_TO_GLOBAL_INVOICE = new QueryKey("COUNTRYPACK.GLOBALINVOICE_SEARCH_TRANSACTIONS",
            DefaultQueryResult.class);

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Inject
    private FiscalHelper _fiscalHelper;

    /**
     * Set only through the "invoiceType" parameter; it selects the amount filter that
     * extracTransactionsToLink passes to the query.
     */
    private InvoiceType _invoiceType;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        List<PosTransactionId> transToLink = Collections.emptyList();
        // A bean in scope means an existing invoice is being reissued, so its own links are reused
        // instead of running the search query.
        IInvoiceBean invoice = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        if (invoice == null)
        {
            transToLink = extracTransactionsToLink();
        }
        else
        {
            transToLink = extracKnowLinksToTransId(invoice.getTransaction().getTransactionLinks());
        }

        // With no transactions to link, nothing is created and the scope is left untouched.
        if (transToLink.size() > 0)
        {
            IPosTransaction tran = TransactionFactory.getInstance()
                    .createTransaction(TransactionType.DEFERRED_INVOICE, getOperator());

            IPosTransactionProperty tranProp = DataFactory
                    .createTransientObject(IPosTransactionProperty.class);

            // Marks the transaction as a global invoice or credit note; EInvoiceErrorPromptOp
            // reads this property to pick its prompt variant.
            tranProp.setPropertyCode("ISGLOBALINVOICEORCREDITNOTE");
            tranProp.setBooleanValue(true);

            tran.addPosTransactionProperty(tranProp);
            // Starts the transaction with an empty line-item list, since it carries only links and
            // no items of its own.
            tran.setRetailTransactionLineItems(new ArrayList<>());
            createTransactionLinks(tran, transToLink);
            // Runs before the fiscal check, so the party is stored in transaction scope even when
            // no transaction is made current.
            setCustomerToInvoice(tran);

            boolean somethingToInvoice = false;
            // Stops at the first fiscal linked transaction, so the flag ends true when any link is
            // fiscal. For example, links A (not fiscal) and B (fiscal) give false, then true, then
            // break.
            for (IPosTransactionLink linkedTrans : tran.getTransactionLinks())
            {
                somethingToInvoice = _fiscalHelper.isTransactionFiscal(linkedTrans.getLinkedTransaction());
                if (somethingToInvoice)
                {
                    break;
                }
            }

            if (somethingToInvoice)
            {
                // The deferred-invoice transaction replaces the current transaction only in this
                // branch, together with the request to print the fiscal invoice.
                _transactionScope.setValue(TransactionScope.CURRENT_TRANSACTION, tran);
                setScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE, true);
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // The parameter name is matched case-insensitively; every other name goes to the base
        // operation.
        if ("invoiceType".equalsIgnoreCase(argName))
        {
            _invoiceType = InvoiceType.forName(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    private PosTransactionId createTransactionId(DefaultQueryResult argResult)
    {

        // Casts each named column of the query row to the type that PosTransactionId expects; a
        // column with a different type would fail at the cast.
        return createTransactionId((Long) argResult.get("OrganizationId"), (Long) argResult.get("RetailLocationId"),
                (Date) argResult.get("BusinessDate"), (Long) argResult.get("WorkstationId"),
                (Long) argResult.get("TransactionSequence"));
    }

    private PosTransactionId createTransactionId(IPosTransactionLink argTranLink)
    {
        // Reuses the object id of the transaction already attached to the link rather than
        // rebuilding it from the link's key fields.
        return (PosTransactionId) argTranLink.getLinkedTransaction().getObjectId();
    }

    private PosTransactionId createTransactionId(Long argOrganizationId, Long argRetailLocationId, Date argBusinessDate, Long argWorkstationId,
            Long argTransactionSequence)
    {

        PosTransactionId tranId = new PosTransactionId();
        tranId.setOrganizationId(argOrganizationId);
        tranId.setRetailLocationId(argRetailLocationId);
        tranId.setBusinessDate(argBusinessDate);
        tranId.setWorkstationId(argWorkstationId);
        tranId.setTransactionSequence(argTransactionSequence);

        return tranId;
    }

    private IPosTransactionLink createTransactionLink(IPosTransaction argTran, PosTransactionId argToLinkTran)
    {
        // The link's own key fields come from the new transaction, and its link fields come from
        // the target id; the target transaction itself is loaded by that id and attached to the
        // link.
        IPosTransactionLink link = DataFactory.createObject(IPosTransactionLink.class);
        IPosTransaction temp = (IPosTransaction) DataFactory.getObjectById(argToLinkTran);

        link.setOrganizationId(argTran.getOrganizationId());
        link.setRetailLocationId(argTran.getRetailLocationId());
        link.setBusinessDate(argTran.getBusinessDate());
        link.setWorkstationId(argTran.getWorkstationId());
        link.setTransactionSequence(argTran.getTransactionSequence());

        link.setLinkRetailLocationId(argToLinkTran.getRetailLocationId());
        link.setLinkBusinessDate(argToLinkTran.getBusinessDate());
        link.setLinkWorkstationId(argToLinkTran.getWorkstationId());
        link.setLinkTransactionSequence(argToLinkTran.getTransactionSequence());

        // Every link made here carries the same type code, whether the result is an invoice or a
        // credit note.
        link.setLinkTypeCode("DEFERRED_INVOICE_TRANSACTION");

        link.setLinkedTransaction(temp);
        return link;
    }

    private void createTransactionLinks(IPosTransaction argTran, List<PosTransactionId> argTransToLink)
    {
        for (PosTransactionId tran : argTransToLink)
        {
            // Links are appended to the transaction's live link collection in input order, one per
            // id; duplicate ids produce duplicate links.
            argTran.getTransactionLinks().add(createTransactionLink(argTran, tran));
        }
    }

    private List<PosTransactionId> extracKnowLinksToTransId(List<IPosTransactionLink> argTransLinkList)
    {

        List<PosTransactionId> tranIds = new ArrayList<PosTransactionId>();

        for (IPosTransactionLink tranLink : argTransLinkList)
        {
            PosTransactionId transId = createTransactionId(tranLink);
            tranIds.add(transId);
        }

        return tranIds;
    }

    /**
     * Searches the current retail location and business date. A credit note passes argNegativeAmnt
     * = 0, and any other type passes argPositiveAmnt = 0. For GLOBAL_CREDIT_NOTE the map is
     * {argRetailLocationId, argBusinessDate, argNegativeAmnt=0}.
     */
    private List<PosTransactionId> extracTransactionsToLink()
    {
        List<PosTransactionId> tranIds = new ArrayList<PosTransactionId>();

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("argRetailLocationId", _stationState.getRetailLocationId());
        parameters.put("argBusinessDate", _stationState.getCurrentBusinessDate());

        if (_invoiceType.equals(InvoiceType.GLOBAL_CREDIT_NOTE))
        {
            parameters.put("argNegativeAmnt", 0);
        }
        else
        {
            parameters.put("argPositiveAmnt", 0);
        }

        IQueryResultList<DefaultQueryResult> results = DataFactory.getObjectByQueryNoThrow(TRANS_TO_GLOBAL_INVOICE, parameters);

        for (DefaultQueryResult result : results)
        {
            tranIds.add(createTransactionId(result));
        }

        return tranIds;
    }

    private IParty getOperator()
    {
        // With no logged-in system user, the transaction is created with a null operator party.
        ISystemUser user = _stationState.getSystemUser();
        IParty operator;
        if (user == null)
        {
            operator = null;
        }
        else
        {
            operator = user.getOperatorParty();
        }
        return operator;
    }

    private void setCustomerToInvoice(IPosTransaction argTran)
    {
        // The party id comes from configuration, and the organization comes from the new
        // transaction.
        PartyId partyId = new PartyId();
        partyId.setOrganizationId(argTran.getOrganizationId());
        partyId.setPartyId(_invoiceConfiguration.getGlobalInvoicePartyId());
        IParty party = (IParty) DataFactory.getObjectById(partyId);
        _transactionScope.setValue(CountryValueKeys.CURRENT_INVOICE_PARTY, party);
    }
}
