/*
 * Builds the multiform validation request posted to the ValidateMultiform path. Transactions and a
 * reissue flag arrive through setParameter. getRequestMessage then adds the shop data, the
 * traveller taken from the transactions' party when the flags allow it, and one
 * GlobalBlueTransactionData. That entry holds a receipt for each transaction that carries tax-free
 * data. The reply is parsed as GlobalBlueValidationResponseData and wrapped by
 * GlobalBlueValidateAuthResponse.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.i18n.IFormattable;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.crm.IParty;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssuePurchaseData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIssueReceiptData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueTransactionData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueValidationRequestData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueValidationResponseData;

public class GlobalBlueValidateAuthRequest extends AbstractGlobalBlueAuthRequest
{
    /**
     * Private and starts false. Traveller data goes into the request only while this is true.
     */
    private boolean checkCustomer_ = false;
    protected List<ITaxFreeRetailTransactionWrapper> transactions_;
    /**
     * Set from TAXFREE_REISSUE_CHECK. When true, the traveller is left out of the request even if
     * checkCustomer_ is set.
     */
    protected boolean reissueCheck_;

    /**
     * Constructor
     * 
     * @param argRequestType - Internal type for this request
     * @param argObj
     */
    public GlobalBlueValidateAuthRequest(AuthRequestType argRequestType, Object[] argObj)
    {
        super(argRequestType, argObj);
    }

    @Override
    public IFormattable getInfoMessage()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.validateFormInfo");
    }

    @Override
    public String getPostPath()
    {
        return "api/TfsIssuingService/ValidateMultiform";
    }

    @Override
    public Class<? extends Object> getProviderResponseClass(String argResponseArg)
    {
        return GlobalBlueValidationResponseData.class;
    }

    @Override
    public IFormattable getRequestDescription()
    {
        return FF.getSimpleFormattable("_countrypack.taxfree.gb.validateFormRequest");
    }

    @Override
    public Object getRequestMessage()
    {
        GlobalBlueValidationRequestData request = new GlobalBlueValidationRequestData();
        request.setShop(getShopData());

        if (checkCustomer_ && !reissueCheck_)
        {
            // The helper looks up the party across the whole transaction list. A null party leaves
            // the traveller out.
            IParty party = taxFreeHelper_.getTaxFreeTransactionsParty(transactions_);
            if (party != null)
            {
                request.setTraveller(getIssueDataTraveller(party));
            }
        }

        // Without transactions, the request has no transactions block and getTransactionData is
        // not called. This matters because that method iterates transactions_ directly.
        if (transactions_ != null)
        {
            // All receipts go into a single transaction entry, not one entry per retail
            // transaction.
            List<GlobalBlueTransactionData> transList = new ArrayList<>();
            transList.add(getTransactionData());
            request.setTransactions(transList);
        }

        return request;
    }

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass()
    {
        return GlobalBlueValidateAuthResponse.class;
    }

    public List<ITaxFreeRetailTransactionWrapper> getTransactions()
    {
        return transactions_;
    }

    @Override
    public void setParameter(String argName, Object argValue)
    {
        if ("TAXFREE_TRANSACTIONS".equals(argName))
        {
            // A TAXFREE_TRANSACTIONS value that is not a List falls through to the base class. The
            // cast does not check the element type.
            if (argValue instanceof List)
            {
                transactions_ = (List<ITaxFreeRetailTransactionWrapper>)argValue;
                return;
            }
        }
        else if ("TAXFREE_REISSUE_CHECK".equals(argName) && (argValue instanceof Boolean))
        {
            // Only a Boolean value is accepted here; anything else under this name goes to the
            // base class.
            reissueCheck_ = (Boolean)argValue;
            return;
        }

        super.setParameter(argName, argValue);
    }

    /**
     * transactions_ must be non-null here. Shop data is set on this entry as well as at the top
     * level of the request. Example: with three transactions of which two return true for
     * hasTaxFreeData(false), the purchase gets two receipts.
     */
    protected GlobalBlueTransactionData getTransactionData()
    {
        GlobalBlueTransactionData result = new GlobalBlueTransactionData();

        result.setShop(getShopData());

        GlobalBlueIssuePurchaseData purchase = new GlobalBlueIssuePurchaseData();
        result.setPurchase(purchase);

        List<GlobalBlueIssueReceiptData> receipts = new ArrayList<>();
        for (ITaxFreeRetailTransactionWrapper curTrans : transactions_.stream()
                .filter(t -> t.hasTaxFreeData(false))
                .collect(Collectors.toList()))
        {
            receipts.add(getIssueReceiptData(curTrans, true));
        }

        // If no transaction qualifies, an error is logged and receipts are never set on the
        // purchase. The transaction entry is still returned and sent, but without receipts.
        if (receipts.isEmpty())
        {
            logger_.error("No transaction for Tax Free");
        }
        else
        {
            purchase.setReceipts(receipts);
        }
        return result;
    }

}
