// Stand-in for the absent host: e-mails the receipts of the current receipt stack (each as a text attachment) to the
// receipt's e-mail address (scoped RECEIPT_EMAIL_ADDRESS, else the transaction's).
package dtv.pos.customer.email;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.activation.DataSource;
import javax.inject.Inject;
import javax.mail.util.ByteArrayDataSource;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.email.AbstractSendEmailWorker;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;

public class EmailRcptsWorker extends AbstractSendEmailWorker {
    @Inject
    protected TransactionScope _transactionScope;

    @Override
    protected Collection<DataSource> getMailAttachments() {
        List<DataSource> attachments = new ArrayList<>();
        RcptStack stack = getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);
        if (stack != null) {
            int n = 0;
            for (IRcpt rcpt : stack.getRcpts()) {
                ByteArrayDataSource ds = new ByteArrayDataSource(String.valueOf(rcpt).getBytes(StandardCharsets.UTF_8), "text/plain");
                ds.setName("receipt" + (++n) + ".txt");
                attachments.add(ds);
            }
        }
        return attachments;
    }

    @Override
    protected Collection<String> getMailRecipients() {
        String address = getScopedValue(ValueKeys.RECEIPT_EMAIL_ADDRESS);
        IPosTransaction trans = _transactionScope.getTransaction();
        if (address == null && trans != null) {
            address = trans.getStringProperty(EmailRcptHelper.EMAIL_ADDRESS_PROPERTY);
        }
        return (address == null || address.isEmpty()) ? List.of() : List.of(address);
    }

    @Override
    protected String getTemplateName() {
        return "RECEIPT";
    }
}
