/*
 * Ties SAT handling to the fiscal queue. It gets or creates the current transaction's queue
 * through NfceHelper and turns a device SatResponse into a persistent IPafSatResponse. That
 * response is keyed by the queue's location, workstation and sequence plus the response session.
 * It also reformats raw device log text into SatLog entries and decides whether a queue model or
 * the configuration selects SAT.
 */
package oracle.retail.xstore.countrypack.br.sat;

import dtv.data2.access.DataFactory;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.csat.IPafSatResponse;
import dtv.xst.dao.countrypack.csat.PafSatResponseId;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;

public class SatHelper {

    @Inject
    private SysConfigAccessor _sysConfig;
    @Inject
    private NfceHelper _nfceHelper;
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private StationState _stationState;

    /**
     * The queue of the current transaction, created when there is none, with the model of the
     * configured consumer document (SAT or NFC-e).
     */
    public IPafNfeQueue getOrCreateQueueForNfce() {
        // Passes the injected transaction scope, station state and config, so the queue belongs to
        // the current transaction on this station.
        return _nfceHelper.getOrCreateQueueForNfce(_transactionScope, _stationState, _sysConfig);
    }

    /**
     * The device's answer as a row of the queue: session, codes, messages, the CF-e XML, its
     * time stamp (yyyyMMddHHmmss), key, total, buyer id and QR code signature.
     */
    public IPafSatResponse getSatResponse(SatResponse argResponse, IPafNfeQueue argQueue) {
        // The key combines the queue's three key fields with the device session id, so one queue
        // can hold one row per session.
        PafSatResponseId id = new PafSatResponseId();
        id.setRetailLocationId(argQueue.getRetailLocationId());
        id.setWorkstationId(argQueue.getWorkstationId());
        id.setQueueSequence(argQueue.getQueueSequence());
        id.setSessionId(argResponse.getSession());
        IPafSatResponse response = DataFactory.createObject(id, IPafSatResponse.class);
        response.setCodeSate(argResponse.getCodeSate());
        response.setMessageSate(argResponse.getMessageSate());
        response.setCodeAlert(argResponse.getCodeAlert());
        response.setMessageAlert(argResponse.getMessageAlert());
        response.setXmlString(argResponse.getXmlString());
        response.setChave(argResponse.getChave());
        response.setTotalAmount(argResponse.getTotalAmount());
        response.setCpfCnpjValue(argResponse.getCPFCNPJValue());
        response.setSignatureQRCODE(argResponse.getAssinaturaQRCODE());
        // An empty time stamp leaves the field untouched.
        if (!StringUtils.isEmpty(argResponse.getTimeStamp())) {
            try {
                // The pattern needs 14 digits, from year down to seconds. A new formatter is built
                // on each call.
                response.setTimeStamp(new SimpleDateFormat("yyyyMMddHHmmss").parse(argResponse.getTimeStamp()));
            }
            catch (ParseException ex) {
                // An unparseable stamp is stored as null, so one bad field does not stop the rest
                // of the response from being saved.
                response.setTimeStamp(null);
            }
        }
        return response;
    }

    /**
     * Static, so run conditions can call it without injection; a null model gives false because
     * the constant is the receiver of equals.
     */
    public static boolean isSat(String argModel) {
        return SatConstants.MODEL_SAT.equals(argModel);
    }

    public List<SatLog> getLogEntries(String argLog) {

        List<SatLog> log = new ArrayList<>();

        // Splits on LF or CRLF line endings.
        for (String line : argLog.split("\\r?\\n")) {
            // The first 14 characters are read as a compact date-time. A line of 14 characters or
            // fewer is dropped, because it would leave no message after the time.
            if (line.length() > 14) {
                String linef = line.substring(0, 4) + "-" + line.substring(4, 6) + "-" + line.substring(6, 8) + " "
                        + line.substring(8, 10) + ":" + line.substring(10, 12) + ":" + line.substring(12, 14)
                        + line.substring(14);

                // Every "|" becomes a space, including any inside the message. For example,
                // "AAAABBCCDDEEFF|x|y" ends up as "AAAA-BB-CC DD:EE:FF x y".
                log.add(new SatLog(linef.replace("|", " ")));

            }
        }

        return log;
    }

    /**
     * True if the queue's model is SAT or SAT is enabled in configuration; a null queue leaves
     * only the configuration flag.
     */
    public boolean isSatOrConfiguredSat(IPafNfeQueue argNFe) {
        boolean configuredSat = _sysConfig.getBrSatEnable();
        boolean isSat = false;
        if (argNFe != null) {
            isSat = SatConstants.MODEL_SAT.equals(argNFe.getModel());
        }

        return isSat || configuredSat;
    }
}
