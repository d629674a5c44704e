// Stand-in for the absent host: system user.
package dtv.xst.daocommon;

public interface ISystemUser {
    /** The operator's id (config key OperatorId for the signed-in one). */
    long getOperatorId();
}
