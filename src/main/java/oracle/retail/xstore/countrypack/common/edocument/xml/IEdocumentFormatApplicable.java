package oracle.retail.xstore.countrypack.common.edocument.xml;

/**
 * Interface applicable to any class that generates a fiscal document.
 */
public interface IEdocumentFormatApplicable {

    /**
     * Get the XML format version to support.
     * @return String version.
     */
    public String getXMLFormat();

}
