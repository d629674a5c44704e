/*
 * Specializes NF-e queue creation for NFC-e: the queue record comes from the NFC-e helper, and in
 * this override the recipient is mapped only through mapDestinationNoParty with a tax id. If a tax
 * id is stored on the transaction and either the different-customer answer is YES or no customer
 * is attached, that stored id is used. Otherwise, with a customer attached and a YES to including
 * customer info, the stored id is mapped. When the different-info answer is NO, the customer's
 * national tax id is mapped instead and written back to the transaction.
 */
package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.crm.BrCustomerConstants;
import oracle.retail.xstore.countrypack.br.crm.BrCustomerConstants.CustomerResponse;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.op.CreateNfeOp;

public class CreateNfceOp extends CreateNfeOp
{
    @Inject
    protected NfceHelper _nfceHelper;
    
    @Override
    protected IPafNfeQueue getOrCreateQueue()
    {
        return _nfceHelper.getOrCreateQueueForNfce(_transactionScope,_stationState, _sysConfig);
    }

    /**
     * copy transaction customer if set when creating queue object
     */
    @Override
    protected void mapDestination(IPafNfeQueue argQueue)
    {
        IRetailTransaction trans = getTransaction();
        String tax_id = null;
        tax_id = BrCustomerConstants.TAX_ID.getValue(trans);
        if(!StringUtils.isEmpty(tax_id) && (CustomerResponse.YES == BrCustomerConstants.getDiffCustInfoResponse(trans) || trans.getCustomerParty() == null))
        {
            getDestinationAdapter().mapDestinationNoParty(argQueue,tax_id);
        }
        else if(trans.getCustomerParty() != null)
        {
            CustomerResponse response = BrCustomerConstants.getCustInfoInNfResponse(trans);
            if(response == CustomerResponse.YES)
            {
                CustomerResponse fromResponse = BrCustomerConstants.getDiffCustInfoResponse(trans);
                if(fromResponse == CustomerResponse.NO)
                {
                    // Example: with a NO answer and a customer tax id of X, X replaces any stored
                    // value, so TAX_ID on the transaction then holds X.
                    tax_id = trans.getCustomerParty().getNationalTaxId();
                    BrCustomerConstants.TAX_ID.setValue(trans, tax_id);
                }
                getDestinationAdapter().mapDestinationNoParty(argQueue, tax_id);
            }
        }

    }
}
