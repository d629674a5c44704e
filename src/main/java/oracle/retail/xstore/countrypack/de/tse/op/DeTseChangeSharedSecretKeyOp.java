/*
 * Changes the TSE shared secret key through the device resolved by the parent op, and throws the
 * translated offline error when no device is available.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 * The Class DeTseChangeSharedSecretKeyOp changes the Shared Secret Key.
 * 
 */
public class DeTseChangeSharedSecretKeyOp extends DeAbstractTseDeviceOp
{

	/*
	 * (non-Javadoc)
	 * @see oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#doTseWork()
	 */
	@Override
	protected void doTseWork()throws TseException
	{
		IDeTseDevice device = getDevice();
		if(device == null)
		{
			throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString((OutputContextType.VIEW)));
		}

		IDeTseDeviceConfig config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION).getDeviceConfig();
		// Unlike the admin PIN change, the first argument comes from
		// ENTERED_DE_TSE_DEVICE_ENC_KEY_1. The device configuration must already be in scope,
		// because it is read without a null check.
		device.changeSharedSecretKey(getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY_1),
									 getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY),
		                             config);
	}

}
