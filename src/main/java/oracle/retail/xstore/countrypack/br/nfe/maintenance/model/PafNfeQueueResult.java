package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One row from an NFe queue search, filled through its setters. Its identity comes only from the
 * four key fields used in getObjectIdImpl.
 */
public class PafNfeQueueResult extends AbstractQueryResult {

    private static final long serialVersionUID = 1L;

    private Long organizationId_;

    private Long retailLocationId_;

    private Long workstationId_;

    private Long queueSequence_;

    private String usageType_;

    private String transTypeCode_;

    private String cfop_;

    private String natop_;

    /**
     * Holds the full date and time in one value, unlike the search model, which keeps date and
     * time separately.
     */
    private Date saiEntDatetime_;

    /**
     * Kept as BigDecimal so the amount carries exact decimal digits rather than a binary
     * floating-point approximation.
     */
    private BigDecimal totalAmount_;

    private String infCpl_;

    private String chaveNfe_;

    private String statusCode_;

    /**
     * @return the cfop_
     */
    public String getCfop() {
        return cfop_;
    }

    /**
     * @return the chaveNfe_
     */
    public String getChaveNfe() {
        return chaveNfe_;
    }

    /**
     * @return the infCpl_
     */
    public String getInfCpl() {
        return infCpl_;
    }

    /**
     * @return the natop_
     */
    public String getNatop() {
        return natop_;
    }

    /**
     * @return the organizationId_
     */
    public Long getOrganizationId() {
        return organizationId_;
    }

    /**
     * @return the queueSequence_
     */
    public Long getQueueSequence() {
        return queueSequence_;
    }

    /**
     * @return the retailLocationId_
     */
    public Long getRetailLocationId() {
        return retailLocationId_;
    }

    /**
     * @return the saiEntDatetime_
     */
    public Date getSaiEntDatetime() {
        return saiEntDatetime_;
    }

    /**
     * @return the statusCode_
     */
    public String getStatusCode() {
        return statusCode_;
    }

    /**
     * @return the totalAmount_
     */
    public BigDecimal getTotalAmount() {
        return totalAmount_;
    }

    /**
     * @return the transTypeCode_
     */
    public String getTransTypeCode() {
        return transTypeCode_;
    }

    /**
     * @return the usageType_
     */
    public String getUsageType() {
        return usageType_;
    }

    /**
     * @return the workstationId_
     */
    public Long getWorkstationId() {
        return workstationId_;
    }

    /**
     * @param argCfop the cfop to set
     */
    public void setCfop(String argCfop) {
        cfop_ = argCfop;
    }

    /**
     * @param argChaveNfe the chaveNfe to set
     */
    public void setChaveNfe(String argChaveNfe) {
        chaveNfe_ = argChaveNfe;
    }

    /**
     * @param argInfCpl the infCpl to set
     */
    public void setInfCpl(String argInfCpl) {
        infCpl_ = argInfCpl;
    }

    /**
     * @param argNatop the natop to set
     */
    public void setNatop(String argNatop) {
        natop_ = argNatop;
    }

    /**
     * @param argOrganizationId the organizationId to set
     */
    public void setOrganizationId(Long argOrganizationId) {
        organizationId_ = argOrganizationId;
    }

    /**
     * @param argQueueSequence the queueSequence to set
     */
    public void setQueueSequence(Long argQueueSequence) {
        queueSequence_ = argQueueSequence;
    }

    /**
     * @param argRetailLocationId the retailLocationId to set
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        retailLocationId_ = argRetailLocationId;
    }

    /**
     * @param argSaiEntDatetime the saiEntDatetime to set
     */
    public void setSaiEntDatetime(Date argSaiEntDatetime) {
        saiEntDatetime_ = argSaiEntDatetime;
    }

    /**
     * @param argStatusCode the statusCode to set
     */
    public void setStatusCode(String argStatusCode) {
        statusCode_ = argStatusCode;
    }

    /**
     * @param argTotalAmount the totalAmount to set
     */
    public void setTotalAmount(BigDecimal argTotalAmount) {
        totalAmount_ = argTotalAmount;
    }

    /**
     * @param argTransTypeCode the transTypeCode to set
     */
    public void setTransTypeCode(String argTransTypeCode) {
        transTypeCode_ = argTransTypeCode;
    }

    /**
     * @param argUsageType the usageType to set
     */
    public void setUsageType(String argUsageType) {
        usageType_ = argUsageType;
    }

    /**
     * @param argWorkstationId the workstationId to set
     */
    public void setWorkstationId(Long argWorkstationId) {
        workstationId_ = argWorkstationId;
    }

    /**
     * @see dtv.data2.access.AbstractQueryResult#getObjectIdImpl()
     */
    @Override
    protected IObjectId getObjectIdImpl() {
        // Organization, retail location, workstation and queue sequence together form the key of
        // the queue row. Any of them left null is copied into the id as null. Adding or removing a
        // copied field changes which row this result resolves to.
        PafNfeQueueId id = new PafNfeQueueId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());
        return id;
    }

}
