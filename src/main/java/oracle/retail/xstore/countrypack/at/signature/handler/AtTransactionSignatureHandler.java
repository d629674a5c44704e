/*
 * Looks up the stored signature for a store location and workstation by running a named query
 * through the fiscal datasource helper. The parameters fix the organization from configuration,
 * the signature property name and the completed transaction status. The first row returned, if
 * any, becomes the result.
 */
package oracle.retail.xstore.countrypack.at.signature.handler;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.TypeSafeMapKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.signature.result.AtTransactionSignatureResult;
import oracle.retail.xstore.countrypack.common.FiscalDatasourceHelper;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class AtTransactionSignatureHandler implements IFiscalSignaturePreFlightHandler {

	/**
	 * Key of the named query run by getLastSignatureFromDB; its rows map to
	 * AtTransactionSignatureResult.
	 */
	public static final IQueryKey<AtTransactionSignatureResult> LAST_SIGNATURE = new QueryKey<>(
			"COUNTRYPACK.AT.LAST_SIGNATURE", AtTransactionSignatureResult.class);

	private static final String PROPERTY_SIGNATURE = "AT_JWS_SIGNATURE";
	private static final String TRN_STAT_CODE = "COMPLETE";

	@Inject
	protected FiscalDatasourceHelper _fiscalDatasourceHelper;

	@Override
	public IFiscalSignatureResult getLastSignatureFromDB(final long argLocId, final long argWkstnId, String argPMType,
			Map<TypeSafeMapKey<?>, ?> argParameters) {

		final Map<String, Object> params = new HashMap<>();

		params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
		params.put("argRtlLocId", argLocId);
		params.put("argWorkStationId", argWkstnId);
		params.put("argPropertySignature", PROPERTY_SIGNATURE);
		params.put("argStatusCode", TRN_STAT_CODE);

		List<AtTransactionSignatureResult> results = _fiscalDatasourceHelper.runQuery(LAST_SIGNATURE, params,
				argPMType);
		// Only the first row is returned, and an empty list yields null, so callers must expect
		// that no earlier signature exists.
		return results.isEmpty() ? null : results.get(0);
	}
}
