// Stand-in for the absent host: the host's list of configuration tables, which a country pack may extend; it lists none here.
package dtv.xst.dao;

public class ConfigElementTableList {
}
