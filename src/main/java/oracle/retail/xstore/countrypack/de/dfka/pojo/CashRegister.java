/*
 * Describes a cash register as a Jackson bean. It holds identity strings (id, brand, model, serial
 * number), a software block, lists of slaves, purchaser agencies and VAT definitions, processing
 * flags and a base currency code. Keys are written in the order given by the annotation below, so
 * base_currency_code comes after processing_flags even though the other strings come first. Null
 * members, including the three lists while unset, are left out. Keys not mapped to any member are
 * kept in a side map and written back.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "brand",
    "model",
    "serial_number",
    "software",
    "slaves",
    "purchaser_agencies",
    "vat_definitions",
    "processing_flags",
    "base_currency_code",
    "custom_fields"
})
public class CashRegister {

	// A String, not a number, so an id such as 007 keeps its leading zeros when written.
	@JsonProperty("id")
    private String id;
	@JsonProperty("brand")
    private String brand;
	@JsonProperty("model")
    private String model;
	@JsonProperty("serial_number")
    private String serialNumber;
	@JsonProperty("software")
    private Software software;
	// The three lists start as null and are omitted until set; an empty list is written as an
	// empty array.
	@JsonProperty("slaves")
    private List<Slafe> slaves = null;
	@JsonProperty("purchaser_agencies")
    private List<PurchaserAgency> purchaserAgencies = null;
	@JsonProperty("vat_definitions")
    private List<VatDefinition> vatDefinitions = null;
	@JsonProperty("processing_flags")
    private ProcessingFlags processingFlags;
	@JsonProperty("base_currency_code")
	private String baseCurrencyCode;
	// Collects unmapped JSON keys in a HashMap, so it keeps one value per key and no fixed order
	// among them.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	@JsonProperty("base_currency_code")
	public String getBaseCurrencyCode() {
		return baseCurrencyCode;
	}

	@JsonProperty("brand")
	public String getBrand() {
		return brand;
	}

	@JsonProperty("id")
	public String getId() {
		return id;
	}

	@JsonProperty("model")
	public String getModel() {
		return model;
	}

	@JsonProperty("processing_flags")
	public ProcessingFlags getProcessingFlags() {
		return processingFlags;
	}

	@JsonProperty("purchaser_agencies")
	public List<PurchaserAgency> getPurchaserAgencies() {
		return purchaserAgencies;
	}

	@JsonProperty("serial_number")
	public String getSerialNumber() {
		return serialNumber;
	}

	@JsonProperty("slaves")
	public List<Slafe> getSlaves() {
		return slaves;
	}

	@JsonProperty("software")
	public Software getSoftware() {
		return software;
	}

	@JsonProperty("vat_definitions")
	public List<VatDefinition> getVatDefinitions() {
		return vatDefinitions;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		additionalProperties.put(name, value);
	}

	@JsonProperty("base_currency_code")
	public void setBaseCurrencyCode(String baseCurrencyCode) {
		this.baseCurrencyCode = baseCurrencyCode;
	}

	@JsonProperty("brand")
	public void setBrand(String brand) {
		this.brand = brand;
	}

	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
	}

	@JsonProperty("model")
	public void setModel(String model) {
		this.model = model;
	}

	@JsonProperty("processing_flags")
	public void setProcessingFlags(ProcessingFlags processingFlags) {
		this.processingFlags = processingFlags;
	}

	@JsonProperty("purchaser_agencies")
	public void setPurchaserAgencies(List<PurchaserAgency> purchaserAgencies) {
		this.purchaserAgencies = purchaserAgencies;
	}

	@JsonProperty("serial_number")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	// Each list setter stores the caller's list itself, so later changes to that list show up in
	// the serialized output.
	@JsonProperty("slaves")
	public void setSlaves(List<Slafe> slaves) {
		this.slaves = slaves;
	}

	@JsonProperty("software")
	public void setSoftware(Software software) {
		this.software = software;
	}

	@JsonProperty("vat_definitions")
	public void setVatDefinitions(List<VatDefinition> vatDefinitions) {
		this.vatDefinitions = vatDefinitions;
	}

}
