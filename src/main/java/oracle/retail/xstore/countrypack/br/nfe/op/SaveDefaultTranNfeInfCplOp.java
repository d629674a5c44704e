/*
 * Supplies the default NFe additional information text for transactions with no return item, built
 * by the helper's general transaction method. It plugs into the abstract default-infCpl operation
 * the same way as the return variant, whose return-item condition it negates.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeInfCplHelper;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Saves the default NFe additional information (infCpl) for transactions without return items.
 */
public class SaveDefaultTranNfeInfCplOp extends AbstractSaveDefaultNfeInfCplOp
{
    @Inject protected NfeInfCplHelper _nfeInfCplHelper;

    @Inject protected FiscalHelper _fiscalhelper;



    @Override
    public boolean isOperationApplicable()
    {
        // Negating hasAnyReturnItem means a transaction with even one return line is left to the
        // return variant.
        return super.isOperationApplicable() && !_fiscalhelper.hasAnyReturnItem(getTransaction());
    }

    @Override
    protected String getDefaultInfCpl(IPafNfeTransType argNfeTransType)
    {
        IPosTransaction tran = getTransaction();

        return _nfeInfCplHelper.getDefaultTransInfCpl(tran, argNfeTransType);
    }
}
