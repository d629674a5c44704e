/*
 * Base for Mexico adapters. adapt casts its untyped arguments to the subclass's Source and Target
 * types and passes them to adaptImpl. getCFDIValidItems gives subclasses the item lines that
 * belong on a CFDI.
 */
package oracle.retail.xstore.countrypack.mx.services;

import dtv.pos.register.type.LineItemType;
import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;

public abstract class MxBaseAdapter<Source, Target> extends AbstractAdapter {

  @Inject protected InvoiceHelper _invoiceHelper;
  @Inject protected CountryHelperMX _countryHelper;
  @Inject protected FiscalHelper _fiscalHelper;

  @Override
  public void adapt(Object source, Object target) {

    // These casts are unchecked, so an argument of the wrong type fails only where the subclass's
    // adaptImpl receives it.
    adaptImpl((Source) source, (Target) target);
  }

  abstract protected void adaptImpl(Source source, Target target);

  protected List<ISaleReturnLineItem> getCFDIValidItems(IPosTransaction source) {

    List<ISaleReturnLineItem> validItems = new ArrayList<>();
    for (ISaleReturnLineItem item : source.getLineItemsByTypeCode(LineItemType.ITEM.getName(),
        ISaleReturnLineItem.class)) {
      // Voided lines and lines that FiscalHelper does not treat as fiscal are dropped. The rest
      // keep transaction order, and the list is empty when none remain.
      if (!item.getVoid() && _fiscalHelper.itemIsFiscal(item)) {
        validItems.add(item);
      }
    }
    return validItems;

  }

}
