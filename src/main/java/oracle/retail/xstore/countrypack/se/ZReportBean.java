package oracle.retail.xstore.countrypack.se;

import dtv.util.sequence.SequenceFactory;

import java.util.List;

/**
 *  Header bean used for the Z report <br>
 *  This is a wrapper class around the details but provides the details that needs to be on the report header.
 * 
 */
public class ZReportBean extends AbstractSeReportBean
{
    /**
     * The sequence number of the Z report.
     */
    private String _sequenceNumber; 
       
    /**
     * Retrieves the sequence number of the Z report.
     * @return the sequence number
     */
    public String getSequenceNumber()
    {
        return _sequenceNumber;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameters(Long argOrganizationId, int argRetailLocationId, int argWorkstationId,
                              List<String> argOrgHierarchy, SeConfiguration argConfiguration)
    {
        super.setParameters(argOrganizationId, argRetailLocationId, argWorkstationId, argOrgHierarchy, argConfiguration);
        // Each call draws a new value from COUNTRYPACK_Z_REPORT_SEQ, so calling setParameters
        // twice uses up two numbers. The sequence number stays null until this runs.
        _sequenceNumber = SequenceFactory.getNextStringValue("COUNTRYPACK_Z_REPORT_SEQ");
    }
    
}
