/*
 * Extends the item lookup results edit model with Brazilian fiscal columns, read from the modeled
 * item through injected helpers. The constructor registers four string fields. Getters for three
 * of them delegate to ItemMaintenanceHelper on every call. Tax details are built from the item's
 * tax group on the first call and then kept for the life of this model instance.
 */
package oracle.retail.xstore.countrypack.br.item;

import dtv.data2.access.IDataModel;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;
import dtv.pos.inventory.lookup.ItemResultsEditModel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;
import oracle.retail.xstore.countrypack.br.item.maintenance.ItemMaintenanceHelper;

public class BrItemResultsEditModel
    extends ItemResultsEditModel {
    // data model attributes
    private String taxDetails_;

    @Inject protected ItemMaintenanceHelper _itemMaintenanceHelper;
    @Inject protected BrTaxHelper _brTaxHelper;

    public BrItemResultsEditModel(IDataModel[] argDaos, IDaoEditMappingConfig argConfig, Boolean argIsNew) {
        super(argDaos, argConfig, argIsNew);
        addField("ncm", String.class, 8);
        addField("iat", String.class, 8);
        addField("manufactured", String.class, 8);
        addField("taxDetails", String.class, 8);
    }

    public String getIat() {
        return _itemMaintenanceHelper.getIat(getModeledItem());
    }

    /**
     * The manufactured column shows "P" when the item's manufactured flag is set and "T"
     * otherwise.
     */
    public String getManufactured() {
        return _itemMaintenanceHelper.getIppt(getModeledItem());
    }

    public String getNcm() {
        return _itemMaintenanceHelper.getNcm(getModeledItem());
    }

    public String getTaxDetails() {
    	// A null result from buildTaxDetails is not kept, so it is built again on the next call.
    	if (this.taxDetails_ == null) {
    		this.taxDetails_ = this._brTaxHelper.buildTaxDetails(getModeledItem().getOptions().getTaxGroupId());
    	}
        return this.taxDetails_;
    }
}
