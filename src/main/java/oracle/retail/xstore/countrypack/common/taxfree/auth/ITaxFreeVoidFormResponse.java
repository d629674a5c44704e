package oracle.retail.xstore.countrypack.common.taxfree.auth;

/**
 * Response of a Tax Free void-form request.
 */
public interface ITaxFreeVoidFormResponse extends ITaxFreeAuthResponse
{
    /**
     * Credit note number that the void-form response reports.
     */
    String getCreditNoteNumber();
}
