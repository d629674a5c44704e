/*
 * Supplies the German TSE values for luxury receipt fields by reading properties stored on the
 * current transaction. isHandledParameter claims nine TSE fields and passes every other field to
 * the superclass. getValue answers those nine fields through getTransaction. The injected
 * formatter is used only for the formatted device serial number.
 */
package oracle.retail.xstore.countrypack.de.luxuryreceipt;

import dtv.i18n.OutputContextType;
import dtv.pos.i18n.format.Base64ByteArrayToHexFormatter;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.AbstractLuxuryReceiptOriginalDocumentCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;
import oracle.retail.xstore.countrypack.de.tse.rcpt.DeTseErrorCondition;

public class DeLuxuryReceiptCountryData
	extends AbstractLuxuryReceiptOriginalDocumentCountryData {
	
	@Inject
	private Base64ByteArrayToHexFormatter _base64ByteArrayToHexFormatter;
	
	@Override
	public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField) {
		// This list must match the cases in getValue. A field claimed here but not answered there
		// would fall to its default and yield null.
		switch (argField) {
			case DOCUMENT_QR_CODE:
			case DUMMY_SIGNATURE_FLAG:
			case DOCUMENT_SIGNATURE:
			case DOCUMENT_SIGNATURE_RAW:
			case DOCUMENT_SIGNATURE_FISCAL_NUMBER:
			case DOCUMENT_DEVICE_SERIAL_NUMBER:
			case DOCUMENT_DEVICE_SERIAL_NUMBER_RAW:
			case DOCUMENT_SIGNATURE_START_DATETIME:
			case DOCUMENT_SIGNATURE_END_DATETIME:
				return true;
			default:
				return super.isHandledParameter(argField);
		}
	}
	
	/**
	 * getValue reads the transaction only through this hook, so overriding it changes the source
	 * for every field.
	 */
	protected IPosTransaction getTransaction() {
		return getCurrentTransaction();
	}

	@Override
	protected Object getValue(LuxuryReceiptCountryFieldsEnum argField) {
		switch(argField) {
			case DOCUMENT_QR_CODE :
				return getTransaction().getStringProperty("TSE_QR_CODE");
			// A new condition object is built on each call. The value returned is whatever
			// conditionMet reports for this transaction, with null as its first argument.
			case DUMMY_SIGNATURE_FLAG :
				DeTseErrorCondition cond = new DeTseErrorCondition();
				return cond.conditionMet(null, getTransaction());
			case DOCUMENT_SIGNATURE :
			// Both signature fields return the same stored string, with no formatting applied
			// here.
			case DOCUMENT_SIGNATURE_RAW :
				return getTransaction().getStringProperty("TSE_FINISH_SIGNATURE");
			case DOCUMENT_SIGNATURE_FISCAL_NUMBER :
				return getTransaction().getStringProperty("TSE_FISCAL_NUMBER");
			// The stored serial string goes through the injected formatter in the fiscal-document
			// output context. The RAW field below returns the same property unformatted.
			case DOCUMENT_DEVICE_SERIAL_NUMBER :
				return _base64ByteArrayToHexFormatter.format(
					getTransaction().getStringProperty("TSE_SERIAL_NUMBER"), OutputContextType.FISCAL_DOCUMENT);
			case DOCUMENT_DEVICE_SERIAL_NUMBER_RAW :
				return getTransaction().getStringProperty("TSE_SERIAL_NUMBER");
			case DOCUMENT_SIGNATURE_START_DATETIME :
				return getTransaction().getDateProperty("TSE_START_TIME");
			case DOCUMENT_SIGNATURE_END_DATETIME :
				return getTransaction().getDateProperty("TSE_FINISH_TIME");
			// Any field not listed above gets null here.
			default :
				return null;
		}
	}
}
