// Stand-in for the absent host: base of the workers that send an e-mail from a template to recipients
// with attachments. The stand-in prints what it sends; with config Mail.SmtpHost and Mail.SmtpPort (the mail server
// stand-in standin.HostMailServer) it also sends it there, from config Mail.From.
package dtv.pos.framework.email;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.activation.DataSource;

import dtv.pos.framework.worker.AbstractWorker;

public abstract class AbstractSendEmailWorker extends AbstractWorker {
    protected abstract Collection<DataSource> getMailAttachments();

    protected abstract Collection<String> getMailRecipients();

    protected abstract String getTemplateName();

    @Override
    protected void performWorkImpl() throws Exception {
        List<String> attachments = new ArrayList<>();
        Collection<DataSource> sources = getMailAttachments();
        for (DataSource attachment : sources) {
            attachments.add(attachment.getName() + " (" + attachment.getContentType() + ", "
                + attachment.getInputStream().readAllBytes().length + " bytes)");
        }
        System.out.println("  e-mail " + getTemplateName() + " to " + getMailRecipients() + " with " + attachments);
        if (standin.HostConfig.get("Mail.SmtpPort") != null && !getMailRecipients().isEmpty()) {
            java.util.Properties props = new java.util.Properties();
            props.put("mail.smtp.host", standin.HostConfig.get("Mail.SmtpHost", "127.0.0.1"));
            props.put("mail.smtp.port", standin.HostConfig.get("Mail.SmtpPort"));
            javax.mail.internet.MimeMessage message = new javax.mail.internet.MimeMessage(javax.mail.Session.getInstance(props));
            message.setFrom(standin.HostConfig.get("Mail.From", "store@localhost"));
            message.setRecipients(javax.mail.Message.RecipientType.TO, String.join(",", getMailRecipients()));
            message.setSubject(getTemplateName());
            javax.mail.internet.MimeMultipart body = new javax.mail.internet.MimeMultipart();
            javax.mail.internet.MimeBodyPart text = new javax.mail.internet.MimeBodyPart();
            text.setText(getTemplateName());
            body.addBodyPart(text);
            for (DataSource attachment : sources) {
                javax.mail.internet.MimeBodyPart part = new javax.mail.internet.MimeBodyPart();
                part.setDataHandler(new javax.activation.DataHandler(attachment));
                part.setFileName(attachment.getName());
                part.setDisposition(javax.mail.Part.ATTACHMENT);
                body.addBodyPart(part);
            }
            message.setContent(body);
            javax.mail.Transport.send(message);
        }
    }
}
