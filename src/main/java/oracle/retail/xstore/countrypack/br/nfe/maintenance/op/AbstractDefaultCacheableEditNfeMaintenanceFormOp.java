/*
 * Cached NF-e edit-form base whose model lookup always passes NFE_MAINTENANCE_DETAIL upward,
 * whatever form key callers supply.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.iframework.form.IEditModel;

public abstract class AbstractDefaultCacheableEditNfeMaintenanceFormOp extends AbstractCacheableEditNfeMaintenanceFormOp {

    @Override
    @SuppressWarnings("rawtypes")
    protected IEditModel getModel(String argFormKey) {
        return super.getModel("NFE_MAINTENANCE_DETAIL");
    }
}
