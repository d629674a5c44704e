/*
 * Shows a list of code values from a configured category and writes the code the operator picks
 * into a configured string property of the current invoice party. getPromptList builds the list
 * from the party in transaction scope. It drops entries flagged as not allowed for that party's
 * kind, company or not. It then moves the entry that matches the party's existing value to the
 * top. It records that entry in _initialSelection, which getSelectedIndices reads later, so the
 * list must be built before the selected indices are requested. handlePromptResponse then stores
 * the chosen code back on the same party.
 */
package oracle.retail.xstore.countrypack.mx.invoice.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.crm.IParty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

public class AdditionalInformationPromptOp extends AbstractListPromptOp {

    /**
     * Boolean property names read from each code value; an entry is removed only when the flag for
     * the party's kind is set, since missing flags default to false.
     */
    public static String DISALLOW_COMPANY_PROPERTY = "DISALLOW_COMPANY";
    public static String DISALLOW_NON_COMPANY_PROPERTY = "DISALLOW_NON_COMPANY";

    @Inject
    private InvoiceHelper _invoiceHelper;

    private String _category;
    private String _partyProperty;
    /**
     * Set by getPromptList and read by getSelectedIndices, so it carries the preselection between
     * the two calls.
     */
    private ICodeValue _initialSelection;

    public String getCategory() {
        return _category;
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.AbstractListPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey() {
        return getPromptKey();
    }

    public String getPartyProperty() {
        return _partyProperty;
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {

        // The same transaction-scope party that getPromptList filtered against receives the
        // selection, under the property name from getPartyProperty.
        IParty ivcParty = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
        ICodeValue value = (ICodeValue) argEvent.getData();
        ivcParty.setStringProperty(getPartyProperty(), value.getCode());

        return HELPER.completeResponse();
    }

    /**
     * Spring settor
     * 
     * @param argCategory
     */
    public void setCategory(String argCategory) {
        _category = argCategory;
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.AbstractOp#setParameter(java.lang.String, java.lang.String)
     */
    @Override
    public void setParameter(String argName, String argValue) {

        // Parameter names are matched ignoring case. Any other name is passed on to the superclass
        // so its own settings still apply.
        if ("Category".equalsIgnoreCase(argName)) {
            _category = argValue;
        } else if ("PartyProperty".equalsIgnoreCase(argName)) {
            _partyProperty = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Spring settor
     * 
     * @param argPartyProperty
     */
    public void setPartyProperty(String argPartyProperty) {
        _partyProperty = argPartyProperty;
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.AbstractListPromptOp#getEmptyListPromptKey()
     */
    @Override
    protected String getEmptyListPromptKey() {
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {

        IParty ivcParty = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
        // The party's organization type code is passed through nonEmpty before the helper
        // classifies the party as a company.
        boolean customerIsCompany = _invoiceHelper
                .isCustomerCompany(StringUtils.nonEmpty(ivcParty.getOrganizationTypeCode()));

        List<ICodeValue> codeValues = new ArrayList<>();
        CodeLocator.getCodeValues(ConfigurationMgr.getOrganizationId(), getCategory())
                .forEach(i -> codeValues.add(i));

        // Filter non-applicable options
        if (customerIsCompany) {
            // Drop options flagged as not allowed for companies
            codeValues.removeIf(i -> i.getBooleanProperty(DISALLOW_COMPANY_PROPERTY, false));
        } else {
            codeValues.removeIf(i -> i.getBooleanProperty(DISALLOW_NON_COMPANY_PROPERTY, false));
        }

        // Re-order list, if prior setting exists.
        _initialSelection = null;
        String partyPropValue = ivcParty.getStringProperty(getPartyProperty());
        if (!StringUtils.isEmpty(partyPropValue)) {

            // Codes match ignoring case, and only the first match counts. For example, with codes
            // A, B, C and a stored value "b", the list becomes B, A, C.
            for (ICodeValue cValue : codeValues) {
                if (cValue.getCode().equalsIgnoreCase(partyPropValue)) {
                    _initialSelection = cValue;
                    break;
                }
            }

            if (_initialSelection != null) {
                codeValues.remove(_initialSelection);
                codeValues.add(0, _initialSelection);
            }
        }

        // The list is returned already filtered and reordered, so index 0 is the prior choice
        // whenever one was found.
        return codeValues.toArray(new Object[] {});
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.framework.op.AbstractListPromptOp#getSelectedIndices(java.lang.Object[])
     */
    @Override
    protected Integer[] getSelectedIndices(Object[] argList) {
        // Without a prior match the superclass decides the default selection. Otherwise the first
        // row is selected, which is where getPromptList moved the match.
        if (_initialSelection == null) {
            return super.getSelectedIndices(argList);
        }
        return new Integer[] { 0 };
    }
}
