/*
 * Produces the XML text of one NFe document on top of AbstractNfeXmlMapper's generation, plus
 * helpers that turn amounts, text, dates and issuer or destination data into tag values. The
 * IPafNfe init overload must run first: it stores the document, usage type, issuer, destination,
 * e-mail flag and tenders, derives the homologation flag, and resets the per-document flags and
 * the cached XML. toXmlString then generates once through the superclass, keeps that result, and
 * strips namespace prefixes on each call. beforeFinalXml edits the generated buffer: it adds the
 * e-mail element before the closing NFe tag and a response attribute on the root.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrCstHelper;
import oracle.retail.xstore.countrypack.br.BrUtils;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.CfopHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeTaxCstHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

/**
 * Extends the AbstractNfeXmlMapper to insure subclasses contain common code and
 * contain support for the TNfe structure
 * 
 * @param <F>
 *            A Java class
 * @param <T>
 *            A Java class containing JAXB annotations
 */
public abstract class AbstractTnfeMapper<F, T>
        extends AbstractNfeXmlMapper<F, T> {

    @Inject
    protected NfeTaxCstHelper _nfeTaxCstHelper;

    @Inject
    protected BrCstHelper _brCstHelper;
    /**
     * Per-document inputs, all set by init(IPafNfe, ...). getId, getNfeUsageType, getIdDest,
     * getIndPress and makeExtendedInfo dereference them, so calling any of these before that init
     * throws a NullPointerException.
     */
    protected IPafNfe nfe_;
    protected NfeUsageType nfeUsageType_;
    /**
     * Derived in init from the document's environment id, not passed in as a separate argument.
     */
    protected boolean isHomologation_;
    protected IPafNfeQueueIssuer issuer_;
    protected IPafNfeQueueDestination destination_;
    protected boolean sendEmail_;
    protected List<IPafNfeQueueTender> tenders_;

    /**
     * Each overload yields a tag value. Amounts use BrUtils' DECIMAL2 format, ints become plain
     * decimal digits (-5 gives "-5"), and text goes through StringUtils.nonNull and then accent
     * removal.
     */
    protected static String format(BigDecimal argAmount) {
        return BrUtils.formatBigDecimal(argAmount, BrUtils.DECIMAL2);
    }

    protected static String format(int argValue) {
        return String.valueOf(argValue);
    }

    protected static String format(String argData) {
        return BrUtils.removeAccents(StringUtils.nonNull(argData));
    }

    /**
     * Format date/time with time zone - 4 digit year, 2 digit month, 2 digit
     * date, 2 digit hours, 2 digit minutes, 2 digit seconds, +-2 digit hours
     * offset from zulu, ":", 2 digit minutes offset from zulu - Example:
     * "2014-01-01T12:34:56-03:00"
     * 
     * @param argDate
     *            the date to format
     * 
     * @return a XML compliant date string
     */
    protected static String formatDateTimeTZD(Date argDate) {
        // Uses the JVM default zone, so the offset is that zone's offset at the given instant,
        // daylight saving included. With a -03:00 default zone, an instant at 15:34:56 UTC prints
        // its time as 12:34:56-03:00. The xxx pattern prints a zero offset as "+00:00", never "Z".
        // A null date throws on toInstant.
        ZonedDateTime tzDate = ZonedDateTime.ofInstant(argDate.toInstant(),
                ZoneId.systemDefault());
        DateTimeFormatter tzFormatter = DateTimeFormatter.ofPattern(
                "yyyy-MM-dd'T'HH:mm:ssxxx");

        return tzFormatter.format(tzDate);
    }

    /**
     * Normalises identifier-like text in a fixed order: nonNull first, then accent removal, then
     * TaxIdUtils separator stripping.
     */
    protected static String formatNumeric(String argData) {
        String data = StringUtils.nonNull(argData);
        data = BrUtils.removeAccents(data);
        data = TaxIdUtils.removeSeparators(data);
        return data;
    }

    /**
     * Caches the generated XML until the next document init, which resets it so the next call
     * builds the new document.
     */
    protected String xmlString_ = null;
    /**
     * Per-document flags. init puts them back to these same starting values, so a mapper reused
     * for another document does not carry over the previous document's values.
     */
    protected boolean allPisNtCst_ = true;
    protected boolean allCofinsNtCst_ = true;
    protected boolean addIssQnTot_ = false;

    /**
     * Replaces the base id with the document's access key prefixed by "NFe", so key "123" gives
     * "NFe123". It needs init(IPafNfe, ...) first.
     */
    @Override
    public String getId() {
        return "NFe" + nfe_.getChaveNfe();
    }

    public String getNfeUsageType() {
        return nfeUsageType_.getName();
    }

    /**
     * Only the IPafNfe overload sets state in this class. This overload and the two other
     * inherited init forms leave every field unchanged, including the cached XML.
     */
    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries,
            int argStartNumber, int argEndNumber, String argReason,
            String argMod) {
        // does nothing
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo,
            String argReason) {
        // does nothing
    }

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType,
            IPafNfeQueueIssuer argIssuer, IPafNfeQueueDestination argDestination,
            boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
        nfe_ = argNfe;
        nfeUsageType_ = argNfeUsageType;
        issuer_ = argIssuer;
        destination_ = argDestination;
        isHomologation_ = NfeConstants.isHomologation(argNfe.getEnvironmentId());
        sendEmail_ = argSendEmail;
        tenders_ = argTenders;

        // Clearing xmlString_ is what makes toXmlString regenerate. Without it, a reused mapper
        // would return the previous document's XML. The flags return to their field defaults for
        // the same reason.
        allPisNtCst_ = true;
        allCofinsNtCst_ = true;
        addIssQnTot_ = false;
        xmlString_ = null;
    }

    @Override
    public void init(IPafNfeQueue argNfe) {
        // does nothing
    }

    @Override
    public String toXmlString() {
        // Only the first call after a document init runs generation. removeDomain still runs on every call, because the
        // cached string keeps its namespace prefixes.
        if (xmlString_ == null) {
            xmlString_ = super.toXmlString();
        }
        /*
         * Remove namespaces added during XML generation.
         */
        return removeDomain(xmlString_);
    }

    /**
     * Make adjustments to XML after the XML string has been generated
     * 
     * @param argBuffer
     *            that is created during {@code toString}
     */
    @Override
    protected void beforeFinalXml(StringBuffer argBuffer) {
        // Nothing is inserted when makeExtendedInfo returns null or empty. Otherwise the text goes
        // just before the closing NFe tag.
        String extendedInfo = makeExtendedInfo();
        if (StringUtils.nonNull(extendedInfo).length() > 0) {
            StringUtils.replaceAll(argBuffer, "</NFe>",
                    extendedInfo + "</NFe>");
        }

        // Adds response="XML" to the root start tag. The match is on the exact text of a
        // default-namespace NFe start tag, so a root written with a prefixed namespace declaration
        // gets no attribute.
        StringUtils.replaceAll(argBuffer,
                "<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "<NFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
    }

    protected IPafNfeQueueDestination getDestination() {
        return destination_;
    }

    /**
     * Sales always give "1". Otherwise CfopHelper compares issuer and destination: SAME gives "1",
     * OTHER gives "2", and any other result, null included, falls to "3". A non-sale whose pair
     * yields OTHER therefore returns "2".
     */
    protected String getIdDest() {
        if (nfeUsageType_.isSale()) {
            return "1";
        }

        IPafNfeQueueModel.CfopLocType cfopLocType = CfopHelper.getCfopLocType(issuer_, destination_);
        if (IPafNfeQueueModel.CfopLocType.SAME == cfopLocType) {
            return "1";
        }
        else if (IPafNfeQueueModel.CfopLocType.OTHER == cfopLocType) {
            return "2";
        }
        else {
            return "3";
        }

    }

    /**
     * Returns <code>TRUE</code> if optional XML tags should be included in the
     * output XML document.
     * 
     * @return <code>True</code> if optional tags should be included
     */
    protected boolean getIncludeOptionalTag() {
        // The base version always includes optional tags. Subclasses can override it to leave them
        // out.
        return true;
    }

    protected String getIndFinal() {
        // 0 = normal, 1 = final consumer
        return "1";
    }

    /**
     * Only a CNPJ tax type can give "1" or "2": "2" when the destination IE is empty, "1"
     * otherwise. Any other type, including null, gives "9" whatever the IE holds.
     */
    protected String getIndIEDest(TaxIdUtils.TaxIdType argTaxType, String argDestIe) {

        if (TaxIdUtils.TaxIdType.CNPJ == argTaxType) {
            // '1', '2' or '9'
            if (StringUtils.isEmpty(argDestIe)) {
                return "2";
            }
            return "1";
        }
        // not a CNPJ
        return "9";
    }

    /**
     * A sale gives "1"; every other usage type gives "0".
     */
    protected String getIndPress() {
        if (nfeUsageType_.isSale()) {
            return "1";
        }
        return "0";
    }

    protected IPafNfe getNfe() {
        return nfe_;
    }

    /**
     * Get the XML schema information that needs to be places at the start XML
     * document that uses this schema.
     * 
     * @return XML schema header string
     */
    @Override
    protected String getXmlHeader() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }

    /**
     * Returns the empty string unless sendEmail_ is set and the destination address is non-empty.
     * In that case the escaped address is wrapped in emailDestPDFDanfe, so "a&b" becomes
     * <emailDestPDFDanfe>a&amp;b</emailDestPDFDanfe>. destination_ is read even when sendEmail_ is
     * false, so it must be non-null.
     */
    protected String makeExtendedInfo() {
        StringBuilder sb = new StringBuilder();
        String emailAddress = destination_.getEmailAddress();
        if (sendEmail_ && !StringUtils.isEmpty(emailAddress)) {
            sb.append("<emailDestPDFDanfe>").append(escapeXml(emailAddress)).append(
                    "</emailDestPDFDanfe>");

        }
        return sb.toString();
    }

    /**
     * The ampersand is replaced first. Done later, it would re-escape the entities just produced,
     * turning "<" into "&amp;lt;" instead of "&lt;".
     */
    private static String escapeXml(String argText) {
        return argText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Plain text passes over the whole string. It drops xmldsig declarations bound to ns1 through
     * ns9, rewrites nfe-namespace declarations on those prefixes as a default-namespace
     * declaration, and drops cfe declarations. It then deletes every "ns1:" to "ns9:" prefix, so
     * <ns2:NFe xmlns:ns2="nfe uri"> becomes <NFe xmlns="nfe uri">. Prefixes numbered 10 or higher
     * are left as they are.
     */
    protected String removeDomain(String argXml) {
        return argXml
                .replace(" xmlns:ns1=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns3=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns4=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns5=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns6=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns7=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns8=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns9=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns1=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns3=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns4=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns5=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns6=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns7=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns8=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns9=\"http://www.w3.org/2000/09/xmldsig#\"", "")
                .replace(" xmlns:ns1=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns2=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns3=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns4=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns5=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns6=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns7=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns8=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns9=\"http://www.portalfiscal.inf.br/nfe\"",
                        " xmlns=\"http://www.portalfiscal.inf.br/nfe\"")
                .replace(" xmlns:ns1=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns2=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns3=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns4=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns5=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns6=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns7=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns8=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace(" xmlns:ns9=\"http://www.portalfiscal.inf.br/cfe\"", "")
                .replace("ns1:", "")
                .replace("ns2:", "")
                .replace("ns3:", "")
                .replace("ns4:", "")
                .replace("ns5:", "")
                .replace("ns6:", "")
                .replace("ns7:", "")
                .replace("ns8:", "")
                .replace("ns9:", "");

    }

}
