/*
 * Copies authorized NFC-e data from the transaction's fiscal queue record onto the transaction as
 * transaction-level values. The queue record is chosen by nfeUseType_. For SALE it comes from the
 * helper for the transaction scope and gets its usage type code stamped. For RETURN it is looked
 * up from the queue transaction. The op applies only when that record exists and has an NFC-e
 * model. handleOpExec then copies the note number, series, dates, access key, protocol, customer
 * tax id, QR code URL and string, and contingency flag, and builds an IBPT tax sentence. The queue
 * lookup runs in both isOperationApplicable and handleOpExec.
 */
package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.LocationFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.util.xml.DomUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceConstants;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.pos.register.tax.BrTaxConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * SaveNfceDataToTransOp operation
 */
public class SaveNfceDataToTransOp extends Operation 
{

    /**
     * Set by the nfeUsageType parameter. Only SALE and RETURN select a queue record, and any other
     * value makes getNfeQueueForTransaction return null.
     */
    protected NfeUsageType nfeUseType_;

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected LocationFactory _locationFactory;

    @Inject
    protected FormattableFactory FF;
    
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Copies the NFCe data of the queue record to the transaction
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // Get current transaction
        final IPosTransaction trans = getTransaction();
        final IPafNfeQueue nfeQueue = getNfeQueueForTransaction(trans);

        // Populate the useful parts of the queue record to transaction
        // constants
        populateNFCeConstants(nfeQueue, trans);
        // The QR code string is read as a generic string property of the queue record, under the
        // constant's own key.
        NfceConstants.NFCE_QR_CODE_STRING.setValue(trans, nfeQueue.getStringProperty(NfceConstants.NFCE_QR_CODE_STRING.getKey()));
        generateIbptTaxInfo(nfeQueue, trans);

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        final IPosTransaction trans = getTransaction();
        final IPafNfeQueue queue = getNfeQueueForTransaction(trans);
        if (queue != null && NfceHelper.isNfce(queue.getModel()))
        {
            return true;
        }

        return false;
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("nfeUsageType".equalsIgnoreCase(argName))
        {
            // The parameter name is matched case-insensitively, but valueOf needs the exact
            // constant name.
            this.nfeUseType_ = NfeUsageType.valueOf(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    protected String customerInfo(IPosTransaction trans)
    {
        String NFCeCustomerInfo = null;
        // The transaction must be a retail transaction for this cast.
        final IParty customerParty = ((IRetailTransaction) trans).getCustomerParty();

        if (customerParty != null && !StringUtils.isEmpty(customerParty.getNationalTaxId()))
        {
            // The result is null when there is no customer or the tax id is empty, and otherwise
            // the trimmed tax id.
            NFCeCustomerInfo = customerParty.getNationalTaxId().trim();
        }
        return NFCeCustomerInfo;
    }

    protected void generateIbptTaxInfo(IPafNfeQueue argNfeQueue, IPosTransaction argTransaction)
    {
        String fedTax = BrTaxConstants.Q_IBPT_FEDERAL_TAX.getValue(argNfeQueue);
        String stateTax = BrTaxConstants.Q_IBPT_STATE_TAX.getValue(argNfeQueue);
        String cityTax = BrTaxConstants.Q_IBPT_CITY_TAX.getValue(argNfeQueue);
       
        
        // The sentence is written only if at least one of the three IBPT values is present. If all
        // are empty, the transaction value is left as it was.
        if (!StringUtils.isEmpty(fedTax) || !StringUtils.isEmpty(stateTax) || !StringUtils.isEmpty(cityTax))
        {
            //One or more of these values might be empty; if so, we replace this with zeroes.
            fedTax = StringUtils.isEmpty(fedTax) ? "0,00" : fedTax.replace(".", ",");
            stateTax = StringUtils.isEmpty(stateTax) ? "0,00" : stateTax.replace(".", ",");
            cityTax = StringUtils.isEmpty(cityTax) ? "0,00" : cityTax.replace(".", ",");

            // Example: federal 12.34, state empty and city 1.5 give the literals 12,34, 0,00 and
            // 1,5 as the three message parameters.
            IFormattable ibptaxMessage = FF.getParameterizedFormattable(
                                    "_countrypack.br.rcpt.ibptTaxInfo",
                                    new IFormattable[] {FF.getLiteral(fedTax),FF.getLiteral(stateTax),FF.getLiteral(cityTax)});
            // The receipt-formatted text is stored after trimming.
            BrTaxConstants.T_IBPT_TAX_SENTENCE.setValue(argTransaction,
            ibptaxMessage.toString(OutputContextType.RECEIPT).trim());
        }
 
    }

    protected IRetailLocation getMyLocation()
    {
        // The store is looked up by the workstation's retail location id.
        return _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }

    protected IPafNfeQueue getNfeQueueForTransaction(IPosTransaction trans)
    {
        IPafNfeQueue NFeQueue = null;
        // For SALE, the usage type code is written onto the queue record on every call, including
        // the call from isOperationApplicable.
        if (this.nfeUseType_.equals(NfeUsageType.SALE))
        {
            NFeQueue = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
            NFeQueue.setUsageTypeCode(nfeUseType_.getName());
        }
        else if (this.nfeUseType_.equals(NfeUsageType.RETURN))
        {
            NFeQueue = _nfeQueueHelper.getNfeQueueFromQTrans(trans);
        }
        return NFeQueue;
    }

    protected IPosTransaction getTransaction()
    {
        // A selected transaction in scope takes precedence over the current transaction in the
        // transaction scope.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else
        {
            return _transactionScope.getTransaction();
        }
    }

    protected String parseXmlResponseForTag(final Document argDoc, final String argTag)
    {
        // Returns the text of the first element with that tag anywhere in the document, or null
        // when there is no such element.
        final NodeList result = argDoc.getElementsByTagName(argTag);
        if (result != null && result.getLength() > 0)
        {
            return DomUtils.getElementValue((Element) result.item(0));
        }
        return null;
    }

    protected void populateNFCeConstants(IPafNfeQueue NFeQueue, IPosTransaction trans)
    {

        // The note number is stored as its decimal string, while the series is stored as an int.
        String NFCeNumber = String.valueOf(NFeQueue.getNnf());
        NfceConstants.NFCE_NO.setValue(trans, NFCeNumber);

        int NFCeSerie = NFeQueue.getSeriesId();
        NfceConstants.NFCE_SERIE.setValue(trans, NFCeSerie);

        Date NFCeIssueDateTime = NFeQueue.getIssueDate();
        NfceConstants.NFCE_ISSUE_DATE_TIME.setValue(trans, NFCeIssueDateTime);

        Date NFCeAuthorizationDateTime = NFeQueue.getSaiEntDatetime();
        NfceConstants.NFCE_AUTH_DATE_TIME.setValue(trans, NFCeAuthorizationDateTime);

        String NFCeChave = NFeQueue.getChaveNfe();
        NfceConstants.NFCE_CHAVE.setValue(trans, NFCeChave);

        //CPF or no CPF in the NFCe
        String NFCeCustomerInfo = customerInfo(trans);
        // For a sale without a customer tax id, the CPF/CNPJ value is left unset rather than set
        // to empty.
        if (NFCeCustomerInfo != null && NFCeCustomerInfo.length() > 0)
        {
            NfceConstants.NFCE_NFCE_CNPJ_CPF_ID.setValue(trans, NFCeCustomerInfo);
        }
        
        String NFCeAuthenticationProtocolNumber = NFeQueue.getProtocolo();
        NfceConstants.NFCE_AUTH_PROTOCL_NO.setValue(trans, NFCeAuthenticationProtocolNumber);

        String NFCeQRCodeURL = _sysConfig.getBrQrURL();
        // The QR URL comes from system config, not from the queue record, and is set only when it
        // is non-empty.
        if (NFCeQRCodeURL != null && NFCeQRCodeURL.length() > 0)
        {
            NfceConstants.NFCE_QR_CODE_URL.setValue(trans, NFCeQRCodeURL);
        }

        boolean contingency = getContingency(NFeQueue);
        if (contingency)
        {
            // Contingency is only ever set to true, so a queue in any other status leaves this
            // value untouched.
            NfceConstants.NFCE_CONTINGENCY.setValue(trans, true);
        }

    }

    private boolean getContingency(IPafNfeQueue argNFeQueue)
    {
        final String CONTINGENCY_STATUS_CODE = "CONTING";
        // The status code is compared case-insensitively with CONTING.
        if (argNFeQueue.getStatusCode().equalsIgnoreCase(CONTINGENCY_STATUS_CODE))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
}
