/*
 * Fills in sale-specific NF-e values: the item description and id, the payment indicator derived
 * from the card installments of non-voided tenders, and the note type.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.Collection;
import java.util.List;

import oracle.retail.xstore.countrypack.br.pos.tender.BrTenderConstants;

public class PafNfeSaleCapture extends AbstractSaleReturnNfeCapture {

  /**
   * A value that `parseInteger` cannot turn into a number falls back to 1, which means a single
   * payment: "3" gives 3, and an empty value gives 1.
   */
  private static int parseInstallments(String argValue) {
    Integer retval = NumberUtils.parseInteger(argValue);
    if (retval != null) {
      return retval;
    }
    return 1;
  }

  @Override
  protected String getGenericItemDescription(ISaleReturnLineItem argLine) {
    String itemDesc = null;
    String enteredDesc = argLine.getEnteredDescription();
    if (!StringUtils.isEmpty(enteredDesc)) {
        itemDesc = enteredDesc;
    }
    else {
        IItem item = argLine.getItem();
        itemDesc = item.getDescription();
    }

    return itemDesc;
  }

  @Override
  protected String getGenericItemId(ISaleReturnLineItem argLine) {

    String itemId = null;
    String scannedItemId = argLine.getScannedItemId();
    if (!StringUtils.isEmpty(scannedItemId)) {
        itemId = scannedItemId;
    }
    else {
        IItem item = argLine.getItem();
        itemId = item.getItemId();
    }

    return itemId;
  }

  /**
   * Reads only the key transaction's tenders and skips voided ones. It returns 1 as soon as any
   * tender has more than one installment, 2 when no non-voided tender exists, and 0 otherwise. For
   * example, cash plus a card with "3" installments gives 1, and a single voided card with "6"
   * gives 2.
   */
  @Override
  protected int getIndPag(Collection<IPosTransaction> argTransactions) {
    List<ITenderLineItem> tenders = getKeyTransaction().getLineItems(ITenderLineItem.class);
    boolean hasTenders = false;
    for (ITenderLineItem tl : tenders) {
      if (tl.getVoid()) {
        continue;
      }
      hasTenders = true;
      int installments = parseInstallments(BrTenderConstants.BR_CARD_INSTALLMENTS.getValue(tl));
      // 1: a prazo (pagamento parcelado)
      if (installments > 1) {
        return 1;
      }
    }
    // 2: outro (colocar se não tem pagamento declarado)
    if (!hasTenders) {
      return 2;
    }
    // 0: à vista (por causa de cartões ou tão somente com dinheiro)
    return 0;
  }

  // 1: saída
  @Override
  protected int getTpNf() {
    // The value is fixed: a sale is always reported with this type, whatever the transaction
    // holds.
    return 1;
  }

}
