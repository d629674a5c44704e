// Stand-in for the absent host: the host's barcode translator; a barcode is the id's key values after the organization, letters and digits only, joined by '-'.
package standin;

import dtv.data2.access.IObjectId;
import dtv.hardware.barcode.IBarcodeTranslator;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.trn.PosTransactionId;

public class HostBarcodeTranslator implements IBarcodeTranslator {
    @Override
    public String encode(IObjectId argId) {
        String[] parts = argId.toString().split("::");
        StringBuilder barcode = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            barcode.append((i > 1) ? "-" : "").append(parts[i].replaceAll("[^0-9A-Za-z]", ""));
        }
        return barcode.toString();
    }

    /** A receipt's barcode (store, business date yyyyMMdd, register, sequence): its transaction's id in this organization. */
    @Override
    public IObjectId decode(String argBarcode) {
        String[] parts = argBarcode.split("-");
        if (parts.length != 4 || !parts[1].matches("[0-9]{8}")) {
            throw new IllegalArgumentException("no receipt barcode: " + argBarcode);
        }
        String date = parts[1].substring(0, 4) + "-" + parts[1].substring(4, 6) + "-" + parts[1].substring(6);
        return new PosTransactionId(ConfigurationMgr.getOrganizationId() + "::" + parts[0] + "::" + date + "::" + parts[2] + "::" + parts[3]);
    }
}
