// Stand-in for the absent host: the receipt builder (a renderer). Receipt documents are host config not in the
// tree, so a receipt here is the named document with one text line: its source, or the receipt that the iterator of the
// source's kind lays out (config RcptIterator.<source class simple name>, as the host's receipt config names one). A copy
// rule of the source's kind (config RcptCopyRule.<source class simple name>, its parameters RcptCopyRule.<name>.<parameter>)
// is checked first: where it does not apply, no receipt is built.
package standin;

import java.util.ArrayList;
import java.util.List;

import dtv.docbuilding.DocBuilderIterator;
import dtv.docbuilding.IDocElement;
import dtv.docbuilding.IPosDocument;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.hardware.rcptbuilding.Rcpt;
import dtv.hardware.rcptbuilding.RcptElementFactory;
import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;

public class HostRcptBuilder implements IRcptBuilder {
    @Override
    public IRcpt[] getRcpts(Object argSource) {
        if ((argSource != null) && !copyRuleApplies(argSource.getClass().getSimpleName(), argSource)) {
            return new IRcpt[0];
        }
        String iterator = (argSource == null) ? null : HostConfig.get("RcptIterator." + argSource.getClass().getSimpleName());
        if (iterator != null) {
            Rcpt rcpt = new Rcpt("CUSTOMER");
            List<IDocElement> elements = new ArrayList<>();
            try {
                ((DocBuilderIterator)HostBeans.create(iterator)).buildDoc(new IPosDocument() {
                    @Override
                    public void appendElement(IDocElement argElement) {
                        elements.add(argElement);
                        rcpt.appendElement(argElement);
                    }

                    @Override
                    public List<IDocElement> getElements() {
                        return elements;
                    }
                }, argSource, RcptElementFactory.getInstance());
            }
            catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
            return new IRcpt[] {rcpt};
        }
        return new IRcpt[] {getRcpt(argSource, "CUSTOMER")};
    }

    /** Whether the copy rule configured for the source's kind applies to it (true where none is configured). */
    private static boolean copyRuleApplies(String argKind, Object argSource) {
        String ruleClass = HostConfig.get("RcptCopyRule." + argKind);
        if (ruleClass == null) {
            return true;
        }
        try {
            AbstractRcptCopyRule rule = (AbstractRcptCopyRule)HostBeans.create(ruleClass);
            String prefix = "RcptCopyRule." + argKind + ".";
            for (String key : HostConfig.keys(prefix)) {
                rule.setParameter(key.substring(prefix.length()), HostConfig.get(key));
            }
            return rule.applies(argSource);
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public IRcpt getRcpt(Object argSource, String argDocumentId) {
        Rcpt rcpt = new Rcpt(argDocumentId);
        rcpt.addLine(String.valueOf(argSource));
        return rcpt;
    }
}
