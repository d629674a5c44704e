/*
 * Mutable request object handed to the CFDI service. It holds the transaction, invoice party, CFDI
 * type, document, folio and the error codes that require confirmation. Two getters filter what
 * they return: the folio appears only for the two global types, and the retry Comprobante only
 * when setRetryRequestInformation found it complete. The retry flag is computed when the
 * Comprobante is set, so its folio, serie and sello must be filled before that call. Later edits
 * to the Comprobante do not update the flag.
 */
package oracle.retail.xstore.countrypack.mx.services.impl;

import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;

public class CFDIRequest implements ICFDIRequest {

    private CFDIType _cfdiType;
    private IPosTransaction _tran;
    private IParty _invoiceParty;
    private XstoreCFDIDocument _cfdiDocument;
    private boolean _isRetryOnly;
    private Comprobante _retryComprobante;
    private String _folio;
    private List<String> _requireConfirmationErrorCodes;

	@Override
	public XstoreCFDIDocument getCFDIDocument() {
        return _cfdiDocument;
    }

    @Override
    public String getCFDIFolio() {
        // With type Global_Credit_Note and a folio set, the folio is returned. With any other
        // type, or with no type set, the result is null even if setCFDIFolio was called.
        return (_cfdiType == CFDIType.Global_Invoice || _cfdiType == CFDIType.Global_Credit_Note) ? _folio : null;
    }

    @Override
    public CFDIType getCFDIType() {
        return _cfdiType;
    }

    @Override
    public IParty getInvoiceParty() {
        return _invoiceParty;
    }

    @Override
    public List<String> getRequireConfirmationErrorCodes() {
        return _requireConfirmationErrorCodes;
    }

	@Override
	public Comprobante getRetryComprobante() {
		return _isRetryOnly ? _retryComprobante : null;
	}

    @Override
    public IPosTransaction getTransaction() {
        return _tran;
    }

    @Override
    public boolean isRetryOnlyRequest() {
        return _isRetryOnly;
    }

    @Override
    public void setCDFIDocument(XstoreCFDIDocument argDocument) {
        _cfdiDocument = argDocument;
    }

    @Override
    public void setCFDIFolio(String argFolio) {
        _folio = argFolio;
    }

    @Override
    public void setCFDIType(CFDIType argCdfiType) {
        _cfdiType = argCdfiType;
    }

    @Override
    public void setInvoiceParty(IParty argInvoiceParty) {
        _invoiceParty = argInvoiceParty;
    }

    @Override
    public void setRequireConfirmationErrorCodes(List<String> argRequireConfirmationErrorCodes) {
        _requireConfirmationErrorCodes = argRequireConfirmationErrorCodes;
    }

    @Override
	public void setRetryRequestInformation(Comprobante argComprobante) {
		_retryComprobante = argComprobante;
		_isRetryOnly = validateRetryOnly(_retryComprobante);
	}

    @Override
    public void setTransaction(IPosTransaction argTran) {
        _tran = argTran;
    }

	private boolean validateRetryOnly(Comprobante argComprobante) {
		// All three of folio, serie and sello must be non-empty. A Comprobante with a sello but no
		// serie, for example, is not treated as retry-only.
		return !StringUtils.isEmpty(argComprobante.getFolio()) &&
				!StringUtils.isEmpty(argComprobante.getSerie()) &&
				!StringUtils.isEmpty(argComprobante.getSello()) ;
	}

}
