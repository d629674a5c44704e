/*
 * Supplies the shared state and formatting for SAT 0.07 sale mappers. Only the six-argument init
 * stores anything: the document, usage type, issuer, destination and tenders, plus a homologation
 * flag derived from the document's environment id. It must therefore run before getId or any
 * subclass mapping reads these fields. Amounts are rounded half-up to the scale of a fixed
 * dot-separated pattern, text is stripped of accents, and the marshalled XML is cached after the
 * first toXmlString call.
 */
package oracle.retail.xstore.countrypack.br.sat.mapping;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrCstHelper;
import oracle.retail.xstore.countrypack.br.BrUtils;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeTaxCstHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

/**
 * This class simplifies the development of mapping classes by adding wrappers and other common
 * mapping activities as well as eliminating the need to pass around nfe, info and ide objects.
 */
public abstract class AbstractTSatMapper_0_07<F, T> extends AbstractSatXmlMapper_0_07<F, T> {

    /**
     * Two-decimal money format. format rounds to this pattern's maximum fraction digits, which is
     * 2 here, 3 for DECIMAL3 and 4 for DECIMAL4.
     */
    protected static final DecimalFormat DECIMAL2 = makeFormat("0.00;-0.00");
    protected static final DecimalFormat DECIMAL3 = makeFormat("0.000;-0.000");
    protected static final DecimalFormat DECIMAL4 = makeFormat("0.0000;-0.0000");

    @Inject
    protected WorkstationParameterMgr wpm_;
    @Inject
    protected NfeTaxCstHelper _nfeTaxCstHelper;

    @Inject
    protected BrCstHelper _brCstHelper;

    @Inject
    protected SysConfigAccessor _sysConfig;

    protected IPafNfe nfe_;
    protected NfeUsageType nfeUsageType_;
    protected boolean isHomologation_;
    protected IPafNfeQueueIssuer issuer_;
    protected IPafNfeQueueDestination destination_;

    protected static String format(BigDecimal argAmount) {
        return format(argAmount, DECIMAL2);
    }

    protected static String format(BigDecimal argAmount, DecimalFormat argFormat) {
        // Rounding happens here with HALF_UP before DecimalFormat sees the value, since its own
        // default is HALF_EVEN. For example, 2.345 with DECIMAL2 becomes 2.35 and prints "2.35",
        // and -0.5 prints "-0.50".
        BigDecimal number = NumberUtils.nonNull(argAmount).setScale(argFormat.getMaximumFractionDigits(), RoundingMode.HALF_UP);
        return argFormat.format(number);
    }

    protected static String format(int i) {
        return String.valueOf(i);
    }

    protected static String format(String argData) {
        return BrUtils.removeAccents(StringUtils.nonNull(argData));
    }

    protected static DecimalFormat makeFormat(String argPattern) {
        // always use '.' as the decimal separator
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Only the decimal separator is overridden on the default-locale symbols, which keeps the
        // output as "7.25" even where the locale would print a comma.
        symbols.setDecimalSeparator('.');
        return new DecimalFormat(argPattern, symbols);
    }

    protected String xmlString_ = null;

    protected List<IPafNfeQueueTender> tenders_;

    @Override
    public String getId() {
        return "SAT" + nfe_.getChaveNfe();
    }

    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber, String argReason, String argMod) {
        // Intentionally empty
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason) {
        // Intentionally empty
    }

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer, IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders) {
        nfe_ = argNfe;
        nfeUsageType_ = argNfeUsageType;
        issuer_ = argIssuer;
        destination_ = argDestination;
        // Computed once from the document's environment id at init time.
        isHomologation_ = NfeConstants.isHomologation(argNfe.getEnvironmentId());
        tenders_ = argTenders;
    }

    @Override
    public void init(IPafNfeQueue argNfe) {
        // Intentionally empty
    }

    @Override
    public String toXmlString() {
        // Marshal only once and reuse the cached result
        if (xmlString_ == null) {
            // The cache survives a later init call, so a reinitialised instance keeps returning
            // the XML of the first document it marshalled.
            xmlString_ = super.toXmlString();
        }
        return removeDomain(xmlString_);
    }

    protected String formatPerc(BigDecimal argVal) {
        // Turns a percentage into a four-decimal fraction: divide with an int of 4 means HALF_UP
        // at the dividend's scale of 4. For example, 7.5 becomes 7.5000, then 0.0750, and prints
        // "0.0750". A null argument throws, unlike format. A value with non-zero digits past the
        // fourth decimal makes setScale(4) throw ArithmeticException.
        return format(argVal.setScale(4).divide(new BigDecimal("100.000000"), 4), DECIMAL4);
    }

    protected IPafNfeQueueDestination getDestination() {
        return destination_;
    }

    protected boolean getIncludeOptionalTag() {
        return false;
    }

    protected String getIndFinal() {
        // "1" is returned only for RETURN; any other type, including null, gives "0".
        if (NfeUsageType.RETURN == nfeUsageType_) {
            return "1"; // is a final consumer
        } else {
            return "0"; // is NOT a final consumer
        }
    }

    protected IPafNfe getNfe() {
        return nfe_;
    }

    protected String getNumeroCaixa() {
        // Left-pads the workstation id with zeros to three characters.
        return StringUtils.leftPadZeros(getWorkStationId(), 3);
    }

    @Override
    protected String getXmlHeader() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }
}
