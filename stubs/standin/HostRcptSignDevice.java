// Stand-in for the absent host: a receipt-signing control unit (a device). It signs what it is handed:
// a digest of the receipt's fiscal number, date, total, tax lines, its own id and its signature count.
package standin;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.HexFormat;
import java.util.Map;

import dtv.hardware.IDtvDevice;
import dtv.hardware.rcptsign.IDtvRcptSignDevice;
import dtv.hardware.rcptsign.RcptSignException;
import dtv.util.StringUtils;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trn.IPosTransaction;

/** Config keys: {@code RcptSign.DeviceId} (the unit's id), {@code RcptSign.Present} (false: the unit is off). */
public class HostRcptSignDevice implements IDtvRcptSignDevice, IDtvDevice {
    private int _counter;

    @Override
    public boolean isPresent() {
        return Boolean.parseBoolean(HostConfig.get("RcptSign.Present", "true"));
    }

    /** The original's signature goes to SE_FISCAL_SIGNATURE, a copy's (the original signed already) to SE_FISCAL_SIGNATURE_COPY. */
    @Override
    public void signTransaction(IPosTransaction argTransaction, Map<TypeSafeMapKey<?>, ?> argParameters) throws RcptSignException {
        if (StringUtils.isEmpty(argTransaction.getFiscalNumber())) {
            throw new RcptSignException("receipt has no fiscal number");
        }
        boolean copy = !StringUtils.isEmpty(argTransaction.getStringProperty("SE_FISCAL_SIGDEVICE_ID"));
        StringBuilder data = new StringBuilder().append(copy ? "COPY;" : "SALE;").append(argTransaction.getFiscalNumber()).append(';')
            .append(new SimpleDateFormat("yyyyMMddHHmm").format(argTransaction.getBeginDateTimestamp())).append(';')
            .append(argTransaction.getTotal().setScale(2, BigDecimal.ROUND_HALF_UP));
        for (IRetailTransactionLineItem line : argTransaction.getTaxLineItems()) {
            data.append(';').append(((ITaxLineItem)line).getTaxPercentage()).append('=').append(((ITaxLineItem)line).getTaxAmount());
        }
        String deviceId = HostConfig.get("RcptSign.DeviceId", "CU-0001");
        data.append(';').append(deviceId).append(';').append(++_counter);
        String signature;
        try {
            signature = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(data.toString().getBytes(StandardCharsets.UTF_8)), 0, 20);
        }
        catch (NoSuchAlgorithmException ex) {
            throw new RcptSignException("no digest", ex);
        }
        argTransaction.setStringProperty(copy ? "SE_FISCAL_SIGDEVICE_ID_COPY" : "SE_FISCAL_SIGDEVICE_ID", deviceId);
        argTransaction.setStringProperty(copy ? "SE_FISCAL_SIGNATURE_COPY" : "SE_FISCAL_SIGNATURE", signature);
    }
}
