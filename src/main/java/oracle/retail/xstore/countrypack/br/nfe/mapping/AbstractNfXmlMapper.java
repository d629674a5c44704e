/*
 * Base for mappers that turn a JAXB element into an XML string. toXmlString gets the element from
 * the subclass, writes the optional header from getXmlHeader, marshals the element as a fragment
 * with a marshaller built once per instance from getContextClass, removes one xmldsig namespace
 * declaration, then lets beforeFinalXml edit the buffer before the text is logged at debug level
 * and returned. The injected station state and location factory give subclasses the current store
 * and workstation. The four abstract init overloads are how concrete mappers receive their inputs.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.loc.IRetailLocation;

import java.io.StringWriter;
import java.util.List;

import javax.inject.Inject;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

import org.apache.logging.log4j.Logger;

public abstract class AbstractNfXmlMapper<F, T> implements INfeXmlMapper
{
    @Inject
    protected BrTaxHelper _brTaxHelper;
    @Inject
    protected StationState _stationState;
    @Inject
    protected ILocationFactory _locationFactory;

    /**
     * Built lazily by makeMarshaller and reused by later calls, so getContextClass is read only
     * the first time. A JAXB Marshaller is not thread-safe, so one mapper instance should not
     * serialize on several threads at once.
     */
    private Marshaller marshaller_;

    public abstract void init(int argEnvironment, int argYear, int argUf, int argSeries, int argStartNumber,
            int argEndNumber, String argReason, String argMod);

    public abstract void init(int argEnvironment, String argChave, String argProtocolo, String argReason);

    public abstract void init(IPafNfe argNfe, NfeUsageType argNfeUsageType, IPafNfeQueueIssuer argIssuer,
            IPafNfeQueueDestination argDestination, boolean argSendEmail, List<IPafNfeQueueTender> argTenders);

    public abstract void init(IPafNfeQueue argNfe);

    abstract protected Class<T> getContextClass();

    abstract protected F getFactory();

    abstract protected JAXBElement<T> getJAXBElement();

    abstract protected Logger getLogger();

    /**
     * @return the retail location of the current station
     */
	protected IRetailLocation getMyLocation()
    {
		// Looks the store up by the station's retail location id on every call; nothing is cached.
		return _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }

    /**
     * 
     * @return Workstation Id
     */
	protected String getWorkStationId()
	{
		return Integer.toString(_stationState.getWorkstationId());
    }
    
    @Override
    public String toXmlString()
    {
        // Marshalling, header and namespace removal all happen before beforeFinalXml, so subclass
        // edits see the final text apart from their own changes.
        JAXBElement<T> jAXBElement = getJAXBElement();
        StringBuffer buffer = toXmlString(jAXBElement);
        beforeFinalXml(buffer);
        String xmlString = buffer.toString();
        // The debug message is only built when debug logging is on, so normal runs do not copy the
        // XML again.
        if (getLogger().isDebugEnabled())
        {
			StringBuilder msg = new StringBuilder("INNER XML:\n"); //$NON-NLS-1$
            try
            {
                msg.append(xmlString);
            }
            catch (Exception ex)
            {
                msg.append(ex.getMessage());
            }
			msg.append("\n"); //$NON-NLS-1$
            getLogger().debug(msg);
        }
        return xmlString;
    }

    /**
     * Override this to allow subclass to manipulate the XML before it is returned.
     * 
     * @param argBuffer
     */
    protected void beforeFinalXml(StringBuffer argBuffer)
    {
    }

    private Marshaller makeMarshaller() throws JAXBException
    {
        if (marshaller_ == null)
        {
            // Creating a JAXBContext is costly, which is why the result is kept in marshaller_
            // instead of rebuilt per call.
            JAXBContext context = JAXBContext.newInstance(getContextClass());
            Marshaller mars = context.createMarshaller();
            // The standard jaxb.fragment property stops the marshaller writing its own XML
            // declaration, so the only header is whatever getXmlHeader returns.
            mars.setProperty("jaxb.fragment", Boolean.TRUE); //$NON-NLS-1$
            marshaller_ = mars;
        }
        return marshaller_;
    }

    private StringBuffer toXmlString(JAXBElement<T> argJAXBElement)
    {
        StringWriter w = new StringWriter();
        String header = getXmlHeader();
        if (!StringUtils.isEmpty(header))
        {
            // A null or empty header adds nothing; the default getXmlHeader returns null.
            w.append(header);
        }

        try
        {
            makeMarshaller().marshal(argJAXBElement, w);
        }
        catch (JAXBException ex)
        {
            // Marshalling failures are rethrown unchecked with the JAXBException as cause, so
            // toXmlString declares no checked exception.
            throw new RuntimeException(ex);
        }
        // StringWriter.getBuffer returns the writer's own buffer, so the edits below and in
        // beforeFinalXml change the written text without a copy.
        StringBuffer buffer = w.getBuffer();
		// Removes the xmldsig namespace declaration bound to prefix ns2 wherever it appears in the
		// marshalled text.
		StringUtils.replaceAll(buffer, " xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
        return buffer;
    }

    protected String getXmlHeader()
    {
        // No header by default; subclasses override to put text before the marshalled element.
        return null;
    }

}
