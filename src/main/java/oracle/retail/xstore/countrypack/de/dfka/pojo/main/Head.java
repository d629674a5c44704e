/*
 * Holds the header section of a JSON document for Jackson. Creation date, business date, first id
 * and last id are bound as plain strings, and a nested Company sits beside them, each matched by
 * name through @JsonProperty. Reading fills the fields through the annotated setters and sends any
 * key they do not match to setAdditionalProperty. Writing calls the getters in the
 * @JsonPropertyOrder sequence and then writes the map entries as sibling keys. The date and id
 * strings are passed through without parsing, so their format is whatever the producer supplies.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo.main;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.de.dfka.pojo.Company;

/**
 * With NON_NULL, an unset field is left out of the output, so a header with no company carries no
 * "company" key at all rather than "company": null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"creation_date",
		"business_date",
		"first_id",
		"last_id",
		"company",
		"custom_fields"
})
public class Head {
	@JsonProperty("creation_date")
	private String creationDate;
	@JsonProperty("business_date")
	private String businessDate;
	@JsonProperty("first_id")
	private String firstId;
	@JsonProperty("last_id")
	private String lastId;
	@JsonProperty("company")
	private Company company;
	// Excluded from normal binding so the map itself never appears under its own key; its entries
	// are reached only through the any-getter and any-setter below.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	@JsonProperty("business_date")
	public String getBusinessDate() {
		return businessDate;
	}

	@JsonProperty("company")
	public Company getCompany() {
		return company;
	}

	@JsonProperty("creation_date")
	public String getCreationDate() {
		return creationDate;
	}

	@JsonProperty("first_id")
	public String getFirstId() {
		return firstId;
	}

	@JsonProperty("last_id")
	public String getLastId() {
		return lastId;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("business_date")
	public void setBusinessDate(String argBusinessDate) {
		this.businessDate = argBusinessDate;
	}

	@JsonProperty("company")
	public void setCompany(Company argCompany) {
		this.company = argCompany;
	}

	@JsonProperty("creation_date")
	public void setCreationDate(String argCreationDate) {
		this.creationDate = argCreationDate;
	}

	@JsonProperty("first_id")
	public void setFirstId(String argFirstId) {
		this.firstId = argFirstId;
	}

	@JsonProperty("last_id")
	public void setLastId(String argLastId) {
		this.lastId = argLastId;
	}
}
