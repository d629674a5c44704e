/*
 * Formats the value as plain text through the parent formatter, then passes that text to the
 * injected signature handler, whose abbreviated signature is what gets printed.
 */
package oracle.retail.xstore.countrypack.fr.i18n.format;

import dtv.i18n.formatter.output.PlainTextFormatter;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransactionSignatureHandler;

/**
 * Formatter for Signature. The digital signature is abbreviated.
 */
public class FrSignatureFormatter extends PlainTextFormatter
{
    @Inject
    private FrTransactionSignatureHandler _transSigHandler;

    @Override
    public String format(Object argO, Locale argLocale)
    {
        String formattedText = super.format(argO, argLocale);
        // The handler is injected; if injection has not happened, this line throws before any text
        // is returned.
        return _transSigHandler.getAbbreviatedSignature(formattedText);
    }
}
