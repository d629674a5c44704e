/*
 * Signs, through CFDIHelper, the Comprobante inside an XstoreCFDIDocument and returns that same
 * document object, the type MXAbstractCFDIHandler casts its request adaptation result to.
 */
package oracle.retail.xstore.countrypack.mx.services.request;

import dtv.servicex.impl.AbstractTransformer;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;

public class CFDIRequestTransformer extends AbstractTransformer {

  @Inject protected CFDIHelper _cfdiHelper;

  @Override
  public Object transform(Object object) {

    XstoreCFDIDocument comprobante = (XstoreCFDIDocument) object;
    _cfdiHelper.signComprobante(comprobante.getComprobanteObj());
    return comprobante;
  }

}
