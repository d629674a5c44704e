package oracle.retail.xstore.countrypack.common.signature.writer;

/**
 * Abstract class to manage the global level of Digital Signature values storage.
 * Sub-classes defines the right implementation handler depending on the currently configured storage level.
 *
 */
public abstract class AbstractFiscalSignatureWriter {

	/**
	 * Called afresh by every public method, so each call dispatches to whatever handler the
	 * subclass returns at that moment.
	 */
	protected abstract IFiscalSignatureSaveHandler getHandler();



	// ---------------------------------------------------------------------
	/**
	 * Determines if a signature entry exists in the database or
	 * file, depending on the handler chosen by the freeform configuration.
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 * @return true if the signature entry object exist in the signature mode (training or not) depending
	 * if the configuration parameter database is set to true.
	 */
	public boolean checkSignatureEntry(long argLocId, long argWkstnId, String argSignatureName) {
		// Only a handler that also implements IFiscalSignatureSaveRemoteHandler receives the given
		// location and workstation. Any other handler is called with the name alone, so argLocId
		// and argWkstnId are then ignored.
		IFiscalSignatureSaveHandler handler = getHandler();
		if(handler instanceof IFiscalSignatureSaveRemoteHandler) {
			return ((IFiscalSignatureSaveRemoteHandler)handler).checkSignatureEntry(argLocId, argWkstnId, argSignatureName);
		}
		else {
			return handler.checkSignatureEntry(argSignatureName);
		}
	}



	// -----------------------------------------------------------------
	/**
	 * Determines if a signature entry exists in the database or file,
	 * depending on the handler chosen by the freeform configuration.
	 * <p>
	 * This method delegates to the handler, which uses its own default
	 * location and workstation.
	 *
	 * @param argSignatureName
	 * @return true if the signature entry object exist in the signature mode (training or not) depending
	 * if the configuration parameter database is set to true.
	 */
	public boolean checkSignatureEntry(String argSignatureName) {
		// Skips the remote dispatch, so even a handler with a remote form is called through its
		// name-only method and applies its own default location and workstation.
		return getHandler().checkSignatureEntry(argSignatureName);
	}



	// ------------------------------------------------------------------
	/**
	 * Creates a signature entry in the database (if none exists yet)
	 * or in file (if the file as not yet be created);
	 * regardless of the signature mode (training or not)
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 */
	public void createSignatureEntry(long argLocId, long argWkstnId, String argSignatureName) {
		// Same dispatch rule as checkSignatureEntry: location and workstation reach only a
		// remote-capable handler.
		IFiscalSignatureSaveHandler handler = getHandler();
		if(handler instanceof IFiscalSignatureSaveRemoteHandler) {
			((IFiscalSignatureSaveRemoteHandler)handler).createSignatureEntry(argLocId, argWkstnId, argSignatureName);;
		}
		else {
			handler.createSignatureEntry(argSignatureName);
		}
	}



	// ---------------------------------------------------------------------
	/**
	 * Creates a signature entry in the database (if none exists yet)
	 * or in file (if the file as not yet be created);
	 * regardless of the signature mode (training or not)
	 * <p>
	 * This method delegates to the handler, which uses its own default
	 * location and workstation.
	 *
	 * @param argSignatureName
	 */
	public void createSignatureEntry(String argSignatureName) {
		getHandler().createSignatureEntry(argSignatureName);
	}



	// ---------------------------------------------------------------------
	/**
	 * Read the last inserted or updated value of a signature; meaning the
	 * latest one depending on the time stamp of the database if any or file;
	 * regardless of the signature mode (training or not)
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 * @return the last value of that signature type, regardless of the signature mode (training or not).
	 */
	public String getSignatureValue(long argLocId, long argWkstnId, String argSignatureName) {
		// Same dispatch rule; a handler without a remote form reads by name only.
		IFiscalSignatureSaveHandler handler = getHandler();
		if(handler instanceof IFiscalSignatureSaveRemoteHandler) {
			return ((IFiscalSignatureSaveRemoteHandler)handler).getSignatureValue(argLocId, argWkstnId, argSignatureName);
		}
		else {
			return handler.getSignatureValue(argSignatureName);
		}
	}



	// ---------------------------------------------------------------------
	/**
	 * Read the last inserted or updated value of a signature; meaning the
	 * latest one depending on the time stamp of the database if any or file;
	 * regardless of the signature mode (training or not);
	 * <p>
	 * This method delegates to the handler, which uses its own default
	 * location and workstation.
	 *
	 * @param argSignatureName
	 * @return the last value of that signature type, regardless of the signature mode (training or not).
	 */
	public String getSignatureValue(String argSignatureName) {
		return getHandler().getSignatureValue(argSignatureName);
	}



	// ---------------------------------------------------------------------
	/**
	 * Whether the database strategy is used or not;
	 * if not then the default file-based strategy is used.
	 *
	 * @return whether the database strategy is used or not.
	 */
	public abstract boolean isDbStrategy();



	// ---------------------------------------------------------------------
	/**
	 * True if we can read the latest signature entry on the primary.
	 *
	 * @return true if we can read the latest signature entry on the primary.
	 */
	public abstract boolean isStoreLevel();



	// ---------------------------------------------------------------------
	/**
	 * Clears a signature entry in the database (with no values, creating it
	 * if absent) or delete it and create the associated signature file;
	 * regardless of the signature mode (training or not)
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 */
	public void resetSignatureEntry(long argLocId, long argWkstnId, String argSignatureName) {
		// Same dispatch rule; a handler without a remote form resets by name only.
		IFiscalSignatureSaveHandler handler = getHandler();
		if(handler instanceof IFiscalSignatureSaveRemoteHandler) {
			((IFiscalSignatureSaveRemoteHandler)handler).resetSignatureEntry(argLocId, argWkstnId, argSignatureName);
		}
		else {
			handler.resetSignatureEntry(argSignatureName);
		}
	}



	// ----------------------------------------------------------------------
	/**
	 * Clears a signature entry in the database (with no values, creating it
	 * if absent) or delete it and create the associated signature file;
	 * regardless of the signature mode (training or not)
	 * <p>
	 * This method delegates to the handler, which uses its own default
	 * location and workstation.
	 *
	 * @param argSignatureName
	 */
	public void resetSignatureEntry(String argSignatureName) {
		getHandler().resetSignatureEntry(argSignatureName);
	}



	// ----------------------------------------------------------------------
	/**
	 * Injection point via freeform for the database-based implementation handler
	 * for the signature value storage
	 *
	 * @param argDbHandler the database handler implementation
	 */
	public abstract void setDbHandler(IFiscalSignatureSaveHandler argDbHandler);



	// ----------------------------------------------------------------------
	/**
	 * Injection point via freeform for the file-based implementation handler
	 * for the signature value storage
	 *
	 * @param argFileHandler the file handler implementation
	 */
	public abstract void setFileHandler(IFiscalSignatureSaveHandler argFileHandler);



	// ----------------------------------------------------------------------
	/**
	 * Setter for a new value for a signature; depending on the signature mode
	 * (training or not); will write in the database or file depending
	 * upon the fiscal signature strategy selected.
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 * @param argValue
	 */
	public void setSignatureValue(long argLocId, long argWkstnId, String argSignatureName, String argValue) {
		// A null source is passed on. The database handler stores it as a null source, and the
		// file handler never stores a source at all.
		setSignatureValue(argLocId, argWkstnId, argSignatureName, argValue, null);
	}



	// ----------------------------------------------------------------------
	/**
	 * Setter for a new value for a signature; depending on the signature mode
	 * (training or not); will write in the database or file depending
	 * upon the fiscal signature strategy selected.
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 * @param argValue
	 * @param argSource
	 */
	public void setSignatureValue(long argLocId, long argWkstnId, String argSignatureName, String argValue, String argSource) {
		// Same dispatch rule; the source is forwarded either way.
		IFiscalSignatureSaveHandler handler = getHandler();
		if(handler instanceof IFiscalSignatureSaveRemoteHandler) {
			((IFiscalSignatureSaveRemoteHandler)handler).setSignatureValue(argLocId, argWkstnId, argSignatureName, argValue, argSource);
		}
		else {
			handler.setSignatureValue(argSignatureName, argValue, argSource);
		}
	}



	// ----------------------------------------------------------------------
	/**
	 * Setter for a new value for a signature; depending on the signature mode
	 * (training or not); will write in the database or file depending upon
	 * the fiscal signature strategy selected.
	 *
	 * @param argSignatureName
	 * @param argValue
	 */
	public void setSignatureValue(String argSignatureName, String argValue) {
		setSignatureValue(argSignatureName, argValue, null);
	}



	// ----------------------------------------------------------------------
	/**
	 * Setter for a new value for a signature; depending on the signature mode
	 * (training or not); will write in the database (if any) or file depending
	 * upon the fiscal signature strategy selected.
	 * <p>
	 * This method delegates to the handler, which uses its own default
	 * location and workstation.
	 *
	 * @param argSignatureName
	 * @param argValue
	 * @param argSource
	 */
	public void setSignatureValue(String argSignatureName, String argValue, String argSource) {
		getHandler().setSignatureValue(argSignatureName, argValue, argSource);
	}



	// ----------------------------------------------------------------------
	/**
	 * Creates a signature entry in the database (if none exists yet)
	 * or in file (if the file as not yet be created)
	 * and writes the value;
	 * regardless of the signature mode (training or not)
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 * @param argValue
	 */
	public void writeSignatureValue(long argLocId, long argWkstnId, String argSignatureName, String argValue) {
		// Delegates with a null source.
		writeSignatureValue(argLocId, argWkstnId, argSignatureName, argValue, null);
	}



	// ----------------------------------------------------------------------
	/**
	 * Creates a signature entry in the database (if none exists yet)
	 * or in file (if the file as not yet be created)
	 * and writes the value;
	 * regardless of the signature mode (training or not)
	 *
	 * @param argLocId
	 * @param argWkstnId
	 * @param argSignatureName
	 * @param argValue
	 * @param argSource
	 */
	public void writeSignatureValue(long argLocId, long argWkstnId, String argSignatureName, String argValue, String argSource) {
		// Create must come before set. The database handler's set writes nothing in active mode
		// when no entry exists, and the file handler's set writes nothing outside training when
		// the file is absent. Creating first makes the value land in both cases, and create leaves
		// an existing entry untouched.
		IFiscalSignatureSaveHandler handler = getHandler();
		if(handler instanceof IFiscalSignatureSaveRemoteHandler) {
			((IFiscalSignatureSaveRemoteHandler)handler).createSignatureEntry(argLocId, argWkstnId, argSignatureName);
			((IFiscalSignatureSaveRemoteHandler)handler).setSignatureValue(argLocId, argWkstnId, argSignatureName, argValue, argSource);
		}
		else {
			handler.createSignatureEntry(argSignatureName);
			handler.setSignatureValue(argSignatureName, argValue, argSource);
		}
	}



	// ----------------------------------------------------------------------
	/**
	 * Creates a signature entry in the database (if none exists yet)
	 * or in file (if the file as not yet be created)
	 * and writes the value;
	 * regardless of the signature mode (training or not)
	 *
	 * @param argSignatureName
	 * @param argValue
	 */
	public void writeSignatureValue(String argSignatureName, String argValue) {
		writeSignatureValue(argSignatureName, argValue, null);
	}



	// ----------------------------------------------------------------------
	/**
	 * Creates a signature entry in the database (if none exists yet)
	 * or in file (if the file as not yet be created)
	 * and writes the value;
	 * regardless of the signature mode (training or not)
	 * <p>
	 * This method delegates to the handler, which uses its own default
	 * location and workstation.
	 *
	 * @param argSignatureName
	 * @param argValue
	 * @param argSource
	 */
	public void writeSignatureValue(String argSignatureName, String argValue, String argSource) {
		// Always uses the name-only methods, even on a handler with a remote form, so the
		// handler's default location and workstation apply.
		IFiscalSignatureSaveHandler handler = getHandler();
		handler.createSignatureEntry(argSignatureName);
		handler.setSignatureValue(argSignatureName, argValue, argSource);
	}




}
