/*
 * Read-only set of NFe queue search criteria: a usage type and its name, a queue status, a chave,
 * and start and end bounds for register id, queue sequence and date-time. Each is an object type,
 * so any of them can be null.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import java.util.Date;

import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

public interface INfeSearchCriteria {
    String getChave();

    NfeUsageType getNfeUsageType();

    String getNfeUsageTypeName();

    Long getQueueSequenceEnd();

    Long getQueueSequenceStart();

    NfeQueueStatusCode getQueueStatus();

    Long getRegisterIdEnd();

    Long getRegisterIdStart();

    Date getSaiEntDateTimeEnd();

    Date getSaiEntDateTimeStart();

}
