/*
 * Turns a raw tax-free document into printable receipts. A subclass decodes the document into
 * lines and maps each line to a text, image, barcode or page-break element; buildReceipt converts
 * those into receipt elements and starts a new receipt at each page break, every receipt copying
 * printer settings from the first configured template. It also composes a bitmap with a QR code
 * beside it and saves it to a temporary file.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import dtv.barcode.BarcodeInfo;
import dtv.barcode.BarcodeTextType;
import dtv.barcode.BarcodeType;
import dtv.barcode.zxing.ZxingBarcodeFactory;
import dtv.docbuilding.FormattedLine;
import dtv.docbuilding.FormattedString;
import dtv.docbuilding.IDocElement;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.hardware.rcptbuilding.Rcpt;
import dtv.hardware.rcptbuilding.RcptElementFactory;
import dtv.hardware.rcptbuilding.RcptPageBreakElement;
import dtv.hardware.rcptbuilding.RcptPictureElement;
import dtv.pos.iframework.hardware.Barcode;
import dtv.util.FileUtils;
import dtv.util.ImageUtils;
import dtv.util.StringUtils;
import dtv.util.xmlexport.XmlExportWriter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.AbstractTaxFreeRcptElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptBarcodeElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptImageElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptPageBreakElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptTextElement;
import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.TaxFreeRcptTextField;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractTaxFreeRcptBuilder implements ITaxFreeProviderRcpBuilder {

	/**
	 * One element factory shared by all builders.
	 */
	protected static final IDocElementFactory elementFactory_ = RcptElementFactory.getInstance();

	protected final Logger logger_ = LogManager.getLogger(getClass());

	@Inject
	protected IRcptBuilder _rcptBuilder;

	/**
	 * Default barcode type, used when a barcode line names none.
	 */
	private BarcodeType barcodeType_ = BarcodeType.INTERLEAVED_2_OF_5;

	/**
	 * When true, each receipt starts with the template's elements and ends with an %END_IF% text
	 * line after its page break.
	 */
	private boolean addOnlyOriginalCondition_ = false;

	/**
	 * Returns an empty array when no receipt is configured or the document yields no printable
	 * element.
	 */
	public IRcpt[] buildReceipt(TaxFreeRawDocument argRawDocument) throws Exception {
		String[] source = getDecodedReceipt(argRawDocument.getRawDocument(), argRawDocument.getEncoding());

		if (logger_.isDebugEnabled()) {
			logger_.debug(StringUtils.join(source, "\r\n"));
		}

		IRcpt[] cfgRcpts = _rcptBuilder.getRcpts(argRawDocument);
		if (cfgRcpts.length == 0) {
			logger_.warn("No Tax Free receipt defined!");
			return cfgRcpts;
		}

		List<IRcpt> taxFreeReceipts = new ArrayList();

		IRcpt rcpt = null;

		for (int i = 0; i < source.length; i++) {
			String data = source[i];
			if (logger_.isDebugEnabled()) {
				logger_.debug("Raw Line: *" + data + "*");
			}
			AbstractTaxFreeRcptElement curLine = normalizeLine(data);
			// normalizeLine returns null for lines to ignore.
			if (curLine == null) {
				continue;
			}
			if (logger_.isDebugEnabled()) {
				logger_.debug(curLine.toString());
			}

			Object o = null;
			if ((curLine instanceof TaxFreeRcptPageBreakElement)) {
				// A page break closes the receipt in progress; a leading or repeated break finds
				// no open receipt and adds nothing, so no empty receipt is produced.
				if (rcpt != null) {
					completeTaxFreeReceipt(rcpt);
					taxFreeReceipts.add(rcpt);
					rcpt = null;
				}
			} else if ((curLine instanceof TaxFreeRcptImageElement)) {
				// The picture is loaded from the element's image path; whether it is preloaded
				// comes from usePreloadFlagInRcpt.
				o = new RcptPictureElement(curLine.getDocBuilderAlignementType(), new File(((TaxFreeRcptImageElement) curLine).getImagePath()), -11,
						usePreloadFlagInRcpt());
			} else if ((curLine instanceof TaxFreeRcptBarcodeElement)) {
				TaxFreeRcptBarcodeElement tfElement = (TaxFreeRcptBarcodeElement) curLine;

				// The line's own barcode type wins over the configured default.
				BarcodeType encoding = tfElement.getBarcodeType() == null ? getReceiptBarcodeType() : tfElement.getBarcodeType();
				// With no type at all the error is logged and the line is dropped.
				if (encoding == null) {
					logger_.error("unknown encoding [" + getReceiptBarcodeType() + "]");

				} else {
					Barcode barcode = new Barcode(tfElement.getBarcodeData(), encoding, null);

					o = elementFactory_.makeBarcodeElement(barcode, tfElement.getHardwareAlignmentType(), tfElement.getBarcodeTextType(), tfElement.getWidth(),
							tfElement.getHeight(), "");
				}
			} else {
				List<TaxFreeRcptTextField> lineFields = ((TaxFreeRcptTextElement) curLine).getElements();
				// A text line without fields is skipped.
				if ((lineFields == null) || (lineFields.isEmpty())) {
					logger_.info("Found a text Rcpt line without fields");
					continue;
				}

				List<FormattedLine.Field> fields = new ArrayList();
				for (TaxFreeRcptTextField rawField : lineFields) {

					// Each field keeps its own formatters and alignment, and takes its double-wide
					// setting from the whole line.
					FormattedString fString = new FormattedString(rawField.getFormatters(),

							rawField.getText(), "%ESC%|N", ((TaxFreeRcptTextElement) curLine).isDoubleWide());

					FormattedLine.Field field = new FormattedLine.Field((Integer) null, fString, rawField.getAlignementType(), 0);

					fields.add(field);
				}

				FormattedLine fLine = new FormattedLine(fields.toArray(new FormattedLine.Field[fields.size()]), curLine.getDocBuilderAlignementType(),
						"", false);

				o = elementFactory_.makeTextElement(Arrays.asList(new FormattedLine[] { fLine }));
			}

			if (o != null) {
				// A receipt is opened only at the first printable element, so pages with none
				// produce no receipt.
				if (rcpt == null) {
					rcpt = createTaxFreeRcpt(cfgRcpts[0]);
				}

				rcpt.appendElement((IDocElement) o);
			}
		}

		// The last page needs no trailing break in the source; the open receipt is closed here.
		if (rcpt != null) {
			completeTaxFreeReceipt(rcpt);
			taxFreeReceipts.add(rcpt);
		}

		IRcpt[] result = new IRcpt[taxFreeReceipts.size()];
		return taxFreeReceipts.toArray(result);
	}

	public BarcodeType getReceiptBarcodeType() {
		return barcodeType_;
	}

	public void setReceiptBarcodeType(String argBarcodeType) {
		// Stores whatever BarcodeType.forName returns; if that is null, barcode lines without
		// their own type are dropped with an error.
		barcodeType_ = BarcodeType.forName(argBarcodeType);
	}

	/**
	 * Places a square QR code at the right of a BMP. The QR side is totalWidth minus (base width
	 * minus size offset): total 576, base 400, offset 100 give 576 - 300 = 276. The height is the
	 * larger of the base height and the QR height minus the position offset. Returns the temporary
	 * file's path, or null on an I/O error.
	 */
	protected String buildBitmapWithQrCodeBarcode(String argBitmapFilePath, String argQrCodeContent, int argImageTotalWidth, int argQrCodePositionOffset,
			int argQrCodeSizeOffset) {
		try {
			int totalWidth = argImageTotalWidth;
			int margin = argQrCodePositionOffset; // Define a margin
			int barcodeImagesize = argQrCodeSizeOffset;

			File baseFile = new File(argBitmapFilePath);
			Image bmpBase = ImageUtils.loadBMP(baseFile);
			int barcodeSize = totalWidth - (bmpBase.getWidth(null) - barcodeImagesize);

			BarcodeInfo info = new BarcodeInfo();
			info.setData(argQrCodeContent);
			info.setType(BarcodeType.QR_CODE);
			info.setHeight(barcodeSize);
			info.setWidth(barcodeSize);
			ZxingBarcodeFactory factory = new ZxingBarcodeFactory();
			info.setTextLocation(BarcodeTextType.NONE);
			Image barcodeWithoutText = factory.asImage(info);
			int height = Math.max(bmpBase.getHeight(null), barcodeWithoutText.getHeight(null) - margin);

			// Create the final image
			BufferedImage img = new BufferedImage(totalWidth, height, BufferedImage.TYPE_BYTE_BINARY);
			// The QR code is drawn at x = totalWidth - (qrWidth - offset) and y = -offset, so a
			// positive offset moves it right and up, cutting that many pixels off its top and
			// right edge: width 276 with offset 10 lands at x = 310, y = -10.
			Graphics g = img.getGraphics();

			// Fill the background with white
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, totalWidth, height);

			// Ensure text color is black
			g.setColor(Color.BLACK);

			// Draw the base bitmap on the image
			g.drawImage(bmpBase, 0, 0, null);

			// Draw the QR code barcode on the image
			g.drawImage(barcodeWithoutText, totalWidth - (barcodeWithoutText.getWidth(null) - margin), -margin, null);

			g.dispose(); // Dispose of the graphics context

			// Save the image to a temporary file
			File bitmapFile = File.createTempFile("ptBmp", ".bmp");
			ImageIO.write(img, "bmp", bitmapFile);

			// The file is deleted 120000 ms (two minutes) after creation, so the returned path
			// must be printed within that time.
			FileUtils.deleteFileWithDelay(bitmapFile, 120000);

			return bitmapFile.getAbsolutePath();
		} catch (IOException ex) {
			logger_.warn("CAUGHT EXCEPTION", ex);
		}

		return null;
	}

	/**
	 * Appends the page break, then the optional %END_IF% line, and at debug level logs the whole
	 * receipt as XML.
	 */
	protected void completeTaxFreeReceipt(IRcpt argRcpt) throws IOException {
		argRcpt.appendElement(new RcptPageBreakElement());

		if (addOnlyOriginalCondition_) {

			List<FormattedLine> lines = new ArrayList();

			FormattedString fString = new FormattedString("", "%END_IF%", "");
			FormattedLine.Field field = new FormattedLine.Field((Integer) null, fString, DocBuilderAlignmentType.DEFAULT, 0);
			FormattedLine.Field[] fields = { field };

			FormattedLine fLine = new FormattedLine(fields, DocBuilderAlignmentType.DEFAULT, "", false);

			lines.add(fLine);

			argRcpt.appendElement(elementFactory_.makeTextElement(lines));
		}

		if (logger_.isDebugEnabled()) {
			StringWriter sw = new StringWriter();
			sw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");

			XmlExportWriter writer = new XmlExportWriter(sw, false);
			argRcpt.writeXml(writer);
			writer.close();

			sw.flush();

			logger_.debug(sw.getBuffer().toString());

			sw.close();
		}
	}

	/**
	 * The new receipt takes its document id, locale and printer target from the template; the
	 * template's elements are copied only when addOnlyOriginalCondition_ is set.
	 */
	protected IRcpt createTaxFreeRcpt(IRcpt argTemplateRcpt) throws IOException {
		Rcpt tfRcpt = new Rcpt();
		tfRcpt.setDocumentId(argTemplateRcpt.getDocumentId());
		tfRcpt.setLocale(argTemplateRcpt.getLocale());
		tfRcpt.setPrinterTargetInfo(argTemplateRcpt.getPrinterTargetInfo());

		if (addOnlyOriginalCondition_) {
			tfRcpt.appendElements(argTemplateRcpt.getElements());
		}
		return tfRcpt;
	}

	/**
	 * Decodes the raw document with the given encoding into the lines that buildReceipt walks.
	 */
	protected abstract String[] getDecodedReceipt(Object paramObj, String argEncoding) throws UnsupportedEncodingException;

	protected boolean isAddOnlyOriginalCondition() {
		return addOnlyOriginalCondition_;
	}

	/**
	 * Returns the element for one decoded line, or null to skip it.
	 */
	protected abstract AbstractTaxFreeRcptElement normalizeLine(String paramString);

	protected void setAddOnlyOriginalCondition(boolean argAddOnlyOriginalCondition) {
		addOnlyOriginalCondition_ = argAddOnlyOriginalCondition;
	}

	/**
	 * Base default: pictures are not preloaded.
	 */
	protected boolean usePreloadFlagInRcpt() {
		return false;
	}

}
