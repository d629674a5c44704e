// Stand-in for the absent payment-terminal library: a terminal's result of a payment.
package manito.eft.interfaces;

public class EPSResult {
    private final EPSCard _card;
    private final String _authorisationCode;

    public EPSResult(EPSCard argCard, String argAuthorisationCode) {
        _card = argCard;
        _authorisationCode = argAuthorisationCode;
    }

    public EPSCard getCard() {
        return _card;
    }

    public String getAuthorisationCode() {
        return _authorisationCode;
    }
}
