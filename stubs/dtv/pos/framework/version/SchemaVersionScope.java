// Stand-in for the absent host: the databases whose schema version is known.
package dtv.pos.framework.version;

public enum SchemaVersionScope {
    LOCAL, CENTRAL
}
