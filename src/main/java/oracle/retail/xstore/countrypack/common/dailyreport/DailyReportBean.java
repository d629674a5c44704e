package oracle.retail.xstore.countrypack.common.dailyreport;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Payload that provides the daily report template with its source fields.
 */
public class DailyReportBean {
    protected IRetailLocation _retailLocation;
    protected IParty _operatorParty;
    protected long _reportNumber;
    protected IPosTransaction _transaction;
    protected SysConfigAccessor _sysConfig; 

    /**
     * Constructor
     * 
     * @param argRetailLocation {@link IRetailLocation}
     * @param argOperatorParty {@link IParty}
     * @param argReportNumber long
     * @param argPosTransaction {@link IPosTransaction}this pos transaction.
     * @param argSysConfig {@link SysConfigAccessor}
     */
    public DailyReportBean(IRetailLocation argRetailLocation, IParty argOperatorParty, long argReportNumber, IPosTransaction argPosTransaction, SysConfigAccessor argSysConfig) {
        // The references are stored as given. The cashier getters need a non-null operator party,
        // and getInvoiceEnabled needs a non-null config.
        _operatorParty = argOperatorParty;
        _retailLocation = argRetailLocation;
        _reportNumber = argReportNumber;
        _transaction = argPosTransaction;
        _sysConfig = argSysConfig;
    }

    /**
     * Gets the {@link IParty#getFirstName()}.
     * 
     * @return String representing the cashier's first name.
     */
    public String getCashierFirstName() {
        return _operatorParty.getFirstName();
    }

    /**
     * Gets the {@link IParty#getFirstName()} and {@link IParty#getLastName()}
     * concatenated into one string.
     * 
     * @return String representing the cashiers first name and last name concatenated.
     */
    public String getCashierFirstNameLastName() {
        // Joins the two names with "::". For example, first name X and last name Y give "X::Y". A
        // null part appears as the text "null".
        return getCashierFirstName() + "::" + getCashierLastName();
    }

    /**
     * Gets the {@link IParty#getEmployeeId()}.
     * 
     * @return String representing the cashier id.
     */
    public String getCashierId() {
        return _operatorParty.getEmployeeId();
    }

    /**
     * Gets the {@link IParty#getLastName()}.
     * 
     * @return String representing the cashier's last name.
     */
    public String getCashierLastName() {
        return _operatorParty.getLastName();
    }

    /**
     * Reads the config on every call rather than keeping the value from construction.
     */
    public boolean getInvoiceEnabled() {
        return _sysConfig.isInvoicingEnabled();
    }

    /**
     * @return the _reportNumber
     */
    public long getReportNumber() {
        return _reportNumber;
    }

    /**
     * @return the _retailLocation
     */
    public IRetailLocation getRetailLocation() {
        return _retailLocation;
    }

    /**
     * @return the _transaction
     */
    public IPosTransaction getTransaction() {
        return _transaction;
    }

    /**
     * @param argTransaction the _transaction to set
     */
    public void setTransaction(IPosTransaction argTransaction) {
        // The transaction is the only field with a setter, so a bean can be reused for another
        // transaction. The other values stay fixed.
        this._transaction = argTransaction;
    }

}
