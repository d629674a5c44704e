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
    private final Map<String, AbstractInstanceGenerator<IDataAccessObject>> _daos = new HashMap<>();
    private final Map<String, AbstractInstanceGenerator<IObjectId>> _objectIds = new HashMap<>();

    protected void addRelationshipProducer(String argDaoClassName, IRelationshipSetProducer argProducer) {
        _relationships.put(argDaoClassName, argProducer);
    }

    protected void addDataModels(String argDaoClassName, AbstractInstanceGenerator<IDataModelImpl> argGenerator) {
        _modelsByDao.put(argDaoClassName, argGenerator);
    }

    protected void addInterfaces(String argInterfaceName, AbstractInstanceGenerator<IDataModel> argGenerator) {
        _modelsByInterface.put(argInterfaceName, argGenerator);
    }

    protected void addDaos(String argEntityName, AbstractInstanceGenerator<IDataAccessObject> argGenerator) {
        _daos.put(argEntityName, argGenerator);
    }

    protected void addObjectIds(String argEntityName, AbstractInstanceGenerator<IObjectId> argGenerator) {
        _objectIds.put(argEntityName, argGenerator);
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

    /** A new DAO for an entity name (an id's getDtxTypeName()), or null. */
    public IDataAccessObject createDao(String argEntityName) {
        AbstractInstanceGenerator<IDataAccessObject> g = _daos.get(argEntityName);
        return (g == null) ? null : g.newInstance();
    }

    /** A new, empty id for an entity name, or null. */
    public IObjectId createObjectId(String argEntityName) {
        AbstractInstanceGenerator<IObjectId> g = _objectIds.get(argEntityName);
        return (g == null) ? null : g.newInstance();
    }
}
