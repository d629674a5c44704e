package oracle.retail.xstore.countrypack.common.pdfprinting;

import java.util.ArrayList;
import java.util.List;

/**
 * This class wrapped all the content of the pages in the PDF Document
 */
public class PDFBean {

    /**
     * Pages are kept in the order added, and getPageContents returns this same list, so changes
     * made through it show up here.
     */
    List<PageContent> contents_ = new ArrayList<PageContent>();

    /**
     * Add page content String to list.
     * 
     * @param argPageContent
     */
    public void addPageContent(PageContent argPageContent) {
        contents_.add(argPageContent);
    }

    /**
     * Get list of page contents with the order they added.
     * 
     * @return
     */
    public List<PageContent> getPageContents() {
        return contents_;
    }

}
