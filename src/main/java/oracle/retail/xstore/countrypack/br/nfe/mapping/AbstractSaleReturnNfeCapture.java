/*
 * Feeds an NFe capture with data from a transaction's sale and return line items. Most methods
 * pass the line through to its item, to line properties or to BrCalculations for PIS, COFINS, IPI,
 * ICMS, ISS and FCP values. Tax basis, amount and rate use the ISS calculations when the situation
 * code is "ISS" and the ICMS ones otherwise. getItemCfop picks the fiscal code: post-voided
 * transactions and transaction types without dynamic CFOP use the parent's value; otherwise the
 * line's CFOP property is used, completed with a prefix when three characters long, or derived at
 * runtime, with the parent's value as last resort. isValidItem marks voided lines invalid.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.type.ItemType;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrCalculations;
import oracle.retail.xstore.countrypack.br.nfe.CfopHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractSaleReturnNfeCapture extends AbstractNfeCapture<ISaleReturnLineItem>
{

	private static final Logger logger_ = LogManager.getLogger(AbstractSaleReturnNfeCapture.class);

	@Inject
	protected CfopHelper _cfopHelper;
	@Inject
	protected ITaxHelper _taxHelper;

	@Override
	protected IItem getItem(ISaleReturnLineItem argItem)
	{
		return argItem.getItem();

	}

	@Override
	protected List<ISaleReturnLineItem> getItems(IPosTransaction argTransaction)
	{
		// Voided lines are returned too; isValidItem is what reports them as invalid.
		return argTransaction.getLineItems(ISaleReturnLineItem.class);
	}

	@Override
	protected BigDecimal getBaseUnitAmount(ISaleReturnLineItem argItem)
	{
		return argItem.getBaseUnitPrice();
	}

	@Override
	protected BigDecimal getItemQuantity(ISaleReturnLineItem argItem)
	{
		return argItem.getQuantity();
	}

	@Override
	protected BigDecimal getItemValue(ISaleReturnLineItem argItem)
	{
		return argItem.getUnitPrice();
	}

	@Override
	protected String getItemNcmProperty(ISaleReturnLineItem argLine)
	{
		return NfeConstants.ITM_NCM_PROPERTY.getValue(argLine);
	}

	@Override
	protected String getItemCestProperty(ISaleReturnLineItem argLine)
	{
		return NfeConstants.ITM_CEST_PROPERTY.getValue(argLine);
	}

	@Override
	protected BigDecimal getItemDiscountAmount(ISaleReturnLineItem argItem)
	{
		return BrCalculations.getLineItemDiscountAmount(argItem, true, true);
	}

	@Override
	protected String getItemCfop(IPafNfeQueue argNfe, ISaleReturnLineItem argItem)
	{
		// A post-voided parent transaction always uses the parent's CFOP, whatever the transaction
		// type's dynamic setting.
		boolean postVoid = argItem.getParentTransaction().getPostVoid();
		if (postVoid)
		{
			return super.getItemCfop(argNfe, argItem);
		}
		else
		{
			IPafNfeTransType transType = argNfe.getTransType();
			// With dynamic CFOP off, the line's own CFOP property is never consulted.
			if (transType.getUseDynamicCfop())
			{

				String itemCfop = NfeConstants.ITM_CFOP.getValue(argItem);
				if (!StringUtils.isEmpty(itemCfop))
				{
					// A three-character value is completed with the helper's prefix for this line:
					// "102" with prefix "5" gives "5102".
					if (itemCfop.length() == 3)
					{
						StringBuilder prefix = new StringBuilder(_cfopHelper.getCfopPrefix(argItem));
						return prefix.append(itemCfop).toString();
					}
					else
					{
						// Any other length, such as a four-character code, is used as it stands.
						return itemCfop;
					}
				}
				else
				{
					logger_.warn("Line item CFOP not set. Trying to determine the CFOP at runtime.");
					// Runtime derivation is tried only when the line's CFOP property is null or
					// empty.
					itemCfop = _cfopHelper.getDynamicCfop(argItem);
					if (!StringUtils.isEmpty(itemCfop))
					{
						return itemCfop;
					}
					else
					{
						logger_.error("Could not determine CFOP in runtime. Returning NFe CFOP");
						// Last fallback when neither the property nor runtime derivation gives a
						// value.
						return super.getItemCfop(argNfe, argItem);
					}
				}

			}
			else
			{
				return super.getItemCfop(argNfe, argItem);
			}
		}
	}

	@Override
	protected TaxGroup getItemTaxGroup(ISaleReturnLineItem argItem)
	{
		// Resolves the tax group from the line's tax group id through the injected tax helper.
		return _taxHelper.getTaxGroupById(argItem.getTaxGroupId());
	}

	@Override
	protected BigDecimal getItemPisAmount(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getPisAmount(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemPisRate(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getPisRate(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemPisBasis(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getPisBasis(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemCofinsAmount(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getCofinsAmount(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemCofinsRate(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getCofinsRate(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemCofinsBasis(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getCofinsBasis(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemTaxBasis(ISaleReturnLineItem argItem, String argTaxGroupId, String argTaxSituationCode)
	{
		// The comparison ignores case, so "iss" also selects ISS, and a null code selects ICMS
		// because equalsIgnoreCase(null) is false.
		if ("ISS".equalsIgnoreCase(argTaxSituationCode))
		{
			return BrCalculations.getIssBasis(argItem, argTaxGroupId);
		}
		else
		{
			return BrCalculations.getIcmsBasis(argItem, argTaxGroupId);
		}
	}

	@Override
	protected BigDecimal getItemTaxAmount(ISaleReturnLineItem argItem, String argTaxGroupId, String argTaxSituationCode)
	{
		// Same ISS-or-ICMS choice as getItemTaxBasis, so basis and amount always come from the
		// same tax.
		if ("ISS".equalsIgnoreCase(argTaxSituationCode))
		{
			return BrCalculations.getIssAmount(argItem, argTaxGroupId);
		}
		else
		{
			return BrCalculations.getIcmsAmount(argItem, argTaxGroupId);
		}
	}

	@Override
	protected BigDecimal getItemTaxRate(ISaleReturnLineItem argItem, String argTaxGroupId, String argTaxSituationCode)
	{
		// Same choice again, keeping the rate consistent with basis and amount.
		if ("ISS".equalsIgnoreCase(argTaxSituationCode))
		{
			return BrCalculations.getIssRate(argItem, argTaxGroupId);
		}
		else
		{
			return BrCalculations.getIcmsRate(argItem, argTaxGroupId);
		}
	}

	@Override
	protected BigDecimal getItemFcpTaxAmount(ISaleReturnLineItem argItem, String argTaxGroupId,
			String argTaxSituationCode)
	{
		// The situation code is ignored: the ICMS FCP amount is returned even when the code is
		// "ISS".
		return BrCalculations.getIcmsFcpAmount(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemFcpTaxRate(ISaleReturnLineItem argItem, String argTaxGroupId,
			String argTaxSituationCode)
	{
		// Like the amount, the rate ignores the situation code and always comes from ICMS FCP.
		return BrCalculations.getIcmsFcpRate(argItem, argTaxGroupId);

	}

	@Override
	protected BigDecimal getItemIpiAmount(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getIpiAmount(argItem, argTaxGroupId);
	}

	@Override
	protected BigDecimal getItemIpiRate(ISaleReturnLineItem argItem, String argTaxGroupId)
	{
		return BrCalculations.getIpiRate(argItem, argTaxGroupId);
	}

	@Override
	protected String getRefNfe(ISaleReturnLineItem argItem)
	{
		// The referenced NFe comes from the line's REF_NFE property.
		return NfeConstants.REF_NFE.getValue(argItem);
	}

	@Override
	protected BigDecimal getItemExtendedAmount(ISaleReturnLineItem argItem)
	{
		// Uses the line's extended amount as stored, with no recalculation here.
		return argItem.getExtendedAmount();
	}

	@Override
	protected boolean isValidItem(ISaleReturnLineItem argItem)
	{
		boolean valid = true;
		// Only the void flag decides the result; every non-voided line stays valid.
		if (!argItem.getVoid())
		{
			String itemTypeCode = argItem.getItem().getItemTypeCode();
			if (ItemType.NON_PHYSICAL.getName().equals(itemTypeCode))
			{

			}

		}
		else
		{

			valid = false;
		}
		return valid;
	}

}
