package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.register.tax.CalculateSaleItemTaxOp;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeTaxHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation extends {@code CalculateSaleItemTaxOp} to implement Brazil's tax requirements.
 */
public class BrCalculateSaleItemTaxOp extends CalculateSaleItemTaxOp
{
    private static final Logger logger_ = LogManager.getLogger(BrCalculateSaleItemTaxOp.class);

    /**
     * Only customers whose national tax id classifies as this type get the prefixed tax group.
     */
    private static final TaxIdUtils.TaxIdType TAX_ID_TYPE = TaxIdUtils.TaxIdType.CNPJ;

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected NfeTaxHelper _nfeTaxHelper;

    @Inject
    protected BrTaxHelper _brTaxHelper;

    @Inject
    protected BrTaxRateHelper _brTaxRateHelper;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    protected String getCurrentSaleItemTaxGroup(IItem argItem, IParty argParty)
    {
        // Only NFe-only transactions use the NFe tax group mapping. All others keep the inherited
        // rule.
        if (_nfeQueueHelper.isNfeOnly(_transactionScope, _sysConfig))
        {
            return getNfeTaxGroup();
        }
        else
        {
            return super.getCurrentSaleItemTaxGroup(argItem, argParty);
        }
    }

    /**
     * Gets the NFe Tax Group ID for the current item.
     *
     * @return the tax group id
     */
    protected String getNfeTaxGroup()
    {
        // The line's own tax group wins, and the item's default is used only when the line has
        // none. This value is returned only when the line is not eligible for NFe mapping.
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        IItem item = lineItem.getItem();

        String taxGroupId = lineItem.getTaxGroupId();

        if (StringUtils.isEmpty(taxGroupId))
        {
            taxGroupId = item.getOptions().getTaxGroupId();
        }
        if(isEligible(lineItem))
        {
            // For eligible lines the NFe group is used regardless of the line's group.
            String nfeTaxGroupId = getNfeTaxGroupId(item);

            logger_.warn("Lineitem tax group ["+ lineItem.getTaxGroupId() +"] | Item [" + lineItem.getItemId() + "] tax group ["+ lineItem.getItem().getOptions().getTaxGroupId() +"]");
            logger_.warn("Changing tax group from [" + lineItem.getTaxGroupId() + "] to [" + nfeTaxGroupId + "] for [" + lineItem + "]");

            // The prefixed form applies only when the queue's transaction type is not excluded,
            // the national id is of TAX_ID_TYPE and the personal tax id is not blank. Group G1
            // then becomes the type, a colon and G1; otherwise plain G1 is returned.
            if (isTransTypeCodeValid(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig).getTransTypeCode()))
            {
                IParty party = getParty(getTransaction());
                String taxId = party.getNationalTaxId().trim();
                // A missing personal tax id becomes blank, which just skips the prefix.
                String ie = StringUtils.nonNull(party.getPersonalTaxId()).trim();

                if (TAX_ID_TYPE == TaxIdUtils.getType(taxId) && !StringUtils.isEmpty(ie))
                {
                    StringBuilder sb = new StringBuilder();
                    return sb.append(TAX_ID_TYPE).append(":").append(nfeTaxGroupId).toString();
                }
            }

            return nfeTaxGroupId;
        }
        else
        {
            return taxGroupId;
        }
    }

    /**
     * Check if current item that is being added has ICMS as it's tax situation,
     * or if non-ICMS tax mapping is allowed by configuration.
     *
     * @param argLineItem
     * @return true if non-ICMS mapping is allowed or the tax situation is ICMS, false otherwise
     */
    protected boolean isEligible(ISaleReturnLineItem argLineItem)
    {
        // The configuration switch bypasses the tax situation lookup entirely.
        if (_sysConfig.getBrAllowNonIcmsTaxMapping())
        {
            return true;
        }
        String taxSituation = _brTaxHelper.getTaxSituation(argLineItem);
        if (BrTaxConstants.ICMS.equals(taxSituation))
        {
            return true;
        }
        logger_.warn("The tax type of [" + taxSituation + "] is not ICMS. Using the existing tax group rule id.");
        return false;
    }

    /**
     * Gets the NFe tax group id of the given Item.
     *
     * @param argItem
     * @return the NFe tax group id
     */
    private String getNfeTaxGroupId(IItem argItem)
    {
        return _nfeTaxHelper.getNfeTaxGroup(argItem, _nfeQueueHelper.getQueue(_transactionScope, _sysConfig));
    }

    /**
     * Gets the transaction party from the given transaction
     *
     * @param argTransaction
     * @return the customer party
     */
    private IParty getParty(IPosTransaction argTransaction)
    {
        IRetailTransaction rTran = (IRetailTransaction) argTransaction;
        IParty customerParty = rTran.getCustomerParty();

        return customerParty;
    }

    /**
     * Gets the current transaction from the scope.
     *
     * @return the transaction
     */
    private IPosTransaction getTransaction()
    {
        // A selected transaction in scope takes precedence over the scope's current transaction.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }

        return _transactionScope.getTransaction();
    }

    /**
     * Verify if the transaction type code is in the list of out of state keys
     *
     * @param argTransTypeCode is the transaction type code.
     * @return true if the transaction type code is valid, false otherwise.
     */
    private boolean isTransTypeCodeValid(String argTransTypeCode)
    {
        // The list holds codes to exclude, so a match returns false. Matching is case-sensitive,
        // and an empty list accepts every code.
        List<String> excludeTransTypeCode = _sysConfig.getBrCommercialCustomerFromOtherStateExcludeTransTypeCode();

        for (String code : excludeTransTypeCode)
        {
            if (code.equals(argTransTypeCode))
            {
                return false;
            }
        }

        return true;
    }

}
