// Stand-in for the absent outside NF-e software of the file-drop mode: it polls the envio folder, picks up each
// NF-e, cancellation and number-range void the till drops there, checks it as the fiscal middleware stand-in does
// and writes its answer into the retorno folder as the text file the till's response monitor reads. A command to its
// SAT device (block, unblock, status, logs) it carries out and answers with the device's reply, an XML file whose name
// ends with the request's.
package standin;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import org.w3c.dom.Document;

import dtv.util.xml.DomUtils;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.SkipNFe;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidNFe;

/**
 * Started by a job's {@code servers} key: it makes the envio and retorno folders in a temporary folder and
 * points config {@code BrNfe.EnvioDir}, {@code BrNfe.RetornoDir}, {@code BrNfe.RetornoArquivoDir} and
 * {@code BrNfe.RetornoErroDir} at them. Answers: {@code retsai_<id>.txt} for an NF-e, {@code ret<id>.txt} for a
 * cancellation ({@code CAN_...}) and {@code retinut_<id>.txt} for a number-range void ({@code INU_...}), lines
 * {@code CODE|value}; a command on a note (reprint, e-mail) is carried out and not answered.
 */
public class HostNfeFileDrop implements Closeable {
    private final File _root;
    private final File _envio;
    private final File _retorno;
    private final HostBrFiscalMiddleware _checker;
    private final Thread _poller;
    private volatile boolean _running = true;

    public HostNfeFileDrop() throws IOException {
        _root = Files.createTempDirectory("nfe").toFile();
        _envio = new File(_root, "envio");
        _retorno = new File(_root, "retorno");
        _envio.mkdirs();
        _retorno.mkdirs();
        HostConfig.set("BrNfe.EnvioDir", _envio.getPath());
        HostConfig.set("BrNfe.RetornoDir", _retorno.getPath());
        HostConfig.set("BrNfe.RetornoArquivoDir", new File(_retorno, "arquivo").getPath());
        HostConfig.set("BrNfe.RetornoErroDir", new File(_retorno, "erro").getPath());
        _checker = new HostBrFiscalMiddleware();
        _poller = new Thread(this::poll, "NF-e software");
        _poller.setDaemon(true);
        _poller.start();
    }

    @Override
    public void close() throws IOException {
        _running = false;
        try {
            _poller.join(2000);
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        _checker.close();
        try (Stream<java.nio.file.Path> files = Files.walk(_root.toPath())) {
            files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    private void poll() {
        while (_running) {
            // config BrNfeFileDrop.Stopped: the NF-e software is not running and picks nothing up
            File[] files = Boolean.parseBoolean(HostConfig.get("BrNfeFileDrop.Stopped", "false")) ? null
                : _envio.listFiles((dir, name) -> name.endsWith(".xml") && !name.startsWith("~"));
            for (File file : (files == null) ? new File[0] : files) {
                try {
                    String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    file.delete();
                    answer(file.getName().replaceFirst("\\.xml$", ""), xml);
                }
                catch (Exception ex) {
                    System.out.println("  NF-e software: " + file.getName() + " not read: " + ex);
                }
            }
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException ex) {
                return;
            }
        }
    }

    /** Checks the document and writes the answer file (a temporary name first, so it is never read half written). */
    private void answer(String argId, String argXml) throws Exception {
        String name;
        String lines;
        if (argXml.contains("<RecepcionarComandoSincrono>")) {
            // A command on a note it issued (reprint its DANFE, e-mail it): carried out, nothing is answered.
            Document command = DomUtils.parseXml(argXml);
            System.out.println("  NF-e software: " + argId + ".xml picked up, command " + text(command, "Acao") + " on note "
                + text(command, "Serie") + "/" + text(command, "NumeroNota") + " (model " + text(command, "ModeloDocumento")
                + ", CNPJ " + text(command, "CNPJ") + "), parameters " + text(command, "Parametros"));
            return;
        }
        String satCommand = argXml.contains("<BloquearSAT>") ? "BloquearSAT" : argXml.contains("<DesbloquearSAT>") ? "DesbloquearSAT"
            : argXml.contains("<ConsultarStatusOperacional>") ? "ConsultarStatusOperacional" : argXml.contains("<ExtrairLogs>") ? "ExtrairLogs" : null;
        if (satCommand != null) {
            String reply = "BloquearSAT".equals(satCommand) ? _checker.blockDevice(null).getStringXML()
                : "DesbloquearSAT".equals(satCommand) ? _checker.unBlockDevice(null).getStringXML()
                : "ConsultarStatusOperacional".equals(satCommand) ? _checker.getDeviceStatus(null).getStringXML()
                : _checker.extractLogs(null).getStringXML();
            File temp = new File(_retorno, "~ret" + argId + ".tmp");
            Files.write(temp.toPath(), reply.getBytes(StandardCharsets.UTF_8));
            temp.renameTo(new File(_retorno, "ret" + argId + ".xml"));
            System.out.println("  NF-e software: " + argId + ".xml picked up, SAT " + satCommand + " answered ret" + argId + ".xml");
            return;
        }
        if (argId.startsWith("CAN_")) {
            VoidNFe request = new VoidNFe();
            request.setStringXML(argXml);
            Document reply = DomUtils.parseXml(_checker.voidNFe(request).getStringXML());
            name = "ret" + argId;
            lines = line("CHNFE", "NFe" + text(reply, "chNFe")) + reply(reply);
        }
        else if (argId.startsWith("INU_")) {
            SkipNFe request = new SkipNFe();
            request.setStringXML(argXml);
            Document reply = DomUtils.parseXml(_checker.skipNFe(request).getStringXML());
            name = "retinut_" + argId.substring(4);
            lines = line("SERIE", text(reply, "serie")) + line("NNFINI", text(reply, "nNFIni")) + line("NNFFIN", text(reply, "nNFFin"))
                + line("MODELO", text(reply, "mod")) + reply(reply);
        }
        else {
            Document reply = DomUtils.parseXml(_checker.authorize(argXml));
            name = "retsai_" + argId;
            lines = line("CHNFE", "NFe" + text(reply, "chNFe")) + reply(reply) + line("DIGVAL", text(reply, "digVal"));
        }
        File temp = new File(_retorno, "~" + name + ".tmp");
        Files.write(temp.toPath(), lines.getBytes(StandardCharsets.ISO_8859_1));
        temp.renameTo(new File(_retorno, name + ".txt"));
        System.out.println("  NF-e software: " + argId + ".xml picked up, answered " + name + ".txt: " + lines.replace('\n', ' ').trim());
    }

    private static String reply(Document argReply) {
        return line("STATUS", text(argReply, "cStat")) + line("MOTIVO", text(argReply, "xMotivo"))
            + line("PROTOCOLO", text(argReply, "nProt")) + line("DATAHORARECBTO", text(argReply, "dhRecbto") + text(argReply, "dhRegEvento"));
    }

    private static String line(String argCode, String argValue) {
        return argValue.isEmpty() ? "" : argCode + "|" + argValue + "\n";
    }

    private static String text(Document argDoc, String argName) {
        org.w3c.dom.Node node = argDoc.getElementsByTagNameNS("*", argName).item(0);
        if (node == null) {
            node = argDoc.getElementsByTagName(argName).item(0);
        }
        return (node == null) ? "" : node.getTextContent().trim();
    }
}
