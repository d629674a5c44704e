// Stand-in for the absent host: the host's receipt manager; a receipt record holds a format byte and the receipt's XML, gzipped.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dtv.data2.access.DataFactory;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.hardware.IRcptMgr;
import dtv.pos.iframework.IPersistablesBag;
import dtv.util.zip.GZipUtils;
import dtv.xst.dao.trn.IReceiptData;
import dtv.xst.dao.trn.PosTransactionId;

public class HostRcptMgr implements IRcptMgr {
    /** The receipts saved in this run, by transaction. */
    private final Map<PosTransactionId, IRcpt[]> _saved = new ConcurrentHashMap<>();

    @Override
    public void saveRcpts(IPersistablesBag argBag, PosTransactionId argTransactionId, IRcpt[] argRcpts) {
        for (IRcpt rcpt : argRcpts) {
            byte[] zipped = GZipUtils.zip(rcpt.toXml().getBytes(StandardCharsets.UTF_8));
            byte[] bytes = new byte[zipped.length + 1];
            bytes[0] = 1;
            System.arraycopy(zipped, 0, bytes, 1, zipped.length);
            IReceiptData data = DataFactory.createObject(IReceiptData.class);
            data.setReceiptId(rcpt.getDocumentId());
            data.setReceiptBytes(bytes);
            argBag.addObject(data);
        }
        _saved.put(argTransactionId, argRcpts);
    }

    @Override
    public IRcpt[] getRcpts(PosTransactionId argTransactionId) {
        return _saved.get(argTransactionId);
    }
}
