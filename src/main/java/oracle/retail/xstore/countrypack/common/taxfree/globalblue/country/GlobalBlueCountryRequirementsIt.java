package oracle.retail.xstore.countrypack.common.taxfree.globalblue.country;

import java.util.List;
import java.util.Optional;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;

/**
 * Global Blue tax free country requirements for Italy (IT).
 *
 */
@SuppressWarnings("serial")
public class GlobalBlueCountryRequirementsIt extends GlobalBlueCountryRequirements
{
    /** List of Global Blue goods categories for Italy */
    private List<String> goodCategoriesList_;

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.country.GlobalBlueCountryRequirements#getGoodsCategory(oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper) */
    @Override
    public String getGoodsCategory(TaxFreeRetailLineWrapper argLineItem)
    {
        // This stays null when the fiscal id is null, the category list is unset, or no category
        // matches.
        String res = null;

        // look for a category that starts like the tax group fiscal id

        String code = getTaxGroupFiscalId(argLineItem);
        if (code != null && goodCategoriesList_ != null)
        {
            String ucode = code.toUpperCase();

            // Matches on a case-insensitive prefix, and the first match in list order wins. For
            // example, id "a" against ["AB1", "A2"] returns "AB1".
            Optional<String> category = goodCategoriesList_.stream().filter(gc -> gc.toUpperCase().startsWith(ucode)).findFirst();
            if (category.isPresent())
            {
                return category.get();
            }
        }

        return res;
    }

    /**
     * Setter for the Global Blue goods categories list.
     * @param argGoodCategoriesList the categories
     */
    public void setGoodCategoriesList(List<String> argGoodCategoriesList)
    {
        goodCategoriesList_ = argGoodCategoriesList;
    }
}
