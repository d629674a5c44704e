/*
 * Binds a data block to JSON through Jackson. The block holds a total amount including VAT, three
 * lists of nested objects (payment types, amounts per VAT id and lines) and a notes string. Null
 * members are omitted on output. Unknown keys are kept in a side map and written back after the
 * five named ones.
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
    "full_amount_incl_vat",
    "payment_types",
    "amounts_per_vat_id",
    "notes",
    "lines" })
public class Data {

	// The total is a boxed Double, so an unset total stays null and is left out, while a total of
	// 0.0 is a real value and is written.
	@JsonProperty("full_amount_incl_vat")
	private Double fullAmountInclVat;
	// The lists start as null, so each is omitted until it is set. An empty list passed to a
	// setter is not null and is written as [].
	@JsonProperty("payment_types")
	private List<PaymentType> paymentTypes = null;
	@JsonProperty("amounts_per_vat_id")
	private List<AmountsPerVatId> amountsPerVatId = null;
	@JsonProperty("notes")
	private String notes;
	@JsonProperty("lines")
	private List<Line> lines = null;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonProperty("amounts_per_vat_id")
	public List<AmountsPerVatId> getAmountsPerVatId() {
		return amountsPerVatId;
	}

	@JsonProperty("full_amount_incl_vat")
	public Double getFullAmountInclVat() {
		return fullAmountInclVat;
	}

	@JsonProperty("lines")
	public List<Line> getLines() {
		return lines;
	}

	@JsonProperty("notes")
	public String getNotes() {
		return notes;
	}

	@JsonProperty("payment_types")
	public List<PaymentType> getPaymentTypes() {
		return paymentTypes;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("amounts_per_vat_id")
	public void setAmountsPerVatId(List<AmountsPerVatId> argAmountsPerVatId) {
		this.amountsPerVatId = argAmountsPerVatId;
	}

	@JsonProperty("full_amount_incl_vat")
	public void setFullAmountInclVat(Double argFullAmountInclVat) {
		this.fullAmountInclVat = argFullAmountInclVat;
	}

	// Stores the caller's list reference without copying it, so later changes to that list show up
	// in this object and in its output.
	@JsonProperty("lines")
	public void setLines(List<Line> argLines) {
		this.lines = argLines;
	}

	@JsonProperty("notes")
	public void setNotes(String argNotes) {
		this.notes = argNotes;
	}

	@JsonProperty("payment_types")
	public void setPaymentTypes(List<PaymentType> argPaymentTypes) {
		this.paymentTypes = argPaymentTypes;
	}

}
