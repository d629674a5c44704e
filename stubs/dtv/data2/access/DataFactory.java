// Stand-in for the absent host: creates, saves and finds data objects. Country-pack models go
// through their own DBA and RelationshipDBA SQL over JDBC; host objects are kept in memory.
package dtv.data2.access;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.DaoState;
import dtv.data2.access.impl.DataModelFactoryImpl;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.data2.access.impl.Relationship;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.data2.access.impl.jdbc.JDBCAdapterMapImpl;
import dtv.data2.access.query.QueryRequest;
import dtv.event.EventManager;
import dtv.util.HistoricalList;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Set up once per run: {@link #setConnection}, {@link #register(DataModelFactoryImpl)},
 * {@link #register(JDBCAdapterMapImpl)}, and optionally {@link #setDependencies}.
 * <p>
 * Named queries: the SQL of a query key's name is read from {@code countrypack-queries.properties}
 * on the class path. Parameters are written {@code :name} in the SQL and take the value of that
 * name from the parameter map; each is bound in its place as a JDBC parameter. Result rows fill
 * the key's result class: a country-pack model interface from columns in the order of its
 * table's DBA SELECT; {@link IQueryResult} or {@link DefaultQueryResult} by column name; any
 * other class, or a host data interface (a property bag), through its setters, matching the column
 * name without underscores, in any case; {@code <key>.resultType} in the query file names the host data
 * interface of a key whose class is only {@link IQueryResult}, and {@code <key>.dataSource} the data source
 * (another database, "Training") it reads.
 */
public class DataFactory {
    private static final DataFactory INSTANCE = new DataFactory();
    private static final String QUERY_FILE = "/countrypack-queries.properties";
    private static final Pattern PARAMETER = Pattern.compile("(?<![:\\w]):(@?[A-Za-z_]\\w*)");

    private static Connection _connection;
    /** The databases of other data sources (the training one...), by name: a query whose "<key>.dataSource" names one reads there. */
    private static final Map<String, Connection> _sourceConnections = new ConcurrentHashMap<>();
    private static DataModelFactoryImpl _models = new DataModelFactoryImpl();
    private static JDBCAdapterMapImpl _adapters = new JDBCAdapterMapImpl();
    private static IPersistenceDefaults _persistenceDefaults;
    private static EventManager _eventManager;
    private static final Map<String, Object> _hostObjects = new ConcurrentHashMap<>();
    /** Host objects of other data sources (the central office's...), by data source and id. */
    private static final Map<String, Map<String, Object>> _sourceObjects = new ConcurrentHashMap<>();
    private static Properties _queries;
    /** Host data types the host keeps in a table that named queries read: a saved object is a row there too. */
    private static final Map<String, String> HOST_TABLES = Map.of("dtv.xst.dao.loc.IWorkstationConfigData", "loc_wkstn_config_data",
        "dtv.xst.dao.trn.IPosTransactionProperty", "trn_trans_p", "dtv.xst.dao.trn.IPosTransaction", "trn_trans",
        "dtv.xst.dao.trn.IPosTransactionLink", "trn_trans_link");
    /** The host's short column names (of a transaction's key, its type, status...), by the field they hold. */
    private static final Map<String, String> HOST_COLUMNS = Map.ofEntries(Map.entry("rtl_loc_id", "retailLocationId"),
        Map.entry("wkstn_id", "workstationId"), Map.entry("trans_seq", "transactionSequence"),
        Map.entry("trans_typcode", "transactionTypeCode"), Map.entry("trans_statcode", "transactionStatusCode"),
        Map.entry("begin_datetime", "beginDateTimestamp"), Map.entry("end_datetime", "endDateTimestamp"),
        Map.entry("taxtotal", "taxAmount"), Map.entry("fiscal_nbr", "fiscalNumber"), Map.entry("fiscal_session_nbr", "fiscalSessionNumber"),
        Map.entry("post_void_flag", "postVoid"), Map.entry("link_rtl_loc_id", "linkRetailLocationId"),
        Map.entry("link_wkstn_id", "linkWorkstationId"), Map.entry("link_trans_seq", "linkTransactionSequence"),
        Map.entry("link_typcode", "linkTypeCode"));

    public static DataFactory getInstance() {
        return INSTANCE;
    }

    /** The database of the country-pack tables; host objects kept so far are forgotten. */
    public static void setConnection(Connection argConnection) {
        _connection = argConnection;
        _sourceConnections.clear();
        _hostObjects.clear();
        _sourceObjects.clear();
    }

    /** The database of another data source; a data source without one is offline to the queries that name it. */
    public static void setConnection(String argDataSource, Connection argConnection) {
        _sourceConnections.put(argDataSource, argConnection);
    }

    public static void register(DataModelFactoryImpl argModels) {
        _models = argModels;
    }

    public static void register(JDBCAdapterMapImpl argAdapters) {
        _adapters = argAdapters;
    }

    /** What new models get: the defaults fill a new key's missing organization id; events go to the manager. */
    public static void setDependencies(IPersistenceDefaults argDefaults, EventManager argEventManager) {
        _persistenceDefaults = argDefaults;
        _eventManager = argEventManager;
    }

    // ---------------------------------------------------------------- creating

    public static <T> T createObject(Class<T> argType) {
        return createObject(null, argType);
    }

    /** A new object of a country-pack model interface, or else a host object, keyed by the id when given. */
    public static <T> T createObject(IObjectId argId, Class<T> argType) {
        IDataModel model = _models.createModelForInterface(argType.getName());
        if (model == null) {
            T hostObject = hostModel(argType);
            if (argId != null) {
                copyKey(argId, hostObject);
            }
            return hostObject;
        }
        IDataModelImpl impl = (IDataModelImpl) model;
        impl.setDependencies(_persistenceDefaults, _eventManager);
        if (argId != null) {
            if (argId instanceof AbstractObjectId && ((AbstractObjectId) argId).getOrganizationId() == null
                    && _persistenceDefaults != null) {
                ((AbstractObjectId) argId).setOrganizationId(_persistenceDefaults.getOrganizationId());
            }
            impl.getDAO().setObjectId(argId);
        }
        return argType.cast(model);
    }

    /** A tax line is the host's own model of it (TaxLineItemModel), as the host's tax lines are; any other host object a property bag. */
    private static <T> T hostModel(Class<T> argType) {
        return (argType == dtv.xst.dao.trl.ITaxLineItem.class) ? argType.cast(new dtv.xst.dao.trl.impl.TaxLineItemModel())
            : standin.HostObjects.create(argType);
    }

    public <T> T createNewObject(IObjectId argId, Class<T> argType) {
        return createObject(argId, argType);
    }

    /** An object that is not meant to be saved; made like any other. */
    public static <T> T createTransientObject(Class<T> argType) {
        return createObject(argType);
    }

    /** Sets each key field of the id through the object's setter of the same name, where it has one. */
    private static void copyKey(IObjectId argId, Object argTarget) {
        for (Method getter : argId.getClass().getMethods()) {
            if (getter.getName().startsWith("get") && getter.getParameterCount() == 0
                    && getter.getDeclaringClass() != Object.class) {
                try {
                    Object value = getter.invoke(argId);
                    for (Method setter : argTarget.getClass().getMethods()) {
                        if (setter.getName().equals("s" + getter.getName().substring(1)) && setter.getParameterCount() == 1
                                && value != null && box(setter.getParameterTypes()[0]).isInstance(value)) {
                            setter.invoke(argTarget, value);
                        }
                    }
                }
                catch (ReflectiveOperationException ex) {
                    throw new DtxException("Cannot key " + argTarget + " by " + argId, ex);
                }
            }
        }
    }

    // ---------------------------------------------------------------- saving

    public static void makePersistent(Object argObject) {
        makePersistent(argObject, null);
    }

    /** Saves a model with its children, each element of a collection or array, a query request, or a host object. */
    public static void makePersistent(Object argObject, String argDataSource) {
        if (argObject == null) {
            return;
        }
        if (argObject instanceof Collection) {
            for (Object o : (Collection<?>) argObject) {
                makePersistent(o, argDataSource);
            }
        }
        else if (argObject instanceof Object[]) {
            makePersistent(Arrays.asList((Object[]) argObject), argDataSource);
        }
        else if (argObject instanceof QueryRequest) {
            QueryRequest request = (QueryRequest) argObject;
            try (PreparedStatement ps = prepareQuery(request.getQueryName(), request.getParams())) {
                ps.execute();
            }
            catch (SQLException ex) {
                throw new DtxException("Query " + request.getQueryName() + " failed", ex);
            }
        }
        else if (tableAdapter(argObject) != null) {
            persist((IDataModelImpl) argObject);
        }
        else if (standin.HostObjects.modelOf(argObject) != null) {
            // A host object's row state (its getDAO) saves the host object.
            makePersistent(standin.HostObjects.modelOf(argObject), argDataSource);
        }
        else if (argObject instanceof IDataModel) {
            IDataModel model = (IDataModel) argObject;
            // The host stamps what it saves: the create date once, the update date each time after.
            model.setValue((model.getValue("createDate") == null) ? "createDate" : "updateDate", new java.util.Date());
            // An object of a type without a key (a settings snapshot) is kept as itself.
            _hostObjects.put((model.getObjectId() == null) ? "new:" + System.identityHashCode(argObject) : key(model.getObjectId()), argObject);
            String table = hostTable(argObject.getClass().getInterfaces());
            if (table != null) {
                insertHostRow(table, model, null);
            }
            if (argObject instanceof dtv.xst.dao.trn.IPosTransaction) {
                // A transaction is stored with its property rows and its links, keyed by it.
                dtv.xst.dao.trn.IPosTransaction trans = (dtv.xst.dao.trn.IPosTransaction) argObject;
                trans.getProperties().forEach(p -> insertHostRow("trn_trans_p", p, model));
                trans.getTransactionLinks().forEach(l -> insertHostRow("trn_trans_link", l, model));
            }
            if (argObject instanceof IDataModelImpl) {
                // Saved, the object is no longer new, as the host marks each model it has stored.
                ((IDataModelImpl) argObject).getDAO().setObjectState(DaoState.CLEAN.intVal());
            }
        }
        else {
            throw new DtxException("Cannot save " + argObject.getClass().getName());
        }
    }

    /** Deletes a model's row with the rows of its one-to-many children, or forgets a host object. */
    public static void makeTransient(Object argObject) {
        IJDBCTableAdapter adapter = tableAdapter(argObject);
        if (adapter != null) {
            IDataAccessObject dao = ((IDataModelImpl) argObject).getDAO();
            for (IDataModelRelationship rel : _models.getRelationships(dao.getClass().getName())) {
                if (rel.isOneToMany()) {
                    asList(getRelationship((IDataModel) argObject, rel.getName())).forEach(DataFactory::makeTransient);
                }
            }
            adapter.fill(dao);
            delete(adapter);
        }
        else if (argObject instanceof IDataModel) {
            _hostObjects.remove(key(((IDataModel) argObject).getObjectId()));
        }
    }

    private static IJDBCTableAdapter tableAdapter(Object argObject) {
        return (argObject instanceof IDataModelImpl)
            ? _adapters.getTableAdapter(((IDataModelImpl) argObject).getDAO().getClass().getName()) : null;
    }

    /** Inserts or updates the row (as it exists or not), then its children, and deletes the children removed. */
    private static void persist(IDataModelImpl argModel) {
        IDataAccessObject dao = argModel.getDAO();
        IJDBCTableAdapter adapter = _adapters.getTableAdapter(dao.getClass().getName());
        adapter.fill(dao);
        if (dao.getObjectState() == DaoState.DELETED.intVal()) {
            delete(adapter);
            return;
        }
        if (dao.getObjectState() != DaoState.CLEAN.intVal()) {
            if (exists(adapter)) {
                for (int i = 0; i < adapter.getUpdate().length; i++) {
                    Object[] values = concat(adapter.getUpdateParameters()[i], adapter.getWhereParameters());
                    int[] types = concat(adapter.getUpdateParameterTypes()[i], adapter.getWhereParameterTypes());
                    execute(adapter.getUpdate()[i] + adapter.getWhere(), values, types);
                }
            }
            else {
                for (int i = 0; i < adapter.getInsert().length; i++) {
                    execute(adapter.getInsert()[i], adapter.getInsertParameters()[i], adapter.getInsertParameterTypes()[i]);
                }
            }
        }
        for (IDataModelRelationship rel : _models.getRelationships(dao.getClass().getName())) {
            Object children = getRelationship(argModel, rel.getName());
            for (Object child : asList(children)) {
                makePersistent(child);
            }
            if (children instanceof HistoricalList) {
                for (Object removed : ((HistoricalList<?>) children).getRemovedElements()) {
                    makeTransient(removed);
                }
                ((HistoricalList<?>) children).clearHistory();
            }
        }
        dao.setObjectState(DaoState.CLEAN.intVal());
    }

    private static boolean exists(IJDBCTableAdapter argAdapter) {
        String sql = "SELECT COUNT(*) FROM " + argAdapter.getTableName() + argAdapter.getWhere();
        try (PreparedStatement ps = _connection.prepareStatement(sql)) {
            bind(ps, argAdapter.getWhereParameters(), argAdapter.getWhereParameterTypes());
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        }
        catch (SQLException ex) {
            throw new DtxException("Cannot read " + argAdapter.getTableName(), ex);
        }
    }

    private static void delete(IJDBCTableAdapter argAdapter) {
        for (String sql : argAdapter.getDelete()) {
            execute(sql + argAdapter.getWhere(), argAdapter.getWhereParameters(), argAdapter.getWhereParameterTypes());
        }
    }

    private static void execute(String argSql, Object[] argValues, int[] argTypes) {
        try (PreparedStatement ps = _connection.prepareStatement(argSql)) {
            bind(ps, argValues, argTypes);
            ps.executeUpdate();
        }
        catch (SQLException ex) {
            throw new DtxException("Failed: " + argSql, ex);
        }
    }

    private static void bind(PreparedStatement argStatement, Object[] argValues, int[] argTypes) throws SQLException {
        for (int i = 0; i < argValues.length; i++) {
            Object v = argValues[i];
            int type = (argTypes != null && i < argTypes.length) ? argTypes[i] : Types.OTHER;
            if (v == null) {
                argStatement.setNull(i + 1, (type == Types.OTHER) ? Types.VARCHAR : type);
            }
            else if (v instanceof Date) {
                argStatement.setTimestamp(i + 1, new Timestamp(((Date) v).getTime()));
            }
            else if (type == Types.VARCHAR) {
                argStatement.setString(i + 1, v.toString());
            }
            else {
                argStatement.setObject(i + 1, v);
            }
        }
    }

    private static Object[] concat(Object[] argA, Object[] argB) {
        List<Object> all = new ArrayList<>(Arrays.asList(argA));
        all.addAll(Arrays.asList(argB));
        return all.toArray();
    }

    private static int[] concat(int[] argA, int[] argB) {
        int[] all = Arrays.copyOf(argA, argA.length + argB.length);
        System.arraycopy(argB, 0, all, argA.length, argB.length);
        return all;
    }

    /** A relationship as the model stores it, through its getter marked with that name. */
    private static Object getRelationship(IDataModel argModel, String argName) {
        for (Class<?> c = argModel.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Relationship rel = m.getAnnotation(Relationship.class);
                if (rel != null && rel.name().equals(argName) && m.getParameterCount() == 0) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(argModel);
                    }
                    catch (ReflectiveOperationException ex) {
                        throw new DtxException("Cannot read " + argName + " of " + argModel, ex);
                    }
                }
            }
        }
        return argModel.getValue(argName);
    }

    private static List<?> asList(Object argValue) {
        if (argValue instanceof Collection) {
            return new ArrayList<>((Collection<?>) argValue);
        }
        return (argValue == null) ? new ArrayList<>() : Arrays.asList(argValue);
    }

    // ---------------------------------------------------------------- finding

    public static <T> T getObjectById(IObjectId argId) {
        T found = getObjectByIdNoThrow(argId);
        if (found == null) {
            throw new ObjectNotPresentException("Nothing found for " + argId);
        }
        return found;
    }

    public static <T> T getObjectById(IObjectId argId, String argDataSource) {
        checkOnline(argDataSource);
        return getObjectById(argId);
    }

    /** The host object kept in that data source; without any kept there, the object of the local one. */
    @SuppressWarnings("unchecked")
    public static <T> T getObjectByIdNoThrow(IObjectId argId, String argDataSource) {
        Map<String, Object> source = (argDataSource == null) ? null : _sourceObjects.get(argDataSource);
        return (source == null) ? getObjectByIdNoThrow(argId) : (T) source.get(key(argId));
    }

    /** Keeps a host object in another data source (the central office's...), apart from the local one. */
    public static void keepInDataSource(IDataModel argObject, String argDataSource) {
        _sourceObjects.computeIfAbsent(argDataSource, k -> new ConcurrentHashMap<>()).put(key(argObject.getObjectId()), argObject);
    }

    /** The model of this id (missing organization: the default one) read from its table with its relationships, or the host object kept under it; else null. */
    @SuppressWarnings("unchecked")
    public static <T> T getObjectByIdNoThrow(IObjectId argId) {
        if (argId == null) {
            return null;
        }
        if (argId instanceof AbstractObjectId && ((AbstractObjectId) argId).getOrganizationId() == null
                && _persistenceDefaults != null) {
            ((AbstractObjectId) argId).setOrganizationId(_persistenceDefaults.getOrganizationId());
        }
        IJDBCTableAdapter adapter = _adapters.getTableAdapter(argId.getClass().getName());
        if (adapter == null) {
            return (T) _hostObjects.get(key(argId));
        }
        try (PreparedStatement ps = _connection.prepareStatement(adapter.getSelect() + adapter.getSelectWhere())) {
            adapter.writeObjectId(argId, ps);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? (T) load(adapter, rs) : null;
            }
        }
        catch (SQLException ex) {
            throw new DtxException("Cannot read " + argId.getDtxTypeName() + " " + argId, ex);
        }
    }

    /** Every host object of the type that was made persistent. */
    public static <T> List<T> getHostObjects(Class<T> argType) {
        List<T> result = new ArrayList<>();
        _hostObjects.values().stream().filter(argType::isInstance).forEach(o -> result.add(argType.cast(o)));
        return result;
    }

    /** The element of the list whose id equals the given one, or null. */
    public static Object getObjectByIdFromList(IObjectId argId, List<?> argList) {
        for (Object o : argList) {
            if (o instanceof IDataModel && argId.equals(((IDataModel) o).getObjectId())) {
                return o;
            }
        }
        return null;
    }

    private static String key(IObjectId argId) {
        return argId.getClass().getName() + ":" + argId;
    }

    /** Makes the model of the current row, then loads its relationships. */
    private static IDataModelImpl load(IJDBCTableAdapter argAdapter, ResultSet argRow) throws SQLException {
        argAdapter.getFiller().fill(argRow);
        IDataAccessObject dao = argAdapter.loadDefaultDAO();
        dao.setObjectState(DaoState.CLEAN.intVal());
        String daoName = dao.getClass().getName();
        IDataModelImpl model = _models.createModelForDao(daoName);
        model.setDAO(dao);
        model.setDependencies(_persistenceDefaults, _eventManager);
        for (IDataModelRelationship rel : _models.getRelationships(daoName)) {
            IJDBCRelationshipAdapter relAdapter = _adapters.getRelationshipAdapter(daoName + "-" + rel.getName());
            if (relAdapter == null) {
                continue;
            }
            relAdapter.setParent(dao);
            List<IDataModelImpl> children = new ArrayList<>();
            try (PreparedStatement ps = _connection.prepareStatement(relAdapter.getSelect())) {
                bind(ps, relAdapter.getParameterList().toArray(), null);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        children.add(load(_adapters.getTableAdapter(rel.getChildIdClass().getName()), rs));
                    }
                }
            }
            if (rel.isOneToMany()) {
                model.setValue(rel.getName(), children);
            }
            else if (!children.isEmpty()) {
                model.setValue(rel.getName(), children.get(0));
            }
        }
        return model;
    }

    // ---------------------------------------------------------------- named queries

    public static <T> IQueryResultList<T> getObjectByQuery(IQueryKey<T> argKey, Map<String, ?> argParams) {
        IQueryResultList<T> results = getObjectByQueryNoThrow(argKey, argParams);
        if (results.isEmpty()) {
            throw new ObjectNotPresentException("Nothing found by " + argKey.getName());
        }
        return results;
    }

    public static <T> IQueryResultList<T> getObjectByQuery(IQueryKey<T> argKey, Map<String, ?> argParams,
            String argDataSource) {
        checkOnline(argDataSource);
        return getObjectByQuery(argKey, argParams);
    }

    public static <T> IQueryResultList<T> getObjectByQueryNoThrow(IQueryKey<T> argKey, Map<String, ?> argParams,
            String argDataSource) {
        checkOnline(argDataSource);
        return getObjectByQueryNoThrow(argKey, argParams);
    }

    /** A query or look-up on a named data source (RESERVED_STORE: the store's primary database) fails while the status manager holds it offline. */
    private static void checkOnline(String argDataSource) {
        if (argDataSource != null && !dtv.data2.access.status.StatusMgr.getInstance().isOnline(argDataSource)) {
            throw new DtxException("Data source " + argDataSource + " is offline");
        }
    }

    /** The rows of a named query (see the class comment); empty when there are none. */
    @SuppressWarnings("unchecked")
    public static <T> IQueryResultList<T> getObjectByQueryNoThrow(IQueryKey<T> argKey, Map<String, ?> argParams) {
        Class<T> type = argKey.getResultClass();
        QueryResultList<T> results = new QueryResultList<>(type);
        IJDBCTableAdapter adapter = _adapters.getTableAdapter(type.getName());
        try (PreparedStatement ps = prepareQuery(argKey.getName(), argParams); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                if (adapter != null) {
                    results.add(type.cast(load(_adapters.getTableAdapter(type.getName()), rs)));
                }
                else {
                    results.add((T) toResult(resultType(argKey.getName(), type), rs));
                }
            }
            if (argKey instanceof QueryKeyWithInitializer) {
                // Each row goes through the key's initializer (its derived values).
                IQueryResultInitializer<T> init = ((QueryKeyWithInitializer<T>) argKey).getInitializer().getDeclaredConstructor().newInstance();
                results.forEach(init::initialize);
            }
        }
        catch (SQLException | ReflectiveOperationException ex) {
            throw new DtxException("Query " + argKey.getName() + " failed", ex);
        }
        return results;
    }

    private static synchronized PreparedStatement prepareQuery(String argName, Map<String, ?> argParams)
            throws SQLException {
        if (_queries == null) {
            _queries = new Properties();
            try (InputStream in = DataFactory.class.getResourceAsStream(QUERY_FILE)) {
                if (in != null) {
                    _queries.load(in);
                }
            }
            catch (IOException ex) {
                throw new DtxException("Cannot read " + QUERY_FILE, ex);
            }
        }
        String sql = _queries.getProperty(argName);
        if (sql == null) {
            throw new DtxException("No query " + argName + " in " + QUERY_FILE);
        }
        List<Object> values = new ArrayList<>();
        Matcher m = PARAMETER.matcher(sql);
        StringBuffer text = new StringBuffer();
        while (m.find()) {
            Object value = (argParams == null) ? null : argParams.get(m.group(1));
            // A list parameter (its name starts with @) stands for its elements: "IN (:@argX)".
            List<?> elements = (m.group(1).startsWith("@") && value != null) ? asList(value) : null;
            if (elements != null && !elements.isEmpty()) {
                values.addAll(elements);
                m.appendReplacement(text, String.join(", ", java.util.Collections.nCopies(elements.size(), "?")));
            }
            else {
                values.add((elements != null) ? null : value);
                m.appendReplacement(text, "?");
            }
        }
        m.appendTail(text);
        String source = _queries.getProperty(argName + ".dataSource");
        Connection db = (source == null) ? _connection : _sourceConnections.get(source);
        if (db == null) {
            throw new DtxException("Data source " + source + " of query " + argName + " is offline");
        }
        PreparedStatement ps = db.prepareStatement(text.toString());
        bind(ps, values.toArray(), null);
        return ps;
    }

    /** The host data type a query's rows are where the query file names one ("<key>.resultType"), as the host's query config does; else the key's. */
    private static Class<?> resultType(String argName, Class<?> argKeyType) throws ClassNotFoundException {
        String declared = _queries.getProperty(argName + ".resultType");
        return (declared == null) ? argKeyType : Class.forName(declared);
    }

    /** The host table of the first of the types (or of the types they extend) that the host keeps in one. */
    private static String hostTable(Class<?>[] argTypes) {
        for (Class<?> type : argTypes) {
            String table = HOST_TABLES.containsKey(type.getName()) ? HOST_TABLES.get(type.getName()) : hostTable(type.getInterfaces());
            if (table != null) {
                return table;
            }
        }
        return null;
    }

    /**
     * A row of the host table: each column (field_name) the object's value of that field (fieldName); a key column the
     * object leaves empty takes the key owner's value (a transaction's, of its property row or link), where one is given.
     */
    private static void insertHostRow(String argTable, IDataModel argModel, IDataModel argKeyOwner) {
        try (PreparedStatement meta = _connection.prepareStatement("SELECT * FROM " + argTable + " WHERE 1 = 0")) {
            ResultSetMetaData columns = meta.getMetaData();
            List<String> keys = new ArrayList<>();
            try (ResultSet rs = _connection.getMetaData().getPrimaryKeys(null, null, argTable.toUpperCase())) {
                while (rs.next()) {
                    keys.add(rs.getString("COLUMN_NAME"));
                }
            }
            List<String> names = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            for (int i = 1; i <= columns.getColumnCount(); i++) {
                String[] words = columns.getColumnLabel(i).toLowerCase().split("_");
                StringBuilder field = new StringBuilder(words[0]);
                for (int w = 1; w < words.length; w++) {
                    field.append(Character.toUpperCase(words[w].charAt(0))).append(words[w].substring(1));
                }
                names.add(columns.getColumnLabel(i));
                String name = HOST_COLUMNS.getOrDefault(columns.getColumnLabel(i).toLowerCase(), field.toString());
                Object value = argModel.getValue(name);
                if (value == null && argKeyOwner != null && keys.contains(columns.getColumnLabel(i).toUpperCase())) {
                    value = argKeyOwner.getValue(name);
                }
                // A missing organization is the default one, as for a new model's key.
                values.add((value == null && name.equals("organizationId") && _persistenceDefaults != null)
                    ? _persistenceDefaults.getOrganizationId() : value);
            }
            // A row of the same key is replaced, as the host's save of a stored object updates it; an object whose key
            // is not complete (the property of a transaction without its store or number) is kept in memory only.
            for (int i = 0; !keys.isEmpty() && i < values.size(); i++) {
                if (values.get(i) == null && columns.isNullable(i + 1) == ResultSetMetaData.columnNoNulls) {
                    return;
                }
            }
            execute((keys.isEmpty() ? "INSERT INTO " : "MERGE INTO ") + argTable + " (" + String.join(", ", names) + ") VALUES ("
                + String.join(", ", java.util.Collections.nCopies(names.size(), "?")) + ")", values.toArray(), null);
        }
        catch (SQLException ex) {
            throw new DtxException("Cannot write " + argTable, ex);
        }
    }

    /** The labels of the columns a named query returns, in order, with their JDBC types. */
    public static Map<String, Integer> describeQuery(String argName) {
        try (PreparedStatement ps = prepareQuery(argName, null)) {
            ResultSetMetaData meta = ps.getMetaData();
            Map<String, Integer> columns = new java.util.LinkedHashMap<>();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                columns.put(meta.getColumnLabel(i), meta.getColumnType(i));
            }
            return columns;
        }
        catch (SQLException ex) {
            throw new DtxException("Query " + argName + " cannot be described", ex);
        }
    }

    /** One result row: every column by name, and each through the matching setter of the result class or host interface. */
    private static <T> T toResult(Class<T> argType, ResultSet argRow) throws SQLException, ReflectiveOperationException {
        boolean hostType = argType.isInterface() && !argType.isAssignableFrom(DefaultQueryResult.class);
        Class<?> type = hostType ? argType : argType.isInterface() ? DefaultQueryResult.class : argType;
        Object result = hostType ? standin.HostObjects.create(argType) : type.getDeclaredConstructor().newInstance();
        ResultSetMetaData meta = argRow.getMetaData();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            String column = meta.getColumnLabel(i);
            Object value = argRow.getObject(i);
            if (result instanceof AbstractQueryResult) {
                ((AbstractQueryResult) result).put(column, value);
            }
            String setterName = "set" + column.replace("_", "");
            boolean set = false;
            for (Method setter : type.getMethods()) {
                if (setter.getName().equalsIgnoreCase(setterName) && setter.getParameterCount() == 1) {
                    setter.invoke(result, convert(value, setter.getParameterTypes()[0]));
                    set = true;
                }
            }
            if (!set && hostType && result instanceof IDataModel) {
                // A host interface without that setter keeps the value under its field name (location_id: locationId).
                String[] words = column.toLowerCase().split("_");
                StringBuilder field = new StringBuilder(words[0]);
                for (int w = 1; w < words.length; w++) {
                    field.append(Character.toUpperCase(words[w].charAt(0))).append(words[w].substring(1));
                }
                ((IDataModel) result).setValue(field.toString(), value);
            }
        }
        return argType.cast(result);
    }

    /** A column value as the setter's parameter type. */
    private static Object convert(Object argValue, Class<?> argType) {
        Class<?> type = box(argType);
        if (argValue == null) {
            return argType.isPrimitive() ? convert(0, argType) : null;
        }
        if (type.isInstance(argValue)) {
            return argValue;
        }
        if (argValue instanceof Number) {
            Number n = (Number) argValue;
            if (type == Long.class) {
                return n.longValue();
            }
            if (type == Integer.class) {
                return n.intValue();
            }
            if (type == Short.class) {
                return n.shortValue();
            }
            if (type == Double.class) {
                return n.doubleValue();
            }
            if (type == BigDecimal.class) {
                return new BigDecimal(n.toString());
            }
            if (type == Boolean.class) {
                return n.intValue() != 0;
            }
        }
        if (argValue instanceof Date && Date.class.isAssignableFrom(type)) {
            return new dtv.util.DtvDate((Date) argValue);
        }
        if (type == String.class) {
            return argValue.toString();
        }
        if (type == Boolean.class) {
            return Boolean.valueOf(argValue.toString());
        }
        return argValue;
    }

    private static Class<?> box(Class<?> argType) {
        if (!argType.isPrimitive()) {
            return argType;
        }
        if (argType == long.class) {
            return Long.class;
        }
        if (argType == int.class) {
            return Integer.class;
        }
        if (argType == boolean.class) {
            return Boolean.class;
        }
        if (argType == short.class) {
            return Short.class;
        }
        return Double.class;
    }
}
