/*
 * Mutable holder for the format, type, operation and content strings of one request document. A
 * KoneshRequest carries one instance of it. Setters store their arguments unchanged, so nothing is
 * checked, trimmed or defaulted, and unset fields read as null.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh.request;

/**
 * DTO for the Document element of the konesh request
 */
public class Document {

    private String format;
    private String type;
    private String operation;
    private String content;

    public String getContent() {
        return content;
    }

    public String getFormat() {
        return format;
    }

    public String getOperation() {
        return operation;
    }

    public String getType() {
        return type;
    }

    public void setContent(String argContent) {
        content = argContent;
    }

    public void setFormat(String argFormat) {
        format = argFormat;
    }

    public void setOperation(String argOperation) {
        operation = argOperation;
    }

    public void setType(String argType) {
        type = argType;
    }

}
