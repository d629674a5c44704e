/*
 * Builds the XstoreCFDIDocument for a CFDI request. It takes the transaction from the request,
 * creates a document for the station's retail location, sets its document type and folio, and
 * stores the document back on the request. The transaction is the prepared object and the document
 * is the target; both stay null until prepare runs.
 */
package oracle.retail.xstore.countrypack.mx.services.request;

import dtv.i18n.FormattableFactory;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.tax.TaxHelper;
import dtv.servicex.impl.AbstractPreparer;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;

public class CFDIRequestPreparer extends AbstractPreparer {

  private IPosTransaction _tran;
  private XstoreCFDIDocument _doc;

  @Inject protected CountryHelperMX _countryHelper;
  @Inject protected TransDateProvider _transDateProvider;
  @Inject protected TaxHelper _taxHelper;
  @Inject protected StationState _stationState;
  @Inject protected InvoiceHelper _invoiceHelper;
  @Inject protected FormattableFactory _ff;

  @Override
  public Object getPreparedObject() {

    return _tran;
  }

  @Override
  public Object getTargetObject() {

    return _doc;
  }

  @Override
  public void prepare(Object object) {

    ICFDIRequest requestObj = (ICFDIRequest) object;

    _tran = requestObj.getTransaction();
    _doc =
        new XstoreCFDIDocument(_countryHelper.getRetailLocation(_stationState.getRetailLocationId()),
            _taxHelper, _transDateProvider, _invoiceHelper, _ff);

    _doc.setDocumentType(requestObj.getCFDIType(), _tran);
    // A null or empty folio on the request leaves the document's folio as the constructor set it.
    if (!StringUtils.isEmpty(requestObj.getCFDIFolio())) {
      _doc.setFolio(requestObj.getCFDIFolio());
    }

    // Writing the document onto the request lets later steps reach it through the request itself.
    requestObj.setCDFIDocument(_doc);
  }

}
