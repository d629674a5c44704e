// Stand-in for the absent host: the op that completes the current transaction on the fiscal printer. It applies when
// a fiscal printer is configured (config Hardware.FISCAL) and a transaction is in scope; after the printer's status
// (AbstractFiscalOp) it has the device print the transaction's fiscal receipt and keeps the printer's fiscal number,
// session and device id on the transaction. Its subclasses add to the status request and its answer.
package dtv.pos.hardware.op;

import java.util.Map;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.xst.dao.trn.IPosTransaction;

import jpos.JposException;

public class CompleteFiscalTransactionOp extends AbstractFiscalOp {
    @Override
    public boolean isOperationApplicable() {
        return _transactionScope.getTransaction() != null && super.isOperationApplicable();
    }

    @Override
    protected void doFiscalWork() throws JposException {
        IPosTransaction transaction = _transactionScope.getTransaction();
        IDtvFiscalDevice device = getFiscalPrinter();
        FiscalPrinterRequest request = new FiscalPrinterRequest();
        device.buildFiscalRequestForTransaction(transaction, request);
        Map<String, String> answer = device.manageFiscalRequest(request);
        device.saveFiscalInformation(transaction, answer);
    }
}
