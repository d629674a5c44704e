/*
 * Builds the data for the CFDI report. It combines the CFDI response, the store location, the
 * invoice party, the training mode flag, a verification QR text and the SAT original string into
 * one CFDIReportBean, and sets that bean as the sole data source of the scoped ReportInfo.
 * Beforehand, for non-deferred transactions, it replaces the fiscal code on the scoped invoice
 * bean when the customer is outside Mexico.
 */
package oracle.retail.xstore.countrypack.mx.register.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Collections;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.report.CFDIReportBean;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

/**
 * The Class MXSetInvoiceBeanAsReportDataSourceOp.
 */
public class MXSetInvoiceBeanAsReportDataSourceOp extends Operation
{
    @Inject
    protected CountryHelperMX _countryHelper;
    @Inject
    protected ITrainingModeHelper _trainingModeHelper;
    @Inject
    protected InvoiceHelper _invoiceHelper;
    @Inject
    protected CFDIHelper _cfdiHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        //getting CFDI related information
        ICFDIResponse cfdiResponse = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        
        // getInvoiceBean may change the scoped bean's fiscal code as a side effect; only the
        // business year is passed on to the report.
        IInvoiceBean invoiceBean = getInvoiceBean();
        Long businessYear = invoiceBean.getInvoiceBusinessYear();
        // Without a CFDI_TYPE in scope, the report is treated as non-global.
        boolean isGlobal = false;
        if(getScopedValue(CountryValueKeys.CFDI_TYPE) != null){
            ICFDIRequest.CFDIType cfdiType = getScopedValue(CountryValueKeys.CFDI_TYPE);
            isGlobal = _cfdiHelper.isGlobalInvoiceCreditNote(cfdiType);
        }
        
        // CFDI_RESPONSE must be present with a comprobante and a stamp, because the response is
        // dereferenced here and in getQRCode without checks.
        CFDIReportBean bean = new CFDIReportBean(cfdiResponse.getComprobante(), cfdiResponse.getTimbreFiscalDigital(),
            _countryHelper.getRetailLocation(_stationState.getRetailLocationId()),
            _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY),
            _trainingModeHelper.isTrainingMode(), getQRCode(cfdiResponse),
            _cfdiHelper.getSatOriginalString(cfdiResponse.getTimbreFiscalDigital()), _formattables,getTransaction(),businessYear,
            isGlobal);
        
        ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);

        // The report receives a one-element list, so it renders a single CFDI document.
        reportInfo.setDataSource(Collections.singletonList(bean));
        return HELPER.completeResponse();
    }
    
    /**
     * Override the fiscal code of the InvoiceBean with the configured generic foreign customer RFC if the customer
     * country is not MEXICO.
     * @return the invoice bean
     */
    protected IInvoiceBean getInvoiceBean()
    {
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);
        IPosTransaction tran = getTransaction();
        
        // For deferred invoices, the bean's fiscal code stays unchanged.
        if(!TransactionType.DEFERRED_INVOICE.matches(tran))
        {
            //check if the customer is not MEXICO 
            if(!bean.getInvoiceParty().getCountry().equalsIgnoreCase("MX"))
            {
                // Any country other than "MX", compared case-insensitively, takes its RFC from the
                // countrypack.mx.cfdi.genericForeignCustomerRFC system property; if that property
                // is unset, System.getProperty returns null and null is set.
                bean.setOverriddenFiscalCode(System.getProperty("countrypack.mx.cfdi.genericForeignCustomerRFC"));
            }
        }
        
        return bean;
    }

    protected IPosTransaction getTransaction(){
        // The selected transaction takes precedence, and the current transaction in scope is the
        // fallback.
        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if(tran == null){
            tran = _transactionScope.getTransaction();
        }
        return tran;
    }
 
    /**
     * The QR text carries the stamp UUID, issuer RFC, receiver RFC, total, and the last 8
     * characters of the issuer seal, in that order.
     */
    private String getQRCode(ICFDIResponse argCfdiResponse)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("https://verificacfdi.facturaelectronica.sat.gob.mx/default.aspx?");
        // Each value follows its short parameter key in the order the Javadoc lists, and the total
        // is appended in its own string form.
        sb.append("&id=");
        sb.append(argCfdiResponse.getTimbreFiscalDigital().getUUID());
        sb.append("&re=");
        sb.append(argCfdiResponse.getComprobante().getEmisor().getRfc());
        sb.append("&rr=");
        sb.append(argCfdiResponse.getComprobante().getReceptor().getRfc());
        sb.append("&tt=");
        sb.append(argCfdiResponse.getComprobante().getTotal());
        sb.append("&fe=");
        String certificate = argCfdiResponse.getComprobante().getSello();
        // For a 20-character seal this is substring(12, 20). Fewer than 8 characters throws
        // StringIndexOutOfBoundsException.
        certificate = certificate.substring(certificate.length() - 8, certificate.length());
        sb.append(certificate);

        return sb.toString();
    }
}
