// Stand-in for the absent host: a plain validation result.
package dtv.pos.iframework.validation;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;

public class SimpleValidationResult implements IValidationResult {
    private final boolean _valid;
    private final boolean _overridable;
    private final IFormattable _message;

    protected SimpleValidationResult(boolean argValid, boolean argOverridable, IFormattable argMessage) {
        _valid = argValid;
        _overridable = argOverridable;
        _message = argMessage;
    }

    public static IValidationResult getPassed() {
        return new SimpleValidationResult(true, false, null);
    }

    /** A failure without a message. */
    public static IValidationResult getFailed() {
        return new SimpleValidationResult(false, false, null);
    }

    public static IValidationResult getFailed(IFormattable argMessage) {
        return new SimpleValidationResult(false, false, argMessage);
    }

    /** A failure whose message key is translated. */
    public static IValidationResult getFailed(String argMessageKey) {
        return getFailed(FormattableFactory.getInstance().getTranslatable(argMessageKey));
    }

    /** A failure whose message key is translated with the arguments (texts or formattables) put in. */
    public static IValidationResult getFailed(String argMessageKey, Object... argArgs) {
        FormattableFactory ff = FormattableFactory.getInstance();
        IFormattable[] args = new IFormattable[argArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = (argArgs[i] instanceof IFormattable) ? (IFormattable) argArgs[i] : ff.getLiteral(argArgs[i]);
        }
        return getFailed(ff.getTranslatable(argMessageKey, args));
    }

    public static IValidationResult getOptionalFailed(IFormattable argMessage) {
        return new SimpleValidationResult(false, true, argMessage);
    }

    public static IValidationResult getOptionalFailed(String argMessageKey) {
        return getOptionalFailed(FormattableFactory.getInstance().getTranslatable(argMessageKey));
    }

    @Override
    public boolean isValid() {
        return _valid;
    }

    @Override
    public boolean isOverridable() {
        return _overridable;
    }

    @Override
    public IFormattable getMessage() {
        return _message;
    }

    @Override
    public String toString() {
        return _valid ? "VALID" : ((_overridable ? "OPTIONAL FAILED: " : "FAILED: ") + _message);
    }
}
