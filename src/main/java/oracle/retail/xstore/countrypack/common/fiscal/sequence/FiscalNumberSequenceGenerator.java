package oracle.retail.xstore.countrypack.common.fiscal.sequence;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Class to drive sequence resolution for given fiscal transactions.
 * It depends on fiscal number sequence configurations.
 */
public class FiscalNumberSequenceGenerator {
    /**
     * Order matters: matching returns the first configuration that accepts the transaction.
     */
    private List<FiscalNumberSequenceConfig> _configurations;

    /**
     * Applies the sequence configuration to the specified transaction, depending on restart mode.
     * @param argFiscalNumberSequenceConfig Sequence configuration.
     * @param argTransaction The transaction which will be populated.
     * @param argSysConfig Store system configuration.
     * @param argTransDateProvider Date provider of current POS date.
     * @param argBusinessDate Current business date providing day-of-year determination at the worker level.
     * @param argPeekSequence When true, fiscal number is peeked from the sequence, without increasing the number.
     * @param argHandleSequence When true, the name of the used sequence is stored in the transaction property
     * identified by the configuration's property code.
     */
    public void applyFiscalNumberSequenceConfiguration(FiscalNumberSequenceConfig argFiscalNumberSequenceConfig,
            IPosTransaction argTransaction, SysConfigAccessor argSysConfig, TransDateProvider argTransDateProvider,
            Date argBusinessDate, boolean argPeekSequence, boolean argHandleSequence) {
        // A null configuration or a blank sequence name leaves the transaction untouched, with no
        // fiscal number set.
        if (argFiscalNumberSequenceConfig != null && !StringUtils
                .isEmpty(argFiscalNumberSequenceConfig.getSequenceName())) {
            SequenceConfig _config =
                    SequenceConfigHelper.getInstance().getSequence(argFiscalNumberSequenceConfig.getSequenceName());
            // NUMERIC sequences yield a long that is stored as its decimal string. Every other
            // type yields a string directly.
            if ("NUMERIC".equals(_config.getSequenceType())) {
                // Peeking reads the next value without consuming it. The real number is drawn only
                // when argPeekSequence is false.
                long sequence = argPeekSequence ? SequenceFactory
                        .peekNextLongValue(argFiscalNumberSequenceConfig.getSequenceName(),
                                argFiscalNumberSequenceConfig
                                        .getSequenceParameters(argTransDateProvider, argBusinessDate, argSysConfig))
                        : SequenceFactory.getNextLongValue(argFiscalNumberSequenceConfig.getSequenceName(),
                                argFiscalNumberSequenceConfig
                                        .getSequenceParameters(argTransDateProvider, argBusinessDate, argSysConfig));

                argTransaction.setFiscalNumber(String.valueOf(sequence));
                // Recording the sequence name lets the used sequence be identified later from the
                // transaction.
                if (argHandleSequence) {
                    argTransaction.setStringProperty(argFiscalNumberSequenceConfig.getPropertyCode(),
                            argFiscalNumberSequenceConfig.getSequenceName());
                }

            } else {
                String sequence = argPeekSequence ? SequenceFactory
                        .peekNextStringValue(argFiscalNumberSequenceConfig.getSequenceName(),
                                argFiscalNumberSequenceConfig
                                        .getSequenceParameters(argTransDateProvider, argBusinessDate, argSysConfig))
                        : SequenceFactory.getNextStringValue(argFiscalNumberSequenceConfig.getSequenceName(),
                                argFiscalNumberSequenceConfig
                                        .getSequenceParameters(argTransDateProvider, argBusinessDate, argSysConfig));
                argTransaction.setFiscalNumber(sequence);
                if (argHandleSequence) {
                    argTransaction.setStringProperty(argFiscalNumberSequenceConfig.getPropertyCode(),
                            argFiscalNumberSequenceConfig.getSequenceName());
                }
            }

        }
    }

    /**
     * Looks up particular sequence configuration for given transaction.
     * @param argTransaction The transaction for which configuration is looked up.
     * @param argSysConfig Store system configuration.
     * @param argInvoiceRequested Invoice requested from calling method to avoid additional device call, or {@code null} if not known.
     * @return The found sequence configuration, or {@code null} if none matches.
     */
    public FiscalNumberSequenceConfig getFiscalNumberSequenceConfiguration(IPosTransaction argTransaction,
            SysConfigAccessor argSysConfig, Boolean argInvoiceRequested) {
        // A null configuration list means no transaction has a sequence.
        if (getConfigurations() != null) {
            for (FiscalNumberSequenceConfig config : getConfigurations()) {
                if (config.matches(argTransaction, argSysConfig, argInvoiceRequested)) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the fiscal number sequence configuration matching the supplied sequence name.
     * @param argSequenceName The sequence name for which the configuration is looked up.
     * @return The found sequence configuration, or {@code null} if none matches.
     */
    public FiscalNumberSequenceConfig getFiscalNumberSequenceConfiguration(String argSequenceName) {
        if (getConfigurations() != null) {
            for (FiscalNumberSequenceConfig config : getConfigurations()) {
                // The first configuration with this name wins. Each configuration must have a
                // non-null sequence name, or this call throws.
                if (config.getSequenceName().equals(argSequenceName)) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the unique fiscal number sequence configurations by sequence.
     * @return unique fiscal number sequence configurations by sequence.
     */
    public List<FiscalNumberSequenceConfig> getUniqueConfigurationsBySequence() {
        // Keeps the first configuration per sequence name. Being a HashMap, the returned order
        // does not follow the configured order.
        HashMap<String, FiscalNumberSequenceConfig> map = new HashMap<>();

        if (getConfigurations() != null) {
            for (FiscalNumberSequenceConfig config : getConfigurations()) {
                map.putIfAbsent(config.getSequenceName(), config);
            }
        }

        return new ArrayList<>(map.values());
    }

    /**
     * Sets the list of sequence configurations.
     * @param argConfigurations The list of sequence configurations.
     */
    public void setConfigurations(List<FiscalNumberSequenceConfig> argConfigurations) {
        _configurations = argConfigurations;
    }

    /**
     * Gets the list of sequence configurations.
     * @return  The list of sequence configurations.
     */
    protected List<FiscalNumberSequenceConfig> getConfigurations() {
        return _configurations;
    }
}
