// Stand-in for the absent host: gives the relationships of one DAO class.
package dtv.data2.access;

public interface IRelationshipSetProducer {
    IDataModelRelationship[] getRelationshipSet();
}
