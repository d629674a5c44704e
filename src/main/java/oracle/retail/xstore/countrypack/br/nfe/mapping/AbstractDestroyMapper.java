/*
 * Holds the inputs of a request covering a run of numbers within one series, and builds
 * identifiers from them. Only the eight-argument init stores state; the other init overloads do
 * nothing, so that one must run before getId, makeId or toXmlString. getId and makeId join the
 * stored values using the fixed-width zero-padded formats below. beforeFinalXml adds a response
 * attribute to the inutNFe root after marshalling.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

public abstract class AbstractDestroyMapper<F, T> extends AbstractNfeXmlMapper<F, T>
{
	/**
	 * Zero-padding formats: _2_dig turns 7 into "07", _3_dig turns 1 into "001", _9_dig turns 123
	 * into "000000123"; values with more digits than the pattern are not cut short.
	 */
	protected final Format _2_dig = new DecimalFormat("00");                //$NON-NLS-1$
	protected final Format _3_dig = new DecimalFormat("000");               //$NON-NLS-1$
	protected final Format _9_dig = new DecimalFormat("000000000");         //$NON-NLS-1$
    protected int environment_;
    protected int series_;
    protected int endNumber_;
    protected int startNumber_;
    protected int uf_;
    protected String reason_;
    protected int year_;
    protected String mod_;

    @Override
    public void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders)
    {
    }

    @Override
    public void init(IPafNfeQueue argNfe)
    {
    }

    @Override
    public void init(int argEnvironment, String argChave, String argProtocolo, String argReason)
    {
    }

    @Override
    public void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber, int argEndNumber,
            String argReason, String argMod)
    {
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
    public String getId()
    {
        // Example: start 5 and end 12 give "INU_000000005000000012".
        return "INU" + "_" + _9_dig.format(startNumber_) + _9_dig.format(endNumber_); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    protected void beforeFinalXml(StringBuffer argBuffer)
    {
        StringUtils.replaceAll(argBuffer, "<inutNFe versao=\"" + getVersion() + "\" xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "<inutNFe versao=\"" + getVersion() + "\" xmlns=\"http://www.portalfiscal.inf.br/nfe\" response=\"XML\">");
    }

    protected String getCnpj()
    {
		// The CNPJ is read from the current store's "BR::CNPJ" property on each call and passed
		// through TaxIdUtils.removeSeparators.
		return TaxIdUtils.removeSeparators(getMyLocation().getStringProperty("BR::CNPJ")); //$NON-NLS-1$
    }

    protected String getModel()
    {
        return mod_;
    }

    protected String getSeries()
    {
        // Unpadded here, unlike makeId: series 1 gives "1" here but "001" there.
        return String.valueOf(series_);
    }

    protected String getYear()
    {
        // Keeps only the last two digits of the year: 2024 gives "24", 2005 gives "05".
        return _2_dig.format(year_ % 100);
    }

    protected String makeId()
    {
		// Order is uf, two-digit year, CNPJ, model, three-digit series, nine-digit start,
		// nine-digit end; uf 35, year 2024, series 1, start 5, end 12 give "ID3524" + CNPJ + model
		// + "001000000005000000012". uf_ is not padded, so a value below 10 adds one digit.
		return "ID" + uf_ + getYear() + getCnpj() + getModel() + _3_dig.format(series_) + _9_dig.format(startNumber_) + //$NON-NLS-1$
				_9_dig.format(endNumber_);
    }
}
