/*
 * Builds a consultation request by string concatenation, without JAXB, from four values supplied
 * through setters. The id comes from AbstractXmlMapper with a fixed prefix. The setters should run
 * before toXmlString, which reads the values back through the getters.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

public class ContingencyStatusMapper
        extends AbstractXmlMapper {

    private String _cnpj;
    private String _model;
    private String _serie;
    private String _sequence;

    public ContingencyStatusMapper() {
        super("STANDALONE_CONTING_STATUS");
    }

    public String getCnpj() {
        return _cnpj;
    }

    public String getModel() {
        return _model;
    }

    public String getSequence() {
        return _sequence;
    }

    public String getSerie() {
        return _serie;
    }

    public void setCnpj(String argCnpj) {
        _cnpj = argCnpj;
    }

    public void setModel(String argModel) {
        _model = argModel;
    }

    public void setSequence(String argSequence) {
        _sequence = argSequence;
    }

    public void setSerie(String argSerie) {
        _serie = argSerie;
    }

    @Override
    public String toXmlString() {
        // Values are appended unescaped, in the order Cnpj, Modelo, Serie, NumeroNota. A field
        // never set appears as the text "null", because StringBuilder appends a null String that
        // way.
        return new StringBuilder("<RecepcionarConsultaNota>").append("<Cnpj>").append(
                getCnpj()).append("</Cnpj>").append("<Modelo>").append(
                        getModel()).append("</Modelo>").append("<Serie>").append(
                                getSerie()).append("</Serie>").append("<NumeroNota>").append(
                                        getSequence()).append("</NumeroNota>").append(
                                                "</RecepcionarConsultaNota>").toString();
    }
}
