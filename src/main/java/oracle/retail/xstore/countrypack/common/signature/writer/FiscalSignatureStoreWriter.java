/*
 * Routes every signature read and write through the injected database handler and reports a
 * store-level database strategy; any file handler passed in is dropped.
 */
package oracle.retail.xstore.countrypack.common.signature.writer;

/**
 * Manages the storage of DigitalSignature values on a GLOBAL
 * level (primary).
 *
 */
public class FiscalSignatureStoreWriter extends AbstractFiscalSignatureWriter {

	/**
	 * Set only through setDbHandler; it must be injected before any base-class call, since
	 * getHandler returns it unchecked and a null would be dereferenced.
	 */
	private IFiscalSignatureSaveHandler dbHandler_;


	@Override
	public boolean isDbStrategy() {
		return true;
	}



	@Override
	public boolean isStoreLevel() {
		return true;
	}



	@Override
	public void setDbHandler(IFiscalSignatureSaveHandler argDbHandler) {
		this.dbHandler_ = argDbHandler;
	}



	@Override
	public void setFileHandler(IFiscalSignatureSaveHandler argFileHandler) {
		//Do nothing
	}



	@Override
	protected IFiscalSignatureSaveHandler getHandler() {
		return this.dbHandler_;
	}

}
