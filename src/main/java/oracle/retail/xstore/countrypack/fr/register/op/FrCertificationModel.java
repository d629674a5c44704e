package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;

/**
 * Model for the control information detailed in NF 525 certification requirements
 */
@SuppressWarnings("serial")
public class FrCertificationModel extends BasicEditModel {
	/**
	 * Field keys. Each one is registered in the constructor and matches the name of its getter and
	 * setter pair.
	 */
	public static final String CERTIFICATION_NUMBER = "certificationNumber";
	public static final String CURRENT_SW_VERSION = "currentSoftwareVersion";
	public static final String SOFTWARE_CATEGORY = "softwareCategory";
	public static final String SPECIFICATIONS_VERSION = "specificationsVersion";
	public static final String SOFTWARE_NAME = "softwareName";

	/**
	 * Every value stays null until its setter is called. FrDisplayCertificationOp fills all five
	 * of them.
	 */
	private String certificationNumber_;
	private String currentSoftwareVersion_;
	private String softwareCategory_;
	private String specificationsVersion_;
	private String softwareName_;

	/**
	 * Creates a new instance of FrCertificationModel
	 *
	 */
	public FrCertificationModel() {
		// The title and description are translation keys. They are resolved through the
		// formattable factory.
		super(FF.getTranslatable("_countrypack.fr.cert"), FF.getTranslatable("_countrypack.fr.certDescription"));

		// All five fields are plain strings, registered under the key constants above.
		addField(CERTIFICATION_NUMBER, String.class);
		addField(CURRENT_SW_VERSION, String.class);
		addField(SOFTWARE_CATEGORY, String.class);
		addField(SPECIFICATIONS_VERSION, String.class);
		addField(SOFTWARE_NAME, String.class);
	}

	/**
	 * @return the certificationNumber_
	 */
	public String getCertificationNumber() {
		return certificationNumber_;
	}

	/**
	 * @return the currentSoftwareVersion_
	 */
	public String getCurrentSoftwareVersion() {
		return currentSoftwareVersion_;
	}

	/**
	 * @return the softwareCategory_
	 */
	public String getSoftwareCategory() {
		return softwareCategory_;
	}

	/**
	 * @return the softwareName_
	 */
	public String getSoftwareName() {
		return softwareName_;
	}

	/**
	 * @return the specificationsVersion_
	 */
	public String getSpecificationsVersion() {
		return specificationsVersion_;
	}

	/**
	 * @param argCertificationNumber the certificationNumber_ to set
	 */
	public void setCertificationNumber(String argCertificationNumber) {
		certificationNumber_ = argCertificationNumber;
	}

	/**
	 * @param argCurrentSoftwareVersion the currentSoftwareVersion_ to set
	 */
	public void setCurrentSoftwareVersion(String argCurrentSoftwareVersion) {
		currentSoftwareVersion_ = argCurrentSoftwareVersion;
	}

	/**
	 * @param argSoftwareCategory the softwareCategory_ to set
	 */
	public void setSoftwareCategory(String argSoftwareCategory) {
		softwareCategory_ = argSoftwareCategory;
	}

	/**
	 * @param argSoftwareName the softwareName_ to set
	 */
	public void setSoftwareName(String argSoftwareName) {
		softwareName_ = argSoftwareName;
	}

	/**
	 * @param argSpecificationsVersion the specificationsVersion_ to set
	 */
	public void setSpecificationsVersion(String argSpecificationsVersion) {
		specificationsVersion_ = argSpecificationsVersion;
	}

	/**
	 * Passes straight through to the base class. Field registration behaves exactly as it does in
	 * BasicEditModel.
	 */
	@Override
	protected <T> IEditModelField<T> addField(IEditModel argFieldOwner, String argFieldKey, Class<T> argFieldDataType,
			int argAttributes) {
		return super.addField(argFieldOwner, argFieldKey, argFieldDataType, argAttributes);
	}


}
