// Stand-in for the absent host: a fiscal printer device. A request's commands are added by the build... methods and
// sent by manageFiscalRequest, whose answers (by command) the get... and is... methods read.
package dtv.hardware.fiscal;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.i18n.IFormattable;
import dtv.xst.dao.trn.IPosTransaction;

import jpos.JposException;

public interface IDtvFiscalDevice {
    /** Adds the question whether the receipt lottery is on to the request. */
    void buildIsLotteryEnabled(FiscalPrinterRequest argRequest);

    /** Whether the device's answer says the receipt lottery is on. */
    boolean isLotteryReceiptEnabled(Map<String, String> argResponseMap);

    /** Sends the request's commands to the printer in their order; the answers by command. */
    Map<String, String> manageFiscalRequest(FiscalPrinterRequest argRequest) throws JposException;

    /** Adds a get data command (a data item of the printer, with its options). */
    void buildGetData(int argDataItem, int[] argOptArgs, FiscalPrinterRequest argRequest);

    /** The answer to the get data command of that item. */
    String getData(int argDataItem, int[] argOptArgs, Map<String, String> argResponseMap);

    /** The printer's error as a message. */
    IFormattable getFormattableErrorMessage(JposException argException);

    boolean isPresent();

    boolean isRecNearEnd();

    boolean isRecEmpty();

    /** The printer's clock. */
    Date getDateTime() throws JposException;

    void buildGetDateTime(FiscalPrinterRequest argRequest);

    Date getDateTime(Map<String, String> argResponseMap) throws JposException;

    void buildIsPresent(FiscalPrinterRequest argRequest);

    void buildIsDayOpened(FiscalPrinterRequest argRequest);

    void buildIsEndOfDayRequired(FiscalPrinterRequest argRequest);

    boolean isEndOfDayRequired(Map<String, String> argResponseMap);

    void buildCheckVatEntries(FiscalPrinterRequest argRequest);

    void buildResetPrinter(FiscalPrinterRequest argRequest) throws JposException;

    void printXReport(FiscalPrinterRequest argRequest) throws JposException;

    void printZReport(FiscalPrinterRequest argRequest) throws JposException;

    void printMReport(FiscalPrinterRequest argRequest) throws JposException;

    void setPrinterDateTime(Date argDate, FiscalPrinterRequest argRequest) throws JposException;

    void setPrinterReceiptHeader(FiscalPrinterRequest argRequest) throws JposException;

    void setImagesToPrinterStorage(FiscalPrinterRequest argRequest) throws JposException;

    void setPrinterPosId(String argPosId, FiscalPrinterRequest argRequest) throws JposException;

    void setPrinterVat(FiscalPrinterRequest argRequest) throws JposException;

    /** Adds the printing of the transaction's fiscal receipt (a sale, return or void) to the request. */
    void buildFiscalRequestForTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argRequest) throws JposException;

    /** Puts the fiscal number, session and device id of the printer's answer on the transaction. */
    void saveFiscalInformation(IPosTransaction argTransaction, Map<String, String> argResponseMap);

    void buildGetDailyTotal(FiscalPrinterRequest argRequest) throws JposException;

    void buildGetDailyCreditNoteTotal(FiscalPrinterRequest argRequest) throws JposException;

    void buildGetDailyVoidTotal(FiscalPrinterRequest argRequest) throws JposException;

    BigDecimal getDailyTotal(Map<String, String> argResponseMap);

    BigDecimal getDailyCreditNoteTotal(Map<String, String> argResponseMap);

    BigDecimal getDailyVoidTotal(Map<String, String> argResponseMap);

    boolean isManageRoundingAsTender();

    /** Whether a return prints a fiscal receipt (else it is non-fiscal). */
    boolean isReturnTransPrintFiscalReceipt();

    boolean getCapVoidReceipt();

    boolean getCapCheckVoidReceipt();

    boolean getCapCheckReturnReceipt();

    void buildIsVoidableTransaction(IPosTransaction argTransaction, FiscalPrinterRequest argRequest);

    boolean getIsVoidableTransaction(IPosTransaction argTransaction, Map<String, String> argResponseMap);

    void buildIsReturnableFiscalInformation(FiscalOriginalDocumentReferenceForReturn argReference, FiscalPrinterRequest argRequest);

    boolean getIsReturnableFiscalInformation(FiscalOriginalDocumentReferenceForReturn argReference, Map<String, String> argResponseMap);

    boolean getCapCheckReceiptStatus(String argCheckType);

    void buildCheckReceiptStatus(String argCheckType, String argFiscalNumber, String argFiscalSessionNumber,
            String argFiscalDeviceId, Date argFiscalDate, FiscalPrinterRequest argRequest) throws JposException;

    FiscalPrinterReceiptStatusEnum getCheckReceiptStatus(String argCheckType, String argFiscalNumber, String argFiscalSessionNumber,
            String argFiscalDeviceId, Date argFiscalDate, Map<String, String> argResponseMap) throws JposException;

    FiscalPrinterLotteryAmountCalculationMode getLotteryAmountCalculationMode();
}
