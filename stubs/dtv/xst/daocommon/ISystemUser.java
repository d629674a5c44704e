// Stand-in for the absent host: system user.
package dtv.xst.daocommon;

public interface ISystemUser {
}
