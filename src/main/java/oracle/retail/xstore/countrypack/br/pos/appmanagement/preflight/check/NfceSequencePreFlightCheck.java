package oracle.retail.xstore.countrypack.br.pos.appmanagement.preflight.check;

/**
 * {@code PreFlightCheck} for BR NFCe Sequence
 */
public class NfceSequencePreFlightCheck extends NfeSequencePreFlightCheck {

    /**
     * NFC-e checks the sales series ID rather than the NFe series ID.
     */
    @Override
    protected int getSeriesId() {
        return _sysConfig.getBrSalesSeriesId();
    }
}
