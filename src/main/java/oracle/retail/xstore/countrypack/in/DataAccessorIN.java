/*
 * Supplies fiscal fields for printed documents from values already stored on the transaction, and
 * hands document type resolution and the tax-summary decision to CountryHelperIN. The fiscal
 * number is the transaction's own, and the QR text is whatever was stored earlier under
 * IN_QR_INFORMATION. For a return line the original document is described by its type description
 * and fiscal number when the original transaction is found.
 */
package oracle.retail.xstore.countrypack.in;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

public class DataAccessorIN extends DefaultCountryDataAccessor {
  @Inject
  private FormattableFactory _formattableFactory;
  @Inject
  private CountryHelperIN _countryHelper;

  @Override
  public String getDocumentTypeDescription(IPosTransaction argTrans) {
    FiscalDocumentType docType = _countryHelper.getFiscalDocumentTypeProperty(argTrans);
    return docType != null ?
        docType.getFormattableDescription().toString(OutputContextType.FISCAL_DOCUMENT)
        : "";
  }

  @Override
  public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator) {
    return getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
  }

  @Override
  public String getFiscalNumber(IPosTransaction argTrans) {
    return argTrans.getFiscalNumber();
  }

  /**
   * Falls back to the superclass result when no original transaction is found for the line.
   */
  @Override
  public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem, ReturnManager argReturnManager) {
    IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
    if (originalTrans != null) {
      String documentDesc = getDocumentTypeDescription(originalTrans);
      String fiscalNumber = getFiscalNumber(originalTrans);
      return new IFormattable[] {
          _formattableFactory.getLiteral(documentDesc),
          _formattableFactory.getLiteral(fiscalNumber)
      };
    }
    return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
  }

  @Override
  public String getQRCode(IPosTransaction argTrans) {
    return argTrans.getStringProperty(INConstants.IN_QR_INFORMATION);
  }

  public boolean getShouldPrintTaxSummary(IPosTransaction argTrans) {
    return _countryHelper.getShouldPrintTaxSummary(argTrans);
  }

}
