package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.op.LookupNfeForTransactionOp;

public class NfceLookupNfeForTransactionOp extends LookupNfeForTransactionOp
{
	
	@Override
	protected IPafNfeQueue findExistingNfe(IPosTransaction argTrans)
    {
		// The stored queue id is cleared before the lookup. Only an NF-e model record is returned,
		// so an NFC-e record, or a transaction without a queue, yields null.
		NfeConstants.TRANS_NFE_QUEUE_ID.setValue(argTrans, null);
		IPafNfeQueue out = _nfeQueueHelper.getNfeQueue(argTrans);
		if(out != null && NfceHelper.isNfe(out.getModel())){
			return out;
		}else{
			return null;
		}
		
    }
}
