/*
 * Immutable holder for one rendered page's content, kept as a single string set at construction.
 */
package oracle.retail.xstore.countrypack.common.pdfprinting;

public class PageContent {

    private final String pageContent_;

    public PageContent(String argContent) {
        pageContent_ = argContent;
    }

    public String getPageContent() {
        return pageContent_;
    }
}
