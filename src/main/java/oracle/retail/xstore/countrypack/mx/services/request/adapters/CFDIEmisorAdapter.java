/*
 * Fills the CFDI issuer data from the legal entity of the store this station runs in. The retail
 * location id comes from the station state, and the location is looked up through the inherited
 * country helper. Its legal entity supplies the tax id, description and taxation regime.
 */
package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;

/**
 * Adapts the emisor information of the CFDI document.
 *
 */
public class CFDIEmisorAdapter extends MxBaseAdapter<IPosTransaction, XstoreCFDIDocument> {

    @Inject
    private StationState _stationState;

    @Override
    protected void adaptImpl(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
        IRetailLocation rtlLoc = _countryHelper.getRetailLocation(_stationState.getRetailLocationId());
        if (rtlLoc.getLegalEntity() != null) {
            argTarget.setIssuerInformation(rtlLoc.getLegalEntity().getTaxId(), rtlLoc.getLegalEntity().getDescription(), rtlLoc.getLegalEntity().getTaxationRegime());
        } else {
            // Without a legal entity there is no issuer to report, so adaptation stops with an
            // exception instead of leaving the issuer empty.
            throw new IllegalArgumentException("No legal entity has being defined for this store, in order to issue invoices in Mexico this store needs to have related a legal entity");
        }
    }
}
