/*
 * Builds the XML body of a synchronous command request for an already issued NFe. The constructor
 * fixes the identifying values, toXmlString writes them into a RecepcionarComandoSincrono
 * envelope, and each subclass supplies the action code and the parameter string. The prefix is
 * handed to the parent class and the NFe key is kept for subclasses; toXmlString writes neither.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public abstract class AbstractResendMapper extends AbstractXmlMapper {

    protected final String chave_;
    protected final String cnpj_;
    protected final String series_;
    protected final String nnf_;
    protected final String model_;

    public AbstractResendMapper(String argPrefix,
                                String argNfeKey,
                                String argCnpj,
                                String argSeries,
                                String argNnf,
                                String argModel) {
        super(argPrefix);
        chave_ = argNfeKey;
        cnpj_ = argCnpj;
        series_ = argSeries;
        nnf_ = argNnf;
        model_ = argModel;
    }

    /**
     * Every value, including the subclass parameters, passes through escapeXml, so pipe separators
     * are left unchanged. A null value comes back as null and StringBuilder appends it as the text
     * "null". The elements always appear in this fixed order: CNPJ, Serie, NumeroNota,
     * ModeloDocumento, Acao, Parametros.
     */
    @Override
    public String toXmlString() {
        StringBuilder result = new StringBuilder();
        result.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
              .append("<RecepcionarComandoSincrono>")
              .append("<CNPJ>")
              .append(escapeXml(cnpj_))
              .append("</CNPJ>")
              .append("<Serie>")
              .append(escapeXml(series_))
              .append("</Serie>")
              .append("<NumeroNota>")
              .append(escapeXml(nnf_))
              .append("</NumeroNota>")
              .append("<ModeloDocumento>")
              .append(escapeXml(model_))
              .append("</ModeloDocumento>")
              .append("<Acao>")
              .append(escapeXml(getCommand()))
              .append("</Acao>")
              .append("<Parametros>")
              .append(escapeXml(getParameters()))
              .append("</Parametros>")
              .append("</RecepcionarComandoSincrono>");
        return result.toString();
    }

    /**
     * Escapes the five XML predefined characters so values cannot break the markup. For example,
     * "A&B<" becomes "A&amp;B&lt;". A null input returns null.
     */
    private static String escapeXml(String argValue) {
        if (argValue == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(argValue.length());
        for (int i = 0; i < argValue.length(); i++) {
            char c = argValue.charAt(i);
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&apos;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Value written into the Acao element, such as "1" or "20" in the subclasses.
     */
    protected abstract String getCommand();

    /**
     * Value written into the Parametros element; it is escaped after being returned, so subclasses
     * return raw text.
     */
    protected abstract String getParameters();

}
