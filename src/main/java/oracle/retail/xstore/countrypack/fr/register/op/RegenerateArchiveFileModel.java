package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.pos.framework.form.BasicEditModel;

import java.util.Date;

/**
 * Model for getting archive file date range and workstation
 */

public class RegenerateArchiveFileModel extends BasicEditModel {
	
	protected static final String START_DATE="startDate";
    protected static final String END_DATE = "endDate";
    protected static final String WORKSTATION_ID_FIELD_KEY = "workstationId";

	private Long workstationId_;
	private Date startDate_;
	private Date endDate_;

	/**
	 * Constructor
	 */
	public RegenerateArchiveFileModel() {
		super(FF.getTranslatable("_countrypack.fr.regenerateArchiveFilesModelName"),
				FF.getSimpleFormattable("_countrypack.fr.regenerateArchiveFilesModelDescription"));

        addField(WORKSTATION_ID_FIELD_KEY, Long.class);
        addField(START_DATE, Date.class);
        addField(END_DATE, Date.class);
	}

	/**
	 * @return Returns the endDate.
	 */
	public Date getEndDate() {
		return endDate_;
	}

	/**
	 * @return Returns the startDate.
	 */
	public Date getStartDate() {
		return startDate_;
	}

	/**
	 * @return Returns the workstationId.
	 */
	public Long getWorkstationId() {
		return workstationId_;
	}

	/**
	 * Initialization of the model.
	 */
	@Override
	public void init() {
		// The defaults are this workstation and a one-day range on the transaction date. The int
		// workstation id is widened to long.
		workstationId_ = (long) _stationState.getWorkstationId();
		startDate_ = _transDateProvider.getDate();
		endDate_ = _transDateProvider.getDate();
	}

	/**
	 * @param argEndDate
	 *            The endDate to set.
	 */
	public void setEndDate(Date argEndDate) {
		// No check is made here that the end date falls on or after the start date.
		endDate_ = argEndDate;
	}

	/**
	 * @param argStartDate
	 *            The startDate to set.
	 */
	public void setStartDate(Date argStartDate) {
		startDate_ = argStartDate;
	}

	/**
	 * @param argWorkstationId
	 *            The workstationId to set.
	 */
	public void setWorkstationId(Long argWorkstationId) {
		workstationId_ = argWorkstationId;
	}
}
