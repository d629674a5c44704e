/*
 * Turns an XML response string into one result object. parse requires an OracleRoot root element
 * and passes each child, by element name, to a handler. Each handler builds an NfeServiceResponse,
 * SatResponse or PDFResponseObject and stores it with setQueryResult. Handlers that build a result
 * overwrite the stored one, so the last recognised child processed wins. Every failure reaches the
 * caller as UnsupportedEncodingException. The SAT handlers place children named FieldN into a
 * fixed-size array at slot N-1.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.response;

import dtv.util.StringUtils;
import dtv.util.xml.DomUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import oracle.retail.xstore.countrypack.br.nfe.auth.INfeParsedResult;
import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Converts an XML response string to {@link INfeParsedResult} object.
 */
public class StringXmlResponseParser {
    private static final Logger logger_ = LogManager.getLogger(StringXmlResponseParser.class);

    /**
     * Stays null if the root has no recognised children, or only SAT sale or cancel responses
     * while requestType_ is set.
     */
    private INfeParsedResult result_;
    private String _stringXML;
    /**
     * Not assigned in this class. When it is non-empty, parseSaleSatResponse stores no result.
     */
    protected String requestType_;

    /**
     * Constructor
     */
    public StringXmlResponseParser(String argStringXML) {
        // Only stores the string; nothing is parsed until parse is called.
        setStringXML(argStringXML);
    }

    /**
     * When success, use this method to retrieve and set to {@link INfeParsedResult}
     * 
     * @return queryResult_
     */
    public INfeParsedResult getQueryResult() {
        return result_;
    }

    /**
     * @return the XML response string
     */
    public String getStringXML() {
        return _stringXML;
    }

    /**
     * Parse the XML string and set the query result.
     * 
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void parse()
            throws UnsupportedEncodingException, FileNotFoundException, IOException {

        // Reads through the getter, so calling setStringXML before parse replaces the input.
        String stringXML = getStringXML();
        try {
            Document doc = DomUtils.parseXml(stringXML);
            Element root = doc.getDocumentElement();
            // The comparison is exact and case-sensitive on the qualified node name, so a root
            // with a namespace prefix fails the check.
            if (!root.getNodeName().equals("OracleRoot")) {
                logger_.warn("Invalid root element name: Expected OracleRoot tag");
                // This is caught by the catch below, logged again, and replaced by a new
                // UnsupportedEncodingException that carries no message.
                throw new UnsupportedEncodingException();
            }
            Collection<Element> elements = DomUtils.getChildElements(root);

            // Children are handled in document order. Unrecognised names are skipped here without
            // logging, unlike inside the handlers.
            for (Element xmlElement : elements) {
                if ("SatResponse".equals(xmlElement.getNodeName())) {
                    parseSatResponse(xmlElement);
                } else if ("NfeResponse".equals(xmlElement.getNodeName())) {
                    parseNfeResponse(xmlElement);
                } else if ("retInutNFe".equals(xmlElement.getNodeName())) {
                    parseInutNfeResponse(xmlElement);
                } else if ("retEvento".equals(xmlElement.getNodeName())) {
                    parseCancNfeResponse(xmlElement);
                } else if ("PDF".equals(xmlElement.getNodeName())) {
                    parsePDFResponse(xmlElement);
                }
            }
        } catch (Exception ex) {
            // Any exception from the block, whether malformed XML or a bad Field index in a SAT
            // handler, is logged and rethrown without its cause.
            logger_.warn("Exception in parsing the XML response file", ex);
            throw new UnsupportedEncodingException();
        }

    }

    /**
     * Implement how to set value to queryResult_.
     * 
     * @param argResult
     */
    public void setQueryResult(INfeParsedResult argResult) {
        result_ = argResult;
    }

    public void setStringXML(String argStringXML) {
        _stringXML = argStringXML;
    }

    protected void parseCancNfeResponse(Element argInutNfeResponseXmlElement) {
        // The result is stored before it is filled, so an event element with no infEvento child
        // still replaces the result with an empty response.
        NfeServiceResponse queryResult = new NfeServiceResponse();
        setQueryResult(queryResult);
        Collection<Element> elements = DomUtils.getChildElements(argInutNfeResponseXmlElement);
        for (Element xmlElement : elements) {
            if ("infEvento".equals(xmlElement.getNodeName())) {
                Collection<Element> infEventoNfeElements = DomUtils.getChildElements(xmlElement);
                parseElements(queryResult, infEventoNfeElements);
            }
        }
    }

    protected void parseElements(NfeServiceResponse argServiceResponse,
            Collection<Element> argXmlElements) {
        for (Element xmlElement : argXmlElements) {
            // Copies known tags onto the response as raw text, and ignores unknown tags. For
            // example, a serie element containing 1 calls setSeries("1"). Both dhRecbto and
            // dhRegEvento set the record date, so if both are present the later one in the
            // document wins.
            switch (xmlElement.getNodeName()) {
            case "chNFe":
                argServiceResponse.setNfeAccessKey(DomUtils.getElementValue(xmlElement));
                break;
            case "tpAmb":
                argServiceResponse.setEnvironmentId(DomUtils.getElementValue(xmlElement));
                break;
            case "verAplic":
                argServiceResponse.setAppVersion(DomUtils.getElementValue(xmlElement));
                break;
            case "dhRecbto":
            case "dhRegEvento":
                argServiceResponse.setRecordDateString(DomUtils.getElementValue(xmlElement));
                break;
            case "digVal":
                argServiceResponse.setDigValue(DomUtils.getElementValue(xmlElement));
                break;
            case "cStat":
                argServiceResponse.setStatus(DomUtils.getElementValue(xmlElement));
                break;
            case "xMotivo":
                argServiceResponse.setResponseText(DomUtils.getElementValue(xmlElement));
                break;
            case "nProt":
                argServiceResponse.setProtocolo(DomUtils.getElementValue(xmlElement));
                break;
            case "serie":
                argServiceResponse.setSeries(DomUtils.getElementValue(xmlElement));
                break;
            case "nNFIni":
                argServiceResponse.setDestructionSeqStartString(
                        DomUtils.getElementValue(xmlElement));
                break;
            case "nNFFin":
                argServiceResponse.setDestructionSeqEndString(DomUtils.getElementValue(xmlElement));
                break;
            case "mod":
                argServiceResponse.setModel(DomUtils.getElementValue(xmlElement));
                break;
            case "QRCodeRes":
                argServiceResponse.setQrCode(DomUtils.getElementValue(xmlElement));
                break;
            default:
                break;
            }
        }
    }

    protected void parseExtractLogsSatResponse(Element argXmlElement) {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Six slots hold Field1 to Field6. For example, Field3 gives suffix "3", index 3 and slot
        // 2. Field0 or Field7 throws an index error, and a non-numeric suffix throws
        // NumberFormatException; parse turns both into UnsupportedEncodingException. Fields that
        // are absent stay null.
        String[] values = new String[6];
        for (Element xmlElement : elements) {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field")) {
                int index = Integer.parseInt(nodeName.substring(5));
                values[(index - 1)] = DomUtils.getElementValue(xmlElement);
            } else {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
        // Slots 0 and 1 fill the first two arguments, then a blank, then slots 2 to 5, then blanks
        // and the "log" tag.
        SatResponse satResponse =
                new SatResponse(values[0], values[1], "", values[2], values[3], values[4], values[5],
                        "", "", "", "", "", "log");

        setQueryResult(satResponse);
    }

    protected void parseInutNfeResponse(Element argInutNfeResponseXmlElement) {
        NfeServiceResponse queryResult = new NfeServiceResponse();
        // Stored before any child is read, as in parseCancNfeResponse. Only infInut children
        // supply fields.
        setQueryResult(queryResult);
        Collection<Element> elements = DomUtils.getChildElements(argInutNfeResponseXmlElement);
        for (Element xmlElement : elements) {
            if ("infInut".equals(xmlElement.getNodeName())) {
                Collection<Element> inutNfeElements = DomUtils.getChildElements(xmlElement);
                parseElements(queryResult, inutNfeElements);
            }
        }
    }

    protected void parseLockUnlockSatResponse(Element argXmlElement) {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Holds Field1 to Field5, indexed the same way as the other SAT handlers.
        String[] values = new String[5];
        for (Element xmlElement : elements) {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field")) {
                int index = Integer.parseInt(nodeName.substring(5));
                values[(index - 1)] = DomUtils.getElementValue(xmlElement);
            } else {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
        // Built from the first four slots with the "lock-unlock" tag.
        SatResponse satResponse = new SatResponse(values[0], values[1], "", values[2], values[3],
                "", "lock-unlock");

        setQueryResult(satResponse);
    }

    protected void parseNfeResponse(Element argNfeResponseXmlElement) {

        NfeServiceResponse queryResult = new NfeServiceResponse();
        // Stored up front, so an empty NfeResponse still replaces any earlier result.
        setQueryResult(queryResult);

        Collection<Element> elements = DomUtils.getChildElements(argNfeResponseXmlElement);
        for (Element xmlElement : elements) {
            if ("chNFeOrigem".equals(xmlElement.getNodeName())) {
                queryResult.setOrigNfeAccessKey(DomUtils.getElementValue(xmlElement));
            } else if ("protNFe".equals(xmlElement.getNodeName())) {
                // Every child of protNFe is flattened through parseElements. When several children
                // share a tag, the later value overwrites the earlier one.
                Collection<Element> protNfeElements = DomUtils.getChildElements(xmlElement);
                for (Element protNfeXmlElement : protNfeElements) {
                    Collection<Element> infProtElements =
                            DomUtils.getChildElements(protNfeXmlElement);
                    parseElements(queryResult, infProtElements);
                }
            } else if ("Tributo".equals(xmlElement.getNodeName())) {
                // Only Federal, Estadual and Municipal are read, as raw text. Other tax children
                // are ignored without a warning.
                Collection<Element> tributoElements = DomUtils.getChildElements(xmlElement);
                for (Element tributoXmlElement : tributoElements) {
                    if ("Federal".equals(tributoXmlElement.getNodeName())) {
                        queryResult.setFederalTax(DomUtils.getElementValue(tributoXmlElement));
                    } else if ("Estadual".equals(tributoXmlElement.getNodeName())) {
                        queryResult.setStateTax(DomUtils.getElementValue(tributoXmlElement));
                    } else if ("Municipal".equals(tributoXmlElement.getNodeName())) {
                        queryResult.setCityTax(DomUtils.getElementValue(tributoXmlElement));
                    }
                }
            } else {
                // Other direct children only produce a warning and do not stop parsing.
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
    }

    protected void parseSaleSatResponse(Element argXmlElement,
            boolean argIsCancel) {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Twelve slots, for Field1 to Field12. The whole array goes to SatResponse.
        String[] values = new String[12];
        for (Element xmlElement : elements) {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field")) {
                int index = Integer.parseInt(nodeName.substring(5));
                values[(index - 1)] = DomUtils.getElementValue(xmlElement);
            } else {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
        // With requestType_ set, nothing is stored, so the result keeps its previous value, which
        // may be null.
        if (StringUtils.isEmpty(requestType_)) {

            // EnviarDadosVenda passes false and gets the "sale" tag; CancelarUltimaVenda passes
            // true and gets "cancel".
            SatResponse satResponse = new SatResponse(values, argIsCancel ? "cancel" : "sale");
            setQueryResult(satResponse);
        }
    }

    protected void parseSatResponse(Element argSatResponseXmlElement) {
        Collection<Element> elements = DomUtils.getChildElements(argSatResponseXmlElement);
        // Each SAT operation child is handled in turn, so with several children the last result
        // stored is the one kept.
        for (Element xmlElement : elements) {
            if ("EnviarDadosVenda".equals(xmlElement.getNodeName())) {
                parseSaleSatResponse(xmlElement, false);
            } else if ("ExtrairLogs".equals(xmlElement.getNodeName())) {
                parseExtractLogsSatResponse(xmlElement);
            } else if (("BloquearSAT".equals(xmlElement.getNodeName()))
                    || ("DesbloquearSAT".equals(xmlElement.getNodeName()))) {
                parseLockUnlockSatResponse(xmlElement);
            } else if ("ConsultarStatusOperacional".equals(xmlElement.getNodeName())) {
                parseStatusSatResponse(xmlElement);
            } else if ("CancelarUltimaVenda".equals(xmlElement.getNodeName())) {
                parseSaleSatResponse(xmlElement, true);
            } else {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
    }

    protected void parseStatusSatResponse(Element argXmlElement) {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Holds Field1 to Field28. Only the first four slots reach the result, along with the
        // "status" tag.
        String[] values = new String[28];
        for (Element xmlElement : elements) {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field")) {
                int index = Integer.parseInt(nodeName.substring(5));
                values[(index - 1)] = DomUtils.getElementValue(xmlElement);
            } else {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
        SatResponse satResponse =
                new SatResponse(values[0], values[1], "", values[2], values[3], "", "status");

        setQueryResult(satResponse);
    }

    private void parsePDFResponse(Element argNfeResponseXmlElement) {

        // Stored before it is filled, so a PDF element with no children still yields an empty PDF
        // result.
        PDFResponseObject queryResult = new PDFResponseObject();
        setQueryResult(queryResult);

        Collection<Element> elements = DomUtils.getChildElements(argNfeResponseXmlElement);
        for (Element xmlElement : elements) {
            if ("Value".equals(xmlElement.getNodeName())) {
                // Value, Compression and Encoding are stored as raw text, with nothing
                // decompressed or decoded here.
                queryResult.setValue(DomUtils.getElementValue(xmlElement));
            } else if ("Compression".equals(xmlElement.getNodeName())) {
                queryResult.setCompression(DomUtils.getElementValue(xmlElement));
            } else if ("Encoding".equals(xmlElement.getNodeName())) {
                queryResult.setEncoding(DomUtils.getElementValue(xmlElement));
            } else if ("Error".equals(xmlElement.getNodeName())) {
                // Only Description children of Error are read. If there are several, the last one
                // sets the error.
                Collection<Element> subElements = DomUtils.getChildElements(xmlElement);
                for (Element subElement : subElements) {
                    if ("Description".equals(subElement.getNodeName())) {
                        queryResult.setError(DomUtils.getElementValue(subElement));
                    }
                }
            }
        }
    }
}
