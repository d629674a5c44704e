// Stand-in for the absent host: a fiscal printer device.
package dtv.hardware.fiscal;

import java.util.Map;

import dtv.hardware.fiscal.request.FiscalPrinterRequest;

public interface IDtvFiscalDevice {
    /** Adds the question whether the receipt lottery is on to the request. */
    void buildIsLotteryEnabled(FiscalPrinterRequest argRequest);

    /** Whether the device's answer says the receipt lottery is on. */
    boolean isLotteryReceiptEnabled(Map<String, String> argResponseMap);
}
