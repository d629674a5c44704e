// Stand-in for the absent host: the models, DAOs, ids and relationships of a set of entities, under string keys.
package dtv.data2.access.impl;

import dtv.data2.access.AbstractInstanceGenerator;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IRelationshipSetProducer;

import java.util.HashMap;
import java.util.Map;

public class DataModelFactoryImpl {
    private final Map<String, IRelationshipSetProducer> _relationships = new HashMap<>();
    private final Map<String, AbstractInstanceGenerator<IDataModelImpl>> _modelsByDao = new HashMap<>();
    private final Map<String, AbstractInstanceGenerator<IDataModel>> _modelsByInterface = new HashMap<>();

    protected void addRelationshipProducer(String argDaoClassName, IRelationshipSetProducer argProducer) {
        _relationships.put(argDaoClassName, argProducer);
    }

    protected void addDataModels(String argDaoClassName, AbstractInstanceGenerator<IDataModelImpl> argGenerator) {
        _modelsByDao.put(argDaoClassName, argGenerator);
    }

    protected void addInterfaces(String argInterfaceName, AbstractInstanceGenerator<IDataModel> argGenerator) {
        _modelsByInterface.put(argInterfaceName, argGenerator);
    }

    /** DAO classes by entity name; the stand-in finds a DAO through its model instead. */
    protected void addDaos(String argEntityName, AbstractInstanceGenerator<IDataAccessObject> argGenerator) {
    }

    /** Id classes by entity name; the stand-in takes the id class from the caller instead. */
    protected void addObjectIds(String argEntityName, AbstractInstanceGenerator<IObjectId> argGenerator) {
    }

    /** The relationships of a DAO class; empty when it has none. */
    public IDataModelRelationship[] getRelationships(String argDaoClassName) {
        IRelationshipSetProducer p = _relationships.get(argDaoClassName);
        return (p == null) ? new IDataModelRelationship[0] : p.getRelationshipSet();
    }

    /** A new model for a DAO class name, or null. */
    public IDataModelImpl createModelForDao(String argDaoClassName) {
        AbstractInstanceGenerator<IDataModelImpl> g = _modelsByDao.get(argDaoClassName);
        return (g == null) ? null : g.newInstance();
    }

    /** A new model for an interface name, or null. */
    public IDataModel createModelForInterface(String argInterfaceName) {
        AbstractInstanceGenerator<IDataModel> g = _modelsByInterface.get(argInterfaceName);
        return (g == null) ? null : g.newInstance();
    }
}
