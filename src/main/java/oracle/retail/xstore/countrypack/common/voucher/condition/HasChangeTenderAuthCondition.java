package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.security.StationState;
import dtv.pos.tender.TenderHelper;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.IAuthorizableTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Condition to check if the transaction has change tender that contains authorization sting.
 * 
 */
public class HasChangeTenderAuthCondition extends AbstractRunCondition
{
    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private OperationDefaultScope _defaultScope;
    @Inject
    private StationState _stationState;

    /* Authorization methods that are allowed to be picked and void automatically for ChangeTender */
    private List<String> allowedAuthMethodCodes_ = new ArrayList<String>(Arrays.asList(
            "GIFT_CARD_RELATE", "EFTLINK_GIFT_CARD"));

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl()
    {
        // False unless a transaction exists, it has a change tender line, and voidAuthTender
        // accepts that line.
        boolean hasAuthTender = false;
        ITenderLineItem tenderItem = null;
        IPosTransaction trn = _transactionScope.getTransaction();
        if (trn != null)
        {
            tenderItem = _tenderHelper.getChangeTenderLineItem(trn);
            if (tenderItem != null)
            {
                hasAuthTender = voidAuthTender(tenderItem);
            }
        }

        if (hasAuthTender)
        {
            // The change line becomes the current tender line only on success, so later operations
            // act on that line and no other.
            _defaultScope.setValue(ValueKeys.CURRENT_TENDER_LINE, tenderItem);
        }

        return hasAuthTender;
    }

    /**
     * gets the AuthMethodCode for argTender
     * 
     * @param argLineItem the {@link IAuthorizableTenderLineItem}
     * @return the AuthMethodCode
     */
    private String getAuthMethodCodeForTender(IAuthorizableTenderLineItem argLineItem)
    {
        Tender tender = _tenderHelper.getTenderByLine(argLineItem,
                (long) _stationState.getWorkstationId(), "");
        // Null when no tender matches the line; otherwise only the first tender option's auth
        // method code counts.
        return tender == null ? null
                : tender.getTenderOptions().get(0).getAuthMethodCode();

    }

    /**
     * If the {@link ITenderLineItem} is an {@link IAuthorizableTenderLineItem} requiring
     * authorization and it is not voided, mark the {@link IAuthorizableTenderLineItem} as voiding and
     * return true if its authorization method can be voided automatically. return false otherwise
     * 
     * @param argTenderItem {@link ITenderLineItem}
     * @return boolean
     */
    private boolean voidAuthTender(ITenderLineItem argTenderItem)
    {
        // Void lines and lines that cannot be authorized are rejected before any tender lookup.
        if ((argTenderItem instanceof IAuthorizableTenderLineItem) && !argTenderItem.getVoid())
        {
            Tender tender = _tenderHelper.getTenderByLine(argTenderItem,
                    (long) _stationState.getWorkstationId(), "");
            TenderOptions options = tender == null ? null : tender.getTenderOptions().get(0);
            // Tenders that need no authorization, have no auth method code, or are ROOM_CHARGE are
            // left untouched.
            if (tender != null && options.getAuthRequired()
                    && !StringUtils.isEmpty(options.getAuthMethodCode())
                    && !"ROOM_CHARGE".equalsIgnoreCase(tender.getTenderId()))
            {
                IAuthorizableTenderLineItem tli = (IAuthorizableTenderLineItem) argTenderItem;
                // The VOIDING flag is set before the method check below. A line can stay marked
                // even when this method returns false.
                tli.setStringProperty("VOIDING", Boolean.TRUE.toString());

                /* Check authorization that can be void automatically */
                String authMethodCode = getAuthMethodCodeForTender(tli);
                // Only GIFT_CARD_RELATE and EFTLINK_GIFT_CARD pass; a null code is not in the list
                // and gives false.
                if (allowedAuthMethodCodes_.contains(authMethodCode))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
