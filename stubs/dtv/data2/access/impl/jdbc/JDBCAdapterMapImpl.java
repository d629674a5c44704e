// Stand-in for the absent host: the table and relationship adapters, registered under string keys.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.AbstractInstanceGenerator;

import java.util.HashMap;
import java.util.Map;

public class JDBCAdapterMapImpl {
    private final Map<String, AbstractInstanceGenerator<IJDBCTableAdapter>> _adapters = new HashMap<>();
    private final Map<String, AbstractInstanceGenerator<IJDBCRelationshipAdapter>> _relationshipAdapters =
        new HashMap<>();

    protected void addAdapter(String argKey, AbstractInstanceGenerator<IJDBCTableAdapter> argGenerator) {
        _adapters.put(argKey, argGenerator);
    }

    protected void addRelationshipAdapter(String argKey,
            AbstractInstanceGenerator<IJDBCRelationshipAdapter> argGenerator) {
        _relationshipAdapters.put(argKey, argGenerator);
    }

    /** A new table adapter for an Id, DAO or interface class name or an entity name, or null. */
    public IJDBCTableAdapter getTableAdapter(String argKey) {
        AbstractInstanceGenerator<IJDBCTableAdapter> g = _adapters.get(argKey);
        return (g == null) ? null : g.newInstance();
    }

    /** A new relationship adapter for "DAO class name-relationship name", or null. */
    public IJDBCRelationshipAdapter getRelationshipAdapter(String argKey) {
        AbstractInstanceGenerator<IJDBCRelationshipAdapter> g = _relationshipAdapters.get(argKey);
        return (g == null) ? null : g.newInstance();
    }
}
