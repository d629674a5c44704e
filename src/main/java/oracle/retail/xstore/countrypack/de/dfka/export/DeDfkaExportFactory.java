/*
 * Creates empty export objects, one public no-argument method per object type. Each call builds a
 * new instance with that type's no-argument constructor and returns it. The factory holds no
 * fields, so calls never share or reuse objects, and callers fill in what they get back. Some
 * simple names occur in more than one package (Head, Security, Tse). The method name, not the
 * return type's simple name, tells which package's class comes back.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

import oracle.retail.xstore.countrypack.de.dfka.pojo.AmountsPerVatId;
import oracle.retail.xstore.countrypack.de.dfka.pojo.BaseAmountsPerVatId;
import oracle.retail.xstore.countrypack.de.dfka.pojo.BusinessCase;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Buyer;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashAmountsByCurrency;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashPointClosing;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashRegister;
import oracle.retail.xstore.countrypack.de.dfka.pojo.CashStatement;
import oracle.retail.xstore.countrypack.de.dfka.pojo.ClosingCashRegister;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Company;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Data;
import oracle.retail.xstore.countrypack.de.dfka.pojo.DiscountsPerVatId;
import oracle.retail.xstore.countrypack.de.dfka.pojo.FinishTransaction;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Item;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Line;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Location;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Payment;
import oracle.retail.xstore.countrypack.de.dfka.pojo.PaymentType;
import oracle.retail.xstore.countrypack.de.dfka.pojo.ProcessingFlags;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Reference;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Software;
import oracle.retail.xstore.countrypack.de.dfka.pojo.SourceCashRegister;
import oracle.retail.xstore.countrypack.de.dfka.pojo.StartTransaction;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Transaction;
import oracle.retail.xstore.countrypack.de.dfka.pojo.User;
import oracle.retail.xstore.countrypack.de.dfka.pojo.VatDefinition;
import oracle.retail.xstore.countrypack.de.dfka.pojo.main.Head;
import oracle.retail.xstore.countrypack.de.dfka.pojo.main.Security;
import oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Tse;

public class DeDfkaExportFactory {

    public AmountsPerVatId getAmountsPerVatId() {
        return new AmountsPerVatId();
    }

    public BaseAmountsPerVatId getBaseAmountsPerVatId() {
        return new BaseAmountsPerVatId();
    }

    public BusinessCase getBusinessCase() {
        return new BusinessCase();
    }

    public Buyer getBuyer() {
        return new Buyer();
    }

    public CashAmountsByCurrency getCashAmountsByCurrency() {
        return new CashAmountsByCurrency();
    }

    public CashPointClosing getCashPointClosing() {
        return new CashPointClosing();
    }

    public CashRegister getCashRegister() {
        return new CashRegister();
    }

    public CashStatement getCashStatement() {
        return new CashStatement();
    }

    public ClosingCashRegister getClosingCashRegister() {
        return new ClosingCashRegister();
    }

    public Company getCompany() {
        return new Company();
    }

    public DiscountsPerVatId getDiscountsPerVatId() {
        return new DiscountsPerVatId();
    }

    public FinishTransaction getFinishTransaction() {
        return new FinishTransaction();
    }

    /**
     * Returns the main-package Head; getTransactionHead returns the transactions-package class of
     * the same name.
     */
    public Head getHead() {
        return new Head();
    }

    public Item getItem() {
        return new Item();
    }

    public Line getLine() {
        return new Line();
    }

    public Location getLocation() {
        return new Location();
    }

    /**
     * The name is written out in full because the simple name Module, with no import, would
     * resolve to java.lang.Module on Java 9 and later.
     */
    public oracle.retail.xstore.countrypack.de.dfka.pojo.Module getModule() {
        return new oracle.retail.xstore.countrypack.de.dfka.pojo.Module();
    }

    public Payment getPayment() {
        return new Payment();
    }

    public PaymentType getPaymentType() {
        return new PaymentType();
    }

    public ProcessingFlags getProcessingFlags() {
        return new ProcessingFlags();
    }

    public Reference getReference() {
        return new Reference();
    }

    /**
     * Returns the imported main-package Security; the transactions-package class comes from
     * getTransactionSecurity.
     */
    public Security getSecurity() {
        return new Security();
    }

    public Software getSoftware() {
        return new Software();
    }

    public SourceCashRegister getSourceCashRegister() {
        return new SourceCashRegister();
    }

    public StartTransaction getStartTransaction() {
        return new StartTransaction();
    }

    public Transaction getTransaction() {
        return new Transaction();
    }

    /**
     * Returns the pojo-package Data, named to match the other getTransaction methods.
     */
    public Data getTransactionData() {
        return new Data();
    }

    public oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Head getTransactionHead() {
        return new oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Head();
    }

    public oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Security getTransactionSecurity() {
        return new oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Security();
    }

    /**
     * Tse here is the transactions-package class imported at the top; getTse below returns the
     * main-package class.
     */
    public Tse getTransactionTse() {
        return new Tse();
    }

    public oracle.retail.xstore.countrypack.de.dfka.pojo.main.Tse getTse() {
        return new oracle.retail.xstore.countrypack.de.dfka.pojo.main.Tse();
    }

    public User getUser() {
        return new User();
    }

    public VatDefinition getVatDefinition() {
        return new VatDefinition();
    }
}
