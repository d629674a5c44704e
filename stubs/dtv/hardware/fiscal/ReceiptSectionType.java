// Stand-in for the absent host: the section of a fiscal receipt a piece of receipt text is printed in.
package dtv.hardware.fiscal;

public enum ReceiptSectionType {
    SEC_RCPT_FISCAL_HEADER, SEC_RCPT_FISCAL_ITEM, SEC_RCPT_FISCAL_TRAILER;
}
