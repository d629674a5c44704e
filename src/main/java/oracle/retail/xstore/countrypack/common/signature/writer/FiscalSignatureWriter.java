package oracle.retail.xstore.countrypack.common.signature.writer;

/**
 * Manages the storage of DigitalSignature values depending on the implementation handler.
 * The sub-class accesses the implementation value through a method of the Abstract class that has
 * the concrete implementation method override.
 */
public class FiscalSignatureWriter extends AbstractFiscalSignatureWriter {

	/**
	 * Read once when the writer is built. Boolean.getBoolean is true only when the system property
	 * equals true, ignoring case, so an absent property selects files.
	 */
	private boolean useDbStrategy_ = Boolean.getBoolean("dtv.util.sequence.useDbBasedSequenceStrategy");

	private IFiscalSignatureSaveHandler fileHandler_;
	private IFiscalSignatureSaveHandler dbHandler_;




	@Override
	public boolean isDbStrategy() {
		return this.useDbStrategy_;
	}



	@Override
	public boolean isStoreLevel() {
		return false;
	}



	@Override
	public void setDbHandler(IFiscalSignatureSaveHandler argDbHandler) {
		this.dbHandler_ = argDbHandler;
	}



	@Override
	public void setFileHandler(IFiscalSignatureSaveHandler argFileHandler) {
		this.fileHandler_ = argFileHandler;
	}



	@Override
	protected IFiscalSignatureSaveHandler getHandler() {
		// Chosen on every call from the flag. The handler for the other strategy is kept but never
		// used.
		return (useDbStrategy_) ? dbHandler_ : fileHandler_;
	}

}
