/*
 * Builds the original-document reference for a returned line item: a translated document-type
 * label plus the literal fiscal number. It looks for the number on the line item first, then on
 * the original transaction, and falls back to the inherited lookup when nothing is found or the
 * item is not a return. The setters let configuration replace the two label keys.
 */
package oracle.retail.xstore.countrypack.cl;

import static oracle.retail.xstore.countrypack.cl.ClConstants.CL_ESIGNATURE;
import static oracle.retail.xstore.countrypack.cl.ClConstants.CL_FISCALDOCUMENTNBR;
import static oracle.retail.xstore.countrypack.cl.ClConstants.INVOICE;
import static oracle.retail.xstore.countrypack.cl.ClConstants.ORIGINAL_SALE_DOCUMENT_TYPE;
import static oracle.retail.xstore.countrypack.cl.ClConstants.ORIGINAL_SALE_FISCAL_NUMBER;
import static oracle.retail.xstore.countrypack.cl.ClConstants.RECEIPT;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;

public class DataAccessorCL extends DefaultCountryDataAccessor
{
  @Inject
  private FormattableFactory _formattableFactory;

  /**
   * These are translation keys, not display text; they stand in for the INVOICE and RECEIPT codes
   * before translation.
   */
  protected String _invoiceTypeLabel = "_countrypack.invoice.cl.typeAndReferenceReasonElectronicInvoiceLabel";
  protected String _receiptTypeLabel = "_countrypack.invoice.cl.typeAndReferenceReasonElectronicReceiptLabel";

  @Override
  public IFormattable[] getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem, ReturnManager argReturnManager)
  {
    if (argLineItem.getReturn())
    {
      IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
      String fiscalNumber = argLineItem.getStringProperty(ORIGINAL_SALE_FISCAL_NUMBER);
      String fiscalType = argLineItem.getStringProperty(ORIGINAL_SALE_DOCUMENT_TYPE);
      
      // The original transaction may be missing, in which case both of its properties stay null
      // and only the line-item values can be used.
      String clFiscalDocument = originalTrans != null ? originalTrans.getStringProperty(CL_FISCALDOCUMENTNBR) : null;
      String clESignatureDocument = originalTrans != null ? originalTrans.getStringProperty(CL_ESIGNATURE) : null;

      String documentTypeCode = null;
      String documentFiscalNumber = null;
      
      // The order of preference is the line-item number and type together, then the transaction's
      // fiscal document number treated as a receipt, then its e-signature treated as an invoice. A
      // line-item number without a type is ignored.
      if (!StringUtils.isEmpty(fiscalNumber) && !StringUtils.isEmpty(fiscalType))
      {
        documentFiscalNumber = fiscalNumber;
        documentTypeCode = fiscalType;
      }
      else if (!StringUtils.isEmpty(clFiscalDocument))
      {
        documentFiscalNumber = clFiscalDocument;
        documentTypeCode = RECEIPT;
      }
      else if (!StringUtils.isEmpty(clESignatureDocument))
      {
        documentFiscalNumber = clESignatureDocument;
        documentTypeCode = INVOICE;
      }

      if (!StringUtils.isEmpty(documentFiscalNumber) && !StringUtils.isEmpty(documentTypeCode))
      {
          // Any other type code taken from the line item is passed to the translator unchanged, as
          // its own key.
          String translatableDocType = documentTypeCode;
          
          if (INVOICE.equals(documentTypeCode))
          {
              translatableDocType = _invoiceTypeLabel;
          }
          else if (RECEIPT.equals(documentTypeCode))
          {
              translatableDocType = _receiptTypeLabel;
          }
          
          return new IFormattable[] { 
                  _formattableFactory.getTranslatable(translatableDocType),
                  _formattableFactory.getLiteral(documentFiscalNumber)};
      }
    }

    // This is reached for items that are not returns and whenever no non-empty number and type
    // pair was found.
    return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
  }

  public void setInvoiceTypeLabel(String argInvoiceTypeLabel)
  {
      _invoiceTypeLabel = argInvoiceTypeLabel;
  }

  public void setReceiptTypeLabel(String argReceiptTypeLabel)
  {
      _receiptTypeLabel = argReceiptTypeLabel;
  }
}
