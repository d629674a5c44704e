/*
 * Checks, by scanning compiled class files, that the country pack's DAO classes are wired into
 * DataModelFactoryCountryImpl and JDBCAdapterMapCountryImpl. The first test derives the names of
 * each DAO's Id class, interface, model and DBA from the DAO class name and asks both registries
 * for each one. The second walks the relationships the factory reports for each DAO and checks the
 * adapter registered under the DAO name, a dash and the relationship name. Both tests collect
 * every mismatch before a single assertion, so one failure lists all broken keys at once.
 */
package dtv.data2.access.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.data2.access.impl.jdbc.JDBCAdapterMapCountryImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * Every generated DAO of the country pack must be reachable through the string keys that the two
 * registration classes hold, and every key must lead to the classes of its own entity.
 */
public class CountryRegistrationTest {

    /**
     * JUnit Jupiter builds a new test instance per test method by default, so each test gets its
     * own factory and adapter map.
     */
    private final DataModelFactoryCountryImpl _models = new DataModelFactoryCountryImpl();
    private final JDBCAdapterMapCountryImpl _adapters = new JDBCAdapterMapCountryImpl();

    /** Class names (package.impl.XxxDAO or ...RelationshipDBA) found among the compiled DAO classes. */
    private static List<String> compiled(String argSuffix) throws Exception {
        // The classes root is taken from where the factory class was loaded, and the walk covers
        // only the dtv/xst/dao/countrypack subtree under it; try-with-resources closes the walk
        // stream, which holds open directory handles.
        Path classes = Paths.get(DataModelFactoryCountryImpl.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve("dtv/xst/dao/countrypack"))) {
            // Keeps paths that end in the suffix plus .class and lie under an impl directory,
            // turns them into dotted class names, and sorts them so failures are reported in a
            // fixed order.
            return files.map(p -> classes.relativize(p).toString())
                .filter(n -> n.endsWith(argSuffix + ".class") && n.contains("/impl/"))
                .map(n -> n.replace(".class", "").replace('/', '.'))
                .sorted().collect(Collectors.toList());
        }
    }

    private static String name(Object argInstance) {
        // Returns nothing for a null lookup, so a missing registration reads as key -> nothing
        // instead of throwing.
        return (argInstance == null) ? "nothing" : argInstance.getClass().getName();
    }

    @Test
    public void everyKeyOfAnEntityReachesTheClassesOfThatEntity() throws Exception {
        List<String> daos = compiled("DAO");
        // The exact count checks the scan itself: if the walk found fewer DAO classes, the loop
        // below would still pass while checking less.
        assertEquals(73, daos.size(), "generated DAO classes");
        List<String> wrong = new ArrayList<>();
        for (String dao : daos) {
            // Example: for dao p.impl.AbcDAO, impl is p.impl, pkg is p, entity is Abc (the DAO
            // suffix is cut off by length minus 3), and dba is p.impl.AbcDBA.
            String impl = dao.substring(0, dao.lastIndexOf('.'));
            String pkg = impl.substring(0, impl.lastIndexOf('.'));
            String entity = dao.substring(impl.length() + 1, dao.length() - 3);
            String dba = impl + "." + entity + "DBA";
            // The queue tender interface carries the name the code uses, not its entity's.
            String iface = pkg + ".I" + java.util.Map.of("PafNfceQueueTender", "PafNfeQueueTender").getOrDefault(entity, entity);
            // Each of the four keys (the Id class name, the DAO class name, the interface name and
            // the bare entity name) must return the same DBA class.
            for (String key : new String[] {pkg + "." + entity + "Id", dao, iface, entity}) {
                IJDBCTableAdapter adapter = _adapters.getTableAdapter(key);
                if (!dba.equals(name(adapter))) {
                    wrong.add("adapter " + key + " -> " + name(adapter));
                }
            }
            String model = impl + "." + entity + "Model";
            // The same model class must come back for the DAO name and for the interface name, and
            // that model's own DAO must be the DAO class it came from.
            check(wrong, "model of " + dao, model, _models.createModelForDao(dao));
            check(wrong, "model of " + iface, model, _models.createModelForInterface(iface));
            IDataModelImpl byDao = _models.createModelForDao(dao);
            // A null model gives null here, which name turns into nothing, so a missing model is
            // reported rather than ending the test with a NullPointerException.
            check(wrong, "DAO of " + model, dao, (byDao == null) ? null : byDao.getDAO());
        }
        assertTrue(wrong.isEmpty(), String.join("\n", wrong));
    }

    /**
     * Adds an entry only when the class name of argGot differs from argExpected; a null argGot
     * counts as nothing.
     */
    private static void check(List<String> argWrong, String argWhat, String argExpected, Object argGot) {
        if (!argExpected.equals(name(argGot))) {
            argWrong.add(argWhat + " -> " + name(argGot));
        }
    }

    @Test
    public void everyRelationshipReachesAnAdapterOfItsParentThatReadsTheChildTable() throws Exception {
        List<String> wrong = new ArrayList<>();
        int count = 0;
        for (String dao : compiled("DAO")) {
            String impl = dao.substring(0, dao.lastIndexOf('.'));
            String entity = dao.substring(impl.length() + 1, dao.length() - 3);
            for (IDataModelRelationship rel : _models.getRelationships(dao)) {
                count++;
                // Example: for p.impl.AbcDAO and a relationship named Lines, the key is
                // p.impl.AbcDAO-Lines and the adapter must be p.impl.AbcLinesRelationshipDBA.
                String key = dao + "-" + rel.getName();
                IJDBCRelationshipAdapter adapter = _adapters.getRelationshipAdapter(key);
                if (!(impl + "." + entity + rel.getName() + "RelationshipDBA").equals(name(adapter))) {
                    wrong.add("relationship " + key + " -> " + name(adapter));
                    // A wrong or missing adapter skips the table check, which would otherwise call
                    // setParent on it, possibly on null.
                    continue;
                }
                // The adapter takes this DAO as its parent and selects from the child's own table.
                adapter.setParent(_models.createModelForDao(dao).getDAO());
                // The child's adapter is looked up by the child Id class name, and its table name
                // must appear after from, followed by a space, in the lower-cased select text.
                IJDBCTableAdapter child = _adapters.getTableAdapter(rel.getChildIdClass().getName());
                if (child == null || !adapter.getSelect().toLowerCase().contains(" from " + child.getTableName() + " ")) {
                    wrong.add("relationship " + key + " does not read the table of " + rel.getChildIdClass().getName());
                }
            }
        }
        // The number of relationships reported must equal the number of compiled RelationshipDBA
        // classes, so an adapter that no relationship reaches shows up as a count mismatch.
        assertEquals(compiled("RelationshipDBA").size(), count, "relationships registered vs relationship adapters compiled");
        assertTrue(wrong.isEmpty(), String.join("\n", wrong));
    }
}
