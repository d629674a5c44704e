/*
 * Builds the list of CFDI-use codes offered for the invoice party, filters it by whether the party
 * is a company or a person, and writes the chosen code back to the party. getPromptList reads the
 * party's stored code, moves the matching entry to the front and keeps it in _initialSelection.
 * getSelectedIndices relies on that field having been set by getPromptList to preselect row 0.
 * handlePromptResponse saves only the chosen entry's code under the party string property
 * "CRM_USE_CFDI".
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

import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Prompts for the CFDI use of the invoice party and stores the selected code
 * on the party.
 */
public class SelectUseCFDIPromptOp extends AbstractListPromptOp {
    /**
     * Code-value category whose entries for the current organization form the prompt list.
     */
    public static String MX_USO_CFDI_CATEGORY = "MX_USO_CFDI";
    /**
     * Boolean code-value properties: an entry with DISALLOW_COMPANY true is dropped for company
     * parties and one with DISALLOW_PERSON true for all others; a missing property counts as
     * false, so the entry stays.
     */
    public static String DISALLOW_COMPANY_PROPERTY = "DISALLOW_COMPANY";
    public static String DISALLOW_PERSON_PROPERTY = "DISALLOW_PERSON";
    @Inject
    private InvoiceHelper _invoiceHelper;

    private ICodeValue _initialSelection;

    @Override
    public String getDefaultPromptKey() {
        return "USE_CFDI";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        IParty ivcParty = _invoiceHelper.getInvoiceParty();
        // The event data is cast to ICodeValue.
        ICodeValue value = (ICodeValue) argEvent.getData();
        ivcParty.setStringProperty("CRM_USE_CFDI", value.getCode());
        return HELPER.completeResponse();
    }

    @Override
    protected String getEmptyListPromptKey() {
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        IParty ivcParty = _invoiceHelper.getInvoiceParty();

        boolean customerIsCompany = _invoiceHelper.isCustomerCompany(StringUtils.nonEmpty(ivcParty.getOrganizationTypeCode()));

        List<ICodeValue> codeValues = new ArrayList<>();
        // Copied into an ArrayList so that removeIf and the reordering below can change it.
        CodeLocator.getCodeValues(ConfigurationMgr.getOrganizationId(), MX_USO_CFDI_CATEGORY)
                .forEach(i -> codeValues.add(i));

        if (customerIsCompany) {
            codeValues
                    .removeIf(i -> i.getBooleanProperty(DISALLOW_COMPANY_PROPERTY, false));
        } else {
            codeValues
                    .removeIf(i -> i.getBooleanProperty(DISALLOW_PERSON_PROPERTY, false));
        }

        String useCfdiCode = ivcParty.getStringProperty("CRM_USE_CFDI");

        // move the party's current CFDI use to the top of the list
        if (!StringUtils.isEmpty(useCfdiCode)) {
            for (ICodeValue cValue : codeValues) {
                // Matching ignores case, so a stored "abc" matches code "ABC"; the first match
                // wins.
                if (cValue.getCode().equalsIgnoreCase(useCfdiCode)) {
                    _initialSelection = cValue;
                    break;
                }
            }
            // A stored code that was filtered out or is unknown leaves the list order unchanged.
            if (_initialSelection != null) {
                codeValues.remove(_initialSelection);
                codeValues.add(0, _initialSelection);
            }
        }

        return codeValues.toArray(new Object[0]);
    }

    @Override
    protected Integer[] getSelectedIndices(Object[] argList) {
        // With no match, the parent's default selection applies; otherwise the first row, where
        // the match was moved, is selected.
        if (_initialSelection == null) {
            return super.getSelectedIndices(argList);
        } else {
            return new Integer[] {
                    0
            };
        }
    }

}
