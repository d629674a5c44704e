package oracle.retail.xstore.countrypack.se;

import dtv.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Encapsulates Sweden related configuration.
 */
public class SeConfiguration
{

    /**
     * Digital Sign Enabled flag to indicate whether the digital signature on receipts is enabled
     */
    private boolean _digitalSignEnabled;

    /**
     * List of Item Type codes to be reported for NonPhysical Items For X & Z reports
     */
    private List<String> _reportNonPhysItemTypeCodes = new ArrayList<>();

    /**
     * List of itemSubType that needs to be reported for NonPhysical Items For X & Z reports
     */
    private List<String> _reportNonPhysItemSubTypes = new ArrayList<>();

    /**
     * List of Transaction Types that needs signing
     */
    private List<String> _signedReceiptTypes = new ArrayList<>();

    /**
     * Retrieves a list of non-physical item sub types
     * @return reportNonPhysItemSubTypes
     */
    public List<String> getReportNonPhysItemSubTypes()
    {
        // This returns the internal list itself. Before any setter runs it is an empty ArrayList;
        // after a setter it is the fixed-size list from Arrays.asList, so callers must not add or
        // remove entries.
        return _reportNonPhysItemSubTypes;
    }

    /**
     * Retrieves a list of non-physical item type codes
     * @return reportNonPhysItemTypeCodes
     */
    public List<String> getReportNonPhysItemTypeCodes()
    {
        return _reportNonPhysItemTypeCodes;
    }

    /**
     * Retrieves a list of signed receipt types
     * @return signedReceiptTypes
     */
    public List<String> getSignedReceiptTypes()
    {
        return _signedReceiptTypes;
    }

    /**
     * Retrieves digital sign is enable.
     * @return digitalSignEnabled
     */
    public boolean isDigitalSignEnabled()
    {
        return _digitalSignEnabled;
    }

    /**
     * Sets digital sign is enable or not.
     * @param argDigitalSignEnabled the digitalSignEnabled to set
     */
    public void setDigitalSignEnabled(boolean argDigitalSignEnabled)
    {
        _digitalSignEnabled = argDigitalSignEnabled;
    }

    /**
     * Sets the list of non-physical item sub type codes
     * @param argXReportNonPhysItemSubTypes comma separated sub types
     */
    public void setReportNonPhysItemSubTypes(String argXReportNonPhysItemSubTypes)
    {
        // The comma separated value replaces the whole list rather than adding to it.
        // Arrays.asList makes the result fixed-size, so add or remove on it throws
        // UnsupportedOperationException.
        _reportNonPhysItemSubTypes = Arrays.asList(StringUtils.split(argXReportNonPhysItemSubTypes, ','));
    }

    /**
     * Sets the list of non-physical item type codes
     * @param argReportNonPhysItemTypeCodes you want to set
     */
    public void setReportNonPhysItemTypeCodes(String argReportNonPhysItemTypeCodes)
    {
        // Same split and replacement as the sub types. Each comma separated code becomes one
        // entry.
        _reportNonPhysItemTypeCodes = Arrays.asList(StringUtils.split(argReportNonPhysItemTypeCodes, ','));
    }

    /**
     * Sets signed receipt types
     * @param argSignedReceiptTypes you want to set
     */
    public void setSignedReceiptTypes(String argSignedReceiptTypes)
    {
        // Same split and replacement as the sub types. The list returned afterwards is fixed-size.
        _signedReceiptTypes = Arrays.asList(StringUtils.split(argSignedReceiptTypes, ','));
    }

}
