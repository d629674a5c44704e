package oracle.retail.xstore.countrypack.common.taxfree.reporting;

/**
 * Internal class holding the content of one page of the TaxFree report.
 */
public class PageContent
{
    /**
     * Set once in the constructor; null is kept as given.
     */
    private final String pageContent_;
    
    public PageContent(String argContent)
    {
        pageContent_ = argContent;
    }

    public String getPageContent()
    {
        return pageContent_;
    }
}
