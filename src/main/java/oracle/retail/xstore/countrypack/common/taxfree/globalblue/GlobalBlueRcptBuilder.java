/*
 * Turns a Base64-encoded receipt into lines and each line into a printable receipt element.
 * getDecodedReceipt decodes and splits the text; normalizeLine then searches an upper-cased copy
 * of the line so tags match in any case, deleting from the original and the copy together to keep
 * their positions aligned. Tags are tried in a fixed order, SHOPCOPY, QR, IMG, BC, TEAROFF, and
 * the first hit decides the element type; otherwise the line becomes text with centre, inverse and
 * double-height flags, split into plain and bold chunks through BoldTagSearch.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue;

import dtv.barcode.BarcodeType;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.Base64;
import dtv.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.AbstractTaxFreeRcptBuilder;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.AbstractTaxFreeRcptElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptBarcodeElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptImageElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptPageBreakElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptTextElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptTextField;

public class GlobalBlueRcptBuilder extends AbstractTaxFreeRcptBuilder {
    /**
     * Names without brackets are wrapped by handleTag into <NAME>, </NAME> and <NAME/>, while the
     * bold tags carry their brackets because BoldTagSearch looks for them directly; all are upper
     * case since they are matched against the upper-cased copy.
     */
    public static final String RECEIPT_MERCHANT_COPY_FIELD = "SHOPCOPY";

    public static final String RECEIPT_IMG_FIELD = "IMG";
    public static final String RECEIPT_BC_FIELD = "BC";
    public static final String RECEIPT_QR_FIELD = "QR";
    public static final String RECEIPT_TEAR_OFF_FIELD = "TEAROFF";
    public static final String RECEIPT_CENTER_FIELD = "CENTER";
    public static final String RECEIPT_CENTER_FIELD_SHORT = "C";
    public static final String RECEIPT_INVERSE_FIELD = "INVERSE";
    public static final String RECEIPT_INVERSE_FIELD_SHORT = "I";
    public static final String RECEIPT_HFONT_FIELD = "HFONT";
    public static final String RECEIPT_HFONT_FIELD_SHORT = "H";
    public static final String RECEIPT_BOLD_OPEN_FIELD = "<BOLD>";
    public static final String RECEIPT_BOLD_OPEN_FIELD_SHORT = "<B>";
    public static final String RECEIPT_BOLD_CLOSE_FIELD = "</BOLD>";
    public static final String RECEIPT_BOLD_CLOSE_FIELD_SHORT = "</B>";

    // Extracting tags

    @Override
    protected String[] getDecodedReceipt(Object argRawRecipt, String argEncoding) throws UnsupportedEncodingException {
        // We need to enum characters, not code points.
        byte[] decodedDataBytes = Base64.base64ToByteArray((String) argRawRecipt);
        // Build a Unicode string , again
        char[] decodedData = (new String(decodedDataBytes, argEncoding)).toCharArray();
        // The loop drops every \r and ends a line at each \n, so "A\r\nB" gives ["A", "B"].
        List<String> msgList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (char b : decodedData) {
            switch (b) {
                case '\r':
                    break;
                case '\n':
                    msgList.add(sb.toString());
                    sb.setLength(0);
                    break;
                default:
                    sb.append(b);
            }
        }
        // The text after the last \n is always added, so "A\n" gives ["A", ""] and empty input
        // gives one empty line.
        msgList.add(sb.toString());
        return msgList.toArray(new String[msgList.size()]);
    }

    /**
     * Looks for a tag in sbUpper. If the tag is found, it is removed from both buffers as requested.
     * @return True if tag found.
     */
    protected boolean handleOneTag(StringBuilder sb, StringBuilder sbUpper, String argTag, boolean removeTag, boolean onlyTagContent) {
        // Only the first occurrence is handled; with neither onlyTagContent nor removeTag the
        // buffers stay unchanged but true is still returned.
        int pos = sbUpper.indexOf(argTag);
        if (pos != -1) {
            if (onlyTagContent) {
                // A closing tag cuts from the tag to the end, an opening tag cuts from the start
                // through the tag; applied open then close to "x<QR>d</QR>y" this leaves "d".
                if (argTag.startsWith("</")) {
                    sb.delete(pos, sb.length());
                    sbUpper.delete(pos, sbUpper.length());
                } else {
                    sb.delete(0, pos + argTag.length());
                    sbUpper.delete(0, pos + argTag.length());
                }
            } else if (removeTag) {
                sb.delete(pos, pos + argTag.length());
                sbUpper.delete(pos, pos + argTag.length());
            }
            return true;
        }
        return false;
    }

    protected boolean handleTag(StringBuilder sb, StringBuilder sbUpper, String argTag, boolean canBeSelfClosed, boolean removeTag) {

        return handleTag(sb, sbUpper, argTag, canBeSelfClosed, removeTag, false);
    }

    protected boolean handleTag(StringBuilder sb, StringBuilder sbUpper, String argTag, boolean canBeSelfClosed, boolean removeTag, boolean onlyTagContent) {
        // Check self-closed standalone tag case
        if (canBeSelfClosed && this.handleOneTag(sb, sbUpper, "<" + argTag + "/>", removeTag, false)) {
            return true;
        }
        // Check opening and closing tags
        boolean resOpen = handleOneTag(sb, sbUpper, "<" + argTag + ">", removeTag, onlyTagContent);
        boolean resClose = handleOneTag(sb, sbUpper, "</" + argTag + ">", removeTag, onlyTagContent);

        return resOpen | resClose;
    }

    @Override
    protected AbstractTaxFreeRcptElement normalizeLine(String argData) {
        StringBuilder sb = new StringBuilder(argData);
        // toUpperCase on single chars keeps the length, so indexes found in sbUpper are valid in
        // sb.
        StringBuilder sbUpper = new StringBuilder(argData.length());
        for (int i = 0; i < argData.length(); i++) {
            sbUpper.append(Character.toUpperCase(argData.charAt(i)));
        }

        // A SHOPCOPY open or close tag anywhere drops the whole line.
        if (handleTag(sb, sbUpper, RECEIPT_MERCHANT_COPY_FIELD, false, false)) {
            logger_.debug("Ignoring line");
            return null;
        }
        // Only the content between the <QR> tags goes into the QR Code.
        if (handleTag(sb, sbUpper, RECEIPT_QR_FIELD, false, false, true)) {
            String bitmapFile = ConfigurationMgr.getProviderQRCodeLogoImgPath(GlobalBlueConstants.GB_CONFIG_TAG);
            // if no image file specified then return normal barcode element
            if (StringUtils.isEmpty(bitmapFile)) {
                // With no logo configured, the QR content becomes a plain QR barcode sized from
                // configuration.
                TaxFreeRcptBarcodeElement barcodeElement = new TaxFreeRcptBarcodeElement(sb.toString(), BarcodeType.QR_CODE);
                barcodeElement.setHeight(ConfigurationMgr.getProviderQRCodeHeight(GlobalBlueConstants.GB_CONFIG_TAG));
                barcodeElement.setWidth(ConfigurationMgr.getProviderQRCodeWidth(GlobalBlueConstants.GB_CONFIG_TAG));
                return barcodeElement;
            }
            int imageTotalWidth = ConfigurationMgr.getProviderQRCodeTotalWidth(GlobalBlueConstants.GB_CONFIG_TAG);
            int qrPosition = ConfigurationMgr.getProviderQRCodePositionOffset(GlobalBlueConstants.GB_CONFIG_TAG);
            int qrSize = ConfigurationMgr.getProviderQRCodeSizeOffset(GlobalBlueConstants.GB_CONFIG_TAG);

            String imgPath = buildBitmapWithQrCodeBarcode(bitmapFile, new String(sb.toString()), imageTotalWidth, qrPosition, qrSize);

            // An empty path from buildBitmapWithQrCodeBarcode drops the line.
            if (StringUtils.isEmpty(imgPath)) {
                return null;
            }
            return new TaxFreeRcptImageElement(imgPath);
        }
        if (handleTag(sb, sbUpper, RECEIPT_IMG_FIELD, false, false)) {
            // The line's own text is ignored and only the configured logo is printed; a null path
            // drops the line with a warning.
            String imgPath = ConfigurationMgr.getProviderLogoImgPath(GlobalBlueConstants.GB_CONFIG_TAG);

            if (imgPath == null) {
                logger_.warn("Tax Free Provider image not set");
                return null;
            }
            return new TaxFreeRcptImageElement(imgPath);
        }

        // removeTag strips only the tags, so any text outside them stays in the data:
        // "<BC>123</BC>" yields "123".
        if (handleTag(sb, sbUpper, RECEIPT_BC_FIELD, false, true)) {
            return new TaxFreeRcptBarcodeElement(sb.toString());
        }

        // Accepts <TEAROFF/> as well as the paired forms; the rest of the line is discarded.
        if (handleTag(sb, sbUpper, RECEIPT_TEAR_OFF_FIELD, true, false)) {
            return new TaxFreeRcptPageBreakElement();
        }

        TaxFreeRcptTextElement result = new TaxFreeRcptTextElement();

        // || tries the short form only when the long one is absent, and each call removes one
        // occurrence of each tag.
        if (handleTag(sb, sbUpper, RECEIPT_CENTER_FIELD, false, true) || handleTag(sb, sbUpper, RECEIPT_CENTER_FIELD_SHORT, false, true)) {
            result.setCenter(true);
        }
        if (handleTag(sb, sbUpper, RECEIPT_INVERSE_FIELD, false, true) || handleTag(sb, sbUpper, RECEIPT_INVERSE_FIELD_SHORT, false, true)) {
            result.setReverse(true);
        }
        if (handleTag(sb, sbUpper, RECEIPT_HFONT_FIELD, false, true) || handleTag(sb, sbUpper, RECEIPT_HFONT_FIELD_SHORT, false, true)) {
            result.setDoubleHigh(true);
        }

        // Split the line into plain and bold chunks of text.
        int curPos = 0;
        // Tags are found in the upper-cased copy but text is cut from sb, so case is kept. For
        // "AB<B>cd</B>ef": "AB" plain, curPos 5, close at 7 gives bold "cd", curPos 11, then "ef"
        // plain.
        BoldTagSearch bts = new BoldTagSearch(sbUpper);
        do {
            int pos = bts.searchTag(RECEIPT_BOLD_OPEN_FIELD, RECEIPT_BOLD_OPEN_FIELD_SHORT, curPos);
            if (pos == -1) {
                // With no further opening tag, the remainder, possibly empty, is the last plain
                // chunk, so an empty line yields one empty field.
                TaxFreeRcptTextField field = new TaxFreeRcptTextField(sb.substring(curPos));
                result.addElement(field);
                return result;
            }
            if (pos > curPos) {
                TaxFreeRcptTextField field = new TaxFreeRcptTextField(sb.substring(curPos, pos));
                result.addElement(field);
                curPos = pos;
            }
            // we are inside of boldness
            curPos += bts.foundLen;
            pos = bts.searchTag(RECEIPT_BOLD_CLOSE_FIELD, RECEIPT_BOLD_CLOSE_FIELD_SHORT, curPos);
            if (pos == -1) {
                // Unclosed bold tag: the rest of the line is bold
                pos = sb.length();
            }
            TaxFreeRcptTextField field = new TaxFreeRcptTextField(sb.substring(curPos, pos));
            field.setBold(true);
            result.addElement(field);
            curPos = pos + bts.foundLen;
        } while (curPos < sb.length());

        // Reached when the line ends right after a closing tag, which leaves no empty trailing
        // chunk.
        return result;
    }

    /**
     * Finds the nearest long or short form of a tag and keeps the length of the form found.
     */
    protected class BoldTagSearch {
        /**
         * Points at the upper-cased copy, so searches ignore case.
         */
        public StringBuilder srcBuffer;
        /**
         * Overwritten by every searchTag call, including a failed one, so it must be read before
         * the next search.
         */
        public int foundLen;

        public BoldTagSearch(StringBuilder argBuffer) {
            srcBuffer = argBuffer;
        }

        public int searchTag(String argTag, String argTagShort, int curPos) {
            int pos = srcBuffer.indexOf(argTag, curPos);
            int posShort = srcBuffer.indexOf(argTagShort, curPos);
            // The two forms cannot start at the same index because they differ in the character
            // after <B or </B, so the earlier match wins.
            if (pos == -1) {
                foundLen = argTagShort.length();
                return posShort;
            }
            if (posShort == -1) {
                foundLen = argTag.length();
                return pos;
            }
            if (pos < posShort) {
                foundLen = argTag.length();
                return pos;
            }
            foundLen = argTagShort.length();
            return posShort;
        }
    }
}
