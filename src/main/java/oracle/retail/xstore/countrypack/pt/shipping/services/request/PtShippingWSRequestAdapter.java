/*
 * Turns the XStore-side shipping request into a StockMovement web-service request for the tax
 * authority. adapt first runs ensureValid, then copies company settings, the movement date and
 * type, and the company address. It picks a destination address and a customer name from the
 * document's last shipment, takes the origin address from the current retail location, and adds
 * one Line per qualifying document line. Blank texts become the configured undefined message
 * through safeString. Any exception raised inside adapt's try block reaches the caller as a
 * ValidationErrorException carrying a localized message.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.request;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.security.StationState;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.type.InventoryDocumentType;
import dtv.servicex.IAdapter;
import dtv.servicex.impl.AbstractAdapter;
import dtv.servicex.impl.ServiceUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentAddress;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.RetailLocationId;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PropertyHelper;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;
import oracle.retail.xstore.countrypack.pt.shipping.services.exception.ValidationErrorException;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.AddressStructurePT;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.Line;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.MovementStatus;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.MovementType;
import oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovement;

/**
 * Populates web service request object from the XStore-side request object.
 *
 * @see oracle.retail.xstore.countrypack.pt.shipping.ws.client.StockMovement
 */
public class PtShippingWSRequestAdapter
    extends AbstractAdapter
    implements IAdapter {

  protected static final SimpleDateFormat _TSF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

  // Instance fields
  @Inject protected PropertyHelper _propertyHelper;
  @Inject protected InventoryHelper _invHelper;
  @Inject protected StationState _stationState;
  @Inject private FormattableFactory _formattables;
  /**
   * Supplies the company name, tax number and address; ensureValid and adapt both read these
   * values.
   */
  @Inject protected CountryHelperPT _countryHelper;

  // ------------------------------------------------------------
  // --- Constructors
  // ------------------------------------------------------------

  /**
   * Constructor
   */
  public PtShippingWSRequestAdapter() {
  }

  // ------------------------------------------------------------
  // --- extends ???.* methods
  // ------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  @java.lang.Override
  public void adapt(Object argSource, Object argTarget) {
    // The casts sit outside the try block, so a wrong source or target type throws
    // ClassCastException unwrapped.
    IPtShippingWSRequest origRequest = (IPtShippingWSRequest) argSource;
    StockMovement request = (StockMovement) argTarget;

    try {
      IInventoryDocument doc = origRequest.getDocument();
      IShipment shipment = this._invHelper.lastShipment(doc);      
      // Called before ensureValid and before any of the helper's company getters are read below.
      this._countryHelper.setRetailLocationByStationState(this._stationState);      
      // The specific validation message thrown here is caught below and survives only as the cause
      // of the generic localized error.
      this.ensureValid(origRequest);
      request.setDocumentNumber(origRequest.getFiscalDocumentNumber());
      request.setCompanyName(this._countryHelper.getPtCompanyName());
      // ensureValid checks only that the tax number is not empty; a non-numeric value fails here
      // with NumberFormatException, which is then wrapped.
      request.setTaxRegistrationNumber(Integer.parseInt(this._countryHelper.getPtTaxRegistrationNumber()));
      request.setMovementStatus(MovementStatus.N);
      // The document's creation date takes priority; the request's business date is used only when
      // the creation date is null.
      request.setMovementDate(ServiceUtils.toWebServiceDate(doc.getCreateDate() != null ? doc.getCreateDate() :
              origRequest.getBusinessDate()));
      // Maps the document subtype code to a fiscal type; an unknown subtype yields null, which is
      // rejected just below.
      PtFiscalDocumentType docType = (PtFiscalDocumentType) PtFiscalDocumentType.forInventoryType(doc.getDocumentSubtypeCode());
      if (docType == null) {
        throw new ValidationErrorException("Shipping document subtype was not found. Cannot proceed calling the WS.");
      }
      // Any exception from fromValue for a SAF-T code with no matching constant is wrapped by the
      // catch.
      request.setMovementType(MovementType.fromValue(docType.getSaftDocumentType()));
      // Start time is the current clock time, unlike the movement date, which comes from the
      // document.
      request.setMovementStartTime(ServiceUtils.toWebServiceDate(new Date()));
      // The second address line is null here, so the configured address detail becomes the address
      // detail.
      request.setCompanyAddress(this.buildAddress(
          this._countryHelper.getPtCompanyAddressDetail(),
          null,
          this._countryHelper.getPtCompanyCityName(),
          this._countryHelper.getPtCompanyPostalCode()));

      // Destination priority: the explicit shipment address, then the destination retail location,
      // then the destination party's primary locale information.
      AddressStructurePT destAdr = null;
      if (shipment.getAddress() != null) {
        IShipmentAddress ship = shipment.getAddress();
        destAdr = this.buildAddress(ship.getAddress1(), ship.getAddress2(), ship.getCity(), ship.getPostalCode());
      } else if (shipment.getDestinationRetailLocation() != null) {
        IRetailLocation loc = shipment.getDestinationRetailLocation();
        destAdr = this.buildAddress(loc.getAddress1(), loc.getAddress2(), loc.getCity(), loc.getPostalCode());
      } else if (shipment.getDestinationParty() != null) {
        IPartyLocaleInformation locInfo = shipment.getDestinationParty().getPrimaryLocaleInformation();
        if (locInfo != null) {
          destAdr = this.buildAddress(locInfo.getAddress1(), locInfo.getAddress2(), locInfo.getCity(), locInfo.getPostalCode());
        }
      }
      // Reached when no source matched or the party had no locale information; every text field
      // then holds the undefined message and the country is PT.
      if (destAdr == null) {
        destAdr = this.buildAddress(null, null, null, null);
      }
      request.setAddressTo(destAdr);
      // The same address object serves as both the ship-to address and the customer address.
      request.setCustomerAddress(destAdr);

      // Name priority: the shipment's destination name, then the destination store name, then the
      // party's organization name or its first and last names.
      String custName = shipment.getDestinationName();
      if (custName == null &&
          shipment.getDestinationRetailLocation() != null) {
        custName = shipment.getDestinationRetailLocation().getStoreName();
      }
      if (custName == null &&
          shipment.getDestinationParty() != null) {
        IParty party = shipment.getDestinationParty();
        if (StringUtils.isEmpty(party.getOrganizationName())) {
          if (!StringUtils.isEmpty(party.getFirstName()) ||
              !StringUtils.isEmpty(party.getLastName())) {
            // Each name part is trimmed before joining, e.g. " Ana " and "Silva" give "Ana Silva".
            custName = StringUtils.nonNull(party.getFirstName()).trim() + " "
                + StringUtils.nonNull(party.getLastName()).trim();
          }
        } else {
          custName = party.getOrganizationName();
        }
      }
      // If no name was found, safeString substitutes the undefined message.
      request.setCustomerName(this.safeString(custName));
      // The loaded location is not null-checked; a missing record fails on the next line and is
      // wrapped by the catch.
      IRetailLocation loc = this.getRetailLocation();
      request.setAddressFrom(this.buildAddress(loc.getAddress1(), loc.getAddress2(), loc.getCity(), loc.getPostalCode()));
      // The customer tax ID is always the generic NIF, which ensureValid has already checked is
      // not empty.
      request.setCustomerTaxID(this._propertyHelper.getGenericCustomerNIF());
      
      // Skip lines that are neither editable nor carry a unit count
      for(IInventoryDocumentLineItem li : doc.getInventoryDocumentLineItems()) {
        // An editable line is kept even when its unit count is null or zero, so its quantity may
        // be sent as null or zero.
        if((this._invHelper.isEditableStatus(li.getTempStatusCode()) ||
            !NumberUtils.isZeroOrNull(li.getTempUnitCount()))) {
            Line line = new Line();
            line.setProductDescription(this.getTranslatableDescription(li.getItem().getDescription()));
            line.setQuantity(li.getTempUnitCount());
            // Unit of measure and unit price are fixed values; the request carries no pricing.
            line.setUnitOfMeasure("NA");
            line.setUnitPrice(BigDecimal.ZERO);
            request.getLine().add(line);
        }        	  
      }
    }
    catch (Exception ex) {
      // Every failure, including ValidationErrorExceptions from ensureValid, is replaced by this
      // localized message, with the original exception kept as the cause.
      throw new ValidationErrorException(this._formattables.getSimpleFormattable("_countrypack.pt.shipping.saftPropertiesProblem").toString(OutputContextType.ERROR),
                                         ex);
    }
  }

  // ------------------------------------------------------------
  // --- Helper Methods to assist in constructing SOAP request
  // ------------------------------------------------------------

  protected AddressStructurePT buildAddress(String argAddress1, String argAddress2, String argCity, String argPostalCode) {
    AddressStructurePT addr = new AddressStructurePT();
    addr.setAddressdetail(this.safeString(argAddress1 != null ? argAddress1 : argAddress2));
    addr.setCity(this.safeString(argCity));
    addr.setPostalCode(this.safeString(argPostalCode));
    // The country is always PT, whatever the address source.
    addr.setCountry("PT");
    return addr;
  }

  // ------------------------------------------------------------
  // --- Additional Methods for validation and retrieving data, not part of the web service request
  // ------------------------------------------------------------

  protected void ensureValid(IPtShippingWSRequest argRequest) {

    // Checks run in a fixed order: company settings, fiscal number, configured properties, then
    // the document and its shipment; the first failure stops the rest.
    if (StringUtils.isEmpty(this._countryHelper.getPtTaxRegistrationNumber())) {
      throw new ValidationErrorException("No Tax Registration Number was specified. Cannot proceed calling the WS.");
    }

    if (StringUtils.isEmpty(this._countryHelper.getPtCompanyName())) {
      throw new ValidationErrorException("No Company Name was specified. Cannot proceed calling the WS.");
    }

    if (StringUtils.isEmpty(this._countryHelper.getPtCompanyAddressDetail())) {
      throw new ValidationErrorException("No Company Address Detail was specified. Cannot proceed calling the WS.");
    }

    if (StringUtils.isEmpty(this._countryHelper.getPtCompanyCityName())) {
      throw new ValidationErrorException("No Company City Name was specified. Cannot proceed calling the WS.");
    }

    if (StringUtils.isEmpty(this._countryHelper.getPtCompanyPostalCode())) {
      throw new ValidationErrorException("No Company Postal Code was specified. Cannot proceed calling the WS.");
    }

    if (StringUtils.isEmpty(argRequest.getFiscalDocumentNumber())) {
      throw new ValidationErrorException("No Fiscal document number was specified. Cannot proceed calling the WS.");
    }

    if (StringUtils.isEmpty(this._propertyHelper.getGenericCustomerNIF())) {
      throw new ValidationErrorException("No Generic customer NIF number was specified. Cannot proceed calling the WS.");
    }

    if (StringUtils.isEmpty(this._propertyHelper.getUndefinedMessage())) {
      throw new ValidationErrorException("No Undefined message was specified. Cannot proceed calling the WS.");
    }

    // This must precede the type check below, which dereferences the document.
    if (argRequest.getDocument() == null) {
      throw new ValidationErrorException("Inventory document is null!!. Cannot proceed calling the WS.");
    }

    if (!InventoryDocumentType.SHIPPING.matches(argRequest.getDocument().getDocumentTypeCode())) {
      throw new ValidationErrorException("Wrong inventory movement type!!. Cannot proceed calling the WS.");
    }

    IShipment shipment = this._invHelper.lastShipment(argRequest.getDocument());

    // Passes only when the last shipment's temporary status is exactly "SHIPPED"; a null status
    // fails.
    if (!"SHIPPED".equals(shipment.getTempShipmentStatusCode())) {
      throw new ValidationErrorException("No last shipment was found for the document!!. Cannot proceed calling the WS.");
    }
  }

  /**
   * Looks up the store from the configured organization id and the station's retail location id;
   * the result may be null if no record exists.
   */
  protected IRetailLocation getRetailLocation() {
    RetailLocationId id = new RetailLocationId();
    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
    id.setRetailLocationId((long) this._stationState.getRetailLocationId());
    return (IRetailLocation) DataFactory.getObjectById(id);
  }

  /**
   * Returns the translated item description
   *
   * @param argDescription
   * @return String
   */
  protected String getTranslatableDescription(String argDescription) {
      // An empty description becomes the undefined message; any other description is used as a
      // formattable key and rendered in the LOG output context.
      return StringUtils.isEmpty(argDescription) ? this._propertyHelper.getUndefinedMessage() :
          this._formattables.getSimpleFormattable(argDescription).toString(OutputContextType.LOG);
  }

  /**
   * Null or empty values become the undefined message; other values are returned trimmed.
   */
  protected String safeString(String argValue) {
    return StringUtils.isEmpty(argValue) ? this._propertyHelper.getUndefinedMessage() : argValue.trim();
  }

}
