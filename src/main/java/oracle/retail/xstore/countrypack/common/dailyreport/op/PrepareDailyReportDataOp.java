/*
 * Builds a daily-report header for the current transaction and turns the results of several
 * queries into detail records, which it then persists. The fixed extract query runs first and its
 * details are persisted on their own. Next, each query configured through QueryList parameters
 * runs, and those details are persisted with the header in a second batch. On success, the report
 * id is stored under DAILY_REPORT_SEQUENCE_NUMBER, which IsDailyReportReady checks. Any exception
 * logs the error and shows an unavailable prompt, leaving that key unset. The op then completes on
 * the next event.
 */
package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.FieldDataType;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.data2.access.config.query.QueryDescriptor;
import dtv.data2.access.query.QueryFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.DtvDate;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.countrypack.crpt.IDailyReportDetail;
import dtv.xst.dao.countrypack.crpt.IDailyReportHeader;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.dailyreport.DailyReportData;
import oracle.retail.xstore.countrypack.common.dailyreport.DailyReportExtractDataQueryResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Query data for the daily report and store the results in the database.
 */
public class PrepareDailyReportDataOp extends Operation {
	/**
	 * Result columns whose names start with this prefix, in any case, become custom properties on
	 * the detail, with the prefix removed.
	 */
	private static final String CUSTOM_PROPERTY_FIELD_PREFIX = "P_";
	private static final Logger LOG = LogManager.getLogger(PrepareDailyReportDataOp.class);
	private static final IQueryKey<DailyReportExtractDataQueryResult> EXTRACT_TRANSACTION =
			new QueryKey("DAILYREPORT.REPORT.EXTRACT.TRANSACTION", DailyReportExtractDataQueryResult.class);

	@Inject
	private FiscalHelper _fiscalHelper;
	@Inject
	private SysConfigAccessor _sysConfig;
	/**
	 * This state is set only after the error prompt, so the next event ends the op instead of
	 * generating again.
	 */
	private final IOpState AFTER_PROMPT = new OpState("AFTER_PROMPT");
	/**
	 * The list is filled by setParameter in configuration order. Duplicates are kept, and a
	 * duplicated query runs twice.
	 */
	private final List<String> _queryList = new ArrayList<>();
	@Inject
	private QueryFactory _queryFactory;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		if (AFTER_PROMPT.equals(getOpState())) {
			return HELPER.completeResponse();
		}
		try {
			final IPosTransaction transaction = _transactionScope.getTransaction();
			IDailyReportHeader header = createDailyReportHeader(transaction);
			DailyReportData data = new DailyReportData();
			data.setHeader(header);
			// The report data is in scope before persistence, so it is still present if a later
			// step throws.
			setScopedValue(CountryValueKeys.DAILY_REPORT_DATA, data);

			// create transaction objects
			PersistablesBag bag = new PersistablesBag();
			// The fixed extract query's details go through their own persist call, before any
			// configured query runs.
			bag.addAllObjects(createDetails(transaction, EXTRACT_TRANSACTION));
			bag.persist();

			bag = new PersistablesBag();
			for (String queryKey : _queryList) {
				bag.addAllObjects(createDetails(transaction, queryKey));
			}
			// The header is persisted in the second batch, after all the configured queries'
			// details have been created.
			bag.addObject(header);
			bag.persist();

			// This line is reached only when both persist calls return normally.
			setScopedValue(CountryValueKeys.DAILY_REPORT_SEQUENCE_NUMBER, header.getReportId());
			return HELPER.completeResponse();
		} catch (Exception ex) {
			// show a prompt and complete the op afterwards instead of failing
			LOG.error("An error occured while generating data for the z-report", ex);
			setOpState(AFTER_PROMPT);
			// The prompt has no arguments. Its answer is handled by the AFTER_PROMPT check at the
			// top.
			return HELPER.getPromptResponse("COUNTRYPACK.DAILY_REPORT_UNAVAILABLE", new IFormattable[0]);
		}
	}

	@Override
	public void setParameter(String argName, String argValue) {
		// The parameter name is matched case-insensitively. Every occurrence appends one more
		// query key.
		if ("QueryList".equalsIgnoreCase(argName)) {
			_queryList.add(argValue);
		} else {
			super.setParameter(argName, argValue);
		}
	}

	protected void createCustomProperties(
			QueryDescriptor argQueryDescriptor, DailyReportExtractDataQueryResult argObject, IDailyReportDetail argDetail) {
		// Result field names and field types are read as parallel arrays by the same index.
		for (int i = 0; i < argQueryDescriptor.getResultFields().length; i++) {
			String fieldName = argQueryDescriptor.getResultFields()[i];
			// For example, a column named p_total matches and becomes the custom property total.
			if (fieldName.toUpperCase().startsWith(CUSTOM_PROPERTY_FIELD_PREFIX.toUpperCase())) {
				FieldDataType datatype = argQueryDescriptor.getResultFieldTypes()[i];
				createCustomProperty(argObject, argDetail, fieldName, datatype);
			}
		}
	}

	protected void createCustomProperty(
			DailyReportExtractDataQueryResult argObj, IDailyReportDetail argDetail, String argFieldName, FieldDataType argType) {
		Object value = argObj.get(argFieldName);
		// A null column value creates no property.
		if (value == null) {
			return;
		}

		String fieldName = argFieldName.substring(CUSTOM_PROPERTY_FIELD_PREFIX.length());
		// The value is cast to the declared field type. A mismatch throws, and the catch in
		// handleOpExec turns it into the unavailable prompt.
		switch (argType) {
			case DECIMAL :
				argDetail.setDecimalProperty(fieldName, (BigDecimal) value);
				break;
			case INTEGER :
				// INTEGER and LONG values are widened into decimal properties. For example,
				// Integer 3 is stored as BigDecimal 3.
				argDetail.setDecimalProperty(fieldName, BigDecimal.valueOf(((Integer) value).longValue()));
				break;
			case LONG :
				argDetail.setDecimalProperty(fieldName, BigDecimal.valueOf(((Long) value).longValue()));
				break;
			case STRING :
				argDetail.setStringProperty(fieldName, (String) value);
				break;
			case BOOLEAN :
				argDetail.setBooleanProperty(fieldName, (Boolean) value);
				break;
			case DATE :
				argDetail.setDateProperty(fieldName, (DtvDate) value);
				break;
			default :
				// Unsupported types are logged and skipped, and the rest of the row is still
				// processed.
				LOG.warn("Invalid data type for custom property: " + argType);
				break;
		}
	}

	/**
	 * The header copies the transaction's organization, location, workstation, business date and
	 * sequence. It also takes a fresh report id from the store sequence, so each call uses up one
	 * sequence value.
	 */
	protected IDailyReportHeader createDailyReportHeader(IPosTransaction argTransaction) {
		IDailyReportHeader header = DataFactory.createObject(IDailyReportHeader.class);
		header.setOrganizationId(argTransaction.getOrganizationId());
		header.setRetailLocationId(argTransaction.getRetailLocationId());
		header.setWorkstationId(argTransaction.getWorkstationId());
		header.setBusinessDate(argTransaction.getBusinessDate());
		header.setTransactionSequence(argTransaction.getTransactionSequence());
		header.setReportId(SequenceFactory.getNextLongValue("COUNTRYPACK.DAILY_REPORT_STORE_SEQUENCE", new Object[0]));

		return header;
	}

	/**
	 * Each result row becomes one detail keyed like the header, and carries the row's own
	 * workstation id and record type. A null result gives an empty list.
	 */
	protected List<IDailyReportDetail> createDetails(IPosTransaction argTransaction, IQueryKey<DailyReportExtractDataQueryResult> queryKey) {
		IQueryResultList<? extends DailyReportExtractDataQueryResult> result = executeQuery(argTransaction, queryKey);
		QueryDescriptor qDesc = _queryFactory.getQueryDescriptor(queryKey.getName());

		List<IDailyReportDetail> list = new ArrayList<IDailyReportDetail>();
		if (result != null) {

			// Numbering restarts at 1 on every call. For example, three rows from the extract
			// query get 1 to 3, and a configured query's rows again start at 1.
			int idx = 1;

			for (DailyReportExtractDataQueryResult obj : result) {
				IDailyReportDetail detail = DataFactory.createObject(IDailyReportDetail.class);

				detail.setOrganizationId(argTransaction.getOrganizationId());
				detail.setRetailLocationId(argTransaction.getRetailLocationId());
				detail.setWorkstationId(argTransaction.getWorkstationId());
				detail.setBusinessDate(argTransaction.getBusinessDate());
				detail.setTransactionSequence(argTransaction.getTransactionSequence());
				detail.setRefWorkstationId(obj.getWorkstationId());
				detail.setRecordType(obj.getRecordType());

				detail.setSequence(idx++);

				// Counts are copied only when present, so a null count leaves the detail's own
				// value unchanged.
				if (obj.getCount01() != null) {
					detail.setCount01(obj.getCount01());
				}
				if (obj.getCount02() != null) {
					detail.setCount02(obj.getCount02());
				}
				detail.setText01(obj.getText01());
				detail.setText02(obj.getText02());
				detail.setText03(obj.getText03());
				detail.setText04(obj.getText04());
				detail.setText05(obj.getText05());
				detail.setText06(obj.getText06());
				detail.setNumber01(obj.getNumber01());
				detail.setNumber02(obj.getNumber02());
				detail.setNumber03(obj.getNumber03());
				detail.setNumber04(obj.getNumber04());
				detail.setNumber05(obj.getNumber05());
				detail.setNumber06(obj.getNumber06());
				detail.setNumber07(obj.getNumber07());
				detail.setNumber08(obj.getNumber08());
				detail.setNumber09(obj.getNumber09());
				detail.setNumber10(obj.getNumber10());
				detail.setNumber11(obj.getNumber11());

				createCustomProperties(qDesc, obj, detail);

				// add the query result to create the object to be persisted
				list.add(detail);
			}
		}

		return list;
	}

	protected List<IDailyReportDetail> createDetails(IPosTransaction argTransaction, String argQueryKey) {
		// A configured query name is wrapped into a key that uses the same result class as the
		// fixed extract query.
		IQueryKey<DailyReportExtractDataQueryResult> queryKey = new QueryKey(argQueryKey, DailyReportExtractDataQueryResult.class);
		return createDetails(argTransaction, queryKey);
	}

	protected IQueryResultList<? extends DailyReportExtractDataQueryResult> executeQuery(
			IPosTransaction argTransaction, IQueryKey<? extends DailyReportExtractDataQueryResult> argQueryKey) {
		Map<String, Object> map = new HashMap<String, Object>();

		return executeQuery(argTransaction, argQueryKey, map);
	}

	protected IQueryResultList<? extends DailyReportExtractDataQueryResult> executeQuery(
			IPosTransaction argTransaction, IQueryKey<? extends DailyReportExtractDataQueryResult> argQuery, Map<String, Object> argMap) {
		// Every query gets the same bound parameters: the transaction's organization, location and
		// business date, the local currency, the non-taxable selling groups and the org hierarchy.
		argMap.put("argOrganizationId", argTransaction.getOrganizationId());
		argMap.put("argRetailLocationId", argTransaction.getRetailLocationId());
		argMap.put("argBusinessDate", argTransaction.getBusinessDate());
		argMap.put("argLocalCurrrencyId", ConfigurationMgr.getLocalCurrencyId());
		argMap.put("@argNonTaxableSellingGroups", _sysConfig.getNonTaxableSellingGroups());
		argMap.put("@argLvlNodeList", _fiscalHelper.getOrgHierarchy());

		return DataFactory.getObjectByQueryNoThrow(argQuery, argMap);
	}
}
