/*
 * Decides whether to assign a fiscal number by looking up the fiscal number sequence configuration
 * for the current transaction, passing the scoped print-fiscal-invoice value, and caching it in a
 * field. The cached configuration then supplies the sequence name and sequence parameters to the
 * base sequence operation. Whenever the base class handles a generated long or string value, the
 * sequence name is also written to the transaction property that the configuration names.
 */
package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.op.AssignSequenceFiscalOp;

public class AssignFiscalNumberOp extends AssignSequenceFiscalOp {

    @Inject
    private FiscalNumberSequenceGenerator _fiscalNumberSequenceGenerator;

    @Inject
    private SysConfigAccessor _sysConfig;

    private FiscalNumberSequenceConfig _fiscalNumberSequenceConfiguration;

    @Override
    public boolean isOperationApplicable() {

        // The configuration is looked up again on every applicability check, and getParams,
        // getSequenceName and assignSequenceNameProperty read this field, so they depend on this
        // method having run first and found a configuration.
        _fiscalNumberSequenceConfiguration =
                _fiscalNumberSequenceGenerator.getFiscalNumberSequenceConfiguration(_transactionScope.getTransaction(), _sysConfig,
                        getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE));

        // A missing configuration or a null or empty sequence name makes the operation
        // inapplicable, and the base applicability rules are only consulted when a usable sequence
        // exists.
        if (_fiscalNumberSequenceConfiguration == null || StringUtils.isEmpty(_fiscalNumberSequenceConfiguration.getSequenceName())) {

            return false;
        }

        return super.isOperationApplicable();

    }

    /**
     * Assign the name of the fiscal sequence to the transaction property.
     */
    protected void assignSequenceNameProperty() {

        IPosTransaction tran = _transactionScope.getTransaction();

        tran.setStringProperty(_fiscalNumberSequenceConfiguration.getPropertyCode(), _fiscalNumberSequenceConfiguration.getSequenceName());
    }

    @Override
    protected Object[] getParams() {

        return _fiscalNumberSequenceConfiguration.getSequenceParameters(_transDateProvider, _stationState.getCurrentBusinessDate(),
                _sysConfig);
    }

    @Override
    protected String getSequenceName() {
        return _fiscalNumberSequenceConfiguration.getSequenceName();
    }

    @Override
    protected void handleLongSequenceValue(long argValue) {
        super.handleLongSequenceValue(argValue);
        // The sequence name is recorded only after the base class has stored the value, so the
        // transaction carries both the number and the sequence it came from.
        assignSequenceNameProperty();
    }

    @Override
    protected void handleStringSequenceValue(String argValue) {
        super.handleStringSequenceValue(argValue);
        assignSequenceNameProperty();
    }

}
