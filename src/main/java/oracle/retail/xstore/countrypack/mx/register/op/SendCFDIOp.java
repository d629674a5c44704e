/*
 * When the invoice party has an email address and the CFDI response is authorized, this wraps the
 * response XML as an application/xml data source named by the country helper. It adds that source
 * to the scoped list of extra receipt-email attachments. If no list is in scope yet, the new
 * one-element list takes its place, and otherwise the source is appended to the existing list.
 */
package oracle.retail.xstore.countrypack.mx.register.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataSource;
import javax.inject.Inject;
import javax.mail.util.ByteArrayDataSource;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class SendCFDIOp extends Operation {

    private static final String ATTACHMENT_MIME_XML_TYPE = "application/xml";

    @Inject
    private CountryHelperMX _countryHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);

        List<DataSource> attachmentsList = new ArrayList<>();
        // The XML is encoded as UTF-8 regardless of the platform default charset.
        ByteArrayDataSource bads = new ByteArrayDataSource(response.getResponseString().getBytes(StandardCharsets.UTF_8), ATTACHMENT_MIME_XML_TYPE);
        // The name is the last element of the path the country helper builds for this response, so
        // any directory part is dropped.
        bads.setName(_countryHelper.getXMLCFDIFileName(response).getFileName().toString());
        attachmentsList.add(bads);

        // List of additional attachments
        List<DataSource> curData = (List<DataSource>) getScopedValue(ValueKeys.RECEIPT_EMAIL_ADDITIONAL_ATTACH);
        // A missing list is replaced by attachmentsList, which is an ArrayList, so later ops can
        // append to the same scoped list.
        if (curData == null) {
            setScopedValue(ValueKeys.RECEIPT_EMAIL_ADDITIONAL_ATTACH, attachmentsList);
        } else {
            curData.addAll(attachmentsList);
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        boolean isAplicable = super.isOperationApplicable();

        if (isAplicable) {
            ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
            // The party is read from transaction scope rather than from the op's own scoped
            // values, and a null party leaves the email empty, which makes the op not applicable.
            IParty invoiceParty = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
            String email = "";
            if (invoiceParty != null) {
                email = invoiceParty.getEmailAddress();
            }

            return (!StringUtils.isEmpty(email)) && (response != null)
                    && response.isAuthorized();
        }

        return isAplicable;
    }
}
