/*
 * Holds one parsed NFe service response as plain string fields plus a long response key, and
 * implements INfeParsedResult over the access key, original access key and status. Numeric, date
 * and situation views are derived from the stored strings on every call rather than kept, so the
 * string setters are the only way to change them. toString builds a multi-line dump that skips
 * null fields and a zero response key. Parse failures in the sequence getters are logged and
 * turned into -1 instead of propagating.
 */
package oracle.retail.xstore.countrypack.br.nfe.auth;

import dtv.util.DateUtils;

import java.util.Date;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfeServiceResponse implements INfeParsedResult {

    /**
     * Used only by parseInt to log number format failures.
     */
    private static final Logger logger_ = LogManager.getLogger(NfeServiceResponse.class);

    /**
     * Stays 0 until setResponseKey is called; toString treats 0 as unset and omits it.
     */
    private long    responseKey_;
    private String  type_;
    private String  situation_;
    private String  cnpj_;
    private String  nfeAccessKey_;
    private String  digValue_;
    private String  series_;
    private String  model_;
    private String  environmentId_;
    private String  appVersion_;
    private String  invoiceNumber_;
    private String  responseText_;
    private String  status_;
    private String  protocolo_;
    private String  sendTypeString_;
    private String  printTypeString_;
    private String  recordDateString_;
    private String  origNfeAccessKey_;
    private String  id_;
    private String  federalTax_;
    private String  stateTax_;
    private String  cityTax_;
    /**
     * Raw text of the sequence bounds; getDestructionSeqStart and getDestructionSeqEnd parse these
     * on each call, so nothing numeric is stored.
     */
    private String  destructionSeqStartString_;
    private String  destructionSeqEndString_;
    private String  qrCode_;


    public NfeServiceResponse() {

    }


    public String getAppVersion() {

        return appVersion_;
    }


    public String getCityTax() {

        return cityTax_;
    }


    public String getCnpj() {

        return cnpj_;
    }


    /**
     * Parses the stored end string on each call: "25" gives 25, while null, empty or "x25" is
     * logged and gives -1.
     */
    public int getDestructionSeqEnd() {

        return parseInt(destructionSeqEndString_);
    }


    public String getDestructionSeqEndString() {

        return destructionSeqEndString_;
    }


    /**
     * Same parsing as getDestructionSeqEnd, so an unset start also reads as -1.
     */
    public int getDestructionSeqStart() {

        return parseInt(destructionSeqStartString_);
    }


    public String getDestructionSeqStartString() {

        return destructionSeqStartString_;
    }


    public String getDigValue() {

        return digValue_;
    }


    public String getEnvironmentId() {

        return environmentId_;
    }


    public String getFederalTax() {

        return federalTax_;
    }


    public String getId() {

        return id_;
    }


    public String getInvoiceNumber() {

        return invoiceNumber_;
    }


    public String getModel() {

        return model_;
    }


    @Override
    public String getNfeAccessKey() {

        return nfeAccessKey_;
    }


    @Override
    public String getOrigNfeAccessKey() {

        return origNfeAccessKey_;
    }


    public String getPrintTypeString() {

        return printTypeString_;
    }


    public String getProtocolo() {

        return protocolo_;
    }


    public String getQrCode() {

        return qrCode_;
    }


    /**
     * Returns whatever DateUtils.parseDate yields for the stored text on each call; no Date is
     * cached, and setRecordDateString is the only way to change the result.
     */
    public Date getRecordDate() {

        return DateUtils.parseDate(recordDateString_);
    }


    public String getRecordDateString() {

        return recordDateString_;
    }


    public long getResponseKey() {

        return responseKey_;
    }


    public String getResponseText() {

        return responseText_;
    }


    public String getSendTypeString() {

        return sendTypeString_;
    }


    public String getSeries() {

        return series_;
    }


    public String getSituation() {

        return situation_;
    }


    /**
     * Maps the situation text to a status code through NfeQueueStatusCode.forName on every call;
     * the raw text stays available through getSituation.
     */
    public NfeQueueStatusCode getSituationCode() {
        return NfeQueueStatusCode.forName(situation_);
    }


    public String getStateTax() {

        return stateTax_;
    }


    @Override
    public String getStatus() {

        return status_;
    }


    public String getType() {

        return type_;
    }


    public void setAppVersion(String argAppVersion) {

        appVersion_ = argAppVersion;
    }


    public void setCityTax(String argCityTax) {

        cityTax_ = argCityTax;
    }


    public void setCnpj(String argCnpj) {

        cnpj_ = argCnpj;
    }


    public void setDestructionSeqEndString(String argDestructionSeqEndString) {

        destructionSeqEndString_ = argDestructionSeqEndString;
    }


    public void setDestructionSeqStartString(String argDestructionSeqStartString) {

        destructionSeqStartString_ = argDestructionSeqStartString;
    }


    public void setDigValue(String digValue) {

        digValue_ = digValue;
    }


    public void setEnvironmentId(String argEnvironmentId) {

        environmentId_ = argEnvironmentId;
    }


    public void setFederalTax(String argFederalTax) {

        federalTax_ = argFederalTax;
    }


    public void setId(String argId) {

        id_ = argId;
    }


    public void setInvoiceNumber(String argInvoiceNumber) {

        invoiceNumber_ = argInvoiceNumber;
    }


    public void setModel(String argModel) {

        model_ = argModel;
    }


    @Override
    public void setNfeAccessKey(String argNfeAccessKey) {

        nfeAccessKey_ = argNfeAccessKey;
    }


    @Override
    public void setOrigNfeAccessKey(String argOrigNfeAccessKey) {

        origNfeAccessKey_ = argOrigNfeAccessKey;
    }


    public void setPrintTypeString(String argPrintTypeString) {

        printTypeString_ = argPrintTypeString;
    }


    public void setProtocolo(String argProtocolo) {

        protocolo_ = argProtocolo;
    }


    public void setQrCode(String argQrCode) {

        qrCode_ = argQrCode;
    }


    public void setRecordDateString(String argRecordDateString) {

        recordDateString_ = argRecordDateString;
    }


    public void setResponseKey(long argResponseKey) {

        responseKey_ = argResponseKey;
    }


    public void setResponseText(String argResponseText) {

        responseText_ = argResponseText;
    }


    public void setSendTypeString(String argSendTypeString) {

        sendTypeString_ = argSendTypeString;
    }


    public void setSeries(String argSeries) {

        series_ = argSeries;
    }


    public void setSituation(String argSituation) {

        situation_ = argSituation;
    }


    public void setStateTax(String argStateTax) {

        stateTax_ = argStateTax;
    }


    @Override
    public void setStatus(String argStatus) {

        status_ = argStatus;
    }


    public void setType(String argType) {

        type_ = argType;
    }


    /**
     * Appends only non-null fields, in a fixed order, one per line; digValue, model, environment
     * id, app version, the three tax fields and the QR code are never printed.
     */
    @Override
    public String toString() {

        ToStringBuilder tsb = new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE);

        if (getCnpj() != null)
        {
            tsb.append("cnpj", getCnpj());
        }

        if (getDestructionSeqStartString() != null)
        {
            tsb.append("destruction sequence start", getDestructionSeqStartString());
        }

        if (getDestructionSeqEndString() != null)
        {
            tsb.append("destruction sequence end", getDestructionSeqEndString());
        }

        if (getId() != null)
        {
            tsb.append("id", getId());
        }

        if (getInvoiceNumber() != null)
        {
            tsb.append("invoice number", getInvoiceNumber());
        }

        if (getNfeAccessKey() != null)
        {
            tsb.append("nfe access key", getNfeAccessKey());
        }

        if (getOrigNfeAccessKey() != null)
        {
            tsb.append("original nfe access key", getOrigNfeAccessKey());
        }

        if (getPrintTypeString() != null)
        {
            tsb.append("print type", getPrintTypeString());
        }

        if (getProtocolo() != null)
        {
            tsb.append("protocol", getProtocolo());
        }

        // The record date is printed through Date.toString after parsing, not as the stored text,
        // and getRecordDate runs twice here, parsing the string both times.
        if (getRecordDate() != null)
        {
            tsb.append("record date", getRecordDate().toString());
        }

        // A response key of 0, the field default, is treated as absent.
        if (getResponseKey() != 0)
        {
            tsb.append("response key", getResponseKey());
        }

        if (getResponseText() != null)
        {
            tsb.append("response text", getResponseText());
        }

        if (getSendTypeString() != null)
        {
            tsb.append("send type", getSendTypeString());
        }

        if (getSeries() != null)
        {
            tsb.append("serie", getSeries());
        }

        if (getSituation() != null)
        {
            tsb.append("situation", getSituation());
        }

        if (getStatus() != null)
        {
            tsb.append("status", getStatus());
        }

        if (getType() != null)
        {
            tsb.append("type", getType());
        }

        return tsb.toString();
    }


    /**
     * Returns the parsed int, or -1 after logging when the text is not a valid int.
     * Integer.parseInt also throws NumberFormatException for null, so an unset field lands in the
     * catch as well. A stored "-1" yields the same value as a failure, so callers cannot tell the
     * two apart.
     */
    private int parseInt(String s) {

        try
        {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException ex)
        {
            // The exception is logged, not rethrown, so callers always get an int back.
            logger_.error("CAUGHT EXCEPTION",ex);
        }

        return -1;
    }
}
