/*
 * Emails an authorized CFDI to the invoice party as an XML attachment, using the framework's base
 * send-email flow. isApplicable allows sending only when the base checks pass, the party has a
 * non-empty email, and the CFDI response in the operation scope says it is authorized. The
 * attachment and recipient methods then read the same scope value and invoice party again. The
 * template name selects the CFDI email template.
 */
package oracle.retail.xstore.countrypack.mx.register.workers;

import dtv.pos.framework.email.AbstractSendEmailWorker;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.activation.DataSource;
import javax.inject.Inject;
import javax.mail.util.ByteArrayDataSource;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.MxEmailTemplateType;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class SendCFDIWorker extends AbstractSendEmailWorker {

  private static final String ATTACHMENT_MIME_XML_TYPE = "application/xml";

  @Inject private InvoiceHelper _invoiceHelper;
  @Inject private CountryHelperMX _countryHelper;
  @Inject private OperationDefaultScope _defaultScope;

  public SendCFDIWorker() {}

  @Override
  public boolean isApplicable() {

    ICFDIResponse response =
        _defaultScope.getValue(CountryValueKeys.CFDI_RESPONSE);

    IParty invoiceParty = _invoiceHelper.getInvoiceParty();
    // Starts empty so that a missing invoice party fails the email check below instead of
    // throwing.
    String email = "";
    if (invoiceParty != null) {
      email = invoiceParty.getEmailAddress();
    }

    // The response is checked for null before isAuthorized is called, so short-circuiting keeps a
    // missing response from being dereferenced.
    return super.isApplicable() && !StringUtils.isEmpty(email) && response != null
        && response.isAuthorized();
  }

  @Override
  protected Collection<DataSource> getMailAttachments() {

    ICFDIResponse response =
        _defaultScope.getValue(CountryValueKeys.CFDI_RESPONSE);
    Collection<DataSource> attachments = new ArrayList<>();
    // getBytes() encodes as UTF-8, the encoding the CFDI XML declares.
    ByteArrayDataSource bads = new ByteArrayDataSource(response.getResponseString().getBytes(StandardCharsets.UTF_8),
        ATTACHMENT_MIME_XML_TYPE);
    // Only the last element of the CFDI file path becomes the attachment name, so no directories
    // appear in the mail.
    bads.setName(_countryHelper.getXMLCFDIFileName(response).getFileName().toString());
    attachments.add(bads);
    return attachments;
  }

  @Override
  protected Collection<String> getMailRecipients() {

    List<String> mails = new ArrayList<>();

    IParty invoiceParty = _invoiceHelper.getInvoiceParty();
    // The list holds exactly one address, the invoice party's.
    mails.add(invoiceParty.getEmailAddress());
    return mails;
  }

  @Override
  protected String getTemplateName() {
    return MxEmailTemplateType.EMAIL_CFDI.getName();
  }

}
