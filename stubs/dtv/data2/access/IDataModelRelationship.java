// Stand-in for the absent host: one named relationship of a data model to its children.
package dtv.data2.access;

public interface IDataModelRelationship {
    String getName();

    /** The key class of the child rows. */
    Class<? extends IObjectId> getChildIdClass();

    boolean isOneToMany();
}
