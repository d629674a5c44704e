// Stand-in for an absent device: a JavaPOS fiscal printer with its electronic journal (the JavaPOS control interfaces,
// FiscalPrinterControl114 and ElectronicJournalControl114, through a proxy that hands each call to the method of the
// same name here; a call it does not take fails as illegal). It keeps the journal of what it prints, numbers its fiscal
// receipts within the session (Z report) and answers data, status and totals from what it printed. Its id is config
// Device.<name>.PrinterId, its first session Device.<name>.ZReport, its VAT table Device.<name>.VatRates
// ("1=22,2=10,..."); Device.<name>.LotteryEnabled and .RT20Enabled are its own switches. Its vendor commands (negative
// data items and directIO numbers) are those the country pack's devices name by default.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import jpos.ElectronicJournalControl114;
import jpos.FiscalPrinterControl114;
import jpos.JposConst;
import jpos.JposException;

public class HostFiscalPrinter {
    private static final Logger LOG = LogManager.getLogger(HostFiscalPrinter.class);
    /** The printers of each run (its hardware manager), by logical name. */
    private static final Map<Object, Map<String, HostFiscalPrinter>> PRINTERS = new WeakHashMap<>();

    /** One fiscal document the printer issued. */
    public static class Receipt {
        final int number;
        final int zReport;
        final String kind;
        final List<String> lines = new ArrayList<>();
        boolean voided;

        Receipt(int argNumber, int argZReport, String argKind) {
            number = argNumber;
            zReport = argZReport;
            kind = argKind;
        }
    }

    private final String _name;
    private final String _printerId;
    private final Map<Integer, String> _vatRates = new TreeMap<>();
    private final List<String> _journal = new ArrayList<>();
    private final List<Receipt> _receipts = new ArrayList<>();
    private int _zReport;
    private int _receiptsInSession;
    private int _receiptType = 4;
    private Receipt _current;
    private String _pendingKind;
    private Receipt _pendingReference;
    private boolean _nonFiscal;
    /** The size of the image whose header came last, and how many images were loaded. */
    private int _imageSize = -1;
    private int _images;
    private long _dailySales;
    private long _dailyRefunds;
    private long _dailyVoids;
    private long _currentTotal;
    private long _clockOffset;
    /** When the fiscal day opened (its first receipt, by the printer's clock), or null while it is closed. */
    private Date _dayOpenedAt;

    private HostFiscalPrinter(String argName) {
        _name = argName;
        _printerId = HostConfig.get("Device." + argName + ".PrinterId", "");
        _zReport = Integer.parseInt(HostConfig.get("Device." + argName + ".ZReport", "1"));
        _clockOffset = Long.parseLong(HostConfig.get("Device." + argName + ".ClockOffsetMinutes", "0")) * 60000L;
        for (String rate : HostConfig.get("Device." + argName + ".VatRates", "").split(",")) {
            if (rate.contains("=")) {
                _vatRates.put(Integer.valueOf(rate.split("=")[0].trim()), rate.split("=")[1].trim());
            }
        }
    }

    /** The printer of that logical name in the run (its hardware manager), as a JavaPOS fiscal printer. */
    public static FiscalPrinterControl114 open(Object argRun, String argName) {
        return control(FiscalPrinterControl114.class, get(argRun, argName));
    }

    /** The electronic journal of the printer of that logical name. */
    public static ElectronicJournalControl114 openJournal(Object argRun, String argName) {
        return control(ElectronicJournalControl114.class, get(argRun, argName));
    }

    /** The printer of that logical name in the run. */
    public static synchronized HostFiscalPrinter get(Object argRun, String argName) {
        return PRINTERS.computeIfAbsent(argRun, k -> new java.util.HashMap<>()).computeIfAbsent(argName, HostFiscalPrinter::new);
    }

    /** Prints what each printer of the run printed. */
    public static synchronized void printJournals(Object argRun, java.io.PrintStream argOut) {
        PRINTERS.getOrDefault(argRun, Collections.emptyMap()).forEach((name, printer) -> {
            argOut.println("fiscal printer " + name + " printed:");
            printer.getJournal().forEach(line -> argOut.println("  " + line));
        });
    }

    private static <T> T control(Class<T> argType, HostFiscalPrinter argPrinter) {
        return argType.cast(Proxy.newProxyInstance(HostFiscalPrinter.class.getClassLoader(), new Class<?>[] {argType},
                (proxy, method, args) -> argPrinter.dispatch(method, args)));
    }

    private Object dispatch(Method argMethod, Object[] argArgs) throws Throwable {
        Method own;
        try {
            own = HostFiscalPrinter.class.getMethod(argMethod.getName(), argMethod.getParameterTypes());
        }
        catch (NoSuchMethodException ex) {
            throw new JposException(JposConst.JPOS_E_ILLEGAL, argMethod.getName() + " is not supported by the printer");
        }
        try {
            return own.invoke(this, argArgs);
        }
        catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    /** What the printer printed, line by line. */
    public synchronized List<String> getJournal() {
        return Collections.unmodifiableList(new ArrayList<>(_journal));
    }

    private void print(String argLine) {
        _journal.add(argLine);
        if (_current != null) {
            _current.lines.add(argLine);
        }
        LOG.info("{}: {}", _name, argLine);
    }

    private static JposException error(String argMessage) {
        return new JposException(JposConst.JPOS_E_EXTENDED, argMessage);
    }

    private void inReceipt() throws JposException {
        if (_current == null) {
            throw error("no fiscal receipt open");
        }
    }

    private static String amount(long argAmount) {
        return BigDecimal.valueOf(argAmount, 2).toPlainString();
    }

    // ---------------------------------------------------------------- JavaPOS: the device

    public void open(String argName) {
    }

    public void claim(int argTimeout) {
    }

    public void release() {
    }

    public void close() {
    }

    public void setDeviceEnabled(boolean argEnabled) {
    }

    public boolean getDeviceEnabled() {
        return true;
    }

    public int getState() {
        return JposConst.JPOS_S_IDLE;
    }

    public void clearError() {
    }

    public boolean getCapFiscalReceiptType() {
        return true;
    }

    public void setFiscalReceiptType(int argType) {
        _receiptType = argType;
    }

    public int getNumVatRates() {
        return _vatRates.size();
    }

    public void setVatValue(int argVatId, String argRate) {
        _vatRates.put(argVatId, argRate);
    }

    /** The VAT id's rate in hundredths of a percent (-1: none). */
    public void getVatEntry(int argVatId, int argOptArgs, int[] argVatRate) {
        String rate = _vatRates.get(argVatId);
        argVatRate[0] = (rate == null) ? -1 : new BigDecimal(rate).movePointRight(2).intValue();
    }

    public void setVatTable() {
        print("VAT TABLE " + _vatRates);
    }

    public int getPrinterState() {
        return _current != null ? 2 : _nonFiscal ? 9 : 1;
    }

    /** The printer's clock (ddMMyyyyHHmm): the machine's, moved as the printer was set. */
    public void getDate(String[] argDate) {
        argDate[0] = new SimpleDateFormat("ddMMyyyyHHmm").format(new Date(System.currentTimeMillis() + _clockOffset));
    }

    public void setDate(String argDate) throws JposException {
        try {
            _clockOffset = new SimpleDateFormat("ddMMyyyyHHmm").parse(argDate).getTime() - System.currentTimeMillis();
        }
        catch (ParseException ex) {
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "date " + argDate, ex);
        }
    }

    public void setHeaderLine(int argLine, String argText, boolean argDoubleWidth) {
        print("HEADER " + argLine + " " + argText);
    }

    public void setPOSID(String argPosId, String argCashierId) {
        print("POS ID " + argPosId);
    }

    /** Drops an open document. */
    public synchronized void resetPrinter() {
        if (_current != null) {
            print("---- CANCELLED");
        }
        _current = null;
        _nonFiscal = false;
        _pendingKind = null;
        _pendingReference = null;
    }

    public boolean getDayOpened() {
        return _receiptsInSession > 0;
    }

    public boolean getRecEmpty() {
        return false;
    }

    public boolean getRecNearEnd() {
        return false;
    }

    public boolean getTrainingModeActive() {
        return false;
    }

    public void endTraining() {
    }

    // ---------------------------------------------------------------- JavaPOS: the fiscal receipt

    public synchronized void beginFiscalReceipt(boolean argPrintHeader) throws JposException {
        if (_current != null || _nonFiscal) {
            throw error("a document is already open");
        }
        String kind = _pendingKind != null ? _pendingKind : _receiptType == 7 ? "REFUND" : _receiptType == 1 ? "PAID IN"
                : _receiptType == 2 ? "PAID OUT" : "SALE";
        _current = new Receipt(_receiptsInSession + 1, _zReport, kind);
        _currentTotal = 0;
        print("---- " + kind + (_pendingReference == null ? ""
                : " OF " + _pendingReference.number + "/" + _pendingReference.zReport + " " + _printerId));
    }

    public synchronized void printRecItem(String argDescription, long argPrice, int argQuantity, int argVatInfo,
            long argUnitPrice, String argUnitName) throws JposException {
        inReceipt();
        checkVat(argVatInfo);
        _currentTotal += argPrice;
        print(argDescription + " " + BigDecimal.valueOf(argQuantity, 3).stripTrailingZeros().toPlainString() + " x "
                + amount(argUnitPrice) + " " + amount(argPrice) + " VAT" + argVatInfo);
    }

    public synchronized void printRecRefund(String argDescription, long argAmount, int argVatInfo) throws JposException {
        inReceipt();
        checkVat(argVatInfo);
        _currentTotal -= argAmount;
        print(argDescription + " REFUND -" + amount(argAmount) + " VAT" + argVatInfo);
    }

    public synchronized void printRecItemAdjustment(int argType, String argDescription, long argAmount, int argVatInfo)
            throws JposException {
        inReceipt();
        _currentTotal -= argAmount;
        print(argDescription + " DISCOUNT -" + amount(argAmount) + " VAT" + argVatInfo);
    }

    public synchronized void printRecSubtotalAdjustment(int argType, String argDescription, long argAmount)
            throws JposException {
        inReceipt();
        long signed = argType == 1 ? -argAmount : argAmount;
        _currentTotal += signed;
        print(argDescription + " " + amount(signed));
    }

    public synchronized void printRecMessage(String argMessage) throws JposException {
        inReceipt();
        print(argMessage);
    }

    /** Cash paid in or out of the drawer: no sale, the day's sales stay as they are. */
    public synchronized void printRecCash(long argAmount) throws JposException {
        inReceipt();
        print("CASH " + amount(argAmount));
    }

    public synchronized void printRecTotal(long argTotal, long argPayment, String argDescription) throws JposException {
        inReceipt();
        print("TOTAL " + amount(argTotal) + " PAID " + amount(argPayment) + " " + argDescription);
    }

    /** Closes the document: it takes the next number of the session; a void document voids its receipt. */
    public synchronized void endFiscalReceipt(boolean argPrintHeader) throws JposException {
        inReceipt();
        Receipt receipt = _current;
        if (_receiptsInSession == 0) {
            _dayOpenedAt = new Date(System.currentTimeMillis() + _clockOffset);
        }
        _receiptsInSession++;
        print("---- " + receipt.kind + " N. " + receipt.number + " Z " + receipt.zReport + " " + _printerId);
        _current = null;
        _receipts.add(receipt);
        if ("VOID".equals(receipt.kind)) {
            _pendingReference.voided = true;
            _dailyVoids += total(_pendingReference);
        }
        else if (_currentTotal < 0) {
            _dailyRefunds -= _currentTotal;
        }
        else {
            _dailySales += _currentTotal;
        }
        _receiptType = 4;
        _pendingKind = null;
        _pendingReference = null;
    }

    private long total(Receipt argReceipt) {
        return argReceipt.lines.stream().filter(l -> l.startsWith("TOTAL ")).findFirst()
                .map(l -> new BigDecimal(l.split(" ")[1]).movePointRight(2).longValue()).orElse(0L);
    }

    private void checkVat(int argVatInfo) throws JposException {
        if (!_vatRates.isEmpty() && !_vatRates.containsKey(argVatInfo)) {
            throw error("VAT " + argVatInfo + " is not in the printer's VAT table");
        }
    }

    public synchronized void beginNonFiscal() throws JposException {
        if (_current != null) {
            throw error("a fiscal receipt is open");
        }
        _nonFiscal = true;
        print("---- NON FISCAL");
    }

    public synchronized void endNonFiscal() {
        _nonFiscal = false;
        print("---- END NON FISCAL");
    }

    public synchronized void printNormal(int argStation, String argData) {
        print(argData);
    }

    public synchronized void printXReport() {
        print("---- X REPORT Z " + _zReport + " SALES " + amount(_dailySales) + " REFUNDS " + amount(_dailyRefunds)
                + " VOIDS " + amount(_dailyVoids) + " RECEIPTS " + _receiptsInSession);
    }

    /** The day's closing: the session ends, its counters start again. */
    public synchronized void printZReport() throws JposException {
        if (_current != null) {
            throw error("a fiscal receipt is open");
        }
        print("---- Z REPORT " + _zReport + " SALES " + amount(_dailySales) + " REFUNDS " + amount(_dailyRefunds)
                + " VOIDS " + amount(_dailyVoids) + " RECEIPTS " + _receiptsInSession);
        _zReport++;
        _receiptsInSession = 0;
        _dayOpenedAt = null;
        _dailySales = 0;
        _dailyRefunds = 0;
        _dailyVoids = 0;
    }

    public synchronized void printReport(int argType, String argStart, String argEnd) {
        print("---- REPORT " + argType + " " + argStart + " " + argEnd);
    }

    // ---------------------------------------------------------------- JavaPOS: data and vendor commands

    /** Standard data items, and the vendor's: -36004 whether a receipt can be voided (answer in argOptArgs[2]:
     *  0 it can, 1 not issued here, 2 already voided), -36013 lottery on, -36015 RT 2.0 on; the stand-in's own -36100
     *  when the fiscal day opened and -36101 whether a receipt may be returned. */
    public synchronized void getData(int argDataItem, int[] argOptArgs, String[] argData) throws JposException {
        switch (argDataItem) {
        case 1:
            argData[0] = String.valueOf(_currentTotal);
            break;
        case 2:
            argData[0] = String.valueOf(_dailySales);
            break;
        case 4:
            argData[0] = String.valueOf(_dailyRefunds);
            break;
        case 6:
            argData[0] = String.valueOf(_dailyVoids);
            break;
        case 7:
            argData[0] = String.format("%04d", _zReport);
            break;
        case 9:
            argData[0] = _printerId;
            break;
        case 20:
            argData[0] = String.format("%04d", _receiptsInSession);
            break;
        case -36004:
            String[] reference = String.valueOf(argData[0]).split("\\|", -1);
            Receipt receipt = find(reference[0], reference[1], reference[2]);
            argOptArgs[2] = receipt == null ? 1 : receipt.voided ? 2 : 0;
            break;
        case -36101:
            // The stand-in's own: whether a receipt may be returned (number|session|device id|date): 0 it was issued
            // here and is not voided, 1 not issued here, 2 voided.
            String[] returned = String.valueOf(argData[0]).split("\\|", -1);
            Receipt original = find(returned[0], returned[1], returned[2]);
            argData[0] = (original == null) ? "1" : original.voided ? "2" : "0";
            break;
        case -36100:
            // The stand-in's own: when the fiscal day opened (ddMMyyyyHHmm, empty while it is closed).
            argData[0] = (_dayOpenedAt == null) ? "" : new SimpleDateFormat("ddMMyyyyHHmm").format(_dayOpenedAt);
            break;
        case -36014:
        case -36021:
            // The receipt's lottery code (-36014) or digital copy (-36021) as the printer passed it on: 0 sent with the
            // receipt, 2 the receipt went without it, 3 the printer issued no such receipt.
            String[] sent = String.valueOf(argData[0]).split("\\|", -1);
            Receipt printed = find(sent[0], sent[1], sent[2]);
            String line = (argDataItem == -36014) ? "LOTTERY " : "DIGITAL COPY ";
            argData[0] = (printed == null) ? "3" : printed.lines.stream().anyMatch(l -> l.startsWith(line)) ? "0" : "2";
            break;
        case -36013:
            argData[0] = HostConfig.get("Device." + _name + ".LotteryEnabled", "false");
            break;
        case -36015:
            argData[0] = HostConfig.get("Device." + _name + ".RT20Enabled", "false");
            break;
        default:
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "data item " + argDataItem + " is not supported by the printer");
        }
    }

    /** The receipt of that number and session issued by this printer (device id), or null. */
    private Receipt find(String argNumber, String argZReport, String argDeviceId) {
        if (!_printerId.equals(argDeviceId)) {
            return null;
        }
        for (Receipt receipt : _receipts) {
            if (String.valueOf(receipt.number).equals(argNumber.replaceFirst("^0+(?=.)", ""))
                    && String.valueOf(receipt.zReport).equals(argZReport.replaceFirst("^0+(?=.)", ""))
                    && !"VOID".equals(receipt.kind)) {
                return receipt;
            }
        }
        return null;
    }

    /** Vendor commands: -35010 open a return document and -35011 a void document for a receipt (number, session; text:
     *  device id, date), -35004 a credit note, -35012 a lottery code, -35018 the e-mail copy, -35014/-35015 a redeem, 12 paper
     *  status, 26 header. */
    public synchronized void directIO(int argCommand, int[] argData, Object argObject) throws JposException {
        if (argObject instanceof StringBuffer || argObject instanceof byte[]) {
            epsonCommand(argCommand, argData[0], argObject);
            return;
        }
        String[] text = argObject instanceof String[] ? (String[]) argObject : new String[] {String.valueOf(argObject)};
        switch (argCommand) {
        case -35010:
        case -35011:
            Receipt receipt = find(String.valueOf(argData[0]), String.valueOf(argData[1]), text[0]);
            if (argCommand == -35011 && (receipt == null || receipt.voided)) {
                throw error("receipt " + argData[0] + "/" + argData[1] + " of " + text[0] + " cannot be voided");
            }
            if (receipt == null && _printerId.equals(text[0])) {
                throw error("receipt " + argData[0] + "/" + argData[1] + " was not issued by this printer");
            }
            _pendingKind = argCommand == -35011 ? "VOID" : "RETURN";
            _pendingReference = receipt;
            _journal.add("RETURN/VOID REFERENCE " + argData[0] + "/" + argData[1] + " " + String.join(" ", text));
            break;
        case -35004:
            _journal.add("CREDIT NOTE " + argData[0] + "/" + argData[1]);
            break;
        case -35012:
            inReceipt();
            print("LOTTERY " + text[0]);
            break;
        case -35018:
            inReceipt();
            print("DIGITAL COPY " + text[0]);
            break;
        case -35014:
        case -35015:
            // an account credit (-35014) or single-purpose voucher (-35015) paid before, redeemed (VAT id; text: what,
            // amount): it takes off what the sale asks and what a refund pays back
            inReceipt();
            checkVat(argData[0]);
            long redeemed = Long.parseLong(text[1]);
            _currentTotal += _currentTotal < 0 ? redeemed : -redeemed;
            print((argCommand == -35014 ? "ACCOUNT CREDIT REDEEM " : "VOUCHER REDEEM ") + text[0] + " -" + amount(redeemed)
                    + " VAT" + argData[0]);
            break;
        case 12:
        case 26:
            break;
        default:
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "directIO " + argCommand + " is not supported by the printer");
        }
    }

    /** The Epson commands of the V710 (a command number, its text a StringBuffer, or raw bytes): 1099 with text an image's
     *  header ("01", its size in 6 digits, its kind), then its bytes (directIO of their size), 11 with bytes prints a
     *  loaded image by its key codes; 0x0FAF and 0x0FAE set a setting (its 2-digit id, then its value). */
    private void epsonCommand(int argCommand, int argNumber, Object argObject) throws JposException {
        if (argNumber == 0x0FAF || argNumber == 0x0FAE) {
            String setting = argObject.toString();
            print("SETTING " + setting.substring(0, 2) + " = " + setting.substring(2));
        }
        else if (argNumber == 1099 && argObject instanceof StringBuffer) {
            _imageSize = Integer.parseInt(argObject.toString().substring(2, 8));
        }
        else if (argNumber == 1099 && argCommand == 11) {
            byte[] raw = (byte[]) argObject;
            if (_images == 0) {
                throw error("no image is loaded");
            }
            print("IMAGE " + raw[7] + "/" + raw[8]);
        }
        else if (argNumber == 1099 && argCommand == ((byte[]) argObject).length) {
            if (argCommand != _imageSize) {
                throw error("image of " + argCommand + " bytes, its header said " + _imageSize);
            }
            _images++;
            print("IMAGE LOADED " + argCommand + " bytes");
        }
        else {
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "directIO " + argCommand + " is not supported by the printer");
        }
    }

    // ---------------------------------------------------------------- JavaPOS: the electronic journal

    /** A marker of a receipt: its date and number (yyyyMMddHHmmss, number) give "number/session". */
    public synchronized void retrieveMarkerByDateTime(int argType, String argDateTime, String argMarkerNumber, String[] argMarker) {
        argMarker[0] = Integer.parseInt(argMarkerNumber) + "/" + _zReport;
    }

    /** Writes the journal's receipts from one marker to another into the file. */
    public synchronized void queryContent(String argFileName, String argFromMarker, String argToMarker) throws JposException {
        int from = Integer.parseInt(argFromMarker.split("/")[0]);
        int to = Integer.parseInt(argToMarker.split("/")[0]);
        int zReport = Integer.parseInt(argFromMarker.split("/")[1]);
        StringBuilder content = new StringBuilder();
        for (Receipt receipt : _receipts) {
            if (receipt.zReport == zReport && receipt.number >= from && receipt.number <= to) {
                receipt.lines.forEach(l -> content.append(l).append('\n'));
            }
        }
        try {
            Files.write(Paths.get(argFileName), content.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (java.io.IOException ex) {
            throw new JposException(JposConst.JPOS_E_FAILURE, "cannot write " + argFileName, ex);
        }
    }
}
