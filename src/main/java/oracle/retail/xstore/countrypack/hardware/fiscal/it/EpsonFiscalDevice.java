/*
 * Epson fiscal printer driver for Italy that adjusts parent hooks. Null directIO payloads become
 * empty strings and '|' in receipt text becomes '!'. A credit note is opened ahead of a
 * negative-total receipt, and the post-begin hook is emptied. sendDirectIOBarcode goes through the
 * overridden directIO, so it gets the same null handling.
 */
package oracle.retail.xstore.countrypack.hardware.fiscal.it;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import jpos.JposException;

/**
 * Driver implementation for Italian Epson fiscal printers.
 */
public class EpsonFiscalDevice extends ItCountryPackFiscalDevice {

    public EpsonFiscalDevice(HardwareType<?> argHardwareType) {
        super(argHardwareType);
    }

    @Override
    protected void directIO(int argCommand, int[] argData, Object argObject, FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        // Replacing null with "" means lower layers always get a non-null object.
        super.directIO(argCommand, argData, argObject == null ? "" : argObject, argFiscalPrinterRequest);
    }

    /**
     * The empty body stops the parent's post-begin step from running for this device.
     */
    @Override
    protected void postBeginFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
    }

    @Override
    protected void preBeginFiscalReceipt(IPosTransaction argTransaction, FiscalPrinterRequest argFiscalPrinterRequest) throws JposException {
        long transTotal = convert(argTransaction.getTotal());
        // The credit note is opened before the parent begins the receipt. Example: with
        // manageCreditNote_ set, a total that converts to -500 opens one first. A zero or positive
        // total skips this step.
        if (manageCreditNote_ && transTotal < 0) {
            openCreditNote(argTransaction, argFiscalPrinterRequest);
        }

        super.preBeginFiscalReceipt(argTransaction, argFiscalPrinterRequest);
    }

    /*
     * (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.hardware.fiscal.it.ItCountryPackFiscalDevice#printNormal(int, java.lang.String)
     */
    @SuppressWarnings("boxing")
    @Override
    protected void printNormal(int argStation, String argData) throws JposException {
        // Null text is printed as empty. Example: "A|B" is sent as "A!B".
        super.printNormal(argStation, StringUtils.nonNull(argData).replaceAll("\\|", "!"));
    }

    protected void sendDirectIOBarcode(int argCommand, int[] argData, String argBarcode) throws JposException {

        // The barcode string is wrapped in a StringBuffer and sent without a request object.
        directIO(argCommand, argData, new StringBuffer(argBarcode), null);
    }

}
