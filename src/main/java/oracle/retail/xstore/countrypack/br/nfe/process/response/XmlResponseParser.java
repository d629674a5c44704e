/*
 * Reads an XML response file whose root must be OracleRoot and turns its sections into the query
 * result held by the base parser. parse walks the root's direct children and routes SatResponse,
 * NfeResponse, retInutNFe and retEvento elements to their handlers, skipping other names silently.
 * The NFE handlers each create a fresh NfeServiceResponse and fill it through the shared
 * parseElements tag mapping. The SAT handlers collect numbered FieldN children into positional
 * arrays and build a SatResponse from them. Almost every handler replaces the stored result, so
 * when several sections appear the last one processed decides what callers read; any failure
 * leaves parse as UnsupportedEncodingException.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.response;

import dtv.util.StringUtils;
import dtv.util.xml.DomUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Response parser for XML response file.
 * 
 * 
 */
public class XmlResponseParser extends AbstractResponseFileParser
{

    private static final Logger logger_ = LogManager.getLogger(XmlResponseParser.class);
    /**
     * Optional request type. When StringUtils.isEmpty reports it empty, as with the single-file
     * constructor that leaves it null, sale and cancel SAT responses build and store a
     * SatResponse; otherwise they read their fields but leave the query result untouched.
     */
    protected String requestType_;

    /**
     * Ctor
     * 
     * @param argFile
     */
    public XmlResponseParser(File argFile)
    {
        // Leaves requestType_ null, so sale and cancel SAT responses will store their result.
        super(argFile);
    }

    /**
     * Ctor that receives the request type.
     * 
     * @param argFile
     * @param argRequestType - the request type.
     */
    public XmlResponseParser(File argFile, String argRequestType)
    {
        // Delegates first so the file is registered with the base class before the request type is
        // recorded.
        this(argFile);
        this.requestType_ = argRequestType;
    }

    /**
     * Does not reset the query result itself: only the section handlers set it, so a file with a
     * valid root but no recognized child leaves any earlier result in place.
     */
    @Override
    public void parse() throws UnsupportedEncodingException, FileNotFoundException, IOException
    {
        // get the file
        File xmlFile = getFile();

        try
        {
            // Any exception thrown while reading or parsing the file lands in the catch below and
            // is rethrown as UnsupportedEncodingException.
            Document doc = DomUtils.parseXml(xmlFile);

            // Validate root tag
            Element root = doc.getDocumentElement();
            // The root name is compared exactly and case-sensitively; a mismatch throws here, and
            // the catch below logs it a second time before throwing a fresh exception.
            if (!root.getNodeName().equals("OracleRoot"))
            {
                logger_.warn("Invalid root element name: Expected OracleRoot tag");
                throw new UnsupportedEncodingException();
            }

            // Only direct children of the root are examined; sections with these names at deeper
            // levels are never visited.
            Collection<Element> elements = DomUtils.getChildElements(root);
            for (Element xmlElement : elements)
            {
                // The four checks are independent ifs, but a node has one name, so at most one
                // handler runs per element; the order of children in the file sets the order of
                // handler calls and so which result survives.
                if ("SatResponse".equals(xmlElement.getNodeName()))
                {
                    parseSatResponse(xmlElement);
                }

                if ("NfeResponse".equals(xmlElement.getNodeName()))
                {
                    parseNfeResponse(xmlElement);
                }

                if ("retInutNFe".equals(xmlElement.getNodeName()))
                {
                	parseInutNfeResponse(xmlElement);
                }

                if ("retEvento".equals(xmlElement.getNodeName()))
                {
                	parseCancNfeResponse(xmlElement);
                }

            }

            return;
        }
        catch (Exception ex)
        {
            // The new exception carries no message or cause, so this log entry is the only record
            // of the underlying failure.
            logger_.warn("Exception in parsing the XML response file", ex);
            throw new UnsupportedEncodingException();
        }
    }

    /**
     * Parse cancelation NFE response.
     * 
     * @param argInutNfeResponseXmlElement
     */
    protected void parseCancNfeResponse(Element argInutNfeResponseXmlElement)
    {
        // A new response object replaces any earlier result, so fields from a previous retEvento
        // or NfeResponse section are not merged in.
        NfeServiceResponse queryResult = new NfeServiceResponse();
        setQueryResult(queryResult);

        Collection<Element> elements = DomUtils.getChildElements(argInutNfeResponseXmlElement);
        for (Element xmlElement : elements)
        {
            // Only infEvento children are read; their direct children are mapped by parseElements
            // and anything else under retEvento is ignored.
            if ("infEvento".equals(xmlElement.getNodeName()))
            {
                Collection<Element> infEventoNfeElements = DomUtils.getChildElements(xmlElement);
                parseElements(queryResult, infEventoNfeElements);
            }
        }

    }

    /**
     * Parse all elements within a NFE response.
     * 
     * @param argServiceResponse
     * @param argXmlElements
     */
    protected void parseElements(NfeServiceResponse argServiceResponse, Collection<Element> argXmlElements)
    {
        // Tags match by exact node name. Unknown tags are ignored without logging, and a repeated
        // tag overwrites the earlier value because its setter runs again; dhRecbto and dhRegEvento
        // both feed the same record date.
        for (Element xmlElement : argXmlElements)
        {
            if ("chNFe".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setNfeAccessKey(DomUtils.getElementValue(xmlElement));
            }
            else if ("tpAmb".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setEnvironmentId(DomUtils.getElementValue(xmlElement));
            }
            else if ("verAplic".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setAppVersion(DomUtils.getElementValue(xmlElement));
            }
            else if ("dhRecbto".equals(xmlElement.getNodeName()) || "dhRegEvento".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setRecordDateString(DomUtils.getElementValue(xmlElement));
            }
            else if ("digVal".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setDigValue(DomUtils.getElementValue(xmlElement));
            }
            else if ("cStat".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setStatus(DomUtils.getElementValue(xmlElement));
            }
            else if ("xMotivo".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setResponseText(DomUtils.getElementValue(xmlElement));
            }
            else if ("nProt".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setProtocolo(DomUtils.getElementValue(xmlElement));
            }
            else if ("serie".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setSeries(DomUtils.getElementValue(xmlElement));
            }
            else if ("nNFIni".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setDestructionSeqStartString(DomUtils.getElementValue(xmlElement));
            }
            else if ("nNFFin".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setDestructionSeqEndString(DomUtils.getElementValue(xmlElement));
            }
            else if ("mod".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setModel(DomUtils.getElementValue(xmlElement));
            }
            else if ("QRCodeRes".equals(xmlElement.getNodeName()))
            {
                argServiceResponse.setQrCode(DomUtils.getElementValue(xmlElement));
            }
        }

    }

    /**
     * Parse extract logs SAT response.
     * 
     * @param argXmlElement
     */
    protected void parseExtractLogsSatResponse(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Six slots, one per Field1 to Field6. The digits after the five-character Field prefix
        // give a one-based position, so Field3 lands in values[2]. Field0 or Field7 throws an
        // index exception and a non-numeric suffix throws NumberFormatException, both ending parse
        // through its catch; absent fields stay null.
        String[] values = new String[6];

        for (Element xmlElement : elements)
        {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field"))
            {
                int index = Integer.parseInt(nodeName.substring(5));
                values[index - 1] = DomUtils.getElementValue(xmlElement);
            }
            else
            {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }

        // values[0] and values[1] fill the first two arguments, an empty string is inserted third,
        // the remaining four fields follow, and the trailing arguments are fixed, the last marking
        // the response as a log extraction.
        SatResponse satResponse = new SatResponse(values[0], values[1], "", values[2], values[3], values[4], values[5],
                "", "", "", "", "", "log");
        setQueryResult(satResponse);
    }

    /**
     * Parse inutilização NFE response.
     * 
     * @param argInutNfeResponseXmlElement
     */
	protected void parseInutNfeResponse(Element argInutNfeResponseXmlElement) {
        // As with the cancel handler, a fresh object replaces any earlier result and only infInut
        // children are mapped.
        NfeServiceResponse queryResult = new NfeServiceResponse();
        setQueryResult(queryResult);

        Collection<Element> elements = DomUtils.getChildElements(argInutNfeResponseXmlElement);
        for (Element xmlElement : elements)
        {
            if ("infInut".equals(xmlElement.getNodeName()))
            {
                Collection<Element> inutNfeElements = DomUtils.getChildElements(xmlElement);
                parseElements(queryResult, inutNfeElements);
            }
        }

	}

    /**
     * Parse lock/unlock SAT response.
     * 
     * @param argXmlElement
     */
    protected void parseLockUnlockSatResponse(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Five slots for Field1 to Field5 under the same one-based numbering; the first four reach
        // the SatResponse, placed around a fixed empty third argument.
        String[] values = new String[5];

        for (Element xmlElement : elements)
        {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field"))
            {
                int index = Integer.parseInt(nodeName.substring(5));
                values[index - 1] = DomUtils.getElementValue(xmlElement);
            }
            else
            {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }

        // BloquearSAT and DesbloquearSAT both arrive here and get the same lock-unlock tag, so the
        // result does not record which of the two was answered.
        SatResponse satResponse = new SatResponse(values[0], values[1], "", values[2], values[3], "", "lock-unlock");
        setQueryResult(satResponse);
    }

    /**
     * Parses NFE service response.
     * 
     * @param argNfeResponseXmlElement
     */
    protected void parseNfeResponse(Element argNfeResponseXmlElement)
    {
        // The origin access key and tax values are read directly in this method, while protocol
        // data is delegated to parseElements.
        NfeServiceResponse queryResult = new NfeServiceResponse();
        setQueryResult(queryResult);

        Collection<Element> elements = DomUtils.getChildElements(argNfeResponseXmlElement);
        for (Element xmlElement : elements)
        {
            if ("chNFeOrigem".equals(xmlElement.getNodeName()))
            {
                queryResult.setOrigNfeAccessKey(DomUtils.getElementValue(xmlElement));
            }
            else if ("protNFe".equals(xmlElement.getNodeName()))
            {
                // Each child of protNFe is treated as a container and its own children are mapped,
                // so values are read two levels below protNFe rather than from its direct
                // children.
                Collection<Element> protNfeElements = DomUtils.getChildElements(xmlElement);

                for (Element protNfeXmlElement : protNfeElements)
                {
                    Collection<Element> infProtElements = DomUtils.getChildElements(protNfeXmlElement);
                    parseElements(queryResult, infProtElements);
                }
            }
            else if ("Tributo".equals(xmlElement.getNodeName()))
            {
                Collection<Element> tributoElements = DomUtils.getChildElements(xmlElement);

                for (Element tributoXmlElement : tributoElements)
                {
                    // Tax values are stored as the raw element text; child names other than
                    // Federal, Estadual and Municipal are skipped without a warning, unlike
                    // unknown siblings of Tributo.
                    if ("Federal".equals(tributoXmlElement.getNodeName()))
                    {
                        queryResult.setFederalTax(DomUtils.getElementValue(tributoXmlElement));
                    }
                    else if ("Estadual".equals(tributoXmlElement.getNodeName()))
                    {
                        queryResult.setStateTax(DomUtils.getElementValue(tributoXmlElement));
                    }
                    else if ("Municipal".equals(tributoXmlElement.getNodeName()))
                    {
                        queryResult.setCityTax(DomUtils.getElementValue(tributoXmlElement));
                    }
                }
            }
            else
            {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
    }

    /**
     * Parse sale (and cancel) SAT response.
     * 
     * @param argXmlElement
     */
    protected void parseSaleSatResponse(Element argXmlElement, boolean argIsCancel)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Twelve slots filled by the same Field numbering; the whole array is handed to
        // SatResponse, so missing fields arrive as nulls.
        String[] values = new String[12];

        for (Element xmlElement : elements)
        {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field"))
            {
                int index = Integer.parseInt(nodeName.substring(5));
                values[index - 1] = DomUtils.getElementValue(xmlElement);
            }
            else
            {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }

        // the properties below are only set when the parser was constructed
        // without a request type.
        
        if (StringUtils.isEmpty(requestType_))
        {
            // This branch runs only when requestType_ is empty; with a request type the fields
            // above are read and discarded and the stored query result stays as it was.
            File xmlFile = getFile();
            SatResponse satResponse = new SatResponse(values, (argIsCancel ? "cancel" : "sale"));
            // the response file name carries the number after the request type
            // prefix, so the prefix and the file extension are stripped to
            // obtain the value set in the satResponse object.
            int startIndex = (argIsCancel ? 14 : 10);
            // Worked example: outside the cancel case, a 30-character name keeps substring(10,
            // 26), dropping ten leading characters and the last four. A name shorter than
            // startIndex + 4 throws StringIndexOutOfBoundsException, which parse reports as
            // UnsupportedEncodingException.
            satResponse.setOrigNfeAccessKey(
                    xmlFile.getName().substring(startIndex, xmlFile.getName().length() - 4));
            setQueryResult(satResponse);
        }
    }

    /**
     * Parse SAT response.
     * 
     * @param argSatResponseXmlElement
     */
    protected void parseSatResponse(Element argSatResponseXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argSatResponseXmlElement);

        for (Element xmlElement : elements)
        {
            // The child name picks the handler; sale and cancel share parseSaleSatResponse, with a
            // flag that changes the type string and the file-name offset.
            if ("EnviarDadosVenda".equals(xmlElement.getNodeName()))
            {
                parseSaleSatResponse(xmlElement, false);
            }
            else if ("ExtrairLogs".equals(xmlElement.getNodeName()))
            {
                parseExtractLogsSatResponse(xmlElement);
            }
            else if ("BloquearSAT".equals(xmlElement.getNodeName()) || "DesbloquearSAT".equals(xmlElement.getNodeName()))
            {
                parseLockUnlockSatResponse(xmlElement);
            }
            else if ("ConsultarStatusOperacional".equals(xmlElement.getNodeName()))
            {
                parseStatusSatResponse(xmlElement);
            }
            else if ("CancelarUltimaVenda".equals(xmlElement.getNodeName()))
            {
                parseSaleSatResponse(xmlElement, true);
            }
            else
            {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }
    }

    /**
     * Parse status SAT response.
     * 
     * @param argXmlElement
     */
    protected void parseStatusSatResponse(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);
        // Twenty-eight slots under the same numbering, but only the first four fields are passed
        // on; fields up to Field28 are accepted and dropped, and higher numbers throw.
        String[] values = new String[28];

        for (Element xmlElement : elements)
        {
            String nodeName = xmlElement.getNodeName();
            if (nodeName.startsWith("Field"))
            {
                int index = Integer.parseInt(nodeName.substring(5));
                values[index - 1] = DomUtils.getElementValue(xmlElement);
            }
            else
            {
                logger_.warn("Unexpected element: " + xmlElement.getNodeName());
            }
        }

        // Uses the same short constructor as lock-unlock, tagged status.
        SatResponse satResponse = new SatResponse(values[0], values[1], "", values[2], values[3], "", "status");
        setQueryResult(satResponse);
    }

}
