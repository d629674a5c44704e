/*
 * Adds up the non-void tender lines of the current transaction whose tender carries the stamp-tax
 * report property, then records that total on the transaction as one of two decimal properties,
 * depending on which configured threshold it reaches. The worker runs only while the ryoshusho
 * function is enabled.
 */
package oracle.retail.xstore.countrypack.jp.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.jp.JpRssHelper;

/**
 * Worker that stores the stamp tax relevant tender amount on the transaction when it reaches a configured threshold.
 */
public class SetCashThresholdStampTaxWorker extends AbstractWorker {

    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private JpRssHelper rssHelper;
    @Inject
    private SysConfigAccessor _sysConfig;
    @Inject
    private TenderHelper _tenderHelper;

    @Override
    public boolean isApplicable() {
        return rssHelper.getRssEnabled();
    }

    @Override
    protected void performWorkImpl() throws Exception {
        // A tender counts whenever the property is present, whatever its value.
        List<String> tenderIds = _tenderHelper.getAllTenders(_stationState.getWorkstationId()).stream()
                .filter(t -> t.getProperty("JP_INCLUDE_IN_STAMP_TAX_REPORT") != null)
                .map(x -> x.getTenderId())
                .collect(Collectors.toList());

        IPosTransaction trans = _transactionScope.getTransaction();

        BigDecimal threshold = _sysConfig.getJapanStampTaxCashFirstThreshold();
        BigDecimal secondThreshold = _sysConfig.getJapanStampTaxCashSecondThreshold();

        // Voided lines are left out; with no matching lines the total is zero.
        BigDecimal totRelevantAmount = trans.getTenderLineItems().stream()
                .filter(x -> !x.getVoid())
                .map(ITenderLineItem.class::cast)
                .filter(t -> tenderIds.contains(t.getTenderId()))
                .map(t -> t.getAmount())
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // Reaching a threshold means greater than or equal. With thresholds 50000 and 100000, a
        // total of 100000 sets the second-threshold property, 60000 sets the first, and 40000 sets
        // neither. At most one property is set per run.
        if (NumberUtils.isGreaterThan(totRelevantAmount, threshold) || NumberUtils.equivalent(totRelevantAmount, threshold)) {
            if (NumberUtils.isGreaterThan(totRelevantAmount, secondThreshold) || NumberUtils.equivalent(totRelevantAmount, secondThreshold)) {
                trans.setDecimalProperty("JP_OVER_SECOND_THRESHOLD", totRelevantAmount);
            } else {
                trans.setDecimalProperty("JP_OVER_FIRST_THRESHOLD", totRelevantAmount);
            }
        }
    }
}
