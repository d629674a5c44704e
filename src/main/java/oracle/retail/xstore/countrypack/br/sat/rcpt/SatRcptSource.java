/*
 * Turns the XML response of a SAT sale or cancellation into receipt data, then copies key values
 * onto the retail transaction. init stores its arguments and parses the XML. It looks only at
 * infCFe elements directly under the root and passes each child section to a matching parse
 * method. Those methods fill the shared header_, body_ and footer_ parts and qrCodeSignature_.
 * getQrCode, getQrCodeCanc and updateSatData then read those parts, so they give meaningful
 * results only after init has run on a parsable response.
 */
package oracle.retail.xstore.countrypack.br.sat.rcpt;

import dtv.util.IReceiptSource;
import dtv.util.StringUtils;
import dtv.util.xml.DomUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.IRetailTransaction;

import java.io.IOException;
import java.util.Collection;

import javax.xml.parsers.ParserConfigurationException;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfce.NfceConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.sat.SatConstants;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This non-persistent class is used to translate parameters and objects to a sources
 * for SAT receipts.
 */
public class SatRcptSource
        implements IReceiptSource
{

    /**
     * Separates the five QR code fields built by getQrCode; the date and time inside the second
     * field are joined with no separator.
     */
    protected static final String SAT_QR_MESSAGE_DELIMITER = "|";

    /**
     * Raw response text, kept exactly as passed to init.
     */
    protected String               xmlResponse_;

    /**
     * Queue record handed to init; stored and returned by getNfe, not read while parsing.
     */
    protected IPafNfeQueue         nfe_;
    /**
     * Target of updateSatData; every value it writes lands on this transaction.
     */
    protected IRetailTransaction   transaction_;
    /**
     * Parsed DOM of the response; stays unchanged if parsing fails.
     */
    protected Document             xmlDocument_;
    /**
     * The three parts are created up front, so the getters never return null and the parse methods
     * can write into them without checks; init does not recreate them.
     */
    protected SatRcptBody          body_           = new SatRcptBody();
    protected SatRcptFooter        footer_         = new SatRcptFooter();
    protected SatRcptHeader        header_         = new SatRcptHeader();
    /**
     * Starts empty, so a response with no assinaturaQRCODE element gives a QR string whose last
     * field is empty, ending in the delimiter.
     */
    protected String               qrCodeSignature_= "";


    /**
     * @return the body
     */
    public SatRcptBody getBody()
    {
        // Returns the live object, so callers see, and can change, what the parse methods stored.
        return body_;
    }

    /**
     * @return the footer
     */
    public SatRcptFooter getFooter()
    {
        return footer_;
    }

    /**
     * @return the header
     */
    public SatRcptHeader getHeader()
    {
        return header_;
    }

    /**
     * Returns the queue record given to init, or null before init has run.
     */
    public IPafNfeQueue getNfe()
    {
        return nfe_;
    }

    /**
     * Generates a string representing SAT QR Code required attributes.
     * It uses the following Fields:
     * 
     * <pre>
     *                        satKey |
     *                        satDate satTime | 
     *                        total amount | 
     *                        customer cpf/cnpj | 
     *                        signature
     * </pre>
     */
    public String getQrCode()
    {
        // Builds the sale version, using the Id attribute key and the ide date and time.
        return getQrCode(false);
    }

    /**
     * Generates a string representing SAT QR Code required attributes.
     * It uses the following Fields:
     * 
     * <pre>
     *                        satKey |
     *                        satDate satTime | 
     *                        total amount | 
     *                        customer cpf/cnpj | 
     *                        signature
     * </pre>
     * 
     * @param argCancellation true to generate for cancellation QR CODE
     * @return the qr code string
     */
    public String getQrCode(boolean argCancellation)
    {
        // In order the fields are the key, date plus time, total, customer tax id and signature.
        // For example key K, date D, time T, total 10.00, tax id X and signature S give
        // "K|DT|10.00|X|S". StringBuilder.append writes "null" for a null field.
        StringBuilder satQRCodeString = new StringBuilder("");

        // A cancellation uses the chCanc attribute of infCFe as its key, not the Id attribute.
        if (argCancellation)
        {
            satQRCodeString.append(footer_.getSatCancKey());
        }
        else
        {
            satQRCodeString.append(footer_.getSatKey());
        }
        satQRCodeString.append(SAT_QR_MESSAGE_DELIMITER);
        // Cancellation date and time come from dEmi and hEmi placed directly under infCFe; the
        // sale date and time come from the same names inside ide.
        if (argCancellation)
        {
            satQRCodeString.append(footer_.getSatCancDate());
            satQRCodeString.append(footer_.getSatCancTime());
        }
        else
        {
            satQRCodeString.append(footer_.getSatDate());
            satQRCodeString.append(footer_.getSatTime());
        }
        satQRCodeString.append(SAT_QR_MESSAGE_DELIMITER);
        // Total, tax id and signature are the same for both versions; only the key and the date
        // and time differ.
        satQRCodeString.append(body_.getGroup5().getTotalAmount());
        satQRCodeString.append(SAT_QR_MESSAGE_DELIMITER);
        // The tax id is passed through StringUtils.nonNull and then TaxIdUtils.removeSeparators
        // before it is appended.
        satQRCodeString.append(TaxIdUtils.removeSeparators(StringUtils.nonNull(body_.getGroup2()
                .getTaxId())));
        satQRCodeString.append(SAT_QR_MESSAGE_DELIMITER);
        satQRCodeString.append(qrCodeSignature_);

        return satQRCodeString.toString();
    }
    
    /**
     * @return the qr code string for the cancellation
     */
    public String getQrCodeCanc()
    {
        // Same layout as getQrCode, with the chCanc key and the cancellation date and time.
        return getQrCode(true);
    }

    /**
     * @return the transaction
     */
    public IRetailTransaction getTransaction()
    {
        return transaction_;
    }

    /**
     * Call once per instance: the parts are not reset here, so a second call adds more items and
     * payments to the body lists and overwrites single values.
     */
    public void init(String argXmlResponse,
            IPafNfeQueue argNfe,
            IRetailTransaction argTransaction)
    {
        // Arguments are stored before parsing, so getTransaction and getNfe work even when the XML
        // cannot be parsed.
        xmlResponse_ = argXmlResponse;
        nfe_ = argNfe;
        transaction_ = argTransaction;

        // A parse, configuration or IO failure is swallowed: init returns normally, and the parts
        // keep whatever they held before, which is their initial contents on a first call.
        try
        {
            xmlDocument_ = DomUtils.parseXml(argXmlResponse);

            Element root = xmlDocument_.getDocumentElement();

            // Only direct children of the root are examined; an infCFe nested deeper is not found.
            // If several are present, each is parsed in order, later values overwrite earlier ones
            // and list entries pile up.
            Collection<Element> elements = DomUtils.getChildElements(root);

            for (Element xmlElement : elements)
            {
                if ("infCFe".equals(xmlElement.getNodeName()))
                {
                    parseInfCfe(xmlElement);
                }
            }

        }
        catch (ParserConfigurationException
                | SAXException
                | IOException e)
        {
            // ignore exceptions on this process
        }

    }

    /**
     * Stores the values received in the SAT XML response on the transaction.
     */
    public void updateSatData()
    {
        // Must run after init, since every value comes from parts filled there. It writes the
        // document number, issue time, customer tax id, access key, SAT series number, QR string,
        // additional info and the group 9 amount.
        NfceConstants.NFCE_NO.setValue(getTransaction(), body_.getGroup1().getDocumentNumber());
        NfceConstants.NFCE_ISSUE_DATE_TIME.setValue(getTransaction(), footer_.getSatDateTime());
        // The tax id gets the same nonNull and removeSeparators treatment as in getQrCode, so the
        // stored id and the id inside the QR string match.
        NfceConstants.NFCE_NFCE_CNPJ_CPF_ID.setValue(getTransaction(),
                TaxIdUtils.removeSeparators(StringUtils.nonNull(body_.getGroup2().getTaxId())));
        NfceConstants.NFCE_CHAVE.setValue(getTransaction(), footer_.getSatKey());
        SatConstants.SAT_RESP_NO.setValue(getTransaction(), footer_.getSatSeriesNumber());
        // Stores the sale QR string, never the cancellation one.
        NfceConstants.NFCE_QR_CODE_STRING.setValue(getTransaction(), getQrCode());
        NfeConstants.INF_CPL.setValue(getTransaction(), body_.getGroup9().getAdditionalInfo());
        SatConstants.SAT_CFE_LEI_12741.setValue(getTransaction(), body_.getGroup9().getvCFeLei12741DecimalAmount());
    }

    /**
     * Reads the customer section: CPF and CNPJ go to group 2 as separate values, and the customer
     * name goes to group 8. Unknown children are skipped.
     */
    protected void parseDest(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("CPF".equals(xmlElement.getNodeName()))
            {
                body_.getGroup2().setCpf(DomUtils.getElementValue(xmlElement));
            }
            else if ("CNPJ".equals(xmlElement.getNodeName()))
            {
                body_.getGroup2().setCnpj(DomUtils.getElementValue(xmlElement));
            }
            else if ("xNome".equals(xmlElement.getNodeName()))
            {
                body_.getGroup8().setDestName(DomUtils.getElementValue(xmlElement));
            }
        }
    }

    /**
     * Builds one item record per det element, taking its sequence from the nItem attribute.
     */
    protected void parseDet(Element argXmlElement)
    {
        SatRcptBodyGroup4 group4 = new SatRcptBodyGroup4();

        for (Attr attribute : DomUtils.getAttributes(argXmlElement))
        {
            if ("nItem".equals(attribute.getName()))
            {
                group4.setItemSequence((attribute.getValue()));
            }
        }

        // Product data and tax data both write into the same record before it is stored.
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("prod".equals(xmlElement.getNodeName()))
            {
                parseProd(xmlElement, group4);
            }
            else if ("imposto".equals(xmlElement.getNodeName()))
            {
                parseImposto(xmlElement, group4);
            }
        }
        
        // The record is appended only after all its children are read, so list order follows the
        // order of det elements in the XML.
        body_.getGroup4List().add(group4);
    }

    /**
     * Reads the issuer section into the header; the address is read by parseEnderEmit.
     */
    protected void parseEmit(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("xFant".equals(xmlElement.getNodeName()))
            {
                header_.setFantasyName(DomUtils.getElementValue(xmlElement));
            }
            else if ("xNome".equals(xmlElement.getNodeName()))
            {
                header_.setCompanyName(DomUtils.getElementValue(xmlElement));
            }
            else if ("enderEmit".equals(xmlElement.getNodeName()))
            {
                // The issuer address has no UF branch; the header UF is filled from cUF in
                // parseIde.
                parseEnderEmit(xmlElement);
            }
            else if ("CNPJ".equals(xmlElement.getNodeName()))
            {
                header_.setCompanyCnpj(DomUtils.getElementValue(xmlElement));
            }
            else if ("IE".equals(xmlElement.getNodeName()))
            {
                header_.setCompanyIe(DomUtils.getElementValue(xmlElement));
            }
            else if ("IM".equals(xmlElement.getNodeName()))
            {
                header_.setCompanyIm(DomUtils.getElementValue(xmlElement));
            }
        }

    }

    /**
     * Copies street, number, complement, district, city and postal code of the issuer into the
     * header.
     */
    protected void parseEnderEmit(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("xLgr".equals(xmlElement.getNodeName()))
            {
                header_.setAddrLogr(DomUtils.getElementValue(xmlElement));
            }
            else if ("nro".equals(xmlElement.getNodeName()))
            {
                header_.setAddrNumber(DomUtils.getElementValue(xmlElement));
            }
            else if ("xCpl".equals(xmlElement.getNodeName()))
            {
                header_.setAddrCpl(DomUtils.getElementValue(xmlElement));
            }
            else if ("xBairro".equals(xmlElement.getNodeName()))
            {
                header_.setAddrBairro(DomUtils.getElementValue(xmlElement));
            }
            else if ("xMun".equals(xmlElement.getNodeName()))
            {
                header_.setAddrMunicipio(DomUtils.getElementValue(xmlElement));
            }
            else if ("CEP".equals(xmlElement.getNodeName()))
            {
                header_.setAddrCEP(DomUtils.getElementValue(xmlElement));
            }
        }

    }

    /**
     * Reads the delivery address into group 8, the group that also holds the customer name from
     * parseDest.
     */
    protected void parseEntrega(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("xLgr".equals(xmlElement.getNodeName()))
            {
                body_.getGroup8().setDestAddrLogr(DomUtils.getElementValue(xmlElement));
            }
            else if ("nro".equals(xmlElement.getNodeName()))
            {
                body_.getGroup8().setDestAddrNumber(DomUtils.getElementValue(xmlElement));
            }
            else if ("xCpl".equals(xmlElement.getNodeName()))
            {
                body_.getGroup8().setDestAddrCpl(DomUtils.getElementValue(xmlElement));
            }
            else if ("xBairro".equals(xmlElement.getNodeName()))
            {
                body_.getGroup8().setDestAddrBairro(DomUtils.getElementValue(xmlElement));
            }
            else if ("xMun".equals(xmlElement.getNodeName()))
            {
                body_.getGroup8().setDestAddrMunicipio(DomUtils.getElementValue(xmlElement));
            }
            else if ("UF".equals(xmlElement.getNodeName()))
            {
                body_.getGroup8().setDestAddrUF(DomUtils.getElementValue(xmlElement));
            }
        }

    }

    /**
     * Reads the ICMSTot totals into group 5. vProd here and vProd directly under total write the
     * same field, so whichever comes later in the XML wins.
     */
    protected void parseIcmsTot(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("vProd".equals(xmlElement.getNodeName()))
            {
                body_.getGroup5().setTotalItemsAmount((DomUtils.getElementValue(xmlElement)));
            }
            else if ("vDesc".equals(xmlElement.getNodeName()))
            {
                body_.getGroup5().setTotalItemsDiscount((DomUtils.getElementValue(xmlElement)));
            }
            else if ("vOutro".equals(xmlElement.getNodeName()))
            {
                body_.getGroup5().setTotalItemsSurcharge((DomUtils.getElementValue(xmlElement)));
            }
        }

    }

    /**
     * Reads the identification section: the sale date and time, series number, document number,
     * tpAmb and the QR signature. cUF is stored as the header UF.
     */
    protected void parseIde(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("cUF".equals(xmlElement.getNodeName()))
            {
                header_.setAddrUF((DomUtils.getElementValue(xmlElement)));
            }
            else if ("nserieSAT".equals(xmlElement.getNodeName()))
            {
                footer_.setSatSeriesNumber(DomUtils.getElementValue(xmlElement));
            }
            else if ("dEmi".equals(xmlElement.getNodeName()))
            {
                footer_.setSatDate((DomUtils.getElementValue(xmlElement)));
            }
            else if ("hEmi".equals(xmlElement.getNodeName()))
            {
                footer_.setSatTime((DomUtils.getElementValue(xmlElement)));
            }
            else if ("nCFe".equals(xmlElement.getNodeName()))
            {
                body_.getGroup1().setDocumentNumber((DomUtils.getElementValue(xmlElement)));
            }
            else if ("tpAmb".equals(xmlElement.getNodeName()))
            {
                body_.getGroup1().setTpAmb((DomUtils.getElementValue(xmlElement)));
            }
            else if ("assinaturaQRCODE".equals(xmlElement.getNodeName()))
            {
                // Sets the signature that getQrCode appends as its last field; without this
                // element it stays empty.
                qrCodeSignature_ = ((DomUtils.getElementValue(xmlElement)));
            }
                
        }

    }

    /**
     * Reads the per-item tax section into the item record passed in from parseDet.
     */
    protected void parseImposto(Element argXmlElement, SatRcptBodyGroup4 argGroup4)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("vItem12741".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemLei12741((DomUtils.getElementValue(xmlElement)));
            }
            else if ("ISSQN".equals(xmlElement.getNodeName()))
            {
                parseISSQN(xmlElement, argGroup4);
            }
        }

    }

    /**
     * Reads infCpl into group 9, and sends a nested obsFisco to parseObsFisco.
     */
    protected void parseInfAdic(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("infCpl".equals(xmlElement.getNodeName()))
            {
                body_.getGroup9().setAdditionalInfo((DomUtils.getElementValue(xmlElement)));
            }
            else if ("obsFisco".equals(xmlElement.getNodeName()))
            {
                parseObsFisco(xmlElement);
            }
        }

    }

    /**
     * Entry point for one infCFe element: its attributes give the sale and cancellation keys, and
     * each known child section goes to its parser.
     */
    protected void parseInfCfe(Element argXmlElement)
    {
        for (Attr attribute : DomUtils.getAttributes(argXmlElement))
        {
            if ("Id".equals(attribute.getName()))
            {
                footer_.setSatKey(attribute.getValue());
            }
            // Separate ifs, not else-if; an attribute can only match one of the two names, so the
            // result is the same.
            if ("chCanc".equals(attribute.getName()))
            {
                footer_.setSatCancKey(attribute.getValue());
            }
        }

        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        // Unknown child names are ignored, so extra sections in the response do not stop parsing.
        for (Element xmlElement : elements)
        {
            if ("ide".equals(xmlElement.getNodeName()))
            {
                parseIde(xmlElement);
            }
            else if ("emit".equals(xmlElement.getNodeName()))
            {
                parseEmit(xmlElement);
            }
            else if ("dest".equals(xmlElement.getNodeName()))
            {
                parseDest(xmlElement);
            }
            else if ("det".equals(xmlElement.getNodeName()))
            {
                parseDet(xmlElement);
            }
            else if ("total".equals(xmlElement.getNodeName()))
            {
                parseTotal(xmlElement);
            }
            else if ("pgto".equals(xmlElement.getNodeName()))
            {
                parsePgto(xmlElement);
            }

            else if ("infAdic".equals(xmlElement.getNodeName()))
            {
                parseInfAdic(xmlElement);
            }
            else if ("entrega".equals(xmlElement.getNodeName()))
            {
                parseEntrega(xmlElement);
            }
            else if ("obsFisco".equals(xmlElement.getNodeName()))
            {
                // obsFisco can appear here or under infAdic; both write the same group 7 fields,
                // so the one read last wins.
                parseObsFisco(xmlElement);
            }
            else if ("dEmi".equals(xmlElement.getNodeName()))
            {
                footer_.setSatCancDate((DomUtils.getElementValue(xmlElement)));
            }
            else if ("hEmi".equals(xmlElement.getNodeName()))
            {
                footer_.setSatCancTime((DomUtils.getElementValue(xmlElement)));
            }

        }

    }

    /**
     * Copies the ISSQN base and deduction into the item record.
     */
    protected void parseISSQN(Element argXmlElement, SatRcptBodyGroup4 argGroup4)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("vBC".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemIssBc((DomUtils.getElementValue(xmlElement)));
            }
            else if ("vDeducISSQN".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemDeductISS((DomUtils.getElementValue(xmlElement)));
            }
        }
    }

    /**
     * Copies the tender code and amount of one payment into the group 6 record passed in.
     */
    protected void parseMP(Element argXmlElement, SatRcptBodyGroup6 argGroup6)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("cMP".equals(xmlElement.getNodeName()))
            {
                argGroup6.setTenderCode(DomUtils.getElementValue(xmlElement));
            }
            else if ("vMP".equals(xmlElement.getNodeName()))
            {
                argGroup6.setTenderAmount(DomUtils.getElementValue(xmlElement));
            }
        }

    }

    /**
     * Stores the xCampo attribute and xTexto text in group 7. Group 7 holds only one field and
     * text, so with several obsFisco elements only the last one remains.
     */
    protected void parseObsFisco(Element argXmlElement)
    {
        for (Attr attribute : DomUtils.getAttributes(argXmlElement))
        {
            if ("xCampo".equals(attribute.getName()))
            {
                body_.getGroup7().setFiscalField(attribute.getValue());
            }
        }

        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("xTexto".equals(xmlElement.getNodeName()))
            {
                body_.getGroup7().setFiscalText((DomUtils.getElementValue(xmlElement)));
            }
        }

    }

    /**
     * Reads the payment section: one group 6 record per MP element, plus the change amount from
     * vTroco.
     */
    protected void parsePgto(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("MP".equals(xmlElement.getNodeName()))
            {
                // A new record for each MP lets repeated payments stay separate; they are appended
                // in XML order.
                SatRcptBodyGroup6 group6 = new SatRcptBodyGroup6();
                parseMP(xmlElement, group6);
                body_.getGroup6List().add(group6);
            }
            else if ("vTroco".equals(xmlElement.getNodeName()))
            {
                body_.setChangeAmount(DomUtils.getElementValue(xmlElement));
            }
        }

    }

    /**
     * Copies the product fields of one item (code, description, quantity, unit, prices, discount,
     * surcharge and prorated amounts) into the record passed in. Values are stored as text,
     * without conversion here.
     */
    protected void parseProd(Element argXmlElement, SatRcptBodyGroup4 argGroup4)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("cProd".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemCode((DomUtils.getElementValue(xmlElement)));
            }
            else if ("xProd".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemDesc(DomUtils.getElementValue(xmlElement));
            }
            else if ("qCom".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemQty((DomUtils.getElementValue(xmlElement)));
            }
            else if ("uCom".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemUnit((DomUtils.getElementValue(xmlElement)));
            }
            else if ("vUnCom".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemUnitPrice((DomUtils.getElementValue(xmlElement)));
            }
            else if ("vProd".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemExtendedPrice(DomUtils.getElementValue(xmlElement));
            }
            else if ("vDesc".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemDiscount(DomUtils.getElementValue(xmlElement));
            }
            else if ("vOutro".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemSurcharge(DomUtils.getElementValue(xmlElement));
            }
            else if ("vRatDesc".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemRatDesc(DomUtils.getElementValue(xmlElement));
            }
            else if ("vRatAcr".equals(xmlElement.getNodeName()))
            {
                argGroup4.setItemRatAcr(DomUtils.getElementValue(xmlElement));
            }
        }

    }

    /**
     * Reads the totals section into groups 5 and 9, and sends ICMSTot to parseIcmsTot.
     */
    protected void parseTotal(Element argXmlElement)
    {
        Collection<Element> elements = DomUtils.getChildElements(argXmlElement);

        for (Element xmlElement : elements)
        {
            if ("vCFeLei12741".equals(xmlElement.getNodeName()))
            {
                body_.getGroup9().setvCFeLei12741((DomUtils.getElementValue(xmlElement)));
            }
            else if ("ICMSTot".equals(xmlElement.getNodeName()))
            {
                parseIcmsTot(xmlElement);
            }
            else if ("vProd".equals(xmlElement.getNodeName()))
            {
                body_.getGroup5().setTotalItemsAmount(DomUtils.getElementValue(xmlElement));
            }
            else if ("vDescSubtot".equals(xmlElement.getNodeName()))
            {
                body_.getGroup5().setTotalTransactionDiscount(DomUtils.getElementValue(xmlElement));
            }
            else if ("vAcresSubtot".equals(xmlElement.getNodeName()))
            {
                body_.getGroup5().setTotalTransactionSurcharge(DomUtils.getElementValue(xmlElement));
            }
            else if ("vCFe".equals(xmlElement.getNodeName()))
            {
                // This total is the amount getQrCode places in its third field.
                body_.getGroup5().setTotalAmount((DomUtils.getElementValue(xmlElement)));
            }
        }

    }

}
