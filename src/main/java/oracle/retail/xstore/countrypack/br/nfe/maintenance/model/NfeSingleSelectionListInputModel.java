/*
 * Default list input model whose selection model is switched to single selection when it is built,
 * so at most one list entry can be selected at a time.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.pos.framework.ui.model.DefaultListInputModel;

import javax.swing.ListSelectionModel;

public class NfeSingleSelectionListInputModel extends DefaultListInputModel {

    /**
     * Constructor for the NfeSingleSelectionListInputModel object
     */
    public NfeSingleSelectionListInputModel() {
        super();
        getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
}
