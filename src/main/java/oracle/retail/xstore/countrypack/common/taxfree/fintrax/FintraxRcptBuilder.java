/*
 * Turns a Fintrax receipt, delivered as a list of text lines, into receipt elements. Each line
 * starts with a two-character code that selects an image, a barcode, a page break or a styled text
 * line, and the rest of the line is the content. Lines that are too short, image lines with no
 * configured path and lines with unknown codes yield null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax;

import dtv.pos.common.ConfigurationMgr;

import java.io.UnsupportedEncodingException;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.AbstractTaxFreeRcptBuilder;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.AbstractTaxFreeRcptElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptBarcodeElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptImageElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptPageBreakElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptTextElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptTextField;

@SuppressWarnings("nls")
public class FintraxRcptBuilder extends AbstractTaxFreeRcptBuilder {

    /**
     * Line prefix codes; normalizeLine rejects any code not listed here.
     */
    public static final String RECEIPT_IMAGE_PROVIDER = "01";
    public static final String RECEIPT_LARGE_BOLD = "02";
    public static final String RECEIPT_LARGE_UNDERLINED = "03";
    public static final String RECEIPT_UNDERLINED = "04";
    public static final String RECEIPT_PLAIN = "05";
    public static final String RECEIPT_BOLD = "06";
    public static final String RECEIPT_WIDE = "07";
    public static final String RECEIPT_RIGHT = "08";
    public static final String RECEIPT_CENTER = "09";
    public static final String RECEIPT_LARGE_BOLD_CENTER = "10";
    public static final String RECEIPT_BARCODE = "11";
    public static final String RECEIPT_EMPTY = "12";
    public static final String RECEIPT_TEAROFF = "13";
    public static final String RECEIPT_IMAGE_MERCHANT = "70";

    @Override
    protected String[] getDecodedReceipt(Object argRawRecipt, String argEncoding) throws UnsupportedEncodingException {
        // The raw receipt is cast to a List of String lines, so any other type fails with
        // ClassCastException; the returned array keeps the lines in their original order.
        @SuppressWarnings("unchecked")
        List<String> lines = (List<String>) argRawRecipt;
        return lines.toArray(new String[lines.size()]);
    }

    @Override
    protected AbstractTaxFreeRcptElement normalizeLine(String argData) {
        // A line shorter than the two-character code is skipped by returning null.
        if (argData.length() < 2) {
            logger_.debug("Ignoring line");
            return null;
        }
        String code = argData.substring(0, 2);
        // A line of exactly two characters, such as 12, has empty text.
        String text = (argData.length() > 2 ? argData.substring(2) : "");
        if (RECEIPT_IMAGE_PROVIDER.equals(code)) {
            // Both image codes ignore the text and use the logo path configured under the Fintrax
            // configuration tag; when no path is set, the line yields null.
            String imgPath = ConfigurationMgr.getProviderLogoImgPath(FintraxConstants.FINTRAX_CONFIG_TAG);
            if (imgPath == null) {
                logger_.warn("Tax Free Provider image not set");
                return null;
            }
            return new TaxFreeRcptImageElement(imgPath);
        } else if (RECEIPT_IMAGE_MERCHANT.equals(code)) {
            String imgPath = ConfigurationMgr.getMerchantLogoImgPath(FintraxConstants.FINTRAX_CONFIG_TAG);
            if (imgPath == null) {
                logger_.warn("Tax Free Merchant image not set");
                return null;
            }
            return new TaxFreeRcptImageElement(imgPath);
        } else if (RECEIPT_BARCODE.equals(code)) {
            // The text after the code is the barcode content; for example, 11ABC123 gives a
            // barcode of ABC123.
            return new TaxFreeRcptBarcodeElement(text);
        } else if (RECEIPT_TEAROFF.equals(code)) {
            // A tear-off line becomes a page break, and its text is dropped.
            return new TaxFreeRcptPageBreakElement();
        } else { //regular text
            TaxFreeRcptTextElement result = new TaxFreeRcptTextElement();
            TaxFreeRcptTextField field = new TaxFreeRcptTextField(text);
            result.addElement(field);
            // Empty and plain lines keep the default style. Bold is set on the field, while size,
            // underline and alignment are set on the whole line; for example, 10Total gives a
            // double-high, centered line with the field Total in bold.
            if (RECEIPT_EMPTY.equals(code)) {
                // do nothing extra
            } else if (RECEIPT_PLAIN.equals(code)) {
                //do nothing extra
            } else if (RECEIPT_BOLD.equals(code)) {
                field.setBold(true);
            } else if (RECEIPT_WIDE.equals(code)) {
                result.setDoubleWide(true);
            } else if (RECEIPT_LARGE_BOLD.equals(code)) {
                result.setDoubleHigh(true);
                field.setBold(true);
            } else if (RECEIPT_UNDERLINED.equals(code)) {
                result.setUnderlined(true);
            } else if (RECEIPT_LARGE_UNDERLINED.equals(code)) {
                result.setDoubleHigh(true);
                result.setUnderlined(true);
            } else if (RECEIPT_LARGE_BOLD_CENTER.equals(code)) {
                result.setDoubleHigh(true);
                result.setCenter(true);
                field.setBold(true);
            } else if (RECEIPT_RIGHT.equals(code)) {
                result.setRight(true);
            } else if (RECEIPT_CENTER.equals(code)) {
                result.setCenter(true);
            } else {
                // An unknown code, such as 99, is logged and the line yields null, even though a
                // text element was already built.
                logger_.warn("Found unknown code : " + code);
                return null;
            }
            return result;
        }
    }

}
