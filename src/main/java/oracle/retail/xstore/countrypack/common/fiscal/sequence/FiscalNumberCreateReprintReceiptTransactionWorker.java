package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.register.reprint.CreateReprintReceiptTransactionWorker;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IReprintReceiptTransaction;

import javax.inject.Inject;

/**
 * Special implementation of create reprint transaction to handle country specific logic like 
 * fiscal sequence numbers.
 */
public class FiscalNumberCreateReprintReceiptTransactionWorker extends CreateReprintReceiptTransactionWorker {

    @Inject
    private FiscalNumberSequenceGenerator _fiscalNumberSequenceGenerator;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createReprintTransactionDetails(IReprintReceiptTransaction argReprintTransaction) {
        // Always call base class implementation
        super.createReprintTransactionDetails(argReprintTransaction);

        // Now look up the fiscal sequence configuration and apply it
        FiscalNumberSequenceConfig fiscalNumberSequenceConfiguration = _fiscalNumberSequenceGenerator
                .getFiscalNumberSequenceConfiguration(argReprintTransaction, _sysConfig, Boolean.FALSE);

        // The fiscal sequence is applied only when a configuration with a non-empty sequence name
        // exists. Otherwise the reprint keeps only the base class details.
        if (fiscalNumberSequenceConfiguration != null && !StringUtils.isEmpty(fiscalNumberSequenceConfiguration.getSequenceName())) {
            _fiscalNumberSequenceGenerator.applyFiscalNumberSequenceConfiguration(fiscalNumberSequenceConfiguration, argReprintTransaction,
                    _sysConfig, _transDateProvider, _stationState.getCurrentBusinessDate(), false, true);
        }
    }

}
