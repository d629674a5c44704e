/*
 * A document condition that holds only when the parent QR code document-type condition holds and
 * the configured company value is not empty. The value is the company name or the tax registration
 * number, read for the current station's retail location.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding.conditions;

import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PtCompanyValuesPresentCondition
      extends PtQrCodeDocumentTypeCondition {
   private static String COMPANY_NAME = "COMPANY_NAME";
   private static String COMPANY_NIF = "COMPANY_NIF";

   @Inject
   protected StationState _stationState;

   protected String _fieldKey;

   @Override
   public void setParameter(String argName, Object argValue) {
      if ("Field".equals(argName)) {
         _fieldKey = argValue.toString();
      }
      else {
         super.setParameter(argName, argValue);
      }
   }

   @Override
   protected boolean conditionMetImpl(Object argSource) {

      String valueField = null;

      _countryHelper.setRetailLocationByStationState(_stationState);

      // The company value is read only after the inherited check passes. Otherwise valueField
      // stays null and the condition is false.
      if (super.conditionMetImpl(argSource)) {
         if (_fieldKey.equalsIgnoreCase(COMPANY_NAME)) {
            valueField = _countryHelper.getPtCompanyName();
         }
         if (_fieldKey.equalsIgnoreCase(COMPANY_NIF)) {
            valueField = _countryHelper.getPtTaxRegistrationNumber();
         }
      }

      // Both null and empty strings fail, so a Field key that matches neither constant also gives
      // false.
      return !StringUtils.isEmpty(valueField);
   }
}
