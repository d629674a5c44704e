package oracle.retail.xstore.countrypack.common.taxfree.reporting;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal Class that implements a list of PageContent, one entry per page
 * of the document.
 */
public class TaxFreeBean 
{
	/**
	 * Pages keep insertion order, and getPageContents returns this live list, so callers' changes
	 * alter the bean.
	 */
	List<PageContent> contents_ = new ArrayList<PageContent>();
	
    public TaxFreeBean() 
    {
    
    }
    
    public void addPageContent(PageContent argPageContent)
    {
        contents_.add(argPageContent);
    }
    
	public List<PageContent> getPageContents()
	{
	    return contents_;
	}
}
