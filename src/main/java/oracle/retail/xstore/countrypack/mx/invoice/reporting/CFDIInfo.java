package oracle.retail.xstore.countrypack.mx.invoice.reporting;

import java.util.Date;

/**
 * This class encapsulates the data for CFDI invoice.
 * 
 * 
 */
public class CFDIInfo {
    /** Sello digital del CFDI. */
    private String _cfdiDigitalSeal;

    /** Folio Fiscal de la Factura. */
    private String _fiscalFolio;

    /** No. de serie del CSD del emisor. */
    private String _satCertificateNumber;

    /** Fecha y hora de certificación. */
    private Date _satCertificationDate;

    /** Sello digital del SAT. */
    private String _satDigitalSeal;

    /** Cadena Original (SAT). */
    private String _satOriginalString;

    /** Código Bidimensional con los datos de la FACTURA (QR-CODE). */
    private String _satQRCode;

    /** Total en letras. */
    private String _totalInWords;

    /**
     * @return the _cfdiDigitalSeal
     */
    public String getCfdiDigitalSeal() {
        // Every field starts null and stays null until its setter runs. No getter substitutes a
        // default.
        return _cfdiDigitalSeal;
    }

    /**
     * @return the _fiscalFolio
     */
    public String getFiscalFolio() {
        return _fiscalFolio;
    }

    /**
     * @return the _satCertificateNumber
     */
    public String getSatCertificateNumber() {
        return _satCertificateNumber;
    }

    /**
     * @return the _satCertificationDate
     */
    public Date getSatCertificationDate() {
        // Returns the stored Date itself, not a copy, so changing it alters this object's value.
        return _satCertificationDate;
    }

    /**
     * @return the _satDigitalSeal
     */
    public String getSatDigitalSeal() {
        return _satDigitalSeal;
    }

    /**
     * @return the _satOriginalString
     */
    public String getSatOriginalString() {
        return _satOriginalString;
    }

    /**
     * @return the _satQRCode
     */
    public String getSatQRCode() {
        // The QR code is held as plain text. Nothing here encodes or decodes it.
        return _satQRCode;
    }

    /**
     * @return the totalInWords
     */
    public String getTotalInWords() {
        // Stored exactly as set. No conversion from a numeric total happens in this class.
        return _totalInWords;
    }

    /**
     * @param argCfdiDigitalSeal
     *            the _cfdiDigitalSeal to set
     */
    public void setCfdiDigitalSeal(String argCfdiDigitalSeal) {
        // Setters accept null or any text without checks. Seal, folio and certificate formats are
        // not validated here.
        _cfdiDigitalSeal = argCfdiDigitalSeal;
    }

    /**
     * @param argFiscalFolio
     *            the _fiscalFolio to set
     */
    public void setFiscalFolio(String argFiscalFolio) {
        _fiscalFolio = argFiscalFolio;
    }

    /**
     * @param argSatCertificateNumber
     *            the _satCertificateNumber to set
     */
    public void setSatCertificateNumber(String argSatCertificateNumber) {
        _satCertificateNumber = argSatCertificateNumber;
    }

    /**
     * @param argSatCertificationDate
     *            the _satCertificationDate to set
     */
    public void setSatCertificationDate(Date argSatCertificationDate) {
        // Keeps the caller's Date reference, so later changes to that Date show through this
        // object.
        _satCertificationDate = argSatCertificationDate;
    }

    /**
     * @param argSatDigitalSeal
     *            the _satDigitalSeal to set
     */
    public void setSatDigitalSeal(String argSatDigitalSeal) {
        _satDigitalSeal = argSatDigitalSeal;
    }

    /**
     * @param argSatOriginalString
     *            the _satOriginalString to set
     */
    public void setSatOriginalString(String argSatOriginalString) {
        _satOriginalString = argSatOriginalString;
    }

    /**
     * @param argSatQRCode
     *            the _satQRCode to set
     */
    public void setSatQRCode(String argSatQRCode) {
        _satQRCode = argSatQRCode;
    }

    /**
     * @param argTotalInWords
     *            the totalInWords to set
     */
    public void setTotalInWords(String argTotalInWords) {
        _totalInWords = argTotalInWords;
    }

}
