// Stand-in for the absent host: the log builder renders an object as a document of the format it names (IEdocumentFormatApplicable.getXMLFormat) from the template logbuilder/<format>.xml of the class path, and hands the text to a new writer of the configured class. A transaction's lines are laid out in the order of the configured line order comparator.
package dtv.logbuilder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.logbuilder.writers.ILogEntryWriter;
import dtv.util.TypeSafeMapKey;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

/**
 * Template syntax: {@code ${path}} writes the value of a property path of the object (getters by
 * name, dot-separated; XML-escaped), {@code ${raw:path}} writes it as it is, {@code ${field:class}}
 * the contents of a receipt field of that class; {@code {{#each path}}...{{/each}}} repeats its
 * text for each element of a collection, with the element as the object ({@code {{#each iter:class}}}: of the
 * elements a receipt iterator of that class lays out); {@code {{#if path}}}
 * or {@code {{#if cond:class}}}...{{/if}} (a condition's parameters after the class: {@code cond:class?name=value,name=value})
 * keeps its text when the value is neither null, false,
 * nor empty, or the condition of that class is met. A block nested in one of its kind takes a
 * number after its name ({@code {{#each2 path}}...{{/each2}}}).
 */
public class LogBuilder {
    private static final Pattern BLOCK = Pattern.compile("\\{\\{#((?:each|if)\\d*) ([^}]+)\\}\\}(.*?)\\{\\{/\\1\\}\\}", Pattern.DOTALL);
    private static final Pattern VALUE = Pattern.compile("\\$\\{([^}]+)\\}");

    private Class<? extends ILogEntryWriter> _writerClass;
    private Comparator<IRetailTransactionLineItem> _lineOrderComparator = new DefaultLineOrderComparator();

    /** The order of the lines of a transaction in its log. */
    public void setLineOrderComparator(Comparator<IRetailTransactionLineItem> argComparator) {
        _lineOrderComparator = argComparator;
    }

    public void setWriterClass(Class<? extends ILogEntryWriter> argWriterClass) {
        _writerClass = argWriterClass;
    }

    /** Renders the object in its format and writes it through a new writer. */
    public void saveLogEntry(Object argSource, Map<TypeSafeMapKey<?>, Object> argSettings) {
        String format = String.valueOf(value(argSource, "XMLFormat"));
        try (InputStream in = LogBuilder.class.getResourceAsStream("/logbuilder/" + format + ".xml")) {
            if (in == null) {
                throw new IllegalStateException("No log builder format " + format);
            }
            String text = render(new String(in.readAllBytes(), StandardCharsets.UTF_8), argSource);
            ILogEntryWriter writer = _writerClass.getDeclaredConstructor().newInstance();
            writer.initialize(argSettings);
            writer.write(text);
            writer.close();
        }
        catch (IOException | ReflectiveOperationException ex) {
            throw new IllegalStateException("Log entry of format " + format + " failed", ex);
        }
    }

    private String render(String argTemplate, Object argSource) throws ReflectiveOperationException {
        StringBuilder out = new StringBuilder();
        Matcher block = BLOCK.matcher(argTemplate);
        int last = 0;
        while (block.find()) {
            out.append(values(argTemplate.substring(last, block.start()), argSource));
            String what = block.group(2).trim();
            if (block.group(1).startsWith("each")) {
                // {{#each iter:class}}: the elements a receipt iterator of that class lays out for the object.
                Object list = what.startsWith("iter:") ? ((dtv.docbuilding.DocBuilderIterator) Class.forName(what.substring(5))
                    .getDeclaredConstructor().newInstance()).getElements(argSource) : value(argSource, what);
                for (Object element : elements(list)) {
                    out.append(render(block.group(3), element));
                }
            }
            else if (isMet(argSource, what)) {
                out.append(render(block.group(3), argSource));
            }
            last = block.end();
        }
        return out.append(values(argTemplate.substring(last), argSource)).toString();
    }

    private static boolean isMet(Object argSource, String argWhat) throws ReflectiveOperationException {
        if (argWhat.startsWith("cond:")) {
            String[] parts = argWhat.substring(5).split("\\?", 2);
            AbstractInvertableCondition condition =
                (AbstractInvertableCondition) Class.forName(parts[0]).getDeclaredConstructor().newInstance();
            for (String parameter : (parts.length > 1) ? parts[1].split(",") : new String[0]) {
                condition.setParameter(parameter.substring(0, parameter.indexOf('=')), parameter.substring(parameter.indexOf('=') + 1));
            }
            return condition.conditionMet(null, argSource);
        }
        Object value = value(argSource, argWhat);
        return value != null && !Boolean.FALSE.equals(value) && !"".equals(value)
            && !(value instanceof Collection && ((Collection<?>) value).isEmpty());
    }

    private static String values(String argText, Object argSource) throws ReflectiveOperationException {
        StringBuilder out = new StringBuilder();
        Matcher value = VALUE.matcher(argText);
        int last = 0;
        while (value.find()) {
            out.append(argText, last, value.start());
            String path = value.group(1).trim();
            if (path.startsWith("raw:")) {
                Object v = value(argSource, path.substring(4));
                out.append(v == null ? "" : v.toString());
            }
            else if (path.startsWith("field:")) {
                AbstractDocBuilderField field = null;
                for (java.lang.reflect.Constructor<?> c : Class.forName(path.substring(6)).getConstructors()) {
                    if (c.getParameterCount() == 6) {
                        field = (AbstractDocBuilderField) c.newInstance(null, null, null, null, 0, null);
                    }
                }
                out.append(escape(field.getContents(argSource, null, Locale.getDefault())));
            }
            else {
                Object v = value(argSource, path);
                out.append(escape(v == null ? null : v.toString()));
            }
            last = value.end();
        }
        return out.append(argText.substring(last)).toString();
    }

    private static Object value(Object argSource, String argPath) {
        Object value = argSource;
        for (String name : argPath.split("\\.")) {
            if (value == null || name.equals("this")) {
                continue;
            }
            if (value instanceof Map) {
                value = ((Map<?, ?>) value).get(name);
                continue;
            }
            value = property(value, name);
        }
        return value;
    }

    private static Object property(Object argObject, String argName) {
        String cap = Character.toUpperCase(argName.charAt(0)) + argName.substring(1);
        for (String name : new String[] {"get" + cap, "is" + cap, argName}) {
            try {
                Method method = argObject.getClass().getMethod(name);
                return method.invoke(argObject);
            }
            catch (NoSuchMethodException ex) {
                continue;
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Cannot read " + argName + " of " + argObject, ex);
            }
        }
        throw new IllegalStateException("No property " + argName + " of " + argObject.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private List<Object> elements(Object argValue) {
        List<Object> elements = new ArrayList<>();
        if (argValue instanceof Collection) {
            elements.addAll((Collection<?>) argValue);
            if (elements.stream().allMatch(e -> e instanceof IRetailTransactionLineItem)) {
                elements.sort((Comparator<Object>)(Comparator<?>)_lineOrderComparator);
            }
        }
        else if (argValue != null && argValue.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(argValue); i++) {
                elements.add(Array.get(argValue, i));
            }
        }
        else if (argValue instanceof Map) {
            elements.addAll(((Map<?, ?>) argValue).entrySet());
        }
        else if (argValue != null) {
            elements.add(argValue);
        }
        return elements;
    }

    private static String escape(String argText) {
        if (argText == null) {
            return "";
        }
        return argText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
