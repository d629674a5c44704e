package oracle.retail.xstore.countrypack.common.luxuryreceipt.op;

import dtv.data2.access.DataFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.reporting.ReportFillStatus;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.reporting.IReportFill;
import dtv.pos.iframework.reporting.IReportMgr;
import dtv.pos.reporting.fill.FillReportNoUiOp;
import dtv.util.XmlUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trn.ITransactionReportData;
import dtv.xst.dao.trn.TransactionReportDataId;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptReprintField;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.util.Supplier;

/**
 * Fill selected report
 */
public class LuxRcptFillReportNoUiOp extends FillReportNoUiOp {

	private static final Logger LOG = LogManager.getLogger(LuxRcptFillReportNoUiOp.class);

	protected static final String REPRINT_TAG = "IS_REPRINT";
	protected static final Charset ENCODING = StandardCharsets.UTF_8;

	@Inject private IReportMgr _reportMgr;

	private boolean _isReprint;

	@Override
	public void setParameter(String argName, String argValue) {
		// The parameter name is matched without regard to case. All other parameters go to the
		// base operation.
		if ("IsReprint".equalsIgnoreCase(argName)) {
			_isReprint =  ConfigUtils.toBoolean(argValue);
		} else {
			super.setParameter(argName, argValue);
		}
	}

	/**
	 * If the current receipt is reprint populate the reprint data
	 */
	@Override
	protected IOpResponse getFillReportResponse() {
		// On a reprint, the saved layout and data of the original print replace the freshly built
		// ones. This happens only while the fill is still NEW, so the swap runs once per fill.
		if (_isReprint) {
			LuxuryReceiptData curLuxRcpt = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT);
			ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
			IReportFill rf = reportInfo.getReportFill();
			if (ReportFillStatus.NEW.equals(rf.getStatus())) {
				try {
					// Get spec layout
					byte[] layout = getReprintData(LuxuryReceiptData.LuxReportDataType.LAYOUT_DATA.getName(curLuxRcpt.getReportSavingName()), curLuxRcpt.getReprintRecord());
					// Get source data options
					byte[] dataset = getReprintData(LuxuryReceiptData.LuxReportDataType.SOURCE_DATA.getName(curLuxRcpt.getReportSavingName()), curLuxRcpt.getReprintRecord());
					// Swap only when the stored dataset exists; the layout, stored only when the first
					// print had one, replaces the built one only when it was found
					if (dataset != null) {
						byte[] updatedDataset = getUpdatedDataset(dataset, reportInfo);
						if (layout != null) {
							rf.setXslLayout(layout);
						}
						rf.setXmlDataset(updatedDataset);
					}
				} catch (Exception ex) {
					// A failed lookup or swap is only logged. The fill then goes ahead with
					// whatever it already holds.
					LOG.catching(ex);
				}
			}
		}
		return super.getFillReportResponse();
	}

	/**
	 * Retrieves data for reprint
	 * 
	 * @param argReportId
	 * @param argBaseReportData
	 * @return the stored report bytes, or {@code null} if no record is found
	 */
	protected byte[] getReprintData(String argReportId, ITransactionReportData argBaseReportData) {
		// The stored record is keyed by the original transaction (location, business date,
		// sequence and workstation) plus the report id of the saved data type.
		TransactionReportDataId id = new TransactionReportDataId();
		id.setRetailLocationId(argBaseReportData.getRetailLocationId());
		id.setBusinessDate(argBaseReportData.getBusinessDate());
		id.setTransactionSequence(argBaseReportData.getTransactionSequence());
		id.setWorkstationId(argBaseReportData.getWorkstationId());
		id.setReportId(argReportId);

		ITransactionReportData rec = (ITransactionReportData) DataFactory.getObjectByIdNoThrow(id);
		if (rec == null) {
			LOG.error("Cannot find data record for {}", id.toString());
			return null;
		}

		return _reportMgr.extractStoredBytes(rec.getReportBytes());
	}

	/**
	 * Update the supplied byte stream with the reprint values
	 *
	 * @param argDataset
	 * @param argReportInfo
	 * @return {@code byte[]} the updated xml
	 */
	@SuppressWarnings("unchecked")
	protected byte[] getUpdatedDataset(byte[] argDataset, ReportInfo argReportInfo) {
		// The bytes are decoded and encoded as UTF-8 on both sides, so the text comes back in the
		// same encoding.
		StringBuilder dataset = new StringBuilder(new String(argDataset, ENCODING));
		List<LuxuryReceiptReprintField> reprintFields = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT_REPRINT_FIELDS);
		OutputContextType outputContext = OutputContextType.forName(argReportInfo.getReportDefinition().getOutputContextType());

		// The dataset is always marked as a reprint, even when there are no reprint fields.
		replaceTagContent(dataset, REPRINT_TAG, "true");

		if (reprintFields != null) {
			for (LuxuryReceiptReprintField field : reprintFields) {
				// Fields with no value are skipped, and their tags keep their original content.
				if (field.getFieldValue() != null) {
					try {
						String replaced = null;
						if (field.getFormatter() == null ) {
							replaced =  _reportHelper.format(field.getFieldValue(), outputContext);
						} else {
							replaced =  _reportHelper.format(field.getFieldValue(), field.getFormatter(), outputContext);
						}
						// A null format result becomes an empty string. replaceTagContent needs a
						// non-null value because it uses the value's length.
						if (replaced == null) {
							replaced = "";
						}
						replaceTagContent(dataset, field.getFieldName(), replaced);
					} catch (Exception ex) {
						LOG.error("Caugth exception while replacing " + field.getFieldValue(), ex);
					}
				}
			}
		}
		LOG.debug("\n{}\n", new Supplier[] {() -> XmlUtils.getBeautifiedXml(dataset.toString())});
		return dataset.toString().getBytes(ENCODING);
	}

	@Override
	protected IOpResponse handleReportComplete(ReportInfo argReportInfo) {
		// Only a first print stores the luxury data. A reprint reads that data back instead.
		if (!_isReprint) {
			LuxuryReceiptData curLuxRcpt = getScopedValue(CountryValueKeys.CURRENT_LUXURY_RECEIPT);
			if (curLuxRcpt != null) {
				curLuxRcpt.setReportInfo(argReportInfo);
				// The dataset and layout are stored only when reprint handling is enabled. They
				// are the records getReprintData later looks up.
				if (curLuxRcpt.getHandleReprintFlag()) {
					IReportFill reportFill = argReportInfo.getReportFill();
					if (reportFill.getXmlDataset() != null) {
						curLuxRcpt.addReportData(LuxuryReceiptData.LuxReportDataType.SOURCE_DATA, reportFill.getXmlDataset());
					}
					if (reportFill.getXslLayout() != null) {
						curLuxRcpt.addReportData(LuxuryReceiptData.LuxReportDataType.LAYOUT_DATA, reportFill.getXslLayout());
					}
				}
			}
		}
		return super.handleReportComplete(argReportInfo);
	}

	// keep the report build data unless this is a reprint
	@Override
	protected void prepareReportFill(IReportFill argReportFill) {
		// prepareReportFill keeps the build data on a first print. This lets handleReportComplete
		// copy the dataset and layout afterwards.
		if (!_isReprint) {
			argReportFill.keepReportBuildData();
		}
		super.prepareReportFill(argReportFill);
	}

	/**
	 * Set the textual content for the named tag by replacing the existing content
	 * with the new value. If multiple occurrences of the tag are found all
	 * instances are replaced.
	 * <p>
	 * Example: &ltinstitle&gtWilson Elementary&lt/instittle&gts
	 * <li> {@code argTagName = instTitle} and {@code argReplaceValue = William Tell Elementary}, will result in<br>
	 *                                    &ltinstitle&gtWilliam Tell Elementary&lt/instittle&gt
	 * <li>{@code argTagName = instTitle} and {@code argReplaceValue = ""} will result in all existing content of the named tag being emptied, like this:<br>
	 *                                    &ltinstitle&gt&glt/instittle&gt
	 * 
	 * @param argTarget
	 *            - {@code StringBuilder} holding the xml (will be modified)
	 * @param argTagName
	 *            - {@code String} the name of the tag whose content is being
	 *            replaced
	 * @param argReplaceValue
	 *            - {@code String} the new content
	 */
	protected void replaceTagContent(StringBuilder argTarget, String argTagName, String argReplaceValue) {
		String startTag = "<" + argTagName + ">";
		String endTag = "</" + argTagName + ">";
		int startTagStart = argTarget.indexOf(startTag);
		int endTagStart;
	
		while (startTagStart != -1) {
			// Example: for IS_REPRINT the start tag "<IS_REPRINT>" has 12 characters. A tag found
			// at index 100 therefore has its content starting at 112.
			int contentStart = startTagStart + startTag.length();
			endTagStart = argTarget.indexOf(endTag, contentStart);
			argTarget.replace(contentStart, endTagStart, argReplaceValue);
			// continue after the new content; the old end tag position shifted by the replacement
			startTagStart = argTarget.indexOf(startTag, contentStart + argReplaceValue.length());
		}
	}
}
