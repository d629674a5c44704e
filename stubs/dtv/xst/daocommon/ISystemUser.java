// Stand-in for the absent host: the operator signed on at the register.
package dtv.xst.daocommon;

public interface ISystemUser {
    /** The operator's id (config key OperatorId for the signed-in one). */
    long getOperatorId();

    /** The operator as a party: its party and employee id are the operator id. */
    default dtv.xst.dao.crm.IParty getOperatorParty() {
        dtv.xst.dao.crm.IParty party = standin.HostObjects.create(dtv.xst.dao.crm.IParty.class);
        party.setValue("partyId", getOperatorId());
        party.setValue("employeeId", String.valueOf(getOperatorId()));
        return party;
    }

    /** The operator's language tag: config PreferredLocale, en by default. */
    default String getPreferredLocale() {
        return standin.HostConfig.get("PreferredLocale", "en");
    }
}
