// Stand-in for the absent host: authorizes the current tender line on the payment terminal (standin.HostEftTerminal, a
// plain device stand-in). A card the terminal reads for a payment is told to the op first (handleCardInserted), whose
// answer the terminal waits for before it pays; the terminal approves, with a fresh authorization code.
package dtv.tenderauth.impl.eftlink.op;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.event.EventDescriptor;
import dtv.event.Eventor;
import dtv.event.eventor.DefaultEventor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthProcess;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.tenderauth.impl.eftlink.EftLinkResponse;
import dtv.tenderauth.impl.eftlink.event.EftLinkRequestType;
import dtv.tenderauth.impl.eftlink.event.EftLinkResponseMessageEvent;
import dtv.tenderauth.impl.eftlink.event.IEftLinkRequestMessageEvent;
import dtv.tenderauth.impl.eftlink.event.IEftLinkResponseMessageEvent;
import dtv.tenderauth.impl.op.AbstractAuthorizeOp;
import dtv.xst.dao.ttr.ITenderLineItem;
import standin.HostEftTerminal;

public class EftLinkAuthorizeOp extends AbstractAuthorizeOp {
    private static final Logger LOG = LogManager.getLogger(EftLinkAuthorizeOp.class);
    /** The state while a message of the terminal is shown. */
    protected static final IOpState SHOWING_EFT_LINK_MESSAGE = new OpState("SHOWING_EFT_LINK_MESSAGE");

    private final HostEftTerminal _terminal = new HostEftTerminal();
    /** Posts the register's answers to the terminal's messages on the link. */
    protected final Eventor _eventor = new DefaultEventor(new EventDescriptor(_terminal));
    private boolean _cardRead;

    /** A payment; a void reverses one. */
    protected AuthRequestType getAuthRequestType() {
        return AuthRequestType.TENDER;
    }

    /** A request for the current tender line's amount. */
    @Override
    protected IAuthRequest buildAuthRequest() {
        AbstractAuthRequest request = new AbstractAuthRequest(getAuthRequestType(), null) {
            @Override
            protected void addingResponse(IAuthResponse argResponse) {
            }
        };
        ITenderLineItem line = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        if (line != null) {
            request.setLineItem(line);
            request.setAmount(line.getAmount());
        }
        return request;
    }

    @Override
    protected IAuthProcess buildAuthProcessor() {
        return new AbstractAuthProcess() {
            @Override
            public Logger getAuthLog() {
                return LOG;
            }

            @Override
            public void processRequest(IAuthRequest argRequest) {
                argRequest.addResponse(new EftLinkResponse(this, argRequest, (argRequest.getRequestType() == AuthRequestType.VOID_TENDER)
                    ? _terminal.reverse(argRequest) : _terminal.pay(argRequest)));
            }

            @Override
            public void cancelRequest(IAuthRequest argRequest) {
            }

            @Override
            public boolean isCancelAuthAllowed(IAuthRequest argRequest) {
                return false;
            }

            @Override
            public boolean isManualAuthAllowed(IAuthResponse argResponse) {
                return false;
            }

            @Override
            public IAuthRequest getManualAuthInfo(IAuthRequest argRequest) {
                return argRequest;
            }
        };
    }

    @Override
    protected IOpResponse handleInitialState() {
        _cardRead = false;
        return super.handleInitialState();
    }

    /** The card the terminal reads first is told to the op; the payment goes on once the op has answered. */
    @Override
    protected IOpResponse handleProcess(IAuthRequest argRequest) {
        if (!_cardRead && argRequest.getRequestType() == AuthRequestType.TENDER) {
            _cardRead = true;
            IEftLinkRequestMessageEvent card = _terminal.readCard();
            if (card != null) {
                setCurrentAuthRequest(argRequest);
                IOpResponse response = handleEftLinkRequestMessageEvent(card);
                if (_terminal.isDeclined() && argRequest.getResponse() == null) {
                    // A declined card: the terminal answers at once, to the register's listeners, while the op waits.
                    _modeProvider.get().getEventRouter()
                        .fireEvent(new EftLinkResponse(buildAuthProcessor(), argRequest, _terminal.pay(argRequest)));
                }
                return response;
            }
        }
        return super.handleProcess(argRequest);
    }

    /** A message of the terminal: a card inserted goes to handleCardInserted; any other is answered and the payment goes on. */
    protected IOpResponse handleEftLinkRequestMessageEvent(IEftLinkRequestMessageEvent argEvent) {
        if (argEvent.getPromptType() == EftLinkRequestType.CARD_INSERTED) {
            return handleCardInserted(argEvent);
        }
        _eventor.post(IEftLinkResponseMessageEvent.class, new EftLinkResponseMessageEvent(argEvent.getId(), true, null));
        return getProcessingResponse(getCurrentAuthRequest());
    }

    /** Answers the terminal that the card is taken; it then pays. */
    protected IOpResponse handleCardInserted(IEftLinkRequestMessageEvent argEvent) {
        _eventor.post(IEftLinkResponseMessageEvent.class, new EftLinkResponseMessageEvent(argEvent.getId(), true, null));
        return getProcessingResponse(getCurrentAuthRequest());
    }

    /** Once the terminal's message is answered, the op waits for its response; nothing more while it already waits. */
    @Override
    protected IOpResponse getProcessingResponse(IAuthRequest argRequest) {
        return (getOpState() == WAITING_FOR_RESPONSE) ? null : super.handleProcess(argRequest);
    }

    /** An approved payment: the tender line takes the amount the terminal was asked for; a declined one fails. */
    @Override
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
        if (!argResponse.isSuccess()) {
            return handleFailed(argResponse);
        }
        IAuthRequest request = getCurrentAuthRequest();
        if (request != null && request.getLineItem() != null && request.getAmount() != null) {
            request.getLineItem().setAmount(request.getAmount());
        }
        return handleSuccess(argResponse);
    }

    /** A declined payment shows its message. */
    protected IOpResponse handleFailed(IAuthResponse argResponse) {
        return super.handleAuthResponse(argResponse);
    }
}
