// Stand-in for the payment terminal behind the payment-terminal link (a device, not rebuilt): it reads the card of its
// config, tells the register of it and waits for the answer, then pays the amount answered (or asked) and gives back
// the card with the payment's reference, or reverses a payment. Config (each a comma-separated list, the n-th card read
// of the run taking the n-th entry, the last one repeating): EftLink.CardPan (no card read when unset), EftLink.CardExpiry
// (MMYY), EftLink.PaymentProvider (the provider name the terminal reports), EftLink.CardCountry (the card's issuing
// country, attribute CardIssuerCountryId), EftLink.CardDeclined (true: the card's payment is declined);
// EftLink.CardType: the card brand.
package standin;

import java.math.BigDecimal;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.eftlink.event.EftLinkRequestType;
import dtv.tenderauth.impl.eftlink.event.IEftLinkRequestMessageEvent;
import dtv.tenderauth.impl.eftlink.event.IEftLinkResponseMessageEvent;
import manito.eft.interfaces.EPSCard;
import manito.eft.interfaces.EPSRequest;
import manito.eft.interfaces.EPSResult;

public class HostEftTerminal {
    private static final Logger LOG = LogManager.getLogger(HostEftTerminal.class);

    private EPSCard _card;
    private boolean _declined;
    private IEftLinkResponseMessageEvent _answer;

    /** The terminal takes the register's answers to its messages, posted on the link (this terminal as source). */
    public HostEftTerminal() {
        EventManager events = HostBeans.getBean(EventManager.class);
        if (events != null) {
            events.registerEventHandler(new EventHandler() {
                @Override
                protected void handle(Event argEvent) {
                    if (argEvent.getPayload() instanceof IEftLinkResponseMessageEvent) {
                        _answer = (IEftLinkResponseMessageEvent)argEvent.getPayload();
                        LOG.info("answer to message {}: {} {} {}", _answer.getId(), _answer.isSuccess(), _answer.getData(), _answer.getProperties());
                    }
                }
            }, this);
        }
    }

    /** The card inserted, told as a message of the link, or null when none is configured. */
    public IEftLinkRequestMessageEvent readCard() {
        if (HostConfig.get("EftLink.CardPan") == null) {
            return null;
        }
        int read = Integer.parseInt(HostConfig.get("EftLink.CardsRead", "0"));
        HostConfig.set("EftLink.CardsRead", String.valueOf(read + 1));
        _card = new EPSCard(Integer.parseInt(HostConfig.get("EftLink.CardType", "0")));
        _card.setPan(entry("EftLink.CardPan", read));
        _card.setExpiryMMYY(entry("EftLink.CardExpiry", read));
        _declined = Boolean.parseBoolean(entry("EftLink.CardDeclined", read));
        if (entry("EftLink.CardCountry", read) != null) {
            Properties attributes = new Properties();
            attributes.setProperty("CardIssuerCountryId", entry("EftLink.CardCountry", read));
            _card.setAttributes(attributes);
        }
        String id = nextNumber();
        String provider = entry("EftLink.PaymentProvider", read);
        LOG.info("card inserted: {} {}, message {}", _card.getPan(), _card.getExpiryMMYY(), id);
        return new IEftLinkRequestMessageEvent() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public EftLinkRequestType getPromptType() {
                return EftLinkRequestType.CARD_INSERTED;
            }

            @Override
            public String getPaymentProviderName() {
                return provider;
            }

            @Override
            public Object getData() {
                return _card;
            }
        };
    }

    /** Whether the payment of the card read is declined (the terminal then answers without waiting for the register). */
    public boolean isDeclined() {
        return _declined;
    }

    /** Pays the amount of the register's answer to the card message (a changed request), else the amount asked. */
    public EPSResult pay(IAuthRequest argRequest) {
        if (_declined) {
            LOG.info("declined {}", argRequest.getAmount());
            return new EPSResult(_card, null);
        }
        BigDecimal amount = argRequest.getAmount();
        if (_answer != null && _answer.getData() instanceof EPSRequest && ((EPSRequest)_answer.getData()).getValue() != null) {
            amount = ((EPSRequest)_answer.getData()).getValue();
        }
        String code = nextNumber();
        EPSCard card = _card;
        if (card == null && HostConfig.get("EftLink.CardType") != null) {
            card = new EPSCard(Integer.parseInt(HostConfig.get("EftLink.CardType")));
        }
        if (card != null) {
            card.setTransactionReference("TR" + code);
        }
        LOG.info("paid {}, authorization {}", amount, code);
        return new EPSResult(card, code);
    }

    /** Reverses the payment of the request's tender line. */
    public EPSResult reverse(IAuthRequest argRequest) {
        String code = nextNumber();
        LOG.info("reversed {}, authorization {}", argRequest.getAmount(), code);
        return new EPSResult(null, code);
    }

    /** The next number of the run's messages and authorizations, from 100001. */
    private static String nextNumber() {
        String next = String.valueOf(Integer.parseInt(HostConfig.get("EftLink.LastNumber", "100000")) + 1);
        HostConfig.set("EftLink.LastNumber", next);
        return next;
    }

    private static String entry(String argKey, int argIndex) {
        String value = HostConfig.get(argKey);
        if (value == null) {
            return null;
        }
        String[] entries = value.split(",");
        return entries[Math.min(argIndex, entries.length - 1)].trim();
    }
}
