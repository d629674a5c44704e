// Stand-in for the absent host: the kinds of message the payment-terminal link sends the register.
package dtv.tenderauth.impl.eftlink.event;

public enum EftLinkRequestType {
    CLEAR_SCREEN_REQUEST, DISPLAY, PRINT, DISPLAY_ACKNOWLEDGE, DISPLAY_YES_NO, DISPLAY_MENU, DISPLAY_KEYBOARD, DISPLAY_KEYPAD,
    CARD_INSERTED
}
