/*
 * Compares the tax-free transactions selected in transaction scope with the receipts already on
 * the station's tax-free receipt list. It switches the station's current list model to that list
 * as a side effect. It rejects only one case: a single selected receipt that is already listed.
 * Every other combination passes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

/**
 * This validation rule is used to verify that a tax free receipt cannot be added twice the list.
 */
public class TaxFreeTheReceiptIsOnList extends AbstractValidationRule {

    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    protected Provider<IModeController> _modeProvider;

    @Override
    public IValidationResult validate() {

        int elementsOnList = 0;
        boolean elementsValidsToAdd = false;
        // Only the comma-joined string these two values build is kept, and no result uses it.
        Long transactionsNumbers = 0L;
        StringBuilder transactionsNumbersToString = new StringBuilder();

        List<TaxFreeDefaultTransactionSummaryModel> selectedElements = _transactionScope
                .getValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS);

        IStationModel sm = _modeProvider.get().getStationModel();
        sm.setCurrentListModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        TaxFreeReceiptListEditModel model = sm.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);

        boolean elementFound = false;

        elementsValidsToAdd = true;
        // Matching is by transaction id. The inner loop stops at the first listed receipt with the
        // same id, so each selected element is counted at most once, even if the list holds
        // duplicates.
        for (TaxFreeDefaultTransactionSummaryModel element : selectedElements) {
            elementFound = false;
            for (int i = 0; i < model.getReceipts().size() && !elementFound; i++) {
                if (element.getTransactionId().equals(model.getReceipts().get(i).getTransactionId())) {
                    transactionsNumbers = element.getTransactionSequence();
                    transactionsNumbersToString.append(transactionsNumbers.toString()).append(",");
                    elementsOnList++;
                    elementsValidsToAdd = false;
                    elementFound = true;
                }
            }

        }
        // Example with receipt A selected and A on the list: elementsOnList is 1 and the size is
        // 1, so the rule fails. With A selected and the list empty, elementsOnList is 0, so it
        // passes. With A and B selected and A listed, the size is 2, so it passes. Any match
        // clears elementsValidsToAdd, so reaching this branch always leads to the failure return.
        if (elementsOnList == 1 && selectedElements.size() == 1) {
            if (elementsValidsToAdd) {
                return SimpleValidationResult.getPassed();
            }
            return SimpleValidationResult.getFailed("_oracle.retail.xstore.countrypack.common.taxfree.taxFreeReceiptScanErrorReceiptAlreadyAddedToList");
        }

        return IValidationResult.SUCCESS;
    }
}
