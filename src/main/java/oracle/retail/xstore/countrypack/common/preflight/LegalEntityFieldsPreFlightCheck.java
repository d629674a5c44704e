/*
 * Pre-flight check on the store location's legal entity: it fails when the entity is absent or
 * when any configured field reads back as null or an empty string. Field names come from the
 * Fields parameter, and each is evaluated as a method chain on the entity.
 */
package oracle.retail.xstore.countrypack.common.preflight;

import dtv.i18n.IFormattable;
import dtv.util.ObjectUtils;
import dtv.util.config.ParameterConfig;
import dtv.util.config.StringConfig;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import weblogic.utils.StringUtils;

/**
 * This pre-flight check will validate that the configured fields
 * of the location's {@link ILegalEntity} are not empty.
 */
public class LegalEntityFieldsPreFlightCheck extends AbstractLocDataPreFlightCheck {
    private static final Logger LOG = LogManager.getLogger(LegalEntityFieldsPreFlightCheck.class);
    // Names of some LegalEntity fields that must be nonempty in order to pass the validation.
    private List<StringConfig> _fields = null;

    @Override
    public void setParameter(ParameterConfig argValue) {
        String name = argValue.getName();
        if ("Fields".equalsIgnoreCase(name)) {
            // A Fields value that is not a list is ignored, leaving any earlier list in place;
            // with no list at all, only the entity's presence is checked.
            if (argValue.getParamValue() instanceof List) {
                _fields = (List<StringConfig>) argValue.getParamValue();
            }
        }
        else {
            super.setParameter(argValue);
        }
    }

    @Override
    protected IFormattable isValidData(IRetailLocation argLocation) {
        // A null location is handled the same as a location without a legal entity.
        ILegalEntity legalEntity = argLocation != null ? argLocation.getLegalEntity() : null;
        boolean failed = false;

        if (legalEntity == null) {
            failed = true;
            LOG.warn("LegalEntityFieldsPreFlightCheck failed because the legal entity is not defined for the retail location.");
        }
        else if (_fields != null) {
            for (StringConfig field : _fields) {
                try {
                    boolean emptyField = false;
                    Object obj = ObjectUtils.invokeMethodChain(field.toString(), legalEntity, null);
                    // String results are checked for emptiness; any other result type counts as
                    // empty only when null, so for example zero passes.
                    if (obj instanceof String) {
                        emptyField = StringUtils.isEmptyString((String) obj);
                    }
                    else {
                        emptyField = obj == null;
                    }
                    // The loop keeps going after the first empty field so every empty field is
                    // logged, but only one failure message is returned.
                    if (emptyField) {
                        LOG.warn("LegalEntityFieldsPreFlightCheck failed on field: {}", field);
                        if (!failed) {
                            failed = true;
                        }
                    }
                }
                catch (Exception ex) {
                    LOG.error("An exception occurred execuiting the method {} for the ILegalEntity Object", field);
                }
            }
        }

        if (failed) {
            return getFailureMessage();
        }
        return null;
    }

}
