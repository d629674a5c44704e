/*
 * Binds one Tse entry of a transaction: a module id, a transaction number, nested start and finish
 * transaction objects, and an error description string. Jackson reads the keys through the
 * annotated setters in any order. On output it writes them in the @JsonPropertyOrder sequence,
 * followed by the entries of the additional-properties map. No code ties the fields together, so
 * start data, finish data and an error text can each be set or left null independently.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo.transactions;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.de.dfka.pojo.FinishTransaction;
import oracle.retail.xstore.countrypack.de.dfka.pojo.StartTransaction;

/**
 * NON_NULL drops unset fields from the output, so a record with only start_transaction set carries
 * no finish_transaction or error_description key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"module_id",
		"transaction_number",
		"start_transaction",
		"finish_transaction",
		"error_description"
})
public class Tse {
	// Integer wrappers let module_id and transaction_number be absent entirely; a value of 0 would
	// still be written.
	@JsonProperty("module_id")
	private Integer moduleId;
	@JsonProperty("transaction_number")
	private Integer transactionNumber;
	@JsonProperty("start_transaction")
	private StartTransaction startTransaction;
	@JsonProperty("finish_transaction")
	private FinishTransaction finishTransaction;
	@JsonProperty("error_description")
	private String errorDescription;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonProperty("module_id")
	public Integer getModuleId() {
		return moduleId;
	}

	@JsonProperty("module_id")
	public void setModuleId(Integer argModuleId) {
		this.moduleId = argModuleId;
	}

	@JsonProperty("transaction_number")
	public Integer getTransactionNumber() {
		return transactionNumber;
	}

	@JsonProperty("transaction_number")
	public void setTransactionNumber(Integer argTransactionNumber) {
		this.transactionNumber = argTransactionNumber;
	}

	@JsonProperty("start_transaction")
	public StartTransaction getStartTransaction() {
		return startTransaction;
	}

	@JsonProperty("start_transaction")
	public void setStartTransaction(StartTransaction argStartTransaction) {
		this.startTransaction = argStartTransaction;
	}

	@JsonProperty("finish_transaction")
	public FinishTransaction getFinishTransaction() {
		return finishTransaction;
	}

	@JsonProperty("error_description")
	public String getErrorDescription() {
		return errorDescription;
	}

	@JsonProperty("error_description")
	public void setErrorDescription(String argErrorDescription) {
		this.errorDescription = argErrorDescription;
	}

	@JsonProperty("finish_transaction")
	public void setFinishTransaction(FinishTransaction argFinishTransaction) {
		this.finishTransaction = argFinishTransaction;
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	// Keys that match no declared property land here rather than being treated as unknown; a
	// repeated key keeps only its last value.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}
}
