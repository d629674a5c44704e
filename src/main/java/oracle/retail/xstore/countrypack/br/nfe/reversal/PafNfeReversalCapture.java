/*
 * Builds the reversal fiscal document by reusing the sale and return capture, changing only the
 * tender lines and the document type.
 */
package oracle.retail.xstore.countrypack.br.nfe.reversal;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.List;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractSaleReturnNfeCapture;

public class PafNfeReversalCapture extends AbstractSaleReturnNfeCapture
{
    @Override
    protected List<IPafNfeQueueTender> addTenders(IRetailTransaction argRetailTrans, int argIndex, String argModel)
    {
        // The parent builds the tender rows first. Each row is then forced to a zero amount with
        // fiscal tender id 90.
        List<IPafNfeQueueTender> tenders = super.addTenders(argRetailTrans, argIndex, argModel);
        for (IPafNfeQueueTender tender : tenders)
        {
        	tender.setAmount(BigDecimal.ZERO);
        	tender.setFiscalTenderId("90");
        }
        return tenders;
    }

	@Override
	protected int getTpNf()
	{
		return 0; // Entrada;
	}
}
