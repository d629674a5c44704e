/*
 * Maps a request to void a range of NFe numbers to a JAXB TInutNFe document. The eight-argument
 * init stores environment, year, state code, series, start and end number, reason and model, and
 * makeInfInut turns them into the InfInut element, partly as zero-padded text. The CNPJ is not
 * passed in but read from the current location's BR::CNPJ property with separators removed.
 * beforeFinalXml adds response="XML" to the serialized root tag, and the other init overloads
 * leave the fields unset.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe.TInutNFe;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

import org.apache.log4j.Logger;

public class DestroyMapper extends AbstractNfeXmlMapper<TInutNFe> {

    /**
     * The logger
     */
    private static final Logger logger_ = Logger.getLogger(DestroyMapper.class);

    /**
     * Fixed-width formatters: with these patterns 7 becomes "07", "007" or "000000007". A value
     * with more digits than the pattern is printed in full, not cut.
     */
    private final Format _2_dig = new DecimalFormat("00");
    private final Format _3_dig = new DecimalFormat("000");
    private final Format _9_dig = new DecimalFormat("000000000");

    protected int environment_;
    protected int series_;
    protected int endNumber_;
    protected int startNumber_;
    protected int uf_;
    protected String reason_;
    protected int year_;
    protected String mod_;

    @Override
    public String getId() {
        // Start 5 and end 12 give "INU_000000005000000012".
        return "INU_" + _9_dig.format(startNumber_) + _9_dig.format(endNumber_);
    }

    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber,
            String argReason, String argMod) {
        environment_ = argEnvironment;
        year_ = argYear;
        uf_ = argUf;
        series_ = argSeries;
        startNumber_ = argStartNumber;
        endNumber_ = argEndNumber;
        reason_ = argReason;
        mod_ = argMod;
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason) {
        // Not implemented

    }

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
        // Not implemented

    }

    @Override
    public void init(IPafNfeQueue argNfe) {
        // Not implemented

    }

    @Override
    protected void beforeFinalXml(StringBuffer argBuffer) {
        // Matches the root tag only in exactly this text, so the version and namespace must stay
        // in step with getJAXBElement for the attribute to be added.
        StringUtils.replaceAll(argBuffer, "<inutNFe versao=\"3.10\" xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "<inutNFe versao=\"3.10\" xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfeXmlMapper#getContextClass()
     */
    @Override
    protected Class<TInutNFe> getContextClass() {
        return TInutNFe.class;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfeXmlMapper#getJAXBElement()
     */
    @Override
    protected JAXBElement<TInutNFe> getJAXBElement() {
        TInutNFe tinut = getFactory().createTInutNFe();
        tinut.setVersao("3.10");
        tinut.setInfInut(makeInfInut());

        JAXBElement<TInutNFe> destroy = getFactory().createInutNFe(tinut);

        return destroy;
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfeXmlMapper#getLogger()
     */
    @Override
    protected Logger getLogger() {
        return logger_;
    }

    private String getCnpj() {
        return TaxIdUtils.removeSeparators(getMyLocation().getStringProperty("BR::CNPJ"));
    }

    private String getModel() {
        return mod_;
    }

    private String getSeries() {
        return String.valueOf(series_);
    }

    private String getYear() {
        // Keeps the last two digits, padded: 107 gives 7, printed as "07".
        return _2_dig.format(year_ % 100);
    }

    /**
     * Concatenates "ID", the unpadded state code, the two-digit year, the CNPJ, the model, the
     * three-digit series and the nine-digit start and end numbers. Series 1 becomes "001" here but
     * "1" in the Serie element.
     */
    private String makeId() {
        StringBuilder id = new StringBuilder();
        id.append("ID")
          .append(uf_)
          .append(getYear())
          .append(getCnpj())
          .append(getModel())
          .append(_3_dig.format(series_))
          .append(_9_dig.format(startNumber_))
          .append(_9_dig.format(endNumber_));

        return id.toString();
    }

    private TInutNFe.InfInut makeInfInut() {
        TInutNFe.InfInut infInut = getFactory().createTInutNFeInfInut();
        infInut.setXServ("INUTILIZAR");
        infInut.setCNPJ(getCnpj());
        infInut.setTpAmb(Integer.toString(environment_));
        infInut.setMod(getModel());
        infInut.setAno(getYear());
        infInut.setId(makeId());
        infInut.setCUF(Integer.toString(uf_));
        // Unlike the id, the start and end numbers go into their elements without padding, so 5 is
        // written as "5".
        infInut.setNNFIni(Integer.toString(startNumber_));
        infInut.setNNFFin(Integer.toString(endNumber_));
        infInut.setSerie(getSeries());
        infInut.setXJust(reason_);

        return infInut;
    }

}
