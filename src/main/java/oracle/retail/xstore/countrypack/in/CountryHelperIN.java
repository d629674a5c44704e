/*
 * Classifies a transaction into one of the fiscal document types and stores that choice as two
 * string properties on the transaction. The helper later reads those properties back to describe
 * the document and to decide whether a tax summary prints. setFiscalDocumentType writes the type.
 * getFiscalDocumentTypeProperty reads it, and when no stored code resolves it derives a type from
 * the fiscal number, the voucher-sequence property and the sign of the total. The line-item checks
 * (all-zero amounts, deposit or payment, voucher-only) feed the classification.
 * generateQRInformation renders a configured receipt document and flattens its text into one QR
 * string.
 */
package oracle.retail.xstore.countrypack.in;

import dtv.docbuilding.IDocElement;
import dtv.docbuilding.ITextElement;
import dtv.docbuilding.IWidthAwareString;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Note: This class isn't thread-safe nor it is state-less.
 */
public class CountryHelperIN {
  private static final Logger LOG = LogManager.getLogger(CountryHelperIN.class);

  /**
   * Holds the fiscal type string, such as TAX_INVOICE, written alongside the internal code by
   * setFiscalDocumentType.
   */
  public static final String DOCUMENT_TYPE_PROP_NAME = "IN_DOCUMENT_TYPE";
  /**
   * Holds the document type code that getFiscalDocumentTypeProperty turns back into a type through
   * FiscalDocumentType.forName.
   */
  public static final String INTERNAL_DOCUMENT_TYPE_PROP_NAME = "IN_INTERNAL_DOCUMENT_TYPE";
  @Inject
  protected IRcptBuilder _rcptBuilder;
  @Inject
  private FiscalHelper _fiscalHelper;
  /**
   * Receipt document name rendered for the QR content; null until it is set or until
   * generateQRInformation applies the default.
   */
  private String _QrCodeRcptDocument;
  /**
   * Fiscal types whose documents print no tax summary; if never set, getNoTaxSummaryDocuments
   * fills in four defaults on first use.
   */
  private List<String> _noTaxSummaryDocuments;

  /**
   * The default name is written into the field on the first call, so later calls reuse it; the
   * result is an empty string if the receipt cannot be built.
   */
  public String generateQRInformation(IPosTransaction argTrans) {
    if (getQrCodeRcptDocument() == null) {
      setQrCodeRcptDocument(INConstants.IN_QR_RCPT_CONFIG);
    }
    return getQRCodeReceipt(argTrans, getQrCodeRcptDocument());
  }

  /**
   * A stored code that resolves wins. Without one, a type is derived only when the transaction has
   * a fiscal number: with no voucher-sequence property the result is an invoice (total >= 0) or a
   * credit note, otherwise a receipt or refund voucher. For example, total -50 with a sequence
   * name gives REFUND_VOUCHER. The result is null when there is no stored type and no fiscal
   * number.
   */
  public FiscalDocumentType getFiscalDocumentTypeProperty(IPosTransaction argTrans) {
    if (argTrans == null) {
      return null;
    }
    FiscalDocumentType retval = FiscalDocumentType.forName(argTrans.getStringProperty(INTERNAL_DOCUMENT_TYPE_PROP_NAME));
    if (retval == null && !StringUtils.isEmpty(argTrans.getFiscalNumber())) {
      String transSequenceName = argTrans.getStringProperty(INConstants.IN_FISCAL_NUMBER_SEQUENCE);
      if (StringUtils.isEmpty(transSequenceName)) {
        retval = NumberUtils.isGreaterThanOrEqual(argTrans.getTotal(), BigDecimal.ZERO) ?
            FiscalDocumentType.getForUsage(InFiscalDocumentType.IN_FISCAL_TYPE_TAX_INVOICE, "NORMAL")
            : FiscalDocumentType.getForUsage(InFiscalDocumentType.IN_FISCAL_TYPE_TAX_CREDIT_NOTE, "NORMAL");
      } else {
        retval = NumberUtils.isGreaterThanOrEqual(argTrans.getTotal(), BigDecimal.ZERO) ?
            FiscalDocumentType.getForUsage(InFiscalDocumentType.IN_FISCAL_TYPE_RECEIPT_VOUCHER, "NORMAL")
            : FiscalDocumentType.getForUsage(InFiscalDocumentType.IN_FISCAL_TYPE_REFUND_VOUCHER, "NORMAL");
      }
    }
    return retval;
  }

  public String getQrCodeRcptDocument() {
    return _QrCodeRcptDocument;
  }

  /**
   * Returns false only when the transaction has a fiscal number, its type resolves, and that type
   * is in the no-tax-summary list. A null transaction or an unresolved type prints the summary;
   * with the defaults, a DELIVERY_CHALLAN with a fiscal number returns false.
   */
  public boolean getShouldPrintTaxSummary(IPosTransaction argTrans) {
    if (argTrans != null && !StringUtils.isEmpty(argTrans.getFiscalNumber()) ) {
      FiscalDocumentType docType = getFiscalDocumentTypeProperty(argTrans);
      if (docType != null) {
        return !getNoTaxSummaryDocuments().contains(docType.getFiscalType());
      }
    }
    return true;
  }

  /**
   * Counts only non-void lines that FiscalHelper does not mark as coming from an extended
   * transaction. The first counted line with a nonzero amount returns false. No counted lines at
   * all, such as an empty or all-void transaction, also gives false.
   */
  public boolean isAllZeroItemsAmountTransaction(IPosTransaction argTransaction) {
    if (argTransaction == null) {
      return false;
    }

    List<ISaleReturnLineItem> saleReturnLineItems = argTransaction.getLineItems(ISaleReturnLineItem.class);
    boolean anyItem = false;
    for (ISaleReturnLineItem item : saleReturnLineItems) {
      if (!item.getVoid() && !_fiscalHelper.isItemFromExtendedTransaction(item)) {
        if (!NumberUtils.isZeroOrNull(item.getExtendedAmount())) {
          return false;
        }
        anyItem = true;
      }
    }
    return anyItem;
  }

  /**
   * Stops at the first non-void deposit or payment line; void lines never count.
   */
  public boolean isDepositOrPaymentTransaction(IPosTransaction argTransaction) {
    if (argTransaction == null) {
      return false;
    }
    List<ISaleReturnLineItem> saleReturnLineItems = argTransaction.getLineItems(ISaleReturnLineItem.class);
    for (ISaleReturnLineItem item : saleReturnLineItems) {
      if (!item.getVoid() && itemIsDepositOrPayment(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * TAX_INVOICE and TAX_CREDIT_NOTE are the two types getFiscalDocumentTypeProperty derives when
   * the voucher-sequence property is absent. Every other non-null type returns true, and null
   * returns false.
   */
  public boolean isDocumentTypeToStoreAsProperty(FiscalDocumentType argFiscalDocumentType) {
    if (argFiscalDocumentType != null &&
        !InFiscalDocumentType.IN_FISCAL_TYPE_TAX_INVOICE.equals(argFiscalDocumentType.getFiscalType()) &&
        !InFiscalDocumentType.IN_FISCAL_TYPE_TAX_CREDIT_NOTE.equals(argFiscalDocumentType.getFiscalType())) {
      return true;
    }
    return false;
  }

  /**
   * A single non-void line that is not a voucher returns false; a voucher line with a zero amount
   * counts as not a voucher. No non-void lines gives false.
   */
  public boolean isNonTaxedVoucherTransaction(IPosTransaction argTransaction) {
    if (argTransaction == null) {
      return false;
    }

    List<ISaleReturnLineItem> saleReturnLineItems = argTransaction.getLineItems(ISaleReturnLineItem.class);
    boolean anyVoucherItem = false;
    for (ISaleReturnLineItem item : saleReturnLineItems) {
      if (!item.getVoid()) {
        if (!itemIsVoucher(item)) {
          return false;
        } else {
          anyVoucherItem = true;
        }
      }
    }
    return anyVoucherItem;
  }

  /**
   * A zero or null extended amount excludes the line even when its subtype is DEPOSIT or PAYMENT.
   */
  public boolean itemIsDepositOrPayment(ISaleReturnLineItem argSaleReturnLineItem) {
    if (argSaleReturnLineItem.getItem() instanceof INonPhysicalItem &&
        !NumberUtils.isZeroOrNull(argSaleReturnLineItem.getExtendedAmount())) {
      INonPhysicalItem npi = (INonPhysicalItem) argSaleReturnLineItem.getItem();
      String npiSubType = npi.getNonPhysicalItemSubtype();
      return NonPhysicalItemSubType.DEPOSIT.matches(npiSubType) ||
          NonPhysicalItemSubType.PAYMENT.matches(npiSubType);
    }
    return false;
  }

  /**
   * argTrans must not be null, since its total is read at once. The checks run in a fixed order:
   * the zero-amount challan case first, then fiscal transactions, then non-fiscal voucher-only
   * transactions; anything else gets no type.
   */
  public FiscalDocumentType setFiscalDocumentType(IPosTransaction argTrans) {
    
    String docFiscalType = null;
    // This overrides fiscal classification. For example, a zero-priced sale of one item becomes
    // DELIVERY_CHALLAN, while zero-amount lines that are all returns become CHALLAN_RETURN.
    if (NumberUtils.isZeroOrNull(argTrans.getTotal()) && isAllZeroItemsAmountTransaction(argTrans)) {
      if (argTrans.getLineItems(ISaleReturnLineItem.class).stream().anyMatch(l -> !l.getVoid() && !l.getReturn()))  {
        docFiscalType =  InFiscalDocumentType.IN_FISCAL_DELIVERY_CHALLAN;
      } else {
        docFiscalType =  InFiscalDocumentType.IN_FISCAL_TYPE_CHALLAN_RETURN;
      }
    }
    if (docFiscalType == null) {
      // A total of exactly zero counts as non-negative. For example, a fiscal transaction with
      // total -200 and no deposit lines gives TAX_CREDIT_NOTE.
      if (_fiscalHelper.isTransactionFiscal(argTrans)) {
        if (isDepositOrPaymentTransaction(argTrans)) {
          if (NumberUtils.isGreaterThanOrEqual(argTrans.getTotal(), BigDecimal.ZERO)) {
            docFiscalType =  InFiscalDocumentType.IN_FISCAL_TYPE_RECEIPT_VOUCHER;
          } else {
            docFiscalType =  InFiscalDocumentType.IN_FISCAL_TYPE_REFUND_VOUCHER;
          }
        } else {
          if (NumberUtils.isGreaterThanOrEqual(argTrans.getTotal(), BigDecimal.ZERO)) {
            docFiscalType = InFiscalDocumentType.IN_FISCAL_TYPE_TAX_INVOICE;
          } else {
            docFiscalType = InFiscalDocumentType.IN_FISCAL_TYPE_TAX_CREDIT_NOTE;
          }
        }
      } else if (isNonTaxedVoucherTransaction(argTrans)) {
        if (NumberUtils.isGreaterThanOrEqual(argTrans.getTotal(), BigDecimal.ZERO)) {
          docFiscalType =  InFiscalDocumentType.IN_FISCAL_TYPE_BILL_OF_SUPPLY;
        } else {
          docFiscalType =  InFiscalDocumentType.IN_FISCAL_TYPE_BILL_OF_RETURN;
        }
      }
    }

    // Both properties are written together, or both set to null, so a type stored by an earlier
    // call does not outlive a reclassification.
    if (docFiscalType != null) {
      FiscalDocumentType docType = FiscalDocumentType.getForUsage(docFiscalType, "NORMAL");
      argTrans.setStringProperty(INTERNAL_DOCUMENT_TYPE_PROP_NAME, docType.getCode());
      argTrans.setStringProperty(DOCUMENT_TYPE_PROP_NAME, docType.getFiscalType());
      return docType;
    } else {
      argTrans.setStringProperty(INTERNAL_DOCUMENT_TYPE_PROP_NAME, null);
      argTrans.setStringProperty(DOCUMENT_TYPE_PROP_NAME, null);
      return null;
    }
  }

  public void setNoTaxSummaryDocuments(List<String> argNoTaxSummaryDocuments) {
    this._noTaxSummaryDocuments = argNoTaxSummaryDocuments;
  }

  public void setQrCodeRcptDocument(String argQrCodeRcptDocument) {
    this._QrCodeRcptDocument = argQrCodeRcptDocument;
  }

  /**
   * The field itself is returned, so changes made by a caller affect later
   * getShouldPrintTaxSummary results.
   */
  protected List<String> getNoTaxSummaryDocuments() {
    if (_noTaxSummaryDocuments == null) {
      _noTaxSummaryDocuments = new ArrayList<>();
      _noTaxSummaryDocuments.add(InFiscalDocumentType.IN_FISCAL_TYPE_BILL_OF_SUPPLY);
      _noTaxSummaryDocuments.add(InFiscalDocumentType.IN_FISCAL_TYPE_BILL_OF_RETURN);
      _noTaxSummaryDocuments.add(InFiscalDocumentType.IN_FISCAL_DELIVERY_CHALLAN);
      _noTaxSummaryDocuments.add(InFiscalDocumentType.IN_FISCAL_TYPE_CHALLAN_RETURN);
    }
    return _noTaxSummaryDocuments;
  }

  /**
   * Any Throwable from the builder is logged and yields an empty string. Only ITextElement lines
   * are kept, each trimmed and joined with no separator, so the lines "A " and " B" give "AB".
   * Width-aware lines are rendered at width 1000.
   */
  protected String getQRCodeReceipt(Object argObj, String docType) {
    StringBuilder sb = new StringBuilder();
    IRcpt rcpt = null;
    try {
      rcpt = _rcptBuilder.getRcpt(argObj, docType);
    } catch (Throwable ex) {
      LOG.error("An error occurred during the creation of the QR code content ", ex);
    }
    if (rcpt != null) {
      IDocElement[] docElements = rcpt.getElements();
      if (docElements != null) {
        for (IDocElement docElement : docElements) {
          if (docElement instanceof ITextElement) {
            ITextElement text = (ITextElement) docElement;
            for (Object line : text.getLines()) {
              if (line instanceof IWidthAwareString) {
                sb.append(((IWidthAwareString) line).toString(1000).trim());
              } else {
                sb.append(line.toString().trim());
              }
            }
          }
        }
      }
    }
    return sb.toString();
  }

  /**
   * Mirrors itemIsDepositOrPayment but tests the non-physical type code for VOUCHER instead of the
   * subtype.
   */
  protected boolean itemIsVoucher(ISaleReturnLineItem argSaleReturnLineItem) {
    if (argSaleReturnLineItem.getItem() instanceof INonPhysicalItem &&
        !NumberUtils.isZeroOrNull(argSaleReturnLineItem.getExtendedAmount())) {
      INonPhysicalItem npi = (INonPhysicalItem) argSaleReturnLineItem.getItem();
      String npiType = npi.getNonPhysicalItemTypeCode();
      return NonPhysicalItemType.VOUCHER.matches(npiType);
    }
    return false;
  }
}
