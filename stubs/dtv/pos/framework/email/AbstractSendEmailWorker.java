// Stand-in for the absent host: base of the workers that send an e-mail from a template to recipients
// with attachments. No mail server is reached: the stand-in builds the message and prints what it would send.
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
        for (DataSource attachment : getMailAttachments()) {
            attachments.add(attachment.getName() + " (" + attachment.getContentType() + ", "
                + attachment.getInputStream().readAllBytes().length + " bytes)");
        }
        System.out.println("  e-mail " + getTemplateName() + " to " + getMailRecipients() + " with " + attachments);
    }
}
