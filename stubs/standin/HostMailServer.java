// Stand-in for the absent host's mail server: an SMTP server (GreenMail) on 127.0.0.1, its address put in config
// Mail.SmtpHost and Mail.SmtpPort for the e-mail workers; when it stops it prints each message it received (recipients,
// subject, attachments with their type and size).
package standin;

import java.io.Closeable;
import java.io.IOException;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Starts listening on a free port as soon as it is built; close() prints what arrived, then stops
 * the server and clears the port setting even if reading fails, with a MessagingException rethrown
 * as an IOException.
 */
public class HostMailServer implements Closeable {
    private final GreenMail _mail;

    public HostMailServer() {
        _mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        _mail.start();
        HostConfig.set("Mail.SmtpHost", "127.0.0.1");
        HostConfig.set("Mail.SmtpPort", String.valueOf(_mail.getSmtp().getPort()));
    }

    @Override
    public void close() throws IOException {
        try {
            for (MimeMessage message : _mail.getReceivedMessages()) {
                StringBuilder parts = new StringBuilder();
                if (message.getContent() instanceof Multipart) {
                    Multipart multipart = (Multipart) message.getContent();
                    for (int i = 0; i < multipart.getCount(); i++) {
                        BodyPart part = multipart.getBodyPart(i);
                        if (Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition())) {
                            parts.append(" [").append(part.getFileName()).append(", ").append(part.getContentType().split(";")[0])
                                .append(", ").append(part.getInputStream().readAllBytes().length).append(" bytes]");
                        }
                    }
                }
                System.out.println("  mail server received for " + String.join(",", message.getHeader("To")) + ": "
                    + message.getSubject() + parts);
            }
        }
        catch (MessagingException ex) {
            throw new IOException(ex);
        }
        finally {
            _mail.stop();
            HostConfig.set("Mail.SmtpPort", null);
        }
    }
}
